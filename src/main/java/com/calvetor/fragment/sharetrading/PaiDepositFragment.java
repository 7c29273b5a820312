/*
 * Screen for a deposit in either "USD" or another currency chosen from a popup. lazyLoad stores
 * the cached depoistOfPIRate, the amount and currency watchers keep the margin line and confirm
 * button current, and the confirm button opens a PiDepositDialog that hands the password to
 * PaiDepositConfirmCallback. Only "USD" gets a margin line, and other currencies are sent as
 * "ACC". Views are bound in onCreateView and released in onDestroyView, and the helper classes use
 * the package-private fields directly.
 */
package com.calvetor.fragment.sharetrading;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvetor.R;
import com.calvetor.base.BaseFragment;
import com.calvetor.entitys.PiDepositRateInfo;
import com.calvetor.utils.AppUtils;
import com.calvetor.utils.Logger;
import com.calvetor.utils.UserCache;
import com.calvetor.view.ListPopupWindow2;
import com.calvetor.view.PiDepositDialog;

import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * 拍保证金的UI视图
 */
public class PaiDepositFragment extends BaseFragment {
    @Bind(R.id.tv_pai_username)
    TextView tvPaiUsername;
    @Bind(R.id.et_amount)
    EditText etAmount;
    @Bind(R.id.tv_mark)
    TextView tvMark;
    @Bind(R.id.btn_confirm)
    Button btnConfirm;
    TextWatcher amountWatcher;
    @Bind(R.id.tv_currency)
    TextView tvCurrency;
    @Bind(R.id.ll_chooseCurrency)
    LinearLayout llChooseCurrency;
    @Bind(R.id.tv_text)
    TextView tvText;
    /**
     * Created on first use by showCurrencyPopup and reused afterwards.
     */
    ListPopupWindow2 currencyPopup;
    View anchorView;
    /**
     * -1 until lazyLoad finds rate info; unlike the buy screen, the rate is used as stored,
     * without dividing 500 by it.
     */
    double depositRate = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pai_deposit;
    }

    @Override
    protected void initViews(View view) {
        initListeners();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void lazyLoad() {
        super.lazyLoad();
        PiDepositRateInfo depositRateInfo = UserCache.getDepositRateInfo();
        if (depositRateInfo != null) {
            depositRate = depositRateInfo.data.depoistOfPIRate;
            Logger.fatal("depositRate**" + depositRate);
        }
    }

    /**
     * Registers the amount watcher, then the currency watcher; the currency watcher must be in
     * place before the label changes for the amount reset and input-type switch to happen.
     */
    private void initListeners() {
        amountWatcher = new PaiDepositAmountWatcher(this);

        tvPaiUsername.setText(UserCache.getUserName());
        etAmount.addTextChangedListener(amountWatcher);
        //接收币类型输入框修改的监听
        tvCurrency.addTextChangedListener(new PaiDepositCurrencyWatcher(this));
    }

    final void updateMark() {
        // For any currency other than "USD" the mark is cleared and the rate is not used.
        if (!"USD".equals(tvCurrency.getText().toString())) {
            tvMark.setText("");
        } else {
            //默认为USD，为USD时，计算保证金
            if (depositRate != -1) {
                //可以计算保证金，进行保证金的计算，显示展示
                try {
                    //拿币需要保证金
                    double margin = AppUtils.multiply2(depositRate, AppUtils.parseDoubleOrZero(etAmount.getText().toString()));
                    if (margin > 0) {
                        String needText = getString(R.string.needTake) + depositRate + " * " + etAmount.getText();
                        String explainText = getString(R.string.amountExplain);
                        // BigDecimal.valueOf uses the double's shortest string form, and ROUND_UP
                        // rounds away from zero, so 12.341 becomes 12.35 rather than 12.34.
                        String marginText = AppUtils.formatPlainNumber(BigDecimal.valueOf(margin).setScale(2, BigDecimal.ROUND_UP).doubleValue());

                        SpannableString markText = new SpannableString(needText + explainText + marginText + "");
                        AppUtils.setColorAndSizeSpan(markText, needText, R.color.text_grey_bb, 11);
                        AppUtils.setColorAndSizeSpan(markText, explainText, R.color.text_grey_bb, 9);
                        AppUtils.setColorAndSizeSpan(markText, marginText + "", R.color.text_yellow_3a, 14);
                        AppUtils.setColorAndSizeSpan(markText, "", R.color.text_grey_bb, 10);

                        tvMark.setText(markText);
                    } else {
                        // A zero or negative margin clears the mark; the button state set here can
                        // be overridden by the amount watcher, which enables the button right
                        // after this call.
                        btnConfirm.setEnabled(false);
                        tvMark.setText("");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    btnConfirm.setEnabled(false);
                    tvMark.setText("");
                }
            }
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @OnClick({R.id.btn_confirm, R.id.ll_chooseCurrency})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm:
                activity.hideKeyboard();
                String  moneyText= " ? ";
                try {
                    if(!"USD".equals(tvCurrency.getText().toString())){
                        // For a non-"USD" currency the figure is 500 times the amount, regardless
                        // of depositRate.
                        double margin = AppUtils.multiply2(500, Double.parseDouble( etAmount.getText().toString()));
                        // Appending the BigDecimal keeps its scale in the text, so 12.3 becomes
                        // "12.30".
                        moneyText=BigDecimal.valueOf(margin).setScale(2,BigDecimal.ROUND_UP)+"";
                    }else if(depositRate != -1){
                        // With "USD", this path runs only once depositRate is loaded; otherwise,
                        // or if the amount fails to parse, for instance an empty field, moneyText
                        // stays " ? ".
                        double margin = AppUtils.multiply2(depositRate, Double.parseDouble(etAmount.getText().toString()));
                        moneyText=BigDecimal.valueOf(margin).setScale(2,BigDecimal.ROUND_UP)+"";

                    }

                } catch (Exception e) {

                }
                String currencyStr = tvCurrency.getText().toString();
                // Every non-"USD" choice, including the AccelerateCard label, is sent as "ACC" to
                // both the dialog and the request callback.
                if (!currencyStr.equals("USD")) currencyStr = "ACC";
                PiDepositDialog pDialog = new PiDepositDialog(etAmount.getText().toString(),
                        currencyStr,
                        moneyText, "",
                        new PaiDepositConfirmCallback(this, currencyStr));
                pDialog.show(activity.getFragmentManager(), "");
                break;

            case R.id.ll_chooseCurrency:
                showCurrencyPopup();
                break;
        }
    }

    void showCurrencyPopup() {
        if (currencyPopup == null) {
            ArrayList<String> keySets = new ArrayList<>();
            keySets.add("USD");
            // The popup lists "USD" first, then the localized AccelerateCard string;
            // ListPopupWindow2 also receives tvCurrency.
            keySets.add(getString(R.string.AccelerateCard));
            currencyPopup = new ListPopupWindow2(activity, tvCurrency, keySets);
        }
        // The y offset of minus the label's height shifts the popup up by that height from the
        // usual drop-down position.
        currencyPopup.showAsDropDown(tvCurrency, 0, 0 - tvCurrency.getHeight());
    }
}
