package com.selvelio.baselibrary2.base_model.interfaces;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

/**
 * 放到CommonNavigatorAdapter中
 * 例如:
 *
 * @return new OnEasyPagerTitleChangeListener() {
 * @Override public void onSelected(int index, int totalCount) {
 * customPagerTitleView.setTextSize((float) 14);
 * customPagerTitleView.setSelected(true);
 * }
 * @Override public void onDeselected(int index, int totalCount) {
 * customPagerTitleView.setSelected(false);
 * }
 * }
 */
public interface OnEasyPagerTitleChangeListener extends CommonPagerTitleView.OnPagerTitleChangeListener {
    /**
     * Every callback has an empty default, so an implementer overrides only what it needs, usually
     * onSelected and onDeselected as in the example above.
     */
    @Override
    default void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
    }

    @Override
    default void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
    }

    @Override
    default void onSelected(int index, int totalCount) {
    }

    @Override
    default void onDeselected(int index, int totalCount) {
    }
}
