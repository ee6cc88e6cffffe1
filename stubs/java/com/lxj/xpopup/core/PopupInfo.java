// Stand-in for XPopup's com.lxj.xpopup.core.PopupInfo (the XPopup library is not served on Maven Central): the
// options an XPopup.Builder hands to the popup it shows.
package com.lxj.xpopup.core;

import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.interfaces.XPopupCallback;

public class PopupInfo {
    public Boolean isDismissOnBackPressed = true;
    public Boolean isDismissOnTouchOutside = true;
    public Boolean hasShadowBg = true;
    public boolean isDestroyOnDismiss = false;
    public boolean isLightStatusBar = false;
    /** 0 leaves the window's navigation bar colour as it is. */
    public int navigationBarColor = 0;
    public PopupAnimation popupAnimation;
    public XPopupCallback xPopupCallback;
}
