package com.torsalin.reader;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.kb.cebfiledata_module.entity.FileInfo;
import com.kb.cebfiledata_module.entity.FolderBean;
import com.kb.cebfiledata_module.utils.FileInfoManager;
import com.kb.cebfiledata_module.utils.FolderManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Drives the app under Robolectric as a user does: starts it from the manifest's launcher entry, lets the main
 * looper and the app's own threads (network, database) run, follows the activities it starts and reads what the
 * screen shows.
 */
public final class AppRunner {
    private AppRunner() {
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Runs the main looper until the condition holds: each step advances the looper clock 50 ms and gives the app's
     * own threads (network, database) 10 ms of real time; gives up after about timeoutMs of real time.
     */
    public static boolean waitUntil(BooleanSupplier condition, long timeoutMs) {
        for (long step = 0; step <= timeoutMs / 10; step++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return false;
    }

    /** Lets the app run for about ms milliseconds of real time (five times that of looper time). */
    public static void settle(long ms) {
        waitUntil(() -> false, ms);
    }

    /** Starts the activity that the manifest marks MAIN/LAUNCHER, with the intent a home screen sends. */
    public static ActivityController<? extends Activity> launch() {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app().getPackageName());
        ActivityInfo info = app().getPackageManager().queryIntentActivities(main, 0).get(0).activityInfo;
        main.setClassName(info.packageName, info.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return start(main);
    }

    public static ActivityController<? extends Activity> start(Intent intent) {
        try {
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(cls, intent).setup();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The intent of the next activity the app asked for, or null (it stays queued). */
    public static Intent peekStarted() {
        return shadowOf(app()).peekNextStartedActivity();
    }

    /** Starts the next activity the app asked for; null when it asked for none. */
    public static ActivityController<? extends Activity> follow() {
        Intent next = shadowOf(app()).getNextStartedActivity();
        return next == null ? null : start(next);
    }

    /** The dialog shown last, if it is still showing. */
    public static Dialog shownDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /** The texts a user sees under root: shown, on-screen text views, in layout order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                out.add(text.toString().trim().replace('\n', ' '));
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** A converted record (state 2) in folder 0 whose output dir holds one PDF; size and open time as given. */
    public static FileInfo converted(String name, long size, long openTime) {
        try {
            File dir = new File(app().getFilesDir(), "transform/" + name);
            dir.mkdirs();
            Files.write(new File(dir, name + ".pdf").toPath(), "%PDF-1.4\n%%EOF\n".getBytes());
            File source = new File(app().getFilesDir(), name + ".ceb");
            Files.write(source.toPath(), new byte[(int) size]);
            FileInfo info = new FileInfo();
            info.setFolderId(0L);
            info.setFileLocalPath(source.getAbsolutePath());
            info.setState(2);
            info.setFileSize(size);
            info.setOpenTime(openTime);
            info.setTransformSaveDir(dir.getAbsolutePath());
            FileInfoManager.addOrUpdateData(info);
            return info;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public static FolderBean folder(String name, long parentId) {
        FolderBean folder = new FolderBean(null, name, parentId, 1, System.currentTimeMillis());
        FolderManager.insertOrReplace(folder);
        return folder;
    }

    /** Taps the view as a user does: at least a second after the last tap (the app drops faster taps), then lets it run. */
    public static void tap(View view) {
        settle(1100);
        view.performClick();
        settle(300);
    }

    /** Whether some shown text under root contains the given text. */
    public static boolean shows(View root, String text) {
        for (String t : texts(root)) {
            if (t.contains(text)) {
                return true;
            }
        }
        return false;
    }
}
