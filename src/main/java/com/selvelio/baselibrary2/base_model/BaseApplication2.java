/*
 * Passes the Application to the resource, display and toast helpers in one static init call, so
 * all three share one application context.
 */
package com.selvelio.baselibrary2.base_model;

import android.app.Application;

import com.hjq.toast.ToastUtils;
import com.selvelio.baselibrary2.base_model.utils.DisplayUtil;
import com.selvelio.baselibrary2.base_model.utils.ResUtils;

public class BaseApplication2 {

    public static void init(Application app) {
        ResUtils.init(app);
        DisplayUtil.init(app);
        ToastUtils.init(app);
    }

}
