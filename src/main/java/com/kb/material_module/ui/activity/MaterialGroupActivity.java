/*
 * Shows material items grouped by type, with one ViewPager2 page per type and a scrolling tab
 * indicator built from the same type list passed in the intent. After the indicator and pager are
 * set up, the tab whose type id equals the requested default is selected. When a page reports a
 * tapped material, a lazily created `DownloadMaterialUtils` downloads it and drives this
 * activity's loading view. On success it opens `MaterialDetailActivity` when the result carries a
 * document path. The download helper is released in `onDestroy`.
 */
package com.kb.material_module.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.kb.material_module.databinding.ActivityMaterialGroupBinding;
import com.kb.material_module.entity.MaterialBean;
import com.kb.material_module.entity.MaterialTypeBean;
import com.kb.material_module.ui.adapter.MaterialPagerAdapter;
import com.kb.material_module.ui.adapter.MaterialTypeNavAdapter;
import com.kb.material_module.utils.DownloadMaterialUtils;
import com.selvelio.baselibrary2.base_model.interfaces.ICommonReleaseData;
import com.selvelio.baselibrary2.base_model.utils.ViewPager2Helper;
import com.dalbelia.basemodule.BaseViewBindingActivity;

import java.util.ArrayList;
import java.util.List;

import dimens.DimenUtil;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class MaterialGroupActivity extends BaseViewBindingActivity<ActivityMaterialGroupBinding> {

    /**
     * Extra keys written by `start` and read back in `init`.
     */
    private static final String KEY_DEFAULT_TYPE = "defaultType";
    private static final String KEY_Type_list = "typeList";

    /**
     * Created on the first material tap by `initDownloadMaterialUtils`; released and cleared in
     * `onDestroy`.
     */
    @Nullable
    private DownloadMaterialUtils downloadMaterialUtils;

    public static void start(Context context, int defaultType, ArrayList<MaterialTypeBean> typeList) {
        Intent i = new Intent(context, MaterialGroupActivity.class);
        i.putExtra(KEY_DEFAULT_TYPE, defaultType);
        i.putParcelableArrayListExtra(KEY_Type_list, typeList);
        context.startActivity(i);
    }

    /**
     * 文件下载工具
     */
    private void initDownloadMaterialUtils() {
        // The early return keeps one helper instance and registers its callback only once.
        if (downloadMaterialUtils != null) {
            return;
        }
        downloadMaterialUtils = new DownloadMaterialUtils(mActivity);
        downloadMaterialUtils.setCallback(new DownloadMaterialUtils.ICallback() {
            @Override
            public void onDismissLoadDialog() {
                hideLoadView();
            }

            @Override
            public void onShowLoadDialog(String title) {
                showLoadView(title);
            }

            @Override
            public void onResult(MaterialBean info) {
                // 跳转预览界面
                if (info.getDocumentPath() != null) {
                    // A result without a document path opens nothing.
                    MaterialDetailActivity.start(mActivity, info.getName(), info.getDocumentPath());
                }
            }
        });
    }

    /**
     * 分类指示器
     */
    private void initIndicator(List<MaterialTypeBean> typeList) {
        MaterialTypeNavAdapter navAdapter = new MaterialTypeNavAdapter(typeList);
        // A tab tap switches the pager to the same index, so tab order must match page order.
        navAdapter.setOnItemClickListener((view, position) -> binding.vp2.setCurrentItem(position));

        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setLeftPadding(DimenUtil.dpToPx(this, 10.0));
        commonNavigator.setRightPadding(DimenUtil.dpToPx(this, 10.0));
        // Adjust mode is off, so tabs keep their own widths instead of splitting the bar evenly.
        commonNavigator.setAdjustMode(false);

        commonNavigator.setAdapter(navAdapter);
        binding.indicator.setNavigator(commonNavigator);

        // 增加内容区域左右间隔（分割线）
        LinearLayout meIndicator = commonNavigator.getTitleContainer();
        // `SHOW_DIVIDER_MIDDLE` puts dividers only between titles. The uncoloured `ColorDrawable`
        // draws nothing visible, and its 20dp intrinsic width becomes the gap between titles.
        meIndicator.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        meIndicator.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return DimenUtil.dpToPx(mContext, 20.0);
            }
        });
    }

    /**
     * 素材数据分类
     */
    private void initViewPager(List<MaterialTypeBean> typeList) {
        MaterialPagerAdapter pagerAdapter = new MaterialPagerAdapter(this, typeList);
        pagerAdapter.setCallback(materialBean -> {
            // Must run before the next line, since the helper is null until the first material
            // tap.
            initDownloadMaterialUtils();
            downloadMaterialUtils.downloadFile(materialBean);
        });
        binding.vp2.setAdapter(pagerAdapter);
    }

    @Override
    public void init() {
        // The back view closes the screen directly.
        binding.titleBarView.setBackClickListener(v -> finish());

        // 默认选中的 tab
        int defaultType = getIntent().getIntExtra(KEY_DEFAULT_TYPE, 0);
        // 分类标记
        List<MaterialTypeBean> typeList = getIntent().getParcelableArrayListExtra(KEY_Type_list);

        // Links the indicator to the pager.
        ViewPager2Helper.bind(binding.indicator, binding.vp2);

        // The same `typeList` feeds both the indicator and the pager, so index i refers to the
        // same type in both.
        initIndicator(typeList);
        initViewPager(typeList);

        // 选中默认的 tab
        for (int i = 0; i < typeList.size(); i++) {
            // There is no break, so if several types share the id the last one wins, and if none
            // matches the pager keeps its initial page. For example, ids [1, 5, 9] with
            // `defaultType` 5 select page 1.
            if (defaultType == typeList.get(i).getTypeId()) {
                binding.vp2.setCurrentItem(i);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The download helper is released before its reference is dropped; `release` is called
        // even when no material was ever tapped.
        ICommonReleaseData.release(downloadMaterialUtils);
        downloadMaterialUtils = null;
    }
}
