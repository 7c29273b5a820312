/*
 * Lets the user create a withdrawal order: enter an amount, pick a currency from a popup, pick a
 * receiving account on another screen, and add an optional note of up to 120 characters. Text
 * watchers and account events call checkInput, which enables the Next button only when the form
 * passes. Next re-validates, enforces a minimum amount of about 100 and sends the order through
 * NetRequests. A successful response clears the form and opens PayActivity with the order's
 * payment parameters. Currency loading and showing the popup go through a Handler and the message
 * codes at the end of the class.
 */
package com.calvetor.fragment.sharetrading;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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
import com.calvetor.activity.mine.AddAccountActivity;
import com.calvetor.activity.other.PayActivity;
import com.calvetor.activity.sharetrading.ChooseShareTradingPersonActivity;
import com.calvetor.adapter.PayTypeAdapter;
import com.calvetor.base.BaseEvent;
import com.calvetor.base.BaseFragment;
import com.calvetor.entitys.PayOrderParameters;
import com.calvetor.entitys.sharetransaction.CreateWithdrawOrderInfo;
import com.calvetor.event.AccountEvent;
import com.calvetor.event.ChooseTradingEvent;
import com.calvetor.net.ErrorMessages;
import com.calvetor.net.NetRequests;
import com.calvetor.net.RequestCallback;
import com.calvetor.utils.AppUtils;
import com.calvetor.utils.ToastUtils;
import com.calvetor.utils.UserCache;
import com.calvetor.view.ClearEditText;
import com.calvetor.view.SelectPopup;

import de.greenrobot.event.EventBus;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Results of NetRequests.createWithdrawOrder arrive here through onSuccess and onError.
 */
public class CreateWithdrawFragment extends BaseFragment implements RequestCallback {

    @Bind(R.id.et_amount)
    ClearEditText etAmount;//提现金额
    @Bind(R.id.tv_currency)
    TextView tvCurrency;//币种

    @Bind(R.id.et_description)
    EditText etDescription;
    @Bind(R.id.btn_next)
    Button btnNext;
    @Bind(R.id.tv_inputNum)
    TextView tvInputNum;//输入的个数
    @Bind(R.id.scrollView)
    ScrollView scrollView;
    @Bind(R.id.drawRoot)
    LinearLayout drawRoot;
    @Bind(R.id.tv_accountName)
    TextView tvAccountName;
    @Bind(R.id.btn_modify)
    Button btnModify;
    @Bind(R.id.tv_accountNum)
    TextView tvAccountNum;//账号
    @Bind(R.id.iv_cDownArrow)
    ImageView ivCDownArrow;
    @Bind(R.id.rl_chooseCurrency)
    RelativeLayout rlChooseCurrency;
    /**
     * Set in onAttach. If the host is not a RechargeOrDrawActivity, the cast error is caught and
     * the field stays null.
     */
    private RechargeOrDrawActivity rechargeActivity;
    /**
     * Filled by loadCurrencyList and handed to the popup's adapter. The currency popup opens only
     * while it is non-empty.
     */
    List<String> currencyList = new ArrayList<>();
    private PayTypeAdapter currencyAdapter;
    SelectPopup chooseCurrencyPopup;
    /**
     * Empty until an AccountEvent supplies an id. resetForm does not clear it, so a later order
     * reuses the last id unless a new event arrives.
     */
    private String accountId = "";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_create_withdraw;
    }

    @Override
    protected void initViews(View view) {
        initListeners();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            rechargeActivity = (RechargeOrDrawActivity) activity;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    //禁用下一步按钮，注册事件并添加输入监听
    private void initListeners() {
        // Disabling Next first means the button starts disabled even before any watcher has fired.
        setNextButtonEnabled(false);
        // The register here is paired with the unregister in onDestroyView, so events are received
        // only while the view exists.
        EventBus.getDefault().register(this);
        etAmount.addTextChangedListener(amountWatcher);
        etDescription.addTextChangedListener(new DescriptionLimitWatcher());
    }

    @Override
    public void lazyLoad() {
        super.lazyLoad();
        // Posting a message instead of calling loadCurrencyList directly defers the load to the
        // handler's looper, after lazyLoad returns.
        handler.sendMessage(Message.obtain(handler, FRAGMENT_PUBLIC_LOAD));
    }

    //加载币种列表
    private void loadCurrencyList() {
        try {
            List<String> listCurrency = UserCache.getCurrencyNames();
            // A null or empty cache result leaves the previous contents of currencyList in place,
            // instead of wiping it.
            if (listCurrency != null && listCurrency.size() > 0) {
                currencyList.clear();
                for (String s : listCurrency) {
                    currencyList.add(s);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        // Unregistering here stops onEventMainThread from touching fields that ButterKnife.unbind
        // has just set to null.
        EventBus.getDefault().unregister(this);


    }

    @Override
    public void onEventMainThread(BaseEvent event) {
        super.onEventMainThread(event);
        try {
            if (event instanceof AccountEvent) {
                AccountEvent accountEvent = (AccountEvent) event;
                String accountType = "";
                // Type 1, 2 and 3 map to the debit card, Alipay and WeChat labels. Any other type
                // leaves accountType empty, so the name label and the modify button keep their
                // text.
                switch (accountEvent.getDataBean().accountType) {
                    case 1:
                        accountType = context.getResources().getString(R.string.Debit_Card);
                        break;
                    case 2:
                        accountType = context.getResources().getString(R.string.Alipay);
                        break;
                    case 3:
                        accountType = context.getResources().getString(R.string.WeChats);
                        break;
                }
                if (!TextUtils.isEmpty(accountType)) {
                    tvAccountName.setText(accountType);
                }
                if (!TextUtils.isEmpty(accountEvent.getDataBean().accountNumber)) {
                    tvAccountNum.setText("(" + accountEvent.getDataBean().accountNumber + ")");
                }
                if (!TextUtils.isEmpty(accountType) && !TextUtils.isEmpty(accountEvent.getDataBean().accountNumber)) {
                    btnModify.setText(context.getResources().getString(R.string.modify));
                }
                // The id is taken even when type and number are empty, and checkInput is then
                // rerun so Next reflects the new account.
                accountId = accountEvent.getDataBean().id;
                checkInput();

            }
            if (event instanceof ChooseTradingEvent) {
                ChooseTradingEvent chooseTradingEvent = (ChooseTradingEvent) event;
                // Action 21 opens the trading-person chooser for this order with chooseType 2,
                // then finishes the hosting activity.
                if (chooseTradingEvent.getAction() == 21) {
                    Intent intent = new Intent(context, ChooseShareTradingPersonActivity.class);
                    intent.putExtra("fromIndex", 21);
                    intent.putExtra("orderId", chooseTradingEvent.getOrderId());
                    intent.putExtra("chooseType", 2);
                    startActivity(intent);
                    rechargeActivity.finish();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.btn_next, R.id.rl_chooseCurrency, R.id.btn_modify, R.id.et_description})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_next:
                // checkInput is rerun on tap so a stale enabled state cannot submit an incomplete
                // form. Clicks on et_description reach this method but match no case.
                if (checkInput()) {
                    submitWithdraw();
                }
                break;
            case R.id.rl_chooseCurrency:
                if (currencyList.size() > 0) {
                    // The popup is only shown when there is at least one currency.
                    handler.sendMessage(Message.obtain(handler, FRAGMENT_PUBLIC_SHOW_CHOOSE_CURRENCY_POP_LAYOUT));
                }
                break;
            case R.id.btn_modify:
                modifyAccount();
                break;
        }
    }

    /**
     * 修改账号信息
     */
    private void modifyAccount() {
        // Blocks the account page while the currency label still shows the chooseReceiveCurrency
        // or depositCurrencyPrompt prompt.
        if(tvCurrency.getText().toString().equals(context.getResources().getString(R.string.chooseReceiveCurrency ))
                || tvCurrency.getText().toString().equals(context.getResources().getString(R.string.depositCurrencyPrompt))){
            ToastUtils.showToast(context.getResources().getString(R.string.chooseReceiveCurrency ));
            return;
        }
        // The currency label is sent under two keys, currency and titleCurrency. The chosen
        // account comes back later as an AccountEvent.
        Intent intent = new Intent(context, AddAccountActivity.class);
        intent.putExtra("currency", tvCurrency.getText().toString());
        intent.putExtra("titleCurrency", tvCurrency.getText().toString());
        startActivity(intent);
    }

    /**
     * 检查输入值
     */
    final boolean checkInput() {
        // Any failure path also disables Next, so the return value and the button state always
        // agree.
        String inputCount = etAmount.getText().toString().trim();
        if (TextUtils.isEmpty(inputCount) || AppUtils.parseDoubleOrZero(inputCount) <= 0) {
            setNextButtonEnabled(false);
            return false;
        }

        // The label still shows the depositCurrencyPrompt text after resetForm, and that counts as
        // no currency chosen.
        if (tvCurrency.getText().toString().equals(context.getResources().getString(R.string.depositCurrencyPrompt))) {
            setNextButtonEnabled(false);
            return false;
        }

        String accountName = tvAccountName.getText().toString();
        String accountNumber = tvAccountNum.getText().toString();
        // This rejects only when all three are empty, so any one of the account name, the account
        // number or accountId lets the check pass.
        if (TextUtils.isEmpty(accountName.trim()) && TextUtils.isEmpty(accountNumber) && TextUtils.isEmpty(accountId)) {
            setNextButtonEnabled(false);
            return false;
        }

        setNextButtonEnabled(true);
        return true;
    }

    private void submitWithdraw() {
        String amount = etAmount.getText().toString().trim();
        try {
            double count = Double.parseDouble(amount);
            // The amount 99.99 is rejected and 100 or 99.9995 pass. Text that does not parse gets
            // the same toast through the catch.
            if (count < 99.999) {
                ToastUtils.showToast(context.getResources().getString(R.string.withdrawalMustGreaterThan100));
                return;
            }
        } catch (Exception e) {
            ToastUtils.showToast(context.getResources().getString(R.string.withdrawalMustGreaterThan100));
            return;
        }
        String currency = tvCurrency.getText().toString();
        String message = etDescription.getText().toString();


        //开始请求
        startLoading();
        // startLoading shows the loading state before the request, and both onSuccess and onError
        // hide it first.
        NetRequests.createWithdrawOrder(amount, currency, accountId, message, "", "createDrawOrder", 1, this);
    }

    /**
     * 设置按钮可用或不可用
     */
    public void setNextButtonEnabled(boolean enable) {
        // Besides toggling enabled, the button gets its colours set directly: the tab_text_sel
        // background with white text when on, a gray background with the tab_text_nor text colour
        // when off.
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

    @Override
    public void onSuccess(Object resultBean, int tag) {
        try {
            // The dialog is hidden before the cast, so a malformed response caught below still
            // clears the loading state.
            hideLoadingDialog();
            CreateWithdrawOrderInfo responseInfo = (CreateWithdrawOrderInfo) resultBean;
            if (responseInfo.isSuccess()) {
                // The form is cleared before PayActivity opens, so returning from payment shows an
                // empty form.
                resetForm();
                PayOrderParameters parameters = new PayOrderParameters();
                // The numeric amount is turned into a string before formatting, and fromIndex 21
                // tells PayActivity this payment is a withdrawal.
                parameters.setAmount(AppUtils.getInstance().formatUpTo2DecimalsStr(responseInfo.data.amount + ""));
                parameters.setCurrency(responseInfo.data.currency);
                parameters.setPaymentId(responseInfo.data.cashPaymentOrder.payId);
                parameters.setOrderId(responseInfo.data.id);
                parameters.setTitle(context.getResources().getString(R.string.withdraw));


                Intent intent = new Intent(context, PayActivity.class);
                intent.putExtra("fromIndex", 21);
                intent.putExtra("payOrderParameters", parameters);
                startActivity(intent);
            } else if (responseInfo.isFailed()) {
                ToastUtils.showToast(responseInfo.getMsg());
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(VolleyError error, int tag) {
        try {
            hideLoadingDialog();

            // ErrorMessages turns the Volley error into display text for the current context.
            String errorMessage = ErrorMessages.getErrorMessage(error, context);
            ToastUtils.showToast(errorMessage);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private TextWatcher amountWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Re-validates on every keystroke so Next tracks the amount as it is typed.
            checkInput();
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    /**
     * 描述输入长度监听
     */
    private class DescriptionLimitWatcher implements TextWatcher {
        /**
         * Holds the CharSequence passed before the change. afterTextChanged compares its length
         * with maxLength.
         */
        private CharSequence temp;
        private int selectionStart;
        private int selectionEnd;
        private final int maxLength = 120;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            temp = s;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The description is not validated, but checkInput is rerun here too.
            checkInput();
            // Shows the live count against the limit, such as 37/120.
            tvInputNum.setText(s.length() + "/" + maxLength);
        }

        @Override
        public void afterTextChanged(Editable s) {
            selectionStart = etDescription.getSelectionStart();
            selectionEnd = etDescription.getSelectionEnd();
            // When the text exceeds 120 characters, the character before the cursor is removed and
            // the text is set again. The delete runs this watcher again, which moves selectionStart
            // back onto the removed character, so the cursor returns there.
            if (temp.length() > maxLength) {
                ToastUtils.showToast(R.string.edit_input_limit);
                s.delete(selectionStart - 1, selectionEnd);
                int tempSelection = selectionStart;
                etDescription.setText(s);
                etDescription.setSelection(tempSelection);
            }
        }
    }

    /**
     * 重置表格
     */
    private void resetForm() {
        etAmount.setText("");
        etAmount.requestFocus();
        etDescription.setText("");
        tvAccountName.setText("");
        tvAccountNum.setText("");
        // Putting back the prompt text makes checkInput fail until a currency is chosen again.
        tvCurrency.setText(context.getResources().getString(R.string.depositCurrencyPrompt));
    }

    /**
     * This field is initialised before any method runs, so lazyLoad and onClick can always post to
     * it.
     */
    private Handler handler = new FragmentHandler(this);
    private AdapterView.OnItemClickListener onItemClickListener = new CreateWithdrawCurrencyItemClickListener(this);
    private class FragmentHandler extends Handler {
        private WeakReference<CreateWithdrawFragment> fragmentRef;

        public FragmentHandler(CreateWithdrawFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The weak reference lets the fragment be collected while messages are queued. A
            // message that arrives after collection is dropped.
            CreateWithdrawFragment fragment = fragmentRef.get();
            if (fragment != null) {
                fragment.dispatchMessage(msg);
            }
        }
    }
    private void dispatchMessage(Message msg) {
        switch (msg.what) {
            case FRAGMENT_PUBLIC_LOAD:
                loadCurrencyList();
                break;
            case FRAGMENT_PUBLIC_SHOW_CHOOSE_CURRENCY_POP_LAYOUT:
                // The adapter and popup are rebuilt on every show, so they reflect the current
                // currencyList.
                currencyAdapter = new PayTypeAdapter(context, currencyList);
                chooseCurrencyPopup = new SelectPopup(context, currencyAdapter, onItemClickListener);
                // The popup is anchored to the activity's createOrderMain view, not to a view
                // inside this fragment.
                chooseCurrencyPopup.show(activity.findViewById(R.id.createOrderMain));
                break;

        }
    }
    /**
     * Message codes for dispatchMessage.
     */
    public static final int FRAGMENT_PUBLIC_LOAD = 0x0001;
    public static final int FRAGMENT_PUBLIC_SHOW_CHOOSE_CURRENCY_POP_LAYOUT = 0x0002;
}
