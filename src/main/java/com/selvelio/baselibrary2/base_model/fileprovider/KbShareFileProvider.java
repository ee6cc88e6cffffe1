/*
 * FileProvider whose authority is the application id, a dot and the class's simple name, e.g.
 * "com.example.app.KbShareFileProvider".
 */
package com.selvelio.baselibrary2.base_model.fileprovider;

import androidx.core.content.FileProvider;

public class KbShareFileProvider extends FileProvider {

    public static String getAuthority(String applicationId) {
        return applicationId + "." + KbShareFileProvider.class.getSimpleName();
    }

}
