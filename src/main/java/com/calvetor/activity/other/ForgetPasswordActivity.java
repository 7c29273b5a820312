/*
 * Runs the password-reset screen: the user enters a phone number, an SMS verification code and a
 * new password typed twice, and the screen then sends a reset request. The shared text watcher
 * keeps the next button in step with the inputs, and onClick sends each button to requesting a
 * code, picking a country code, toggling password visibility or submitting. Both network calls
 * report back to onSuccess or onError with a request code, 1 for the SMS code and TYPE_RESET for
 * the reset. The countdown is started when a code is requested and is cancelled on back and in
 * onDestroy.
 */
package com.calvetor.activity.other;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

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
import com.calvetor.view.ClearEditText;
import com.calvetor.view.TitleBar;

/**
 * 忘记密码页面
 */
public class ForgetPasswordActivity extends BaseActivity implements RequestCallback{
    /**
     * Passed as the request code to resetPassword and matched in onSuccess; the SMS request uses
     * the literal 1 instead.
     */
    private static final int TYPE_RESET = 2;
    private static final int REQUEST_CODE_PHONE_CODE = 0x01;
    /**
     * Created in initViews, so it is null until then; onTitleBarLeftClick and onDestroy both
     * depend on that having run.
     */
    CodeCountdown SmsCountDown;
    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.etPhoneNumber)
    ClearEditText etPhoneNumber;
    @Bind(R.id.etVerifyCode)
    ClearEditText etVerifyCode;
    @Bind(R.id.btnGetVerifyCode)
    Button btnGetVerifyCode;
    int type;
    @Bind(R.id.btnNext)
    Button btnNext;
    @Bind(R.id.BtnPhoneCode)
    Button BtnPhoneCode;
    @Bind(R.id.etPassword)
    ClearEditText etPassword;
    @Bind(R.id.ivShowPwd)
    ImageView ivShowPwd;
    @Bind(R.id.etPasswordAgain)
    ClearEditText etPasswordAgain;
    /**
     * Written only by updateNextButton; submitReset reads the inputs again into locals of its own.
     */
    String phone,verifyCode,passwordAgain,password;
    private boolean passwordVisible = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_password);
        // Views must be bound before the title bar can get its back listener, and before initViews
        // attaches the watchers.
        ButterKnife.bind(this);        titleBar.setOnBackListener(this);
        initViews();
    }

    public void initViews() {
        // Defaults to 0 when the extra is absent; only the value 1 makes a successful reset also
        // set RESULT_OK for the caller.
        type = getIntent().getIntExtra("type", 0);
        SmsCountDown = new CodeCountdown(context, "ForgetPasswordActivity", btnGetVerifyCode);
        // All four inputs share one watcher, so an edit to any of them can bring the next button
        // up to date.
        etPhoneNumber.addTextChangedListener(textWatcher);
        etVerifyCode.addTextChangedListener(textWatcher);
        etPassword.addTextChangedListener(textWatcher);
        etPasswordAgain.addTextChangedListener(textWatcher);
    }


    /**
     * Does nothing when the trimmed phone is empty. The countdown starts before the request is
     * sent, and the request code 1 is the one onSuccess matches for the SMS reply.
     */
    private void requestVerifyCode() {
        String phone = etPhoneNumber.getText().toString().trim();
        if (!TextUtils.isEmpty(phone)) {
            SmsCountDown.start();
            NetRequests.sendSmsCode("", "", "nick", phone, 1, "sendSmsCode", this);
        }
    }

    TextWatcher textWatcher = new PasswordTextWatcher(this);

    @OnClick({R.id.ivShowPwd,R.id.btnGetVerifyCode,R.id.BtnPhoneCode,R.id.btnNext})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivShowPwd:
                // The trimmed text is used only as the cursor position, so that the cursor lands
                // at the end after the transformation method is swapped.
                String pwd = etPassword.getText().toString().trim();
                // The flag flips on each tap: hidden to visible shows the hide icon and plain
                // text, visible to hidden restores the show icon and masking.
                if (!passwordVisible) {
                    passwordVisible = true;
                    ivShowPwd.setImageResource(R.drawable.iv_password_hide);
                    etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    etPassword.setSelection(pwd.length());
                } else {
                    passwordVisible = false;
                    ivShowPwd.setImageResource(R.drawable.iv_password_show);
                    etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    etPassword.setSelection(pwd.length());
                }
                break;
            case R.id.BtnPhoneCode:
                /*国家码*/
                startActivityForResult(new Intent(this, PhoneCodeActivity.class), REQUEST_CODE_PHONE_CODE);
                break;
            case R.id.btnNext:
                submitReset();
                break;
            case R.id.btnGetVerifyCode:
                /*获取验证码*/
                requestVerifyCode();
                break;
        }
    }


    /**
     * Unlike requestVerifyCode, the inputs are not trimmed. With all four present, the length rule
     * applies only when the two passwords match: "abc"/"abc" shows moreThanSix, "abc"/"abd" shows
     * mustBeSame, and "abc123"/"abc123" sends the request.
     */
    public void submitReset() {
        String phone = etPhoneNumber.getText().toString();
        String code = etVerifyCode.getText().toString();
        String pwd = etPassword.getText().toString();
        String pwdN = etPasswordAgain.getText().toString();
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(code) || TextUtils.isEmpty(pwd) || TextUtils.isEmpty(pwdN)) {
            ToastUtils.showToast(getString(R.string.pleaseCheck));
        } else {
            if (pwd.equals(pwdN) && (pwd.length() < 6 || pwdN.length() < 6)) {
                ToastUtils.showToast(getString(R.string.moreThanSix));
            } else if (!pwdN.equals(pwd)) {
                ToastUtils.showToast(getString(R.string.mustBeSame));
            } else {
                // The loading dialog shown here is hidden by onSuccess or onError, whichever
                // answers.
                startLoading();
                NetRequests.resetPassword(phone, code, pwd, "FINDPWD", TYPE_RESET, this);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_PHONE_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                // The picker's result is read only for this request code with RESULT_OK; an empty
                // code leaves the button text as it was.
                String phoneCode = data.getStringExtra("code");
                if (!TextUtils.isEmpty(phoneCode)) {
                    BtnPhoneCode.setText("+" + phoneCode);
                }
            }
        }
    }

    /**
     * Checks the four inputs in order and enables the next button only when all are filled and the
     * two passwords are equal. A confirmation shorter than the password, for example "abc" against
     * "abc123", disables the button without a message; one of equal or greater length that differs
     * shows the mismatch toast. Returns true only when the button was enabled.
     */
    public boolean updateNextButton(){
        boolean hasInfo = false;
        verifyCode = etVerifyCode.getText().toString();
        phone = etPhoneNumber.getText().toString();
        password = etPassword.getText().toString();
        passwordAgain = etPasswordAgain.getText().toString();
        if (TextUtils.isEmpty(phone)){
            AppUtils.getInstance().setButtonEnabled(btnNext, false);
        } else if (TextUtils.isEmpty(verifyCode)){
            AppUtils.getInstance().setButtonEnabled(btnNext, false);
        }else if (TextUtils.isEmpty(password)){
            AppUtils.getInstance().setButtonEnabled(btnNext, false);
        }else if (TextUtils.isEmpty(passwordAgain)){
            AppUtils.getInstance().setButtonEnabled(btnNext, false);
        }
        else if(passwordAgain.length()<password.length()){
            AppUtils.getInstance().setButtonEnabled(btnNext, false);
        }else{
            if (!password.equals(passwordAgain)) {
                ToastUtils.showToast(getString(R.string.mustBeSame));
                AppUtils.getInstance().setButtonEnabled(btnNext, false);
            } else {
                AppUtils.getInstance().setButtonEnabled(btnNext, true);
                hasInfo = true;
            }
        }
        return hasInfo;
    }


    @Override
    public void onTitleBarLeftClick(TitleBar titleBar) {
        super.onTitleBarLeftClick(titleBar);
        // Stops the SMS countdown when the user leaves through the title bar.
        SmsCountDown.cancel();
    }

    @Override
    public void onSuccess(Object object, int requestCode) {
        hideLoadingDialog();
        switch (requestCode) {
            case 1:
                SmsCodeInfo smsCodeInfo = (SmsCodeInfo) object;
                if (!smsCodeInfo.isSuccess()) {
                    ToastUtils.showToast(smsCodeInfo.getMsg());
                }
                break;
            case TYPE_RESET:
                BaseEntity baseEntity = (BaseEntity) object;
                if (baseEntity.isSuccess()) {
                    // Both branches finish and show a success toast; only a caller that started
                    // the screen with type 1 also gets RESULT_OK.
                    if (type == 1) {
                        setResult(Activity.RESULT_OK);
                        finish();
                        ToastUtils.showToast(getString(R.string.update_success));
                    }else{
                    finish();
                    ToastUtils.showToast(getString(R.string.update_success));
                    }
                } else {
                    ToastUtils.showToast(baseEntity.getMsg());
                }
                break;
        }
    }

    @Override
    public void onError(VolleyError volleyError, int requestCode) {
        hideLoadingDialog();
        ToastUtils.showToast(ErrorMessages.getErrorMessage(volleyError, context));
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the countdown here as well, for exits that do not go through the title bar.
        SmsCountDown.cancel();
    }
}
