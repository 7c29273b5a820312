/*
 * Dialog fragment that asks for a remark and, on a button tap, closes itself and hands the
 * listener either the typed text or a cancel. Views are bound when the view is created and
 * released in onDestroyView. setListener must be called before either button is tapped, because
 * onClick calls the listener directly.
 */
package com.calvetor.view;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calvetor.R;

/**
 * Asks for the remark (the password) of a password red packet and hands it to the listener.
 */
public class ArOrderDialog extends DialogFragment {

    public interface OrderDialogListener {
        void onCancel();

        void onConfirm(String remark);
    }

    @Bind(R.id.et_remark)
    EditText etRemark;
    @Bind(R.id.btn_cancel)
    Button btnCancel;
    @Bind(R.id.btn_confirm)
    Button btnConfirm;

    private OrderDialogListener listener;

    public void setListener(OrderDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The title feature has to be turned off before the dialog's content is set, which happens
        // after onCreateView returns.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View rootView = inflater.inflate(R.layout.dialog_ar_order, container);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    public void onClick(View view) {
        dismiss();
        // Any button other than confirm counts as cancel.
        if (view.getId() == R.id.btn_confirm) {
            listener.onConfirm(etRemark.getText().toString());
        } else {
            listener.onCancel();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }
}
