package com.torsalin.reader.utils;

import androidx.fragment.app.Fragment;

import java.util.List;

public class SwitchFragmentUtil {

    /**
     * 列表中第一个类型为 clazz 的 Fragment，没有则返回 null
     */
    public static Fragment getFragment(List<Fragment> fragmentList, Class<?> clazz) {
        int index = getFragmentIndex(fragmentList, clazz);
        return index == -1 ? null : fragmentList.get(index);
    }

    /**
     * 列表中第一个类型为 clazz 的 Fragment 的位置，没有则返回 -1
     */
    public static int getFragmentIndex(List<Fragment> fragmentList, Class<?> clazz) {
        if (fragmentList == null) return -1;
        for (int i = 0; i < fragmentList.size(); i++) {
            Fragment fragment = fragmentList.get(i);
            if (fragment != null && fragment.getClass() == clazz) return i;
        }
        return -1;
    }
}
