// Stand-in for the native request crypto library (enDeLib, JNI class EnDeCodeV2), which is not
// available for this host: the same pure-Java cipher as the EnDeCodeV3 stand-in. Only reachable
// when EnDeApi's version code is 2.
package com.dalbelia.endelib.jni.v2;

import android.content.Context;

import com.dalbelia.endelib.jni.v3.EnDeCodeV3;

public class EnDeCodeV2 {
    private final EnDeCodeV3 cipher = new EnDeCodeV3();

    public String enCode(Context context, String content) {
        return cipher.enCode(context, content);
    }

    public String deCode(Context context, String content) {
        return cipher.deCode(context, content);
    }
}
