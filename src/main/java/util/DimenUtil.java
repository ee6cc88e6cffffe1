package util;

import android.content.Context;

public class DimenUtil {

    /**
     * dp to whole pixels, rounded.
     */
    public static int dp2px(Context context, double dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5);
    }
}
