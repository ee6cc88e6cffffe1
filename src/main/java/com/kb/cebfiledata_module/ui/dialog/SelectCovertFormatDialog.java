/*
 * Bottom popup offering PDF and Word as targets for a CEB file, either to convert it or to open
 * it, and reporting the choice through ICallback. The mode is chosen with setCovertFile or
 * setPreviewFile and the visible buttons with setHasPdf and setHasWord, all before showing.
 * beforeShow writes the matching texts and visibility into the layout. A tap on either button
 * dismisses the dialog and then calls the matching callback method.
 */
package com.kb.cebfiledata_module.ui.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.kb.cebfiledata_module.R;
import com.kb.cebfiledata_module.databinding.DialogSelectCovertFormatBinding;
import com.lxj.xpopup.core.BottomPopupView;
import com.selvelio.baselibrary2.base_model.utils.ViewUtils;
import com.dalbelia.basemodule.widget.OnMultiClickListener;

public class SelectCovertFormatDialog extends BottomPopupView {
    private DialogSelectCovertFormatBinding binding;
    private View.OnClickListener onClickListener;
    private ICallback callback;
    private boolean isCovertFile;
    /**
     * Both buttons are shown unless a setter turns one off; onDestroy does not reset these flags.
     */
    private boolean hasWord = true;
    private boolean hasPdf = true;
    private boolean isPreviewFile;

    public SelectCovertFormatDialog(@NonNull Context context) {
        super(context);
    }

    private View.OnClickListener getOnClickListener() {
        if (null != onClickListener) {
            return onClickListener;
        }
        return onClickListener = new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Without a callback, a tap neither dismisses the dialog nor reports anything.
                if (null != callback) {
                    if (v == binding.tvCebCovertPdfBtn) {
                        // Dismissing before the callback means the dialog is already closing when
                        // the caller reacts to the choice.
                        dismiss();
                        callback.onSelectPdfFormat();
                    } else if (v == binding.tvCebCovertWordBtn) {
                        dismiss();
                        callback.onSelectWordFormat();
                    }
                }
            }
        };
    }

    public void setHasWord(boolean hasWord) {
        this.hasWord = hasWord;
    }

    public void setHasPdf(boolean hasPdf) {
        this.hasPdf = hasPdf;
    }

    public void setCallback(ICallback callback) {
        this.callback = callback;
    }

    /**
     * The two mode setters clear each other, so only the last one called decides the texts.
     */
    public void setCovertFile() {
        this.isCovertFile = true;
        this.isPreviewFile = false;
    }

    public void setPreviewFile() {
        this.isPreviewFile = true;
        this.isCovertFile = false;
    }

    @Override
    public void beforeShow() {
        super.beforeShow();
        // When neither mode was set, no text or visibility is changed and the layout's own content
        // is shown.
        if (isCovertFile) {
            binding.tvContent.setText("请选择需要转换的格式");
            binding.tvCebCovertPdfBtn.setText("ceb转pdf");
            binding.tvCebCovertWordBtn.setText("ceb转word");
            ViewUtils.setVisible(binding.tvCebCovertPdfBtn, hasPdf);
            ViewUtils.setVisible(binding.tvCebCovertWordBtn, hasWord);
        } else if (isPreviewFile) {
            binding.tvContent.setText("请选择需要打开的格式");
            binding.tvCebCovertPdfBtn.setText("ceb打开为pdf");
            binding.tvCebCovertWordBtn.setText("ceb打开为word");
            ViewUtils.setVisible(binding.tvCebCovertPdfBtn, hasPdf);
            ViewUtils.setVisible(binding.tvCebCovertWordBtn, hasWord);
        }
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_select_covert_format;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        binding = DialogSelectCovertFormatBinding.bind(getPopupImplView());
        binding.tvCebCovertPdfBtn.setOnClickListener(getOnClickListener());
        binding.tvCebCovertWordBtn.setOnClickListener(getOnClickListener());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding = null;
        onClickListener = null;
        callback = null;
        // Modes are reset here, so a reused instance must be given a mode again before the next
        // show.
        isCovertFile = false;
        isPreviewFile = false;
    }

    public interface ICallback {
        void onSelectPdfFormat();

        void onSelectWordFormat();
    }
}
