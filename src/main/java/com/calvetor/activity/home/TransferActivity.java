/*
 * Screen for sending a π or USD transfer, either to an address passed in the launching intent or,
 * when transType is 1, to a friend picked in TransferChooseFriendsActivity. init reads the intent
 * and the cached balances and starts with the confirm button disabled. The account-check reply in
 * onSuccess fills in the recipient and enables confirm when the amount is positive, within the
 * balance of the shown currency, and a recipient address exists. Confirm builds PaymentParameters
 * and opens PayActivity; an OK result from a started screen finishes this one with OK as well.
 * Recipient, currency code and balances sit in fields shared across these callbacks.
 */
package com.calvetor.activity.home;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.calvetor.R;
import com.calvetor.activity.other.PayActivity;
import com.calvetor.base.BaseActivity;
import com.calvetor.base.BaseEntity;
import com.calvetor.entitys.BalanceInfo;
import com.calvetor.entitys.CheckAccountInfo;
import com.calvetor.entitys.PaymentParameters;
import com.calvetor.entitys.TransferUserParams;
import com.calvetor.net.ErrorMessages;
import com.calvetor.net.NetRequests;
import com.calvetor.net.RequestCallback;
import com.calvetor.utils.AppUtils;
import com.calvetor.utils.Logger;
import com.calvetor.utils.ToastUtils;
import com.calvetor.utils.UserCache;
import com.calvetor.view.TitleBar;
import com.calvetor.view.roundedimageview.RoundedImageView;

import java.util.UUID;

public class TransferActivity extends BaseActivity implements RequestCallback {

    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.img_head)
    RoundedImageView imgHead;
    @Bind(R.id.tv_username)
    TextView tvUsername;
    @Bind(R.id.tv_email)
    TextView tvEmail;
    @Bind(R.id.rela_top)
    LinearLayout relaTop;
    @Bind(R.id.tv_choosepeople)
    TextView tvChoosepeople;
    @Bind(R.id.tv_address)
    TextView tvAddress;
    @Bind(R.id.tv_transCurrency)
    TextView tvTransCurrency;
    @Bind(R.id.ll_choose)
    LinearLayout llChoose;
    @Bind(R.id.ll_)
    LinearLayout ll;
    @Bind(R.id.tv_balanceType)
    TextView tvBalanceType;
    @Bind(R.id.tv_balance)
    TextView tvBalance;
    @Bind(R.id.ll_balance)
    LinearLayout llBalance;
    @Bind(R.id.btn_confirm)
    Button btnConfirm;
    @Bind(R.id.ll_toUser)
    LinearLayout llToUser;
    @Bind(R.id.ed_address)
    EditText edAddress;
    @Bind(R.id.et_amount)
    EditText etAmount;

    /**
     * Read once when the activity object is constructed, before onCreate; later cache changes are
     * not seen by this screen.
     */
    BalanceInfo balanceInfo = UserCache.getBalanceInfo();
    /**
     * Currency code sent in PaymentParameters; it starts as PAI and onSuccess switches it to USD
     * or PAI according to the label shown in tvTransCurrency.
     */
    String currencyType = "PAI";
    TextWatcher addressWatcher = new AddressWatcher(this);
    TextWatcher amountWatcher = new TransferAmountWatcher(this);
    /**
     * These are the same strings that onSuccess compares tvTransCurrency against: "π" selects code
     * PAI and "USD" selects USD.
     */
    String[] currencyTypes = {"π", "USD"};

    String address;
    String nickName;
    String pendingValue;
    /**
     * Recipient address confirmed by the account check. startPayment uses it only when transType
     * is 1, and a failed check resets it to empty.
     */
    String targetAddress;
    String remark;
    /**
     * 1 means choose-a-friend mode; any other value, including the default 0 when the extra is
     * missing, takes the recipient from the intent's Params.
     */
    int transType;
    String currency; // π / USD
    String amountText; // 输入金额
    double amountValue;
    /**
     * Both balances stay 0.0 if the cached balance is missing, so no positive amount can pass the
     * balance checks in onSuccess.
     */
    double piBalance;
    double reservedAmount;
    double usdBalance;
    float parsedAmount;
    String email;
    TransferUserParams transferParams;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transfer_account);
        // Binding must follow setContentView, since the binder finds each view inside the content
        // just set.
        ButterKnife.bind(this);
        init();
    }

    public void init() {
        transType = getIntent().getIntExtra("transType", 0);
        transferParams = (TransferUserParams) getIntent().getSerializableExtra("Params");

        // Without Params, the name and address views keep their layout text, and address stays
        // null when it is handed to loadRoundHead below.
        if (transferParams != null) {
            address = transferParams.address;
            nickName = transferParams.nickName;
            tvUsername.setText(nickName);
            tvEmail.setText(email);
            tvAddress.setText(address);
        }
        AppUtils.loadRoundHead(address, imgHead);

        titleBar.setOnBackListener(this);
        etAmount.addTextChangedListener(amountWatcher);
        edAddress.addTextChangedListener(addressWatcher);

        // Mode 1 swaps the fixed address line for the choose-friend prompt. Otherwise the
        // friend-picker row is hidden, so only the fixed address shows.
        if (transType == 1) {
            tvAddress.setVisibility(View.GONE);
            tvChoosepeople.setVisibility(View.VISIBLE);
        } else {
            llToUser.setVisibility(View.GONE);
        }
        // Confirm starts disabled; onSuccess enables it after a passing amount and balance check.
        AppUtils.getInstance().setButtonEnabled(btnConfirm, false);
        titleBar.setOnBackListener(this);

        // A null anywhere in the cached balance chain throws on the first read. The catch leaves
        // both balances at 0.0 and both balance labels at their layout text.
        try {
            piBalance = balanceInfo.data.account.piBalance;
            usdBalance = balanceInfo.data.account.usdBalance;
            tvBalanceType.setText(getString(R.string.my_paiBalance));
            // Only the π balance is displayed at start, matching the PAI default held in
            // currencyType.
            tvBalance.setText(AppUtils.getInstance().formatUpTo4DecimalsStr(balanceInfo.data.account.piBalance + ""));
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    @Override
    public void onTitleBarLeftClick(TitleBar titleBar) {
        super.onTitleBarLeftClick(titleBar);
        finish();
    }

    public void checkAccount(String account) {
        // The 2 passed here is the request code that the account-check branch of onSuccess
        // switches on; failures go to onError.
        NetRequests.checkAccount(account, "CHECKACCOUNT", 2, this);
    }

    @OnClick({R.id.btn_confirm, R.id.ll_choose, R.id.ll_toUser})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_choose:
                // A new popup is built on every tap. It is anchored under whichever recipient view
                // init left visible, offset 20 pixels right and down.
                PopupWindow pop = createCurrencyPopup();
                if (transType == 1) {
                    pop.showAsDropDown(llToUser, 20, 20);
                } else {
                    pop.showAsDropDown(tvAddress, 20, 20);
                }
                break;
            case R.id.ll_toUser:
                // Started with request code 1. The picker answers with result code 1 and the
                // chosen Params, which onActivityResult handles.
                Intent it = new Intent(context, TransferChooseFriendsActivity.class);
                startActivityForResult(it, 1);
                break;
            case R.id.btn_confirm:
                startPayment();
                break;
            default:
                break;
        }
    }

    public PopupWindow createCurrencyPopup() {
        // Inflated without a parent, so the popup's size comes from the WRAP_CONTENT values passed
        // below.
        View popupView = LayoutInflater.from(context).inflate(R.layout.common_listview, null);
        PopupWindow popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ListView listView = (ListView) popupView.findViewById(R.id.listView);
        listView.setOnItemClickListener(new TransferCurrencyItemClickListener(this, popupWindow));
        listView.setAdapter(new TransferCurrencyAdapter(this));
        // Outside-touchable with a background drawable set lets a tap outside reach the window,
        // and staying non-focusable leaves keyboard focus in the amount and address fields.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(false);
        return popupWindow;
    }

    public void startPayment() {
        Intent it = new Intent(this, PayActivity.class);
        PaymentParameters paymentParameters;
        // The two branches differ only in the recipient: the account-checked targetAddress in
        // friend mode, the displayed tvAddress text otherwise. The amount is sent as raw text,
        // such as "12.5". A fresh random UUID is generated on every call, so each confirm carries
        // a distinct identifier.
        if (1 == transType) {
            paymentParameters = new PaymentParameters(currencyType, etAmount.getText().toString(),
                    "", "1", // type为1
                    "", "", UUID.randomUUID().toString(), targetAddress, "", "");
            it.putExtra("nickName", nickName);
        } else {
            paymentParameters = new PaymentParameters(currencyType, etAmount.getText().toString(),
                    "", "1", // type为1
                    "", "", UUID.randomUUID().toString(), tvAddress.getText().toString(), "", "");
            it.putExtra("nickName", nickName);
        }
        it.putExtra("paymentParameters", paymentParameters);
        // Request code 2; a RESULT_OK coming back from PayActivity closes this screen with OK in
        // onActivityResult.
        startActivityForResult(it, 2);
    }

    // requestCode 2 is the account check: shows the found user and enables the confirm button when amount and balance allow
    @Override
    public void onSuccess(Object result, int requestCode) {
        // Hidden first so the dialog closes whichever branch follows.
        hideLoadingDialog();
        Logger.event("requestCode=" + requestCode);
        switch (requestCode) {
            // Request code 1 only toasts the server's outcome and changes no field or view state
            // here.
            case 1: {
                BaseEntity baseInfo = (BaseEntity) result;
                if (baseInfo.isSuccess()) {
                    ToastUtils.showToast("SUCCESS");
                } else
                    ToastUtils.showToast(baseInfo.getMsg());
            }
            break;
            case 2: {
                CheckAccountInfo checkAccountInfo = (CheckAccountInfo) result;
                Logger.event("isSuccess=" + checkAccountInfo.isSuccess());
                if (checkAccountInfo.isSuccess()) {
                    // These fields drive startPayment in friend mode, so a later confirm pays this
                    // address and passes this name.
                    targetAddress = checkAccountInfo.data.address;
                    nickName = checkAccountInfo.data.username;
                    Logger.event("checkAddress:" + targetAddress);

                    AppUtils.loadRoundHead(targetAddress, imgHead);
                    tvEmail.setText(checkAccountInfo.data.mobile);
                    tvUsername.setText(nickName);

                    // Double.parseDouble throws on an empty or non-numeric amount such as "" or
                    // "1,5". The catch then leaves the button in its previous state.
                    try {
                        address = edAddress.getText().toString();
                        amountText = etAmount.getText().toString();
                        amountValue = Double.parseDouble(amountText);
                        currency = tvTransCurrency.getText().toString();

                        // Worked example in friend mode: with USD shown, usdBalance 10, an amount
                        // of 5 and a non-empty targetAddress, confirm is enabled; an amount of 0
                        // or 12, or an empty address, disables it. A label other than "π" or "USD"
                        // matches neither test and leaves currencyType and the button unchanged.
                        if (transType == 1) {
                            if (currency.equals("USD")) {
                                currencyType = "USD";
                                if (amountValue > 0 && usdBalance >= amountValue && !TextUtils.isEmpty(targetAddress)) {
                                    AppUtils.getInstance().setButtonEnabled(btnConfirm, true);
                                } else if (usdBalance < amountValue && TextUtils.isEmpty(targetAddress)) {
                                    AppUtils.getInstance().setButtonEnabled(btnConfirm, false);
                                } else {
                                    AppUtils.getInstance().setButtonEnabled(btnConfirm, false);
                                }
                            }
                            // Tested separately from USD, so a label can match at most one of the
                            // two blocks.
                            if (currency.equals("π")) {
                                currencyType = "PAI";
                                if (amountValue > 0 && piBalance >= amountValue && !TextUtils.isEmpty(targetAddress)) {
                                    AppUtils.getInstance().setButtonEnabled(btnConfirm, true);
                                } else if (piBalance < amountValue && TextUtils.isEmpty(targetAddress)) {
                                    AppUtils.getInstance().setButtonEnabled(btnConfirm, false);
                                } else {
                                    AppUtils.getInstance().setButtonEnabled(btnConfirm, false);
                                }
                            }
                        } else {
                            // Outside friend mode, the recipient test uses the typed edAddress
                            // text read above instead of targetAddress.
                            if (currency.equals("USD")) {
                                currencyType = "USD";
                                if (amountValue > 0 && usdBalance >= amountValue && !TextUtils.isEmpty(address)) {
                                    AppUtils.getInstance().setButtonEnabled(btnConfirm, true);
                                } else {
                                    AppUtils.getInstance().setButtonEnabled(btnConfirm, false);
                                }
                            }
                            if (currency.equals("π")) {
                                currencyType = "PAI";
                                if (amountValue > 0 && piBalance >= amountValue && !TextUtils.isEmpty(address)) {
                                    AppUtils.getInstance().setButtonEnabled(btnConfirm, true);
                                } else {
                                    AppUtils.getInstance().setButtonEnabled(btnConfirm, false);
                                }
                            }
                        }
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }

                } else {
                    // A failed check clears the recipient and disables confirm, so the previous
                    // recipient is not reused by startPayment.
                    targetAddress = "";
                    nickName = "";
                    tvEmail.setText(getString(R.string.showAfter));
                    tvUsername.setText(getString(R.string.userName));
                    imgHead.setImageResource(R.drawable.iv_default_round_head);
                    AppUtils.getInstance().setButtonEnabled(btnConfirm, false);
                }
            }
            break;
            default:
                break;
        }
    }

    @Override
    public void onError(VolleyError error, int requestCode) {
        // A network failure only closes the loading dialog and toasts a message derived from the
        // Volley error; fields and button state are left as they were.
        hideLoadingDialog();
        ToastUtils.showToast(ErrorMessages.getErrorMessage(error, context));

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is checked before requestCode, so RESULT_OK from any screen started here also
        // ends this one and passes OK to whoever started it.
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        } else if (resultCode == 1) {
            // This local shadows the field, so the transferParams read in init stays unchanged.
            TransferUserParams transferParams = (TransferUserParams) data.getSerializableExtra("Params");
            if (transferParams != null) {
                edAddress.setText(transferParams.address);
                tvUsername.setText(transferParams.nickName);
                AppUtils.loadRoundHead(transferParams.address, imgHead);
            }
        }
    }
}
