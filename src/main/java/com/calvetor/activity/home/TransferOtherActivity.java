/*
 * Lets the user send π or USD to another user. onCreate binds the views, reads the cached balances
 * and starts with the confirm button disabled. A recipient comes from one of two paths. The friend
 * picker's result sets chooserState to 1 and fills the address. An account check with request id 2
 * fills the recipient fields in onSuccess and enables confirm only for a positive amount within
 * the chosen currency's balance and a known recipient address. Confirm either opens PayActivity
 * directly or first shows a confirmation dialog. Both child activities use request code 1, so
 * onActivityResult tells their results apart by result code.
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
import com.calvetor.utils.ToastUtils;
import com.calvetor.utils.UserCache;
import com.calvetor.view.SimpleDialog;
import com.calvetor.view.TitleBar;
import com.calvetor.view.roundedimageview.RoundedImageView;

import java.util.UUID;

public class TransferOtherActivity extends BaseActivity implements RequestCallback {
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
    @Bind(R.id.ed_address)
    EditText edAddress;
    @Bind(R.id.tv_choosepeople)
    TextView tvChoosepeople;
    @Bind(R.id.ll_toUser)
    LinearLayout llToUser;
    @Bind(R.id.tv_transCurrency)
    TextView tvTransCurrency;
    @Bind(R.id.ll_choose)
    LinearLayout llChoose;
    @Bind(R.id.et_amount)
    EditText etAmount;
    @Bind(R.id.ll_)
    LinearLayout ll;
    @Bind(R.id.tv_balanceType)
    TextView tvBalanceType;
    @Bind(R.id.tv_balance)
    TextView tvBalance;
    @Bind(R.id.ll_balance)
    LinearLayout llBalance;
    @Bind(R.id.unMatch)
    TextView unMatch;
    @Bind(R.id.btn_confirm)
    Button btnConfirm;
    private String address;
    private String nickName;
    private String email;
    String recipientAddress;
    /**
     * Display labels; onSuccess compares the label shown in tvTransCurrency against exactly these
     * two strings.
     */
    String[] currencies = {"π", "USD"};
    /**
     * 余额信息
     */
    BalanceInfo balanceInfo = UserCache.getBalanceInfo();
    /**
     * Filled from balanceInfo in initView; if the cached info or any nested part is null, it stays
     * 0.0, and every positive amount then fails the balance check.
     */
    double piBalance;
    double usdBalance;
    String currency;
    /**
     * 0 until onActivityResult sees result code 1; while it is 1, confirm skips the dialog and
     * pays at once.
     */
    int chooserState;
    float floatValue;
    /**
     * Currency code placed in PaymentParameters: "PAI" when the label is π, "USD" when it is USD.
     * The default matches π, which initView shows first.
     */
    String currencyType = "PAI";
    TextWatcher addressWatcher = new AddressTextWatcher(this);
    String amountText;
    TextWatcher amountWatcher = new TransferOtherAmountWatcher(this);
    double amountValue;
    String memo;
    String note;
    double amount;
    /**
     * Taken from the launching intent's "Params" extra and may be null.
     */
    TransferUserParams userParams;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transfer_other);
        ButterKnife.bind(this);
        initView();
    }

    public void initView() {

        // When the extra is absent, the header keeps whatever the layout shows.
        userParams = (TransferUserParams) getIntent().getSerializableExtra("Params");
        if (userParams != null) {
            address = userParams.address;
            nickName = userParams.nickName;
            tvUsername.setText(nickName);
            tvEmail.setText(email);
        }
        // Runs even without userParams, in which case address is still null.
        AppUtils.loadRoundHead(address, imgHead);
        /*编辑框监听*/
        titleBar.setOnBackListener(this);
        etAmount.addTextChangedListener(amountWatcher);
        edAddress.addTextChangedListener(addressWatcher);

        /*按钮状态*/
        AppUtils.getInstance().setButtonEnabled(btnConfirm, false);
        titleBar.setOnBackListener(this);
        // The chain through balanceInfo.data.account throws NullPointerException when no balance
        // is cached. The catch leaves both balances at 0.0 and the balance label unset.
        try {
            piBalance = balanceInfo.data.account.piBalance;
            usdBalance = balanceInfo.data.account.usdBalance;
            // π is the default currency, so its balance is shown first.
            tvBalanceType.setText(getString(R.string.my_paiBalance));
            tvBalance.setText(AppUtils.getInstance().formatUpTo4DecimalsStr(balanceInfo.data.account.piBalance + ""));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void checkAccount(String content) {
        // The 2 passed as request id routes the reply to case 2 of onSuccess, or to onError on
        // failure.
        NetRequests.checkAccount(content, "CHECKACCOUNT", 2, this);
    }

    /**
     * 跳转到支付页面
     */
    public void startPayment() {
        Intent intent = new Intent(this, PayActivity.class);
        // The amount is sent as the raw text of etAmount. Each call makes a new random UUID, so a
        // repeated tap produces a different value. recipientAddress is whatever the last account
        // check set.
        PaymentParameters paymentParameters = new PaymentParameters(currencyType, etAmount.getText().toString(), "", "1", "",
                "", UUID.randomUUID().toString(), recipientAddress, "", "");
        intent.putExtra("nickName", nickName);
        intent.putExtra("paymentParameters", paymentParameters);
        // Request code 1 is also used for the friend picker, so onActivityResult separates the two
        // by result code only.
        startActivityForResult(intent, 1);

    }

    @OnClick({R.id.ll_toUser, R.id.ll_choose, R.id.btn_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_toUser://选择用户
                Intent intent = new Intent(context, TransferChooseFriendsActivity.class);
                startActivityForResult(intent, 1);

                break;
            case R.id.ll_choose://选择币种
                // A fresh popup is built on every tap and shown below llToUser, shifted 20 px
                // right and 20 px down.
                createCurrencyPopup().showAsDropDown(llToUser, 20, 20);
                break;
            case R.id.btn_confirm:
                // Once a friend was picked (chooserState 1), confirm goes straight to payment.
                // Otherwise a dialog first repeats the recipient, amount and currency label, e.g.
                // nickName, then "10", then "USD".
                if (chooserState == 1) {
                    startPayment();
                }else {
                    new SimpleDialog(this)
                            .setTitle(getString(R.string.confirmTransfer))
                            .setMessage(getString(R.string.toUser) + nickName + getString(R.string.transfer) + etAmount.getText().toString()+ tvTransCurrency.getText().toString() + "?" + "\n" + nickName + "(" + tvEmail.getText().toString() + ")")
                            .setCancelText(getString(R.string.Cancel))
                            .setCancelListener(new TransferOtherCancelListener(this))
                            .setConfirmListener(new TransferOtherConfirmCallback(this))
                            .show();
                }
                break;
        }
    }

    public PopupWindow createCurrencyPopup() {
        final View view = LayoutInflater.from(context).inflate(R.layout.common_listview, null);
        final PopupWindow popup = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ListView listView = (ListView) view.findViewById(R.id.listView);
        // The item listener receives the popup so it can act on this particular instance.
        listView.setOnItemClickListener(new TransferOtherCurrencyClickListener(this, popup));
        listView.setAdapter(new TransferOtherCurrencyAdapter(this));
        //点击弹窗外部区域时关闭弹窗
        popup.setOutsideTouchable(true);
        // On older Android versions, a touch outside the popup dismisses it only when a background
        // drawable is set, which is why an empty BitmapDrawable is used.
        popup.setBackgroundDrawable(new BitmapDrawable());
        // Not focusable, so the popup does not take key focus from the activity.
        popup.setFocusable(false);
        return popup;
    }

    @Override
    public void onSuccess(Object result, int ID) {
        // Dismissed first for every request id, before the result is checked.
        hideLoadingDialog();
        switch (ID) {
            case 2:
                // Reply to checkAccount, matching the id 2 passed there.
                CheckAccountInfo checkAccountInfo = (CheckAccountInfo) result;
                if (checkAccountInfo.isSuccess()) {
                    recipientAddress = checkAccountInfo.data.address;
                    nickName = checkAccountInfo.data.username;
                    // The mobile field from the reply is shown in the tvEmail view.
                    tvEmail.setText(checkAccountInfo.data.mobile);
                    tvUsername.setText(nickName);
                    AppUtils.loadRoundHead(recipientAddress, imgHead);
                    try {
                        address = edAddress.getText().toString();
                        amountText = etAmount.getText().toString();
                        // parseDouble throws for empty or non-numeric text such as "". The catch
                        // then skips the button update, so the button keeps its previous state.
                        amount = Double.parseDouble(amountText);
                        currency = tvTransCurrency.getText().toString();
                        AppUtils.loadRoundHead(address, imgHead);
                        // Example: with label USD, amount 5, usdBalance 10 and a non-empty
                        // recipientAddress, the button is enabled; with amount 12 or 0, it is
                        // disabled. A label other than USD or π leaves the button and currencyType
                        // unchanged.
                        if (currency.equals("USD")) {
                            currencyType = "USD";
                            if (amount > 0 && usdBalance >= amount && !TextUtils.isEmpty(recipientAddress)) {
                                AppUtils.getInstance().setButtonEnabled(btnConfirm, true);
                            } else if (usdBalance < amount && TextUtils.isEmpty(recipientAddress)) {
                                AppUtils.getInstance().setButtonEnabled(btnConfirm, false);
                            } else {
                                AppUtils.getInstance().setButtonEnabled(btnConfirm, false);
                            }
                        }
                        if (currency.equals("π")) {
                            currencyType = "PAI";
                            if (amount > 0 && piBalance >= amount && !TextUtils.isEmpty(recipientAddress)) {
                                AppUtils.getInstance().setButtonEnabled(btnConfirm, true);
                            } else if (piBalance < amount && TextUtils.isEmpty(recipientAddress)) {
                                AppUtils.getInstance().setButtonEnabled(btnConfirm, false);
                            } else {
                                AppUtils.getInstance().setButtonEnabled(btnConfirm, false);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // A failed check resets the recipient to placeholders and disables confirm, so
                    // the earlier recipient cannot be paid.
                    recipientAddress = "";
                    nickName = "";
                    tvEmail.setText(getString(R.string.showAfter));
                    tvUsername.setText(getString(R.string.userName));
                    imgHead.setImageResource(R.drawable.iv_default_round_head);
                    AppUtils.getInstance().setButtonEnabled(btnConfirm, false);
                }
                break;
            case 1:
                // Result for id 1: shows "SUCCESS" or the server's message; the button state is
                // not touched.
                BaseEntity baseEntity = (BaseEntity) result;
                if (baseEntity.isSuccess()) {
                    ToastUtils.showToast("SUCCESS");
                }else{
                    ToastUtils.showToast(baseEntity.getMsg());
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onError(VolleyError error, int ID) {
        // Applies to every request id; the button keeps its current state.
        hideLoadingDialog();
        ToastUtils.showToast(ErrorMessages.getErrorMessage(error, context));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // RESULT_OK (-1) clears both inputs; result code 1 is a different value and carries a
        // chosen user in the "Params" extra.
        if (resultCode == RESULT_OK) {
            edAddress.setText("");
            etAmount.setText("");
        } else if(resultCode == 1){
            // Set before the null check, so confirm skips the dialog even when the extra is
            // missing.
            chooserState = 1;
           TransferUserParams params = (TransferUserParams) intent.getSerializableExtra("Params");
            if (params != null) {
                // setText triggers addressWatcher, just like typing into the field.
                edAddress.setText(params.address);
                tvUsername.setText(params.nickName);
                AppUtils.loadRoundHead(params.address, imgHead);
            }
        }
    }
}
