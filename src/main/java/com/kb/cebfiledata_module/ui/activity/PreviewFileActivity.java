/*
 * Shows a document from a file path passed in through the Intent, under a title bar with a back
 * action and a share button. start packs the title and path as extras, and init reads them back
 * and gives the path to the preview view. Both buttons get the base class click listener, and
 * onMultiClickView tells them apart by comparing the clicked view. The path is kept in a field so
 * the share handler can reach it later.
 */
package com.kb.cebfiledata_module.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.webkit.MimeTypeMap;

import com.kb.cebfiledata_module.databinding.ActivityPreviewFileBinding;
import com.selvelio.baselibrary2.base_model.utils.KbFileUtils;
import com.selvelio.baselibrary2.base_model.utils.ShareUtils;
import com.dalbelia.basemodule.BaseViewBindingActivity;

public class PreviewFileActivity extends BaseViewBindingActivity<ActivityPreviewFileBinding> {

    /**
     * These extra keys are shared by start and init, so renaming one without the other leaves the
     * title or path null.
     */
    private static final String KEY_TITLE = "title";
    private static final String KEY_documentPath = "documentPath";
    private String documentPath;

    public static void start(Context context, String title, String documentPath) {
        Intent intent = new Intent(context, PreviewFileActivity.class);
        intent.putExtra(KEY_TITLE, title);
        intent.putExtra(KEY_documentPath, documentPath);
        context.startActivity(intent);
    }

    @Override
    public void init() {
        Intent intent = getIntent();
        String title = intent.getStringExtra(KEY_TITLE);
        this.documentPath = intent.getStringExtra(KEY_documentPath);
        binding.titleBarView.setTitle(title);
        // getStringExtra returns null when the extra is absent, so an Activity started without
        // start() previews a null path.
        binding.officePreviewView.preview(this.documentPath);
        binding.titleBarView.setBackClickListener(getOnClickListener());
        binding.tvShareBtn.setOnClickListener(getOnClickListener());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        documentPath = null;
    }

    @Override
    public void onMultiClickView(View v) {
        super.onMultiClickView(v);
        // Each view is matched by identity, and the back view is whatever the title bar returns,
        // not a view in this layout.
        if (v == binding.titleBarView.getBackView()) {
            finish();
        }else if (v == binding.tvShareBtn) {
            // Sharing happens only when KbFileUtils reports the path as a file, with the MIME type
            // of the file's extension (PDF when unknown).
            if (KbFileUtils.isFile(documentPath)) {
                // 分享文件
                String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(KbFileUtils.getSuffix(documentPath, false));
                ShareUtils.shareFile(mContext, getPackageName(), documentPath, mimeType == null ? "application/pdf" : mimeType);
            }
        }
    }

    @Override
    public void setStatusBar() {
        super.setStatusBar();
        // This runs after the base status bar setup, so its white navigation bar color replaces
        // any color set there.
        getWindow().setNavigationBarColor(Color.WHITE);
    }
}
