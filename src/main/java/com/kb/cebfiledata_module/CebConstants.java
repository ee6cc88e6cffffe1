/*
 * Holds file size limits in megabytes and returns them in bytes for the free and paid tiers.
 */
package com.kb.cebfiledata_module;

public class CebConstants {

    /**
     * 免费最大限制文件的大小
     */
    public static int FREE_MAX_SIZE_MB = 1;

    //付费最大限制文件的大小
    public static int VIP_MAX_SIZE_MB = 50;

    public static int ERROR_NUMBER_LIMIT = 2;

    public static long getFreeMaxSizeMB() {
        // 1048576 is 1024 × 1024 bytes per MB, and the long literal keeps the product in long. For
        // example, 50 gives 52,428,800 bytes.
        return FREE_MAX_SIZE_MB * 1048576L;
    }

    public static long getVipMaxSizeMB() {
        return VIP_MAX_SIZE_MB * 1048576L;
    }

}
