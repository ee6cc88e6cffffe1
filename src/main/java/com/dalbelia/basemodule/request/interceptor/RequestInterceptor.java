/*
 * Encrypts outgoing request parameters and decrypts the data field of JSON responses through the
 * EnDeHelp helper. A request whose encryptEnable header is "false" passes through untouched.
 * Otherwise a non-empty body is encoded, URL-encoded and replaced by a JSON body of the form
 * {"parameter": ...}. With no body or an empty one, the URL query is instead collapsed into a
 * single encoded parameter value. After the call, up to 1 MiB of the response is parsed, and its
 * data string is decoded and put back as a JSON array, object or string.
 */
package com.dalbelia.basemodule.request.interceptor;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.dalbelia.basemodule.BaseApplication;
import com.dalbelia.basemodule.request.EnDeHelp;
import com.dalbelia.basemodule.utils.GsonUtils;
import com.dalbelia.basemodule.utils.LogUtils;

import java.io.IOException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

import org.apache.commons.text.StringEscapeUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RequestInterceptor implements Interceptor {

	@NonNull
	@Override
	public Response intercept(Chain chain) throws IOException {
		Request request = chain.request();
		// Only the exact string "false" bypasses encryption; a missing header or any other value
		// means encrypt.
		String enabled = request.header("encryptEnable");
		if ("false".equals(enabled)) {
			return chain.proceed(request);
		}

		Request.Builder requestBuilder = request.newBuilder();
		// Stays true when there is no body or the body text is empty, which sends the request down
		// the query branch below.
		boolean isParams = true;
		RequestBody requestBody = request.body();
		if (requestBody != null) {
			Buffer buffer = new Buffer();
			requestBody.writeTo(buffer);
			String content = buffer.readString(StandardCharsets.UTF_8);
			LogUtils.showLog("请求Body明文 --> " + content);
			if (!TextUtils.isEmpty(content)) {
				String regEx = EnDeHelp.getHelp().enCode(BaseApplication.getApp(), content);
				// If encoding returns null the original body is kept, but isParams still turns
				// false, so the query is left as it is.
				if (regEx != null) {
					regEx = URLEncoder.encode(regEx, "utf-8");
					Map<String, String> map = new HashMap<>();
					map.put("parameter", regEx);
					// post() also sets the method to POST and keeps the original content type;
					// e.g. {"a":1} is sent as {"parameter":"<URL-encoded cipher>"}.
					requestBuilder.post(RequestBody.create(requestBody.contentType(), GsonUtils.toJson(map)));
					request = requestBuilder.build();
				}
				isParams = false;
			}
		}

		if (isParams) {
			HttpUrl httpUrl = request.url();
			String query = httpUrl.encodedQuery();
			if (!TextUtils.isEmpty(query)) {
				// The decoded query is only used for the prefix test and the log; the map is built
				// from HttpUrl's already-decoded names and values.
				query = URLDecoder.decode(query, "utf-8");
				LogUtils.showLog("请求Query明文 = " + query);
				// A query that already starts with parameter is left unchanged.
				if (!query.startsWith("parameter")) {
					Map<String, String> map = new HashMap<>();
					// A repeated name keeps only its last value in the map, and a name with no
					// value maps to an empty string.
					for (int i = 0; i < httpUrl.querySize(); i++) {
						String val = httpUrl.queryParameterValue(i);
						if (val == null) {
							val = "";
						}
						map.put(httpUrl.queryParameterName(i), val);
					}
					String reqStr = EnDeHelp.getHelp().enCode(BaseApplication.getApp(), new JSONObject(map).toString());
					String baseUrl = httpUrl.toString();
					// The URL is cut at the first '?', and the encoded JSON then becomes the only
					// query parameter, named parameter.
					baseUrl = baseUrl.substring(0, baseUrl.indexOf("?"));
					httpUrl = HttpUrl.parse(baseUrl);
					if (httpUrl != null) {
						reqStr = URLEncoder.encode(reqStr, "utf-8");
						LogUtils.showLog("请求Query密文 --> " + reqStr);
						request = requestBuilder.url(httpUrl.newBuilder().addQueryParameter("parameter", reqStr).build()).build();
					}
				}
			} else {
				// With no query at all an empty parameter= is still appended, so the request
				// always carries that key.
				request = requestBuilder.url(httpUrl.newBuilder().addQueryParameter("parameter", "").build()).build();
			}
		}

		Response response = chain.proceed(request);

		// Reads at most 1 MiB without consuming the real body, so the original response can be
		// returned unchanged if anything below fails.
		ResponseBody responseBody = response.peekBody(1024 * 1024);
		String responseStr = responseBody.string();
		try {
			JSONObject responseJson = new JSONObject(responseStr);
			// getString throws when data is missing, which lands in the catch below and returns
			// the response unchanged.
			String data = responseJson.getString("data");
			if (!TextUtils.isEmpty(data)) {
				data = URLDecoder.decode(data, "utf-8");
				String dataJson = EnDeHelp.getHelp().deCode(BaseApplication.getApp(), data);
				if (dataJson != null) {
					// A decoded "null" becomes a JSON null; with org.json, putting null removes
					// the key.
					if (dataJson.equals("null")) {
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
						// e.g. the decoded text "a\"b" with its outer quotes unescapes to "a"b",
						// and cutting the first and last characters leaves a"b.
						dataJson = StringEscapeUtils.unescapeJava(dataJson);
						dataJson = dataJson.substring(1, dataJson.length() - 1);
						responseJson.put("data", dataJson);
					} else {
						responseJson.put("data", dataJson);
					}
				}
				// The body is rebuilt only for a non-empty data string; an empty data string
				// returns the original response.
				String json = responseJson.toString();
				ResponseBody newBody = ResponseBody.create(responseBody.contentType(), json);
				response = response.newBuilder().body(newBody).build();
			}

		} catch (Exception e) {
			e.printStackTrace();
			LogUtils.showLog("解密错误，数据格式有误");
		}

		return response;
	}
}
