/*
 * Collects content and listeners through setters that only store values in fields, and applies
 * them all in onCreateView once the layout is inflated and bound, so setters take effect only if
 * they are called before the view is made. A button tap gets the dialog, dismisses it, then calls,
 * in a fixed order, every listener set for that button. onDismiss passes on every dismissal,
 * whether from a button or not, to the dismiss listener. Colors go through toColor, which also
 * accepts a color resource id.
 */
package com.calvetor.view;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvetor.R;

/**
 * Message dialog built by chained setters and shown with show() or showDialog() (or show(manager,
 * tag)). It has a confirm button, a cancel button shown once it has a text, an optional third
 * ("other") button, an optional icon and an optional input field (showInput). Every button first
 * closes the dialog, then calls the listeners set for it.
 */
public class SimpleDialog extends DialogFragment {
    @Bind(R.id.sd_icon)
    ImageView ivIcon;
    @Bind(R.id.sd_title)
    TextView tvTitle;
    @Bind(R.id.sd_message)
    TextView tvMessage;
    @Bind(R.id.sd_input)
    EditText etInput;
    @Bind(R.id.sd_cancel)
    TextView tvCancel;
    @Bind(R.id.sd_other)
    TextView tvOther;
    @Bind(R.id.sd_confirm)
    TextView tvConfirm;

    /**
     * This is null when the no-argument constructor is used; show() and resource-id colors read
     * it, so both need the Context constructor.
     */
    private final Activity activity;
    private String title;
    private String message;
    /**
     * Null keeps the layout's color.
     */
    private Integer messageColor;
    /**
     * 0 means no icon.
     */
    private int iconRes;
    private boolean showInput;
    private String confirmText;
    private Integer confirmColor;
    private String cancelText;
    private String otherText;

    private SimpleDialogConfirmListener confirmListener;
    private InputConfirmListener inputConfirmListener;
    private OnDiaLogConfirmClickListener dialogConfirmClickListener;
    private SimpleDialogClickListener clickListener;
    private OnPositiveListener positiveListener;
    private DialogInterface.OnCancelListener cancelListener;
    private ButtonClickListener cancelButtonListener;
    private OnDiaLogClickListener dialogClickListener;
    private ButtonClickListener otherButtonListener;
    private DialogInterface.OnDismissListener dismissListener;

    public SimpleDialog() {
        this.activity = null;
    }

    public SimpleDialog(Context context) {
        // The context must be an Activity, or this cast fails.
        this.activity = (Activity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_simple, container, false);
        ButterKnife.bind(this, view);
        // The title, icon, input, cancel and other views are only ever made visible here, never
        // hidden, so a value left unset keeps the visibility the layout gives that view.
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
            tvTitle.setVisibility(View.VISIBLE);
        }
        // The message is set even when it is null.
        tvMessage.setText(message);
        if (messageColor != null) tvMessage.setTextColor(messageColor);
        if (iconRes != 0) {
            ivIcon.setImageResource(iconRes);
            ivIcon.setVisibility(View.VISIBLE);
        }
        if (showInput) etInput.setVisibility(View.VISIBLE);
        // Null keeps the layout's confirm text, but an empty string is applied; the cancel and
        // other texts instead need a non-empty string.
        if (confirmText != null) tvConfirm.setText(confirmText);
        if (confirmColor != null) tvConfirm.setTextColor(confirmColor);
        if (!TextUtils.isEmpty(cancelText)) {
            tvCancel.setText(cancelText);
            tvCancel.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(otherText)) {
            tvOther.setText(otherText);
            tvOther.setVisibility(View.VISIBLE);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs after super, so the dialog is already closed; it also fires for the dismissals that
        // onClick starts.
        if (dismissListener != null) dismissListener.onDismiss(dialog);
    }

    public SimpleDialog setTitle(String title) {
        this.title = title;
        return this;
    }



    public SimpleDialog setMessage(String message) {
        this.message = message;
        return this;
    }





    /**
     * A color value, or a color resource id.
     */
    public SimpleDialog setTextColor(int color) {
        // The color is converted now, not when the dialog is shown, so a resource id needs the
        // activity to be set already.
        messageColor = toColor(color);
        return this;
    }


    public SimpleDialog setIcon(int resId) {
        iconRes = resId;
        return this;
    }


    public SimpleDialog showInput() {
        showInput = true;
        return this;
    }

    public SimpleDialog setConfirmText(String text) {
        confirmText = text;
        return this;
    }



    public SimpleDialog setConfirmColor(int color) {
        confirmColor = toColor(color);
        return this;
    }



    public SimpleDialog setCancelText(String text) {
        cancelText = text;
        return this;
    }




    public SimpleDialog setOtherButtonText(String text) {
        otherText = text;
        return this;
    }

    public SimpleDialog setConfirmListener(SimpleDialogConfirmListener listener) {
        confirmListener = listener;
        return this;
    }






    public SimpleDialog setInputConfirmListener(InputConfirmListener listener) {
        inputConfirmListener = listener;
        return this;
    }


    public SimpleDialog setOnDialogConfirmClickListener(OnDiaLogConfirmClickListener listener) {
        dialogConfirmClickListener = listener;
        return this;
    }

    public SimpleDialog setClickListener(SimpleDialogClickListener listener) {
        clickListener = listener;
        return this;
    }

    public SimpleDialog setOnPositiveListener(OnPositiveListener listener) {
        positiveListener = listener;
        return this;
    }

    public SimpleDialog setCancelListener(DialogInterface.OnCancelListener listener) {
        cancelListener = listener;
        return this;
    }

    /**
     * Has the same name as the OnCancelListener overload; both run on the cancel button, and this
     * one runs after it.
     */
    public SimpleDialog setCancelListener(ButtonClickListener listener) {
        cancelButtonListener = listener;
        return this;
    }






    public SimpleDialog setOnDialogClickListener(OnDiaLogClickListener listener) {
        dialogClickListener = listener;
        return this;
    }

    /**
     * Listener of the third button.
     */
    public SimpleDialog setButtonClickListener(ButtonClickListener listener) {
        otherButtonListener = listener;
        return this;
    }

    public SimpleDialog setOnDismissListener(DialogInterface.OnDismissListener listener) {
        dismissListener = listener;
        return this;
    }

    public void show() {
        // Uses the tag "SimpleDialog" on the activity's fragment manager.
        show(activity.getFragmentManager(), "SimpleDialog");
    }


    @OnClick({R.id.sd_cancel, R.id.sd_other, R.id.sd_confirm})
    public void onClick(View view) {
        // Taken before dismiss so that every listener receives the same dialog object.
        DialogInterface dialog = getDialog();
        dismiss();
        int id = view.getId();
        // Confirm calls the confirm, input-confirm, dialog-confirm, click (confirm) and positive
        // listeners in that order, and each one that is set runs.
        if (id == R.id.sd_confirm) {
            if (confirmListener != null) confirmListener.onConfirm(dialog);
            // The input text is passed whether or not showInput made the field visible.
            if (inputConfirmListener != null)
                inputConfirmListener.onConfirm(dialog, etInput.getText().toString());
            if (dialogConfirmClickListener != null) dialogConfirmClickListener.onDialogBtnConfirmClick();
            if (clickListener != null) clickListener.confirm();
            if (positiveListener != null) positiveListener.onPositive(view);
        } else if (id == R.id.sd_cancel) {
            // Only the cancel button reaches cancelListener; no other path in this class calls it.
            if (cancelListener != null) cancelListener.onCancel(dialog);
            if (cancelButtonListener != null) cancelButtonListener.onClick(dialog);
            if (dialogClickListener != null) dialogClickListener.onDialogBtnClick();
            if (clickListener != null) clickListener.dismiss();
            if (positiveListener != null) positiveListener.onNegative(view);
        } else if (id == R.id.sd_other) {
            // The other button calls only its own listener.
            if (otherButtonListener != null) otherButtonListener.onClick(dialog);
        }
    }

    /**
     * 0x7f060012 >>> 24 is 0x7f, so it is looked up as a resource; 0xFF00FF00 >>> 24 is 0xff, so
     * it is used as the color. The unsigned shift keeps the top byte in 0 to 255. A color whose
     * alpha byte is 0x7f is also taken as a resource id.
     */
    private int toColor(int color) {
        // Resource ids of this app start with 0x7f; anything else is taken as a color value.
        return (color >>> 24) == 0x7f ? activity.getResources().getColor(color) : color;
    }

    public interface SimpleDialogConfirmListener {
        void onConfirm(DialogInterface dialog);
    }

    public interface InputConfirmListener {
        void onConfirm(DialogInterface dialog, String input);
    }

    public interface ButtonClickListener {
        void onClick(DialogInterface dialog);
    }

    /**
     * Its confirm comes from the confirm button and its dismiss from the cancel button, not from
     * other dismissals.
     */
    public interface SimpleDialogClickListener {
        void dismiss();

        void confirm();
    }

    /**
     * onPositive gets the tapped confirm view, and onNegative gets the tapped cancel view.
     */
    public interface OnPositiveListener {
        void onPositive(View view);

        void onNegative(View view);
    }

    public interface OnDiaLogClickListener {
        void onDialogBtnClick();
    }

    public interface OnDiaLogConfirmClickListener {
        void onDialogBtnConfirmClick();
    }
}
