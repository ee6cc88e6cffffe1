/*
 * Shows an import tutorial for one source app, chosen by the typeCode extra. init uses that code
 * to set the title, the button text and the tutorial video played by InputFileVideoUtil. The
 * bottom button tries to launch the matching package and toasts when that fails. The video is
 * paused and resumed with the activity's lifecycle and released in onDestroy.
 */
package com.torsalin.reader.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.torsalin.reader.R;
import com.torsalin.reader.databinding.ActivityImportHelpCourseBinding;
import com.torsalin.reader.utils.InputFileVideoUtil;
import com.selvelio.baselibrary2.base_model.interfaces.ICommonReleaseData;
import com.selvelio.baselibrary2.base_model.utils.AppUtils;
import com.dalbelia.basemodule.BaseViewBindingActivity;

public class ImportHelpCourseActivity extends BaseViewBindingActivity<ActivityImportHelpCourseBinding> {

    /**
     * 微信
     */
    private static final String WX = "com.tencent.mm";
    /**
     * QQ
     */
    private static final String QQ = "com.tencent.mobileqq";
    /**
     * 钉钉
     */
    private static final String DD = "com.alibaba.android.rimet";

    private static final String KEY_typeCode = "typeCode";
    /**
     * type_code is 1, 2 or 3 in the shown callers; other values give a screen with no title text
     * and a bottom button that does nothing.
     */
    public static void start(Context context, int type_code) {
        Intent i = new Intent(context, ImportHelpCourseActivity.class);
        i.putExtra(KEY_typeCode, type_code);
        context.startActivity(i);
    }

    private int typeCode;
    /**
     * Created in init and released and nulled in onDestroy, which is why the pause and resume
     * hooks check for null.
     */
    private InputFileVideoUtil inputFileVideoUtil;

    @Override
    public void init() {
        inputFileVideoUtil = new InputFileVideoUtil(this, binding.videoView);

        // A missing extra falls back to 2. A code outside 1 to 3 matches no branch, so no video is
        // started.
        typeCode = getIntent().getIntExtra(KEY_typeCode, 2);
        if (typeCode == 2) {
            binding.titleBarView.setTitle("微信导入");
            binding.tvBottomBtn.setText("前往微信导入");
            inputFileVideoUtil.initAndPlayerVideo(R.raw.wx_video_tutorial);
        } else if (typeCode == 3) {
            binding.titleBarView.setTitle("QQ导入");
            binding.tvBottomBtn.setText("前往QQ导入");
            inputFileVideoUtil.initAndPlayerVideo(R.raw.qq_video_tutorial);
        } else if (typeCode == 1) {
            binding.titleBarView.setTitle("钉钉导入");
            binding.tvBottomBtn.setText("前往钉钉导入");
            inputFileVideoUtil.initAndPlayerVideo(R.raw.dd_video_tutorial);
        }

        binding.titleBarView.setBackClickListener(getOnClickListener());
        binding.tvBottomBtn.setOnClickListener(getOnClickListener());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ICommonReleaseData.release(inputFileVideoUtil);
        inputFileVideoUtil = null;
    }

    @Override
    public void onMultiClickView(View view) {
        super.onMultiClickView(view);

        if (view == binding.titleBarView.getBackView()) {
            finish();
        } else if (view == binding.tvBottomBtn) {
            // result comes from AppUtils.openApk for the package constant that matches typeCode,
            // and appName is used only in the failure toasts.
            int result;
            String appName;
            if (typeCode == 2) {
                result = AppUtils.openApk(this, WX);
                appName = "微信";
            } else if (typeCode == 3) {
                result = AppUtils.openApk(this, QQ);
                appName = "QQ";
            } else if (typeCode == 1) {
                result = AppUtils.openApk(this, DD);
                appName = "钉钉";
            } else {
                // An unknown typeCode leaves no package to launch, so the click is ignored.
                return;
            }

            // -1 gives the "not installed" toast and 0 gives the "failed to open" toast; any other
            // value shows nothing.
            if (result == -1) {
                showToast("尚未安装" + appName);
            } else if (result == 0) {
                showToast(String.format("打开%s失败", appName));
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (inputFileVideoUtil != null) inputFileVideoUtil.pauseVideo();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (inputFileVideoUtil != null) inputFileVideoUtil.resumeVideo();
    }
}
