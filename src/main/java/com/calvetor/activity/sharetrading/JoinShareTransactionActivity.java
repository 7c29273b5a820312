/*
 * Collects the application to become a share-trading merchant and sends it in one request.
 * onCreate binds the views and sets up two lists: currencies with their accounts, filled only from
 * AddCurrencyActivity results, and contact rows built from a type chooser and a text field.
 * onClick routes the five clickable views. submit folds any pending contact text into the contacts
 * and checks the name, phone, both rates and both lists. It then joins currencies and account ids
 * into comma-separated strings and calls NetRequests.joinShareTransaction.
 */
package com.calvetor.activity.sharetrading;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvetor.R;
import com.calvetor.adapter.AccountBeAgencyAdapter;
import com.calvetor.adapter.OtherInfoAdapter;
import com.calvetor.base.BaseActivity;
import com.calvetor.entitys.sharetransaction.AccountListBean;
import com.calvetor.net.NetRequests;
import com.calvetor.utils.AppUtils;
import com.calvetor.utils.KeyboardUtils;
import com.calvetor.utils.ToastUtils;
import com.calvetor.view.BottomUpListDialog;
import com.calvetor.view.NoScrollListView;
import com.calvetor.view.TitleBar;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 功能: 申请成为共享交易商 (the application form): real name, phone, referrer, address, the
 * currencies taken with their accounts, deposit and withdrawal rates and the contact ways. The
 * same form as ShareTransactionSettingActivity, for a user who is not a merchant yet; the reply
 * goes to JoinShareTransactionCallback (the join fee is paid in PayActivity).
 */
public class JoinShareTransactionActivity extends BaseActivity {
    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.et_realName)
    EditText etRealName;
    @Bind(R.id.et_phoneCode)
    EditText etPhoneCode;
    @Bind(R.id.et_phone)
    EditText etPhone;
    @Bind(R.id.et_referrer)
    EditText etReferrer;
    @Bind(R.id.et_address)
    EditText etAddress;
    @Bind(R.id.et_DepositRate)
    EditText etDepositRate;
    @Bind(R.id.et_DrawRate)
    EditText etDrawRate;
    @Bind(R.id.lv_account)
    NoScrollListView lvAccount;
    @Bind(R.id.btn_addCurrency)
    Button btnAddCurrency;
    @Bind(R.id.lv_contact)
    NoScrollListView lvContact;
    @Bind(R.id.ll_chooseOtherInfo)
    LinearLayout llChooseOtherInfo;
    @Bind(R.id.tv_chooseOtherInfo)
    TextView tvChooseOtherInfo;
    @Bind(R.id.tv_otherInfoText)
    EditText tvOtherInfoText;
    @Bind(R.id.iv_addOtherInfo)
    ImageView ivAddOtherInfo;
    @Bind(R.id.btn_cancel)
    Button btnCancel;
    @Bind(R.id.btn_submit)
    Button btnSubmit;

    /**
     * Its dataList holds one bean per currency with that currency's accounts; onActivityResult
     * replaces it wholesale with the list AddCurrencyActivity returns.
     */
    AccountBeAgencyAdapter<AccountListBean> accountAdapter;
    /**
     * Each item is a two-element array: the contact type, then the contact text.
     */
    OtherInfoAdapter<String[]> contactAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_join_share_transaction);
        // Must follow setContentView so the bound ids exist; the titleBar call just below depends
        // on it.
        ButterKnife.bind(this);
        titleBar.setOnBackListener(this);
        accountAdapter = new AccountBeAgencyAdapter<AccountListBean>(this);
        lvAccount.setAdapter(accountAdapter);
        lvAccount.setOnItemClickListener(new JoinShareTransactionItemClickListener(this));
        contactAdapter = new OtherInfoAdapter<>(this);
        lvContact.setAdapter(contactAdapter);
        tvOtherInfoText.setOnKeyListener(new JoinShareTransactionKeyListener(this));
    }

    @OnClick({R.id.ll_chooseOtherInfo, R.id.iv_addOtherInfo, R.id.btn_addCurrency, R.id.btn_cancel, R.id.btn_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_chooseOtherInfo: // 联系方式类型
                // The adapter's list is rebuilt from the OtherInfoTypes array on each tap, so the
                // dialog always offers the whole array.
                final JoinShareTransactionAdapter typeAdapter = new JoinShareTransactionAdapter(this, this);
                typeAdapter.dataList = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.OtherInfoTypes)));
                new BottomUpListDialog(this, typeAdapter, new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                        // Only the label changes; the type of a new contact row is read back from
                        // this label.
                        tvChooseOtherInfo.setText(typeAdapter.dataList.get(position));
                    }
                }).show2();
                break;
            case R.id.iv_addOtherInfo: // 添加联系方式
                // Empty text adds nothing, while the type is taken as the label shows it, whatever
                // it holds.
                if (!TextUtils.isEmpty(tvOtherInfoText.getText())) {
                    contactAdapter.addItem(new String[]{tvChooseOtherInfo.getText().toString(), tvOtherInfoText.getText().toString()});
                    tvOtherInfoText.setText("");
                    KeyboardUtils.hideKeyboard(tvOtherInfoText);
                }
                break;
            case R.id.btn_addCurrency: // 添加币种和账户
                Intent intent = new Intent(this, AddCurrencyActivity.class);
                // The current list goes to AddCurrencyActivity so it can send back the whole
                // updated list under the same key; the cast needs dataList to be Serializable at
                // run time, and request code 2 is matched in onActivityResult.
                intent.putExtra("dataList", (Serializable) accountAdapter.dataList);
                startActivityForResult(intent, 2);
                break;
            case R.id.btn_cancel:
                finish();
                break;
            case R.id.btn_submit:
                submit();
                break;
        }
    }

    private void submit() {
        // typed but not yet added with the plus button: it counts as a contact
        if (!TextUtils.isEmpty(tvOtherInfoText.getText())) {
            contactAdapter.addItem(new String[]{tvChooseOtherInfo.getText().toString(), tvOtherInfoText.getText().toString()});
            tvOtherInfoText.setText("");
        }
        String realName = etRealName.getText().toString().trim();
        String phone = etPhone.getText().toString().trim();
        // Both values are trimmed first, so text of only spaces counts as empty.
        if (TextUtils.isEmpty(realName) || TextUtils.isEmpty(phone)) {
            ToastUtils.showToast(R.string.ParamsError);
            return;
        }
        // Both rates must parse to a value above zero; for example "0" or "-1.5" stops here with
        // the rate message.
        if (AppUtils.parseDoubleOrZero(etDepositRate.getText().toString()) <= 0
                || AppUtils.parseDoubleOrZero(etDrawRate.getText().toString()) <= 0) {
            ToastUtils.showToast(getString(R.string.writeRate));
            return;
        }
        // Checked after the pending contact text was folded in, so a contact that was typed but
        // never added is enough.
        if (accountAdapter.dataList.isEmpty() || contactAdapter.items.isEmpty()) {
            ToastUtils.showToast(R.string.ParamsError);
            return;
        }
        // currencies as "USD,CNY", the accounts of all of them as "4,7,9"
        String supportCurrency = "";
        String supportAccount = "";
        // The isEmpty checks put commas only between items; a currency with no accounts still adds
        // its name but adds nothing to supportAccount.
        for (AccountListBean bean : accountAdapter.dataList) {
            if (!supportCurrency.isEmpty()) {
                supportCurrency += ",";
            }
            supportCurrency += bean.currency;
            for (int j = 0; j < bean.accounts.size(); j++) {
                if (!supportAccount.isEmpty()) {
                    supportAccount += ",";
                }
                supportAccount += bean.accounts.get(j).id;
            }
        }
        startLoading();
        // The rates are sent as formatUpTo2DecimalsStr of the raw text, not as the parsed values;
        // the loading dialog started above stays up for JoinShareTransactionCallback, which gets
        // this activity.
        NetRequests.joinShareTransaction(realName, etPhoneCode.getText().toString().trim(), phone,
                etReferrer.getText().toString().trim(), etAddress.getText().toString().trim(), supportCurrency, supportAccount,
                AppUtils.getInstance().formatUpTo2DecimalsStr(etDepositRate.getText().toString()),
                AppUtils.getInstance().formatUpTo2DecimalsStr(etDrawRate.getText().toString()),
                contactAdapter.items, "", 1, new JoinShareTransactionCallback(this));
    }

    /** A contact row was deleted: the form is checked as a whole when it is submitted. */
    public void onOtherInfoRemoved() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 2: a currency added, 3: a currency's accounts changed; both return the whole list
        if ((requestCode == 2 || requestCode == 3) && resultCode == RESULT_OK) {
            // The returned list replaces the adapter's list in an unchecked cast; a result other
            // than RESULT_OK leaves the list as it was.
            accountAdapter.dataList = (List<AccountListBean>) data.getSerializableExtra("dataList");
            accountAdapter.notifyDataSetChanged();
        }
    }
}
