/*
 * Shows the home list of root-level folders and files (folder id 0), with bundled example files
 * mixed in, and lets the user open, sort, create folders and switch between grid and list layouts.
 * A background Rx query fills the adapter, and the static sort code decides the file order for
 * that query and for later re-sorts. The sort code and the layout choice are stored in MMKV and
 * read back on startup. When view creation ends, the view-bound objects are dropped and the two
 * lazily built helpers are released.
 */
package com.torsalin.reader.ui.fragment.main;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torsalin.reader.R;
import com.torsalin.reader.databinding.FragmentHomeBinding;
import com.torsalin.reader.entity.SampleCebBean;
import com.torsalin.reader.ui.activity.FileManagerActivity;
import com.torsalin.reader.ui.activity.ImportFileTypeGroupActivity;
import com.torsalin.reader.ui.adapter.HomeFileAdapter;
import com.torsalin.reader.ui.dialog.FileSortDialog;
import com.torsalin.reader.utils.SampleFileUtils;
import com.kb.cebfiledata_module.entity.FileInfo;
import com.kb.cebfiledata_module.entity.FolderBean;
import com.kb.cebfiledata_module.utils.CreateRenameFolderUtils;
import com.kb.cebfiledata_module.utils.FileInfoManager;
import com.kb.cebfiledata_module.utils.FileInfoSortUtil;
import com.kb.cebfiledata_module.utils.FolderManager;
import com.kb.cebfiledata_module.utils.covert.HistoryFileParseHandler;
import com.lxj.xpopup.XPopup;
import com.tencent.mmkv.MMKV;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.selvelio.baselibrary2.base_model.SimpleObserver;
import com.selvelio.baselibrary2.base_model.interfaces.ICommonReleaseData;
import com.selvelio.baselibrary2.base_model.utils.DisplayUtil;
import com.selvelio.baselibrary2.base_model.utils.EmptyLayoutUtils;
import com.selvelio.baselibrary2.base_model.utils.decoration.GridSpaceItemDecoration;
import com.selvelio.baselibrary2.base_model.utils.decoration.VerticalItemDecoration;
import com.dalbelia.basemodule.BaseViewBindingFragment;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseViewBindingFragment<FragmentHomeBinding> {
    /**
     * MMKV key for the last chosen sort code, read in init and written in sortFile.
     */
    private static final String KEY_SORT = "homeSort";
    /**
     * MMKV key for the layout choice: true means grid, and grid is the default when nothing is
     * stored.
     */
    private static final String KEY_SWITCH_LAYOUT_CODE = "homeLM";

    private FileSortDialog sortDialog;
    private HomeFileAdapter fileAdapter;

    private VerticalItemDecoration lmDecoration;
    private GridSpaceItemDecoration gmDecoration;
    private GridLayoutManager gridLayoutManager;
    private LinearLayoutManager linearLayoutManager;
    private CreateRenameFolderUtils createRenameFolderUtils;
    /**
     * Static, so every instance of this fragment shares one sort code. It starts at 3 until init
     * reads the stored value.
     */
    private static int sSortTypeCode = 3;
    /**
     * isRefreshData asks onResume to reload; queryingCovertRecord is true while a query runs, so a
     * second queryData call returns at once.
     */
    private boolean isRefreshData, queryingCovertRecord;
    private HistoryFileParseHandler historyFileParseHandler;

    private void initFileAdapter() {
        fileAdapter = new HomeFileAdapter(new WeakReference<>(this));
        // Clicking an example file opens the format dialog with a one-path list. Any other file
        // goes straight to the parse handler, and a folder opens FileManagerActivity with its id
        // and name.
        fileAdapter.setOnItemClickListener((adapter, view, position) -> {
            Object bean = fileAdapter.getItem(position);
            if (bean instanceof FileInfo) {
                //点击文件打开
                initHistoryFileParseHandler();
                FileInfo fileInfo = (FileInfo) bean;
                if (fileInfo.isExampleFile()) {
                    List<String> fileNameList = new ArrayList<>();
                    fileNameList.add(fileInfo.getFileLocalPath());
                    historyFileParseHandler.showSelectPreviewFormatDialog(fileInfo, fileNameList);
                } else {
                    historyFileParseHandler.start(fileInfo);
                }
            } else if (bean instanceof FolderBean) {
                //点击文件夹打开
                FolderBean folderBean = (FolderBean) bean;
                FileManagerActivity.start(mContext, folderBean.getId(), folderBean.getName());
            } else if (bean instanceof HomeFileAdapter.PcTransmitItem) {
                //点击PC互传入口

            }
        });
        linearLayoutManager = new LinearLayoutManager(mContext);
        gridLayoutManager = new GridLayoutManager(mContext, 2);
        lmDecoration = new VerticalItemDecoration(15);
        gmDecoration = new GridSpaceItemDecoration(2, 20f, 12f);
        // The layout must be chosen before the adapter is attached, so the first bind already uses
        // the saved grid or list mode.
        boolean useGridLayout = MMKV.defaultMMKV().getBoolean(KEY_SWITCH_LAYOUT_CODE, true);
        switchFileAdapterLayout(useGridLayout);
        binding.rvData.setAdapter(fileAdapter);
        EmptyLayoutUtils.setEmptyLayout(mContext, fileAdapter);
    }

    private void initHistoryFileParseHandler() {
        if (historyFileParseHandler == null) {
            historyFileParseHandler = new HistoryFileParseHandler(mActivity);
            // When the handler reports a file through this callback, that file is removed from the
            // home list. The adapter null check guards calls that come after the adapter is gone.
            historyFileParseHandler.setCallback(fileInfo -> {
                if (fileAdapter != null) {
                    fileAdapter.remove(fileInfo);
                }
            });
        }
    }

    /**
     * Runs on the io scheduler and emits twice: first the root folders, then the sorted files.
     * Each emission is appended with addData, so folders always come before files. Callers that
     * want a fresh list must clear the adapter first, as onResume does.
     */
    private void queryData() {
        if (queryingCovertRecord) return;
        queryingCovertRecord = true;
        Observable.<List<?>>create(emitter -> {
            //查询文件夹
            List<FolderBean> folderBeans = FolderManager.queryChildFolderList(0L);
            emitter.onNext(folderBeans);
            //查询文件
            List<FileInfo> fileInfoList = FileInfoManager.queryShowFileInfoByFolderId(0L);
            //例文
            List<SampleCebBean> sampleCebBeans = SampleFileUtils.getExampleFileList();
            // Each example file becomes a FileInfo marked as an example. Its open time is the
            // file's last-modified time, so it sorts by date together with real files.
            for (SampleCebBean sampleCebBean : sampleCebBeans) {
                FileInfo fileInfo = new FileInfo();
                fileInfo.setExampleFile(true);
                fileInfo.setFileLocalPath(sampleCebBean.getFile().getAbsolutePath());
                fileInfo.setOpenTime(sampleCebBean.getFile().lastModified());
                fileInfo.setFileSize(sampleCebBean.getFile().length());
                fileInfoList.add(fileInfo);
            }
            //排序
            FileInfoSortUtil.sort(sSortTypeCode, fileInfoList);
            emitter.onNext(fileInfoList);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new SimpleObserver<List<?>>() {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // Clears the guard only when the query ends, so calls to queryData while
                        // it runs are ignored, not queued.
                        queryingCovertRecord = false;
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        super.onError(e);
                        queryingCovertRecord = false;
                    }

                    @Override
                    public void onNext(@NonNull List<?> list) {
                        super.onNext(list);
                        fileAdapter.addData(list);
                    }
                });
    }

    private void setViewsClickListener() {
        binding.llImportFileBtn.setOnClickListener(getOnClickListener());
        binding.ivCreateFolderBtn.setOnClickListener(getOnClickListener());
        // Layout switching bypasses the multi-click listener and toggles at once.
        binding.ivSwitchLayoutBtn.setOnClickListener(view -> switchFileAdapterLayoutRefreshData());
        binding.ivSortBtn.setOnClickListener(getOnClickListener());
        binding.ivMenuBtn.setOnClickListener(getOnClickListener());
    }

    private void showCreateFolderDialog() {
        if (createRenameFolderUtils == null) {
            createRenameFolderUtils = new CreateRenameFolderUtils(mActivity);
            createRenameFolderUtils.setCallback(new CreateRenameFolderUtils.ICallback() {
                @Override
                public void onCreateResult(FolderBean folderBean) {
                    // A new folder is appended at the end of the list and is not re-sorted with
                    // the other folders.
                    fileAdapter.addData(folderBean);
                }

                @Override
                public void onRenameResult(FolderBean folderBean) {
                    // If the renamed folder is no longer in the adapter, the position is negative
                    // and the update is skipped.
                    int position = fileAdapter.getItemPosition(folderBean);
                    if (position >= 0) {
                        fileAdapter.setData(position, folderBean);
                    }
                }
            });
        }
        createRenameFolderUtils.showCreateFolderDialog(0L);
    }

    private void showSortDialog() {
        if (sortDialog == null) {
            sortDialog = new FileSortDialog(mContext);
            // The dialog is created once and reused; each pick closes it and re-sorts the current
            // list.
            sortDialog.setCallback(sortTypeCode -> {
                sortDialog.dismiss();
                sortFile(sortTypeCode);
            });
        }
        // Preselects the sort code in use, so the dialog opens on the current choice.
        sortDialog.setDefaultSortCode(sSortTypeCode);
        new XPopup.Builder(mContext).asCustom(sortDialog).show();
    }

    /**
     * Re-sorts the data already in the adapter without querying again. Folders keep their order,
     * and only files pass through FileInfoSortUtil. Items that are neither files nor folders are
     * dropped, because the list is rebuilt from these two groups only.
     */
    private void sortFile(int sortTypeCode) {
        //处理数据并刷新排序UI
        sSortTypeCode = sortTypeCode;
        MMKV.defaultMMKV().putInt(KEY_SORT, sortTypeCode);
        List<Object> data = fileAdapter.getData();
        List<FileInfo> fileList = new ArrayList<>();
        List<FolderBean> folderList = new ArrayList<>();
        for (Object o : data) {
            if (o instanceof FileInfo)
                fileList.add((FileInfo) o);
            else if (o instanceof FolderBean)
                folderList.add((FolderBean) o);
        }
        FileInfoSortUtil.sort(sortTypeCode, fileList);
        // The adapter's own list is cleared and refilled as folders then files, matching the order
        // queryData produces.
        data.clear();
        data.addAll(folderList);
        data.addAll(fileList);
        fileAdapter.setList(data);
    }

    private void switchFileAdapterLayout(boolean isGridLayout) {
        //切换布局并刷新Layout UI
        boolean isHorizontal = false;
        if (isGridLayout) {
            // The other mode's decoration is removed before this one is added, so spacing does not
            // pile up after repeated switches.
            binding.rvData.removeItemDecoration(lmDecoration);
            binding.rvData.addItemDecoration(gmDecoration);
            binding.rvData.setLayoutManager(gridLayoutManager);
            // Grid mode gets 16dp of side padding, while list mode sets the sides to 0. Top and
            // bottom padding are kept as they are in both modes.
            int padding = DisplayUtil.dip2px(16);
            binding.rvData.setPadding(padding, binding.rvData.getPaddingTop(), padding, binding.rvData.getPaddingBottom());

        } else {
            binding.rvData.removeItemDecoration(gmDecoration);
            binding.rvData.addItemDecoration(lmDecoration);
            binding.rvData.setLayoutManager(linearLayoutManager);
            binding.rvData.setPadding(0, binding.rvData.getPaddingTop(), 0, binding.rvData.getPaddingBottom());
            isHorizontal = true;
        }
        binding.ivSwitchLayoutBtn.setImageResource(isHorizontal ? R.drawable.home_switch_grid_layout : R.drawable.home_switch_linear_layout);
        fileAdapter.setUseGridLayout(isGridLayout);
    }

    private void switchFileAdapterLayoutRefreshData() {
        // The current mode is read from the adapter, not from MMKV, and then flipped.
        boolean isGridLayout = !fileAdapter.getUseGridLayout();
        switchFileAdapterLayout(isGridLayout);
        // Sets the same list again so every item is rebound with the new item layout.
        fileAdapter.setList(fileAdapter.getData());
        MMKV.defaultMMKV().putBoolean(KEY_SWITCH_LAYOUT_CODE, isGridLayout);
    }

    @Override
    public void init(View container) {
        initFileAdapter();
        setViewsClickListener();
        // The sort code must be loaded before queryData, which sorts with it. initFileAdapter must
        // run first, since queryData writes to fileAdapter.
        sSortTypeCode = MMKV.defaultMMKV().getInt(KEY_SORT, 3);
        queryData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops references tied to the destroyed view. The helpers are released before being
        // nulled, so a new view builds fresh ones on demand.
        binding = null;
        sortDialog = null;
        lmDecoration = null;
        gmDecoration = null;
        gridLayoutManager = null;
        linearLayoutManager = null;
        ICommonReleaseData.release(createRenameFolderUtils);
        createRenameFolderUtils = null;
        ICommonReleaseData.release(historyFileParseHandler);
        historyFileParseHandler = null;
        isRefreshData = false;
        // Resets the busy flag because a disposed query never reaches onComplete. Without this, a
        // recreated view could never query again.
        queryingCovertRecord = false;
    }

    @Override
    public void onMultiClickView(View view) {
        super.onMultiClickView(view);
        if (view == binding.llImportFileBtn) {
            startActivity(new Intent(mContext, ImportFileTypeGroupActivity.class));
        } else if (view == binding.ivCreateFolderBtn) {
            showCreateFolderDialog();
        } else if (view == binding.ivSortBtn) {
            showSortDialog();
        } else if (view == binding.ivMenuBtn) {
            FileManagerActivity.start(mContext, 0L, null);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads only when setRefreshFile(true) was called. The list is emptied first because
        // queryData appends.
        if (isRefreshData) {
            isRefreshData = false;
            fileAdapter.setList(null);
            queryData();
        }
    }

    /**
     * Marks the list for reload on the next onResume.
     */
    public void setRefreshFile(boolean refresh) {
        isRefreshData = refresh;
    }

    /**
     * Static accessor that gives outside code the fragment's adapter. It returns null after
     * onDestroyView.
     */
    public static HomeFileAdapter getFileAdapter(HomeFragment fragment) {
        return fragment.fileAdapter;
    }

    /**
     * Lets outside code set the busy flag directly. Setting it to true stops queryData until it is
     * set back to false.
     */
    public static void setQueryingCovertRecord(HomeFragment fragment, boolean queryingCovertRecord) {
        fragment.queryingCovertRecord = queryingCovertRecord;
    }
}
