// Stand-in for com.m7.imkfsdk.KfHelp of the 7moor customer-service SDK (not a Maven artifact). Inside the service hours
// that KfLinkUtil knows it opens the chat; outside them it shows the project's KefuTipDialog with those hours. The chat
// cannot be reached here (KfStartHelper), so each way ends at "leave a message" (ICallback.openLiuYan).
package com.m7.imkfsdk;

import android.content.Context;

import com.dalbelia.basemodule.utils.KfLinkUtil;
import com.kb.feedback_module.ui.dialog.KefuTipDialog;
import com.lxj.xpopup.XPopup;

import java.util.Calendar;
import java.util.Locale;

public class KfHelp {

    public interface ICallback {
        /** 留言 */
        void openLiuYan();
    }

    public static void openKeFu(Context context, KfStartHelper helper, String userName, String userId, ICallback callback) {
        KfLinkUtil.KfLinkBean bean = KfLinkUtil.getKfLinkBean();
        int[] start = bean.getKf_work_time_start();
        int[] end = bean.getKf_work_time_end();
        Calendar now = Calendar.getInstance();
        int minute = now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE);
        if (minute >= start[0] * 60 + start[1] && minute < end[0] * 60 + end[1]) {
            openChat(helper, userName, userId, callback);
            return;
        }
        KefuTipDialog dialog = new KefuTipDialog(context);
        dialog.setStartAndEndTime(format(start), format(end));
        dialog.setCallback(new KefuTipDialog.ICallback() {
            @Override
            public void onContactService() {
                openChat(helper, userName, userId, callback);
            }

            @Override
            public void onLeaveWord() {
                if (callback != null) {
                    callback.openLiuYan();
                }
            }
        });
        new XPopup.Builder(context).isDestroyOnDismiss(true).asCustom(dialog).show();
    }

    private static void openChat(KfStartHelper helper, String userName, String userId, ICallback callback) {
        if (!helper.initSdkChat(userName, userId) && callback != null) {
            callback.openLiuYan();
        }
    }

    private static String format(int[] time) {
        return String.format(Locale.ROOT, "%d:%02d", time[0], time[1]);
    }
}
