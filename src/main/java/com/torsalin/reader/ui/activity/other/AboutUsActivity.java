/*
 * Runs the about screen: init attaches click listeners and sets the version label, and each tap
 * reaches onMultiClickView, which closes the screen, opens the user agreement or privacy policy in
 * AgreementActivity, or opens the ICP registration site in a browser.
 */
package com.torsalin.reader.ui.activity.other;

import android.view.View;

import com.torsalin.reader.databinding.ActivityAboutBinding;
import com.kb.agreement_module.AgreementConstants;
import com.kb.agreement_module.ui.activity.AgreementActivity;
import com.dalbelia.basemodule.BaseViewBindingActivity;
import com.dalbelia.basemodule.utils.LazyUtils;

/**
 * 关于我们
 * */
public class AboutUsActivity extends BaseViewBindingActivity<ActivityAboutBinding> {

    /**
     * Read at the moment tvIcp is tapped, so a value assigned before then is the one opened.
     */
    public static String Icp = "https://beian.miit.gov.cn";


    @Override
    public void init() {
        setViewClickListener();
        // The version label is a fixed string, not read from package info.
        binding.tvVersionName.setText("版本 v1.5");
    }

    private void setViewClickListener() {
        binding.titleBarView.setBackClickListener(getOnClickListener());
        binding.tvUserAgreementBtn.setOnClickListener(getOnClickListener());
        binding.tvPrivacyPolicyBtn.setOnClickListener(getOnClickListener());
        binding.tvIcp.setOnClickListener(getOnClickListener());
    }


    @Override
    public void onMultiClickView(View v) {
        super.onMultiClickView(v);
        // Views are matched by reference, so the back view must be the one the title bar returns.
        if (v == binding.titleBarView.getBackView()) {
            finish();
        }
        //用户协议
        else if (v == binding.tvUserAgreementBtn) {
            AgreementActivity.start(this, "用户协议", AgreementConstants.getYhxy());
        }
        //隐私政策
        else if (v == binding.tvPrivacyPolicyBtn) {
            AgreementActivity.start(this, "隐私政策", AgreementConstants.getYszc());

        }else if (v == binding.tvIcp) {
            LazyUtils.openUrlToWeb(mContext, Icp);

        }
    }
}
