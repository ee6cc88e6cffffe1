// Stand-in for XXPermissions' com.hjq.permissions.OnPermissionCallback (XXPermissions is not served on Maven Central).
package com.hjq.permissions;

import androidx.annotation.NonNull;

import java.util.List;

public interface OnPermissionCallback {

    /**
     * @param all whether every requested permission is granted
     */
    void onGranted(@NonNull List<String> permissions, boolean all);

    /**
     * @param never whether the denial is permanent (the system will not ask again)
     */
    default void onDenied(@NonNull List<String> permissions, boolean never) {
    }
}
