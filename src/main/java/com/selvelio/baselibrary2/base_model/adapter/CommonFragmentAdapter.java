/*
 * Serves a caller-supplied list of fragments to ViewPager2, one page per list entry, hosted by
 * either a fragment or an activity.
 */
package com.selvelio.baselibrary2.base_model.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class CommonFragmentAdapter extends FragmentStateAdapter {

    /**
     * Kept by reference, not copied. If the list changes without notifying the adapter, the page
     * count and the pages fall out of step.
     */
    private final List<? extends Fragment> fragments;

    public CommonFragmentAdapter(@NonNull @NotNull Fragment fragment, List<? extends Fragment> fragments) {
        super(fragment);
        this.fragments = fragments;
    }

    public CommonFragmentAdapter(@NonNull FragmentActivity fragmentActivity, List<? extends Fragment> fragments) {
        super(fragmentActivity);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Returns the instance already in the list at that index; the position stays within 0 to
        // size minus 1, as bounded by getItemCount.
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }

}
