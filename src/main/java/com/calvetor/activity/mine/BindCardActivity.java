/*
 * Collects a bank account's details, sends them to the server as a new account and hands the
 * result back to the calling screen. onCreate binds the views and runs initViews, which fills the
 * currency from the intent and registers the watcher on four inputs. A click on commit runs
 * submitCard, which reads every field, shows the loading dialog and starts the request with this
 * activity as callback. onSuccess or onError then hides the dialog and either finishes with
 * RESULT_OK or shows a toast.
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

public class BindCardActivity extends BaseActivity implements RequestCallback {
    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.commit)
    Button commit;
    @Bind(R.id.et_bankCode)
    EditText etBankCode;
    @Bind(R.id.et_iban)
    EditText etIban;
    String country;
    String holderName;
    String bankName;
    String bankCode;
    String iban;
    String swiftCode;
    String currencyText;
    @Bind(R.id.et_branchName)
    EditText etBranchName;
    String branchName;
    String bankCity;
    String bankProvince;
    String bankAddress;
    @Bind(R.id.et_accountNum)
    EditText etAccountNum;
    String accountNum;
    @Bind(R.id.et_country)
    EditText etCountry;
    @Bind(R.id.et_holderName)
    EditText etHolderName;
    String currency;
    /**
     * Holds bank name, account number, holder name and currency. Bank code, IBAN, branch name and
     * country may stay empty and still be submitted.
     */
    List<EditText> inputFields;
    /**
     * Attached in initViews to the required fields only.
     */
    TextWatcher textWatcher = new CardTextWatcher(this);
    @Bind(R.id.et_currency)
    EditText etCurrency;
    @Bind(R.id.et_bankName)
    EditText etBankName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_bank_card);
        ButterKnife.bind(this);
        initViews();
    }

    public void initViews() {
        currency = getIntent().getStringExtra("currency");
        // The text is set before the watcher is attached below, so filling it here does not fire
        // the watcher.
        etCurrency.setText(currency);
        inputFields = new ArrayList<>();
        titleBar.setOnBackListener(this);
        inputFields.add(etBankName);
        inputFields.add(etAccountNum);
        inputFields.add(etHolderName);
        inputFields.add(etCurrency);
        for (int i = 0; i < inputFields.size(); i++) {
            inputFields.get(i).addTextChangedListener(textWatcher);
        }
    }

    // Enables the commit button only when every required field has text
    final void updateCommitButton() {
        for (int i = 0; i < inputFields.size(); i++) {
            if (TextUtils.isEmpty(inputFields.get(i).getText())) {
                commit.setEnabled(false);
                commit.setBackgroundColor(context.getResources().getColor(R.color.text_gray));
                commit.setTextColor(context.getResources().getColor(R.color.white));
                // Returns at the first empty field. With bank name and account number filled but
                // holder name empty, the loop stops at index 2 and the button stays grey and
                // disabled.
                return;
            }
        }
        commit.setEnabled(true);
        commit.setBackgroundColor(context.getResources().getColor(R.color.tab_text_sel));
        commit.setTextColor(context.getResources().getColor(R.color.white));
    }


    public void submitCard() {
        accountNum = etAccountNum.getText().toString();
        bankName = etBankName.getText().toString();
        branchName = etBranchName.getText().toString();
        country = etCountry.getText().toString();
        holderName = etHolderName.getText().toString();
        bankCode = etBankCode.getText().toString();
        currencyText = etCurrency.getText().toString();
        iban = etIban.getText().toString();
        // The dialog stays up for the whole request, and both callbacks close it first.
        startLoading();
        // This screen passes "1" where the Paike and PayPal screens pass "5" and "4". It sends tag
        // "ADDCARD" and request code 1, and neither callback here inspects requestCode.
        NetRequests.addAccount(accountNum, bankName, branchName, country, "", "", bankAddress, holderName, "1", bankCode, swiftCode, currencyText, iban, "ADDCARD", 1, this);
    }


    /**
     * 跳转添加成功
     */

    @Override
    public void onSuccess(Object response, int requestCode) {
        hideLoadingDialog();
        AddAccountInfo info = (AddAccountInfo) response;
        if (info.isSuccess()) {
            Intent intent = new Intent();
            Gson gson = new Gson();
            // The whole response is serialized to JSON under "addAccountInfo", so the caller can
            // rebuild it with Gson from the result intent.
            intent.putExtra("addAccountInfo", gson.toJson(info));
            setResult(RESULT_OK, intent);
            finish();
        } else ToastUtils.showToast(info.getMsg());
    }

    @Override
    public void onError(VolleyError error, int requestCode) {
        hideLoadingDialog();
        ToastUtils.showToast(ErrorMessages.getErrorMessage(error, context));

    }


    @Override
    public void onTitleBarLeftClick(TitleBar titleBar) {
        super.onTitleBarLeftClick(titleBar);
        // Finishing without setResult leaves the caller with the default RESULT_CANCELED.
        finish();
    }

    @OnClick(R.id.commit)
    public void onClick() {
        submitCard();
    }


}
