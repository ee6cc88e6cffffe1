/*
 * Decides whether start-up may go on by checking the user's consent to the agreement. With no
 * stored consent, a blocking agreement dialog is shown; confirming stores the consent flag and
 * version and then calls onNext, and cancelling calls onExit. With consent already stored, the
 * server is asked for the privacy policy version on an IO thread and the result is handled on the
 * main thread. A server version newer than the stored one opens an update dialog, and any other
 * result or a failed request continues via onNext. Consent state is shared through AgreementSp.
 */
package com.kb.agreement_module.utils;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import com.kb.agreement_module.api.AgreementApi;
import com.kb.agreement_module.entity.AgreementUpdateBean;
import com.kb.agreement_module.ui.dialog.AgreementDialog;
import com.kb.agreement_module.ui.dialog.AgreementUpdateDialog;
import com.lxj.xpopup.XPopup;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.selvelio.baselibrary2.base_model.utils.ResUtils;
import com.dalbelia.basemodule.R;
import com.dalbelia.basemodule.request.BaseObserver;
import com.dalbelia.basemodule.request.HttpRetrofit;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class AgreementManager {

    /**
     * If the user has already agreed, it asks the server for a newer agreement version before
     * continuing. Otherwise it shows the blocking agreement
     * dialog and waits for a choice.
     */
    public static void checkIsAgreeAgreement(FragmentActivity activity, int version, ICallback callback) {
        if (!AgreementSp.getIsAgreeAgreement()) {
            showAgreementDialog(activity, version, callback);
        } else {
            queryPrivacyPolicy(activity, callback);
        }
    }

    private static void queryPrivacyPolicy(FragmentActivity activity, ICallback callback) {
        // The subscription is disposed at the activity's ON_DESTROY, so neither observer method
        // runs once the activity is destroyed.
        HttpRetrofit.getInstance().getApi(AgreementApi.class)
                .checkPrivacyPolicyUpdate()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new BaseObserver<AgreementUpdateBean>() {
                    @Override
                    public void onSuccess(AgreementUpdateBean data) {
                        // The stored version defaults to 1 when none is saved. For example, a
                        // stored 3 against a server 4 opens the update dialog, while a server 3
                        // continues.
                        if (null == data || data.getContent() == null
                                || data.getVersionCode() <= AgreementSp.getAgreementVersionCode()) {
                            callback.onNext();
                            return;
                        }
                        showUpdateAgreement(activity, data, callback);
                    }

                    @Override
                    public void onFailure(int errorCode, Throwable e) {
                        // A failed request does not block start-up; the flow continues as if
                        // nothing had changed.
                        callback.onNext();
                    }
                });
    }

    /**
     * The callback may be null here, and both buttons check it before calling.
     */
    private static void showAgreementDialog(Activity activity, int version, ICallback callback) {
        AgreementDialog dialog = new AgreementDialog(activity);
        dialog.setCallback(new AgreementDialog.ICallback() {
            @Override
            public void onConfirm() {
                // The flag and the caller's version are saved before dismissing, so the next check
                // takes the server query branch.
                AgreementSp.setAgreeAgreement();
                AgreementSp.putAgreementVersionCode(version);
                // onNext runs only after the dismiss completes.
                dialog.dismissWith(() -> {
                    if (callback != null) {
                        callback.onNext();
                    }
                });
            }

            @Override
            public void onCancel() {
                dialog.dismiss();
                if (callback != null) {
                    callback.onExit();
                }
            }
        });
        // Back press and outside touches are disabled, so only the dialog's own buttons close it.
        new XPopup.Builder(activity).dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .isDestroyOnDismiss(true)
                .navigationBarColor(ResUtils.getColor(activity, R.color.common_bg))
                .asCustom(dialog)
                .show();
    }


    private static void showUpdateAgreementHintDialog(Context context, AgreementUpdateBean obj, ICallback callback) {
        AgreementUpdateDialog dialog = new AgreementUpdateDialog(context);
        dialog.setDataBean(obj);
        // Accepting stores only the new version code, because the consent flag is already set.
        // Declining leaves the stored version as it was, so the next check finds the update again.
        dialog.setCallback(isAgree -> {
            if (isAgree) {
                AgreementSp.putAgreementVersionCode(obj.getVersionCode());
                callback.onNext();
            } else {
                callback.onExit();
            }
        });
        new XPopup.Builder(context).dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .isDestroyOnDismiss(true).isLightStatusBar(true)
                .navigationBarColor(ResUtils.getColor(context, R.color.common_bg))
                .asCustom(dialog)
                .show();
    }

    /**
     * Public entry for showing the update dialog with a bean obtained elsewhere; it only forwards
     * to the private method.
     */
    public static void showUpdateAgreement(Context context, AgreementUpdateBean agreementUpdateBean, ICallback callback) {
        showUpdateAgreementHintDialog(context, agreementUpdateBean, callback);
    }

    /**
     * Each path shown leads to one call of onNext (continue) or onExit (user declined), unless the
     * request is disposed first.
     */
    public interface ICallback {
        void onNext();

        void onExit();
    }

}
