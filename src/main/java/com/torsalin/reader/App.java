/*
 * Application subclass that starts app-wide services and answers calls from library modules.
 * onCreate stores the singleton, sets up the base library and database and pre-initializes
 * analytics; full analytics and crash reporting start only once the user agreement has been
 * accepted. The static synchronousAppConfigInfo copies server config into static constants shared
 * by several modules. As the external-file and other-function handler, it either routes an opened
 * file to an activity or keeps the path for later, and it fetches config data when a picture is
 * opened.
 */
package com.torsalin.reader;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.torsalin.reader.api.OtherDataApi;
import com.torsalin.reader.entity.ConfigDataResult;
import com.torsalin.reader.ui.activity.LocalFileGroupActivity;
import com.torsalin.reader.ui.activity.MainActivity;
import com.torsalin.reader.ui.activity.StartActivity;
import com.kb.agreement_module.AgreementConstants;
import com.kb.agreement_module.utils.AgreementSp;
import com.kb.cebfiledata_module.CebConstants;
import com.kb.cebfiledata_module.database.DaoManager;
import com.kb.cebfiledata_module.interfaces.IOpenReceiveExternalFile;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.commonsdk.UMConfigure;
import com.selvelio.baselibrary2.base_model.BaseApplication2;
import com.selvelio.baselibrary2.base_model.BaseConstants2;
import com.selvelio.baselibrary2.base_model.entity.appconfiginfo.OtherInfo;
import com.selvelio.baselibrary2.base_model.utils.AppUtils;
import com.dalbelia.basemodule.BaseApplication;
import com.dalbelia.basemodule.BaseConstants;
import com.dalbelia.basemodule.interfaces.AccessOtherFun;
import com.dalbelia.basemodule.request.HttpRetrofit;
import com.dalbelia.basemodule.request.ResultCallback;
import com.dalbelia.basemodule.sp.LoginInfoSp;
import com.dalbelia.basemodule.utils.SharedPrefUtil;
import com.dalbelia.endelib.EnDeApi;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Field;

public class App extends BaseApplication implements IOpenReceiveExternalFile, AccessOtherFun {

    private static final String UM_ID = "YOUR_UMENG_APP_KEY";

    /**
     * Holds a file path that arrives before MainActivity exists, so a later screen can pick it up.
     */
    public static String sExternalFilePath;
    /**
     * Assigned in onCreate; getApp returns null before that.
     */
    private static App sApp;

    /**
     * 反射修改 EnDeApi DEBUG 变量为true
     */
    private void fanshe() {
        Class<EnDeApi> mainViewModelClass = EnDeApi.class;
        Field f1 = null;
        try {
            // Goes through reflection, so a missing DEBUG field only shows up at runtime, wrapped
            // in a RuntimeException.
            f1 = mainViewModelClass.getDeclaredField("DEBUG");
        } catch (NoSuchFieldException e) {
            throw new RuntimeException(e);
        }
        f1.setAccessible(true);
        try {
            // The target is null because DEBUG is static; a final field would throw here.
            f1.set(null, true);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    public static App getApp() {
        return sApp;
    }

    private void initBuyly() {
        /* Bugly SDK初始化
         * 参数1:上下文
         * 参数2:appId
         * 参数3:是否开启调试模式
         * */

        //自定义策略参数
        CrashReport.UserStrategy strategy =
                new CrashReport.UserStrategy(this);
        strategy.setDeviceModel(Build.BRAND + " " + Build.MODEL);
        strategy.setAppChannel("other");
        strategy.setAppPackageName("com.torsalin.reader");
        // Reports the numeric version code rather than the version name.
        strategy.setAppVersion(String.valueOf(AppUtils.getVersionCode(this)));

        CrashReport.setIsDevelopmentDevice(this, false);
        CrashReport.initCrashReport(this, "YOUR_BUGLY_APP_ID", false, strategy);
    }

    public static void synchronousAppConfigInfo(ConfigDataResult configDataResulft) {
        // A null result leaves every constant unchanged; a non-null result is expected to carry
        // info and otherInfo.
        if (configDataResulft == null) return;
        ConfigDataResult.Info info = configDataResulft.getInfo();
        OtherInfo otherInfo = info.getOtherInfo();
        // A change to the pay switch logs the user out. For example, stored true (also the default
        // when unset) and server false clears the login info, then false is saved.
        if (SharedPrefUtil.getBoolean("paySwitch", true) != otherInfo.isPaySwitch())
            LoginInfoSp.putLoginInfo(null);
        SharedPrefUtil.saveBoolean("paySwitch", otherInfo.isPaySwitch());
        BaseConstants.KF_WX = otherInfo.getWeiXin();
        BaseConstants.KF_TELL = otherInfo.getTel();

        BaseConstants2.mWxSwitch = otherInfo.isWxSwitch();
        BaseConstants2.zfbSwitch = otherInfo.isZfbSwitch();
        BaseConstants2.personalizedAdSetSwitch = otherInfo.isPersonalizedAdSetSwitch();
        BaseConstants2.appUpdateInfoBean = info.getUpInfo();
        BaseConstants2.sftpInfoOtherFormat = info.getSftpInfoOtherFormat();

        // These limits come from the same otherInfo object read again through info.
        CebConstants.VIP_MAX_SIZE_MB = info.getOtherInfo().getVipMaxSizeMb();
        CebConstants.FREE_MAX_SIZE_MB = info.getOtherInfo().getFreeMaxSizeMb();
        CebConstants.ERROR_NUMBER_LIMIT = info.getOtherInfo().getErrorTryNum();

        AgreementConstants.setYhxy(otherInfo.getAgreementPath());
        AgreementConstants.setYszc(otherInfo.getPrivacyPath());
    }

    @Override
    public void init() {
        super.init();
        UMConfigure.setLogEnabled(false);
        UMConfigure.init(getApp(), UM_ID, "other", UMConfigure.DEVICE_TYPE_PHONE, "");
        initBuyly();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before init can run below, because init passes getApp to the analytics SDK.
        sApp = this;
        BaseApplication2.init(this);
        //初始化数据库
        DaoManager.getInstance().init(this);
        //日志收集
        UMConfigure.preInit(getApp(), UM_ID, "other");
        // Without agreement, only the analytics pre-init runs and crash reporting is not started.
        if (AgreementSp.getIsAgreeAgreement())
            init();
    }

    @Override
    public void onOpenFile(Context context, String path) {
        // With the main screen alive, the file opens straight away. Otherwise the path waits in
        // sExternalFilePath.
        if (isActivityExistsInStack(MainActivity.class)) {
            LocalFileGroupActivity.start(context, path);
        } else {
            sExternalFilePath = path;
            // Avoids starting a second StartActivity when one is already in the stack.
            if (!isActivityExistsInStack(StartActivity.class))
                context.startActivity(new Intent(context, StartActivity.class));
        }
    }

    @Override
    public void onOpenPicture(Context context, ResultCallback callback) {
        // The config request runs on an IO thread and its result is handled on the main thread by
        // ConfigDataCallback, which receives both this app and the caller's callback.
        HttpRetrofit.getInstance().getApi(OtherDataApi.class)
                .queryConfigData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ConfigDataCallback(this, callback));
    }
}
