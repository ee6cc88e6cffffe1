// Stand-in for com.hjq.permissions.XXPermissions (the XXPermissions library, 16-18 API, is not served on Maven
// Central). A check asks the Context (Environment.isExternalStorageManager() for MANAGE_EXTERNAL_STORAGE on Android 11+);
// a request runs through the interceptor and PermissionFragment, which asks the system.
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class XXPermissions {
    private final Context context;
    private final List<String> permissions = new ArrayList<>();
    private IPermissionInterceptor interceptor;

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public XXPermissions permission(String... permissions) {
        for (String permission : permissions) {
            if (!this.permissions.contains(permission)) {
                this.permissions.add(permission);
            }
        }
        return this;
    }

    public XXPermissions interceptor(IPermissionInterceptor interceptor) {
        this.interceptor = interceptor;
        return this;
    }

    /**
     * Turns off the library's debug checks of the request (manifest declarations and the like); the stand-in makes none.
     */
    public XXPermissions unchecked() {
        return this;
    }

    public void request(@Nullable OnPermissionCallback callback) {
        Activity activity = findActivity(context);
        if (activity == null) {
            throw new IllegalArgumentException("The permission request needs an Activity context, got " + context);
        }
        IPermissionInterceptor chain = interceptor != null ? interceptor : new IPermissionInterceptor() {
        };
        List<String> allPermissions = new ArrayList<>(permissions);
        if (isGranted(activity, allPermissions)) {
            chain.grantedPermissionRequest(activity, allPermissions, allPermissions, true, callback);
            chain.finishPermissionRequest(activity, allPermissions, true, callback);
            return;
        }
        chain.launchPermissionRequest(activity, allPermissions, callback);
    }

    public static boolean isGranted(@NonNull Context context, String... permissions) {
        return isGranted(context, Arrays.asList(permissions));
    }

    public static boolean isGranted(@NonNull Context context, @NonNull List<String> permissions) {
        return getDenied(context, permissions).isEmpty();
    }

    public static List<String> getDenied(@NonNull Context context, String... permissions) {
        return getDenied(context, Arrays.asList(permissions));
    }

    static List<String> getDenied(Context context, List<String> permissions) {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (!isGranted(context, permission)) {
                denied.add(permission);
            }
        }
        return denied;
    }

    private static boolean isGranted(Context context, String permission) {
        if (Permission.MANAGE_EXTERNAL_STORAGE.equals(permission)) {
            if (isSpecial(permission)) {
                return Environment.isExternalStorageManager(Environment.getExternalStorageDirectory());
            }
            return isGranted(context, Permission.READ_EXTERNAL_STORAGE) && isGranted(context, Permission.WRITE_EXTERNAL_STORAGE);
        }
        if (Permission.WRITE_EXTERNAL_STORAGE.equals(permission) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                && context.getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.R) {
            // Under scoped storage (Android 11+, app targeting it) this permission no longer gives or withholds any
            // access, and from Android 13 the system never grants it: it bars nothing the app may write.
            return true;
        }
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * A permission granted on a settings page instead of through the system's permission dialog.
     */
    static boolean isSpecial(String permission) {
        return Permission.MANAGE_EXTERNAL_STORAGE.equals(permission) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
    }

    /**
     * The runtime permissions that the system's dialog asks for in place of the given one.
     */
    static List<String> runtimePermissions(String permission) {
        if (Permission.MANAGE_EXTERNAL_STORAGE.equals(permission)) {
            return isSpecial(permission) ? new ArrayList<>()
                    : Arrays.asList(Permission.READ_EXTERNAL_STORAGE, Permission.WRITE_EXTERNAL_STORAGE);
        }
        return Arrays.asList(permission);
    }

    /**
     * Whether a denied permission will not be asked again by the system (special permissions never are).
     */
    public static boolean isPermanentDenied(@NonNull Activity activity, @NonNull List<String> permissions) {
        for (String permission : permissions) {
            for (String runtime : runtimePermissions(permission)) {
                if (!isGranted(activity, runtime) && !activity.shouldShowRequestPermissionRationale(runtime)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static void startPermissionActivity(@NonNull Activity activity, String... permissions) {
        startPermissionActivity(activity, Arrays.asList(permissions));
    }

    public static void startPermissionActivity(@NonNull Activity activity, @NonNull List<String> permissions) {
        activity.startActivity(getPermissionPageIntent(activity, permissions));
    }

    public static void startPermissionActivity(@NonNull Activity activity, @NonNull List<String> permissions,
                                               @Nullable OnPermissionPageCallback callback) {
        PermissionFragment.launchPage(activity, getPermissionPageIntent(activity, permissions), () -> {
            if (callback == null) {
                return;
            }
            if (isGranted(activity, permissions)) {
                callback.onGranted();
            } else {
                callback.onDenied();
            }
        });
    }

    /**
     * The all-files access page when only that is asked for on Android 11+, otherwise the app's details page.
     */
    static Intent getPermissionPageIntent(Context context, List<String> permissions) {
        Uri packageUri = Uri.parse("package:" + context.getPackageName());
        if (permissions.size() == 1 && isSpecial(permissions.get(0))) {
            return new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, packageUri);
        }
        return new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageUri);
    }

    static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
