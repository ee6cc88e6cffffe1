// Stand-in for the PositionData model of the MagicIndicator library (hackware1993/MagicIndicator, not served on Maven Central): where a tab title and its content lie
// in the navigator, handed to the indicator through app.navigator.PositionDataListener.onPositionDataProvide.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.model;

public class PositionData {
    public int mLeft;
    public int mTop;
    public int mRight;
    public int mBottom;
    public int mContentLeft;
    public int mContentTop;
    public int mContentRight;
    public int mContentBottom;

    public int width() {
        return mRight - mLeft;
    }
}
