/*
 * Builds the tab strip for the material types: one title view per list entry and one line
 * indicator under the selected tab. The item-click listener stored here is handed to each title
 * view as it is built, together with that view's index.
 */
package com.kb.material_module.ui.adapter;

import android.content.Context;
import android.graphics.Color;

import com.kb.material_module.entity.MaterialTypeBean;
import com.selvelio.baselibrary2.base_model.utils.DisplayUtil;
import com.selvelio.baselibrary2.base_model.weidget.CustomPagerTitleView;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import navigator.IPagerTitleView;
import app.navigator.PositionDataListener;
import navigator.ObservableMarker;

public class MaterialTypeNavAdapter extends ObservableMarker {

    private final List<MaterialTypeBean> list;

    public MaterialTypeNavAdapter(List<MaterialTypeBean> list) {
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list is reported as zero tabs instead of failing here.
        return list == null ? 0 : list.size();
    }

    @Override
    public PositionDataListener getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // Exact mode draws the line at the fixed width set below instead of stretching it to the
        // title text.
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        indicator.setColors(Color.parseColor("#E1E1E1"));
        indicator.setRoundRadius(DisplayUtil.dip2px(50.0F));
        indicator.setLineHeight(DisplayUtil.dip2px(3.0F));
        indicator.setLineWidth(DisplayUtil.dip2px(15.0F));
        return indicator;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        CustomPagerTitleView view = new CustomPagerTitleView(context);
        view.setNormalColor(Color.parseColor("#A4A4A4"));
        view.setSelectedColor(Color.parseColor("#E1E1E1"));
        view.setSize(14, 14);
        view.setSelectBold(true);
        // The listener is copied in when the view is built, so setOnItemClickListener must run
        // before the titles are created; a later change does not reach views already made.
        view.setListener(index, onItemClickListener);
        view.setText(list.get(index).getTitle());
        return view;
    }

    private CustomPagerTitleView.OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(CustomPagerTitleView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

}
