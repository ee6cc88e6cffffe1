/*
 * Logs each request's URL and headers and the body of POST requests, then logs up to 1 MiB of the
 * response body. The response is returned to the caller unchanged.
 */
package com.dalbelia.basemodule.request.interceptor;

import androidx.annotation.NonNull;

import com.dalbelia.basemodule.utils.LogUtils;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

public class LoggerInterceptor implements Interceptor {
	@NonNull
	@Override
	public Response intercept(Chain chain) throws IOException {
		Request request = chain.request();
		HttpUrl reqUrl = request.url();
		Headers headers = request.headers();
		String requestMethod = request.method();
		LogUtils.showLog("Logger requestUrl = " + reqUrl);
		LogUtils.showLog("Logger requestHeaders = " + headers);
		if (requestMethod.equalsIgnoreCase("POST")) {
			RequestBody requestBody = request.body();
			if (requestBody != null) {
				Buffer buffer = new Buffer();
				// The body is written into a separate buffer only to read its text for logging;
				// the same request object is passed on below.
				requestBody.writeTo(buffer);
				LogUtils.i("Logger requestBody = " + buffer.readString(StandardCharsets.UTF_8));
			}
		}

		Response response = chain.proceed(request);
		// peekBody copies at most 1024 * 1024 bytes without consuming the real body, so the caller
		// can still read the full response; a longer body is logged cut off at that size.
		String result = response.peekBody(1024 * 1024).string();
		LogUtils.showLog("Logger requestResult --> " + result);
		return response;
	}
}
