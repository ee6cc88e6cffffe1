/*
 * Paging callbacks: scroll state and scroll progress, the start and end of the drag animation, and
 * the newly selected page.
 */
package synenor;

public interface PageChangeListener {

    /**
     * 拖动状态改变：
     */
    void onPageScrollStateChanged(int state);

    /**
     * 页面滑动:
     * <p>
     * 滚动时调用
     */
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    /**
     * 拖拽动画
     */
    void onAnimationStart();

    void onAnimationEnd();

    /**
     * 页面切换
     */
    void onPageSelected(int position);
}
