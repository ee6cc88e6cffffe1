/*
 * Lists either the video types of a collection or the videos of one type, depending on which id
 * the intent carries. `init` reads the title and ids, then `queryData` calls `VideoApiUtils`. The
 * `MultiStateView` shows a loading state, then content or error, and the error retry calls
 * `queryData` again with the same ids. Tapping a type opens another instance of this screen in
 * type mode through `startType`. Tapping a video passes the login and VIP checks in
 * `clickVideoBean`, then opens `VideoDetailActivity` with the whole loaded list as its playlist.
 */
package com.kb.course_video_module.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kb.course_video_module.R;
import com.kb.course_video_module.databinding.ActivityVideoGroupBinding;
import com.kb.course_video_module.entity.TempRequestResult;
import com.kb.course_video_module.entity.VideoBean;
import com.kb.course_video_module.entity.VideoTypeBean;
import com.kb.course_video_module.ui.adapter.VideoAdapter;
import com.kb.course_video_module.ui.adapter.VideoTypeAdapter;
import com.kb.course_video_module.utils.VideoApiUtils;
import com.kb.login.WxLoginActivity;
import com.kb.vipcenter_module.ui.VipCenterActivity;
import com.kennyc.view.MultiStateView;
import com.selvelio.baselibrary2.base_model.utils.EmptyLayoutUtils;
import com.selvelio.baselibrary2.base_model.utils.LoginBeanUtil;
import com.selvelio.baselibrary2.base_model.utils.MultiStateViewUtil;
import com.selvelio.baselibrary2.base_model.utils.OnItemMultiClickListener;
import com.selvelio.baselibrary2.base_model.utils.ViewUtils;
import com.dalbelia.basemodule.BaseViewBindingActivity;
import com.dalbelia.basemodule.mode.LoginBean;
import com.dalbelia.basemodule.request.BaseObserver;
import com.dalbelia.basemodule.sp.LoginInfoSp;

import java.lang.ref.WeakReference;
import java.util.List;

public class VideoGroupActivity extends BaseViewBindingActivity<ActivityVideoGroupBinding> {

    /**
     * The ids default to 0 when missing, and `queryData` treats 0 or below as absent.
     */
    private static final String KEY_VIDEO_Collection_ID = "collectionId";
    private static final String KEY_VIDEO_TYPE_ID = "videoTypeId";
    private static final String KEY_title = "title";

    @Override
    public void init() {
        String title = getIntent().getStringExtra(KEY_title);
        int collectionId = getIntent().getIntExtra(KEY_VIDEO_Collection_ID, 0);
        final int videoTypeId = getIntent().getIntExtra(KEY_VIDEO_TYPE_ID, 0);
        binding.titleBarView.setTitle(title);
        queryData(collectionId, videoTypeId);
        setViewsClickListener(collectionId, videoTypeId);
    }

    private void queryData(int collectionId, final int videoTypeId) {
        // If both ids are positive, the collection id wins. start() and startType() each put only
        // one of them.
        if (collectionId > 0) {
            queryVideoTypeList(collectionId);
        } else if (videoTypeId > 0) {
            queryVideoList(videoTypeId);
        } else {
            // Neither id is positive, so no request is sent. The video adapter gets a null list
            // and its empty layout.
            loadVideoAdapter(null);
        }
    }

    private void queryVideoList(int videoTypeId) {
        MultiStateViewUtil.setState(binding.multiStateView, MultiStateView.ViewState.LOADING);
        // The videos arrive inside one `VideoTypeBean`. Null data shows an empty list, not the
        // error state.
        VideoApiUtils.queryVideoDetail(this, videoTypeId, new BaseObserver<VideoTypeBean>() {
            @Override
            public void onFailure(int code, Throwable e) {
                super.onFailure(code, e);
                MultiStateViewUtil.setState(binding.multiStateView, MultiStateView.ViewState.ERROR);
            }

            @Override
            public void onSuccess(VideoTypeBean data) {
                // The content state is set before the list is loaded, including when the data is
                // null.
                MultiStateViewUtil.setState(binding.multiStateView, MultiStateView.ViewState.CONTENT);
                if (data != null) {
                    setVideoList(VideoGroupActivity.this, data.getList());
                } else {
                    setVideoList(VideoGroupActivity.this, null);
                }
            }
        });
    }

    private void queryVideoTypeList(int collectionId) {
        MultiStateViewUtil.setState(binding.multiStateView, MultiStateView.ViewState.LOADING);
        // The result is wrapped in `TempRequestResult`, and its list holds the types of the
        // collection.
        VideoApiUtils.queryVideoTypeList(this, collectionId, new BaseObserver<TempRequestResult<VideoTypeBean>>() {
            @Override
            public void onFailure(int code, Throwable e) {
                super.onFailure(code, e);
                MultiStateViewUtil.setState(binding.multiStateView, MultiStateView.ViewState.ERROR);
            }

            @Override
            public void onSuccess(TempRequestResult<VideoTypeBean> data) {
                MultiStateViewUtil.setState(binding.multiStateView, MultiStateView.ViewState.CONTENT);
                if (data != null) {
                    setVideoTypeList(VideoGroupActivity.this, data.getList());
                } else {
                    setVideoTypeList(VideoGroupActivity.this, null);
                }
            }
        });
    }

    /**
     * Lets the anonymous observer hand its result to `loadVideoAdapter` on this activity.
     */
    private static void setVideoList(VideoGroupActivity activity, List<VideoBean> videoBeans) {
        activity.loadVideoAdapter(videoBeans);
    }

    private void loadVideoAdapter(List<VideoBean> videoBeans) {
        // A new adapter replaces any previous one on each load. The click listener captures
        // `videoBeans`, so the detail screen receives exactly the list shown here.
        VideoAdapter adapter = new VideoAdapter(new WeakReference<>(this));
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            VideoBean videoBean = adapter.getItem(position);
            clickVideoBean(videoBean, videoBeans);
        });
        binding.rvData.setLayoutManager(new LinearLayoutManager(this));
        binding.rvData.setAdapter(adapter);
        adapter.setList(videoBeans);
        // The empty layout is attached after `setList`, so an empty or null result shows it.
        EmptyLayoutUtils.setEmptyLayout(mContext, adapter);
        ViewUtils.clearRecyclerViewItemAnim(binding.rvData);
    }

    private static void setVideoTypeList(VideoGroupActivity activity, List<VideoTypeBean> videoTypeBeans) {
        activity.loadVideoTypeAdapter(videoTypeBeans);
    }

    private void loadVideoTypeAdapter(List<VideoTypeBean> videoTypeBeans) {
        final VideoTypeAdapter adapter = new VideoTypeAdapter(new WeakReference<>(this), R.layout.rv_item_video);
        // Opens this same screen with the tapped type's id and title, and that screen takes the
        // type branch of `queryData`.
        adapter.setOnItemClickListener(new OnItemMultiClickListener() {
            @Override
            public void onMultiClick(@NonNull BaseQuickAdapter<?, ?> adapter1, @NonNull View view, int position) {
                VideoTypeBean videoTypeBean = adapter.getItem(position);
                startType(mContext, videoTypeBean.getTypeId(), videoTypeBean.getTitle());
            }
        });
        binding.rvData.setLayoutManager(new LinearLayoutManager(this));
        binding.rvData.setAdapter(adapter);
        adapter.setList(videoTypeBeans);
        EmptyLayoutUtils.setEmptyLayout(mContext, adapter);
        ViewUtils.clearRecyclerViewItemAnim(binding.rvData);
    }

    /**
     * Uses the same login-then-VIP gate as the detail screen. After a successful login or a VIP
     * result, the method calls itself again, so both checks pass before the detail screen opens,
     * and the detail screen repeats them when it plays.
     */
    private void clickVideoBean(VideoBean videoBean, List<VideoBean> videoBeans) {
        if (!LoginInfoSp.getNotLogInfo().isLogin()) {
            WxLoginActivity.start(this, new WxLoginActivity.ICallback() {

                @Override
                public void onLoginResult(@NonNull LoginBean loginBean) {
                    if (loginBean.isLogin()) {
                        clickVideoBean(videoBean, videoBeans);
                    }
                }
            });
            return;
        }
        if (videoBean.isNeedVip() && LoginBeanUtil.isNeedVip()) {
            VipCenterActivity.start(mContext, true, loginBean -> {
                if (LoginBeanUtil.isVip(loginBean)) {
                    clickVideoBean(videoBean, videoBeans);
                }
            });
        } else {
            // The whole list is passed, and `VideoDetailActivity.start` copies it into its static
            // playlist.
            VideoDetailActivity.start(mContext, videoBean, videoBeans);
        }
    }

    private void setViewsClickListener(int collectionId, int videoTypeId) {
        binding.titleBarView.setBackClickListener(v -> finish());
        // Retry reuses the ids read in `init`, so it repeats the same query that failed.
        MultiStateViewUtil.setErrorListener(binding.multiStateView, v -> queryData(collectionId, videoTypeId));
    }

    /**
     * Collection mode: only the collection id is stored, so the type id reads as 0.
     */
    public static void start(Context context, int collectionId, String title) {
        Intent intent = new Intent(context, VideoGroupActivity.class);
        intent.putExtra(KEY_VIDEO_Collection_ID, collectionId);
        intent.putExtra(KEY_title, title);
        context.startActivity(intent);
    }

    /**
     * Type mode: only the type id is stored, so the collection id reads as 0 and the video list is
     * queried.
     */
    public static void startType(Context context, int videoTypeId, String title) {
        Intent intent = new Intent(context, VideoGroupActivity.class);
        intent.putExtra(KEY_VIDEO_TYPE_ID, videoTypeId);
        intent.putExtra(KEY_title, title);
        context.startActivity(intent);
    }
}
