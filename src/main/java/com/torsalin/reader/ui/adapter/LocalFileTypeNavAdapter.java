/*
 * Navigator adapter for the local-file type tabs: it builds one title view per string in the
 * supplied list, plus a single line indicator. getCount reports the tab number, getTitleView
 * builds the title for a given index, and getIndicator builds the indicator. Each title keeps its
 * index and the click listener that was set beforehand.
 */
package com.torsalin.reader.ui.adapter;

import android.content.Context;
import android.graphics.Color;

import com.selvelio.baselibrary2.base_model.utils.DisplayUtil;
import com.selvelio.baselibrary2.base_model.weidget.CustomPagerTitleView;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import navigator.PagerTitleView;
import app.navigator.PositionDataListener;
import navigator.ObservableMarker;

/**
 * 本地文件类型 tab 的navigatorAdapter
 */
public class LocalFileTypeNavAdapter extends ObservableMarker {
    /**
     * Stored by reference, not copied, so later changes to the caller's list show up in getCount;
     * a null list gives zero tabs.
     */
    private final List<String> tabList;
    private CustomPagerTitleView.OnItemClickListener onItemClickListener;

    public LocalFileTypeNavAdapter(List<String> dataList) {
        this.tabList = dataList;
    }

    @Override
    public int getCount() {
        return tabList != null?tabList.size():0;
    }

    @Override
    public PositionDataListener getIndicator(Context context) {
        final LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setMode(2);
        indicator.setColors(Color.parseColor("#E1E1E1"));
        indicator.setRoundRadius(DisplayUtil.dip2px(50f));
        indicator.setLineHeight(DisplayUtil.dip2px(3f));
        indicator.setLineWidth(DisplayUtil.dip2px(15f));
        return indicator;
    }

    @Override
    public PagerTitleView getTitleView(Context context, int i) {
        final CustomPagerTitleView titleView = new CustomPagerTitleView(context);
        titleView.setNormalColor(Color.parseColor("#A4A4A4"));
        titleView.setSelectedColor(Color.parseColor("#E1E1E1"));
        titleView.setSize(14, 14);
        titleView.setSelectBold(true);
        // The listener is read when the view is built, so setOnItemClickListener must run before
        // the titles are created; a later call does not reach views that already exist.
        titleView.setListener(i, onItemClickListener);
        // Assumes i is at least 0 and below getCount().
        titleView.setText(tabList.get(i));
        return titleView;
    }

    public void setOnItemClickListener(CustomPagerTitleView.OnItemClickListener listener) {
        onItemClickListener = listener;
    }
}
