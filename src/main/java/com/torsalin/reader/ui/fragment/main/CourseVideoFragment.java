/*
 * Loads a list of video collections and a list of recommended video types through two independent
 * requests, and shows both once each has arrived. queryData starts whichever requests are still
 * needed, and each request raises pendingRequests. Every success or failure funnels into
 * queryDataResult, which lowers the count and picks the content or error state. The first load
 * runs from firstLazyInitData, and tapping the error view calls queryData again. onDestroyView
 * resets all cached state so a recreated view loads from scratch.
 */
package com.torsalin.reader.ui.fragment.main;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torsalin.reader.databinding.FragmentCourseVideoBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.kb.course_video_module.R;
import com.kb.course_video_module.entity.TempRequestResult;
import com.kb.course_video_module.entity.VideoCollectionBean;
import com.kb.course_video_module.entity.VideoTypeBean;
import com.kb.course_video_module.ui.activity.VideoGroupActivity;
import com.kb.course_video_module.ui.adapter.VideoCollectionAdapter;
import com.kb.course_video_module.ui.adapter.VideoTypeAdapter;
import com.kb.course_video_module.utils.VideoApiUtils;
import com.kennyc.view.MultiStateView;
import com.selvelio.baselibrary2.base_model.Vp2LazyLoadBindingFragment;
import com.selvelio.baselibrary2.base_model.utils.MultiStateViewUtil;
import com.selvelio.baselibrary2.base_model.utils.OnItemMultiClickListener;
import com.selvelio.baselibrary2.base_model.utils.decoration.HorizontalItemDecoration;
import com.selvelio.baselibrary2.base_model.utils.decoration.VerticalItemDecoration;
import com.dalbelia.basemodule.request.BaseObserver;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * 课程视频列表界面
 *
 */

public class CourseVideoFragment extends Vp2LazyLoadBindingFragment<FragmentCourseVideoBinding> {
    private List<VideoCollectionBean> videoCollectionList;
    private List<VideoTypeBean> videoTypeList;
    /**
     * Count of requests started but not yet answered; raised before each call and lowered in
     * queryDataResult, so the error state waits until the last outstanding request has answered.
     */
    private int pendingRequests;

    private OnItemMultiClickListener onItemMultiClickListener;

    /**
     * Built on first use and cached, so both adapters share one instance; onDestroyView drops it.
     */
    private OnItemMultiClickListener getOnItemMultiClickListener() {
        if (onItemMultiClickListener != null) {
            return onItemMultiClickListener;
        }

        OnItemMultiClickListener listener = new OnItemMultiClickListener() {
            @Override
            public void onMultiClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // One listener serves both lists, so the item's runtime type picks the target: a
                // collection opens the group by its id, a type opens it by type id.
                Object obj = adapter.getItem(position);
                if (obj instanceof VideoCollectionBean) {
                    VideoCollectionBean videoCollectionBean = (VideoCollectionBean) obj;
                    VideoGroupActivity.start(mContext, videoCollectionBean.getId(), videoCollectionBean.getTitle());
                } else if (obj instanceof VideoTypeBean) {
                    VideoTypeBean videoTypeBean = (VideoTypeBean) obj;
                    VideoGroupActivity.startType(mContext, videoTypeBean.getTypeId(), videoTypeBean.getTitle());
                }
            }
        };
        this.onItemMultiClickListener = listener;
        return listener;
    }

    private void loadVideoCollectionAdapter() {
        BaseQuickAdapter<VideoCollectionBean, BaseViewHolder> collectionAdapter = new VideoCollectionAdapter(new WeakReference<>(mActivity));
        collectionAdapter.setOnItemClickListener(getOnItemMultiClickListener());
        binding.rvVideoCollection.addItemDecoration(new VerticalItemDecoration(15));
        binding.rvVideoCollection.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvVideoCollection.setAdapter(collectionAdapter);
        collectionAdapter.setList(videoCollectionList);
    }

    private void loadVideoTypeAdapter() {
        BaseQuickAdapter<VideoTypeBean, BaseViewHolder> typeAdapter = new VideoTypeAdapter(new WeakReference<>(mActivity), R.layout.rv_item_video_type);
        typeAdapter.setOnItemClickListener(getOnItemMultiClickListener());
        binding.rvVideoType.addItemDecoration(new HorizontalItemDecoration(mContext, 7.0F, 0.0F));
        binding.rvVideoType.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        binding.rvVideoType.setAdapter(typeAdapter);
        typeAdapter.setList(videoTypeList);
    }

    private void queryData() {
        // When one list is already cached, only the other is requested; if both are present
        // nothing is requested and the state is left unchanged.
        if (videoCollectionList != null || videoTypeList != null) {

            if (videoCollectionList == null) {
                MultiStateViewUtil.setState(binding.multiStateView, MultiStateView.ViewState.LOADING);
                queryVideoCollectionList();
            } else if (videoTypeList == null) {
                MultiStateViewUtil.setState(binding.multiStateView, MultiStateView.ViewState.LOADING);
                queryRecommendVideoTypeList();
            }

        } else {
            // Fresh load: both requests go out together and the loading state stays until
            // queryDataResult decides.
            MultiStateViewUtil.setState(binding.multiStateView, MultiStateView.ViewState.LOADING);
            queryVideoCollectionList();
            queryRecommendVideoTypeList();
        }
    }

    /**
     * This is called once per finished request. Content is shown only when both lists are present,
     * and the error state when a list is still missing and no request is pending. Otherwise the
     * current state is left as it is.
     */
    private void queryDataResult(List<VideoCollectionBean> videoCollectionList, List<VideoTypeBean> videoTypeList) {
        this.videoCollectionList = videoCollectionList;
        this.videoTypeList = videoTypeList;
        // Example: two requests in flight give a count of 2. If the type request fails first, the
        // count drops to 1 and the state stays loading. When the collection request then succeeds,
        // the count is 0 and the type list is still null, so error is shown.
        pendingRequests--;

        // Both adapters are built only here, after both lists exist, and receive the lists just
        // stored.
        if (videoCollectionList != null && videoTypeList != null) {
            MultiStateViewUtil.setState(binding.multiStateView, MultiStateView.ViewState.CONTENT);
            loadVideoCollectionAdapter();
            loadVideoTypeAdapter();
        } else if (pendingRequests <= 0) {
            MultiStateViewUtil.setState(binding.multiStateView, MultiStateView.ViewState.ERROR);
        }
    }

    private void queryRecommendVideoTypeList() {
        pendingRequests++;
        VideoApiUtils.queryRecommendVideoTypeList(this, new BaseObserver<TempRequestResult<VideoTypeBean>>() {
            @Override
            public void onSuccess(TempRequestResult<VideoTypeBean> result) {
                // Passes the current collection field so that a collection result which already
                // arrived is kept rather than overwritten.
                queryDataResult(videoCollectionList, result.getList());
            }

            @Override
            public void onFailure(int code, Throwable error) {
                super.onFailure(code, error);
                // On failure both fields are passed back unchanged, so this list stays null. The
                // error state appears once no other request is pending.
                queryDataResult(videoCollectionList, videoTypeList);
            }
        });
    }

    private void queryVideoCollectionList() {
        pendingRequests++;
        VideoApiUtils.queryVideoCollectionList(this, new BaseObserver<TempRequestResult<VideoCollectionBean>>() {
            @Override
            public void onSuccess(TempRequestResult<VideoCollectionBean> result) {
                // Mirror of the type request: the stored type list is passed through unchanged.
                queryDataResult(result.getList(), videoTypeList);
            }

            @Override
            public void onFailure(int code, Throwable error) {
                super.onFailure(code, error);
                // Passes back the stored fields, so the collection list stays null if it had not
                // loaded before.
                queryDataResult(videoCollectionList, videoTypeList);
            }
        });
    }

    private void setViewsClickListener() {
        // Retry goes through queryData, so only the lists that are still null are requested again.
        MultiStateViewUtil.setErrorListener(binding.multiStateView, v -> queryData());
    }

    @Override
    public void firstLazyInitData() {
        super.firstLazyInitData();

        // Runs from the lazy-load hook rather than from init, so the first query waits for that
        // callback.
        queryData();
    }

    @Override
    public void init(View contentView) {
        super.init(contentView);

        setViewsClickListener();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        binding = null;
        videoCollectionList = null;
        videoTypeList = null;
        // Reset together with both lists so that the next queryData starts a full load with the
        // count from zero.
        pendingRequests = 0;
        onItemMultiClickListener = null;
    }

}
