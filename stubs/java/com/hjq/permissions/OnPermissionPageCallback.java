// Stand-in for XXPermissions' com.hjq.permissions.OnPermissionPageCallback (XXPermissions is not served on Maven
// Central): the answer after the user comes back from the app's permission settings page.
package com.hjq.permissions;

public interface OnPermissionPageCallback {

    /** Every permission asked for is granted on return. */
    void onGranted();

    /** Some permission is still not granted on return. */
    default void onDenied() {
    }
}
