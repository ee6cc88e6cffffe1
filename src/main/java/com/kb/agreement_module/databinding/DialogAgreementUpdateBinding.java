/*
 * Binds the privacy policy update dialog layout. Its ConstraintLayout root holds a check box,
 * close and icon images, a content container, a spacer, an agree button, and title and content
 * text. inflate creates the views from dialog_agreement_update and passes the root to bind. bind
 * resolves all eight child views in declaration order and builds the binding only when each one
 * exists. Every id bound here must exist in the layout, or binding aborts with a
 * NullPointerException carrying that id's resource name.
 */
package com.kb.agreement_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.kb.agreement_module.R;
import com.selvelio.baselibrary2.base_model.weidget.SmoothCheckBox;

/**
 * @description 隐私政策版本更新对话框
 */
public final class DialogAgreementUpdateBinding implements ViewBinding {

	@NonNull
	private final ConstraintLayout rootView;

	@NonNull
	public final SmoothCheckBox checkbox;

	@NonNull
	public final ImageView ivCloseBtn;

	@NonNull
	public final ImageView ivIcon;

	@NonNull
	public final ShapeLinearLayout llContent;

	@NonNull
	public final Space topSpace;

	@NonNull
	public final ShapeTextView tvAgreeBtn;

	@NonNull
	public final TextView tvContent;

	@NonNull
	public final TextView tvTitle;

	/**
	 * The constructor is private, so instances come only from bind, after every view has been
	 * confirmed present.
	 */
	private DialogAgreementUpdateBinding(
			@NonNull ConstraintLayout rootView,
			@NonNull SmoothCheckBox checkbox,
			@NonNull ImageView ivCloseBtn,
			@NonNull ImageView ivIcon,
			@NonNull ShapeLinearLayout llContent,
			@NonNull Space topSpace,
			@NonNull ShapeTextView tvAgreeBtn,
			@NonNull TextView tvContent,
			@NonNull TextView tvTitle) {
		this.rootView = rootView;
		this.checkbox = checkbox;
		this.ivCloseBtn = ivCloseBtn;
		this.ivIcon = ivIcon;
		this.llContent = llContent;
		this.topSpace = topSpace;
		this.tvAgreeBtn = tvAgreeBtn;
		this.tvContent = tvContent;
		this.tvTitle = tvTitle;
	}

	@NonNull
	@Override
	public ConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static DialogAgreementUpdateBinding inflate(@NonNull LayoutInflater inflater) {
		// With no parent, root layout params from the XML are not applied, and nothing is
		// attached.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static DialogAgreementUpdateBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// The new root, not the parent, is what comes back because attachment is left to addView
		// below. With attachToParent true the parent must be non-null.
		View root = inflater.inflate(R.layout.dialog_agreement_update, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static DialogAgreementUpdateBinding bind(@NonNull View rootView) {
		// The body of this method is generated in a way you would not otherwise write.
		// This is done to optimize the compiled bytecode for size and performance.
		int id;
		// Eight lookups share one id variable and one labeled block. Whichever check breaks out
		// leaves id set to that view. For example, a layout without tvTitle passes seven checks
		// and then reports tvTitle.
		missingId: {
			id = R.id.checkbox;
			SmoothCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
			if (checkbox == null) {
				break missingId;
			}

			id = R.id.ivCloseBtn;
			ImageView ivCloseBtn = ViewBindings.findChildViewById(rootView, id);
			if (ivCloseBtn == null) {
				break missingId;
			}

			id = R.id.ivIcon;
			ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
			if (ivIcon == null) {
				break missingId;
			}

			id = R.id.llContent;
			ShapeLinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
			if (llContent == null) {
				break missingId;
			}

			id = R.id.topSpace;
			Space topSpace = ViewBindings.findChildViewById(rootView, id);
			if (topSpace == null) {
				break missingId;
			}

			id = R.id.tvAgreeBtn;
			ShapeTextView tvAgreeBtn = ViewBindings.findChildViewById(rootView, id);
			if (tvAgreeBtn == null) {
				break missingId;
			}

			id = R.id.tvContent;
			TextView tvContent = ViewBindings.findChildViewById(rootView, id);
			if (tvContent == null) {
				break missingId;
			}

			id = R.id.tvTitle;
			TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
			if (tvTitle == null) {
				break missingId;
			}

			// The binding is built only after all eight lookups succeed. The cast throws
			// ClassCastException if the view given to bind is not a ConstraintLayout.
			return new DialogAgreementUpdateBinding((ConstraintLayout) rootView, checkbox,
					ivCloseBtn, ivIcon, llContent, topSpace, tvAgreeBtn, tvContent, tvTitle);
		}
		// Resolving the resource name here happens only on failure, so successful binds never pay
		// for the lookup.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
