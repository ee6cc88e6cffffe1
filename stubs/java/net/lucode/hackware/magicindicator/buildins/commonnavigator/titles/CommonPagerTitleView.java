// Stand-in for CommonPagerTitleView of the MagicIndicator library (hackware1993/MagicIndicator, not served on Maven Central): the project uses only its nested listener
// interface (OnEasyPagerTitleChangeListener extends it).
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;
import android.widget.FrameLayout;

public class CommonPagerTitleView extends FrameLayout {

    public CommonPagerTitleView(Context context) {
        super(context);
    }

    public interface OnPagerTitleChangeListener {
        void onSelected(int index, int totalCount);

        void onDeselected(int index, int totalCount);

        void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

        void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
    }
}
