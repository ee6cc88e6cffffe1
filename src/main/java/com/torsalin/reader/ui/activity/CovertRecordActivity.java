/*
 * Lists conversion records from FileInfoManager and lets the user open one or enter a selection
 * mode to delete several. init builds the adapter, wires the buttons, then loads records on an io
 * thread and fills the adapter on the main thread. The adapter's enableSelector flag decides what
 * an item tap and back do. In selection mode, back leaves that mode; otherwise it finishes the
 * activity. The parse handler and the delete helper are created lazily and released in onDestroy.
 */
package com.torsalin.reader.ui.activity;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torsalin.reader.databinding.ActivityCovertRecordBinding;
import com.torsalin.reader.ui.adapter.FileInfoSelectorAdapter;
import com.kb.cebfiledata_module.entity.FileInfo;
import com.kb.cebfiledata_module.utils.DeleteFileUtils;
import com.kb.cebfiledata_module.utils.FileInfoManager;
import com.kb.cebfiledata_module.utils.covert.HistoryFileParseHandler;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.selvelio.baselibrary2.base_model.SimpleObserver;
import com.selvelio.baselibrary2.base_model.interfaces.ICommonReleaseData;
import com.selvelio.baselibrary2.base_model.utils.EmptyLayoutUtils;
import com.selvelio.baselibrary2.base_model.utils.ListUtils;
import com.selvelio.baselibrary2.base_model.utils.ViewUtils;
import com.selvelio.baselibrary2.base_model.utils.decoration.VerticalItemDecoration;
import com.dalbelia.basemodule.BaseViewBindingActivity;
import com.dalbelia.basemodule.interfaces.ISelector;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 转换记录
 */
public class CovertRecordActivity extends BaseViewBindingActivity<ActivityCovertRecordBinding> {


    /**
     * Set to null in onDestroy, so callbacks that may arrive late check it before use.
     */
    private FileInfoSelectorAdapter fileAdapter;
    private HistoryFileParseHandler historyFileParseHandler;
    private DeleteFileUtils deleteFileUtils;

    private void deleteSelectData() {
        List<FileInfo> selectList = ISelector.Utils.getAllItem(fileAdapter.getData(), true);
        if (ListUtils.isNotNull(selectList)) {
            //未选中（保留）的列表
            List<FileInfo> dataList = ISelector.Utils.getAllItem(fileAdapter.getData(), false);
            if (deleteFileUtils == null) deleteFileUtils = new DeleteFileUtils(this);
            // The helper is reused, but the callback is replaced on every call so that onResult
            // sees this call's remaining list.
            deleteFileUtils.setCallback(new DeleteFileUtils.ICallback() {
                @Override
                public void onDismissLoadDialog() {
                    hideLoadView();
                }

                @Override
                public void onResult(boolean isSuccess) {
                    // isSuccess is not checked; the captured remaining list is applied either way.
                    deleteSuccess(dataList);
                }

                @Override
                public void onShowLoadDialog(String tips) {
                    showLoadView(tips, false);
                }
            });
            deleteFileUtils.showSelectFileDeleteHintDialog(selectList);
        }
    }

    /**
     * 删除成功
     *
     * @param resultList 剩余的数据
     */
    private void deleteSuccess(List<FileInfo> resultList) {
        if (null == fileAdapter) return;
        // A non-empty remainder keeps selection mode with the count reset to 0. An empty one
        // clears the data and leaves selection mode.
        if (ListUtils.isNotNull(resultList)) {
            fileAdapter.setList(resultList);
            setSelectCount(0, "全选");
        } else {
            fileAdapter.getData().clear();
            setSelectState(false);
        }
    }


    private void initFileAdapter() {
        fileAdapter = new FileInfoSelectorAdapter(new WeakReference<>(this));
        fileAdapter.setICallback(t -> {
            if (fileAdapter.getEnableSelector()) {
                // The manager label becomes "取消全选" only when no unselected item remains; with 3 of
                // 3 selected the button shows 删除(3) and "取消全选".
                setSelectCount(ISelector.Utils.getAllItemCount(fileAdapter.getData(), true),
                        ISelector.Utils.getAllItemCount(fileAdapter.getData(),
                                false) == 0 ? "取消全选" : "全选");
            } else {
                // Outside selection mode, a tap passes the item to the lazily created parse
                // handler.
                initHistoryFileParseHandler();
                historyFileParseHandler.start(t);
            }
        });
        binding.rvData.addItemDecoration(new VerticalItemDecoration(15));
        binding.rvData.setLayoutManager(new LinearLayoutManager(this));
        binding.rvData.setAdapter(fileAdapter);

        //添加空视图
        EmptyLayoutUtils.setEmptyLayout(this, fileAdapter);

    }

    private void initHistoryFileParseHandler() {
        if (historyFileParseHandler == null) {
            historyFileParseHandler = new HistoryFileParseHandler(this);
            // The handler reports an item back through this callback, and that item is removed
            // from the list.
            historyFileParseHandler.setCallback(t -> {
                if (null != fileAdapter) {
                    fileAdapter.remove(t);
                }
            });

        }
    }


    private void killOneself() {
        if (null != fileAdapter && fileAdapter.getEnableSelector()) {
            setSelectState(false);
        } else {
            finish();
        }
    }

    private void queryCovertRecord() {
        Observable.create((ObservableOnSubscribe<List<FileInfo>>) emitter -> {
                    List<FileInfo> list = FileInfoManager.queryShowFileInfo();
                    // A null query result becomes an empty list, so the observer always receives a
                    // non-null list.
                    emitter.onNext(null == list ? new ArrayList<>() : list);
                    emitter.onComplete();
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new SimpleObserver<List<FileInfo>>() {
                    @Override
                    public void onNext(@NonNull List<FileInfo> fileInfos) {
                        super.onNext(fileInfos);
                        getFileAdapter(CovertRecordActivity.this).setList(fileInfos);
                    }
                });
    }

    private void setAllItemSelectState(List<FileInfo> data) {
        if (!ListUtils.isNotNull(data)) return;

        // 存在未选中项时全选，否则全部取消选中
        boolean isSelect = !(ISelector.Utils.getAllItemCount(data, false) == 0);
        ISelector.Utils.setSelect(data, isSelect);
        fileAdapter.setList(data);
        setSelectCount(ISelector.Utils.getAllItemCount(data, true), isSelect ? "取消全选" : "全选");

    }

    private void setSelectCount(int count, String manger) {
        // The count is formatted with the default locale.
        String hint = String.format(Locale.getDefault(), "删除(%d)", count);
        binding.tvDeleteBtn.setText(hint);
        binding.tvManagerBtn.setText(manger);
    }

    private void setSelectState(boolean isStart) {
        // Selections are cleared both when entering and when leaving the mode, and setList with
        // the same data refreshes the rows.
        ISelector.Utils.setSelect(fileAdapter.getData(), false);
        fileAdapter.setEnableSelector(isStart);
        fileAdapter.setList(fileAdapter.getData());

        ViewUtils.setVisible(binding.llBottom, isStart);
        setSelectCount(0, isStart ? "全选" : "删除");
        binding.tvManagerBtn.setText(isStart ? "全选" : "删除");
    }

    private void setViewsClickListener() {
        binding.titleBarView.setBackClickListener(v -> killOneself());
        binding.tvManagerBtn.setOnClickListener(v -> {
            if (fileAdapter.getEnableSelector()) {
                setAllItemSelectState(fileAdapter.getData());
            } else {
                setSelectState(true);
            }
        });
        binding.tvBackBtn.setOnClickListener(v -> setSelectState(false));
        binding.tvDeleteBtn.setOnClickListener(v -> deleteSelectData());

    }

    /**
     * Static accessor through which the query observer reaches the activity's adapter.
     */
    public static FileInfoSelectorAdapter getFileAdapter(CovertRecordActivity activity) {
        return activity.fileAdapter;
    }

    @Override
    public void init() {
        initFileAdapter();
        setViewsClickListener();
        queryCovertRecord();
    }


    @Override
    public void onBackPressed() {
        killOneself();
    }

    /**
     * Releases both helpers and drops the adapter reference after the base class's onDestroy.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        //释放解析对象
        ICommonReleaseData.release(historyFileParseHandler);
        historyFileParseHandler = null;
        ICommonReleaseData.release(deleteFileUtils);
        deleteFileUtils = null;
        fileAdapter = null;
    }
}
