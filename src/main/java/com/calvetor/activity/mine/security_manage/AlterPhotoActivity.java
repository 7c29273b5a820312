/*
 * Handles the first step of changing the account's phone number. The screen shows the cached
 * mobile, takes a verification code and the pay password, and sends both as step "1" of
 * modifyMobile. A successful reply replaces this screen with BindNewMobileActivity, which sends
 * step "2". A rejected reply shows the server's message inline, and a network error shows a toast.
 * The loading dialog is hidden in both callbacks.
 */
package com.calvetor.activity.mine.security_manage;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.calvetor.R;
import com.calvetor.base.BaseActivity;
import com.calvetor.base.BaseEntity;
import com.calvetor.net.ErrorMessages;
import com.calvetor.net.NetRequests;
import com.calvetor.net.RequestCallback;
import com.calvetor.utils.ButtonStateBinder;
import com.calvetor.utils.ToastUtils;
import com.calvetor.utils.UserCache;
import com.calvetor.view.TitleBar;

public class AlterPhotoActivity extends BaseActivity implements RequestCallback {
    @Bind(R.id.btnNext)
    Button btnNext;
    @Bind(R.id.etPayPassword)
    EditText etPayPassword;
    @Bind(R.id.et_verifyCode)
    EditText etVerifyCode;
    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.tvPasswordErrorHint)
    TextView tvPasswordErrorHint;
    @Bind(R.id.tvPhoto)
    TextView tvPhoto;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alter_photo);
        ButterKnife.bind(this);
        // ButterKnife binds btnNext together with both input fields, and this call gives it the
        // backgrounds and text colours for its enabled and disabled states.
        new ButtonStateBinder(this.btnNext, this.etVerifyCode, this.etPayPassword).setEnabledBgResource(R.drawable.shape_corners_yellow_bg_5dp)
                .setDisabledBgResource(R.drawable.shape_corners_white_bg_5dp).setEnabledTextColor(R.color.white).setDisabledTextColor(R.color.text_gray_99);
        this.titleBar.setOnBackListener(this);
        this.tvPhoto.setText(UserCache.getMobile());
    }

    @OnClick(R.id.btnNext)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnNext:
                // Both fields are sent exactly as typed, with no trimming.
                String vCode = this.etVerifyCode.getText().toString();
                String pwd = this.etPayPassword.getText().toString();
                // The pay password goes in the first slot and the code in the fifth. Slots two to
                // four stay empty here, and step 2 uses them for the new number, area code and
                // code.
                startLoading();
                // Step "1": verify the current phone with the pay password and code
                NetRequests.modifyMobile(pwd, "", "", "", vCode, "1", 1, this);
                return;
            default:
                return;
        }
    }

    @Override
    public void onSuccess(Object object, int requestCode) {
        hideLoadingDialog();
        BaseEntity entity = (BaseEntity) object;
        // Calling finish after startActivity removes this screen from the back stack, so pressing
        // Back on the next screen does not return to step 1.
        if (entity.isSuccess()) {
            startActivity(new Intent(this, BindNewMobileActivity.class));
            finish();
            return;
        }
        // On rejection, the server message shows inline and the user stays on this screen to retry.
        this.tvPasswordErrorHint.setVisibility(View.VISIBLE);
        this.tvPasswordErrorHint.setText(entity.getMsg());
    }

    @Override
    public void onError(VolleyError volleyError, int requestCode) {
        hideLoadingDialog();
        ToastUtils.showToast(ErrorMessages.getErrorMessage(volleyError, this.context));
    }
}
