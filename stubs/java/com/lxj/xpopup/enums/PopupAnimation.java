// Stand-in for XPopup's com.lxj.xpopup.enums.PopupAnimation (the XPopup library is not served on Maven Central):
// the animation the project names; the stand-in shows and hides popups without animating them.
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    ScaleAlphaFromCenter
}
