/*
 * Routes encoding, decoding, signing and MD5 requests to a codec chosen by the fixed versionCode,
 * with RSAUtil as the lowest fallback. Callers use the shared instance from getInstance and should
 * call init first so the static DEBUG flag reflects the host app's BuildConfig. Each codec object
 * is created on first use and then reused.
 */
package com.dalbelia.endelib;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.dalbelia.endelib.jni.RSAUtil;
import com.dalbelia.endelib.jni.v2.EnDeCodeV2;
import com.dalbelia.endelib.jni.v3.EnDeCodeV3;

import java.lang.reflect.Field;

import org.json.JSONObject;

public class EnDeApi {
    /**
     * Set only by init; stays false if init never runs or its reflection lookup fails.
     */
    private static boolean DEBUG = false;
    private final String versionName = "4.1";
    private final int versionCode = 4;
    private EnDeCodeV2 enDeCodeV2 = null;
    private EnDeCodeV3 enDeCodeV3 = null;
    private static EnDeApi enDeApi = null;

    public EnDeApi() {

    }

    private EnDeCodeV2 getEnDeCodeV2() {
        if (enDeCodeV2 == null)
            enDeCodeV2 = new EnDeCodeV2();
        return enDeCodeV2;
    }

    /**
     * Returns null instead of the codec, after a warning, when the codec's isDebug reports 1 but
     * DEBUG is false, so every V3 call depends on init having run first.
     */
    private EnDeCodeV3 getEnDeCodeV3() {
        if (enDeCodeV3 == null)
            enDeCodeV3 = new EnDeCodeV3();
        LogUtils.w("环境：" + enDeCodeV3.isDebug() + " -- " + DEBUG);
        if (enDeCodeV3.isDebug() == 1 && !DEBUG) {
            LogUtils.w("正式环境下不能使用 enDeLib-debug.arr");
            return null;
        }
        return enDeCodeV3;
    }

    public static EnDeApi getInstance() {
        if (enDeApi == null)
            enDeApi = new EnDeApi();
        return enDeApi;
    }

    public String getVersionName() {
        return versionName;
    }

    public int getVersionCode() {
        return versionCode;
    }

    /**
     * getBoolean(null) works because BuildConfig.DEBUG is a static field; any lookup failure is
     * printed and DEBUG keeps its previous value.
     */
    public static void init(Application application) {
        try {
            Class clazz = Class
                    .forName(application.getApplicationContext().getPackageName() + ".BuildConfig");
            Field field = clazz.getField("DEBUG");
            DEBUG = field.getBoolean(null);
        } catch (ClassNotFoundException | NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    public String deCode(Context context, String content) {
        String result;
        // versionCode is fixed at 4, so this takes the V3 branch; the others apply only to codes 1
        // and 2.
        switch (getVersionCode()) {
            case 3:
            case 4:
                result = getEnDeCodeV3().deCode(context, content);
                break;
            case 2:
                result = getEnDeCodeV2().deCode(context, content);
                break;
            case 1:
            default:
                result = RSAUtil.decrypt(context, content);
                break;
        }
        // A null from any codec becomes an empty string; deSign and enSign pass null through
        // unchanged.
        if (result == null) result = "";
        return result;
    }

    public String deSign(Context context, String content) {
        return getEnDeCodeV3().deSign(context, content);
    }

    public String enCode(Context context, String content) {
        String result;
        switch (getVersionCode()) {
            case 3:
            case 4:
                result = getEnDeCodeV3().enCode(context, content);
                break;
            case 2:
                result = getEnDeCodeV2().enCode(context, content);
                break;
            case 1:
            default:
                result = RSAUtil.encrypt(context, content);
                break;
        }
        if (result == null) result = "";
        return result;
    }

    public String enSign(Context context, String content) {
        return getEnDeCodeV3().enSign(context, content);
    }

    /**
     * Returns the signature with the signed millisecond value appended, e.g. {"b":2,"a":1} at time
     * 1000 signs a=1&b=2&time=1000 and returns the signature followed by 1000.
     */
    public String enSign(Context context, JSONObject jsonObject) {
        long timeStr = System.currentTimeMillis();
        String str = SortUtil.sortJson(jsonObject);
        // An empty object, or one sortJson cannot walk, is still signed, over just time=<millis>.
        if (TextUtils.isEmpty(str))
            str = "time=" + timeStr;
        else
            str += "&time=" + timeStr;
        LogUtils.showLog("待签名数据：" + str);
        return enSign(context, str) + timeStr;
    }

    public boolean getDebugState() {
        return getEnDeCodeV3().isDebug() == 1;
    }
    public String md5(String str) {
        return getEnDeCodeV3().md5(str);
    }
}
