package com.kb.course_video_module;

import static com.kb.vipcenter_module.VipTestSupport.bean;
import static com.kb.vipcenter_module.VipTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dalbelia.basemodule.mode.LoginBean;
import com.dalbelia.basemodule.sp.LoginInfoSp;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.kb.course_video_module.ui.activity.VideoDetailActivity;
import com.kb.course_video_module.ui.activity.VideoGroupActivity;
import com.kb.course_video_module.ui.widget.CustomJzvdStd;
import com.kb.course_video_module.ui.widget.JZMediaIjk;
import com.kb.login.WxLoginActivity;
import com.kb.vipcenter_module.VipTestSupport;
import com.kb.vipcenter_module.ui.VipCenterActivity;
import com.kennyc.view.MultiStateView;
import com.torsalin.reader.ui.activity.MainActivity;
import com.torsalin.reader.ui.fragment.main.CourseVideoFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import cn.jzvd.Jzvd;
import stubserver.StubServer;

/**
 * The course tab, a collection's types, a type's videos, the detail player and the login / VIP gate.
 */
@RunWith(RobolectricTestRunner.class)
public class CourseVideoTest {
    private static final String LEVEL_LIST = "sketchUp/api/videoCourseLevel/getLevelList";
    private static final String SIFT_LIST = "sketchUp/api/videoCourseLevel/getSiftVideoCourseList";

    private Application app;
    private Activity host;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        VipTestSupport.loadConfig();
        LoginInfoSp.putLoginInfo(null);
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        StubServer.failPath(LEVEL_LIST, false);
        StubServer.failPath(SIFT_LIST, false);
        Jzvd.releaseAllVideos();
    }

    @Test
    public void courseTabListsCollectionsAndTypesAfterAnErrorAndRetry() {
        StubServer.failPath(LEVEL_LIST, true);
        StubServer.failPath(SIFT_LIST, true);
        View tab = courseTab();
        MultiStateView state = tab.findViewById(com.torsalin.reader.R.id.multiStateView);
        waitFor(() -> state.getViewState() == MultiStateView.ViewState.ERROR);
        StubServer.failPath(LEVEL_LIST, false);
        StubServer.failPath(SIFT_LIST, false);

        state.getView(MultiStateView.ViewState.ERROR).findViewById(com.selvelio.baselibrary2.R.id.btn_reloading).performClick();
        RecyclerView collections = tab.findViewById(com.torsalin.reader.R.id.rvVideoCollection);
        RecyclerView types = tab.findViewById(com.torsalin.reader.R.id.rvVideoType);
        waitFor(() -> state.getViewState() == MultiStateView.ViewState.CONTENT);
        assertEquals(2, collections.getAdapter().getItemCount());
        assertEquals(2, types.getAdapter().getItemCount());
        assertEquals("办公进阶课程", text(collections, 1, R.id.tvName));

        row(collections, 1).performClick();
        Intent group = shadowOf(app).getNextStartedActivity();
        assertEquals(VideoGroupActivity.class.getName(), group.getComponent().getClassName());
        assertEquals(2, group.getIntExtra("collectionId", 0));
        assertEquals("办公进阶课程", group.getStringExtra("title"));

        sleep(1100); // the tab's list click guard counts wall-clock time
        row(types, 0).performClick();
        Intent type = shadowOf(app).getNextStartedActivity();
        assertEquals(11, type.getIntExtra("videoTypeId", 0));
        assertEquals("CEB文件基础", type.getStringExtra("title"));

        // only one of the two lists fails, and then its retry: the error view each time, not an endless loading view
        StubServer.failPath(SIFT_LIST, true);
        MultiStateView again = courseTab().findViewById(com.torsalin.reader.R.id.multiStateView);
        waitFor(() -> again.getViewState() == MultiStateView.ViewState.ERROR);
        again.getView(MultiStateView.ViewState.ERROR).findViewById(com.selvelio.baselibrary2.R.id.btn_reloading).performClick();
        assertEquals(MultiStateView.ViewState.LOADING, again.getViewState());
        waitFor(() -> again.getViewState() == MultiStateView.ViewState.ERROR);
    }

    private static View courseTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.<BottomNavigationView>findViewById(com.torsalin.reader.R.id.btm_nav)
                .setSelectedItemId(com.torsalin.reader.R.id.main_nav_tab_discover);
        for (Object f : MainActivity.getFragmentList(main)) {
            if (f instanceof CourseVideoFragment) return ((Fragment) f).requireView();
        }
        return null;
    }

    @Test
    public void collectionListsItsTypesAndATypeItsVideos() {
        VideoGroupActivity.start(host, 1, "CEB入门课程");
        VideoGroupActivity collection = (VideoGroupActivity) VipTestSupport.nextStarted(VideoGroupActivity.class);
        RecyclerView types = collection.findViewById(R.id.rvData);
        waitFor(() -> types.getAdapter() != null && types.getAdapter().getItemCount() == 2);
        assertEquals("CEB文件基础", text(types, 0, R.id.tvName));
        assertEquals("数量：3", text(types, 0, R.id.tvTime));

        row(types, 0).performClick();
        VideoGroupActivity type = (VideoGroupActivity) VipTestSupport.nextStarted(VideoGroupActivity.class);
        RecyclerView videos = type.findViewById(R.id.rvData);
        waitFor(() -> videos.getAdapter() != null && videos.getAdapter().getItemCount() == 3);
        assertEquals("认识CEB文件", text(videos, 0, R.id.tvName));
        assertTrue(text(videos, 0, R.id.tvTime).startsWith("时长："));
        assertEquals(View.GONE, row(videos, 0).findViewById(R.id.tvVipTag).getVisibility());
        assertEquals(View.VISIBLE, row(videos, 2).findViewById(R.id.tvVipTag).getVisibility());
    }

    @Test
    public void freeVideoOpensTheDetailScreenWithThePlayerSetUp() {
        VipTestSupport.wxLogin("video-free-user");
        RecyclerView videos = typeVideos();
        row(videos, 1).performClick();
        VideoDetailActivity detail = (VideoDetailActivity) VipTestSupport.nextStarted(VideoDetailActivity.class);

        CustomJzvdStd player = detail.findViewById(R.id.jzVideo);
        assertTrue(player.jzDataSource.getCurrentUrl().toString().contains("lesson-b.mp4"));
        assertEquals(player.jzDataSource.getCurrentUrl(), detail.getIntent().getStringExtra("videoUrl"));
        assertEquals(JZMediaIjk.class, player.mediaInterfaceClass);
        assertEquals(Jzvd.STATE_PREPARING, player.state);
        assertEquals("用阅读器打开CEB", ((TextView) detail.findViewById(R.id.tvVideoName)).getText().toString());
        assertEquals("目录（3）", ((TextView) detail.findViewById(R.id.tvVideoNum)).getText().toString());

        // the other free video of the catalogue plays in place; the player's back button closes the page
        RecyclerView catalogue = detail.findViewById(R.id.rvData);
        row(catalogue, 0).performClick();
        assertEquals("认识CEB文件", ((TextView) detail.findViewById(R.id.tvVideoName)).getText().toString());
        assertEquals(player.jzDataSource.getCurrentUrl(), ((com.kb.course_video_module.ui.adapter.Video2Adapter)
                catalogue.getAdapter()).getItem(0).getVideo());
        player.findViewById(R.id.back).performClick();
        assertTrue(detail.isFinishing());
    }

    @Test
    public void gateAsksForLoginThenVipAndLetsFreeAndVipUsersPlay() {
        RecyclerView videos = typeVideos();
        View free = row(videos, 0);
        View paid = row(videos, 2);

        // not logged in: any video asks for the WeChat login
        paid.performClick();
        assertEquals(WxLoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // logged in without VIP: a paid video opens the VIP centre, a free one the detail screen
        VipTestSupport.wxLogin("video-gate-user");
        tap(paid);
        assertEquals(VipCenterActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        tap(free);
        assertEquals(VideoDetailActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // a VIP opens the paid video
        LoginBean vip = bean("{\"userId\":" + LoginInfoSp.getUserId()
                + ",\"openId\":\"video-gate-user\",\"vip\":true,\"vipEndDate\":\"2099-12-31\"}");
        LoginInfoSp.putLoginInfo(vip);
        tap(paid);
        Intent detail = shadowOf(app).getNextStartedActivity();
        assertEquals(VideoDetailActivity.class.getName(), detail.getComponent().getClassName());
        ActivityController<VideoDetailActivity> controller = Robolectric.buildActivity(VideoDetailActivity.class, detail).setup();
        assertEquals(detail.getStringExtra("videoUrl"),
                controller.get().<CustomJzvdStd>findViewById(R.id.jzVideo).jzDataSource.getCurrentUrl());
    }

    /** The three videos of type 11 (one paid, the last), as VideoGroupActivity.startType lists them. */
    private RecyclerView typeVideos() {
        VideoGroupActivity.startType(host, 11, "CEB文件基础");
        VideoGroupActivity type = (VideoGroupActivity) VipTestSupport.nextStarted(VideoGroupActivity.class);
        RecyclerView videos = type.findViewById(R.id.rvData);
        waitFor(() -> videos.getAdapter() != null && videos.getAdapter().getItemCount() == 3);
        return videos;
    }

    private static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    private static View row(RecyclerView rv, int position) {
        rv.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(RecyclerView rv, int position, int id) {
        return ((TextView) row(rv, position).findViewById(id)).getText().toString();
    }
}
