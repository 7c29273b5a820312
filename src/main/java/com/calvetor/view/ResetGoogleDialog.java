/*
 * Abstract dialog that asks for a pay password and, depending on a cached user setting, an SMS
 * code, then passes both strings to onConfirm, which a subclass implements. onCreateView reads
 * UserCache to decide whether the SMS row is shown. onClick on confirm checks the inputs, and only
 * when they are filled does it call onConfirm and dismiss. If a subclass sets clearOnResume,
 * onResume empties both fields each time the dialog comes back to the front.
 */
package com.calvetor.view;

import android.app.DialogFragment;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvetor.R;
import com.calvetor.utils.UserCache;

public abstract class ResetGoogleDialog extends DialogFragment {
    View view;

    @Bind(R.id.tv_title)
    TextView tvTitle;

    @Bind(R.id.et_payPass)
    EditText etPayPass;

    @Bind(R.id.et_SmsCode)
    EditText etSmsCode;

    @Bind(R.id.ll_SmsCode)
    LinearLayout llSmsCode;

    @Bind(R.id.btn_cancel)
    Button btnCancel;

    @Bind(R.id.btn_confirm)
    Button btnConfirm;

    /**
     * onCreateView sets smsRequired, but onClick decides whether to require the code from whether
     * etSmsCode is shown, not from this flag.
     */
    boolean smsRequired = true;
    boolean clearOnResume = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Re-created by the system: the screen a subclass was given is gone, so it closes.
        if (savedInstanceState != null) {
            dismiss();
        }
    }

    @Override
    public int show(FragmentTransaction transaction, String tag) {
        return super.show(transaction, tag);
    }

    @Override
    public void onResume() {
        super.onResume();
        if(clearOnResume){
            // onResume runs after onCreateView has bound the fields, so they are not null here.
            etPayPass.setText("");
            etSmsCode.setText("");
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawableResource(R.color.transparent);
        view = inflater.inflate(R.layout.dialog_resetgooglecode, container);
        ButterKnife.bind(this, view);

        // If reading the cached info throws, for example on a null anywhere in the chain,
        // smsRequired stays true and the row keeps the visibility set in the layout.
        try {
            // A value of 2 shows the row; any other value, such as 0, hides it with GONE, so it
            // takes no space.
            if (UserCache.getBalanceInfo().data.user.openMobileCode == 2) {
                smsRequired = true;
                llSmsCode.setVisibility(View.VISIBLE);
            }
            else {
                smsRequired = false;
                llSmsCode.setVisibility(View.GONE);
            }
        }
        catch (Exception e) {
            // user info unavailable: keep the default layout
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);

    }

   public  abstract  void onConfirm(String payPass, String smsCode);


    @OnClick({R.id.btn_cancel, R.id.btn_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
                // cancel rather than dismiss, so the dialog's cancel handling runs before it
                // closes.
                getDialog().cancel();
                break;
            case R.id.btn_confirm:
                // The dialog stays open when the password is empty, or when the SMS field is
                // visible and either field is empty. For example, password "1234" with code ""
                // gets past this check when the row is hidden but stops here when it is shown.
                if (etSmsCode.isShown() &&
                        (TextUtils.isEmpty(etPayPass.getText().toString()) || TextUtils.isEmpty(etSmsCode.getText().toString()))
                    || TextUtils.isEmpty(etPayPass.getText().toString())
                    ) {
                    break;
                }
                // The code text is passed even when its row is hidden, in which case it may be
                // empty.
                onConfirm(etPayPass.getText().toString(), etSmsCode.getText().toString());
                dismiss();
                break;
            default:
                break;
        }
    }
}
