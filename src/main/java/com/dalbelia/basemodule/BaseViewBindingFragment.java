/*
 * Fragment whose view is built by the ViewBinding class named as its type argument, found and
 * inflated by reflection.
 */
package com.dalbelia.basemodule;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;

public abstract class BaseViewBindingFragment<VB extends ViewBinding> extends BaseFragment {

    public VB binding;

    @Override
    public int getContentView() {
        // Returning 0 makes onCreateView use getContentBindingView.
        return 0;
    }

    @Override
    public View getContentBindingView(@NonNull LayoutInflater inflater) {
        // Reads the first type argument of the direct superclass, so the concrete fragment must
        // extend BaseViewBindingFragment<X> directly.
        Class clazz = (Class) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        try {
            Method inflate = clazz.getDeclaredMethod("inflate", LayoutInflater.class);
            // Calls the static inflate(LayoutInflater) with the fragment's own inflater, not the
            // parameter.
            binding = (VB) inflate.invoke(null, getLayoutInflater());
            return binding.getRoot();
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            e.printStackTrace();
        }
        // Reached only on reflection failure; returns null and binding stays null.
        return super.getContentBindingView(inflater);
    }
}
