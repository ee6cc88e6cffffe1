/*
 * Throttles clicks: onClick passes a click to onMultiClick only when at least the delay has passed
 * since the last click it passed on. The delay is 1000 ms unless the constructor is given another
 * value.
 */
package com.dalbelia.basemodule.widget;

import android.view.View;

/**
 * 响应快速点击，快速点击时只触发一次
 */
public abstract class OnMultiClickListener implements View.OnClickListener {
    private long lastClickTime;
    private int MIN_CLICK_DELAY_TIME = 1000;

    public OnMultiClickListener() {
    }

    public OnMultiClickListener(int delayTime) {
        this.MIN_CLICK_DELAY_TIME = delayTime;
    }

    public abstract void onMultiClick(View view);

    @Override
    public void onClick(View v) {
        long currentTime = System.currentTimeMillis();
        // With 1000 ms, clicks at 5000, 5600 and 6000 fire, skip and fire. A skipped click does
        // not move lastClickTime.
        if (currentTime - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime;
            onMultiClick(v);
        }
    }

}
