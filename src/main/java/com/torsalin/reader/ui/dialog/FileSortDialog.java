/*
 * Bottom sheet listing six fixed sort options, with the option whose code equals defaultSortCode
 * shown as selected. onCreate binds the layout and fills the list. beforeShow brings the selection
 * back in line with defaultSortCode on every show. Tapping a different option selects it and
 * reports its code through ICallback.
 */
package com.torsalin.reader.ui.dialog;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torsalin.reader.R;
import com.torsalin.reader.databinding.DialogFileSortBinding;
import com.torsalin.reader.entity.FileSortItem;
import com.torsalin.reader.ui.adapter.FileSortAdapter;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;
import java.util.List;

/**
 * 文件排序 dialog
 */
public class FileSortDialog extends BottomPopupView {
    private DialogFileSortBinding binding;
    private FileSortAdapter sortAdapter;
    /**
     * Built during field initialisation by a static method, so the list exists before onCreate or
     * beforeShow reads it.
     */
    private final List<FileSortItem> dataList = getSortList();
    private ICallback callback;
    /**
     * Matched against the FileSortItem codes 1 to 6; left at 0, it matches nothing and no option
     * is preselected.
     */
    private int defaultSortCode;//默认的排序

    public FileSortDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * Linear search by code that returns the first match, or null when no item has
     * defaultSortCode.
     */
    private FileSortItem getDefaultSelectItem() {
        for (FileSortItem item : dataList) {
            if (item.getTypeCode() == defaultSortCode) return item;
        }
        return null;
    }

    /**
     * Display order differs from code order: the list runs 4, 3, 2, 1, 5, 6, so a choice is
     * identified by its code, not its position.
     */
    private static List<FileSortItem> getSortList() {
        List<FileSortItem> res = new ArrayList<>();
        res.add(new FileSortItem(4, "按时间升序"));
        res.add(new FileSortItem(3, "按时间降序"));
        res.add(new FileSortItem(2, "按大小降序"));
        res.add(new FileSortItem(1, "按大小升序"));
        res.add(new FileSortItem(5, "按名称升序"));
        res.add(new FileSortItem(6, "按名称降序"));
        return res;
    }

    private void loadSortAdapter() {
        sortAdapter = new FileSortAdapter();
        sortAdapter.setOnItemClickListener((adapter, view, position) -> {
            FileSortItem item = sortAdapter.getItem(position);
            // Tapping the option the adapter already holds as selected does nothing; only a change
            // updates the highlight and reaches the callback.
            if (sortAdapter.isNotSelectItem(item)) {
                sortAdapter.refreshItem(item);
                if (callback != null) callback.onResult(item.getTypeCode());
            }
        });
        binding.rvSort.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvSort.setAdapter(sortAdapter);
        // setDefaultSortCode must be called before onCreate for this first selection to match;
        // otherwise beforeShow corrects it on the next show.
        sortAdapter.setSelectItem(getDefaultSelectItem());
        sortAdapter.setList(dataList);
    }

    @Override
    public void beforeShow() {
        super.beforeShow();
        FileSortItem selectItem = sortAdapter.getSelectItem();
        // Relies on onCreate having built sortAdapter. Example: the default is 3 and the user
        // picked 5 earlier, so the highlight returns to option 3. With a default of 0,
        // getDefaultSelectItem returns null, and null is passed to refreshItem.
        if (selectItem == null || defaultSortCode != selectItem.getTypeCode()) {
            sortAdapter.refreshItem(getDefaultSelectItem());
        }
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_file_sort;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        binding = DialogFileSortBinding.bind(getPopupImplView());
        loadSortAdapter();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding = null;
        sortAdapter = null;
        callback = null;
    }

    public interface ICallback {
        void onResult(int sortCode);
    }

    public void setDefaultSortCode(int defaultSortCode) {
        this.defaultSortCode = defaultSortCode;
    }

    public void setCallback(ICallback callback) {
        this.callback = callback;
    }
}
