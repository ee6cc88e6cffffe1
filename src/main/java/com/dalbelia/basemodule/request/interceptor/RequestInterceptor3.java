/*
 * Encrypts and signs outgoing requests, and decrypts and verifies the data field of JSON
 * responses, through the EnDeHelp helper. Global switches decide encryption and signing unless the
 * encryptEnable or signEnable header overrides them. POST bodies or query parameters become JSON
 * for encryptHead, which folds all headers into one encoded data header and adds a sign, and may
 * then be replaced by one encoded parameter. Up to 1 MiB of each response is parsed, data is
 * rebuilt by parseData, getDataSign computes the expected sign, and createSignErrorResponse
 * substitutes a code 9999 body on failure.
 */
package com.dalbelia.basemodule.request.interceptor;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.dalbelia.basemodule.BaseApplication;
import com.dalbelia.basemodule.request.EnDeHelp;
import com.dalbelia.basemodule.utils.GsonUtils;
import com.dalbelia.basemodule.utils.LogUtils;
import com.dalbelia.endelib.SortUtil;

import java.io.IOException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

import org.apache.commons.text.StringEscapeUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 功    能：设置请求拦截（统一加密）
 */
public class RequestInterceptor3 implements Interceptor {
    /**
     * Keeps the real response's status and headers but replaces the body with fixed JSON of code
     * 9999 and a sign error message, in the given media type; every failed or missing sign check
     * in intercept ends here.
     */
    private Response createSignErrorResponse(Response response, MediaType mediaType) {
        Response newResponse = null;
        JSONObject json = new JSONObject();
        try {
            json.put("code", 9999);
            json.put("message", "Sign错误");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        newResponse = response.newBuilder().body(ResponseBody.create(mediaType, json.toString())).build();
        return newResponse;
    }

    /**
     * 功    能：加密头部信息
     *
     * @param requestBuilder 请求Builder
     * @param bodyJson       请求body对象（用于获取sign值）
     */
    private void encryptHead(Request.Builder requestBuilder, JSONObject bodyJson) {
        Context context = BaseApplication.getApp();
        try {
            // The throwaway build only takes a snapshot of the headers collected so far; the
            // builder itself keeps being changed below.
            Request request = requestBuilder.build();
            Headers headers = request.headers();

            JSONObject headJsonObject = new JSONObject();
            // The loop runs over the snapshot, so removing from the builder does not shift the
            // index; for a repeated name get returns the last value, and all copies are removed at
            // the first occurrence.
            for (int i = 0; i < headers.size(); i++) {
                String key = headers.name(i);
                headJsonObject.put(key, headers.get(key));

                requestBuilder.removeHeader(key);
            }

            // Every header present at this point, including a signEnable override or token_id, now
            // exists only inside the encoded data header.
            String headJsonStr = headJsonObject.toString();
            String headParam = EnDeHelp.getHelp().enCode(BaseApplication.getApp(), headJsonStr);

            if (headParam != null && !TextUtils.isEmpty(headParam)) {
                requestBuilder.addHeader("data", headParam);
            }

            requestBuilder.addHeader("enType", EnDeHelp.getHelp().getVersionCode() + "");
            requestBuilder.addHeader("appName", context.getPackageName());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The sign covers the plain parameter JSON, not the encrypted text, and is added even if
        // the header encoding above failed.
        String headSign = EnDeHelp.getHelp().enSign(BaseApplication.getApp(), bodyJson);
        requestBuilder.addHeader("sign", headSign);
    }

    /**
     * Returns an empty string unless data is a JSON object, so with a non-empty sign header an
     * array, string or number data always fails the comparison in intercept; if parseData removed
     * data, get throws and intercept returns the unmodified response.
     */
    private String getDataSign(JSONObject responseJson) throws JSONException {
        String dataSign = "";
        Object dataObj = responseJson.get("data");
        if (dataObj instanceof JSONObject) {
            JSONObject dataJson = (JSONObject) dataObj;
            // The object is turned into a string by SortUtil.sortJson, and that string, not the
            // raw response text, is what gets signed.
            String signStr = SortUtil.sortJson(dataJson);
            LogUtils.showLog("dataSign明文 = " + signStr);
            dataSign = EnDeHelp.getHelp().enSign(BaseApplication.getApp(), signStr);
        }
        return dataSign;
    }

    /**
     * Puts the decoded text back with a type: "null" removes the key, text starting with [ or {
     * becomes an array or object when it parses and otherwise stays a string, a quoted string is
     * unescaped and unquoted, and anything else stays a string.
     */
    private void parseData(JSONObject responseJson, String dataJson) throws JSONException {
        if ("null".equals(dataJson)) {
            responseJson.put("data", null);
        } else if (dataJson.startsWith("[")) {
            try {
                JSONArray array = new JSONArray(dataJson);
                responseJson.put("data", array);
            } catch (JSONException e) {
                responseJson.put("data", dataJson);
            }
        } else if (dataJson.startsWith("{")) {
            try {
                JSONObject json = new JSONObject(dataJson);
                responseJson.put("data", json);
            } catch (JSONException e) {
                responseJson.put("data", dataJson);
            }
        } else if (dataJson.startsWith("\"")) {
            // e.g. the text "x\ty" with its quotes unescapes to x, a tab and y, and cutting the
            // first and last characters removes the quotes.
            dataJson = StringEscapeUtils.unescapeJava(dataJson);
            dataJson = dataJson.substring(1, dataJson.length() - 1);
            responseJson.put("data", dataJson);
        } else {
            responseJson.put("data", dataJson);
        }
    }

    @NonNull
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // Each header overrides its global switch: when it is absent the global setting applies,
        // and any value other than "false" turns the feature on.
        String encryptEnable = request.header("encryptEnable");
        String signEnable = request.header("signEnable");
        HttpUrl reqUrl = request.url();
        String path = reqUrl.encodedPath();
        String method = request.method();

        String reqStr = null;
        boolean isEncrypt = EnDeHelp.isOpen();
        if (encryptEnable != null) {
            isEncrypt = !"false".equals(encryptEnable);
        }

        boolean isSign = EnDeHelp.isSignOpen();

        if (signEnable != null) {
            isSign = !"false".equals(signEnable);
        }

        LogUtils.showLog("本次请求加解密开关：" + isEncrypt);

        Request.Builder requestBuilder = request.newBuilder();
        // Only encryptEnable is stripped; signEnable stays on the builder and is folded into the
        // data header by encryptHead.
        requestBuilder.removeHeader("encryptEnable");
        Response response;
        // Only POST uses the body; every other method, PUT included, takes the query branch.
        if ("POST".equalsIgnoreCase(method)) {
            RequestBody requestBody = request.body();
            if (requestBody != null) {
                Buffer buffer = new Buffer();
                requestBody.writeTo(buffer);
                reqStr = buffer.readString(StandardCharsets.UTF_8);
                LogUtils.showLog("请求Body明文 --> " + reqStr);

                if (TextUtils.isEmpty(reqStr)) {
                    // An empty body is treated as {} so that encryptHead still gets a JSON object
                    // to sign.
                    reqStr = "{}";
                }

                // 头部信息加密并按 body 生成 sign
                try {
                    // A body that is not a JSON object throws before encryptHead runs, so the
                    // headers stay plain and no sign is added, while encryption below still
                    // happens.
                    encryptHead(requestBuilder, new JSONObject(reqStr));
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                if (isEncrypt && !TextUtils.isEmpty(reqStr)) {
                    // e.g. {"id":5} is sent as {"parameter":"<URL-encoded cipher>"} under the
                    // original content type.
                    reqStr = EnDeHelp.getHelp().enCode(BaseApplication.getApp(), reqStr);
                    reqStr = URLEncoder.encode(reqStr, "utf-8");
                    Map<String, String> map = new HashMap<>();
                    map.put("parameter", reqStr);
                    requestBuilder.post(RequestBody.create(requestBody.contentType(), GsonUtils.toJson(map)));
                }
            }
        } else {
            HttpUrl httpUrl = request.url();
            String query = httpUrl.encodedQuery();
            Map<String, String> map = new HashMap<>();
            // With no query, or one already starting with parameter, the map stays empty and the
            // sign is made over {}.
            if (query != null && query.length() > 0) {
                String encodedQuery = query;
                query = URLDecoder.decode(query, "utf-8");
                LogUtils.showLog("请求Query明文 = " + query);
                if (!query.startsWith("parameter")) {
                    // Splitting the raw encoded query keeps an encoded & or = inside a value from
                    // breaking pairs, and each part is decoded afterwards: a=1&b=x%26y gives a→1
                    // and b→x&y, a bare flag gets an empty value, and a repeated key keeps its
                    // last value.
                    String[] querys = encodedQuery.split("&");
                    for (int i = 0; i < querys.length; i++) {
                        int idx = querys[i].indexOf('=');
                        String key = idx >= 0 ? querys[i].substring(0, idx) : querys[i];
                        String val = "";
                        if (idx >= 0) {
                            val = querys[i].substring(idx + 1);
                        }
                        map.put(URLDecoder.decode(key, "utf-8"), URLDecoder.decode(val, "utf-8"));
                    }

                    // Without encryption the original query stays on the URL and the map only
                    // feeds the sign.
                    if (isEncrypt) {
                        String baseUrl = httpUrl.toString();
                        // The URL is cut at the first '?'; the cipher is not URL-encoded here
                        // because addQueryParameter encodes the value itself.
                        baseUrl = baseUrl.substring(0, baseUrl.indexOf("?"));
                        httpUrl = HttpUrl.parse(baseUrl);
                        if (httpUrl != null) {
                            reqStr = new JSONObject(map).toString();
                            reqStr = EnDeHelp.getHelp().enCode(BaseApplication.getApp(), reqStr);
                            LogUtils.showLog("请求Query密文 --> " + reqStr);
                            requestBuilder.url(httpUrl.newBuilder().addQueryParameter("parameter", reqStr).build());
                        }
                    }
                }
            }

            // 头部信息加密并按查询参数生成 sign
            encryptHead(requestBuilder, new JSONObject(map));
        }

        // From here on response is reassigned only after a check finishes, so any exception below
        // returns the untouched response from the server.
        response = chain.proceed(requestBuilder.build());

        // At most 1 MiB is peeked and the real body stays unread, so an early return still gives
        // the caller the full original body.
        ResponseBody responseBody = response.peekBody(1024 * 1024);
        String responseStr = responseBody.string();
        try {
            JSONObject responseJson = new JSONObject(responseStr);
            // optString yields an empty string when data is absent; an empty data value, or one
            // containing 错误, is returned as is, with no decryption or sign check.
            String data = responseJson.optString("data");
            if (data.length() == 0
                    // 错误消息
                    || data.contains("错误")) {
                return response;
            }
            if (isEncrypt) {
                LogUtils.showLog("Data 开始解密");
                // The data is URL-decoded before the helper decodes it; an empty result skips the
                // sign check and returns the body re-serialised with data unchanged.
                data = URLDecoder.decode(data, "utf-8");
                String dataJson = EnDeHelp.getHelp().deCode(BaseApplication.getApp(), data);
                if (!TextUtils.isEmpty(dataJson)) {
                    parseData(responseJson, dataJson);

                    // Sign验证
                    String signResult = response.header("sign");
                    // With encryption on, a missing sign fails only when signing is enabled, but a
                    // sign that is present is always compared, whatever isSign says.
                    if (signResult == null || signResult.length() <= 0) {
                        if (isSign) {
                            response = createSignErrorResponse(response, responseBody.contentType());
                        } else {
                            String json = responseJson.toString();
                            ResponseBody newBody = ResponseBody.create(responseBody.contentType(), json);
                            response = response.newBuilder().body(newBody).build();
                        }
                    } else {
                        String dataSign = getDataSign(responseJson);
                        LogUtils.showLog("接口Sign = " + signResult + ", 自己计算的Sign=" + dataSign);
                        // An exact, case-sensitive string comparison; on success the body goes out
                        // with data in its decoded, typed form.
                        if (signResult.equals(dataSign)) {
                            LogUtils.showLog("Sign解密效验通过");
                            String json = responseJson.toString();
                            ResponseBody newBody = ResponseBody.create(responseBody.contentType(), json);
                            response = response.newBuilder().body(newBody).build();
                        } else {
                            response = createSignErrorResponse(response, responseBody.contentType());
                        }
                    }
                } else {
                    String json = responseJson.toString();
                    ResponseBody newBody = ResponseBody.create(responseBody.contentType(), json);
                    response = response.newBuilder().body(newBody).build();
                }
            } else {
                LogUtils.showLog("Data 不需要解密结果数据");
                // optString turns an object data into its text, so parseData parses it back into
                // an object; a number such as 5 comes back as the string "5".
                parseData(responseJson, data);
                // 不需要验签
                if (!isSign) {
                    String json = responseJson.toString();
                    ResponseBody newBody = ResponseBody.create(responseBody.contentType(), json);
                    response = response.newBuilder().body(newBody).build();
                } else {
                    LogUtils.showLog("Data 开始验签");
                    // Sign验证，无 sign 时返回 Sign 错误
                    String resultSign = response.header("sign");
                    LogUtils.showLog("结果数据Sign：" + resultSign);
                    if (resultSign != null && resultSign.length() > 0) {
                        String dataSign = getDataSign(responseJson);
                        LogUtils.showLog("结果数据待效验Sign：" + dataSign);
                        if (resultSign.equals(dataSign)) {
                            LogUtils.showLog("Sign效验通过");
                            String json = responseJson.toString();
                            ResponseBody newBody = ResponseBody.create(responseBody.contentType(), json);
                            response = response.newBuilder().body(newBody).build();
                        } else {
                            response = createSignErrorResponse(response, responseBody.contentType());
                        }
                    } else {
                        response = createSignErrorResponse(response, responseBody.contentType());
                    }
                }
            }
        } catch (Exception e) {
            // Any parse, decode or helper failure lands here and returns the original response,
            // since no reassignment has happened yet.
            e.printStackTrace();
        }

        return response;
    }
}
