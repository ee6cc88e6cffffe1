/*
 * Builds a new store chain on each call, moves the entry for the device maker to the front, links
 * every entry to its successor and starts at the head.
 */
package com.selvelio.baselibrary2.base_model.utils.market;

import android.content.Context;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;

public class MarketManager {

    /**
     * For makers outside the switch it returns null, no entry matches, and the default order
     * stands.
     */
    private static Class<? extends Market> getMarketClass() {
        String manufacturer = Build.MANUFACTURER.toLowerCase();
        switch (manufacturer){
            case "xiaomi":
                return XiaomiMarket.class;
            case "huawei":
                return HuaweiMarket.class;
            case "meizu":
                return MeizuMarket.class;
            case "oppo":
                return OppoMarket.class;
            case "vivo":
                return VivoMarket.class;
        }
        return null;
    }

    public static boolean openMarket(Context context, String marketPkg) {
        List<Market> markets=new ArrayList<>();
        markets.add(new HuaweiMarket());
        markets.add(new OppoMarket());
        markets.add(new VivoMarket());
        markets.add(new TencentMarket());
        markets.add(new XiaomiMarket());
        markets.add(new QihooMarket());
        markets.add(new BaiduMarket());
        markets.add(new MeizuMarket());

        Market first = markets.get(0);
        Class<? extends Market> marketClass = getMarketClass();
        for(Market market:markets){
            if(market.getClass()==marketClass){
                first=market;
                break;
            }
        }
        // Remove then insert at 0 moves the match to the front; a match at index 4 yields that
        // entry, then entries 0 to 3, then 5 to 7.
        markets.remove(first);
        markets.add(0,first);

        // The last entry gets no nextMarket, so its failure ends the chain with false.
        for(int x=0;x<markets.size();x++){
            Market curr = markets.get(x);
            if(x+1<markets.size()){
                Market next = markets.get(x+1);
                curr.setNextMarket(next);
            }
        }
        return first.openMarket(context, marketPkg);
    }
}
