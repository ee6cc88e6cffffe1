// Stand-in for the native request crypto library (enDeLib, JNI class EnDeCodeV3), which is not
// available for this host: a pure-Java replacement. AES/CBC with a fixed key, Base64 without line
// breaks (safe in a header), HMAC-SHA256 signs. The stand-in backend (stubs/server) speaks the same.
package com.dalbelia.endelib.jni.v3;

import android.content.Context;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class EnDeCodeV3 {
    private static final byte[] KEY = "kbReaderEnDeV3k!".getBytes(StandardCharsets.UTF_8);
    private static final byte[] IV = "kbReaderEnDeV3iv".getBytes(StandardCharsets.UTF_8);
    private static final byte[] SIGN_KEY = "kbReaderSignV3".getBytes(StandardCharsets.UTF_8);
    private static final int TIME_LENGTH = 13;

    // 0 = release library
    public int isDebug() {
        return 0;
    }

    public String enCode(Context context, String content) {
        if (content == null) {
            return null;
        }
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(KEY, "AES"), new IvParameterSpec(IV));
            return Base64.getEncoder().encodeToString(cipher.doFinal(content.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            return null;
        }
    }

    public String deCode(Context context, String content) {
        if (content == null) {
            return null;
        }
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(KEY, "AES"), new IvParameterSpec(IV));
            return new String(cipher.doFinal(Base64.getDecoder().decode(content.trim())), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    public String enSign(Context context, String content) {
        if (content == null) {
            return null;
        }
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(SIGN_KEY, "HmacSHA256"));
            return hex(mac.doFinal(content.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * A request sign is enSign(text) followed by the 13-digit time the text ends with
     * ("...&time=T"); returns that time, or "" when the value has no such form.
     */
    public String deSign(Context context, String content) {
        if (content == null || content.length() <= TIME_LENGTH) {
            return "";
        }
        String time = content.substring(content.length() - TIME_LENGTH);
        return time.matches("\\d+") ? time : "";
    }

    public String md5(String str) {
        if (str == null) {
            return null;
        }
        try {
            return hex(MessageDigest.getInstance("MD5").digest(str.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            return null;
        }
    }

    private static String hex(byte[] bytes) {
        StringBuilder builder = new StringBuilder();
        for (byte b : bytes) {
            builder.append(String.format("%02x", b & 0xFF));
        }
        return builder.toString();
    }
}
