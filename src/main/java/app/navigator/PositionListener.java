/*
 * Callbacks that report, for a view at an index out of a total count, how far it has entered or
 * left, and when it is selected or deselected.
 */
package app.navigator;

public interface PositionListener {

    /**
     * 某个view进入
     */
    void onEnter(int index, int totalCount, float enterPercent, boolean onOff);

    /**
     * 某个view开始离开
     */
    void onLeave(int index, int totalCount, float leavePercent, boolean onOff);

    /**
     * 某个view被选中
     */
    void onSelected(int index, int totalCount);

    /**
     * 某个view被非选中
     */
    void onDeselected(int index, int totalCount);

}
