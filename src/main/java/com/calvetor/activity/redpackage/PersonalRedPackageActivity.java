package com.calvetor.activity.redpackage;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvetor.R;
import com.calvetor.base.BaseActivity;
import com.calvetor.view.TitleBar;

/**
 * Form screen bound with ButterKnife, with a title bar, amount and message fields, and a confirm
 * button.
 */
public class PersonalRedPackageActivity extends BaseActivity {
    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.etAmount)
    EditText etAmount;
    @Bind(R.id.etMessage)
    EditText etMessage;
    @Bind(R.id.btnConfirm)
    Button btnConfirm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_red_package);
        // Must follow setContentView, because ButterKnife looks up the fields in the inflated
        // layout.
        ButterKnife.bind(this);
        // Needs titleBar, so it must come after binding.
        showLoadingDialog();
    }

    private void showLoadingDialog() {
        titleBar.setOnBackListener(this);
    }

    @OnClick(R.id.btnConfirm)
    public void onClick() {
    }
}
