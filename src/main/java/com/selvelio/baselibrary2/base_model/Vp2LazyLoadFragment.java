/*
 * Gives plain fragments a once-per-attach lazy load. init marks the fragment ready, the first
 * onResume then calls the abstract firstLazyInitData, and onDetach resets both flags so a
 * reattached fragment loads again.
 */
package com.selvelio.baselibrary2.base_model;

import android.view.View;

import com.dalbelia.basemodule.BaseFragment;

/**
 * <b>@description: vp2加载页面懒加载处理</b>
 */
public abstract class Vp2LazyLoadFragment extends BaseFragment {

	protected boolean isFirstLoad = true;
	protected boolean isInit = false;

	@Override
	public void init(View view) {
		isInit = true;
	}

	@Override
	public void lazyLoad() {

	}

	@Override
	public void onDetach() {
		// The reset happens on detach, not on view destruction, so a view rebuilt while the
		// fragment stays attached does not load again.
		super.onDetach();
		isFirstLoad = true;
		isInit = false;
	}

	@Override
	public void onResume() {
		super.onResume();
		//当前页面显示时并，初始化完成才开始懒加载数据
		if (isInit && isFirstLoad) {
			isFirstLoad = false;
			//加载数据方法
			firstLazyInitData();
		}
	}

	/**
	 * 第一次显示时的懒加载（区别于：lazyLoad方法）
	 * 如果页面销毁再重新创建就会走此方法
	 */
	public abstract void firstLazyInitData();

}
