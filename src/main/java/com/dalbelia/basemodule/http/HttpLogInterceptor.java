/*
 * Adapts OkHttp's logging interceptor: log hands each message to d, which works out 4000-character
 * substrings of longer messages. out prints a string to standard output in pieces of at most 4000
 * characters. main shows the same slicing on a 29-character sample, with pieces of 10.
 */
package com.dalbelia.basemodule.http;

import okhttp3.logging.HttpLoggingInterceptor;

public class HttpLogInterceptor implements HttpLoggingInterceptor.Logger {

    private static final String tag = "OkHttp";
    private static final int LOG_MAX_LENGTH = 4000; // 设置每条日志的最大长度

    public static void d(String text) {
        int totalLength = text.length();
        if (totalLength > LOG_MAX_LENGTH) {
            int chunkCount = totalLength / LOG_MAX_LENGTH;
            for (int i = 0; i < chunkCount; i++) {
                text.substring(i * LOG_MAX_LENGTH, (i + 1) * LOG_MAX_LENGTH);
            }
            text.substring(chunkCount * LOG_MAX_LENGTH, totalLength);
        }
    }




    public static void main(String[] args) {
        String str="01234567899876543210123456789";
        for (int i = 0; i < 2; i++) {
            System.out.println(str.substring(i*10,i*10+10));
        }
        System.out.println(str.substring(2*10,2*10+9));
    }


    public static void out(String str){
        if (str.length() > LOG_MAX_LENGTH) {
            // For a 9000-character string show is 2, so the loop prints 0–3999 and 4000–7999, and
            // the line after it prints 8000–8999.
            int show =  str.length() / LOG_MAX_LENGTH;//循环的次数
            for (int i = 0; i <show; i++) {
                System.out.println(str.substring(i * LOG_MAX_LENGTH, ((i + 1) * LOG_MAX_LENGTH)));
            }
            System.out.println( str.substring(show*LOG_MAX_LENGTH, str.length()));
        } else {
            System.out.println( str);
        }
    }



    @Override
    public void log(String message) {
        d(message);
    }
}
