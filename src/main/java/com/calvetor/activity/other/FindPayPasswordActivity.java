/*
 * Resets the payment password using an SMS verification code. Each edit in the three fields reruns
 * checkInput, which enables the next button only when both passwords match and a code is entered.
 * The code button starts a countdown and requests an SMS for the cached user name. The next button
 * rechecks the input and sends the new password with the code. onSuccess tells the two replies
 * apart by request code and, after a successful reset, clears the fields, sets RESULT_OK and
 * finishes, while the countdown is cancelled on back and in onDestroy.
 */
package com.calvetor.activity.other;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.calvetor.R;
import com.calvetor.base.BaseActivity;
import com.calvetor.base.BaseEntity;
import com.calvetor.entitys.SmsCodeInfo;
import com.calvetor.net.ErrorMessages;
import com.calvetor.net.NetRequests;
import com.calvetor.net.RequestCallback;
import com.calvetor.utils.AppUtils;
import com.calvetor.utils.CodeCountdown;
import com.calvetor.utils.ToastUtils;
import com.calvetor.utils.UserCache;
import com.calvetor.view.ClearEditText;
import com.calvetor.view.TitleBar;

public class FindPayPasswordActivity extends BaseActivity implements RequestCallback {
    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.etPassword)
    ClearEditText etPassword;
    @Bind(R.id.etPasswordAgain)
    ClearEditText etPasswordAgain;
    @Bind(R.id.etVerifyCode)
    ClearEditText etVerifyCode;
    @Bind(R.id.btnNext)
    Button btnNext;
    @Bind(R.id.btnGetVerifyCode)
    Button btnGetVerifyCode;
    /**
     * Latest field contents, refreshed by checkInput on each edit and again in submitNewPassword
     * before use.
     */
    String password;
    String passwordAgain;
    String verifyCode;
    /**
     * Request codes passed to NetRequests and switched on in onSuccess. Each must stay paired with
     * the response type that onSuccess casts for it.
     */
    public static final int REQUEST_SEND_CODE = 1;
    public static final int REQUEST_RESET_PASSWORD = 2;
    private static final String TAG = RegisterActivity.class.getSimpleName();
    /**
     * Created in initViews and cancelled on back and in onDestroy, so initViews must run before
     * either of those.
     */
    CodeCountdown countDownHelper;
    String pendingMessage;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_paypassword);
        ButterKnife.bind(this);
        // Here initViews only wires the countdown, the back listener and the text
        // watchers.
        initViews();
    }

    @Override
    public void onTitleBarLeftClick(TitleBar titleBar) {
        super.onTitleBarLeftClick(titleBar);
        countDownHelper.cancel();
        this.finish();
    }

    public void initViews() {
        countDownHelper =
                new CodeCountdown(context, "FindPayPasswordActivity", btnGetVerifyCode);
        titleBar.setOnBackListener(this);
        etPassword.addTextChangedListener(passwordWatcher);
        etPasswordAgain.addTextChangedListener(passwordWatcher);
        etVerifyCode.addTextChangedListener(passwordWatcher);
    }

    /**
     * One watcher serves all three fields, so an edit to any of them re-evaluates the whole form.
     */
    TextWatcher passwordWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            checkInput();
        }
    };

    /**
     * Checks the fields in order, stops at the first failure and disables btnNext each time. A
     * shorter confirmation only disables the button silently, while a differing one of equal or
     * greater length also shows a toast. For example, with abc123 as the password, abc gives no
     * toast and abc124 gives one. The button is enabled only when the passwords match and the code
     * is non-empty.
     */
    private boolean checkInput() {
        password = etPassword.getText().toString();
        if (TextUtils.isEmpty(password)) {
            AppUtils.getInstance().setButtonEnabled(btnNext, false);
            return false;
        }
        passwordAgain = etPasswordAgain.getText().toString();

        if (TextUtils.isEmpty(passwordAgain)) {
            AppUtils.getInstance().setButtonEnabled(btnNext, false);
            return false;
        }
        if (passwordAgain.length() < password.length()) {
            AppUtils.getInstance().setButtonEnabled(btnNext, false);
            return false;
        }
        if (!password.equals(passwordAgain)) {
            ToastUtils.showToast("两次密码必须相同");
            AppUtils.getInstance().setButtonEnabled(btnNext, false);
            return false;
        }
        verifyCode = etVerifyCode.getText().toString();
        if (TextUtils.isEmpty(verifyCode)) {
            AppUtils.getInstance().setButtonEnabled(btnNext, false);
            return false;
        } else {
            AppUtils.getInstance().setButtonEnabled(btnNext, true);
        }
        return true;
    }

    private void sendCode() {
        // The countdown starts before the request is sent. The SMS is requested for the user named
        // by UserCache under REQUEST_SEND_CODE.
        countDownHelper.start();
        NetRequests.sendSmsCode("", "", "code", UserCache.getUserName(), REQUEST_SEND_CODE, "sendSmsCode", this);
    }

    private void submitNewPassword() {
        password = etPassword.getText().toString();
        passwordAgain = etPasswordAgain.getText().toString();
        verifyCode = etVerifyCode.getText().toString();
        if (TextUtils.isEmpty(password) || TextUtils.isEmpty(passwordAgain) || TextUtils.isEmpty(verifyCode)) {
            ToastUtils.showToast(getString(R.string.pleaseCheck));
            return;
        }
        // Runs only for matching pairs. For example, 12345 entered twice gets the six-character
        // message, while a mismatched pair falls through to the next check.
        if(password.equals(passwordAgain)&&(password.length() < 6 || passwordAgain.length() < 6)){
            ToastUtils.showToast(getString(R.string.moreThanSix));
            return;
        }
        if (!passwordAgain.equals(password)) {
            ToastUtils.showToast(getString(R.string.mustBeSame));
            return;
        }
        // passwordAgain equals password at this point, and the reply arrives in onSuccess under
        // REQUEST_RESET_PASSWORD.
        NetRequests.updatePayPwd("", passwordAgain, verifyCode, "TRACTIONPWD", REQUEST_RESET_PASSWORD, this);
    }

    @Override
    public void onSuccess(Object o, int requestCode) {
        switch (requestCode) {
            case REQUEST_SEND_CODE:
                SmsCodeInfo smsCodeInfo = (SmsCodeInfo) o;
                // Only a failed send shows a message; on success, the countdown started in
                // sendCode simply keeps running.
                if (!smsCodeInfo.isSuccess()) {
                    ToastUtils.showToast(smsCodeInfo.getMsg());
                }
                break;
            case REQUEST_RESET_PASSWORD:
                BaseEntity baseEntity = (BaseEntity) o;
                if (baseEntity.isSuccess()) {
                    // Each setText fires the watcher, so checkInput runs and disables btnNext
                    // before the activity finishes.
                    etVerifyCode.setText("");
                    etPassword.setText("");
                    etPasswordAgain.setText("");
                    ToastUtils.showToast(getString(R.string.payback_success));
                    this.setResult(RESULT_OK);
                    finish();

                } else {
                    ToastUtils.showToast(baseEntity.getMsg());
                }
                break;
        }
    }

    @Override
    public void onError(VolleyError volleyError, int requestCode) {
        // Handles both request codes the same way, showing the message that ErrorMessages derives
        // from the Volley error.
        hideLoadingDialog();
        ToastUtils.showToast(ErrorMessages.getErrorMessage(volleyError, context));
    }

    @OnClick({R.id.btnNext, R.id.btnGetVerifyCode})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnNext:
                submitNewPassword();
                break;
            case R.id.btnGetVerifyCode:
                sendCode();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy. A back press has already called cancel once before finish.
        countDownHelper.cancel();
    }
}
