package com.torsalin.reader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.MenuItem;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.torsalin.reader.ui.activity.MainActivity;
import com.dalbelia.basemodule.mode.LoginBean;
import com.dalbelia.basemodule.sp.LoginInfoSp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import stubserver.StubServer;

/**
 * Starts the program: the stand-in backend, then, under Robolectric, the activity the manifest marks MAIN/LAUNCHER,
 * through the start sequence (config, the first-run agreement accepted as a new user does, the silent login) to
 * MainActivity, whose bottom navigation is switched through the four tabs, ending on the home tab. Every screen
 * reached is printed with its visible texts. Run: mvn -B test -Dtest=Launcher
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class Launcher {

    private static void print(String screen, List<String> texts) {
        System.out.println("== " + screen);
        for (String text : texts) {
            System.out.println("   " + text);
        }
    }

    private static void print(Activity activity, String detail) {
        print(activity.getClass().getSimpleName() + (detail == null ? "" : " [" + detail + "]"),
                AppRunner.texts(activity.getWindow().getDecorView()));
    }

    @Test
    public void run() {
        StubServer.start();
        System.out.println("stand-in backend on " + StubServer.BASE_URL);

        Activity start = AppRunner.launch().get();
        print(start, "launcher");
        AppRunner.waitUntil(() -> AppRunner.shownDialog() != null || AppRunner.peekStarted() != null, 20000);
        Dialog agreement = AppRunner.shownDialog();
        if (agreement != null) {
            print(agreement.getClass().getSimpleName(), AppRunner.texts(agreement.getWindow().getDecorView()));
            TextView agree = agreement.findViewById(com.kb.agreement_module.R.id.tvBtnAgreed);
            System.out.println("-> tap \"" + agree.getText() + "\"");
            agree.performClick();
        }
        assertTrue("StartActivity never opened the next screen",
                AppRunner.waitUntil(() -> AppRunner.peekStarted() != null, 20000));
        LoginBean login = LoginInfoSp.getNotLogInfo();
        System.out.println("silent login done: " + (login.getUserId() > 0 ? "user " + login.getUserId() : "not logged in"));

        Activity main = AppRunner.follow().get();
        AppRunner.settle(1500);
        assertTrue(start.isFinishing());
        assertEquals(MainActivity.class, main.getClass());
        BottomNavigationView nav = ((MainActivity) main).binding.btmNav;
        print(main, String.valueOf(nav.getMenu().findItem(nav.getSelectedItemId()).getTitle()));

        for (int i = 1; i < nav.getMenu().size(); i++) {
            MenuItem item = nav.getMenu().getItem(i);
            System.out.println("-> tap tab \"" + item.getTitle() + "\"");
            nav.setSelectedItemId(item.getItemId());
            AppRunner.settle(2000);
            print(main, String.valueOf(item.getTitle()));
        }
        MenuItem home = nav.getMenu().findItem(R.id.main_nav_tab_home);
        System.out.println("-> tap tab \"" + home.getTitle() + "\"");
        nav.setSelectedItemId(R.id.main_nav_tab_home);
        AppRunner.settle(1000);
        print(main, String.valueOf(home.getTitle()));
        assertNotNull(main.getWindow());
        assertEquals(0, ((MainActivity) main).binding.vpMain.getCurrentItem());
    }
}
