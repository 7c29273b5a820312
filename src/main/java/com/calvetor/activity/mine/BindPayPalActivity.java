/*
 * Adds a PayPal account from the same three required inputs as the other wallet screens. It shares
 * the WeChat binding layout but relabels it from PayPal string resources. initViews fills the
 * currency from the intent and registers the watcher, and updateCommitButton enables commit once
 * all three inputs have text. submitAccount shows the loading dialog and starts the request.
 * onSuccess returns the response as JSON with RESULT_OK, while a refusal or onError shows a toast.
 */
package com.calvetor.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.calvetor.R;
import com.calvetor.base.BaseActivity;
import com.calvetor.entitys.AddAccountInfo;
import com.calvetor.net.ErrorMessages;
import com.calvetor.net.NetRequests;
import com.calvetor.net.RequestCallback;
import com.calvetor.utils.ToastUtils;
import com.calvetor.view.TitleBar;

import java.util.ArrayList;
import java.util.List;

public class BindPayPalActivity extends BaseActivity implements RequestCallback {
    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.we_account)
    EditText weAccount;
    @Bind(R.id.we_username)
    EditText weUsername;
    @Bind(R.id.weChat_commit)
    Button weChatCommit;
    String account;
    String username;
    @Bind(R.id.currency)
    EditText etcurrency;
    @Bind(R.id.tv_top)
    TextView tvTop;
    String currency;
    String currencyInput;
    TextWatcher textWatcher = new PayPalTextWatcher(this);

    List<EditText> inputFields;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_wechat);
        ButterKnife.bind(this);
        initViews();
    }

    public void initViews() {
        // Title, heading and hint all come from resources, turning the shared layout into the
        // PayPal form.
        titleBar.setTitleText(getString(R.string.addPaypal));
        tvTop.setText(getString(R.string.bind_paypal));
        weAccount.setHint(getString(R.string.et_hintPaypal));
        // getStringExtra returns null without a currency extra, and the currency field then shows
        // empty.
        currency = getIntent().getStringExtra("currency");
        titleBar.setOnBackListener(this);
        // All three fields are required. The order only affects which empty field updateCommitButton finds
        // first.
        inputFields = new ArrayList<>();
        inputFields.add(weUsername);
        inputFields.add(etcurrency);
        inputFields.add(weAccount);
        // The currency is filled before the watcher is attached, so this setText fires no watcher
        // callback.
        etcurrency.setText(currency);
        for (int i = 0; i < inputFields.size(); i++) {
            inputFields.get(i).addTextChangedListener(textWatcher);
        }

    }

    // Enables the commit button only when every required field has text
    final void updateCommitButton() {
        for (int i = 0; i < inputFields.size(); i++) {
            if (TextUtils.isEmpty(inputFields.get(i).getText())) {
                weChatCommit.setEnabled(false);
                weChatCommit.setBackgroundColor(context.getResources().getColor(R.color.text_gray));
                weChatCommit.setTextColor(context.getResources().getColor(R.color.white));
                // Example: with account empty and the other two filled, the check at index 2 greys
                // the button and returns.
                return;
            }
        }
        weChatCommit.setEnabled(true);
        weChatCommit.setBackgroundColor(context.getResources().getColor(R.color.tab_text_sel));
        weChatCommit.setTextColor(context.getResources().getColor(R.color.white));
    }

    @Override
    public void onTitleBarLeftClick(TitleBar titleBar) {
        super.onTitleBarLeftClick(titleBar);
        // No setResult before finish, so the caller receives the default RESULT_CANCELED.
        finish();
    }

    /**
     * 跳转添加成功
     */

    @Override
    public void onSuccess(Object response, int requestCode) {
        hideLoadingDialog();
        AddAccountInfo info = (AddAccountInfo) response;
        // On success the caller gets the whole response as JSON under "addAccountInfo". Otherwise
        // the server's message is shown and the form stays open.
        if (info.isSuccess()) {
            Intent intent = new Intent();
            Gson gson = new Gson();
            intent.putExtra("addAccountInfo", gson.toJson(info));
            setResult(RESULT_OK, intent);
            finish();
        } else ToastUtils.showToast(info.getMsg());
    }

    @Override
    public void onError(VolleyError error, int requestCode) {
        hideLoadingDialog();
        // ErrorMessages turns the Volley error into display text, and the screen stays open for a
        // retry.
        ToastUtils.showToast(ErrorMessages.getErrorMessage(error, context));
    }

    public void submitAccount() {
        account = weAccount.getText().toString();
        username = weUsername.getText().toString();
        currencyInput = etcurrency.getText().toString();
        startLoading();
        // The call matches the Paike screen's except for type "4". It sends the account first and
        // username in two positions, leaves the other text arguments empty, and uses tag "ADDCARD"
        // with request code 1.
        NetRequests.addAccount(account, "", "", "", username, "", "",username, "4","", "", currencyInput, "", "ADDCARD", 1, this);

    }

    @OnClick(R.id.weChat_commit)
    public void onClick() {
        submitAccount();
    }

}
