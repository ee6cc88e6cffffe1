package com.selvelio.baselibrary2.base_model.interfaces;

/**
 * @description: 确认弹窗按钮回调
 */
public interface IDialogClickCallback<T> {
    /**
     * 点击左侧按钮回调
     *
     * @param t 数据
     */
    void onClickLeft(T t);

    /**
     * 点击右侧按钮回调
     *
     * @param t 数据
     */
    void onClickRight(T t);
}
