package dimens;

import android.content.Context;

public class DimenUtil {

    /**
     * The same conversion as util.DimenUtil.dp2px.
     */
    public static int dpToPx(Context context, double dp) {
        return util.DimenUtil.dp2px(context, dp);
    }
}
