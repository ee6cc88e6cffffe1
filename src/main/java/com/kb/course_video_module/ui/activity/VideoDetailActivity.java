/*
 * Plays one video from a playlist and shows that playlist underneath it. `start()` copies the list
 * into the static `sVideoList` and puts only the chosen video's URL in the intent, and `init()`
 * matches that URL back to an entry in the list. Every play request goes through
 * `checkVipAndPlayVideo`, from `init` or from tapping a list item. It sends a logged-out user to
 * login and a VIP-only video to the VIP center, calls itself again when those succeed, and then
 * updates the header and selection and starts the player. Back handling and `onDestroy` release
 * the players, and `onDestroy` also clears the shared list.
 */
package com.kb.course_video_module.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.jzvd.Jzvd;

import com.bumptech.glide.Glide;
import com.kb.course_video_module.R;
import com.kb.course_video_module.databinding.ActivityVideoDetailBinding;
import com.kb.course_video_module.entity.VideoBean;
import com.kb.course_video_module.ui.adapter.Video2Adapter;
import com.kb.course_video_module.ui.widget.JZMediaIjk;
import com.kb.login.WxLoginActivity;
import com.kb.vipcenter_module.ui.VipCenterActivity;
import com.selvelio.baselibrary2.base_model.utils.ListUtils;
import com.selvelio.baselibrary2.base_model.utils.LoginBeanUtil;
import com.selvelio.baselibrary2.base_model.utils.ViewUtils;
import com.dalbelia.basemodule.BaseViewBindingActivity;
import com.dalbelia.basemodule.mode.LoginBean;
import com.dalbelia.basemodule.sp.LoginInfoSp;
import com.dalbelia.basemodule.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class VideoDetailActivity extends BaseViewBindingActivity<ActivityVideoDetailBinding> {

    private static final String KEY_VIDEO_URL = "videoUrl";
    /**
     * Hands the list from `start()` to the new instance. It is replaced only when `start()` gets a
     * non-null list, so a null argument keeps whatever was stored before, which is null after any
     * `onDestroy`.
     */
    private static List<VideoBean> sVideoList;
    private Video2Adapter videoAdapter;

    @Override
    public void init() {
        String videoUrl = getIntent().getStringExtra(KEY_VIDEO_URL);
        VideoBean videoBean = getDefaultVideo(videoUrl);
        setVideoBaseInfo(videoBean);
        setVideoNum();
        // The adapter must exist before the play check below, because the play branch calls
        // `videoAdapter.refreshItem` and would fail on a null field.
        loadVideoAdapter(videoBean);
        setViewClickListener();
        //播放视频
        if (videoBean != null) {
            checkVipAndPlayVideo(videoBean);
        }
    }

    /**
     * Lets the login callback re-enter the full check on this activity, so the VIP test still runs
     * after a successful login.
     */
    private static void continueCheckVipAndPlay(VideoDetailActivity activity, VideoBean videoBean) {
        activity.checkVipAndPlayVideo(videoBean);
    }

    private void checkVipAndPlayVideo(VideoBean videoBean) {
        // Login is checked before VIP. While logged out nothing plays, and a login result that is
        // not logged in leaves the screen idle.
        if (!LoginInfoSp.getNotLogInfo().isLogin()) {
            WxLoginActivity.start(this, new WxLoginActivity.ICallback() {

                @Override
                public void onLoginResult(@NonNull LoginBean loginBean) {
                    if (loginBean.isLogin()) {
                        continueCheckVipAndPlay(VideoDetailActivity.this, videoBean);
                    }
                }
            });
            return;
        }
        // The VIP center opens only when both the video and the current account need VIP. Its
        // callback re-runs this method instead of playing directly, so both checks are made again
        // with the new state.
        if (videoBean.isNeedVip() && LoginBeanUtil.isNeedVip()) {
            VipCenterActivity.start(this, true, loginBean -> {
                if (LoginBeanUtil.isVip(loginBean)) {
                    checkVipAndPlayVideo(videoBean);
                }
            });
        } else {
            //播放视频
            Jzvd.releaseAllVideos();
            // Header text and list selection are switched to the new video before playback starts,
            // so the highlighted row matches the playing video.
            setVideoBaseInfo(videoBean);
            videoAdapter.refreshItem(videoBean);
            playVideo(videoBean);
        }
    }

    /**
     * The match uses `Objects.equals`, so a null URL matches a video whose URL is also null. When
     * no URL matches, the result comes from `ListUtils.getFirst` on the list.
     */
    private static VideoBean getDefaultVideo(String videoUrl) {
        if (ListUtils.isNotNull(sVideoList)) {
            for (VideoBean videoBean : sVideoList) {
                if (Objects.equals(videoBean.getVideo(), videoUrl)) {
                    return videoBean;
                }
            }
        }
        return ListUtils.getFirst(sVideoList);
    }

    private void loadVideoAdapter(VideoBean videoBean) {
        videoAdapter = new Video2Adapter();
        // Tapping the row that is already selected does nothing, so the current video is not
        // restarted.
        videoAdapter.setOnItemClickListener((adapter, view, position) -> {
            VideoBean item = videoAdapter.getItem(position);
            if (videoAdapter.isNotSelectItem(item)) {
                checkVipAndPlayVideo(item);
            }
        });
        binding.rvData.setLayoutManager(new LinearLayoutManager(this));
        binding.rvData.setAdapter(videoAdapter);
        // The selection is set before the data, so rows can show their selected state when they
        // are first bound.
        videoAdapter.setSelectItem(videoBean);
        videoAdapter.setList(sVideoList);
        if (videoBean != null) {
            // Posting waits until the RecyclerView has processed the new list. The position check
            // skips scrolling when the video is not in the list.
            binding.rvData.post(() -> {
                int position = videoAdapter.getItemPosition(videoBean);
                if (position >= 0) {
                    ViewUtils.scrollPosition(binding.rvData, position, 0);
                }
            });
        }
    }

    private void playVideo(VideoBean videoBean) {
        // setUp(url, title, screen) puts back the default media interface, so this one is set after it.
        binding.jzVideo.setUp(videoBean.getVideo(), "", Jzvd.SCREEN_NORMAL);
        binding.jzVideo.setMediaInterface(JZMediaIjk.class);
        binding.jzVideo.startPreloading();
        binding.jzVideo.startVideoAfterPreloading();
    }

    private void setVideoBaseInfo(VideoBean videoBean) {
        if (videoBean == null) {
            return;
        }
        binding.tvVideoName.setText(videoBean.getTitle());
        // The duration string is shown as stored, after a fixed label.
        binding.tvTime.setText(String.format("时长：%s", videoBean.getDuration()));
        // If the cover fails to load, a transparent drawable is shown instead of an error image.
        Glide.with(this).load(videoBean.getCover())
                .error(new ColorDrawable(Color.TRANSPARENT))
                .into(binding.jzVideo.posterImageView);
    }

    private void setVideoNum() {
        // A null list counts as 0. For example, 12 videos give "目录（12）".
        int size = sVideoList != null ? sVideoList.size() : 0;
        String videoNum = String.format(Locale.getDefault(), "目录（%d）", size);
        binding.tvVideoNum.setText(videoNum);
    }

    private void setViewClickListener() {
        binding.jzVideo.setClickListener(v -> {
            if (v.getId() == R.id.back) {
                // The screen is released and closed only when the player did not consume the back
                // press itself.
                if (!Jzvd.backPress()) {
                    Jzvd.releaseAllVideos();
                    finish();
                }
            }
        });
    }


    //////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    //生命周期回调等

    @Override
    public void onBackPressed() {
        if (Jzvd.backPress()) {
            return;
        }
        Jzvd.releaseAllVideos();
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Jzvd.releaseAllVideos();
        // Drops the static list so it is not kept after the screen goes away. The next `start()`
        // must pass a list again, or the playlist will be empty.
        sVideoList = null;
        videoAdapter = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        Jzvd.goOnPlayOnPause();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Bottom padding is set to the navigation bar height so content stays above it. It is
        // recomputed on every focus change and reset to 0 when there is no bar.
        if (StatusBarUtil.checkDeviceHasNavigationBar(this)) {
            int navigationBarHeight = StatusBarUtil.getNavigationBarHeight(this);
            binding.getRoot().setPadding(0, 0, 0, navigationBarHeight);
        } else {
            binding.getRoot().setPadding(0, 0, 0, 0);
        }
    }

    @Override
    public void setStatusBar() {
        setTransparentStatusBar(false);
    }

    /**
     * `videoBean` must not be null, because its URL is read for the intent. The list is copied, so
     * later changes to the caller's list do not reach this screen.
     */
    public static void start(Context context, VideoBean videoBean, List<VideoBean> videoList) {
        if (videoList != null) {
            sVideoList = new ArrayList<>(videoList);
        }
        Intent intent = new Intent(context, VideoDetailActivity.class);
        intent.putExtra(KEY_VIDEO_URL, videoBean.getVideo());
        context.startActivity(intent);
    }
}
