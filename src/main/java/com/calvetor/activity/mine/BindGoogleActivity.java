/*
 * Sends a Google code binding request and returns RESULT_OK to the caller when the server accepts
 * it. On acceptance it also marks the cached user as bound. onCreate binds the views and puts the
 * text watcher on the code field. A click on next runs submitGoogleCode, which shows the loading
 * dialog and starts the request with this activity as callback. Both callbacks hide the dialog
 * before acting.
 */
package com.calvetor.activity.mine;

import android.os.Bundle;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ToggleButton;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.calvetor.R;
import com.calvetor.base.BaseActivity;
import com.calvetor.base.BaseEntity;
import com.calvetor.entitys.BalanceInfo;
import com.calvetor.net.NetRequests;
import com.calvetor.net.RequestCallback;
import com.calvetor.utils.ToastUtils;
import com.calvetor.utils.UserCache;
import com.calvetor.view.TitleBar;
import com.calvetor.view.UnLockDialog;

public class BindGoogleActivity extends BaseActivity implements RequestCallback {
    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.tbn_ds)
    ToggleButton tbnDs;
    @Bind(R.id.et_googleCode)
    EditText etGoogleCode;
    @Bind(R.id.btn_next)
    Button btnNext;
    UnLockDialog unlockDialog;
    TextWatcher textWatcher = new GoogleCodeTextWatcher(this);
    String secretKey;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_open_google_next);
        ButterKnife.bind(this);
        initViews();
    }

    @Override
    public void onTitleBarLeftClick(TitleBar titleBar) {
        super.onTitleBarLeftClick(titleBar);
        finish();
    }
    public void initViews() {
        titleBar.setOnBackListener(this);
        etGoogleCode.addTextChangedListener(textWatcher);
    }

    @OnClick(R.id.btn_next)
    public void onClick() {
        submitGoogleCode();
    }
    /**
     * Sends secretKey, the code typed in etGoogleCode, with tag "BINDGOOGLECODE" and request code 1.
     */
    public void submitGoogleCode() {
            // The dialog stays up until onSuccess or onError closes it.
            startLoading();
            NetRequests.bindGoogleCode(secretKey, "BINDGOOGLECODE",1,this);
    }




    /**
     * 绑定成功
     */

    @Override
    public void onSuccess(Object response, int requestCode) {
        hideLoadingDialog();
        // The response is read as a plain BaseEntity, so only its success flag and message are
        // used.
        BaseEntity baseEntity = (BaseEntity)response;
        if (baseEntity.isSuccess()) {
            // Saves 2 into the cached balance info, so later reads of UserCache (the pay screen's
            // second factor) see it without a refetch. Assumes the balance info, data and user are
            // all non-null.
            BalanceInfo balanceInfo = UserCache.getBalanceInfo();
            balanceInfo.data.user.openGoogleCode=2;
            UserCache.saveBalanceInfo(balanceInfo);
            // RESULT_OK carries no extras: the caller learns only that binding succeeded, and the
            // new state travels through UserCache.
            setResult(RESULT_OK);
            finish();
        }else ToastUtils.showToast(baseEntity.getMsg());

    }

    @Override
    public void onError(VolleyError error, int requestCode) {
        hideLoadingDialog();
        // The empty-string prefix turns a null error message into the text "null" instead of
        // throwing.
        ToastUtils.showToast(""+error.getMessage());
    }
}
