/*
 * Collects a WeChat account, a username and a currency, and submits them through
 * NetRequests.addAccount. The three EditTexts share one text watcher, and updateCommitButton greys
 * out and disables the commit button while any of them is empty. Tapping commit runs bindAccount,
 * which shows a loading dialog and passes this activity as the RequestCallback. onSuccess or
 * onError then hides the dialog. On a successful reply, the activity hands the reply back to its
 * caller as JSON and finishes.
 */
package com.calvetor.activity.mine;

import android.app.Activity;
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

public class BindWechatActivity extends BaseActivity implements RequestCallback{

    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.we_account)
    EditText weAccount;
    @Bind(R.id.we_username)
    EditText weUsername;
    @Bind(R.id.weChat_commit)
    Button weChatCommit;
    @Bind(R.id.tv_top)
    TextView tvTop;

    @Bind(R.id.currency)
    EditText etcurrency;

    List<EditText> editTexts;
    /**
     * One watcher instance, built with this activity, is attached to all three inputs in initView,
     * so edits in any field reach the same object.
     */
    TextWatcher textWatcher = new WechatTextWatcher(this);

    String currency;
    /**
     * Snapshots of the field text, taken in bindAccount at the moment of submission rather than
     * kept in sync while the user types.
     */
    String account,username;
    /**
     * Value of the launching Intent's "currency" extra, used only to pre-fill etcurrency.
     */
    String initialCurrency;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_wechat);
        // bind must follow setContentView so the @Bind ids resolve; initView relies on those
        // fields being non-null.
        ButterKnife.bind(this);
        initView();
    }

    public void initView() {

        titleBar.setTitleText(getString(R.string.addWechat));
        tvTop.setText(getString(R.string.bind_wechats));
        initialCurrency=getIntent().getStringExtra("currency");
        titleBar.setOnBackListener(this);

        // This list order is the order updateCommitButton checks the inputs: username, then
        // currency, then account.
        editTexts = new ArrayList<>();
        editTexts.add(weUsername);
        editTexts.add(etcurrency);
        editTexts.add(weAccount);

        // The pre-fill runs before the loop below attaches the watcher, so this setText never
        // reaches it.
        etcurrency.setText(initialCurrency);

        for (int i = 0; i < editTexts.size(); i++) {
            editTexts.get(i).addTextChangedListener(textWatcher);
        }
    }

    // Enables the commit button only when every input is filled in
    final void updateCommitButton() {
        // Stops at the first empty field. With username and currency filled but account blank,
        // index 2 disables the button, paints it text_gray and returns. Only when all three have
        // text does it fall through to the enabled tab_text_sel state; the text stays white either
        // way.
        for (int i = 0; i < editTexts.size(); i++) {
            if (TextUtils.isEmpty(editTexts.get(i).getText())) {
                weChatCommit.setEnabled(false);
                weChatCommit.setBackgroundColor(context.getResources().getColor(R.color.text_gray));
                weChatCommit.setTextColor(context.getResources().getColor(R.color.white));
                return;
            }
        }
        weChatCommit.setEnabled(true);
        weChatCommit.setBackgroundColor(context.getResources().getColor(R.color.tab_text_sel));
        weChatCommit.setTextColor(context.getResources().getColor(R.color.white));
        return;
    }

    @Override
    public void onTitleBarLeftClick(TitleBar titleBar) {
        super.onTitleBarLeftClick(titleBar);
        this.finish();
    }

    @Override
    public void onSuccess(Object data, int requestType) {
        hideLoadingDialog();
        // The cast assumes the addAccount reply arrives as AddAccountInfo; this screen issues only
        // request type 1.
        AddAccountInfo addAccountInfo = (AddAccountInfo) data;
        if (addAccountInfo.isSuccess()) {
            Intent info=new Intent();
            Gson gson=new Gson();
            // The caller receives the whole reply as a JSON string under "addAccountInfo" with
            // RESULT_OK and must parse it back. On failure the screen stays open and shows the
            // server's message.
            info.putExtra("addAccountInfo",gson.toJson(addAccountInfo));
            setResult(Activity.RESULT_OK,info);
            this.finish();
        } else {
            ToastUtils.showToast(addAccountInfo.getMsg());
        }

    }

    @Override
    public void onError(VolleyError error, int requestType) {
        hideLoadingDialog();
        // Only a message is shown; the fields keep their text, so the user can tap commit again.
        ToastUtils.showToast(ErrorMessages.getErrorMessage(error, context));
    }

    public void bindAccount() {
        account=weAccount.getText().toString();
        username=weUsername.getText().toString();
        currency=etcurrency.getText().toString();
        // Paired with the hideLoadingDialog in both onSuccess and onError, whichever ends the
        // request.
        startLoading();
        // The username fills two argument slots; "3", "ADDCARD" and request type 1 are fixed, and
        // every other slot is an empty string. No check runs here beyond the button's enabled
        // state.
        NetRequests.addAccount(account, "", "", "", username, "",
                               "", username, "3", "", "",currency, "", "ADDCARD", 1, this);
    }

    @OnClick(R.id.weChat_commit)
    public void onClick() {
        bindAccount();
    }
}
