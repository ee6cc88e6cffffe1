// Stand-in for XPopup's com.lxj.xpopup.core.AttachPopupView (the XPopup library is not served on Maven Central): the
// project never gives it a view to attach to (no Builder.atView call), so its layout shows centred.
package com.lxj.xpopup.core;

import android.content.Context;

import androidx.annotation.NonNull;

public class AttachPopupView extends BasePopupView {

    public AttachPopupView(@NonNull Context context) {
        super(context);
    }
}
