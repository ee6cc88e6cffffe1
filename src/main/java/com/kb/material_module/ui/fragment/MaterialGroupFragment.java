/*
 * Shows the materials of one type as a two-column grid inside a page, taking its type from the
 * host through ICallback. On first lazy load it reuses the type's child list if that list has
 * items, otherwise it fetches the list, stores it back on the type and builds the grid; the error
 * view's retry fetches again. Tapping a material opens it when its document path names an existing
 * file and otherwise asks the host to download it. Nothing loads unless setCallback was called
 * before the first load.
 */
package com.kb.material_module.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.kb.material_module.databinding.FragmentMaterialGroupBinding;
import com.kb.material_module.entity.MaterialBean;
import com.kb.material_module.entity.MaterialTypeBean;
import com.kb.material_module.ui.activity.MaterialDetailActivity;
import com.kb.material_module.ui.adapter.MaterialDocumentAdapter;
import com.kb.material_module.utils.DownloadMaterialUtils;
import com.kb.material_module.utils.MaterialApiUtils;
import com.kennyc.view.MultiStateView;
import com.selvelio.baselibrary2.base_model.Vp2LazyLoadBindingFragment;
import com.selvelio.baselibrary2.base_model.interfaces.ICommonReleaseData;
import com.selvelio.baselibrary2.base_model.utils.KbFileUtils;
import com.selvelio.baselibrary2.base_model.utils.ListUtils;
import com.selvelio.baselibrary2.base_model.utils.MultiStateViewUtil;
import com.selvelio.baselibrary2.base_model.utils.decoration.GridSpaceItemDecoration;
import com.dalbelia.basemodule.mode.HttpResultContainer;
import com.dalbelia.basemodule.request.BaseObserver;

import java.lang.ref.WeakReference;
import java.util.List;

public class MaterialGroupFragment extends Vp2LazyLoadBindingFragment<FragmentMaterialGroupBinding> {

    private ICallback callback;
    private DownloadMaterialUtils downloadMaterialUtils;

    private void loadMaterialDocumentAdapter(List<MaterialBean> list) {
        // A new adapter is built on every call and replaces the previous one on the list.
        MaterialDocumentAdapter adapter = new MaterialDocumentAdapter(new WeakReference<>(mActivity));
        adapter.setOnItemClickListener((_adapter, view, position) -> {
            MaterialBean item = adapter.getItem(position);
            // When the document path names an existing file the detail screen opens it; otherwise
            // the item goes up to the host, and is dropped if no callback is set.
            if (KbFileUtils.isFile(item.getDocumentPath())) {
                MaterialDetailActivity.start(mContext, item.getName(), item.getDocumentPath());
            } else {
                if (callback != null)
                    callback.onDownloadFile(item);
            }
        });
        binding.rvData.addItemDecoration(new GridSpaceItemDecoration(2, 18.0F, 11.0F));
        binding.rvData.setLayoutManager(new GridLayoutManager(mContext, 2));
        binding.rvData.setAdapter(adapter);
        adapter.setList(list);
    }

    private void queryMaterialList(MaterialTypeBean typeBean) {
        // The loading state covers the wait; success switches to content and failure to the error
        // view, whose retry listener from init calls this method again.
        MultiStateViewUtil.setState(binding.getRoot(), MultiStateView.ViewState.LOADING);
        MaterialApiUtils.queryMaterialList(this, typeBean.getTypeId(), new BaseObserver<HttpResultContainer<MaterialBean>>() {
                    @Override
                    public void onFailure(int code, Throwable e) {
                        super.onFailure(code, e);
                        MultiStateViewUtil.setState(binding.getRoot(), MultiStateView.ViewState.ERROR);
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onSuccess(HttpResultContainer<MaterialBean> data) {
                        // Written back onto the shared type object, so a later first load of a
                        // page for this type takes the cached branch instead of fetching.
                        typeBean.setChildList(data.getList());
                        MultiStateViewUtil.setState(binding.getRoot(), MultiStateView.ViewState.CONTENT);
                        loadMaterialDocumentAdapter(data.getList());
                    }
                }
        );
    }

    @Override
    public void firstLazyInitData() {
        super.firstLazyInitData();
        // Without a host callback there is no type to load, so the page stays as it is.
        if (callback == null) return;
        MaterialTypeBean typeBean = callback.onGetType();
        if (ListUtils.isNotNull(typeBean.getChildList())) {
            loadMaterialDocumentAdapter(typeBean.getChildList());
        } else {
            queryMaterialList(typeBean);
        }
    }

    @Override
    public void init(View view) {
        super.init(view);
        MultiStateViewUtil.setErrorListener(binding.getRoot(),
                view1 -> {
                    if (callback != null)
                        queryMaterialList(callback.onGetType());
                }
        );
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
        ICommonReleaseData.release(downloadMaterialUtils);
        downloadMaterialUtils = null;
    }

    public void setCallback(ICallback callback) {
        this.callback = callback;
    }

    public interface ICallback {

        MaterialTypeBean onGetType();

        void onDownloadFile(MaterialBean item);

    }

}
