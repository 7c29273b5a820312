/*
 * Shows the new-password layout with a title bar whose back action is handled by this activity;
 * clicks on the visibility icon and the confirm button reach onClick and are dispatched by view
 * id.
 */
package com.calvetor.activity.other;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvetor.R;
import com.calvetor.base.BaseActivity;
import com.calvetor.view.ClearEditText;
import com.calvetor.view.TitleBar;

/**
 * 输入新密码
 */
public class InputNewPasswordActivity extends BaseActivity {
    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.etPassword)
    ClearEditText etPassword;
    @Bind(R.id.ivShowPwd)
    ImageView ivShowPwd;
    @Bind(R.id.etPayPwd)
    ClearEditText etPayPwd;
    @Bind(R.id.btnConfirm)
    Button btnConfirm;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_input_new_password);
        // Binding must come before setOnBackListener, because titleBar is null until it does.
        ButterKnife.bind(this);
        titleBar.setOnBackListener(this);
    }

    @OnClick({R.id.ivShowPwd, R.id.btnConfirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivShowPwd:

                break;
            case R.id.btnConfirm:

                break;
        }
    }
}
