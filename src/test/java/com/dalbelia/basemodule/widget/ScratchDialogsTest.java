package com.dalbelia.basemodule.widget;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.dalbelia.basemodule.BaseActivity;
import com.dalbelia.basemodule.R;
import com.torsalin.reader.ui.activity.other.AboutUsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ScratchDialogsTest {
    @Test
    public void dialogs() {
        BaseActivity a = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        a.showLoadView("删除中", false);
        shadowOf(Looper.getMainLooper()).idle();
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        d.onBackPressed();
        System.out.println("loading after back (false): " + d.isShowing() + " text=" + ((TextView) d.findViewById(R.id.tvMsg)).getText());
        a.showLoadView("加载", true);
        d.onBackPressed();
        System.out.println("loading after back (true): " + d.isShowing());

        ExitDialog e = new ExitDialog(a);
        e.show();
        System.out.println("exit: " + ((TextView) e.findViewById(R.id.tvTitle)).getText() + " / " + ((TextView) e.findViewById(R.id.tvMessage)).getText()
                + " / " + ((TextView) e.findViewById(R.id.tvBtnCancel)).getText() + " / " + ((TextView) e.findViewById(R.id.tvBtnExit)).getText());
        e.findViewById(R.id.tvBtnCancel).performClick();
        System.out.println("exit after cancel: " + e.isShowing());

        MessageDialog m = new MessageDialog(a);
        boolean[] clicked = {false};
        m.setTitle("温馨提示").setMessage("有新版本").setRightBtn("立即更新", v -> clicked[0] = true).show();
        System.out.println("msg left visible: " + (m.findViewById(R.id.tvBtnCancel).getVisibility() == View.VISIBLE));
        m.findViewById(R.id.tvBtnExit).performClick();
        System.out.println("msg right clicked: " + clicked[0] + " title=" + ((TextView) m.findViewById(R.id.tvTitle)).getText());
    }
}
