// Stand-in for XPopup's com.lxj.xpopup.interfaces.XPopupCallback (the XPopup library is not served on Maven Central):
// the popup's lifecycle, reported by BasePopupView in this order.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

public interface XPopupCallback {
    void onCreated(BasePopupView popupView);

    void beforeShow(BasePopupView popupView);

    void onShow(BasePopupView popupView);

    void beforeDismiss(BasePopupView popupView);

    void onDismiss(BasePopupView popupView);

    /**
     * @return true when the back press is handled here and the popup must not dismiss itself
     */
    boolean onBackPressed(BasePopupView popupView);
}
