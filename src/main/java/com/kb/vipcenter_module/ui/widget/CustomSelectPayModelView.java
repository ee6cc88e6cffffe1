package com.kb.vipcenter_module.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.kb.vipcenter_module.R;
import com.kb.vipcenter_module.databinding.CustomSelectPayModelViewBinding;
import com.selvelio.baselibrary2.base_model.BaseConstants2;
import com.selvelio.baselibrary2.base_model.utils.ViewUtils;

/**
 * 选择支付方式：微信 / 支付宝单选，默认微信；配置里关闭的方式不显示
 */
public class CustomSelectPayModelView extends LinearLayoutCompat {
    private CustomSelectPayModelViewBinding binding;
    private boolean isWxPayModel = true;

    public CustomSelectPayModelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        binding = CustomSelectPayModelViewBinding.bind(LayoutInflater.from(context).inflate(R.layout.custom_select_pay_model_view, this, true));
        setOrientation(VERTICAL);
        // 两个开关都没打开时（配置未拿到）保留默认的微信支付
        boolean showWx = BaseConstants2.mWxSwitch || !BaseConstants2.zfbSwitch;
        ViewUtils.setVisible(binding.llWxPayBtn, showWx);
        ViewUtils.setVisible(binding.llZfbPayBtn, BaseConstants2.zfbSwitch);
        // 点击整行切换，勾选框本身不单独响应
        binding.cbWx.setClickable(false);
        binding.cbZfb.setClickable(false);
        binding.llWxPayBtn.setOnClickListener(v -> setWxPayModel(true));
        binding.llZfbPayBtn.setOnClickListener(v -> setWxPayModel(false));
        setWxPayModel(showWx);
    }

    private void setWxPayModel(boolean isWxPayModel) {
        this.isWxPayModel = isWxPayModel;
        binding.cbWx.setChecked(isWxPayModel);
        binding.cbZfb.setChecked(!isWxPayModel);
    }

    public boolean isWxPayModel() {
        return isWxPayModel;
    }
}
