/*
 * Older request path: signs parameter maps with MD5 over sorted key=value text plus a suffix, and
 * encrypts or decrypts strings with RSA in PKCS#1 chunks. Both keys and the suffix come from
 * EnDeCode.getDbMm with selectors 1, 2 and 3, cached in static fields shared by all callers.
 */
package com.dalbelia.endelib.jni;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import com.dalbelia.endelib.LogUtils;
import com.dalbelia.endelib.jni.v1.EnDeCode;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 老的加解密方法，已过时废弃
 */
@Deprecated
public class RSAUtil {
    private static final boolean encryptEnable = true;
    private static String b_privaterKeyStr = "";
    private static String a_publicKey = "";
    private static String CMD = "";
    public static final String ECB_PKCS1_PADDING = "RSA/ECB/PKCS1Padding";
    public static final String RSA = "RSA"; // 非对称加密密钥算法
    /**
     * 117 is 128 minus the 11 bytes PKCS#1 v1.5 padding needs, matching the 128-byte ciphertext
     * blocks in DECODE_MAX.
     */
    public static final int ENCODE_MAX = 117;
    public static final int DECODE_MAX = 128;

    /**
     * Returns an empty map when encryption yields null, so callers must check for the parameter
     * key.
     */
    public static Map<String, Object> autoEncrypt(Context context, Map<String, Object> params) {
        String content = new JSONObject(params).toString();
        LogUtils.showLog("加密前的字符串：" + content);
        String encryptoString = encrypt(context, content);
        Map<String, Object> sendParams = new HashMap<>();
        if (encryptoString != null)
            sendParams.put("parameter", encryptoString);
        return sendParams;
    }

    public static String autoEncrypt2String(Context context, Map<String, Object> params) {
        JSONObject jsonObject = new JSONObject(params);
        return encrypt(context, jsonObject.toString());
    }

    // 对请求参数签名并进行RSA加密
    public static Map<String, Object> autoSignEncrypt(Context context, Map<String, Object> params) {
        // Mutates the caller's map; sign is added before serialising, so the signature covers the
        // other fields and is then encrypted with them.
        params.put("sign", encode(context, params));
        String content = new JSONObject(params).toString();
        LogUtils.showLog("加密前的字符串：" + content);
        String encryptoString = encrypt(context, content);
        LogUtils.showLog("加密后的字符串：" + encryptoString);
        Map<String, Object> sendParams = new HashMap<>();
        if (encryptoString != null)
            sendParams.put("parameter", encryptoString);
        return sendParams;
    }

    public static String decrypt(Context context, String data) {
        try {
            // The private key is Base64 PKCS#8, and data must be Base64 of concatenated 128-byte
            // blocks.
            byte[] b1 = Base64.decode(getB_privaterKeyStr(context), Base64.DEFAULT);
            PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(b1);
            KeyFactory keyf = KeyFactory.getInstance(RSA);
            PrivateKey privateKey = keyf.generatePrivate(keySpec);
            Cipher cipher = Cipher.getInstance(ECB_PKCS1_PADDING);
            cipher.init(Cipher.DECRYPT_MODE, privateKey);
            byte[] bytes = doFinalWithBatch(Base64.decode(data, Base64.DEFAULT), cipher, DECODE_MAX);
            String content = new String(bytes);
            LogUtils.showLog("解密后数据 --> " + content);
            return content;
        } catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException | InvalidKeySpecException e) {
            e.printStackTrace();
        }
        // null comes only from key or algorithm setup errors; a block that fails inside
        // doFinalWithBatch gives a shorter or empty string instead.
        return null;
    }

    /**
     * Runs doFinal on consecutive slices of at most MAX bytes and concatenates the outputs: 300
     * bytes with MAX 117 become slices 0-117, 117-234 and 234-300, the last cut to 66 because 300
     * - 234 = 66.
     */
    public static byte[] doFinalWithBatch(byte[] bytes, Cipher cipher, int MAX) {
        ByteArrayOutputStream bays = new ByteArrayOutputStream();
        try {
            int length = bytes.length;
            int max = MAX;
            // Stops once MAX * i reaches the length, so empty input gives an empty result and an
            // exact multiple needs no short slice.
            for (int i = 0; length - MAX * i > 0; i++) {
                if (length - MAX * (i + 1) < 0)
                    max = length - MAX * i;
                bays.write(cipher.doFinal(bytes, i * MAX, max));
            }
            bays.close();
        } catch (IOException | BadPaddingException | IllegalBlockSizeException e) {
            e.printStackTrace();
        }
        return bays.toByteArray();
    }

    /**
     * Returns 32 lowercase hex characters of MD5 over params followed by signatureCMD, or an empty
     * string on failure.
     */
    public static String encode(String params, String signatureCMD) {
        String finalString = params + signatureCMD;
        MessageDigest mdInst;
        try {
            mdInst = MessageDigest.getInstance("MD5");
            byte[] md = mdInst.digest(finalString.getBytes());
            StringBuffer hexValue = new StringBuffer();
            for (int i = 0; i < md.length; i++) {
                int va = md[i] & 0xFF;   //将其转换成正整数
                String s = Integer.toHexString(va);
                // Pads one-digit values: byte 0x0A gives a, written as 0a; byte -1 masks to 255
                // and gives ff.
                if (s.length() < 2)
                    hexValue.append(0);
                hexValue.append(s);
            }
            return hexValue.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Encrypts the default-charset bytes of data in 117-byte chunks; DEFAULT Base64 output carries
     * line breaks.
     */
    public static String encrypt(Context context, String data) {
        try {
            byte[] b = Base64.decode(getA_publicKey(context), Base64.DEFAULT);
            X509EncodedKeySpec x509KeySpec = new X509EncodedKeySpec(b);
            KeyFactory keyFactory = KeyFactory.getInstance(RSA);
            PublicKey publicKey = keyFactory.generatePublic(x509KeySpec);
            Cipher cipher = Cipher.getInstance(ECB_PKCS1_PADDING);
            cipher.init(Cipher.ENCRYPT_MODE, publicKey);
            byte[] bytes = doFinalWithBatch(data.getBytes(), cipher, ENCODE_MAX);
            return Base64.encodeToString(bytes, Base64.DEFAULT);
        } catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException | InvalidKeySpecException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * An empty cached value triggers a new fetch, so a failed lookup is retried on the next call
     * rather than kept.
     */
    private static String getA_publicKey(Context context) {
        if (TextUtils.isEmpty(a_publicKey)) {
            EnDeCode enDeCode = new EnDeCode();
            a_publicKey = enDeCode.getDbMm(context, 1);
        }
        return a_publicKey;
    }

    private static String getB_privaterKeyStr(Context context) {
        if (TextUtils.isEmpty(b_privaterKeyStr)) {
            EnDeCode enDeCode = new EnDeCode();
            b_privaterKeyStr = enDeCode.getDbMm(context, 2);
        }
        return b_privaterKeyStr;
    }

    public static String getCMD(Context context) {
        if (TextUtils.isEmpty(CMD)) {
            EnDeCode enDeCode = new EnDeCode();
            CMD = enDeCode.getDbMm(context, 3);
        }
        return CMD;
    }

    /**
     * 解析请求参数，并按字写自然顺序排序
     *
     * @param map 请求参数
     * @return 拼接后的参数字符串
     */
    public static String getParams(Map<String, Object> map) {
        // The file entry is left out of the signed text.
        List<String> keys = new ArrayList<>(map.keySet());
        Collections.sort(keys);
        StringBuilder param = new StringBuilder();
        JSONObject outPutObject = new JSONObject();
        for (int i = 0; i < keys.size(); i++) {
            String key = keys.get(i);
            if (key.equals("file"))
                continue;
            Object value = map.get(key);
            // Values use their toString form; a null value is written as null.
            param.append(key).append("=").append(value);
            if (i != keys.size() - 1) {
                param.append("&");
            }
            try {
                outPutObject.put(key, value);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return param.toString();
    }

    /**
     * 对请求参数进行签名
     *
     * @param map 请求参数
     * @return 签名字符串
     */
    public static String encode(Context context, Map<String, Object> map) {
        String preSign = getParams(map);
        String signatureCMD = RSAUtil.getCMD(context);
        return encode(preSign, signatureCMD);
    }

}
