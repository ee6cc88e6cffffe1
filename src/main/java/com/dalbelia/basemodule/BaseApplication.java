/*
 * Application subclass that stores itself statically in onCreate, initializes SharedPrefUtil and
 * keeps a static list of live activities. BaseActivity adds to the list on create and removes on
 * destroy. exitClient finishes every listed activity and then kills the process.
 * isActivityExistsInStack searches the list by exact class.
 */
package com.dalbelia.basemodule;

import android.app.Activity;
import android.app.Application;

import androidx.annotation.CallSuper;

import com.dalbelia.basemodule.utils.EnvironmentUtil;
import com.dalbelia.basemodule.utils.LogUtils;
import com.dalbelia.basemodule.utils.SharedPrefUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 应用入口；管理库；管理进程
 */
public class BaseApplication extends Application {

    /**
     * Set in onCreate; getApp returns null before that runs.
     */
    private static BaseApplication myBaseApplication;
    /**
     * Kept in creation order.
     */
    public static List<Activity> activityList = new ArrayList<>();

    public static void activityCreate(Activity activity) {
        activityList.add(activity);
    }

    public static void activityDestroy(Activity activity) {
        activityList.remove(activity);
    }

    /**
     * 退出客户端
     */
    public static void exitClient() {
        for (Activity activity : activityList) {
            // The per-activity try lets a failure on one activity leave the rest still being
            // finished.
            try {
                LogUtils.showLog(activity.getClass().getName() + "关闭");
                activity.finish();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        //彻底退出应用
        int id = android.os.Process.myPid();
        // The finish calls above only request closing, and killing the process ends it right away.
        android.os.Process.killProcess(id);
    }

    /**
     * 检查某个Activity是否在activityStack中
     *
     * @param cls 所检查的Activity的类类型
     * @return true 存在，false 不存在
     */
    public static boolean isActivityExistsInStack(Class<?> cls) {
        for (Activity activity : activityList) {
            // Exact class match, so an instance of a subclass of cls does not count.
            if (activity.getClass().equals(cls)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        myBaseApplication = this;

        SharedPrefUtil.init(this);
    }

    /**
     * Not called from onCreate here; overrides must call super so the environment check still
     * runs.
     */
    @CallSuper
    public void init() {
        EnvironmentUtil.checkEnvironment(this);
    }

    public static BaseApplication getApp() {
        return myBaseApplication;
    }
}
