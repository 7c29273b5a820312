/*
 * Screen for buying by quantity: it shows the cached user name, watches the amount field through
 * PaiBuyAmountWatcher, and renders the required margin as styled text once lazyLoad has derived
 * depositRate from the cached rate info. The buy button opens a PiDepositDialog; after
 * confirmation PaiBuyDepositCallback sends the request and PaiBuyResponseListener reports the
 * result. Views are bound in onCreateView and unbound in onDestroyView, and the helper classes
 * read the package-private fields directly.
 */
package com.calvetor.fragment.sharetrading;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvetor.R;
import com.calvetor.base.BaseFragment;
import com.calvetor.entitys.PiDepositRateInfo;
import com.calvetor.utils.AppUtils;
import com.calvetor.utils.Logger;
import com.calvetor.utils.ToastUtils;
import com.calvetor.utils.UserCache;
import com.calvetor.view.PiDepositDialog;

import java.math.BigDecimal;

/**
 * 买币的UI视图
 */
public class PaiBuyFragment extends BaseFragment {
    @Bind(R.id.tv_pai_username)
    TextView tvPaiUsername;
    @Bind(R.id.etAmount)
    EditText etAmount;
    @Bind(R.id.tvCalculate)
    TextView tvCalculate;
    @Bind(R.id.btnBuy)
    Button btnBuy;
    /**
     * -1 marks that no rate has been loaded; updateCalculation does nothing until lazyLoad
     * replaces it.
     */
    double depositRate = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pai_buy;
    }

    @Override
    protected void initViews(View view) {
        tvPaiUsername.setText(UserCache.getUserName());
        etAmount.addTextChangedListener(new PaiBuyAmountWatcher(this));
    }

    /**
     * Only writes text or disables the button; enabling is left to the watcher. The amount falls
     * back to "0" for an empty field and is only used in the displayed formula.
     */
    final void updateCalculation() {
        String amount = "0";
        if (!TextUtils.isEmpty(etAmount.getText())) {
            amount = etAmount.getText().toString();
        }
        if (depositRate != -1) {
            try {
                //拿币需要保证金
                double margin = AppUtils.multiply2(depositRate, AppUtils.parseDoubleOrZero(etAmount.getText().toString()));
                if (margin > 0) {
                    String needText = getString(R.string.needTake) + depositRate + " * " + amount;
                    String explainText = getString(R.string.amountExplain2);
                    // new BigDecimal(double) keeps the exact binary value, so a margin stored as
                    // 2.675 is really 2.67499... and rounds half-even to 2.67.
                    String marginText = AppUtils.formatPlainNumber(new BigDecimal(margin).setScale(2, BigDecimal.ROUND_HALF_EVEN).doubleValue());

                    SpannableString markText = new SpannableString(needText + explainText + marginText + "");
                    AppUtils.setColorAndSizeSpan(markText, needText, R.color.text_grey_bb, 11);
                    AppUtils.setColorAndSizeSpan(markText, explainText, R.color.text_grey_bb, 9);
                    AppUtils.setColorAndSizeSpan(markText, marginText, R.color.text_yellow_3a, 14);
                    AppUtils.setColorAndSizeSpan(markText, "", R.color.text_grey_bb, 10);

                    tvCalculate.setText(markText);
                } else {
                    // A margin of zero or below hides the text and disables buying.
                    btnBuy.setEnabled(false);
                    tvCalculate.setText("");
                }
            } catch (Exception e) {
                btnBuy.setEnabled(false);
                tvCalculate.setText("");
                e.printStackTrace();
            }
        }
    }

    @Override
    public void lazyLoad() {
        super.lazyLoad();
        PiDepositRateInfo depositRateInfo = UserCache.getDepositRateInfo();
        if (depositRateInfo != null) {
            // The rate kept here is 500 divided by the cached depoistOfPIRate through
            // AppUtils.divide2 with 2 as its last argument; without cached info the -1 marker
            // stays.
            depositRate = AppUtils.divide2(500, depositRateInfo.data.depoistOfPIRate, 2);
            Logger.fatal("depositRate**" + depositRate);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @OnClick(R.id.btnBuy)
    public void onClick() {
        // Reads the field as an int; the quantity is capped at 50, so 50 proceeds while 51 only
        // shows a toast.
        int count = Integer.parseInt(etAmount.getText().toString());
        if (count > 50) {
            ToastUtils.showToast(R.string.PurchaseQuantityRestriction);
            return;
        }

        // " ? " is what the dialog shows if the margin cannot be computed.
        String money = " ? ";
        try {
            //拿币需要保证金
            double margin = AppUtils.multiply2(depositRate, AppUtils.parseDoubleOrZero(etAmount.getText().toString()));
            money = AppUtils.formatPlainNumber(new BigDecimal(margin).setScale(2, BigDecimal.ROUND_HALF_EVEN).doubleValue());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The confirm callback captures count now, so later edits to the field do not change the
        // quantity sent.
        PiDepositDialog pDialog = new PiDepositDialog(count + "", "", money, "", new PaiBuyDepositCallback(this, count));
        pDialog.setTitle(getString(R.string.sureToBuy)).show(activity.getFragmentManager(), "");
    }

}
