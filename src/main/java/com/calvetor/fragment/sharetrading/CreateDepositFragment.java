/*
 * Form for creating a deposit order. lazyLoad posts message 1, which fills currencyList and
 * payTypeList from UserCache. Taps on the currency and pay-type rows post message 2 or 3, which
 * open a SelectPopup anchored to the host activity's createOrderMain view. The text watchers
 * re-run validateInput to enable the next button. A tap on next validates, then submitDeposit
 * either redirects CNY with the paiKe label to PaiDepositActivity or sends createDepositOrder. On
 * success, onSuccess opens ChooseShareTradingPersonActivity. The popups and onSuccess need a
 * RechargeOrDrawActivity host.
 */
package com.calvetor.fragment.sharetrading;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.calvetor.R;
import com.calvetor.activity.home.RechargeOrDrawActivity;
import com.calvetor.activity.paideposit.PaiDepositActivity;
import com.calvetor.activity.sharetrading.ChooseShareTradingPersonActivity;
import com.calvetor.adapter.PayTypeAdapter;
import com.calvetor.base.BaseFragment;
import com.calvetor.entitys.sharetransaction.CreateDepositOrderInfo;
import com.calvetor.net.ErrorMessages;
import com.calvetor.net.NetRequests;
import com.calvetor.net.RequestCallback;
import com.calvetor.utils.AppUtils;
import com.calvetor.utils.ToastUtils;
import com.calvetor.utils.UserCache;
import com.calvetor.view.ClearEditText;
import com.calvetor.view.SelectPopup;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * As the RequestCallback, this fragment receives the createDepositOrder result in onSuccess or
 * onError. The request is sent with request code 1, and neither callback reads the code.
 */
public class CreateDepositFragment extends BaseFragment implements RequestCallback {

    @Bind(R.id.et_amount)
    ClearEditText etAmount;

    @Bind(R.id.tv_currency)
    TextView tvCurrency;

    @Bind(R.id.et_description)
    EditText etDescription;

    @Bind(R.id.btn_next)
    Button btnNext;

    @Bind(R.id.tv_payType)
    TextView tvPayType;

    @Bind(R.id.tv_inputNum)
    TextView tvInputNum;

    @Bind(R.id.scrollView)
    ScrollView scrollView;

    @Bind(R.id.depositRoot)
    LinearLayout depositRoot;

    @Bind(R.id.iv_cDownArrow)
    ImageView ivCDownArrow;

    @Bind(R.id.iv_pArrowDown)
    ImageView ivPArrowDown;

    @Bind(R.id.rl_chooseCurrency)
    RelativeLayout rlChooseCurrency;

    @Bind(R.id.rl_payType)
    RelativeLayout rlPayType;


    /**
     * Stays null when the host is not a RechargeOrDrawActivity, because the failed cast in
     * onAttach is only logged.
     */
    private RechargeOrDrawActivity rechargeActivity;
    private PayTypeAdapter payTypeAdapter;
    /**
     * PayTypeAdapter is reused to show currency names as well as pay types.
     */
    private PayTypeAdapter currencyAdapter;
    /**
     * Both lists are filled only by the loaders, and a row tap opens its popup only when the list
     * is non-empty.
     */
    List<String> currencyList = new ArrayList<>();
    List<String> payTypeList = new ArrayList<>();

    /**
     * A new popup and adapter are built each time a row is tapped, so each popup reflects the list
     * contents at that moment.
     */
    SelectPopup currencyPopup;
    SelectPopup payTypePopup;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_create_deposit;
    }

    @Override
    protected void initViews(View view) {
        initListeners();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // A host of any other type throws ClassCastException here, and the exception is
            // caught.
            rechargeActivity = (RechargeOrDrawActivity) activity;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding runs after super.onCreateView has produced the inflated view, so the @Bind
        // fields exist from this point on.
        ButterKnife.bind(this, view);
        return view;
    }

    private void initListeners() {
        // The next button starts disabled until validateInput passes.
        updateNextButton(false);

        etAmount.addTextChangedListener(amountWatcher);
        etDescription.addTextChangedListener(new DescriptionWatcher());
    }

    @Override
    public void lazyLoad() {
        super.lazyLoad();

        // The lists load when the handler processes message 1, not synchronously inside lazyLoad.
        handler.sendMessage(android.os.Message.obtain(handler, 1));
    }

    private Handler handler = new MessageHandler(this);

    /**
     * Forwards each message to processMessage only while the referenced fragment is still
     * reachable.
     */
    private class MessageHandler extends Handler {
        private WeakReference<CreateDepositFragment> fragmentRef;

        public MessageHandler(CreateDepositFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);

            CreateDepositFragment fragment = fragmentRef.get();
            if (fragment != null) {
                fragment.processMessage(msg);
            }
        }
    }

    /**
     * Message codes: 1 loads both lists, 2 shows the currency popup, 3 shows the pay-type popup.
     * Any other code is ignored.
     */
    private void processMessage(android.os.Message msg) {
        switch (msg.what) {
            case 1:
                loadCurrencyList();
                loadRemotePayTypes();
                break;
            case 2:
                currencyAdapter = new PayTypeAdapter(context, currencyList);
                currencyPopup = new SelectPopup(context, currencyAdapter, currencyItemClickListener);
                currencyPopup.show(rechargeActivity.findViewById(R.id.createOrderMain));
                break;
            case 3:
                payTypeAdapter = new PayTypeAdapter(context, payTypeList);
                payTypePopup = new SelectPopup(context, payTypeAdapter, payTypeItemClickListener);
                payTypePopup.show(rechargeActivity.findViewById(R.id.createOrderMain));
                break;
        }
    }


    /**
     * Replaces currencyList only when the cache returns a non-empty list. Otherwise the previous
     * contents stay, and any exception is only logged.
     */
    private void loadCurrencyList() {
        try {
            List<String> currencies = UserCache.getCurrencyNames();
            if (currencies != null && currencies.size() > 0) {
                currencyList.clear();
                currencyList.addAll(currencies);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Works like loadRemotePayTypes, but reads UserCache.getCnyPayMethods instead of the name
     * list.
     */
    final void loadLocalPayTypes() {
        try {
            List<String> payMethods = UserCache.getCnyPayMethods();
            if (payMethods != null && payMethods.size() > 0) {
                payTypeList.clear();
                payTypeList.addAll(payMethods);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * This is the pay-type source that message 1 uses.
     */
    final void loadRemotePayTypes() {
        try {
            List<String> payMethods = UserCache.getCnyPayMethodNames();
            if (payMethods != null && payMethods.size() > 0) {
                payTypeList.clear();
                payTypeList.addAll(payMethods);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onSuccess(Object response, int requestCode) {
        // The loading dialog is hidden before parsing, so it closes even when the cast below
        // fails.
        hideLoadingDialog();
        try {
            final CreateDepositOrderInfo info = (CreateDepositOrderInfo) response;
            if (info.isSuccess()) {
                Intent intent = new Intent(context, ChooseShareTradingPersonActivity.class);
                // The next screen receives the order id from the response along with fixed extras:
                // fromIndex 20 and chooseType 1.
                intent.putExtra("fromIndex", 20);
                intent.putExtra("orderId", info.data.id);
                intent.putExtra("chooseType", 1);
                startActivity(intent);
                // Closes the host activity after starting the next screen, so the form is not left
                // behind it.
                rechargeActivity.finish();
            } else {
                ToastUtils.showToast(info.getMsg());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(VolleyError error, int requestCode) {
        try {
            hideLoadingDialog();
            ToastUtils.showToast(ErrorMessages.getErrorMessage(error, context));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * et_description is listed but reaches the default branch, so tapping it does nothing here.
     */
    @OnClick({R.id.btn_next, R.id.rl_chooseCurrency, R.id.rl_payType, R.id.et_description})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_next:
                if (validateInput()) {
                    submitDeposit();
                }
                break;
            case R.id.rl_chooseCurrency:
                // With an empty list the tap is ignored, and no popup opens.
                if (currencyList.size() > 0) {
                    handler.sendMessage(android.os.Message.obtain(handler, 2));
                }
                break;
            case R.id.rl_payType:
                if (payTypeList.size() > 0) {
                    handler.sendMessage(android.os.Message.obtain(handler, 3));
                }
                break;
            default:
                break;
        }
    }

    /**
     * When true, validateInput skips the pay-type check and submitDeposit sends 6 instead of
     * mapping the chosen label. The currency popup sets it for BTC.
     */
    boolean payTypeLocked = false;

    /**
     * Returns true only when the amount parses above zero, the currency label differs from its
     * prompt, and, unless payTypeLocked is set, the pay-type label differs from its prompt. The
     * button state is updated to match. Example: amount "0" becomes 0.0, so the method returns
     * false at once. Amount "150" with a chosen currency and pay type enables the button.
     */
    final boolean validateInput() {
        String amount = etAmount.getText().toString().trim();
        if (TextUtils.isEmpty(amount)
                || AppUtils.parseDoubleOrZero(amount) <= 0) {
            updateNextButton(false);

            return false;
        }

        boolean enable = true;
        // 选择币种为空
        if (tvCurrency.getText().toString().equals(context.getResources().getString(R.string.depositCurrencyPrompt))) {
            enable = false;
        }

        // 未选择支付方式
        if (enable && !payTypeLocked && tvPayType.getText().toString().equals(context.getResources().getString(R.string.payTypePrompt))) {
            enable = false;
        }

        updateNextButton(enable);

        return enable;
    }

    /**
     * Enabled uses a tab_text_sel background with white text. Disabled uses btn_bg_gray with
     * tab_text_nor text.
     */
    public void updateNextButton(boolean enable) {
        if (enable) {
            btnNext.setEnabled(true);
            btnNext.setBackgroundColor(context.getResources().getColor(R.color.tab_text_sel));
            btnNext.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            btnNext.setEnabled(false);
            btnNext.setBackgroundColor(context.getResources().getColor(R.color.btn_bg_gray));
            btnNext.setTextColor(context.getResources().getColor(R.color.tab_text_nor));
        }
    }

    /**
     * Both popup item listeners are separate classes built from this fragment.
     */
    private AdapterView.OnItemClickListener currencyItemClickListener = new CreateDepositCurrencyItemClickListener(this);

    private AdapterView.OnItemClickListener payTypeItemClickListener = new CreateDepositPayTypeItemClickListener(this);

    // 提交存入订单
    private void submitDeposit() {
        String amount = etAmount.getText().toString().trim();
        String currencyType = tvCurrency.getText().toString();
        String payType = tvPayType.getText().toString();
        String memo = etDescription.getText().toString();

        // 1银行、2支付宝、3微信、4PayPal, 5 派客


        int payTypeId = 6;
        if (!payTypeLocked)
            payTypeId = getPayTypeCode(payType);

		/*
         * 此处判断，如果是人民币，且是派客，则调到派客充值流程
		 */
        if (currencyType.equalsIgnoreCase("CNY") && payType.equals(getString(R.string.paiKe))) {
            startActivity(
                    new Intent(activity, PaiDepositActivity.class)
                            .putExtra("amount", amount)
            );
            activity.finish();
            return;
        }

        // 0.0005 解决double 类型精度处理
        if ((Double.parseDouble(amount) + 0.0005) < 100) {
            ToastUtils.showToast(R.string.canNotBeLessThan100);
            return;
        }

        startLoading();
        // Sends the memo and an empty string, tagged "createDepositOrder" with request code 1. The
        // result returns to onSuccess or onError.
        NetRequests.createDepositOrder(amount, currencyType, payTypeId, memo, "", "createDepositOrder", 1, this);
    }


    /**
     * Maps a displayed pay-type label to its code by exact match against the localized strings.
     * Example: the Alipay string gives 2. A null name, or a label matching no string, gives 0.
     */
    public int getPayTypeCode(String name) {
        int code = 0;
        if (!TextUtils.isEmpty(name) || name != null) {
            String bank = context.getResources().getString(R.string.Bank);
            String alipay = context.getResources().getString(R.string.Alipay);
            String weChat = context.getResources().getString(R.string.WeChats);
            String payPal = context.getResources().getString(R.string.PayPal);
            String paiKe = context.getResources().getString(R.string.paiKe);
            if (name.equals(bank)) {
                code = 1;
            } else if (name.equals(alipay)) {
                code = 2;
            } else if (name.equals(weChat)) {
                code = 3;
            } else if (name.equals(payPal)) {
                code = 4;
            } else if (name.equals(paiKe)) {
                code = 5;
            }
        }
        return code;
    }


    private TextWatcher amountWatcher = new AmountWatcher(this);


    /**
     * Limits the memo to maxLength characters, shows a running count, and re-validates the form
     * after each edit.
     */
    private class DescriptionWatcher implements TextWatcher {

        private final int maxLength = 120;
        private CharSequence lastText;

        private int selectionStart;
        private int selectionEnd;

        public DescriptionWatcher() {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            lastText = s;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            validateInput();
            // The counter shows current length over the limit, for example "37/120".
            tvInputNum.setText(s.length() + "/" + maxLength);
        }

        @Override
        public void afterTextChanged(Editable s) {
            selectionStart = etDescription.getSelectionStart();
            selectionEnd = etDescription.getSelectionEnd();
            // Past the limit, shows a toast, deletes the character before the cursor through the
            // selection end, then writes the text back and restores the cursor.
            if (lastText.length() > maxLength) {
                ToastUtils.showToast(R.string.edit_input_limit);
                s.delete(selectionStart - 1, selectionEnd);
                int tempSelection = selectionStart;
                etDescription.setText(s);
                etDescription.setSelection(tempSelection);
            }
        }
    }
}
