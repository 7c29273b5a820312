/*
 * Handles the second step of changing the phone number. The user picks an area code through
 * PhoneCodeActivity, types the new number and a verification code, and submits them as step "2" of
 * modifyMobile. The area code is held only in btnPhoneCode's text as "+<code>", and every reader
 * strips the '+' with substring(1). A successful reply updates and saves the cached UserInfo
 * before the screen closes, while a rejected reply or a network error shows a toast and keeps the
 * screen open.
 */
package com.calvetor.activity.mine.security_manage;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.calvetor.R;
import com.calvetor.activity.other.PhoneCodeActivity;
import com.calvetor.base.BaseActivity;
import com.calvetor.base.BaseEntity;
import com.calvetor.entitys.UserInfo;
import com.calvetor.net.ErrorMessages;
import com.calvetor.net.NetRequests;
import com.calvetor.net.RequestCallback;
import com.calvetor.utils.ToastUtils;
import com.calvetor.utils.UserCache;
import com.calvetor.view.SmsByNumButton;
import com.calvetor.view.TitleBar;

public class BindNewMobileActivity extends BaseActivity implements RequestCallback {
    @Bind(R.id.btn_commit)
    Button btnCommit;
    @Bind(R.id.BtnPhoneCode)
    Button btnPhoneCode;
    @Bind(R.id.et_newMobile)
    EditText etNewMobile;
    @Bind(R.id.et_verifyCode)
    EditText etVerifyCode;
    @Bind(R.id.sbt_verifyCode)
    SmsByNumButton sbtVerifyCode;
    @Bind(R.id.titleBar)
    TitleBar titleBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_new_mobile);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        this.titleBar.setOnBackListener(this);
        // The button's own text is watched; as a TextView subclass it accepts text watchers. The
        // text changes when onActivityResult writes a new code.
        this.btnPhoneCode.addTextChangedListener(new PhoneCodeTextWatcher(this));
        this.etNewMobile.addTextChangedListener(new NewMobileTextWatcher(this));
        this.etVerifyCode.addTextChangedListener(new VerifyCodeTextWatcher(this));
        // Runs once, at setup. Any exception, such as one from empty button text, is swallowed so
        // that setup still completes.
        try {
            // Button text is "+<code>"; strip the leading '+'
            this.sbtVerifyCode.setPhoneCode(this.btnPhoneCode.getText().toString().substring(1));
        } catch (Exception e) {
        }
    }

    @OnClick({R.id.BtnPhoneCode, R.id.btn_commit})
    public void onClick(View view) {
        String newMobile;
        String phoneCode;
        String vcode;
        switch (view.getId()) {
            case R.id.BtnPhoneCode:
                // Request code 1 matches the check in onActivityResult.
                startActivityForResult(new Intent(this, PhoneCodeActivity.class), 1);
                return;
            case R.id.btn_commit:
                newMobile = this.etNewMobile.getText().toString();
                // With button text "+44", phoneCode becomes "44".
                phoneCode = this.btnPhoneCode.getText().toString().substring(1);
                vcode = this.etVerifyCode.getText().toString();
                startLoading();
                // Step "2": bind the new phone number
                NetRequests.modifyMobile("", newMobile, phoneCode, vcode, "", "2", 1, this);
                return;
            default:
                return;
        }
    }

    /**
     * Commit is enabled only when both the new number and the code are non-empty. The check does
     * not trim, so whitespace counts as content.
     */
    void updateCommitButton() {
        if (TextUtils.isEmpty(this.etNewMobile.getText()) || TextUtils.isEmpty(this.etVerifyCode.getText())) {
            this.btnCommit.setEnabled(false);
        } else {
            this.btnCommit.setEnabled(true);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the code picker under request 1 is used. An empty code
        // leaves the button text unchanged.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            String code = data.getStringExtra("code");
            if (!TextUtils.isEmpty(code)) {
                this.btnPhoneCode.setText("+" + code);
            }
        }
    }

    @Override
    public void onSuccess(Object object, int requestCode) {
        hideLoadingDialog();
        BaseEntity entity = (BaseEntity) object;
        if (entity.isSuccess()) {
            // The cache update reads the field values at reply time, not at submit time, and is
            // skipped when no UserInfo is cached. The toast and finish happen either way.
            UserInfo userInfo = UserCache.getUserInfo();
            if (userInfo != null) {
                userInfo.data.user.mobile = this.etNewMobile.getText().toString();
                userInfo.data.user.phoheCode = this.btnPhoneCode.getText().toString().substring(1);
                UserCache.saveUserInfo(userInfo);
            }
            ToastUtils.showToast(getString(R.string.update_success));
            finish();
            return;
        }
        ToastUtils.showToast(entity.getMsg());
    }

    @Override
    public void onError(VolleyError volleyError, int requestCode) {
        hideLoadingDialog();
        ToastUtils.showToast(ErrorMessages.getErrorMessage(volleyError, this.context));
    }
}
