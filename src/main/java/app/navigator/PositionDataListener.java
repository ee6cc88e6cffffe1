package app.navigator;

import java.util.List;

/**
 * 数据更新
 */

public interface PositionDataListener {

    /**
     * 页面滑动
     */
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    /**
     * 页面选中
     */
    void onPageSelected(int position);

    /**
     * 拖动状态改变：
     */
    void onPageScrollStateChanged(int state);

    /**
     * 提供位置数据
     *
     * @param dataList 数据集合
     */
    void onPositionDataProvide(List dataList);
}
