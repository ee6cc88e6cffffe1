/*
 * Symmetric helper pairing Base64 text with AES from javax.crypto: encrypt turns UTF-8 text into
 * NO_WRAP Base64 ciphertext and decrypt reverses it with the same key string and IV.
 */
package com.dalbelia.endelib.jni;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * 该类已废弃
 */
@Deprecated
public class AESUtil {
    private final String encodingFormat = "UTF-8";
    private final String IV = "";
    private final String CIPHER_ALGORITHM = "";

    public String decrypt(String sSrc, String sKey) {
        try {
            byte[] encrypted1 = Base64.decode(sSrc, Base64.NO_WRAP);
            // Key bytes use the platform default charset; if their length is not one AES accepts,
            // init throws and the method returns null.
            byte[] raw = sKey.getBytes();
            SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
            Cipher cipher = Cipher.getInstance(CIPHER_ALGORITHM);
            IvParameterSpec iv = new IvParameterSpec(IV.getBytes(encodingFormat));
            cipher.init(Cipher.DECRYPT_MODE, skeySpec, iv);
            byte[] originalBytes = cipher.doFinal(encrypted1);
            return new String(originalBytes, encodingFormat);
        } catch (
                Exception ex) {
            // Every failure, including bad Base64 or a wrong key, returns null without logging,
            // while encrypt prints the error and returns an empty string.
            return null;
        }
    }

    public String encrypt(String sSrc, String sKey) {
        try {
            Cipher cipher = Cipher.getInstance(CIPHER_ALGORITHM);
            byte[] raw = sKey.getBytes();
            SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
            IvParameterSpec iv = new IvParameterSpec(IV.getBytes(encodingFormat));
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec, iv);
            byte[] encrypted = cipher.doFinal(sSrc.getBytes(encodingFormat));
            return Base64.encodeToString(encrypted, Base64.NO_WRAP);
        } catch (Exception ex) {
            ex.printStackTrace();
            return "";
        }
    }
}
