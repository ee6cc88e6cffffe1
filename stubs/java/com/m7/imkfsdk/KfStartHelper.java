// Stand-in for com.m7.imkfsdk.KfStartHelper of the 7moor customer-service SDK (not a Maven artifact). The chat service
// is an outside service and is not rebuilt: opening the chat tells the user it cannot be reached.
package com.m7.imkfsdk;

import android.app.Activity;
import android.widget.Toast;

public class KfStartHelper {
    private final Activity activity;

    public KfStartHelper(Activity activity) {
        this.activity = activity;
    }

    /**
     * @return whether the chat opened; always false here
     */
    public boolean initSdkChat(String userName, String userId) {
        Toast.makeText(activity.getApplicationContext(), "在线客服暂时无法连接，请留言", Toast.LENGTH_SHORT).show();
        return false;
    }
}
