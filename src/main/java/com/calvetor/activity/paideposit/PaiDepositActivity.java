/*
 * Deposit screen that converts a typed amount with a fetched rate. onCreate inflates and binds the
 * views, attaches the title, amount and currency listeners, prefills an amount extra and requests
 * the rate. RateResponseCallback stores the rate in rate and calls updateMark, which
 * AmountTextWatcher also calls on each positive amount. The confirm button opens PiDepositDialog
 * with the computed total, and PayPasswordListener places the deposit once a password is entered.
 */
package com.calvetor.activity.paideposit;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvetor.R;
import com.calvetor.base.BaseActivity;
import com.calvetor.net.NetRequests;
import com.calvetor.utils.AppUtils;
import com.calvetor.utils.UserCache;
import com.calvetor.view.ListPopupWindow2;
import com.calvetor.view.PiDepositDialog;
import com.calvetor.view.TitleBar;

import java.util.ArrayList;

public class PaiDepositActivity extends BaseActivity{

    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.tv_pai_username)
    TextView tvPaiUsername;
    @Bind(R.id.et_amount)
    EditText etAmount;
    @Bind(R.id.tv_mark)
    TextView tvMark;
    @Bind(R.id.btn_confirm)
    Button btnConfirm;
    @Bind(R.id.tv_currency)
    TextView tvCurrency;
    @Bind(R.id.ll_chooseCurrency)
    LinearLayout llChooseCurrency;
    @Bind(R.id.tv_text)
    TextView tvText;

    /**
     * A value of -1 means the rate has not arrived. updateMark and the USD branch of onClick skip
     * the conversion while it holds.
     */
    double rate = -1;

    /**
     * Built on the first tap of the currency chooser and reused after that.
     */
    ListPopupWindow2 currencyPopup;
    TextWatcher amountWatcher;

    View rootView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rootView = LayoutInflater.from(this).inflate(R.layout.activity_pai_deposit, null);
        setContentView(rootView);
        ButterKnife.bind(this);
        // The watchers are registered in initListeners first, so filling the amount from the extra in
        // initData runs AmountTextWatcher and can enable confirm.
        initListeners();
        initData();
    }

    private void initListeners() {
        titleBar.setOnBackListener(this);
        titleBar.setBtnListener(new OpenDepositListListener(this));
        amountWatcher = new AmountTextWatcher(this);
        etAmount.addTextChangedListener(amountWatcher);
        tvCurrency.addTextChangedListener(new CurrencyTextWatcher(this));
    }

    private void initData(){
        String depositAmount = getIntent().getStringExtra("amount");
        if (!TextUtils.isEmpty(depositAmount)) {
            etAmount.setText(depositAmount);
        }
        // RateResponseCallback hides this loading dialog on both success and error.
        startLoading();
        tvPaiUsername.setText(UserCache.getUserName()+"");
        NetRequests.getDepositRate("", 1, new RateResponseCallback(this));
    }

    /**
     * Writes a mark only for USD once the rate is known. The mark reads needTake plus "rate *
     * typed amount", then an explanation, then the product through formatFixed2, then "CNY". For
     * example, rate 6.5 and amount 10 give a product of 65 before formatting. A non-USD label
     * clears the mark, while an unknown rate leaves it untouched.
     */
    final void updateMark(){
        String currency = tvCurrency.getText().toString();
        if(!"USD".equals(currency)){
            tvMark.setText("");
        }else if(rate != -1){
            double num;
            try {
                // Text that does not parse clears the mark instead of showing a product.
                num = Double.parseDouble(etAmount.getText().toString());
            } catch (Exception e) {
                tvMark.setText("");
                return;
            }
            String firstStr = getString(R.string.needTake) +rate+" * "+etAmount.getText();
            String secondStr = getString(R.string.amountExplain);
            String endUsdNum = AppUtils.getInstance().formatFixed2(rate*num);
            String thirdStr = endUsdNum;
            String endStr = "CNY";
            SpannableString s = new SpannableString(firstStr+secondStr+thirdStr+endStr);
            // Each of the four pieces gets its own color and size, and the computed total is the
            // largest at 14.
            AppUtils.setColorAndSizeSpan(s, firstStr, R.color.text_grey_bb, 11);
            AppUtils.setColorAndSizeSpan(s, secondStr, R.color.text_grey_bb, 9);
            AppUtils.setColorAndSizeSpan(s, thirdStr, R.color.text_yellow_3a, 14);
            AppUtils.setColorAndSizeSpan(s, endStr, R.color.text_grey_bb, 10);
            tvMark.setText(s);
        }
    }

    @OnClick({R.id.ll_chooseCurrency,R.id.btn_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm:
                hideKeyboard();
                double currencyNum = 0;
                // " ? " stays as the shown total when the amount does not parse, or when USD is
                // selected and the rate is still -1.
                String endAmountStr = " ? ";

                try {
                    String currency = tvCurrency.getText().toString();
                    if(!"USD".equals(currency)){
                        // Any non-USD label multiplies the amount by a fixed 500. For example,
                        // amount 3 gives 1500 before formatting.
                        currencyNum =  500*Double.parseDouble(etAmount.getText().toString());
                        endAmountStr = AppUtils.getInstance().formatFixed2(currencyNum);
                    }else if(rate != -1){
                        currencyNum =  rate*Double.parseDouble(etAmount.getText().toString());
                        endAmountStr = AppUtils.getInstance().formatFixed2(currencyNum);
                    }
                } catch (Exception e) {
                }
                String currency = tvCurrency.getText().toString();
                // Every label other than USD is sent as "ACC", so the dialog and the deposit
                // request only ever see USD or ACC.
                if(!currency.equals("USD")){
                    currency = "ACC";
                }

                // The dialog shows the raw typed text, the currency code and the computed total in
                // CNY. PayPasswordListener keeps the currency as it is at this moment.
                PiDepositDialog dialog = new PiDepositDialog(etAmount.getText().toString(), currency,
                        endAmountStr, "CNY", new PayPasswordListener(this, currency));
                dialog.show(getFragmentManager(), "");

                break;

            case R.id.ll_chooseCurrency:
                showCurrencyPopup();
                break;
        }
    }

    /**
     * The list holds USD and the AccelerateCard string. tvCurrency is handed to the popup, and any
     * change to its text reaches CurrencyTextWatcher.
     */
    void showCurrencyPopup() {
        if (currencyPopup == null) {
            ArrayList<String> currencyList = new ArrayList<>();
            currencyList.add("USD");
            currencyList.add(getString(R.string.AccelerateCard));
            currencyPopup = new ListPopupWindow2(activity, tvCurrency, currencyList);
        }
        // The negative y offset of one label height moves the dropdown up so it starts level with
        // the label instead of below it.
        currencyPopup.showAsDropDown(tvCurrency, 0, 0 - tvCurrency.getHeight());
    }

}
