/*
 * Lets the user enter a USD deposit amount, pick WeChat or Alipay, see the CNY cost and submit the
 * deposit. Each onResume requests the rate and the limits under code 1, and onSuccess then stores
 * depositRate and remainingToday, fills the limit labels and reruns updatePrompt. Amount edits and
 * a mode choice also run updatePrompt, which enables btnNext only for a positive CNY value.
 * btnNext runs submitDeposit. The code 2 reply clears the field and opens OtherDepositActivity
 * with the mode, the reply data and the CNY amount.
 */
package com.calvetor.fragment.sharetrading;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.calvetor.R;
import com.calvetor.activity.home.RechargeOrDrawActivity;
import com.calvetor.activity.paideposit.OtherDepositActivity;
import com.calvetor.base.BaseFragment;
import com.calvetor.entitys.PiDepositInfo;
import com.calvetor.entitys.PiDepositRateInfo;
import com.calvetor.net.ErrorMessages;
import com.calvetor.net.NetRequests;
import com.calvetor.net.RequestCallback;
import com.calvetor.utils.AppUtils;
import com.calvetor.utils.Logger;
import com.calvetor.utils.ToastUtils;
import com.calvetor.view.ClearEditText;
import com.calvetor.view.CommonChooseDialogFragment;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class AliOrWeiXinDepositFragment extends BaseFragment implements RequestCallback, CommonChooseDialogFragment.OnItemChosenListener {

    @Bind(R.id.etAmount)
    ClearEditText etAmount;
    @Bind(R.id.llDepositMode)
    LinearLayout llDepositMode;
    @Bind(R.id.tvPrompt)
    TextView tvPrompt;
    @Bind(R.id.btnNext)
    Button btnNext;
    @Bind(R.id.tvDepositMode)
    TextView tvDepositMode;
    @Bind(R.id.tvAmountPrompt)
    TextView tvAmountPrompt;
    @Bind(R.id.tvDepositLave)
    TextView tvDepositLave;

    /**
     * Order matters: onItemChosen maps index 0 to mode 9 and any other index to 8, so WeChat must
     * stay first.
     */
    private List<String> depositModes = new ArrayList<>();
    /**
     * -1 means the rate has not loaded yet. updatePrompt does nothing until onSuccess code 1
     * replaces it.
     */
    private double depositRate = -1.;
    /**
     * -1 until a mode is chosen. submitDeposit refuses to send while it is -1, and the chosen code
     * goes out both in the request and as the depositType extra.
     */
    private int depositMode = -1;
    /**
     * The daily cap is enforced once the limits have loaded. At its initial NaN no cap check runs.
     */
    private double remainingToday = Double.NaN;
    private RechargeOrDrawActivity rechargeActivity;
    private CommonChooseDialogFragment depositModeDialog;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try{
            // If the host is not a RechargeOrDrawActivity, the exception is swallowed and
            // rechargeActivity stays null. The deposit-mode click dereferences it.
            rechargeActivity = (RechargeOrDrawActivity)activity;
        }catch(Exception ex){
            ex.printStackTrace();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ali_or_weixin_deposit;
    }

    @Override
    protected void initViews(View view) {
        addAmountWatcher();
        setupDepositModes();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from the payment screen reloads the rate and the
        // remaining daily amount. Code 1 routes the reply to the rate branch of onSuccess.
        startLoading();
        NetRequests.getDepositRate("piDepositRate", 1, this);
    }
    private void addAmountWatcher() {
        etAmount.addTextChangedListener(amountWatcher);
    }

    /**
     * Example: with a rate of 6.5 and the text 100, the prompt is the needTake text plus "6.5 *
     * 100", then amountExplain, then the multiply2 result rounded up to two places and followed by
     * CNY. ROUND_UP rounds away from zero, so 650.001 shows as 650.01.
     */
    final void updatePrompt() {
        if (depositRate == -1.0)
            return;
        String prompt, need;
        double cny, cnyRate;
        try {
            cnyRate = depositRate;
            cny = AppUtils.multiply2(cnyRate, AppUtils.parseDoubleOrZero(etAmount.getText().toString()));
            if (cny > 0) {
                btnNext.setEnabled(true);
                need = getString(R.string.needTake) + cnyRate + " * " + etAmount.getText();
                prompt = getString(R.string.amountExplain);
                String cnyValue = AppUtils.formatPlainNumber(BigDecimal.valueOf(cny).setScale(2, BigDecimal.ROUND_UP).doubleValue());
                SpannableString ss = new SpannableString(need + prompt + cnyValue + "CNY");
                AppUtils.setColorAndSizeSpan(ss, need, R.color.text_grey_bb, 11);
                AppUtils.setColorAndSizeSpan(ss, prompt, R.color.text_grey_bb, 9);
                AppUtils.setColorAndSizeSpan(ss, cnyValue + "CNY", R.color.text_yellow_3a, 14);
                AppUtils.setColorAndSizeSpan(ss, "CNY", R.color.text_grey_bb, 10);
                tvPrompt.setText(ss);
            } else {
                btnNext.setEnabled(false);
                tvPrompt.setText("");
            }
        } catch (Exception ex) {
            // A failure while parsing or formatting is handled like a zero amount: the button goes
            // off and the prompt is emptied.
            btnNext.setEnabled(false);
            tvPrompt.setText("");
            ex.printStackTrace();
        }
    }

    private void setupDepositModes() {
        depositModeDialog = new CommonChooseDialogFragment();
        depositModeDialog.setOnItemChosenListener(this);
        // Cleared first so that a repeated call does not add the two names again.
        depositModes.clear();
        depositModes.add(getStringRes(R.string.weiXin));
        depositModes.add(getStringRes(R.string.Alipay));
    }
    private String getStringRes(int id) {
        return context.getResources().getString(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @OnClick({R.id.btnNext, R.id.llDepositMode})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.llDepositMode:
                // The dialog goes on the host activity's fragment manager, and it is not shown
                // once the activity is finishing.
                if (!rechargeActivity.isFinishing()){
                    depositModeDialog.show(rechargeActivity.getFragmentManager(),"chooseDialog");
                    depositModeDialog.setItems(depositModes);
                }
                break;
            case R.id.btnNext:
               submitDeposit();
                break;
        }
    }

    /**
     * Checks run in order: mode chosen, a positive amount, then the daily cap. The trimmed text is sent as a USD
     * amount under request code 2.
     */
    private void submitDeposit() {
        if (depositMode == -1) {
            ToastUtils.showToast(getStringRes(R.string.depositModeHint));
            return;
        }

        // The trimmed text is both checked here and sent in the request, so surrounding spaces
        // never reach the server.
        double amount = AppUtils.parseDoubleOrZero(etAmount.getText().toString().trim());
        if (amount <= 0) {
            // An amount at or below zero stops here silently, with no toast.
            return;
        }
        if (!Double.isNaN(remainingToday)) {
            // With remainingToday at 200, an amount of 250 is refused with a toast, while 200
            // passes because the test is strict.
            if (amount > remainingToday) {
                ToastUtils.showToast(getStringRes(R.string.depositFailPrompt));
                return;
            }
        }
        startLoading();
        NetRequests.placeDeposit("", "USD", etAmount.getText().toString().trim(), depositMode, "otherDeposit", 2, this);
    }

    @Override
    public void onItemChosen(int which) {
        // updatePrompt does not read depositMode, so calling it before the assignment below leaves
        // the prompt unaffected.
        tvDepositMode.setText(depositModes.get(which));
        updatePrompt();
        // first entry is WeChat (9), second is Alipay (8)
        if (which == 0)
            depositMode = 9;
        else
            depositMode = 8;
    }

    @Override
    public void onSuccess(Object object, int requestCode) {
        String depositRange;
        hideLoadingDialog();
        switch (requestCode) {
            case 1:
                try {
                    PiDepositRateInfo pi = (PiDepositRateInfo) object;
                    if (pi.isSuccess()) {
                        depositRate = pi.data.depoistOfPIRate;
                        Logger.fatal("depositRate**" + depositRate);
                        // Builds the label followed by parentheses that hold the onceDepositMax
                        // text, the single-deposit maximum and USD. For example, a maximum of 1000
                        // puts 1000USD at the end of the parentheses.
                        tvAmountPrompt.setText(String.format("%s(%s%sUSD)", getStringRes(R.string.otherDepositAmount),
                                getStringRes(R.string.onceDepositMax), pi.data.singleOnceLargest));
                        remainingToday = AppUtils.subtract2(pi.data.singleDayLargest, pi.data.allreadyDeposited);
                        // Rounded up to two places for display only. For example, 12.341 shows as
                        // 12.35, while submitDeposit checks against the unrounded value.
                        depositRange = AppUtils.formatPlainNumber(BigDecimal.valueOf(remainingToday).setScale(2, BigDecimal.ROUND_UP).doubleValue());
                        // The amount sits in an HTML font tag coloured with getResColor's value,
                        // between the todayDepositLave text and USD.
                        tvDepositLave.setText(Html.fromHtml(getStringRes(R.string.todayDepositLave)
                                + "<font color=" + getResColor(R.color.yellow_14) + ">" +
                                depositRange + "</font>" + "USD"));
                        // Rerun because the user may have typed an amount before the rate arrived.
                        updatePrompt();
                    } else {
                        // On failure the rate keeps its old value, which is -1 on a first load, so
                        // no prompt appears.
                        ToastUtils.showToast(pi.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 2:
                try {
                    PiDepositInfo pi = (PiDepositInfo) object;
                    if (pi.isSuccess()) {
                        // This must read the amount before the field is cleared below. Clearing
                        // first would make the CNY amount 0. The value is multiply2's, as in the
                        // prompt.
                        double cnyOfAmount = AppUtils.multiply2(depositRate, AppUtils.parseDoubleOrZero(etAmount.getText().toString()));
                        String amount = "";
                        // Concatenating the double gives Java's default text, so 650 becomes 650.0
                        // and not a two-decimal string.
                        amount += BigDecimal.valueOf(cnyOfAmount).setScale(2, BigDecimal.ROUND_UP).doubleValue();
                        // Clearing fires amountWatcher, so updatePrompt runs again on the empty
                        // field.
                        etAmount.setText("");
                        Intent intent = new Intent(context, OtherDepositActivity.class);
                        intent.putExtra("depositType", depositMode);
                        intent.putExtra("qrCode", pi.data);
                        intent.putExtra("amount", amount);
                        startActivity(intent);

                    } else if (pi.isFailed()) {
                        // A reply that is neither success nor failed shows nothing.
                        ToastUtils.showToast(pi.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;


        }
    }

    @Override
    public void onError(VolleyError error, int requestCode) {
        try{
            // Runs for either request code and changes no state, so after a failed rate load the
            // prompt stays off.
            hideLoadingDialog();
            ToastUtils.showToast(ErrorMessages.getErrorMessage(error, context));
        }catch(Exception ex){
            ex.printStackTrace();
        }
    }




    /**
     * Only afterTextChanged acts. As a field initializer, the watcher already exists when
     * initViews attaches it.
     */
    private final TextWatcher amountWatcher = new TextWatcher() {
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        public void afterTextChanged(Editable s) {
            updatePrompt();
        }
    };



}
