/*
 * Edits BTC deposit and withdrawal settings: two on/off flags, a USD rate and a list of account
 * numbers. onCreate takes starting flags and a position from the intent, and initView wires the
 * toggles, text watcher and list. loadData requests the current settings as request type 1, and
 * that response fills the account list, flags and rate. Confirm validates the input and sends it
 * as request type 2; on success the result carries the flags, position, response data and account
 * count back to the caller. onSuccess tells the two responses apart by requestType.
 */
package com.calvetor.activity.sharetrading;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.calvetor.R;
import com.calvetor.adapter.BTCRechargeSettingAdapter;
import com.calvetor.base.BaseActivity;
import com.calvetor.entitys.BTCInfo;
import com.calvetor.entitys.BossDepositBtcInfo;
import com.calvetor.entitys.sharetransaction.AccountListBean;
import com.calvetor.net.ErrorMessages;
import com.calvetor.net.NetRequests;
import com.calvetor.net.RequestCallback;
import com.calvetor.utils.ItemClickCallback;
import com.calvetor.utils.Logger;
import com.calvetor.utils.ToastUtils;
import com.calvetor.view.TitleBar;

import java.util.ArrayList;
import java.util.List;

public class BTCRechargeSettingActivity extends BaseActivity implements RequestCallback,ItemClickCallback{

    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.tb_recharge)
    ToggleButton tbRecharge;
    @Bind(R.id.tb_withdrawal)
    ToggleButton tbWithdrawal;
    @Bind(R.id.et_usdAmount)
    EditText etUsdAmount;
    @Bind(R.id.tv_usdAmount)
    TextView tvUsdAmount;
    @Bind(R.id.listview)
    ListView listview;
    @Bind(R.id.btn_comfrim)
    Button btnComfrim;

    BTCRechargeSettingAdapter settingAdapter;
    /**
     * Filled from the load response and passed to the adapter; submit joins it into the string it
     * sends.
     */
    ArrayList<String> accountNumbers = new ArrayList<String>();
    ArrayList<AccountListBean> accountList = new ArrayList<AccountListBean>();
    /**
     * A flag equal to 1 means on; position is only echoed back in the success result.
     */
    int position, supportBTC, supportBTCWithdrawal;

    TextWatcher amountWatcher= new UsdAmountWatcher(this);

    CompoundButton.OnCheckedChangeListener rechargeListener = new ToggleHListener(this);
    CompoundButton.OnCheckedChangeListener withdrawalListener = new ToggleIListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_btc_recharge_setting);
        ButterKnife.bind(this);
        // Each extra falls back to 0 when missing, so both toggles then start off.
        position = getIntent().getIntExtra("position", 0);
        supportBTC = getIntent().getIntExtra("supportBTC", 0);
        supportBTCWithdrawal = getIntent().getIntExtra("supportBTCWithdrawal", 0);
        initView();
        // initView runs first, so the toggles show the intent values until the load response
        // replaces them.
        loadData();
    }

    private void loadData() {
        startLoading();
        NetRequests.getBtcInfo( "", 1, this);
    }

    private void submit() {
        // account numbers are sent as one comma separated string
        String bankStr = "";
        for (int i = 0; i < accountNumbers.size(); i++) {
            // Worked case: numbers a, b, c give a,b,c; an empty list gives an empty string and the
            // toast below.
            if (i == 0) bankStr += accountNumbers.get(i);
            else
                bankStr += "," + accountNumbers.get(i);
        }
        if (TextUtils.isEmpty(bankStr))
            ToastUtils.showToast(getString(R.string.minimumOneUser));
        else if (TextUtils.isEmpty(etUsdAmount.getText().toString()) || etUsdAmount.getText().toString().equals(".")) {
            ToastUtils.showToast(getString(R.string.writeRate));
        } else {
            startLoading();
            // Request type 2 marks this response for onSuccess; the flags sent are the current
            // field values.
            NetRequests.setBossDepositBtc(supportBTC, supportBTCWithdrawal, Double.parseDouble(etUsdAmount.getText().toString()), bankStr, "", 2, this);
        }
    }

    public void initView() {
        titleBar.setOnBackListener(this);

        tbRecharge.setOnCheckedChangeListener(rechargeListener);
        tbWithdrawal.setOnCheckedChangeListener(withdrawalListener);

        etUsdAmount.addTextChangedListener(amountWatcher);

        // The footer is inflated without a parent and added before setAdapter, the order older
        // ListView versions require.
        View listfootview = LayoutInflater.from(context).inflate(R.layout.view_btc_listfooerview, null);
        listfootview.setOnClickListener(new ShowAddressOptionsListener(this));
        listview.addFooterView(listfootview);

        settingAdapter = new BTCRechargeSettingAdapter(context, this, accountNumbers);
        listview.setAdapter(settingAdapter);
        // The checked-change listeners are already registered, so setChecked here calls them
        // whenever the checked state actually changes.
        updateRechargeToggle();
        updateWithdrawalToggle();
    }

    @Override
    public void onClick(View view, ViewGroup parent, int position, int type) {
        // Only the item index is forwarded to the adapter; view, parent and type are not used.
        settingAdapter.handleClick(position);
    }

    @OnClick({R.id.btn_comfrim})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_comfrim:
                submit();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 101 is handled; its qr_str extra is added as an account unless it is
        // null or empty.
        switch (requestCode) {
            case 101:
                if (RESULT_OK == resultCode) {
                    String accountNumber = data.getStringExtra("qr_str");
                    if (!TextUtils.isEmpty(accountNumber)) {
                        settingAdapter.addAccount(accountNumber);
                    }
                }
                break;
        }
    }

    /**
     * Sets the checked state and the background together; any value other than 1 shows the toggle
     * as off.
     */
    final void updateRechargeToggle() {
        if (supportBTC == 1) {
            tbRecharge.setChecked(true);
            tbRecharge.setBackgroundResource(R.drawable.toggle_check);
        } else {
            tbRecharge.setChecked(false);
            tbRecharge.setBackgroundResource(R.drawable.toggle_uncheck);
        }
    }


    final void updateWithdrawalToggle() {
        if (supportBTCWithdrawal == 1) {
            tbWithdrawal.setChecked(true);
            tbWithdrawal.setBackgroundResource(R.drawable.toggle_check);
        } else {
            tbWithdrawal.setChecked(false);
            tbWithdrawal.setBackgroundResource(R.drawable.toggle_uncheck);
        }
    }

    @Override
    public void onSuccess(Object object, int requestType) {
        // Both responses first hide the loading dialog started by loadData or submit.
        hideLoadingDialog();
        if (requestType == 1) {
            BTCInfo info = (BTCInfo) object;
            if (info.isSuccess()) {
                List<BTCInfo.DataBean.BankAccountBean> bankAccounts = info.data.bankAccount;
                // New numbers are appended after any already in the list, then the adapter is told
                // to redraw.
                for (int i = 0; i < bankAccounts.size(); i++
                        ) {
                    accountNumbers.add(bankAccounts.get(i).accountNumber);
                }
                settingAdapter.notifyDataSetChanged();
                supportBTC = info.data.bossInfo.supportBTC;
                updateRechargeToggle();
                supportBTCWithdrawal = info.data.bossInfo.supportDrwaBTC;
                updateWithdrawalToggle();
                // The rate is turned into text by string concatenation, and setting it also
                // triggers amountWatcher.
                etUsdAmount.setText("" + info.data.bossInfo.btcRate);
            } else {
                ToastUtils.showToast("" + info.getMsg());
            }
        } else if (requestType == 2) {
            BossDepositBtcInfo info = (BossDepositBtcInfo) object;
            if (info.isSuccess()) {
                Logger.event("isSuccess");
                ToastUtils.showToast(getString(R.string.settingSucceed));
                // The launching intent is reused, so the caller gets its own extras back together
                // with the new ones.
                setResult(RESULT_OK, getIntent()
                        .putExtra("supportBTC", supportBTC)
                        .putExtra("supportBTCWithdrawal", supportBTCWithdrawal)
                        .putExtra("position", position)
                        .putExtra("dataList", info.data)
                        .putExtra("size", accountNumbers.size()));
                finish();
            } else {
                Logger.event("not isSuccess");
                ToastUtils.showToast("" + info.getMsg());
            }
        }
    }

    @Override
    public void onError(VolleyError error, int requestType) {
        hideLoadingDialog();
        ToastUtils.showToast(ErrorMessages.getErrorMessage(error, context));
    }
}
