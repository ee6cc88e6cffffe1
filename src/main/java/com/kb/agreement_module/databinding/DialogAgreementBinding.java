/*
 * Binds the agreement confirmation dialog layout, exposing its cancel button, confirm button and
 * content text view as fields on a ShapeLinearLayout root. inflate creates the views from
 * dialog_agreement. bind checks tvCancelBtn, tvConfirmBtn and tvContent in that order and stops
 * with a NullPointerException at the first one not found.
 */
package com.kb.agreement_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.kb.agreement_module.R;

/**
 * @description 协议确认对话框
 */
public final class DialogAgreementBinding implements ViewBinding {

	/**
	 * The root is private and reached only through getRoot, which narrows the ViewBinding return
	 * type to ShapeLinearLayout.
	 */
	@NonNull
	private final ShapeLinearLayout rootView;

	@NonNull
	public final ShapeTextView tvCancelBtn;

	@NonNull
	public final ShapeTextView tvConfirmBtn;

	@NonNull
	public final AppCompatTextView tvContent;

	private DialogAgreementBinding(
			@NonNull ShapeLinearLayout rootView,
			@NonNull ShapeTextView tvCancelBtn,
			@NonNull ShapeTextView tvConfirmBtn,
			@NonNull AppCompatTextView tvContent) {
		this.rootView = rootView;
		this.tvCancelBtn = tvCancelBtn;
		this.tvConfirmBtn = tvConfirmBtn;
		this.tvContent = tvContent;
	}

	@NonNull
	@Override
	public ShapeLinearLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static DialogAgreementBinding inflate(@NonNull LayoutInflater inflater) {
		// The one-argument form inflates with no parent, so the layout params on the XML root are
		// not resolved against any container.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static DialogAgreementBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(R.layout.dialog_agreement, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static DialogAgreementBinding bind(@NonNull View rootView) {
		// The body of this method is generated in a way you would not otherwise write.
		// This is done to optimize the compiled bytecode for size and performance.
		int id;
		// findChildViewById searches below rootView, so these views may sit at any depth under the
		// root. The id variable keeps the last one tried, for the error message.
		missingId: {
			id = R.id.tvCancelBtn;
			ShapeTextView tvCancelBtn = ViewBindings.findChildViewById(rootView, id);
			if (tvCancelBtn == null) {
				break missingId;
			}

			id = R.id.tvConfirmBtn;
			ShapeTextView tvConfirmBtn = ViewBindings.findChildViewById(rootView, id);
			if (tvConfirmBtn == null) {
				break missingId;
			}

			id = R.id.tvContent;
			AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
			if (tvContent == null) {
				break missingId;
			}

			// This line is reached only when all three lookups succeeded. The cast fails if the
			// view passed to bind is not a ShapeLinearLayout.
			return new DialogAgreementBinding((ShapeLinearLayout) rootView, tvCancelBtn,
					tvConfirmBtn, tvContent);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
