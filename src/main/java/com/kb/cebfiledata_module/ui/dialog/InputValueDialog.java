/*
 * Centered popup with a text field and two buttons that returns the entered text through
 * ICallback. Callers set the callback, default text and hint before showing; beforeShow copies
 * them into the views, and onDestroy clears them.
 */
package com.kb.cebfiledata_module.ui.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.kb.cebfiledata_module.R;
import com.kb.cebfiledata_module.databinding.DialogInputValueBinding;
import com.lxj.xpopup.core.CenterPopupView;
import com.selvelio.baselibrary2.base_model.utils.ViewUtils;
import com.dalbelia.basemodule.widget.OnMultiClickListener;

public class InputValueDialog extends CenterPopupView {
    private DialogInputValueBinding binding;
    private View.OnClickListener onClickListener;
    private String defaultValue;
    private String defaultHintContent;
    private ICallback callback;

    public InputValueDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * Created once and shared by both buttons; the listener tells them apart by comparing the
     * clicked view with the bound views.
     */
    private View.OnClickListener getOnClickListener() {
        if (null != onClickListener) {
            return onClickListener;
        }
        return onClickListener = new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (v == binding.tvLeftBtn) {
                    dismiss();
                } else if (v == binding.tvRightBtn) {
                    if (null != callback) {
                        String value = ViewUtils.getEtValue(binding.etValue);
                        callback.onResult(value);
                    }
                }
            }
        };
    }

    public void setCallback(ICallback callback) {
        this.callback = callback;
    }

    public void setDefaultValue(String value) {
        this.defaultValue = value;
    }

    public void setDefaultHintContent(String hintContent) {
        this.defaultHintContent = hintContent;
    }

    @Override
    public void beforeShow() {
        super.beforeShow();
        // A null hint keeps whatever hint the layout or an earlier show set, while the value is
        // written on every show, so a null default after onDestroy is still passed to setEtValue.
        if (null != defaultHintContent) {
            binding.etValue.setHint(defaultHintContent);
        }
        ViewUtils.setEtValue(binding.etValue, defaultValue);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_input_value;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        binding = DialogInputValueBinding.bind(getPopupImplView());
        binding.tvLeftBtn.setOnClickListener(getOnClickListener());
        binding.tvRightBtn.setOnClickListener(getOnClickListener());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding = null;
        onClickListener = null;
        callback = null;
        // defaultHintContent is not cleared here, so a hint set earlier survives a destroy.
        defaultValue = null;
    }

    public interface ICallback {
        void onResult(String value);
    }
}
