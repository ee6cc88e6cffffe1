/*
 * Builds the screen's view binding by reflection. It reads VB from the subclass's declared
 * superclass and calls that class's static inflate(LayoutInflater). The result goes into binding,
 * and its root is handed to BaseActivity.onCreate as the content view.
 */
package com.dalbelia.basemodule;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class BaseViewBindingActivity<VB extends ViewBinding> extends BaseActivity {

    public VB binding;

    @Override
    public int getContentViewId() {
        // Returning 0 makes BaseActivity take the binding-view path.
        return 0;
    }

    @Override
    public View getContentBindingView() {
        Type genType = getClass().getGenericSuperclass();
        // Works only when the concrete class directly extends this with a concrete type argument;
        // a further subclass has a non-parameterized superclass and the cast throws.
        Type[] params = ((ParameterizedType) genType).getActualTypeArguments();
        Class clazz = (Class<VB>) params[0];
        try {
            Method inflate = clazz.getDeclaredMethod("inflate", LayoutInflater.class);
            binding = (VB) inflate.invoke(null, getLayoutInflater());
            return binding.getRoot();
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            e.printStackTrace();
        }
        // On a reflection failure binding stays null and null is returned, so BaseActivity sets no
        // content.
        return super.getContentBindingView();
    }
}
