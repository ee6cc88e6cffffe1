/*
 * Opens an app's details page by trying Market_Package, then Market_Package2, and only then
 * nextMarket.
 */
package com.selvelio.baselibrary2.base_model.utils.market;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.text.TextUtils;

public class OppoMarket extends Market {

    private static final String Market_Package = "com.oppo.market";
    private static final String Market_Package2 = "com.heytap.market";

    @Override
    public boolean openMarket(Context context, String marketPkg) {
        // Null or empty ids return false with no store tried.
        if (TextUtils.isEmpty(marketPkg)) {
            return false;
        }
        try {
            toMarket(context, Market_Package, marketPkg);
            return true;
        } catch (ActivityNotFoundException e) {
            try {
                // Reached only when the first package has no matching activity.
                toMarket(context, Market_Package2, marketPkg);
                return true;
            }  catch (Exception ex) {
                // Any exception from this second attempt, not only a missing activity, falls
                // through to nextMarket.
                if (nextMarket != null) {
                    return nextMarket.openMarket(context, marketPkg);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
