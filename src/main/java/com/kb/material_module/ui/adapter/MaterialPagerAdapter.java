/*
 * Supplies one MaterialGroupFragment page per entry of the type list to a ViewPager2, so the page
 * count is the list size. Each page gets an anonymous callback that gives it its type by position
 * and passes its download requests up to the one ICallback set on this adapter.
 */
package com.kb.material_module.ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.kb.material_module.entity.MaterialBean;
import com.kb.material_module.entity.MaterialTypeBean;
import com.kb.material_module.ui.fragment.MaterialGroupFragment;

import java.util.List;

public class MaterialPagerAdapter extends FragmentStateAdapter {

    /**
     * May stay null, and download requests from pages are then dropped.
     */
    private ICallback iCallback;
    private final List<MaterialTypeBean> typeList;

    public MaterialPagerAdapter(@NonNull FragmentActivity fragmentActivity, List<MaterialTypeBean> list) {
        super(fragmentActivity);
        typeList = list;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        MaterialGroupFragment fragment = new MaterialGroupFragment();
        fragment.setCallback(new MaterialGroupFragment.ICallback() {
            @Override
            public void onDownloadFile(MaterialBean item) {
                if(iCallback != null) iCallback.onDownloadFile(item);
            }

            @Override
            public MaterialTypeBean onGetType() {
                // Looked up on each call rather than when the page is created, so it reads
                // whatever entry sits at this position in the shared list at that time.
                return typeList.get(position);
            }
        });
        return fragment;
    }

    @Override
    public int getItemCount() {
        return typeList.size();
    }

    public void setCallback(ICallback callback) {
        this.iCallback = callback;
    }

    public interface ICallback {

        void onDownloadFile(MaterialBean item);

    }

}
