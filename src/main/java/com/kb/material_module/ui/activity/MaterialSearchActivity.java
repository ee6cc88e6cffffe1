/*
 * Android screen for searching materials by keyword. It shows saved search history and hot search
 * words as wrapping tag lists, and loads paged results from a remote API into a vertical list.
 * Tapping a result passes it to DownloadMaterialUtils, whose onResult callback opens
 * MaterialDetailActivity when the item has a document path. init wires the text field, the three
 * adapters, the refresh layout and the click listeners, then fetches the hot words. mKeyword and
 * mPageNum are shared by reSearch, searchMaterialList and the refresh layout's load callback, so
 * later pages continue the current search.
 */
package com.kb.material_module.ui.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.kb.material_module.databinding.ActivityMaterialSearchBinding;
import com.kb.material_module.entity.MaterialBean;
import com.kb.material_module.ui.adapter.HotSearchAdapter;
import com.kb.material_module.ui.adapter.MaterialSearchResultAdapter;
import com.kb.material_module.ui.adapter.SearchRecordAdapter;
import com.kb.material_module.utils.DownloadMaterialUtils;
import com.kb.material_module.utils.MaterialApiUtils;
import com.lxj.xpopup.XPopup;
import com.selvelio.baselibrary2.base_model.dialog.CommonHintTitleDialog;
import com.selvelio.baselibrary2.base_model.interfaces.ICommonReleaseData;
import com.selvelio.baselibrary2.base_model.interfaces.IDialogClickCallback;
import com.selvelio.baselibrary2.base_model.utils.EmptyLayoutUtils;
import com.selvelio.baselibrary2.base_model.utils.ListUtils;
import com.selvelio.baselibrary2.base_model.utils.RefreshLayoutUtil;
import com.selvelio.baselibrary2.base_model.utils.SearchHistoryHelp;
import com.selvelio.baselibrary2.base_model.utils.ViewUtils;
import com.selvelio.baselibrary2.base_model.weidget.EasyTextWatcher;
import com.dalbelia.basemodule.BaseViewBindingActivity;
import com.dalbelia.basemodule.mode.HttpResultContainer;
import com.dalbelia.basemodule.mode.PageResult;
import com.dalbelia.basemodule.request.BaseObserver;

import java.util.List;

/**
 * Desc: 素材搜索页面
 */
public class MaterialSearchActivity extends BaseViewBindingActivity<ActivityMaterialSearchBinding> {
    /**
     * Preference key for the search history; the same key is used to put, read and clear it.
     */
    private static final String MATERIAL_SEARCH_RECORD = "materialSearchRecord";
    /**
     * Number of results requested per page.
     */
    private static final int pageSize = 20;

    /**
     * Built lazily on the first delete request and reused on later shows.
     */
    private CommonHintTitleDialog deleteHintDialog;

    private SearchRecordAdapter searchRecordAdapter;
    private HotSearchAdapter hotSearchAdapter;
    private MaterialSearchResultAdapter searchResultAdapter;

    /**
     * Next page to request: reset to 1 by reSearch and advanced only when a response reports
     * another page.
     */
    private int mPageNum = 1;
    /**
     * Keyword of the current search, reused by the load callback so later pages follow the keyword
     * that was searched rather than what the field now holds.
     */
    private String mKeyword;
    private DownloadMaterialUtils downloadMaterialUtils;

    /**
     * The history UI is refreshed only when putHistory returns true; then the title and list are
     * shown and the whole stored history is reloaded.
     */
    private void addSearchRecord(String keyword) {
        if (SearchHistoryHelp.putHistory(MATERIAL_SEARCH_RECORD, keyword)) {
            ViewUtils.setVisible(binding.flSearchRecordTitle, true);
            ViewUtils.setVisible(binding.rvSearchRecord, true);
            searchRecordAdapter.setList(SearchHistoryHelp.getSearchHistory(MATERIAL_SEARCH_RECORD));
        }
    }

    private void initDownloadMaterialUtils() {
        // Created once, on the first result tap, and reused for later taps.
        if (downloadMaterialUtils != null) return;

        downloadMaterialUtils = new DownloadMaterialUtils(mActivity);
        downloadMaterialUtils.setCallback(new DownloadMaterialUtils.ICallback() {
            @Override
            public void onResult(MaterialBean item) {
                // With a null document path the detail screen is not opened.
                if (item.getDocumentPath() != null) {
                    MaterialDetailActivity.start(mActivity, item.getName(), item.getDocumentPath());
                }
            }

            @Override
            public void onShowLoadDialog(String msg) {
                showLoadView(msg);
            }

            @Override
            public void onDismissLoadDialog() {
                hideLoadView();
            }
        });
    }

    private void initEtSearch() {
        // Returns true only for the search action, consuming it; other actions return false and
        // keep their default handling.
        binding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                final String keyword = ViewUtils.getEtValue(binding.etSearch);
                // Empty input shows a toast and consumes the action without searching.
                if (TextUtils.isEmpty(keyword)) {
                    showToast("请输入关键词");
                    return true;
                }

                addSearchRecord(keyword);
                reSearch(keyword);
            }
            return actionId == EditorInfo.IME_ACTION_SEARCH;
        });

        binding.etSearch.addTextChangedListener(new EasyTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the field hides the clear button and the results, and drops old rows so
                // they cannot reappear with the next search.
                if (TextUtils.isEmpty(s)) {
                    ViewUtils.setVisible(binding.ivClearBtn, false);
                    ViewUtils.setVisible(binding.refreshLayout, false);
                    // Skips setList(null) when the list is already empty.
                    if (ListUtils.isNotNull(searchResultAdapter.getData())) {
                        searchResultAdapter.setList(null);
                    }
                } else {
                    ViewUtils.setVisible(binding.ivClearBtn, true);
                }
            }
        });
    }

    private void initHotSearchAdapter() {
        hotSearchAdapter = new HotSearchAdapter();
        // A hot word fills the field, which fires the text watcher and shows the clear button,
        // then is recorded and searched like typed input.
        hotSearchAdapter.setOnItemClickListener((adapter, view, position) -> {
            String keyword = hotSearchAdapter.getItem(position);
            ViewUtils.setEtValue(binding.etSearch, keyword);

            addSearchRecord(keyword);
            reSearch(keyword);
        });

        // Row direction with wrapping lets the word tags flow onto new lines.
        FlexboxLayoutManager fbl = new FlexboxLayoutManager(this);
        // 设置主轴为行(横向)
        fbl.setFlexDirection(FlexDirection.ROW);
        // 设置换行
        fbl.setFlexWrap(FlexWrap.WRAP);
        binding.rvHotSearch.setLayoutManager(fbl);
        binding.rvHotSearch.setAdapter(hotSearchAdapter);
    }

    private void initSearchRecordAdapter() {
        searchRecordAdapter = new SearchRecordAdapter();
        searchRecordAdapter.setOnItemClickListener((adapter, view, position) -> {
            String keyword = searchRecordAdapter.getItem(position);
            ViewUtils.setEtValue(binding.etSearch, keyword);

            addSearchRecord(keyword);
            reSearch(keyword);
        });

        FlexboxLayoutManager fbl = new FlexboxLayoutManager(this);
        // 设置主轴为行(横向)
        fbl.setFlexDirection(FlexDirection.ROW);
        // 设置换行
        fbl.setFlexWrap(FlexWrap.WRAP);
        binding.rvSearchRecord.setLayoutManager(fbl);
        binding.rvSearchRecord.setAdapter(searchRecordAdapter);

        // Stored history is shown at start only when non-empty; otherwise the title and list are
        // left as they are.
        List<String> searchHistory = SearchHistoryHelp.getSearchHistory(MATERIAL_SEARCH_RECORD);
        if (ListUtils.isNotNull(searchHistory)) {
            ViewUtils.setVisible(binding.flSearchRecordTitle, true);
            ViewUtils.setVisible(binding.rvSearchRecord, true);
            searchRecordAdapter.setList(searchHistory);
        }
    }


    private void initSearchResultAdapter() {
        searchResultAdapter = new MaterialSearchResultAdapter();
        searchResultAdapter.setOnItemClickListener((adapter, view, position) -> {
            MaterialBean item = searchResultAdapter.getItem(position);
            // The helper must exist before downloadFile is called.
            initDownloadMaterialUtils();
            downloadMaterialUtils.downloadFile(item);
        });

        binding.rvSearchResult.setLayoutManager(new LinearLayoutManager(this));
        binding.rvSearchResult.setAdapter(searchResultAdapter);
        EmptyLayoutUtils.setEmptyLayout(this, searchResultAdapter);
    }

    private void queryHotSearchWords() {
        MaterialApiUtils.queryHotSearch(this, new BaseObserver<HttpResultContainer<String>>() {
            @Override
            public void onSuccess(HttpResultContainer<String> container) {
                // The hot search title is shown only when the response carries a non-empty list.
                if (container != null && ListUtils.isNotNull(container.getList())) {
                    ViewUtils.setVisible(binding.tvTitleHotSearch, true);
                    hotSearchAdapter.setList(container.getList());
                }
            }
        });
    }


    /**
     * Old rows are cleared and the page reset to 1 before the first request, because
     * searchMaterialList appends with addData rather than replacing.
     */
    private void reSearch(String keyword) {
        if (ListUtils.isNotNull(searchResultAdapter.getData())) {
            searchResultAdapter.setList(null);
        }

        mPageNum = 1;
        this.mKeyword = keyword;
        showLoadView();
        searchMaterialList(mKeyword, mPageNum);
    }

    /**
     * Fetches one page for the given keyword and appends its rows to the result list.
     */
    private void searchMaterialList(final String keyword, final int pageNUm) {
        MaterialApiUtils.searchMaterialList(this, keyword, pageSize, pageNUm, new BaseObserver<PageResult<MaterialBean>>() {

            @Override
            public void onFailure(int code, Throwable e) {
                // On failure the loading view is hidden, the refresh layout is handed null and the
                // error message is shown as a toast.
                super.onFailure(code, e);
                hideLoadView();
                RefreshLayoutUtil.setRefreshLayout(binding.refreshLayout, null);
                showToast(e.getMessage());
            }

            @Override
            public void onSuccess(PageResult<MaterialBean> data) {
                // The next page is derived from the page requested: reSearch asks for page 1; if
                // that response has a next page, mPageNum becomes 2 and the next load asks for
                // page 2.
                if (data != null && data.isHasNextPage()) {
                    mPageNum = pageNUm + 1;
                }

                hideLoadView();
                ViewUtils.setVisible(binding.refreshLayout, true);
                // The refresh layout is handed the page result, or null, before the empty check so
                // it is updated on every response.
                RefreshLayoutUtil.setRefreshLayout(binding.refreshLayout, data);

                // A null or empty page adds no rows.
                if (data == null || !ListUtils.isNotNull(data.getList())) return;
                // The adapter receives the keyword together with the rows of that search.
                searchResultAdapter.setKeyword(keyword);
                searchResultAdapter.addData(data.getList());
            }
        });
    }


    /**
     * All three views share the activity's click listener and are told apart in onMultiClickView.
     */
    private void setViewsClickListener() {
        binding.ivClearBtn.setOnClickListener(getOnClickListener());
        binding.tvBackBtn.setOnClickListener(getOnClickListener());
        binding.tvDeleteSearchRecordBtn.setOnClickListener(getOnClickListener());
    }

    private void showSearchRecordDeleteHintDialog() {
        if (deleteHintDialog == null) {
            deleteHintDialog = new CommonHintTitleDialog(this);
            deleteHintDialog.setContent("确定删除全部历史记录？");
            deleteHintDialog.setCallback(new IDialogClickCallback<CommonHintTitleDialog>() {
                @Override
                public void onClickLeft(CommonHintTitleDialog dialog) {
                    dialog.dismiss();
                }

                @Override
                public void onClickRight(CommonHintTitleDialog dialog) {
                    dialog.dismiss();

                    // Confirming clears the shown list, hides the history section and deletes the
                    // stored history under the same key.
                    searchRecordAdapter.setList(null);
                    ViewUtils.setVisible(binding.flSearchRecordTitle, false);
                    ViewUtils.setVisible(binding.rvSearchRecord, false);
                    SearchHistoryHelp.clearSearchHistory(MATERIAL_SEARCH_RECORD);
                }
            });
        }

        // Each request wraps the same dialog instance in a new XPopup builder.
        new XPopup.Builder(this).asCustom(deleteHintDialog).show();
    }


    /**
     * The adapters are created before the hot word request and the refresh callback, whose results
     * and actions use them.
     */
    @Override
    public void init() {
        initEtSearch();
        initSearchRecordAdapter();
        initHotSearchAdapter();
        initSearchResultAdapter();
        // Each load from the refresh layout requests the next page of the current keyword.
        RefreshLayoutUtil.initRefreshLayout(binding.refreshLayout, layout -> {
            searchMaterialList(mKeyword, mPageNum);
        });
        setViewsClickListener();
        queryHotSearchWords();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // References are dropped when the screen is destroyed, and the download helper is released
        // before its field is cleared.
        deleteHintDialog = null;
        searchRecordAdapter = null;
        hotSearchAdapter = null;
        searchResultAdapter = null;
        mKeyword = null;

        ICommonReleaseData.release(downloadMaterialUtils);
        downloadMaterialUtils = null;
    }

    @Override
    public void onMultiClickView(View view) {
        super.onMultiClickView(view);
        if (view == binding.tvBackBtn) {
            finish();
        } else if (view == binding.ivClearBtn) {
            // Clearing the text fires the watcher, which hides the results and the clear button.
            binding.etSearch.setText(null);
        } else if (view == binding.tvDeleteSearchRecordBtn) {
            showSearchRecordDeleteHintDialog();
        }
    }
}
