/*
 * Defines a release hook for objects that free memory. The static release helper skips null, so
 * callers can pass a possibly absent object without checking it first.
 */
package com.selvelio.baselibrary2.base_model.interfaces;

/**
 * @description: 通用接口, 其他第三方接口都需要实现释放内存操作
 */
public interface ICommonReleaseData {
    void onRelease();

    static void release(ICommonReleaseData iCommonReleaseData) {
        if (iCommonReleaseData != null) {
            iCommonReleaseData.onRelease();
        }
    }
}
