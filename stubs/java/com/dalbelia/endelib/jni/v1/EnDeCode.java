// Stand-in for the native request crypto library (enDeLib, JNI class EnDeCode), which is not
// available for this host: a pure-Java replacement handing out the RSA key pair (Base64 X.509
// public key, Base64 PKCS#8 private key, made once per process) and the MD5 salt that RSAUtil uses.
package com.dalbelia.endelib.jni.v1;

import android.content.Context;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.Base64;

public class EnDeCode {
    private static final String MD5_SALT = "kbReaderCmd";
    private static KeyPair keyPair;

    private static synchronized KeyPair getKeyPair() throws Exception {
        if (keyPair == null) {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(1024);
            keyPair = generator.generateKeyPair();
        }
        return keyPair;
    }

    /**
     * @param which 1 = public key, 2 = private key, 3 = MD5 salt
     */
    public String getDbMm(Context context, int which) {
        try {
            switch (which) {
                case 1:
                    return Base64.getEncoder().encodeToString(getKeyPair().getPublic().getEncoded());
                case 2:
                    return Base64.getEncoder().encodeToString(getKeyPair().getPrivate().getEncoded());
                case 3:
                    return MD5_SALT;
                default:
                    return "";
            }
        } catch (Exception e) {
            return "";
        }
    }
}
