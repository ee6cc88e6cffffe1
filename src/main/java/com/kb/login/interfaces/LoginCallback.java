package com.kb.login.interfaces;

import androidx.annotation.NonNull;

/**
 * 登陆结果回调监听接口
 */

public interface LoginCallback<T> {
    //发送登陆前
    default void onStartReqLogin(){}
    //发送登陆接口成功
    void onLoginSuccess(@NonNull T t);
    //登陆接口报错
    void onLoginFail(String msg);

}
