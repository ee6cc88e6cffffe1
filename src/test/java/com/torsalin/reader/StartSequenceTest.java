package com.torsalin.reader;

import static com.torsalin.reader.AppRunner.follow;
import static com.torsalin.reader.AppRunner.launch;
import static com.torsalin.reader.AppRunner.peekStarted;
import static com.torsalin.reader.AppRunner.settle;
import static com.torsalin.reader.AppRunner.shownDialog;
import static com.torsalin.reader.AppRunner.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.google.gson.Gson;
import com.torsalin.reader.ui.activity.MainActivity;
import com.torsalin.reader.ui.activity.StartActivity;
import com.kb.agreement_module.utils.AgreementSp;
import com.dalbelia.basemodule.mode.LoginBean;
import com.dalbelia.basemodule.sp.LoginInfoSp;
import com.dalbelia.basemodule.utils.SharedPrefUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/** App -> StartActivity -> MainActivity, started from the manifest's launcher entry. */
@RunWith(RobolectricTestRunner.class)
public class StartSequenceTest {

    @Before
    public void server() {
        StubServer.start();
        StubServer.reset();
    }

    @After
    public void resetServer() {
        StubServer.reset();
    }

    private static void tap(int id) {
        shownDialog().findViewById(id).performClick();
    }

    @Test
    public void launcherRunsConfigAgreementAndLoginIntoTheFourTabs() {
        Activity start = launch().get();
        assertEquals(StartActivity.class, start.getClass());
        assertTrue("first run shows the agreement", waitUntil(() -> shownDialog() != null, 20000));
        tap(com.kb.agreement_module.R.id.tvBtnAgreed);
        assertTrue(waitUntil(() -> peekStarted() != null, 20000));
        assertTrue(AgreementSp.getIsAgreeAgreement());
        assertTrue("config's paySwitch is stored", SharedPrefUtil.getBoolean("paySwitch"));
        assertTrue(start.isFinishing());

        MainActivity main = (MainActivity) follow().get();
        assertEquals(4, main.binding.vpMain.getAdapter().getItemCount());
        int[] tabs = {R.id.main_nav_tab_home, R.id.main_nav_tab_discover, R.id.main_nav_tab_material, R.id.main_nav_tab_user_center};
        for (int i = tabs.length - 1; i >= 0; i--) {
            main.binding.btmNav.setSelectedItemId(tabs[i]);
            settle(200);
            assertEquals(i, main.binding.vpMain.getCurrentItem());
        }
    }

    @Test
    public void exitInTheAgreementClosesTheAppWithoutMain() {
        Activity start = launch().get();
        assertTrue(waitUntil(() -> shownDialog() != null, 20000));
        tap(com.kb.agreement_module.R.id.tvBtnExit);
        settle(1500);
        assertTrue(start.isFinishing());
        assertNull(peekStarted());
        assertFalse(AgreementSp.getIsAgreeAgreement());
    }

    @Test
    public void configFailureForcesPaySwitchOnClearsTheLoginAndStillReachesMain() {
        StubServer.failPath("sketchUp/api/configAll/getConfigAll", true);
        SharedPrefUtil.saveBoolean("paySwitch", false);
        LoginInfoSp.putLoginInfo(new Gson().fromJson("{\"userId\":42}", LoginBean.class));

        launch();
        assertTrue(waitUntil(() -> shownDialog() != null, 20000));
        assertTrue(SharedPrefUtil.getBoolean("paySwitch"));
        assertEquals(0, LoginInfoSp.getNotLogInfo().getUserId());
        tap(com.kb.agreement_module.R.id.tvBtnAgreed);
        assertTrue(waitUntil(() -> peekStarted() != null, 20000));
        assertEquals(MainActivity.class.getName(), peekStarted().getComponent().getClassName());
    }
}
