/*
 * Lets a signed-in user change the login password, confirmed by an SMS code. The four text fields
 * share one watcher that re-runs checkInputValid on each keystroke and toggles btnConfirm. Each
 * button reaches onClick, which sends the code, submits the change or opens
 * ForgetPasswordActivity. Both network calls answer through onSuccess or onError, tagged
 * SEND_SMS_REQUEST or UPDATE_PWD_REQUEST.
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
import com.calvetor.PWalletApplication;
import com.calvetor.R;
import com.calvetor.activity.other.ForgetPasswordActivity;
import com.calvetor.activity.other.LoginActivity;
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
import com.calvetor.view.ClearEditText;

/**
 *修改登陆密码
 */
public class ModifyLoginPwdFragment extends BaseFragment implements RequestCallback {
    /** 更新密码请求 */
    public static final int UPDATE_PWD_REQUEST = 2;
    /** 发送短信请求 */
    public static final int SEND_SMS_REQUEST = 1;
    @Bind(R.id.etOldPwd)
    ClearEditText etOldPwd;
    @Bind(R.id.etNewPwd)
    ClearEditText etNewPwd;
    @Bind(R.id.etConfirmPwd)
    ClearEditText etConfirmPwd;
    @Bind(R.id.btnConfirm)
    Button btnConfirm;
    @Bind(R.id.btnFindLoginPwd)
    Button btnFindLoginPwd;
    @Bind(R.id.etVerifyCode)
    ClearEditText etVerifyCode;
    @Bind(R.id.btnGetVerifyCode)
    Button btnGetVerifyCode;

    /**
     * These hold the last text read from the fields, and both checkInputValid and
     * submitNewPassword overwrite them. checkInputValid stops at the first failed check, so later
     * fields may still hold older text.
     */
    String oldPwd;
    String newPwd;
    String confirmPwd;
    String verifyCode;
    String spareText;



    /**
     * All four inputs share this watcher, so each keystroke re-runs checkInputValid and btnConfirm
     * follows the form state.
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
    /**
     * Created in initViews and cancelled in onDestroy; sendVerifyCode needs initViews to have run
     * first.
     */
    CodeCountdown verifyTimer;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_modify_login_pwd;
    }

    @Override
    protected void initViews(View view) {

        // The timer is given btnGetVerifyCode, so this line depends on the bound fields already
        // being set.
        verifyTimer = new CodeCountdown(context, "ModifyLoginPwdFragment", btnGetVerifyCode);
        etOldPwd.addTextChangedListener(textWatcher);
        etNewPwd.addTextChangedListener(textWatcher);
        etConfirmPwd.addTextChangedListener(textWatcher);
        etVerifyCode.addTextChangedListener(textWatcher);
    }


    /**
     * Runs the checks in a fixed order and returns at the first failure, disabling btnConfirm. The
     * button is enabled only when every check passes. Empty fields fail silently; only a mismatch
     * shows a toast.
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

        // Keeps the mismatch toast quiet while the confirmation is still shorter. With new
        // password "abc123", confirm "abc" just disables the button, while confirm "abc124"
        // reaches the equality check and shows the toast.
        if (confirmPwd.length() < newPwd.length()) {
            AppUtils.getInstance().setButtonEnabled(btnConfirm, false);
            return false;
        }

        if (!newPwd.equals(confirmPwd)) {
            ToastUtils.showToast("两次密码必须相同");
            AppUtils.getInstance().setButtonEnabled(btnConfirm, false);
            return false;
        }

        verifyCode = etVerifyCode.getText().toString();
        if (TextUtils.isEmpty(verifyCode)) {
            AppUtils.getInstance().setButtonEnabled(btnConfirm, false);
            return false;
        }
        AppUtils.getInstance().setButtonEnabled(btnConfirm, true);
        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    private void sendVerifyCode() {
        verifyTimer.start();
        // The countdown starts before the request is sent; the reply comes back through onSuccess
        // or onError, tagged SEND_SMS_REQUEST.
        NetRequests.sendSmsCode("", "", "code", UserCache.getUserName(), SEND_SMS_REQUEST, "sendSmsCode", this);
    }

    /**
     * Reads all four fields again and validates them itself, whatever the button state, before
     * starting the update request.
     */
    public void submitNewPassword() {

        oldPwd = etOldPwd.getText().toString();
        newPwd = etNewPwd.getText().toString();
        confirmPwd = etConfirmPwd.getText().toString();
        verifyCode = etVerifyCode.getText().toString();

        if (TextUtils.isEmpty(oldPwd) || TextUtils.isEmpty(newPwd) || TextUtils.isEmpty(confirmPwd) || TextUtils.isEmpty(verifyCode)) {
            ToastUtils.showToast(getString(R.string.pleaseCheck));
            return;
        }
        // Equal passwords that are too short get the length message: "abc12" twice (5 characters)
        // shows moreThanSix. Different passwords of any length fall to mustBeSame. Only equal
        // passwords of 6 or more characters reach the request.
        if (newPwd.equals(confirmPwd) && (newPwd.length() < 6 || confirmPwd.length() < 6)) {
            ToastUtils.showToast(getString(R.string.moreThanSix));
        }
        else if (!newPwd.equals(confirmPwd)) {
            ToastUtils.showToast(getString(R.string.mustBeSame));

        }
        else {
            startLoading();
            NetRequests.updateLoginPwd(verifyCode, oldPwd, newPwd, "UPDATECODE", UPDATE_PWD_REQUEST, this);
        }

    }

    /**
     * All three listeners forward here, and the clicked view's id picks the case.
     */
    @OnClick({R.id.btnConfirm, R.id.btnFindLoginPwd,R.id.btnGetVerifyCode})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnConfirm:
                submitNewPassword();
                break;
            case R.id.btnGetVerifyCode:
                sendVerifyCode();
                break;
            case R.id.btnFindLoginPwd:
                Intent intent = new Intent(context, ForgetPasswordActivity.class);
                intent.putExtra("type",1);
                // Request code 1 is an activity-result code. It is separate from SEND_SMS_REQUEST,
                // which only tags network callbacks.
                startActivityForResult(intent, 1);
                break;
        }
    }

    /**
     * requestCode decides how body is cast: SmsCodeInfo for the code request, BaseEntity for the
     * update. The loading dialog is hidden first for either reply.
     */
    @Override
    public void onSuccess(Object body, int requestCode) {
        hideLoadingDialog();
        switch (requestCode) {
            case SEND_SMS_REQUEST:
                SmsCodeInfo response = (SmsCodeInfo) body;
                if (!response.isSuccess()) {
                    ToastUtils.showToast(response.getMsg());
                }
                break;
            case UPDATE_PWD_REQUEST:
                BaseEntity updateEntity = (BaseEntity) body;
                if (updateEntity.isSuccess()) {
                    ToastUtils.showToast(context.getString(R.string.update_success));

                    // unbind nulls these fields once the view is gone, and the reply may arrive
                    // after that. Checking etOldPwd serves as the test for all four fields.
                    if (etOldPwd != null) {
                        etOldPwd.setText("");
                        etVerifyCode.setText("");
                        etConfirmPwd.setText("");
                        etNewPwd.setText("");
                    }
                    activity.hideKeyboard();
                    // Clearing the session, closing every activity and opening LoginActivity make
                    // the user sign in again with the new password.
                    UserCache.clearUserSession();
                    PWalletApplication.getInstance().finishAllActivities();
                    activity.startActivity(new Intent(context,LoginActivity.class));

                } else {
                    ToastUtils.showToast(updateEntity.getMsg());
                }
                break;
        }
    }

    /**
     * A failure from either request becomes one toast built by ErrorMessages; requestCode is not
     * read.
     */
    @Override
    public void onError(VolleyError error, int requestCode) {
        hideLoadingDialog();
        ToastUtils.showToast(ErrorMessages.getErrorMessage(error, context));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the countdown so it does not outlive the fragment.
        verifyTimer.cancel();
    }
}
