// Stand-in for XPopup's com.lxj.xpopup.core.CenterPopupView (the XPopup library is not served on Maven Central):
// the popup's layout centred on the screen, by default no wider than 80% of it.
package com.lxj.xpopup.core;

import android.content.Context;

import androidx.annotation.NonNull;

public class CenterPopupView extends BasePopupView {

    public CenterPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getMaxWidth() {
        return (int) (getResources().getDisplayMetrics().widthPixels * 0.8f);
    }
}
