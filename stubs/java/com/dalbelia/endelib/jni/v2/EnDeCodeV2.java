// Stand-in for the native request crypto library (enDeLib, JNI class EnDeCodeV2), which is not
// available for this host: a pure-Java replacement (AES/CBC with a fixed key, Base64 without line
// breaks). Only reachable when EnDeApi's version code is 2.
package com.dalbelia.endelib.jni.v2;

import android.content.Context;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class EnDeCodeV2 {
    private static final byte[] KEY = "kbReaderEnDeV2k!".getBytes(StandardCharsets.UTF_8);
    private static final byte[] IV = "kbReaderEnDeV2iv".getBytes(StandardCharsets.UTF_8);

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
}
