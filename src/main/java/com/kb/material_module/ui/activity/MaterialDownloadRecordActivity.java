/*
 * Lists the locally saved material files in a two-column grid and supports a selection mode for
 * deleting them. `init` builds the adapter, then the click handlers, then starts the asynchronous
 * query whose result replaces the adapter list. The manage button toggles selection mode on the
 * adapter. While it is on, item taps update the delete count and the select-all state; while it is
 * off, a tap opens `MaterialDetailActivity` for that file. Delete collects the selected items,
 * hands them to `DeleteMaterialFileUtil` for a confirmation dialog, and its result callback
 * replaces the list with the items that were not selected. Back leaves selection mode before it
 * closes the screen.
 */
package com.kb.material_module.ui.activity;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.kb.material_module.databinding.ActivityMaterialDownloadRecordBinding;
import com.kb.material_module.entity.MaterialLocalFileBean;
import com.kb.material_module.ui.adapter.MaterialDocumentDownloadRecordAdapter;
import com.kb.material_module.utils.DeleteMaterialFileUtil;
import com.kb.material_module.utils.QueryLocalMaterialFileUtil;
import com.selvelio.baselibrary2.base_model.SimpleObserver;
import com.selvelio.baselibrary2.base_model.interfaces.ICommonReleaseData;
import com.selvelio.baselibrary2.base_model.utils.EmptyLayoutUtils;
import com.selvelio.baselibrary2.base_model.utils.KbFileUtils;
import com.selvelio.baselibrary2.base_model.utils.ListUtils;
import com.selvelio.baselibrary2.base_model.utils.ViewUtils;
import com.selvelio.baselibrary2.base_model.utils.decoration.GridSpaceItemDecoration;
import com.dalbelia.basemodule.BaseViewBindingActivity;
import com.dalbelia.basemodule.interfaces.ISelector;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Locale;

/**
 * 已下载记录
 */
public class MaterialDownloadRecordActivity extends BaseViewBindingActivity<ActivityMaterialDownloadRecordBinding> {

    /**
     * Created in `init` and nulled in `onDestroy`; most methods here dereference it without a
     * check, so they assume the activity is alive.
     */
    private MaterialDocumentDownloadRecordAdapter recordAdapter;

    /**
     * Created on the first delete and reused for later ones; released and cleared in `onDestroy`.
     */
    @Nullable
    private DeleteMaterialFileUtil deleteMaterialFileUtil;

    public static void start(FragmentActivity activity) {
        Intent i = new Intent(activity, MaterialDownloadRecordActivity.class);
        activity.startActivity(i);
    }

    /**
     * `unselect` holds the items left after deletion. If any remain, they become the list,
     * selection mode stays on and the counters reset to "删除(0)" and "全选". If none remain, the data
     * is cleared and selection mode is switched off, which also refreshes the grid.
     */
    private void deleteSuccess(List<MaterialLocalFileBean> unselect) {
        if (null != recordAdapter) {
            if (ListUtils.isNotNull(unselect)) {
                recordAdapter.setList(unselect);
                setSelectCount(false, 0);
            } else {
                recordAdapter.getData().clear();
                setSelectState(false);
            }
        }
    }

    private void deleteSelectFile() {
        List<MaterialLocalFileBean> select = ISelector.Utils.getAllItem(recordAdapter.getData(), true);
        // With nothing selected, no dialog is shown and the list is left as it is.
        if (ListUtils.isNull(select)) {
            return;
        }
        // The remaining list is snapshotted before the dialog opens; the callback below shows this
        // snapshot whatever `isDeleteSuccess` holds.
        List<MaterialLocalFileBean> unselectList = ISelector.Utils.getAllItem(recordAdapter.getData(), false);

        if (deleteMaterialFileUtil == null) {
            deleteMaterialFileUtil = new DeleteMaterialFileUtil(this);
        }
        // The callback is set again on each delete so that it captures this call's `unselectList`;
        // the loading callbacks map onto the activity's load view.
        deleteMaterialFileUtil.setCallback(new DeleteMaterialFileUtil.ICallback() {
            @Override
            public void onResult(Boolean isDeleteSuccess) {
                refreshListAfterDelete(MaterialDownloadRecordActivity.this, unselectList);
            }

            @Override
            public void onDismissLoadDialog() {
                hideLoadView();
            }

            @Override
            public void onShowLoadDialog(String title) {
                showLoadView(title);
            }
        });
        deleteMaterialFileUtil.showDeleteHintDialog(select);
    }

    private void initMaterialDocumentDownloadRecordAdapter() {
        recordAdapter = new MaterialDocumentDownloadRecordAdapter(new WeakReference<>(this));
        recordAdapter.setICallback(info -> {
            boolean enableSelector = recordAdapter.getEnableSelector();
            if (enableSelector) {
                int count = ISelector.Utils.getAllItemCount(recordAdapter.getData(), true);
                // The first argument is true only when no item is left unselected. For example,
                // with 3 items all selected the call is (true, 3), which shows "取消全选" and a
                // checked box.
                setSelectCount(ISelector.Utils.getAllItemCount(recordAdapter.getData(), false) == 0, count);
            } else {
                // 跳转预览界面
                String fileName = KbFileUtils.getFileName(info.getFilePath(), false);
                MaterialDetailActivity.start(mContext, fileName, info.getFilePath());
            }
        });

        // `span` matches the `GridLayoutManager` column count of 2; the decoration and the layout
        // manager must agree on the number of columns.
        int span = 2, edge = 18;
        binding.rvData.addItemDecoration(new GridSpaceItemDecoration(span, edge, 11));
        binding.rvData.setLayoutManager(new GridLayoutManager(mContext, 2));
        binding.rvData.setAdapter(recordAdapter);

        EmptyLayoutUtils.setEmptyLayout(this, recordAdapter);
    }

    private void killOneself() {
        // Back in selection mode only leaves that mode; the screen closes only when selection is
        // off.
        boolean selector = false;
        if (recordAdapter != null) {
            selector = recordAdapter.getEnableSelector();
        }
        if (selector) {
            setSelectState(false);
        } else {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        killOneself();
    }

    private void queryLocalFile() {
        QueryLocalMaterialFileUtil.queryLocalFile(this, new SimpleObserver<List<MaterialLocalFileBean>>() {
            @Override
            public void onNext(@NonNull List<MaterialLocalFileBean> list) {
                super.onNext(list);
                // The query result replaces the whole adapter list; the static accessor reaches
                // the adapter from inside the anonymous observer.
                getRecordAdapter(MaterialDownloadRecordActivity.this).setList(list);
            }
        });
    }

    /**
     * The raw `List` is passed straight to `deleteSuccess`, which treats it as the remaining
     * `MaterialLocalFileBean` items.
     */
    public static void refreshListAfterDelete(MaterialDownloadRecordActivity activity, List unselectList) {
        activity.deleteSuccess(unselectList);
    }

    public static MaterialDocumentDownloadRecordAdapter getRecordAdapter(MaterialDownloadRecordActivity activity) {
        return activity.recordAdapter;
    }

    /**
     * 全选&取消
     */
    private void setAllItemSelectState(List<MaterialLocalFileBean> list) {
        if (ListUtils.isNotNull(list)) {
            // This toggles: if any item is unselected, all items are selected; otherwise all are
            // cleared. For example, 4 items with 1 unselected gives `selectState` true, all 4
            // selected and (true, 4); if all 4 were already selected the result is false and
            // (false, 0).
            int unselectItemCount = ISelector.Utils.getAllItemCount(list, false);
            boolean selectState = unselectItemCount != 0;

            ISelector.Utils.setSelect(list, selectState);

            recordAdapter.setList(list);

            int select = ISelector.Utils.getAllItemCount(list, true);
            setSelectCount(selectState, select);
        }
    }

    /**
     * 重新设置：选中文件数量、全选文本状态
     */
    private void setSelectCount(boolean selectState, int selectCount) {
        // The delete label always shows the current count, for example "删除(3)".
        binding.tvDeleteBtn.setText(String.format(Locale.getDefault(), "删除(%d)", selectCount));

        binding.tvSelect.setText(selectState ? "取消全选" : "全选");
        binding.checkbox.setChecked(selectState);
    }

    /**
     * 设置列表选中状态
     *
     * @param enable 是否可选中
     */
    private void setSelectState(boolean enable) {
        // Every selection is cleared whenever the mode changes, so each entry into or exit from
        // selection mode starts at zero.
        ISelector.Utils.setSelect(recordAdapter.getData(), false);

        recordAdapter.setEnableSelector(enable);
        recordAdapter.setList(recordAdapter.getData());

        ViewUtils.setVisible(binding.llBottom, enable);

        // The checkbox is only a display; its state is set by `setSelectCount`, and taps are
        // handled by `llSelectAllBtn`.
        binding.checkbox.setClickable(false);
        setSelectCount(false, 0);

        binding.tvManagerBtn.setText(enable ? "取消" : "删除");
    }

    // 设置点击事件
    private void setViewClickListener() {
        binding.titleBarView.setBackClickListener(v -> killOneself());

        // 管理按钮
        binding.tvManagerBtn.setOnClickListener(v -> {
            boolean enable = !recordAdapter.getEnableSelector();
            setSelectState(enable);
        });
        // 全选
        binding.llSelectAllBtn.setOnClickListener(v -> {
            // Select-all is ignored unless selection mode is on.
            if (recordAdapter.getEnableSelector()) {
                setAllItemSelectState(recordAdapter.getData());
            }
        });
        // 删除
        binding.tvDeleteBtn.setOnClickListener(v -> deleteSelectFile());
    }

    @Override
    public void init() {
        // The adapter must exist before the listeners and the query run, since both use
        // `recordAdapter`.
        initMaterialDocumentDownloadRecordAdapter();
        setViewClickListener();
        queryLocalFile();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        recordAdapter = null;
        // The delete helper is released before its reference is dropped; `release` is called even
        // when the helper was never created.
        ICommonReleaseData.release(deleteMaterialFileUtil);
        deleteMaterialFileUtil = null;
    }
}
