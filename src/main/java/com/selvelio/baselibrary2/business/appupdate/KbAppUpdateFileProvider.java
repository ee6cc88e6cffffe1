package com.selvelio.baselibrary2.business.appupdate;

import androidx.core.content.FileProvider;

/**
 * 实现 FileProvider 方法来获取 FileUri
 * 保证适配Android N及更高版本
 */
public class KbAppUpdateFileProvider extends FileProvider {

    /**
     * 根据包名获取当前程序的 AUTHORITY
     *
     * @param applicationId 包名
     * @return AUTHORITY
     */
    public static String getAuthority(String applicationId) {
        // Example: "com.app" yields "com.app.KbAppUpdateFileProvider"; it must equal the authority
        // declared for this provider.
        return applicationId + "." + KbAppUpdateFileProvider.class.getSimpleName();
    }

}
