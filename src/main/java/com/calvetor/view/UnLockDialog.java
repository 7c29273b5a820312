package com.calvetor.view;

import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvetor.R;
import com.calvetor.base.BaseActivity;
import com.calvetor.net.NetRequests;
import com.calvetor.net.RequestCallback;

/**
 * Unlocks a locked account (reply code ACCOUNT_LOCK) with the pay password: confirm sends it to
 * verifyTradePwd and hands the reply to the callback given at construction, then closes. The
 * dismiss listener hears a cancel (button or back key). Shown while it is shown, it stays as it is.
 */
public class UnLockDialog extends DialogFragment {
    @Bind(R.id.et_unlock_password)
    EditText etPassword;
    @Bind(R.id.tv_unlock_cancel)
    TextView tvCancel;
    @Bind(R.id.tv_unlock_confirm)
    TextView tvConfirm;

    final BaseActivity activity;
    final RequestCallback callback;
    private OnDismissListener onDismissListener;

    public UnLockDialog(BaseActivity activity, RequestCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    public UnLockDialog() {
        this(null, null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Re-created by the system: the screen and callback that wait for the unlock are gone.
        if (activity == null) {
            dismiss();
        }
    }

    public UnLockDialog setOnDismissListener(OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
        return this;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        if (!isAdded()) {
            super.show(manager, tag);
        }
    }

    public void show() {
        show(activity.getFragmentManager(), "unlock");
    }

    public void showDialog() {
        show();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_unlock, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * The back key; the cancel button does the same.
     */
    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        if (onDismissListener != null) {
            onDismissListener.onDismiss();
        }
    }

    @OnClick({R.id.tv_unlock_cancel, R.id.tv_unlock_confirm})
    public void onClick(View view) {
        if (view.getId() == R.id.tv_unlock_confirm) {
            activity.startLoading();
            NetRequests.verifyTradePwd(etPassword.getText().toString(), "", "", 0, new UnLockDialogCallback(this));
            return;
        } else if (onDismissListener != null) {
            onDismissListener.onDismiss();
        }
        dismiss();
    }

    public interface OnDismissListener {
        void onDismiss();
    }
}
