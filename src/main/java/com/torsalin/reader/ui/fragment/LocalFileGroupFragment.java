/*
 * Shows one group of local files, picked by an integer type code, in a vertical list, and passes a
 * tapped file to the host activity for parsing. The code arrives through the argument bundle built
 * by newInstance and is read back in onCreate. init builds the adapter once the binding exists.
 * refreshData, refreshItemState and removeItem are called from outside to update the list, and
 * they do nothing while no adapter exists, which covers calls before init or after onDestroyView.
 */
package com.torsalin.reader.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torsalin.reader.databinding.FragmentLocalFileGroupBinding;
import com.torsalin.reader.ui.activity.LocalFileGroupActivity;
import com.kb.cebfiledata_module.ui.adapter.LocalFileAdapter;
import com.kb.cebfiledata_module.utils.RefreshAdapterFileStateUtil;
import com.selvelio.baselibrary2.base_model.utils.EmptyLayoutUtils;
import com.selvelio.baselibrary2.base_model.utils.ViewUtils;
import com.selvelio.baselibrary2.base_model.utils.decoration.VerticalItemDecoration;
import com.dalbelia.basemodule.BaseViewBindingFragment;
import com.dalbelia.basemodule.mode.FileBean;

import java.lang.ref.WeakReference;
import java.util.List;

public class LocalFileGroupFragment extends BaseViewBindingFragment<FragmentLocalFileGroupBinding> {

    /**
     * Bundle key shared by newInstance, which writes the code, and onCreate, which reads it back.
     */
    private static final String KEY_TYPE = "typeCode";

    private LocalFileAdapter fileAdapter;
    private int typeCode;

    public static LocalFileGroupFragment newInstance(int typeCode) {
        Bundle args = new Bundle();
        args.putInt(KEY_TYPE, typeCode);

        LocalFileGroupFragment fragment = new LocalFileGroupFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public int getTypeCode() {
        return typeCode;
    }

    @Override
    public void init(View contentView) {
        initLocalFileAdapter();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            // Defaults to 0 when the key is absent; with no arguments at all the field also keeps
            // its default of 0.
            typeCode = getArguments().getInt(KEY_TYPE, 0);
        }
    }

    private void initLocalFileAdapter() {
        fileAdapter = new LocalFileAdapter(new WeakReference<>(mActivity));
        // The cast is guarded, so under any other host activity a tap does nothing.
        fileAdapter.setICallback(bean -> {
            if (mActivity instanceof LocalFileGroupActivity) {
                ((LocalFileGroupActivity) mActivity).parseFile(bean);
            }
        });
        binding.rvData.addItemDecoration(new VerticalItemDecoration(10, 15, 15));
        binding.rvData.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvData.setAdapter(fileAdapter);
        ViewUtils.clearRecyclerViewItemAnim(binding.rvData);
        EmptyLayoutUtils.setEmptyLayout(mContext, fileAdapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        binding = null;
        // Cleared along with the binding so that the update methods' null checks skip calls
        // arriving after the view is gone.
        fileAdapter = null;
    }

    public void refreshData(List<FileBean> refreshData) {
        if (fileAdapter != null) {
            fileAdapter.setList(refreshData);
        }
    }

    public void refreshItemState(String path, int state) {
        if (fileAdapter != null) {
            RefreshAdapterFileStateUtil.INSTANCE.refreshItemState(fileAdapter, path);
        }
    }

    public void removeItem(String path) {
        if (fileAdapter != null) {
            RefreshAdapterFileStateUtil.INSTANCE.removeItem(fileAdapter, path);
        }
    }
}
