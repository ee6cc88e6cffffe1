/*
 * Shows all material types as a two-column grid, fetched on first lazy load with a loading,
 * content or error state around the request. Tapping a type opens MaterialGroupActivity with that
 * type's id and a copy of the whole fetched list, and the search button opens
 * MaterialSearchActivity.
 */
package com.kb.material_module.ui.fragment;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.kb.material_module.databinding.FragmentMaterialTypeGroupBinding;
import com.kb.material_module.entity.MaterialTypeBean;
import com.kb.material_module.ui.activity.MaterialGroupActivity;
import com.kb.material_module.ui.activity.MaterialSearchActivity;
import com.kb.material_module.ui.adapter.MaterialTypeAdapter;
import com.kb.material_module.utils.MaterialApiUtils;
import com.kennyc.view.MultiStateView;
import com.selvelio.baselibrary2.base_model.Vp2LazyLoadBindingFragment;
import com.selvelio.baselibrary2.base_model.utils.MultiStateViewUtil;
import com.selvelio.baselibrary2.base_model.utils.decoration.GridSpaceItemDecoration;
import com.dalbelia.basemodule.mode.HttpResultContainer;
import com.dalbelia.basemodule.request.BaseObserver;

import java.util.ArrayList;
import java.util.List;

public class MaterialTypeGroupFragment extends Vp2LazyLoadBindingFragment<FragmentMaterialTypeGroupBinding> {

    private void loadMaterialTypeAdapter(List<MaterialTypeBean> list) {
        MaterialTypeAdapter adapter = new MaterialTypeAdapter();
        adapter.setOnItemClickListener((_adapter, view, position) -> {
            MaterialTypeBean item = adapter.getItem(position);
            // The activity gets every type plus the id of the tapped one, and the list is copied
            // into a new ArrayList before it is passed.
            MaterialGroupActivity.start(mContext, item.getTypeId(), new ArrayList<>(list));
        });
        // The spacing is set for two columns, matching the span count of the GridLayoutManager
        // below.
        binding.rvData.addItemDecoration(new GridSpaceItemDecoration(2, 8.0F, 7.0F));
        binding.rvData.setLayoutManager(new GridLayoutManager(mContext, 2));
        binding.rvData.setAdapter(adapter);
        adapter.setList(list);
    }

    private void queryMaterialTypeList() {
        MultiStateViewUtil.setState(binding.multiStateView, MultiStateView.ViewState.LOADING);
        MaterialApiUtils.queryMaterialTypeList(this, new BaseObserver<HttpResultContainer<MaterialTypeBean>>() {
                    @Override
                    public void onFailure(int code, Throwable e) {
                        super.onFailure(code, e);
                        // The error state shows the retry view, which init wires back to
                        // queryMaterialTypeList.
                        MultiStateViewUtil.setState(binding.multiStateView, MultiStateView.ViewState.ERROR);
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onSuccess(HttpResultContainer<MaterialTypeBean> data) {
                        // Each success builds a fresh adapter from the returned list.
                        MultiStateViewUtil.setState(binding.multiStateView, MultiStateView.ViewState.CONTENT);
                        loadMaterialTypeAdapter(data.getList());
                    }
                }
        );
    }

    @Override
    public void firstLazyInitData() {
        super.firstLazyInitData();
        // Types are requested only here and on retry; no list is kept between loads.
        queryMaterialTypeList();
    }

    @Override
    public void init(View view) {
        super.init(view);
        binding.tvSearchBtn.setOnClickListener(view1 -> startActivity(new Intent(mContext, MaterialSearchActivity.class)));
        MultiStateViewUtil.setErrorListener(binding.multiStateView,
                view1 -> queryMaterialTypeList()
        );
    }

}
