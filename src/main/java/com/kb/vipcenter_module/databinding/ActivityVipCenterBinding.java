/*
 * Holds typed references to sixteen child views of the activity_vip_center layout so callers avoid
 * repeated lookups. A caller either inflates the layout through one of the inflate methods, which
 * hand the new root to bind, or passes an already inflated root straight to bind. bind looks up
 * each id in a fixed order and builds the binding only if every view is found. The first missing
 * id ends the chain, and its resource name goes into a NullPointerException. The root must be a
 * ConstraintLayout, since bind casts it.
 */
package com.kb.vipcenter_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;
import com.kb.vipcenter_module.R;
import com.kb.vipcenter_module.ui.widget.CustomSelectPayModelView;
import com.selvelio.baselibrary2.base_model.weidget.TitleBarView;

/**
 * Instances exist only through bind, so every public field refers to a view that was found in the
 * inflated tree.
 */
public final class ActivityVipCenterBinding implements ViewBinding {
    /**
     * All view fields are final and set once in the constructor, so a binding never changes which
     * views it points at.
     */
    @NonNull
    public final ConstraintLayout clUserInfoRoot;
    @NonNull
    public final LinearLayout flBottom;
    @NonNull
    public final ShapeableImageView ivHead;
    @NonNull
    public final LinearLayoutCompat llUserInfo;
    @NonNull
    public final LinearLayoutCompat lltemp;
    @NonNull
    public final RecyclerView rvVipPrice;
    @NonNull
    public final CustomSelectPayModelView selectPayModelView;
    /**
     * Typed as plain View because bind stores the statusbarutil_translucent_view lookup without a
     * cast, so any view class is accepted for that id.
     */
    @NonNull
    public final View statusbarutilTranslucentView;
    @NonNull
    public final ShapeView tempView;
    @NonNull
    public final TitleBarView titleBarView;
    /**
     * Comes from the id tv_huiyuan; underscores in an id become camel case in the field name, as
     * with statusbarutil_translucent_view.
     */
    @NonNull
    public final TextView tvHuiyuan;
    @NonNull
    public final ShapeTextView tvPayBtn;
    @NonNull
    public final ShapeTextView tvPurchaseNotes;
    @NonNull
    public final TextView tvSelectPicture;
    @NonNull
    public final AppCompatTextView tvUserInfo;
    @NonNull
    public final AppCompatTextView tvUserNameBtn;
    /**
     * Kept private and returned by getRoot; it is the same object passed to bind, cast to
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Private, so bind is the only caller, and it calls this only after all sixteen lookups have
     * returned non-null views.
     */
    private ActivityVipCenterBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clUserInfoRoot, @NonNull LinearLayout flBottom, @NonNull ShapeableImageView ivHead, @NonNull LinearLayoutCompat llUserInfo, @NonNull LinearLayoutCompat lltemp, @NonNull RecyclerView rvVipPrice, @NonNull CustomSelectPayModelView selectPayModelView, @NonNull View statusbarutilTranslucentView, @NonNull ShapeView tempView, @NonNull TitleBarView titleBarView, @NonNull TextView tvHuiyuan, @NonNull ShapeTextView tvPayBtn, @NonNull ShapeTextView tvPurchaseNotes, @NonNull TextView tvSelectPicture, @NonNull AppCompatTextView tvUserInfo, @NonNull AppCompatTextView tvUserNameBtn) {
        this.rootView = rootView;
        this.clUserInfoRoot = clUserInfoRoot;
        this.flBottom = flBottom;
        this.ivHead = ivHead;
        this.llUserInfo = llUserInfo;
        this.lltemp = lltemp;
        this.rvVipPrice = rvVipPrice;
        this.selectPayModelView = selectPayModelView;
        this.statusbarutilTranslucentView = statusbarutilTranslucentView;
        this.tempView = tempView;
        this.titleBarView = titleBarView;
        this.tvHuiyuan = tvHuiyuan;
        this.tvPayBtn = tvPayBtn;
        this.tvPurchaseNotes = tvPurchaseNotes;
        this.tvSelectPicture = tvSelectPicture;
        this.tvUserInfo = tvUserInfo;
        this.tvUserNameBtn = tvUserNameBtn;
    }

    /**
     * Narrows the ViewBinding return type from View to ConstraintLayout, so callers get the layout
     * type without casting.
     */
    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent and no attaching, so the root's layout parameters are not resolved
     * against any container.
     */
    @NonNull
    public static ActivityVipCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent, because the parent is dereferenced to add
     * the root.
     */
    @NonNull
    public static ActivityVipCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes parent but always false here, so the inflater can build layout params from parent
        // while the add happens below under the caller's flag.
        View root = inflater.inflate(R.layout.activity_vip_center, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Every inflate route ends in bind, so a layout missing any expected view fails with the
        // same exception as a direct bind call.
        return bind(root);
    }

    @NonNull
    public static ActivityVipCenterBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup so that, when the chain stops, it still holds the id
        // that failed, for the exception message.
        int id = R.id.clUserInfoRoot;
        // If a view with this id exists but is of another class, this cast throws
        // ClassCastException before the null check is reached.
        ConstraintLayout clUserInfoRoot = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (clUserInfoRoot != null) {
            id = R.id.flBottom;
            LinearLayout flBottom = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (flBottom != null) {
                id = R.id.ivHead;
                ShapeableImageView ivHead = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
                if (ivHead != null) {
                    id = R.id.llUserInfo;
                    LinearLayoutCompat llUserInfo = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
                    if (llUserInfo != null) {
                        id = R.id.lltemp;
                        LinearLayoutCompat lltemp = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
                        if (lltemp != null) {
                            id = R.id.rvVipPrice;
                            RecyclerView rvVipPrice = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                            if (rvVipPrice != null) {
                                id = R.id.selectPayModelView;
                                // The cast ties the layout to CustomSelectPayModelView; changing
                                // that view's class in the layout makes binding fail here.
                                CustomSelectPayModelView selectPayModelView = (CustomSelectPayModelView) ViewBindings.findChildViewById(rootView, id);
                                if (selectPayModelView != null) {
                                    id = R.id.statusbarutil_translucent_view;
                                    View statusbarutilTranslucentView = ViewBindings.findChildViewById(rootView, id);
                                    // No cast was applied, so only the presence of this view is
                                    // checked.
                                    if (statusbarutilTranslucentView != null) {
                                        id = R.id.tempView;
                                        ShapeView tempView = (ShapeView) ViewBindings.findChildViewById(rootView, id);
                                        if (tempView != null) {
                                            id = R.id.titleBarView;
                                            TitleBarView titleBarView = (TitleBarView) ViewBindings.findChildViewById(rootView, id);
                                            if (titleBarView != null) {
                                                id = R.id.tv_huiyuan;
                                                TextView tvHuiyuan = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (tvHuiyuan != null) {
                                                    id = R.id.tvPayBtn;
                                                    ShapeTextView tvPayBtn = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (tvPayBtn != null) {
                                                        id = R.id.tvPurchaseNotes;
                                                        ShapeTextView tvPurchaseNotes = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
                                                        if (tvPurchaseNotes != null) {
                                                            id = R.id.tvSelectPicture;
                                                            TextView tvSelectPicture = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                            if (tvSelectPicture != null) {
                                                                id = R.id.tvUserInfo;
                                                                AppCompatTextView tvUserInfo = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                                if (tvUserInfo != null) {
                                                                    id = R.id.tvUserNameBtn;
                                                                    AppCompatTextView tvUserNameBtn = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (tvUserNameBtn != null) {
                                                                        // Reached only after all sixteen lookups returned
                                                                        // views; rootView itself is cast here, so a root of
                                                                        // any other type throws ClassCastException.
                                                                        return new ActivityVipCenterBinding((ConstraintLayout) rootView, clUserInfoRoot, flBottom, ivHead, llUserInfo, lltemp, rvVipPrice, selectPayModelView, statusbarutilTranslucentView, tempView, titleBarView, tvHuiyuan, tvPayBtn, tvPurchaseNotes, tvSelectPicture, tvUserInfo, tvUserNameBtn);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null, and id then names that view. For example, if
        // tvPayBtn is absent, the eleven earlier lookups passed, the four later ones were never
        // tried, and getResourceName yields a name ending in id/tvPayBtn.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
