/*
 * Turns a JSONObject into a deterministic key=value string used for signing: keys are sorted,
 * entries joined with &, nested objects recursed into and wrapped in braces, and arrays rendered
 * element by element inside brackets. main only prints a sample object and its sorted form.
 */
package com.dalbelia.endelib;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SortUtil {
    public static void main(String[] args) {

        String sJson = "{\"total\":2176,\"hasNextPage\":true,\"a\":{\"code\":\"M800000/0\",\"c\":1," +
                "\"title\":\"良性肿瘤\",\"zxc\":1}," +
                "\"list\":[{\"childrenState\":0," +
                "\"code\":\"M800000/0\",\"collectState\":false,\"id\":4353,\"source\":0," +
                "\"title\":\"良性肿瘤\",\"version\":1}]}";

        PrintStream out = System.out;
        out.println(sJson);

        try {
            JSONObject jsonObject = new JSONObject(sJson);
            out.println(sortJson(jsonObject));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Keeps element order; objects inside an array appear without braces, so [{"id":1},2] becomes
     * [id=1,2].
     */
    private static String sortJson(JSONArray jsonArray) throws JSONException {
        StringBuilder json = new StringBuilder();
        json.append("[");
        for (int i = 0; i < jsonArray.length(); i++) {
            if (i != 0)
                json.append(",");
            Object object = jsonArray.get(i);
            if (object instanceof JSONObject)
                json.append(sortJson((JSONObject) object));
            else if (object instanceof JSONArray)
                json.append(sortJson((JSONArray) object));
            else
                json.append(object);
        }
        json.append("]");
        return json.toString();
    }

    /**
     * Any exception stops the walk and returns what was built so far, possibly an empty string.
     */
    public static String sortJson(JSONObject jsonObject) {
        StringBuilder sortString = new StringBuilder();
        try {
            Iterator keys = jsonObject.keys();
            List<String> keyList = new ArrayList<>();
            while (keys.hasNext()) {
                keyList.add((String) keys.next());
            }
            int i = 0;
            String[] keyArrays = keyList.toArray(new String[0]);
            // Natural String order compares UTF-16 code units, so uppercase keys come first, e.g.
            // Zeta before alpha.
            Arrays.sort(keyArrays);
            for (; i < keyArrays.length; i++) {
                String str = keyArrays[i];
                Object object = jsonObject.get(str);
                // Drops empty-string values and the sign and key fields, so
                // {"b":1,"a":"x","sign":"s","c":""} yields a=x&b=1.
                if ("".equals(object) || "sign".equals(str) || "key".equals(str))
                    continue;
                // The separator goes before every entry except the first one written, so skipped
                // keys leave no stray &.
                if (sortString.length() != 0)
                    sortString.append("&");
                if (object instanceof JSONObject) {
                    sortString.append(str).append("={").append(sortJson((JSONObject) object)).append("}");
                } else if (object instanceof JSONArray) {
                    sortString.append(str).append("=").append(sortJson((JSONArray) object));
                } else {
                    sortString.append(str).append("=").append(object);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sortString.toString();
    }
}
