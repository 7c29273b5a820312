/*
 * Collects an Alipay account, holder name and currency and sends them to the server as a new
 * account. On success it returns the server's reply to the caller as JSON under addAccountInfo,
 * the extra that AddAccountActivity parses in onActivityResult. The commit button is enabled only
 * while all three inputs hold text.
 */
package com.calvetor.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;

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

public class BindAlipayActivity extends BaseActivity implements RequestCallback {
	String currency;
	@Bind(R.id.titleBar)
	TitleBar titleBar;
	@Bind(R.id.ali_account)
	EditText aliAccount;
	@Bind(R.id.ali_username)
	EditText aliUsername;
	@Bind(R.id.ed_currency)
	EditText edCurrency;
	@Bind(R.id.zfb_commit)
	Button zfbCommit;

	List<EditText> inputs;
	String currencyCode, account, username;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_bind_zhifubao);
		ButterKnife.bind(this);
		initViews();
	}

	public void initViews() {
		currency = getIntent().getStringExtra("currency");
		titleBar.setOnBackListener(this);
		inputs = new ArrayList<>();
		inputs.add(aliAccount);
		inputs.add(aliUsername);
		inputs.add(edCurrency);
		// The currency is filled in before the watcher is attached, so this text does not trigger
		// a button update.
		edCurrency.setText(currency);
		for (int i = 0; i < inputs.size(); i++) {
			inputs.get(i).addTextChangedListener(textWatcher);
		}
	}

	/**
	 * Field initializers run when the activity is constructed, before onCreate, so the watcher
	 * exists when initViews attaches it.
	 */
	TextWatcher textWatcher = new AlipayTextWatcher(this);

	// Enables the commit button only when every input is filled in
	final void updateCommitButton() {
		// Stops at the first empty input. With the account and currency filled but the name empty,
		// the button is disabled and greyed.
		for (int i = 0; i < inputs.size(); i++) {
			if (TextUtils.isEmpty(inputs.get(i).getText())) {
				zfbCommit.setEnabled(false);
				zfbCommit.setBackgroundColor(context.getResources().getColor(R.color.text_gray));
				zfbCommit.setTextColor(context.getResources().getColor(R.color.white));
				return;
			}
		}
		zfbCommit.setEnabled(true);
		zfbCommit.setBackgroundColor(context.getResources().getColor(R.color.tab_text_sel));
		zfbCommit.setTextColor(context.getResources().getColor(R.color.white));
	}

	@Override
	public void onTitleBarLeftClick(TitleBar titleBar) {
		super.onTitleBarLeftClick(titleBar);
		finish();
	}

	public void submit() {
		account = aliAccount.getText().toString();
		username = aliUsername.getText().toString();
		currencyCode = edCurrency.getText().toString();
		startLoading();
		// The holder name fills two of the fields. The reply comes back as request type 1.
		NetRequests.addAccount(account, "", "", "", username, "", "", username, "2", "",
				"", currencyCode, "", "ADDCARD", 1, this);
	}

	@Override
	public void onSuccess(Object object, int requestType) {
		hideLoadingDialog();
		AddAccountInfo addAccountInfo = (AddAccountInfo) object;
		// On failure the screen stays open and shows the server message.
		if (addAccountInfo.isSuccess()) {
			Intent intent = new Intent();
			intent.putExtra("addAccountInfo", new Gson().toJson(addAccountInfo));
			setResult(RESULT_OK, intent);
			finish();
		} else {
			ToastUtils.showToast(addAccountInfo.getMsg());
		}
	}

	@Override
	public void onError(VolleyError volleyError, int requestType) {
		// Errors only hide the loader and show the message; the inputs keep their text.
		hideLoadingDialog();
		ToastUtils.showToast(ErrorMessages.getErrorMessage(volleyError, context));
	}

	@OnClick(R.id.zfb_commit)
	public void onClick() {
		submit();
	}
}
