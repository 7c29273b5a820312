/*
 * Asks the user for a payment password in a borderless dialog and hands the entered text to the
 * caller's OnPasswordConfirmListener. The caller sets the listener before showing the dialog. The
 * confirm button trims the input and toasts a hint if it is empty; otherwise it passes the
 * password on and closes. Tapping outside the dialog cancels it without calling the listener.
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
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvetor.R;
import com.calvetor.utils.ToastUtils;

public class PayPasswordDialog extends DialogFragment {

    public interface OnPasswordConfirmListener {
        void onPasswordConfirmed(String password);
    }

    @Bind(R.id.etPayPwd)
    EditText etPayPwd;
    @Bind(R.id.btnConfirm)
    Button btnConfirm;

    private OnPasswordConfirmListener listener;

    public void setListener(OnPasswordConfirmListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getDialog().setCanceledOnTouchOutside(true);
        getDialog().getWindow().setBackgroundDrawableResource(R.color.transparent);
        View v = inflater.inflate(R.layout.dialog_pay_password, container, false);
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @OnClick(R.id.btnConfirm)
    public void onClick() {
        String password = etPayPwd.getText().toString().trim();
        // A blank or spaces-only entry trims to empty and only shows the hint. With no listener
        // set, a non-empty entry does nothing and the dialog stays open.
        if (TextUtils.isEmpty(password)) {
            ToastUtils.showToast(R.string.payment_passWordHint);
        } else if (listener != null) {
            // The listener runs before dismiss, so it is called while the dialog is still showing.
            listener.onPasswordConfirmed(password);
            dismiss();
        }
    }
}
