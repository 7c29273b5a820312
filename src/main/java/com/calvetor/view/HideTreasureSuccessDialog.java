package com.calvetor.view;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calvetor.R;

/**
 * Shown once a hidden treasure is paid: the message, "hide another" (onConfirm) and close
 * (onDismiss). Either button closes the dialog first.
 */
public abstract class HideTreasureSuccessDialog extends DialogFragment {
    @Bind(R.id.tv_message)
    TextView tvMessage;
    @Bind(R.id.btn_hideAgain)
    Button btnHideAgain;
    @Bind(R.id.btn_close)
    Button btnClose;
    private String message;

    public HideTreasureSuccessDialog setMessage(String message) {
        this.message = message;
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Re-created by the system: the screen a subclass was given is gone, so it closes.
        if (savedInstanceState != null) {
            dismiss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(false);
        View view = inflater.inflate(R.layout.dialog_hide_treasure_success, container, false);
        ButterKnife.bind(this, view);
        tvMessage.setText(message);
        return view;
    }

    public void onClick(View view) {
        dismiss();
        if (view.getId() == R.id.btn_hideAgain) {
            onConfirm();
        } else {
            onDismiss();
        }
    }

    /** Hide another treasure. */
    public abstract void onConfirm();

    /** Done: leave the hiding screens. */
    public abstract void onDismiss();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }
}
