/*
 * Opens the system share chooser for a local file, exposing it through a KbShareFileProvider
 * content URI with read permission granted to the receiving app. If no file exists at the path, a
 * short toast is shown instead.
 */
package com.selvelio.baselibrary2.base_model.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.selvelio.baselibrary2.base_model.fileprovider.KbShareFileProvider;
import com.dalbelia.basemodule.utils.FileUtils;

import java.io.File;

public class ShareUtils {

    public static void shareFile(Context context,String packageName, String path, String contentType) {
        File file = FileUtils.newFile(path);
        if (file.exists()) {
            final Intent intent = new Intent(Intent.ACTION_SEND);
            Uri uri = FileProvider.getUriForFile(context, KbShareFileProvider.getAuthority(packageName), file);
            intent.putExtra(
                    Intent.EXTRA_STREAM,
                    uri);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setType(contentType);
            // setFlags replaces every flag set so far, including the read grant added above, so
            // the grant is added again afterwards. NEW_TASK lets a non-Activity context start the
            // chooser.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            context.startActivity(Intent.createChooser(intent, "分享文件"));
        } else {
            Toast.makeText(context, "分享文件不存在", Toast.LENGTH_SHORT).show();
        }
    }
}
