/*
 * Lets a signed-in user change the payment password, confirmed by an SMS code. A shared watcher on
 * the old, new and confirm fields re-runs checkInputValid and toggles btnConfirm. onClick sends
 * the code, submits the change or opens FindPayPasswordActivity. Replies return through onSuccess
 * or onError, keyed by SEND_SMS_REQUEST or UPDATE_PWD_REQUEST. On success the host activity is
 * closed.
 */
package com.calvetor.fragment.other;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.calvetor.R;
import com.calvetor.activity.other.FindPayPasswordActivity;
import com.calvetor.base.BaseEntity;
import com.calvetor.base.BaseFragment;
import com.calvetor.entitys.SmsCodeInfo;
import com.calvetor.net.ErrorMessages;
import com.calvetor.net.NetRequests;
import com.calvetor.net.RequestCallback;
import com.calvetor.utils.AppUtils;
import com.calvetor.utils.CodeCountdown;
import com.calvetor.utils.ToastUtils;
import com.calvetor.utils.UserCache;

/**
 * 修改交易密码
 */
public class ModifyPayPwdFragment extends BaseFragment implements RequestCallback {
    /** 更新密码请求 */
    public static final int UPDATE_PWD_REQUEST = 2;
    /** 发送短信请求 */
    public static final int SEND_SMS_REQUEST = 1;

    @Bind(R.id.etOldPwd)
    com.calvetor.view.ClearEditText etOldPwd;
    @Bind(R.id.etNewPwd)
    com.calvetor.view.ClearEditText etNewPwd;
    @Bind(R.id.etConfirmPwd)
    com.calvetor.view.ClearEditText etConfirmPwd;
    @Bind(R.id.btnConfirm)
    Button btnConfirm;
    @Bind(R.id.etVerifyCode)
    com.calvetor.view.ClearEditText etVerifyCode;
    @Bind(R.id.btnGetVerifyCode)
    Button btnGetVerifyCode;
    @Bind(R.id.btnFindLoginPwd)
    Button btnFindLoginPwd;

    /**
     * These hold the last text read from the fields; checkInputValid and submitNewPassword both
     * overwrite them.
     */
    String oldPwd;
    String newPwd;
    String confirmPwd;
    String verifyCode;
    String spareText;

    /**
     * The countdown starts before the request is sent. The reply is tagged SEND_SMS_REQUEST.
     */
    private void sendVerifyCode() {

        verifyTimer.start();
        NetRequests.sendSmsCode("", "", "code", UserCache.getUserName(), SEND_SMS_REQUEST, "sendSmsCode", this);

    }

    /**
     * An else-if chain, so each tap shows at most one message or starts the request.
     */
    private void submitNewPassword() {

        oldPwd = etOldPwd.getText().toString();
        newPwd = etNewPwd.getText().toString();
        confirmPwd = etConfirmPwd.getText().toString();
        verifyCode = etVerifyCode.getText().toString();
        if (TextUtils.isEmpty(oldPwd) || TextUtils.isEmpty(newPwd) || TextUtils.isEmpty(confirmPwd) || TextUtils.isEmpty(verifyCode)) {
            ToastUtils.showToast(getString(R.string.pleaseCheck));
        }
        else if (newPwd.equals(confirmPwd) && (newPwd.length() < 6 || confirmPwd.length() < 6)) {
            ToastUtils.showToast(getString(R.string.moreThanSix));
        }
        else if (!newPwd.equals(confirmPwd)) {
            ToastUtils.showToast(getString(R.string.mustBeSame));

        }
        else {
            startLoading();
            // The argument order differs from updateLoginPwd: here the verify code comes after the
            // two passwords.
            NetRequests.updatePayPwd(oldPwd, newPwd, verifyCode, "TRACTIONPWD", UPDATE_PWD_REQUEST, this);
        }

    }

    /**
     * Returns at the first failed check and disables btnConfirm; the button is enabled only if all
     * checks pass. The verify code is not read here; submitNewPassword rejects an empty one.
     */
    private boolean checkInputValid() {
        oldPwd = etOldPwd.getText().toString();
        if (TextUtils.isEmpty(oldPwd)) {
            AppUtils.getInstance().setButtonEnabled(btnConfirm, false);
            return false;
        }

        newPwd = etNewPwd.getText().toString();
        if (TextUtils.isEmpty(newPwd)) {
            AppUtils.getInstance().setButtonEnabled(btnConfirm, false);
            return false;
        }

        confirmPwd = etConfirmPwd.getText().toString();
        if (TextUtils.isEmpty(confirmPwd)) {
            AppUtils.getInstance().setButtonEnabled(btnConfirm, false);
            return false;
        }

        // With new password "abc123", each keystroke that leaves the confirmation under 6
        // characters shows moreThanSix, for example at "abc".
        if (confirmPwd.length() < 6) {
            ToastUtils.showToast(getString(R.string.moreThanSix));
            AppUtils.getInstance().setButtonEnabled(btnConfirm, false);
            return false;
        }

        // Once the confirmation has 6 or more characters, a shorter one fails silently. For
        // example, new "abc1234" with confirm "abc123" just disables the button.
        if (confirmPwd.length() < newPwd.length()) {
            AppUtils.getInstance().setButtonEnabled(btnConfirm, false);
            return false;
        }


        if (!confirmPwd.equals(newPwd)) {
            ToastUtils.showToast(getString(R.string.mustBeSame));
            AppUtils.getInstance().setButtonEnabled(btnConfirm, false);
            return false;
        }
        AppUtils.getInstance().setButtonEnabled(btnConfirm, true);
        return true;
    }
    /**
     * Created in initViews; sendVerifyCode and onDestroy both assume it exists.
     */
    CodeCountdown verifyTimer;
    /**
     * Attached to the old, new and confirm fields only, so typing in etVerifyCode does not re-run
     * the check.
     */
    private TextWatcher textWatcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            checkInputValid();
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_modify_payment_pwd;
    }

    @Override
    protected void initViews(View view) {
        //修改支付密码
        etOldPwd.addTextChangedListener(textWatcher);
        etNewPwd.addTextChangedListener(textWatcher);
        etConfirmPwd.addTextChangedListener(textWatcher);

        // Needs btnGetVerifyCode to be bound already, like the watcher lines above.
        verifyTimer = new CodeCountdown(context,"MODIFYPWD",btnGetVerifyCode);

    }

    /**
     * requestCode decides the cast of body. The code request toasts its result either way, and the
     * update reply uses BaseEntity.
     */
    @Override
    public void onSuccess(Object body, int requestCode) {
        hideLoadingDialog();
        switch (requestCode) {
            case SEND_SMS_REQUEST:
                SmsCodeInfo response = (SmsCodeInfo) body;
                if (response.isSuccess()){
                    ToastUtils.showToast(context.getString(R.string.SendSuccess));
                }else{
                    ToastUtils.showToast(response.getMsg());
                }
                break;
            case UPDATE_PWD_REQUEST:

                BaseEntity updateEntity = (BaseEntity) body;
                if (updateEntity.isSuccess()) {
                    // The fields may already be nulled by unbind; etOldPwd is checked for all
                    // three fields.
                    if (etOldPwd != null) {
                        etConfirmPwd.setText("");
                        etNewPwd.setText("");
                        etOldPwd.setText("");
                    }
                    ToastUtils.showToast(context.getString(R.string.update_success));
                    activity.hideKeyboard();
                    // Closes the host activity after the keyboard is hidden; the user session is
                    // left unchanged.
                    activity.finish();
                } else {
                    ToastUtils.showToast(updateEntity.getMsg());
                }
                break;
        }
    }

    /**
     * Either request's failure becomes one ErrorMessages toast, whatever the requestCode.
     */
    @Override
    public void onError(VolleyError error, int requestCode) {
        hideLoadingDialog();
        ToastUtils.showToast(ErrorMessages.getErrorMessage(error, context));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    /**
     * Each of the three listeners forwards here, and the view id picks the action.
     */
    @OnClick({R.id.btnConfirm, R.id.btnGetVerifyCode, R.id.btnFindLoginPwd})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnConfirm:
                submitNewPassword();
                break;
            case R.id.btnGetVerifyCode:
                sendVerifyCode();
                break;
            case R.id.btnFindLoginPwd:
                Intent intent = new Intent(context, FindPayPasswordActivity.class);
                // Request code 1 is for activity results and is separate from SEND_SMS_REQUEST.
                startActivityForResult(intent, 1);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the countdown so it does not outlive the fragment.
        verifyTimer.cancel();
    }
}
