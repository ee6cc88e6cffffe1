/*
 * Drives a SmartRefreshLayout used only for load-more paging: initRefreshLayout switches every
 * gesture off at setup, and after each page arrives one of the setRefreshLayout overloads ends the
 * load as a success, a failure or the last page.
 */
package com.selvelio.baselibrary2.base_model.utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.dalbelia.basemodule.mode.PageResult;

public class RefreshLayoutUtil {
	/**
	 * Load-more stays off until the PageResult overload of setRefreshLayout turns it on, so the
	 * listener cannot fire before the first page is shown.
	 */
	public static void initRefreshLayout(SmartRefreshLayout smartRefreshLayout, OnLoadMoreListener onLoadMoreListener) {
		smartRefreshLayout.setEnableRefresh(false);
		smartRefreshLayout.setEnableLoadMore(false);
		smartRefreshLayout.setEnableAutoLoadMore(false);
		smartRefreshLayout.setDisableContentWhenLoading(true);
		smartRefreshLayout.setDisableContentWhenRefresh(true);
		smartRefreshLayout.setOnLoadMoreListener(onLoadMoreListener);
	}

	public static void setRefreshLayout(RefreshLayout refreshLayout, PageResult<?> pageResult) {
		refreshLayout.setEnableLoadMore(true);
		// A null result counts as a failed load: finishLoadMore(false) ends it without the
		// no-more-data state, so the user can pull again to retry.
		if (pageResult == null) {
			refreshLayout.setEnableLoadMore(true);
			refreshLayout.resetNoMoreData();
			refreshLayout.finishLoadMore(false);
		}else{
			if (pageResult.isHasNextPage()) {
				refreshLayout.resetNoMoreData();
				refreshLayout.finishLoadMore(true);
			} else {
				refreshLayout.finishLoadMoreWithNoMoreData();
			}
		}
	}

	public static void setRefreshLayout(RefreshLayout refreshLayout, boolean hasNextPage) {
		if (hasNextPage) {
			refreshLayout.resetNoMoreData();
			refreshLayout.finishLoadMore(true);
		} else {
			refreshLayout.finishLoadMoreWithNoMoreData();
		}
	}
}
