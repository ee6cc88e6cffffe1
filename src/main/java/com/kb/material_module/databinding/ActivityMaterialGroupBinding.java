/*
 * Gives typed access to the material group layout, a LinearLayoutCompat containing a
 * MagicIndicator, a TitleBarView and a ViewPager2. inflate creates the layout and hands its root
 * to bind, and bind alone can wrap an already inflated root. Every field is resolved once at bind
 * time, so holders of the binding read views without further tree searches.
 */
package com.kb.material_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.kb.material_module.R;
import com.selvelio.baselibrary2.base_model.weidget.TitleBarView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityMaterialGroupBinding implements ViewBinding {

    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final MagicIndicator indicator;

    @NonNull
    public final TitleBarView titleBarView;

    @NonNull
    public final ViewPager2 vp2;

    private ActivityMaterialGroupBinding(@NonNull LinearLayoutCompat rootView,
                                   @NonNull MagicIndicator indicator, @NonNull TitleBarView titleBarView,
                                   @NonNull ViewPager2 vp2) {
        this.rootView = rootView;
        this.indicator = indicator;
        this.titleBarView = titleBarView;
        this.vp2 = vp2;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMaterialGroupBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMaterialGroupBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to derive layout params. Attachment is done by hand, so bind
        // always receives the layout's own root.
        View root = inflater.inflate(R.layout.activity_material_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMaterialGroupBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Lookup order is indicator, titleBarView, then vp2. Since id always holds the view being
        // checked, a break reports the first one not found.
        missingId: {
            id = R.id.indicator;
            MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
            if (indicator == null) {
                break missingId;
            }

            id = R.id.titleBarView;
            TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
            if (titleBarView == null) {
                break missingId;
            }

            id = R.id.vp2;
            ViewPager2 vp2 = ViewBindings.findChildViewById(rootView, id);
            if (vp2 == null) {
                break missingId;
            }

            // This is reached only with all three views found, and the cast requires the root to
            // be a LinearLayoutCompat.
            return new ActivityMaterialGroupBinding((LinearLayoutCompat) rootView, indicator, titleBarView,
                    vp2);
        }
        // Throws NullPointerException carrying the ID's resource name. For example, it names vp2
        // when only the pager is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
