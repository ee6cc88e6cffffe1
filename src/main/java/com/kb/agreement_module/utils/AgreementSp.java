/*
 * Keeps the agreement consent flag and the accepted agreement version code in the MMKV instance
 * "UserAgreement". Every accessor opens that instance by ID.
 */
package com.kb.agreement_module.utils;

import com.tencent.mmkv.MMKV;

public class AgreementSp {
    private static final String MMKV_FILE_AGREEMENT = "UserAgreement";
    private static final String AGREEMENT_KEY = "isAgreeUserAgreement";
    private static final String AGREEMENT_VERSION_KEY = "agreementVersion";


    public static void setAgreeAgreement() {
        MMKV.mmkvWithID(MMKV_FILE_AGREEMENT).encode(AGREEMENT_KEY, true);
    }

    public static boolean getIsAgreeAgreement() {
        // Returns false until setAgreeAgreement has run once.
        return MMKV.mmkvWithID(MMKV_FILE_AGREEMENT).decodeBool(AGREEMENT_KEY, false);
    }

    public static void putAgreementVersionCode(int versionCode) {
        MMKV.mmkvWithID(MMKV_FILE_AGREEMENT).putInt(AGREEMENT_VERSION_KEY, versionCode);
    }

    public static int getAgreementVersionCode() {
        // Returns 1 when no version has been stored yet.
        return MMKV.mmkvWithID(MMKV_FILE_AGREEMENT).getInt(AGREEMENT_VERSION_KEY, 1);
    }
}
