// Stand-in for XPopup's com.lxj.xpopup.enums.PopupStatus (the XPopup library is not served on Maven Central).
package com.lxj.xpopup.enums;

public enum PopupStatus {
    Show, Showing, Dismiss, Dismissing
}
