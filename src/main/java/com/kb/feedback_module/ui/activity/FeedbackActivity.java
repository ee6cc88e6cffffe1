/*
 * Shows a feedback form and posts its contents to the server. init fills the service phone label,
 * hides contact rows that have no configured value, and wires the clicks. The submit click calls
 * submitFeedback. That method validates the input through getFeedback, builds a parameter map and
 * sends it through FeedbackApi. On success it toasts and closes the screen; on failure it toasts
 * the error and stays open.
 */
package com.kb.feedback_module.ui.activity;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;

import com.kb.feedback_module.R;
import com.kb.feedback_module.api.FeedbackApi;
import com.kb.feedback_module.databinding.ActivityFeedbackBinding;
import com.kb.feedback_module.entity.FeedbackBean;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.selvelio.baselibrary2.base_model.utils.FeedbackUtils;
import com.selvelio.baselibrary2.base_model.utils.ViewUtils;
import com.dalbelia.basemodule.BaseConstants;
import com.dalbelia.basemodule.BaseViewBindingActivity;
import com.dalbelia.basemodule.request.BaseObserver;
import com.dalbelia.basemodule.request.HttpRetrofit;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class FeedbackActivity extends BaseViewBindingActivity<ActivityFeedbackBinding> {

    /**
     * Returns null after showing a toast when the message is empty or shorter than 10 characters
     * (for example, "too short" has 9 and is rejected), or when the contact is empty. Otherwise it
     * fills the model as brand, a space and model, plus the contact, message and package name.
     */
    private FeedbackBean getFeedback() {
        String content = ViewUtils.getEtValue(binding.etFeedbackContent);
        if (TextUtils.isEmpty(content) || content.length() < 10) {
            showToast(R.string.feedback_act_hint_input_len_not_enough);
            return null;
        }
        String contact = ViewUtils.getEtValue(binding.etPhone);
        if (TextUtils.isEmpty(contact)) {
            showToast(R.string.feedback_act_hint_not_contact);
            return null;
        }
        String phoneMode = Build.BRAND + " " + Build.MODEL;
        FeedbackBean bean = new FeedbackBean();
        bean.setPhoneModel(phoneMode);
        bean.setCall(contact);
        bean.setMessage(content);
        bean.setAppName(getPackageName());
        return bean;
    }

    /**
     * Each view gets the base class listener, and onMultiClickView tells them apart by reference.
     */
    private void setViewClickListener(){
        binding.barTitleView.setBackClickListener(getOnClickListener());
        binding.tvSubmitBtn.setOnClickListener(getOnClickListener());
        binding.llPhoneKfBtn.setOnClickListener(getOnClickListener());
    }

    private void submitFeedback() {
        FeedbackBean bean = getFeedback();
        // Validation failure returns before showLoadView, so no loader is left showing.
        if (bean == null) return;
        showLoadView();
        String model = bean.getPhoneModel();
        String content = bean.getMessage();
        // The map carries only model, content, contactInfo and type; the bean's appName is not put
        // in it.
        Map<String, Object> params = new HashMap<>();
        params.put("model", model);
        params.put("content", content);
        params.put("contactInfo", bean.getCall());
        params.put("type", typeCode);
        // The request runs on the IO scheduler and its callbacks run on the main thread.
        // AutoDispose disposes the subscription at ON_DESTROY, so callbacks do not reach a
        // destroyed activity.
        HttpRetrofit.getInstance().getApi(FeedbackApi.class).submitFeedback(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    public void onFailure(int code, @NonNull Throwable throwable) {
                        super.onFailure(code, throwable);
                        hideLoadView();
                        // Shows the throwable's own message after the loader is hidden, and the
                        // screen stays open so the user can retry.
                        showToast(throwable.getMessage());
                    }

                    @Override
                    public void onSuccess(Object result) {
                        hideLoadView();
                        showToast(R.string.feedback_act_hint_submit_success);
                        // The screen closes only after a successful submit.
                        finish();
                    }
                });
    }

    /**
     * Sent as the type parameter; nothing in this class changes it from 1.
     */
    private int typeCode = 1;

    @Override
    public void init() {
        // The label is formatted with KF_TELL before visibility is decided, so the text is set
        // even if the row is then hidden.
        binding.tvPhone.setText(getString(R.string.feedback_act_tel_kf, BaseConstants.KF_TELL));
        // When both phone and WeChat values are empty, the whole contact block is hidden. When
        // only the phone is empty, just the phone row is hidden.
        if (TextUtils.isEmpty(BaseConstants.KF_TELL) && TextUtils.isEmpty(BaseConstants.KF_WX)) {
            ViewUtils.setVisible(binding.llKf, false);
        } else if (TextUtils.isEmpty(BaseConstants.KF_TELL)) {
            ViewUtils.setVisible(binding.llPhoneKfBtn, false);
        }
        setViewClickListener();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onMultiClickView(View v) {
        // The base handling runs first. A view that matches none of the branches gets no further
        // action here.
        super.onMultiClickView(v);
        if(v == binding.tvSubmitBtn){
            submitFeedback();
        }else if(v == binding.llPhoneKfBtn){
            // The phone row hands off to FeedbackUtils.call with the activity context.
            FeedbackUtils.call(mContext);
        }else if(v == binding.barTitleView.getBackView()){
            finish();
        }
    }
}
