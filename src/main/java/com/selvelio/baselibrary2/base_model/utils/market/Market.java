/*
 * Base for chained store launchers: subclasses call toMarket for their store and delegate to
 * nextMarket on failure.
 */
package com.selvelio.baselibrary2.base_model.utils.market;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public abstract class Market {

    protected Market nextMarket;

    public void setNextMarket(Market market){
        nextMarket=market;
    }

    public abstract boolean openMarket(Context context, String marketPkg);

    public void toMarket(Context context, String marketPackage,String pkgName) {
        Uri uri = Uri.parse("market://details?id=" + pkgName);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // Limits resolution to one store, so a missing store throws ActivityNotFoundException,
        // which drives the fallback.
        intent.setPackage(marketPackage);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
