// Stand-in for XXPermissions' com.hjq.permissions.PermissionFragment (XXPermissions is not served on Maven Central).
// The library asks through a headless fragment; this one asks through the activity's ActivityResultRegistry: the
// all-files access page first where that is needed, then the system's permission dialog for the runtime permissions,
// and then answers through the interceptor from what is granted afterwards.
package com.hjq.permissions;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class PermissionFragment {
    private static final AtomicInteger NEXT_KEY = new AtomicInteger();

    private PermissionFragment() {
    }

    public static void launch(@NonNull Activity activity, @NonNull ArrayList<String> permissions,
                              @NonNull IPermissionInterceptor interceptor, @Nullable OnPermissionCallback callback) {
        Runnable finish = () -> finish(activity, permissions, interceptor, callback);
        Runnable askRuntime = () -> {
            List<String> runtime = new ArrayList<>();
            for (String permission : permissions) {
                for (String p : XXPermissions.runtimePermissions(permission)) {
                    if (!XXPermissions.isGranted(activity, p) && !runtime.contains(p)) {
                        runtime.add(p);
                    }
                }
            }
            if (runtime.isEmpty()) {
                finish.run();
            } else {
                launchForResult(activity, new ActivityResultContracts.RequestMultiplePermissions(),
                        runtime.toArray(new String[0]), finish);
            }
        };
        List<String> pages = new ArrayList<>();
        for (String permission : permissions) {
            if (XXPermissions.isSpecial(permission) && !XXPermissions.isGranted(activity, permission)) {
                pages.add(permission);
            }
        }
        if (pages.isEmpty()) {
            askRuntime.run();
        } else {
            launchPage(activity, XXPermissions.getPermissionPageIntent(activity, pages), askRuntime);
        }
    }

    /**
     * Opens a settings page and runs then once the user is back.
     */
    static void launchPage(Activity activity, Intent intent, Runnable then) {
        launchForResult(activity, new ActivityResultContracts.StartActivityForResult(), intent, then);
    }

    private static void finish(Activity activity, List<String> permissions, IPermissionInterceptor interceptor,
                               OnPermissionCallback callback) {
        List<String> denied = XXPermissions.getDenied(activity, permissions);
        List<String> granted = new ArrayList<>(permissions);
        granted.removeAll(denied);
        if (denied.isEmpty()) {
            interceptor.grantedPermissionRequest(activity, permissions, granted, true, callback);
        } else {
            if (!granted.isEmpty()) {
                interceptor.grantedPermissionRequest(activity, permissions, granted, false, callback);
            }
            interceptor.deniedPermissionRequest(activity, permissions, denied,
                    XXPermissions.isPermanentDenied(activity, denied), callback);
        }
        interceptor.finishPermissionRequest(activity, permissions, false, callback);
    }

    private static <I, O> void launchForResult(Activity activity, ActivityResultContract<I, O> contract, I input, Runnable then) {
        if (!(activity instanceof ComponentActivity)) {
            // No result can reach a plain Activity from here: start the request and answer from the current state.
            if (input instanceof Intent) {
                activity.startActivity((Intent) input);
            }
            then.run();
            return;
        }
        String key = "XXPermissions#" + NEXT_KEY.getAndIncrement();
        List<ActivityResultLauncher<I>> holder = new ArrayList<>();
        holder.add(((ComponentActivity) activity).getActivityResultRegistry().register(key, contract, result -> {
            holder.get(0).unregister();
            then.run();
        }));
        holder.get(0).launch(input);
    }
}
