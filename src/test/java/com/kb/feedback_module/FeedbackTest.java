package com.kb.feedback_module;

import static com.kb.vipcenter_module.VipTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dalbelia.basemodule.BaseConstants;
import com.kb.feedback_module.ui.activity.FeedbackActivity;
import com.kb.vipcenter_module.VipTestSupport;
import com.lxj.xpopup.XPopup;
import com.selvelio.baselibrary2.base_model.dialog.ServerErrorDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubserver.StubServer;

/**
 * Feedback: the content and contact checks, a good one stored by the server, the service phone row,
 * the server error dialog's WeChat row.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {

    @Test
    public void feedbackNeedsTenCharactersAndAContactAndIsStoredByTheServer() {
        VipTestSupport.loadConfig();
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        EditText content = activity.findViewById(R.id.et_feedback_content);
        EditText contact = activity.findViewById(R.id.etPhone);
        View submit = activity.findViewById(R.id.tv_submit_btn);

        content.setText("打不开某个文件了");
        contact.setText("13800000000");
        submit.performClick();
        assertEquals("反馈内容不能少于10个字", ShadowToast.getTextOfLatestToast());

        content.setText("转换后的PDF文档页码顺序错了");
        contact.setText("");
        sleep(1100); // the page's click guard counts wall-clock time
        submit.performClick();
        assertEquals("请填写联系方式", ShadowToast.getTextOfLatestToast());
        assertTrue(!activity.isFinishing());

        int stored = StubServer.feedback().size();
        contact.setText("wx:reader-user");
        sleep(1100);
        submit.performClick();
        waitFor(activity::isFinishing);
        assertEquals("提交成功，感谢您的反馈", ShadowToast.getTextOfLatestToast());
        List<String> bodies = StubServer.feedback();
        assertEquals(stored + 1, bodies.size());
        String body = bodies.get(bodies.size() - 1);
        assertTrue(body, body.contains("转换后的PDF文档页码顺序错了") && body.contains("wx:reader-user") && body.contains("\"type\":1"));
    }

    @Test
    public void servicePhoneRowDialsTheConfigPhoneAndHidesWhenNoneIsKnown() {
        BaseConstants.KF_TELL = "";
        BaseConstants.KF_WX = "";
        FeedbackActivity unknown = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        assertEquals(View.GONE, unknown.findViewById(R.id.llKf).getVisibility());

        VipTestSupport.loadConfig();
        FeedbackActivity known = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        assertEquals(View.VISIBLE, known.findViewById(R.id.llKf).getVisibility());
        assertEquals("客服电话：400-000-0000", ((TextView) known.findViewById(R.id.tvPhone)).getText().toString());
        known.findViewById(R.id.llPhoneKfBtn).performClick();
        Intent dial = shadowOf(known).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-000-0000", dial.getDataString());

        // the server error dialog's WeChat row copies the config's WeChat id
        new XPopup.Builder(known).asCustom(new ServerErrorDialog(known)).show();
        ShadowLooper.idleMainLooper();
        known.findViewById(com.selvelio.baselibrary2.R.id.clWxBtn).performClick();
        ClipboardManager clipboard = (ClipboardManager) known.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("kb_reader_kf", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    private static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }
}
