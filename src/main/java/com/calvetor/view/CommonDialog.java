/*
 * Builds a dialog from the dialog_common layout with the common_dialog style. Callers set a title,
 * a message or a custom view, and up to two button labels with listeners on the Builder; create()
 * then inflates the layout, fills or hides each part and wires the buttons. A button click runs
 * CommonDialogCancelListener or CommonDialogConfirmListener, which read the Builder's listener
 * field at click time, call it, then dismiss the dialog. The DialogClickListener overloads wrap
 * that interface into the same DialogInterface listeners.
 */
package com.calvetor.view;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calvetor.R;

public class CommonDialog extends Dialog {

	public CommonDialog(Context context) {
		super(context);
	}

	/**
	 * create() uses this constructor with R.style.common_dialog.
	 */
	public CommonDialog(Context context, int theme) {
		super(context, theme);
	}

	/** Button listener for callers that take the two taps apart: DialogClick is cancel, DialogClickOk confirm. */
	public interface DialogClickListener {
		void DialogClick();

		void DialogClickOk(Boolean isCheckBoxSel);
	}

	public static class Builder {
		private Context context;
		private String title;
		private String message;
		private View customView;
		private String positiveText;
		private String negativeText;
		private TextView titleView;
		private TextView messageView;
		private Button positiveButton;
		private Button negativeButton;
		/**
		 * Package-private because the two click listener classes read these fields on every click,
		 * so a setter called after create() changes what an existing dialog's buttons run.
		 */
		android.content.DialogInterface.OnClickListener negativeListener;
		android.content.DialogInterface.OnClickListener positiveListener;

		public Builder(Context context) {
			this.context = context;
		}

		/**
		 * Set the Dialog message from String
		 */
		public Builder setMessage(String message) {
			this.message = message;
			return this;
		}

		public Builder setTitle(String title) {
			this.title = title;
			return this;
		}

		/**
		 * Set the Dialog message from resource
		 */
		public Builder setMessage(int message) {
			// The resource must be plain text: the CharSequence from getText is cast straight to
			// String, and styled text would throw ClassCastException.
			this.message = (String) context.getText(message);
			return this;
		}

		public Builder setCustomView(View customView) {
			this.customView = customView;
			return this;
		}

		/**
		 * Set the negative button resource and it's listener
		 */
		public Builder setNegativeButton(int negativeButtonText,
										 android.content.DialogInterface.OnClickListener listener) {
			this.negativeText = (String) context.getText(negativeButtonText);
			this.negativeListener = listener;
			return this;
		}

		public Builder setNegativeButton(String negativeButtonText,
										 android.content.DialogInterface.OnClickListener listener) {
			this.negativeText = negativeButtonText;
			this.negativeListener = listener;
			return this;
		}

		/**
		 * Set the positive button resource and it's listener
		 */
		public Builder setPositiveButton(int positiveButtonText,
										 android.content.DialogInterface.OnClickListener listener) {
			this.positiveText = (String) context.getText(positiveButtonText);
			this.positiveListener = listener;
			return this;
		}

		public Builder setPositiveButton(String positiveButtonText,
										 android.content.DialogInterface.OnClickListener listener) {
			this.positiveText = positiveButtonText;
			this.positiveListener = listener;
			return this;
		}

		public Builder setNegativeButton(String negativeButtonText, DialogClickListener listener) {
			// Wraps the listener so a cancel tap calls DialogClick, ignoring the dialog and button
			// arguments.
			return setNegativeButton(negativeButtonText, (dialog, which) -> listener.DialogClick());
		}

		/** The dialog has no check box, so DialogClickOk hears false. */
		public Builder setPositiveButton(String positiveButtonText, DialogClickListener listener) {
			return setPositiveButton(positiveButtonText, (dialog, which) -> listener.DialogClickOk(false));
		}

		@SuppressLint("Override")
		public CommonDialog create() {
			final CommonDialog dialog = new CommonDialog(context, R.style.common_dialog);
			View layout = LayoutInflater.from(context).inflate(R.layout.dialog_common, null);
			dialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
			// set the cancel button
			negativeButton = (Button) layout.findViewById(R.id.btn_cancel);
			if (negativeText != null) {
				negativeButton.setText(negativeText);
				// A label without a listener still shows the button, but tapping it neither calls
				// back nor dismisses the dialog.
				if (negativeListener != null) {
					negativeButton.setOnClickListener(new CommonDialogCancelListener(this, dialog));
				}
			} else {
				negativeButton.setVisibility(View.GONE);
			}
			// set the confirm button
			positiveButton = (Button) layout.findViewById(R.id.btn_confirm);
			if (positiveText != null) {
				positiveButton.setText(positiveText);
				if (positiveListener != null) {
					positiveButton.setOnClickListener(new CommonDialogConfirmListener(this, dialog));
				}
			} else {
				positiveButton.setVisibility(View.GONE);
			}
			// With neither label set, the bottom bar holding both buttons is hidden as well.
			if (positiveText == null && negativeText == null) {
				layout.findViewById(R.id.layout_bottom).setVisibility(View.GONE);
			}
			// set the title
			if (title != null) {
				titleView = (TextView) layout.findViewById(R.id.tv_title);
				messageView = (TextView) layout.findViewById(R.id.tv_message);
				titleView.setText(title);
				messageView.setTextColor(context.getResources().getColor(R.color.text_black_1a));
				titleView.setVisibility(View.VISIBLE);
			}
			// set the content message
			if (message != null) {
				messageView = (TextView) layout.findViewById(R.id.tv_message);
				messageView.setText(message);
			} else if (customView != null) {
				LinearLayout layoutMiddle = (LinearLayout) layout.findViewById(R.id.layout_middle);
				layoutMiddle.removeAllViews();

				LinearLayout layoutMiddle_1 = (LinearLayout) layout.findViewById(R.id.layout_middle);
				layoutMiddle_1.addView(customView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
						ViewGroup.LayoutParams.WRAP_CONTENT));
			}
			dialog.setContentView(layout);
			return dialog;
		}
	}
}
