/*
 * Security settings screen with three rows, for the password, the Google authenticator code and
 * changing the phone number, each opening its own activity. ButterKnife.bind has to follow
 * setContentView so the bound views already exist.
 */
package com.calvetor.activity.mine.security_manage;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvetor.R;
import com.calvetor.activity.mine.GoogleVerificationCodeActivity;
import com.calvetor.activity.other.ModifyPasswordActivity;
import com.calvetor.base.BaseActivity;
import com.calvetor.view.TitleBar;

public class SecureManageActivity extends BaseActivity {
    @Bind(R.id.titleBar)
    TitleBar titleBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_secure_manage);
        ButterKnife.bind(this);
        titleBar.setOnBackListener(this);
    }

    @OnClick({R.id.llPasswordMamager, R.id.llGoogleAuthenticatorCode,R.id.llAlterPhoto})
    public void onClick(View v) {
        // Ids other than the three bound rows match no case and the click does nothing.
        switch (v.getId()) {
            case R.id.llPasswordMamager://密码管理
                startActivity(new Intent(context, ModifyPasswordActivity.class));
                break;
            case R.id.llGoogleAuthenticatorCode://谷歌验证码
                startActivity(new Intent(context, GoogleVerificationCodeActivity.class));
                break;
            case R.id.llAlterPhoto://更换手机号
                startActivity(new Intent(context, AlterPhotoActivity.class));
                break;
        }
    }

}
