/*
 * Shows a title-less confirm dialog whose title and message are set before it is shown, and whose
 * confirm button reports back through a callback. onCreateView styles the dialog window, inflates
 * the layout and binds the fields. onResume copies any non-empty title and message into the text
 * views, a confirm click calls the callback and dismisses, and onDestroyView unbinds. setCallback
 * must be called before the button is pressed, because onClick calls the callback directly.
 */
package com.calvetor.view;

import android.app.DialogFragment;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvetor.R;

public class ConfirmDialog extends DialogFragment {
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A window feature must be requested before the dialog gets its content, so this runs
        // first.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawableResource(R.color.transparent);
        // Taps outside the dialog leave it open.
        getDialog().setCanceledOnTouchOutside(false);
        View view = inflater.inflate(R.layout.dialog_confirm, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.tv_message)
    TextView tvMessage;
    @Bind(R.id.layout_middle)
    LinearLayout layoutMiddle;
    @Bind(R.id.btnConfirm)
    Button btnConfirm;
    @Bind(R.id.layoutBottom)
    LinearLayout layoutBottom;
    private ConfirmCallback callback;


    public void setCallback(ConfirmCallback callback) {
        this.callback = callback;
    }

    private String title;
    private String message;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public interface ConfirmCallback {
        void onConfirm();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A null or empty title or message leaves the layout's own text in place. Values set after
        // onResume reach the views only on the next resume.
        if (!TextUtils.isEmpty(title))
            tvTitle.setText(title);
        if (!TextUtils.isEmpty(message))
            tvMessage.setText(message);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields, so they stay null until the next onCreateView.
        ButterKnife.unbind(this);
    }

    @OnClick(R.id.btnConfirm)
    public void onClick() {
        callback.onConfirm();
        dismiss();

    }
}
