/*
 * Runs firstLazyInitData once per view lifetime, on the first onResume after init has run.
 * onDestroyView resets both flags, so a recreated view loads again.
 */
package com.selvelio.baselibrary2.base_model;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.dalbelia.basemodule.BaseViewBindingFragment;

public abstract class Vp2LazyLoadBindingFragment<VB extends ViewBinding> extends BaseViewBindingFragment<VB> {

	protected boolean isFirstLazyLoad = true;

	protected boolean isInit;

	@Override
	public void init(View view) {
		isInit = true;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		isFirstLazyLoad = true;
		isInit = false;
	}

	@Override
	public void onResume() {
		super.onResume();
		// A resume before init, or any resume after the first load, skips the call.
		if (isInit && isFirstLazyLoad) {
			isFirstLazyLoad = false;
			firstLazyInitData();
		}
	}


	/**
	 * 第一次显示时的懒加载（区别于：lazyLoad方法）
	 * 如果页面销毁再重新创建就会走此方法
	 */
	public void firstLazyInitData() {

	}

}
