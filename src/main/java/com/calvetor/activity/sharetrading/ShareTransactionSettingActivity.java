/*
 * Edits share-trading settings: deposit and withdrawal rates, contact entries, supported
 * currencies with their accounts, BTC support and two on/off switches. onCreate binds views, wires
 * adapters and listeners, then requests the detail record. fillBossData copies that record from
 * bossDetail into the fields and both adapters. Edits, dialog picks and results from
 * AddCurrencyActivity and BTCRechargeSettingActivity change accountAdapter.dataList,
 * contactAdapter.items and bossDetail.data, and updateButtonStates judges from them whether
 * confirm is enabled. Confirm joins the lists into comma-separated strings for submitShareSetting.
 * sendSwitchStates posts the two flags, and onSuccess re-applies them to the toggles.
 */
package com.calvetor.activity.sharetrading;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.calvetor.R;
import com.calvetor.adapter.AccountBeAgencyAdapter;
import com.calvetor.adapter.BaseListAdapter;
import com.calvetor.adapter.ContactInfoAdapter;
import com.calvetor.base.BaseActivity;
import com.calvetor.base.BaseEntity;
import com.calvetor.entitys.BossDepositBtcInfo;
import com.calvetor.entitys.ContactInfo;
import com.calvetor.entitys.sharetransaction.AccountListBean;
import com.calvetor.entitys.sharetransaction.QueryBossDetailInfo;
import com.calvetor.net.ErrorMessages;
import com.calvetor.net.NetRequests;
import com.calvetor.net.RequestCallback;
import com.calvetor.utils.AppUtils;
import com.calvetor.utils.KeyboardUtils;
import com.calvetor.utils.Logger;
import com.calvetor.utils.ToastUtils;
import com.calvetor.utils.UserCache;
import com.calvetor.view.BottomUpListDialog;
import com.calvetor.view.NoScrollListView;
import com.calvetor.view.TitleBar;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ShareTransactionSettingActivity extends BaseActivity implements RequestCallback {
    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_address)
    TextView tvAddress;
    @Bind(R.id.et_DepositRate)
    EditText etDepositRate;
    @Bind(R.id.et_DrawRate)
    EditText etDrawRate;
    @Bind(R.id.lv_contact)
    NoScrollListView lvContact;
    @Bind(R.id.btn_confirm)
    Button btnConfirm;
    @Bind(R.id.tv_chooseOtherInfo)
    TextView tvChooseOtherInfo;
    @Bind(R.id.ll_chooseOtherInfo)
    LinearLayout llChooseOtherInfo;
    @Bind(R.id.tv_otherInfoText)
    EditText tvOtherInfoText;
    @Bind(R.id.iv_addOtherInfo)
    ImageView ivAddOtherInfo;
    @Bind(R.id.ll_addOtherInfo)
    LinearLayout llAddOtherInfo;
    @Bind(R.id.lv_account)
    NoScrollListView lvAccount;
    @Bind(R.id.btn_addCurrency)
    Button btnAddCurrency;
    @Bind(R.id.tb_Recharge)
    ToggleButton tbRecharge;
    @Bind(R.id.ll_Recharge)
    LinearLayout llRecharge;
    @Bind(R.id.tb_Withdraw)
    ToggleButton tbWithdraw;
    @Bind(R.id.ll_Withdraw)
    LinearLayout llWithdraw;
    @Bind(R.id.tv_isSupport)
    TextView tvIsSupport;

    final int typeRecharge = 1;
    final int typeWithdraw = 2;
    final int typeBoth = 3;
    /**
     * Set from the loaded record in fillBossData and sent back by sendSwitchStates, so a switch
     * update before loading finishes sends 0.
     */
    int bossId;
    /**
     * Deposit flag, and drawEnabled below is the withdrawal flag. updateToggleStates treats only 1
     * as on, so 0 or any other value shows the toggle off.
     */
    int depositEnabled;
    int drawEnabled;
    /**
     * Starts true and is cleared at the end of each updateToggleStates call.
     */
    boolean firstLoad = true;

    ContactInfoAdapter contactAdapter;
    AccountBeAgencyAdapter<AccountListBean> accountAdapter;
    /**
     * Filled only from the BTC setting screen's result (request code 1) and read only in the
     * confirm handler's catch branch.
     */
    ArrayList<BossDepositBtcInfo.DataBean> btcDepositList;
    QueryBossDetailInfo bossDetail;
    /**
     * One watcher instance is shared by the other-info field and both rate fields.
     */
    TextWatcher textWatcher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be inflated before ButterKnife.bind, and binding must come before
        // initViews, which dereferences the bound fields.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_transaction_setting);
        ButterKnife.bind(this);
        initViews();
        // Sends the first data request, and its result arrives in ShareTransactionDetailCallback.
        loadBossDetail();
    }

    @Override
    public void onSuccess(Object obj, int requestType) {
        hideLoadingDialog();
        // Every response handled here is cast to BaseEntity. Only the switch update (type
        // requestLimit) has a success action: re-applying both flags to the toggles. A failed
        // response of any type just shows its message.
        BaseEntity baseInfo = (BaseEntity) obj;
        if (baseInfo.isSuccess()) {
            if (requestType == requestLimit) {
                updateToggleStates();
            }
        } else {
            ToastUtils.showToast(baseInfo.getMsg());
        }
    }
    /**
     * Request-type tag passed to updateShareSetting so onSuccess can tell that response apart. A
     * field initializer, it is set at construction, before any request.
     */
    private int requestLimit=10;
    @Override
    public void onError(VolleyError e, int requestType) {
        // Every failed request, whatever its type, clears the loading dialog and shows a message
        // built from the VolleyError.
        hideLoadingDialog();
        ToastUtils.showToast(ErrorMessages.getErrorMessage(e, context));
    }

    private void initViews() {
        titleBar.setOnBackListener(this);
        // The contact adapter gets deletable rows, so entries loaded from the server can be
        // removed before confirming.
        contactAdapter = new ShareTransactionContactListAdapter(this, this);
        contactAdapter.deletable = true;
        lvContact.setAdapter(contactAdapter);
        // Focus starts in the deposit-rate field.
        etDepositRate.requestFocus();
        accountAdapter = new AccountBeAgencyAdapter<AccountListBean>(this);
        lvAccount.setAdapter(accountAdapter);
        lvAccount.setOnItemClickListener(new ShareTransactionCurrencyItemClickListener(this));
        tvOtherInfoText.setOnKeyListener(new ShareTransactionInputEnterKeyListener(this));
        textWatcher=new ShareTransactionTextWatcher(this);
        tvOtherInfoText.addTextChangedListener(textWatcher);
        etDepositRate.addTextChangedListener(textWatcher);
        etDrawRate.addTextChangedListener(textWatcher);
        // Both listeners are field initializers, created when the activity is constructed, so they
        // are non-null by the time onCreate reaches here.
        tbRecharge.setOnCheckedChangeListener(rechargeCheckListener);
        tbWithdraw.setOnCheckedChangeListener(withdrawCheckListener);
    }

    void loadBossDetail() {
        startLoading();
        // The loading dialog starts first. The detail request is handed a callback object built
        // from this activity, not this activity itself, so onSuccess above does not receive it.
        NetRequests.getBossDetail(0, "", 1, new ShareTransactionDetailCallback(this));
    }

    /**
     * Requires bossDetail to be set. Contacts and currencies are appended to the adapters'
     * existing lists without clearing them, so each call adds another copy of the entries.
     */
    final void fillBossData() {
        updateSupportText();
        bossId = bossDetail.data.id;
        // Concatenating with "" turns the value into text; a null value shows as the word "null".
        tvName.setText(bossDetail.data.realname + "");
        tvAddress.setText(bossDetail.data.contactAddress + "");
        etDepositRate.setText(bossDetail.data.depositRate);
        etDrawRate.setText(bossDetail.data.drawRate);

        depositEnabled=bossDetail.data.isTakeOrderDeposit;
        this.drawEnabled=bossDetail.data.isTakeOrderDraw;
        // setChecked inside updateToggleStates fires the checked-change listeners attached in
        // initViews whenever it changes a toggle's state.
        updateToggleStates();

        // Fill contact info
        String contactWay = bossDetail.data.contactWay;
        Gson gson = new Gson();
        // If contactWay is null, Gson returns null and the first field access throws. The catch
        // then skips all contact entries, but the currency list after the block is still filled.
        try {
            ContactInfo info = gson.fromJson(contactWay, ContactInfo.class);
            if (!TextUtils.isEmpty(info.facebook)) {
                // Each comma-separated value becomes its own row. For example, "a,b" yields two
                // rows: [Facebook label, a] and [Facebook label, b].
                String[] numArray = info.facebook.split(",");
                for (int i = 0; i < numArray.length; i++) {
                    contactAdapter.items.add(new String[]{getString(R.string.Facebook), numArray[i]});
                }
            }
            if (!TextUtils.isEmpty(info.skype)) {
                String[] numArray = info.skype.split(",");
                for (int i = 0; i < numArray.length; i++) {
                    contactAdapter.items.add(new String[]{getString(R.string.Skype), numArray[i]});
                }
            }
            if (!TextUtils.isEmpty(info.twitter)) {
                String[] numArray = info.twitter.split(",");
                for (int i = 0; i < numArray.length; i++) {
                    contactAdapter.items.add(new String[]{getString(R.string.Twitter), numArray[i]});
                }
            }
            if (!TextUtils.isEmpty(info.qq)) {
                String[] numArray = info.qq.split(",");
                for (int i = 0; i < numArray.length; i++) {
                    contactAdapter.items.add(new String[]{getString(R.string.QQ), numArray[i]});
                }
            }
            if (!TextUtils.isEmpty(info.wechat)) {
                String[] numArray = info.wechat.split(",");
                for (int i = 0; i < numArray.length; i++) {
                    // WeChat rows are inserted at index 0, so they sit above every other contact,
                    // in reverse order. For "x,y", x goes to 0, then y goes to 0, giving y, x.
                    contactAdapter.items.add(0, new String[]{getString(R.string.WeChat), numArray[i]});
                }
            }
            if (!TextUtils.isEmpty(info.whatsapp)) {
                String[] numArray = info.whatsapp.split(",");
                for (int i = 0; i < numArray.length; i++) {
                    contactAdapter.items.add(new String[]{getString(R.string.WhatsApp), numArray[i]});
                }
            }
            if (!TextUtils.isEmpty(info.line)) {
                String[] numArray = info.line.split(",");
                for (int i = 0; i < numArray.length; i++) {
                    contactAdapter.items.add(new String[]{getString(R.string.Line), numArray[i]});
                }
            }
            contactAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Unlike the contact block, this loop has no try, so a null bossCurrencyList throws out of
        // fillBossData.
        List<QueryBossDetailInfo.DataBean.BossCurrencyListBean> list = bossDetail.data.bossCurrencyList;
        for (int i = 0; i < list.size(); i++) {
            AccountListBean bean = new AccountListBean();
            bean.currency = list.get(i).currency;
            // Each bankAccountList is serialized and parsed back into the type given by
            // ShareTransactionAccountListTypeToken, turning it into the element type that
            // bean.accounts holds.
            String json = gson.toJson(list.get(i).bankAccountList);
            bean.accounts = gson.fromJson(json, new ShareTransactionAccountListTypeToken(this).getType());
            accountAdapter.dataList.add(bean);
        }
        accountAdapter.notifyDataSetChanged();
    }

    /**
     * Shows add-currency while fewer currencies are chosen than the global currency list holds.
     * For example, 2 chosen of 3 shows it, and 3 of 3 hides it. Confirm is enabled only when all
     * the checks below pass.
     */
    void updateButtonStates() {
        // Check add currency button
        if (accountAdapter.dataList.size() < UserCache.getGlobalParamInfo().data.currency.en.size()) {
            btnAddCurrency.setVisibility(View.VISIBLE);
        } else {
            btnAddCurrency.setVisibility(View.GONE);
        }
        // Check confirm button
        try {
            // Empty or non-numeric text makes parseDouble throw, which the catch treats as
            // invalid. "0" or "-1" fail the test, while "0.5" passes.
            if (Double.parseDouble(etDepositRate.getText().toString()) <= 0 || Double.parseDouble(etDrawRate.getText().toString()) <= 0) {
                btnConfirm.setEnabled(false);
                return;
            }
        } catch (Exception e) {
            btnConfirm.setEnabled(false);
            return;
        }

        // An empty contact list is allowed while the other-info field holds text, because confirm
        // adds that text as a contact before submitting.
        if (contactAdapter.items == null || contactAdapter.items.isEmpty()) {
            if (TextUtils.isEmpty(tvOtherInfoText.getText())) {
                btnConfirm.setEnabled(false);
                return;
            }
        }
        if (accountAdapter.dataList == null || accountAdapter.dataList.isEmpty()) {
            btnConfirm.setEnabled(false);
            return;
        }
        btnConfirm.setEnabled(true);
    }

    @Override
    public void onTitleBarLeftClick(TitleBar titleBar) {
        onBackPressed();
    }

    /**
     * Copies the fixed-size list from Arrays.asList into a new ArrayList.
     */
    private ArrayList<String> loadOtherInfoTypes() {
        List<String> list = Arrays.asList(getResources().getStringArray(R.array.OtherInfoTypes));
        ArrayList<String> data = new ArrayList<>();
        for (String item : list) {
            data.add(item);
        }
        return data;
    }

    @OnClick({R.id.btn_confirm, R.id.ll_chooseOtherInfo, R.id.iv_addOtherInfo, R.id.btn_addCurrency, R.id.ll_Recharge, R.id.ll_Withdraw, R.id.ll_btcSupport})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm:
                startLoading();
                // Set supported currencies and accounts
                String depositRate = AppUtils.getInstance().formatUpTo2DecimalsStr(etDepositRate.getText().toString());
                String drawRate = AppUtils.getInstance().formatUpTo2DecimalsStr(etDrawRate.getText().toString());
                String supportCurrency = "";
                String supportAccount1 = "";
                // Builds comma-joined currency and account-id strings. For example, USD with
                // accounts 5 and 6 plus EUR with account 9 gives "USD,EUR" and "5,6,9". A currency
                // whose accounts are null is listed without ids.
                try {
                    for (int i = 0; i < accountAdapter.dataList.size(); i++) {
                        AccountListBean bean = accountAdapter.dataList.get(i);
                        if (!supportCurrency.isEmpty()) {
                            supportCurrency += ",";
                        }
                        supportCurrency += bean.currency;
                        if (bean.accounts == null) {
                            continue;
                        }
                        for (int j = 0; j < bean.accounts.size(); j++) {
                            if (!supportAccount1.isEmpty()) {
                                supportAccount1 += ",";
                            }
                            supportAccount1 += bean.accounts.get(j).id;
                        }
                    }
                } catch (Exception e) {
                    // btcDepositList ids are appended only on this path, that is, only when the
                    // loop above throws. They are added after whatever ids were joined before the
                    // exception.
                    Logger.event("supportCurrency=" + supportCurrency);
                    Logger.event("supportAccount1=" + supportAccount1);
                    for (int i = 0; btcDepositList != null && i < btcDepositList.size(); i++) {
                        if (!supportAccount1.isEmpty())
                            supportAccount1 += ",";
                        supportAccount1 += btcDepositList.get(i).id;
                    }
                    Logger.event("supportAccount2=" + supportAccount1);
                }
                try {
                    // Text still in the other-info field becomes a contact row with the chosen
                    // type before submission, so the submitted items include it, and the field is
                    // cleared.
                    if (!TextUtils.isEmpty(tvOtherInfoText.getText())) {
                        contactAdapter.items.add(new String[]{tvChooseOtherInfo.getText().toString(), tvOtherInfoText.getText().toString()});
                        contactAdapter.notifyDataSetChanged();
                        tvOtherInfoText.setText("");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // bossDetail must be loaded here, since its supportAccountBtc is read for the
                // request.
                NetRequests.submitShareSetting(bossDetail.data.supportAccountBtc, depositRate, drawRate, supportAccount1, supportCurrency,
                        contactAdapter.items, "", 1, new ShareTransactionSubmitCallback(this));
                break;
            case R.id.ll_chooseOtherInfo:
                // The dialog lists the string-array types. The item-click listener is given the
                // same adapter to look up the picked entry.
                BaseListAdapter dialogAdapter = new ShareTransactionChoiceAdapter(this, this);
                dialogAdapter.dataList = loadOtherInfoTypes();
                ShareTransactionOtherInfoItemClickListener itemClickListener = new ShareTransactionOtherInfoItemClickListener(this, dialogAdapter);
                BottomUpListDialog dialog = new BottomUpListDialog(this, dialogAdapter, itemClickListener);
                dialog.show2();
                break;
            case R.id.iv_addOtherInfo:
                // Unlike confirm, this goes through addContact, then re-evaluates the buttons
                // because a new contact can enable confirm.
                if (!TextUtils.isEmpty(tvOtherInfoText.getText())) {
                    contactAdapter.addContact(new String[]{tvChooseOtherInfo.getText().toString(), tvOtherInfoText.getText().toString()});
                    tvOtherInfoText.setText("");
                    KeyboardUtils.hideKeyboard(tvOtherInfoText);
                    updateButtonStates();
                }
                break;
            case R.id.btn_addCurrency:
                Intent intent = new Intent(this, AddCurrencyActivity.class);
                // The cast requires the current list to be Serializable. The edited list comes
                // back under the same key with request code 2.
                intent.putExtra("dataList", (Serializable) accountAdapter.dataList);
                startActivityForResult(intent, 2);
                break;
            case R.id.ll_btcSupport:
                // Finds the first currency named BTC, ignoring case. With no BTC row, position
                // stays 0 and points at the first currency.
                int position = 0;
                for (int i = 0; i < accountAdapter.dataList.size(); i++) {
                    if ("BTC".equalsIgnoreCase(accountAdapter.dataList.get(i).currency)) {
                        position = i;
                        break;
                    }
                }
                intent = new Intent(this, BTCRechargeSettingActivity.class);
                intent.putExtra("supportBTC", bossDetail.data.supportBTC)
                        .putExtra("position", position)
                        .putExtra("supportBTCWithdrawal", bossDetail.data.supportDrwaBTC);
                startActivityForResult(intent, 1);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 2 || requestCode == 3) {
            if (resultCode == RESULT_OK) {
                // A RESULT_OK return must carry an Intent with "dataList". The adapter then shows
                // that returned list in place of the one it held before.
                accountAdapter.dataList = (List<AccountListBean>) data.getSerializableExtra("dataList");
                accountAdapter.notifyDataSetChanged();
                // updateButtonStates below sets this visibility again using size < count.
                if (accountAdapter.dataList.size() == UserCache.getGlobalParamInfo().data.currency.en.size()) {
                    btnAddCurrency.setVisibility(View.GONE);
                } else {
                    btnAddCurrency.setVisibility(View.VISIBLE);
                }
                updateButtonStates();
            }
        }
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                // The range check drops a stale position. For example, position 4 with three rows
                // is skipped, leaving the accounts as they were.
                int position = data.getIntExtra("position", 0);
                btcDepositList = (ArrayList<BossDepositBtcInfo.DataBean>) data.getSerializableExtra("dataList");
                if (position < accountAdapter.dataList.size()) {
                    // That row's accounts are replaced by a list object built from the result
                    // Intent.
                    accountAdapter.dataList.get(position).accounts = new ShareTransactionItemList(this, data);
                }
                accountAdapter.notifyDataSetChanged();
                // Missing extras default to 0, which updateSupportText shows as not supported.
                bossDetail.data.supportBTC = data.getIntExtra("supportBTC", 0);
                bossDetail.data.supportDrwaBTC = data.getIntExtra("supportBTCWithdrawal", 0);
                updateSupportText();
            }
        }
    }

    private void updateSupportText() {
        // Only the value 1 counts as support. Both flags at 1 give the combined text, one flag
        // gives the deposit-only or withdrawal-only text, and neither gives the unsupported text.
        if (bossDetail.data.supportBTC == 1 && bossDetail.data.supportDrwaBTC == 1) {
            tvIsSupport.setText(getString(R.string.support));
        } else if (bossDetail.data.supportBTC == 1) {
            tvIsSupport.setText(getString(R.string.supportRecharge));
        } else if (bossDetail.data.supportDrwaBTC == 1) {
            tvIsSupport.setText(getString(R.string.supportWithdrawal));
        } else {
            tvIsSupport.setText(getString(R.string.unSupport));
        }
    }


    /**
     * Created at construction so initViews can attach them.
     */
    private CompoundButton.OnCheckedChangeListener rechargeCheckListener = new ShareTransactionFirstSwitchListener(this);
    private CompoundButton.OnCheckedChangeListener withdrawCheckListener = new ShareTransactionSecondSwitchListener(this);

    /**
     * Sends the current depositEnabled and drawEnabled with requestLimit as the request type, so a
     * success response runs updateToggleStates through onSuccess.
     */
    public void sendSwitchStates() {
        startLoading();
        NetRequests.updateShareSetting(bossId, depositEnabled, drawEnabled, "SHARE", requestLimit, this);
    }

    /**
     * Runs after the detail loads and after each successful switch update. Each toggle's checked
     * state and background are set together so they stay in step.
     */
    private void updateToggleStates() {

        if(depositEnabled==1){
            tbRecharge.setChecked(true);
            tbRecharge.setBackgroundResource(R.drawable.toggle_check);
        }else{
            tbRecharge.setChecked(false);
            tbRecharge.setBackgroundResource(R.drawable.toggle_uncheck);
        }
        if(drawEnabled==1){
            tbWithdraw.setChecked(true);
            tbWithdraw.setBackgroundResource(R.drawable.toggle_check);
        }else{
            tbWithdraw.setChecked(false);
            tbWithdraw.setBackgroundResource(R.drawable.toggle_uncheck);
        }

        firstLoad=false;
    }
}
