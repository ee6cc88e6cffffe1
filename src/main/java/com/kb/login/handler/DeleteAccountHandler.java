/*
 * Runs the account-deletion flow for a logged-in user: showDeleteAccountHintDialog checks the
 * stored login info, shows a confirmation dialog through XPopup, and on confirm calls
 * deleteAccount through the static requestDeleteAccount. deleteAccount posts the stored user id to
 * the delete endpoint on an IO thread, delivers the result on the main thread, and clears the
 * stored login info on success. Every reported outcome, including cancel and not-logged-in,
 * reaches the caller through the DeleteAccountCallback given to setCallback, so setCallback should
 * come before showing the dialog. onRelease clears the weak references, the callback and the
 * dialog.
 */
package com.kb.login.handler;

import android.app.Activity;
import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.kb.login.api.LoginApiService;
import com.kb.login.dialog.DeleteAccountDialog;
import com.kb.login.interfaces.DeleteAccountCallback;
import com.kb.vipcenter_module.R;
import com.lxj.xpopup.XPopup;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.selvelio.baselibrary2.base_model.interfaces.ICommonReleaseData;
import com.selvelio.baselibrary2.base_model.utils.LoginBeanUtil;
import com.dalbelia.basemodule.BaseApplication;
import com.dalbelia.basemodule.request.BaseObserver;
import com.dalbelia.basemodule.request.HttpRetrofit;
import com.dalbelia.basemodule.sp.LoginInfoSp;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * Description：账号注销handler
 */
public class DeleteAccountHandler implements ICommonReleaseData {
    /**
     * Held weakly so the handler does not keep the page alive; the owner also scopes the request
     * so it is disposed at ON_DESTROY.
     */
    private final WeakReference<LifecycleOwner> ownerWeakReference;
    private final WeakReference<Activity> contextWeakReference;
    /**
     * Created lazily on the first show and reused afterwards; onRelease drops it, so a later show
     * builds a new one.
     */
    private DeleteAccountDialog deleteAccountDialog;
    private DeleteAccountCallback callback;

    public DeleteAccountHandler(Activity context, LifecycleOwner owner) {
        this.contextWeakReference = new WeakReference<>(context);
        this.ownerWeakReference = new WeakReference<>(owner);
    }

    public void setCallback(DeleteAccountCallback callback) {
        this.callback = callback;
    }

    /**
     * 显示注销账号确认提示框
     */
    public void showDeleteAccountHintDialog() {
        // Only a logged-in user gets the dialog; otherwise the callback receives false with the
        // not-logged-in message and no request is made.
        if (LoginBeanUtil.isLogin(LoginInfoSp.getLoginInfo())) {
            if (deleteAccountDialog == null) {
                deleteAccountDialog = new DeleteAccountDialog(contextWeakReference.get());
            }
            // The listener is set again on every show, so a reused dialog always reports to this
            // handler's current callback.
            deleteAccountDialog.setCallback(new DeleteAccountDialog.ICallback() {
                @Override
                public void onCancel(DeleteAccountDialog deleteAccountDialog) {
                    // Cancelling detaches the listener before dismissing and reports false with a
                    // null message.
                    deleteAccountDialog.setCallback(null);
                    deleteAccountDialog.dismiss();
                    if (callback != null) {
                        callback.onDeleteAccountResult(false, null);
                    }
                }

                @Override
                public void onConfirm(DeleteAccountDialog deleteAccountDialog) {
                    deleteAccountDialog.dismiss();
                    if (callback != null) {
                        // onStart fires before the request is sent so the caller can show
                        // progress; the outcome arrives later through onDeleteAccountResult.
                        callback.onStart();
                    }
                    requestDeleteAccount(DeleteAccountHandler.this);
                }

                @Override
                public void onHint(String message) {
                    if (callback != null) {
                        callback.onHint(message);
                    }
                }
            });
            new XPopup.Builder(contextWeakReference.get())
                    .navigationBarColor(Color.WHITE)
                    .asCustom(deleteAccountDialog)
                    .show();
        } else {
            if (callback != null) {
                callback.onDeleteAccountResult(false, BaseApplication.getApp().getString(R.string.delete_account_hint_not_login));
            }
        }
    }

    private void deleteAccount() {
        Map<String, Object> params = new HashMap<>();
        // The user id is read from the stored login info at request time, so it must still be
        // present when the request is built.
        params.put("userId", LoginInfoSp.getUserId());
        HttpRetrofit.getInstance()
                .getApi(LoginApiService.class)
                .deleteAccount(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(ownerWeakReference.get(), Lifecycle.Event.ON_DESTROY)))
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    public void onFailure(int code, @NonNull Throwable e) {
                        // The base failure handling runs first, then the callback gets false with
                        // the throwable's message, which may be null.
                        super.onFailure(code, e);
                        if (callback != null) {
                            callback.onDeleteAccountResult(false, e.getMessage());
                        }
                    }

                    @Override
                    public void onSuccess(Object data) {
                        // Clearing the stored login info makes later isLogin checks false, so a
                        // second show reports not logged in instead of opening the dialog.
                        LoginInfoSp.putLoginInfo(null);
                        if (callback != null) {
                            callback.onDeleteAccountResult(true, BaseApplication.getApp().getString(R.string.delete_account_hint_success));
                        }
                    }
                });
    }

    /**
     * 请求注销账号
     */
    public static void requestDeleteAccount(DeleteAccountHandler deleteAccountHandler) {
        deleteAccountHandler.deleteAccount();
    }

    /**
     * Static accessor for a handler's callback field; it is null before setCallback or after
     * onRelease.
     */
    public static DeleteAccountCallback getCallback(DeleteAccountHandler deleteAccountHandler) {
        return deleteAccountHandler.callback;
    }

    @Override
    public void onRelease() {
        // Dropping every reference lets the page and dialog be collected; responses arriving later
        // find a null callback and report nothing.
        ownerWeakReference.clear();
        contextWeakReference.clear();
        callback = null;
        deleteAccountDialog = null;
    }
}
