/*
 * Adds a Paike account from three required inputs: account, username and currency. It reuses the
 * WeChat binding layout with its own title, heading and hint. initViews registers the watcher on
 * the three inputs, and updateCommitButton greys out commit while any of them is empty. A click on
 * commit runs submitAccount, which shows the loading dialog and starts the request. onSuccess
 * returns the response as JSON with RESULT_OK, while a refusal or onError shows a toast.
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

public class BindPaikeActivity extends BaseActivity implements RequestCallback {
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
    TextWatcher textWatcher = new PaikeTextWatcher(this);
    List<EditText> inputFields;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_wechat);
        ButterKnife.bind(this);
        initViews();
    }

    public void initViews() {
        // The title is a literal here, while the heading and hint below come from string
        // resources.
        titleBar.setTitleText("添加派克帝国");
        tvTop.setText(getString(R.string.bind_paike));
        weAccount.setHint(getString(R.string.et_hintPaike));
        // A missing currency extra yields null, which leaves the currency field empty, so it
        // counts as a missing required value.
        currency = getIntent().getStringExtra("currency");
        titleBar.setOnBackListener(this);
        // All three fields are required. The order only affects which empty field updateCommitButton finds
        // first.
        inputFields = new ArrayList<>();
        inputFields.add(weUsername);
        inputFields.add(etcurrency);

        inputFields.add(weAccount);
        // The text is set before the watcher loop below, so filling the currency does not fire the
        // watcher.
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
                // Example: with username and currency filled and account empty, the loop reaches
                // index 2, then greys, disables and returns.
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
        // Finishing without setResult leaves the caller with the default RESULT_CANCELED.
        finish();
    }

    /**
     * 跳转添加成功
     */

    @Override
    public void onSuccess(Object response, int requestCode) {
        hideLoadingDialog();
        AddAccountInfo info = (AddAccountInfo) response;
        // An accepted account goes back to the caller as JSON under "addAccountInfo". A refusal
        // shows the server's message and keeps the form open.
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
        // Shows the text ErrorMessages gives for the Volley error and leaves the form open for
        // another try.
        ToastUtils.showToast(ErrorMessages.getErrorMessage(error, context));
    }

    public void submitAccount() {
        account = weAccount.getText().toString();
        username = weUsername.getText().toString();
        currencyInput = etcurrency.getText().toString();
        startLoading();
        // Only account, username and currency come from the form. Username fills two positions,
        // the type argument is "5", and every other text argument is empty. The call sends tag
        // "ADDCARD" with request code 1.
        NetRequests.addAccount(account, "", "", "", username, "", "",username, "5","", "", currencyInput, "", "ADDCARD", 1, this);

    }

    @OnClick(R.id.weChat_commit)
    public void onClick() {
        submitAccount();
    }

}
