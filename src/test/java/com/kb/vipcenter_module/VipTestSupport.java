package com.kb.vipcenter_module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;

import androidx.appcompat.app.AppCompatActivity;

import com.dalbelia.basemodule.mode.LoginBean;
import com.dalbelia.basemodule.sp.LoginInfoSp;
import com.google.gson.Gson;
import com.kb.login.WxLoginActivity;
import com.kb.login.handler.LoginHandler;
import com.kb.login.interfaces.LoginCallback;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * Shared steps of the login / VIP tests: wait for the stand-in server, load the config as the app
 * does, sign in through LoginHandler, find views in popups and dialogs.
 */
public final class VipTestSupport {
    private VipTestSupport() {
    }

    /** Runs the main looper until the condition holds (server replies arrive from io threads). */
    public static void waitFor(BooleanSupplier condition) {
        for (int i = 0; !condition.getAsBoolean(); i++) {
            assertTrue("timed out", i < 1500);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the stand-in server and loads the config (pay switch, WeChat info) as StartActivity does. */
    public static void loadConfig() {
        StubServer.start();
        boolean[] done = new boolean[2];
        WxLoginActivity.getConfigAll(RuntimeEnvironment.getApplication(), ok -> {
            done[0] = true;
            done[1] = ok;
        });
        waitFor(() -> done[0]);
        assertTrue("config", done[1]);
    }

    /** Signs in on the server with a WeChat openId through the app's own LoginHandler; returns the stored bean. */
    public static LoginBean wxLogin(String openId) {
        LoginInfoSp.putLoginInfo(null);
        AppCompatActivity owner = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LoginHandler handler = new LoginHandler(owner, owner);
        LoginBean[] result = new LoginBean[1];
        handler.setCallback(new LoginCallback<LoginBean>() {
            @Override
            public void onLoginSuccess(LoginBean bean) {
                result[0] = bean;
            }

            @Override
            public void onLoginFail(String msg) {
                throw new AssertionError(msg);
            }
        });
        handler.reqWxLogin(openId, "", "测试用户");
        waitFor(() -> result[0] != null);
        return LoginInfoSp.getLoginInfo();
    }

    public static void click(View view) {
        assertTrue(view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A second tap on the same view, later than the app's 1 s double-tap guard (wall clock). */
    public static void clickAgain(View view) throws InterruptedException {
        Thread.sleep(1010);
        click(view);
    }

    public static LoginBean bean(String json) {
        return new Gson().fromJson(json, LoginBean.class);
    }

    /** Finds a shown view by id in any window (activity, dialog, popup), topmost first. */
    @SuppressWarnings("unchecked")
    public static <T extends View> T findInWindows(int id) {
        try {
            Field f = WindowManagerGlobal.class.getDeclaredField("mViews");
            f.setAccessible(true);
            List<View> roots = new ArrayList<>((List<View>) f.get(WindowManagerGlobal.getInstance()));
            for (int i = roots.size() - 1; i >= 0; i--) {
                View v = find(roots.get(i), id);
                if (v != null) {
                    return (T) v;
                }
            }
            return null;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    // findViewById stops at the popup library's root namespace; walk every child instead
    private static View find(View view, int id) {
        if (view.getId() == id && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = ((ViewGroup) view).getChildCount() - 1; i >= 0; i--) {
                View v = find(((ViewGroup) view).getChildAt(i), id);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }

    /** Creates the activity the app asked Android to start last (Robolectric only records it). */
    public static Activity nextStarted(Class<? extends Activity> cls) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue("no activity started", intent != null);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }
}
