/*
 * Attached popup menu offering move, delete and rename for a file. onCreate binds the layout and
 * puts one shared multi-click listener on the three buttons. A click dismisses the popup and
 * forwards to the matching ICallback method. onDestroy drops the binding and the listener, and
 * onCreate rebuilds both if the popup is created again.
 */
package com.torsalin.reader.ui.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.torsalin.reader.R;
import com.torsalin.reader.databinding.DialogEditFileMenuBinding;
import com.lxj.xpopup.core.AttachPopupView;
import com.dalbelia.basemodule.widget.OnMultiClickListener;

@Deprecated
public class EditFileMenuDialog extends AttachPopupView {
    private DialogEditFileMenuBinding binding;
    private ICallback callback;
    private View.OnClickListener onClickListener;

    public EditFileMenuDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * Creates the listener once and returns the same instance for all three buttons until
     * onDestroy clears it.
     */
    private View.OnClickListener getOnClickListener() {
        if (onClickListener != null) return onClickListener;
        return onClickListener = new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Without a callback the click is ignored and the popup stays open; with one, the
                // popup is dismissed before the callback runs.
                if (callback == null) return;
                dismiss();
                if (v == binding.tvMoveBtn) {
                    callback.onMoveFile();
                } else if (v == binding.tvDeleteBtn) {
                    callback.onDelete();
                } else if (v == binding.tvRenameBtn) {
                    callback.onRename();
                }
            }
        };
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_edit_file_menu;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        binding = DialogEditFileMenuBinding.bind(getPopupImplView());
        binding.tvMoveBtn.setOnClickListener(getOnClickListener());
        binding.tvDeleteBtn.setOnClickListener(getOnClickListener());
        binding.tvRenameBtn.setOnClickListener(getOnClickListener());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding = null;
        onClickListener = null;
    }

    public interface ICallback {
        void onMoveFile();

        void onRename();

        void onDelete();
    }

    public void setCallback(ICallback callback) {
        this.callback = callback;
    }
}
