/*
 * Opens an app's details page in the store app at Market_Package, handing the request to
 * nextMarket when that store cannot be resolved.
 */
package com.selvelio.baselibrary2.base_model.utils.market;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.text.TextUtils;

public class VivoMarket extends Market {

    private static final String Market_Package = "com.bbk.appstore";

    @Override
    public boolean openMarket(Context context, String marketPkg) {
        // Null or empty ids return false, and no later store is tried.
        if (TextUtils.isEmpty(marketPkg)) {
            return false;
        }
        try {
            toMarket(context, Market_Package, marketPkg);
            return true;
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            if (nextMarket != null) {
                return nextMarket.openMarket(context, marketPkg);
            }
        } catch (Exception e) {
            // Other exceptions end the chain here with false.
            e.printStackTrace();
        }
        return false;
    }
}
