/*
 * Launch screen that gets the app ready and then opens MainActivity. init starts copying sample
 * files in the background and fetching config data. Config success, or failure after a 2 second
 * wait, leads to the agreement dialog. Once the agreement is accepted, the app is initialised,
 * WeChat is set up if the config has its info, and login runs. Both login outcomes and any
 * activity result call toMain, which opens MainActivity after one second and finishes. Network
 * subscriptions end on ON_DESTROY, and onDestroy removes the delayed jump.
 */
package com.torsalin.reader.ui.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;

import com.torsalin.reader.App;
import com.torsalin.reader.R;
import com.torsalin.reader.api.OtherDataApi;
import com.torsalin.reader.entity.ConfigDataResult;
import com.torsalin.reader.utils.SampleFileUtils;
import com.kb.agreement_module.utils.AgreementSp;
import com.kb.agreement_module.utils.YhxyUserXyAgreeDialog;
import com.kb.login.handler.LoginHandler;
import com.kb.login.interfaces.LoginCallback;
import com.lxj.xpopup.XPopup;
import com.pay.wx.WxHelp;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.selvelio.baselibrary2.base_model.SimpleObserver;
import com.selvelio.baselibrary2.base_model.dialog.ServerErrorDialog;
import com.selvelio.baselibrary2.base_model.interfaces.ICommonReleaseData;
import com.selvelio.baselibrary2.base_model.utils.LoginBeanUtil;
import com.dalbelia.basemodule.BaseActivity;
import com.dalbelia.basemodule.mode.LoginBean;
import com.dalbelia.basemodule.request.BaseObserver;
import com.dalbelia.basemodule.request.HttpRetrofit;
import com.dalbelia.basemodule.sp.LoginInfoSp;
import com.dalbelia.basemodule.utils.SharedPrefUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class StartActivity extends BaseActivity {

  private LoginHandler loginHandler;
  private LoginCallback<LoginBean> loginCallback;
  private Handler handler;

  /**
   * Failure and success both go to MainActivity, so a failed login never blocks start-up.
   */
  private LoginCallback<LoginBean> getLoginCallback() {
    return new LoginCallback<LoginBean>() {
      @Override public void onLoginFail(String failMsg) {
        toMain();
      }

      @Override public void onLoginSuccess(@NonNull LoginBean data) {
        toMain();
      }
    };
  }

  private void initAd() {
    toMain();
  }

  private void login() {
    if(loginHandler==null){
      loginHandler=new LoginHandler(this,this);
      loginCallback=getLoginCallback();
      loginHandler.setCallback(loginCallback);
    }

    // When paySwitch is true, which is also forced on config failure, WeChat login runs only if
    // the stored info marks a WeChat login; otherwise the app goes straight to main without
    // logging in. When it is false, default login runs.
    if(SharedPrefUtil.getBoolean("paySwitch")){
      LoginBean loginBean=LoginInfoSp.getNotLogInfo();
      if(LoginBeanUtil.isWxLogin(loginBean)){
        loginHandler.reqWxLogin(loginBean);
      } else{
        initAd();
      }
    } else{
      loginHandler.reqDefaultLogin();
    }
  }

  private void queryConfigData() {
    HttpRetrofit.getInstance().getApi(OtherDataApi.class)
        .queryConfigData()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .as(AutoDispose.autoDisposable(
            AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
        .subscribe(new BaseObserver<ConfigDataResult>() {

          @Override public void onFailure(int httpCode,Throwable error) {
            // On config failure the flag is forced on and stored login info is cleared before the
            // dialog is shown.
            SharedPrefUtil.saveBoolean("paySwitch",true);
            LoginInfoSp.putLoginInfo(null);

            new Handler().postDelayed(new Runnable() {
              @Override public void run() {
                // null config means the dialog path skips WeChat setup.
                showAgreementDialog(null);
              }
            },2000L);
          }

          @Override public void onSuccess(ConfigDataResult data) {
            // Config is applied to the app before the dialog so that init and login see it.
            App.synchronousAppConfigInfo(data);
            showAgreementDialog(data);
          }
        });
  }

  private void saveExampleFile() {
    SampleFileUtils.saveExampleFile(getApplicationContext())
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .as(AutoDispose.autoDisposable(
            AndroidLifecycleScopeProvider.from(this,Lifecycle.Event.ON_DESTROY)
        ))
        .subscribe(new SimpleObserver<Boolean>() {
          @Override public void onError(@NonNull Throwable e) {
            super.onError(e);
          }
          @Override public void onNext(@NonNull Boolean result) {
            super.onNext(result);
          }
        });
  }

  private void showAgreementDialog(ConfigDataResult info) {
    // AgreementSp records that the agreement was accepted. App init and login run only after that,
    // and choosing exit in the dialog finishes this screen.
    if(AgreementSp.getIsAgreeAgreement()){

      App.getApp().init();

      // Config is null after a failed fetch, so WeChat setup only happens when a fetch returned wx
      // info.
      if(info!=null&&info.getInfo().getWxInfo()!=null){
        ConfigDataResult.Info configInfo=info.getInfo();
        WxHelp.init(App.getApp(),configInfo.getWxInfo());
      }

      login();
    } else{
      new YhxyUserXyAgreeDialog(this).init(new YhxyUserXyAgreeDialog.IOnClick() {
        @Override public void onClickExit() {
          finish();
        }

        @Override public void onClickOk() {
          // Acceptance is saved first, so the next launch goes through the already-agreed branch
          // without the dialog.
          AgreementSp.setAgreeAgreement();

          App.getApp().init();

          if(info!=null&&info.getInfo().getWxInfo()!=null){
            ConfigDataResult.Info configInfo=info.getInfo();
            WxHelp.init(App.getApp(),configInfo.getWxInfo());
          }

          login();
        }
      }).show();
    }
  }

  /**
   * Code 1 retries the config fetch, code 2 retries login, and any other code retries nothing.
   */
  private void showRetryDialog(final int code) {
    ServerErrorDialog serverErrorDialog=new ServerErrorDialog(mContext);
    serverErrorDialog.setCallback(new ServerErrorDialog.ICallback() {
      @Override public void onExit() {
        finish();
      }

      @Override public void onRetry() {
        if(code==1){
          queryConfigData();
        } else if(code==2){
          login();
        }
      }
    });

    // The dialog closes only through its own buttons, because back presses and outside touches are
    // ignored.
    new XPopup.Builder(mContext)
        .isDestroyOnDismiss(true)
        .dismissOnBackPressed(false)
        .dismissOnTouchOutside(false)
        .asCustom(serverErrorDialog)
        .show();
  }

  private void toMain() {
    // Cancelling any earlier pending jump makes repeated calls, such as a login callback followed
    // by onActivityResult, start MainActivity once, one second after the last call.
    if(handler!=null)handler.removeCallbacksAndMessages(null);

    // The handler is bound to the calling thread's looper, so the jump runs on that thread.
    handler=new Handler(Looper.myLooper());
    handler.postDelayed(()->{
      startActivity(new Intent(this,MainActivity.class));
      finish();
    },1000L);
  }

  @Override public int getContentViewId() {
    return R.layout.activity_start;
  }

  @Override public void init() {
    // Both run at once. Only the config fetch drives navigation, and the sample-file result is not
    // acted on.
    saveExampleFile();
    queryConfigData();
  }

  @Override public void onActivityResult(int requestCode,int resultCode,@Nullable Intent data) {
    super.onActivityResult(requestCode,resultCode,data);
    // Any result, whatever its codes, continues to MainActivity.
    toMain();
  }

  @Override public void onBackPressed() {
    // Cancelling the pending jump lets back during the one second delay exit without opening
    // MainActivity.
    if(handler!=null){
      handler.removeCallbacksAndMessages(null);
      handler=null;
    }
    finish();
  }

  @Override public void onDestroy() {
    super.onDestroy();
    ICommonReleaseData.release(loginHandler);
    loginHandler=null;
    loginCallback=null;
    if(handler!=null){
      // Removes a still-pending delayed start so it cannot fire after this screen is destroyed.
      handler.removeCallbacksAndMessages(null);
    }
  }
}
