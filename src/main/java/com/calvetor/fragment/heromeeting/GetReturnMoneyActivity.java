/*
 * Shows an unclaimed amount and lets the user claim it. onCreate binds the views, runs initViews
 * with the button disabled, and requests the total with code 1. That reply stores the raw amount
 * and a two-decimal string, shows the amount, and enables the button only above 0.1. The button
 * sends the stored string through assignPresent with code 2, and that reply loads the same fields
 * from the remaining amount. A failed request only shows a toast and changes no state.
 */
package com.calvetor.fragment.heromeeting;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.calvetor.R;
import com.calvetor.activity.pai_pay.GetRecordActivity;
import com.calvetor.base.BaseActivity;
import com.calvetor.entitys.heromeeting.OrderTotalInfo;
import com.calvetor.net.ErrorMessages;
import com.calvetor.net.NetRequests;
import com.calvetor.net.RequestCallback;
import com.calvetor.utils.AppUtils;
import com.calvetor.utils.ToastUtils;
import com.calvetor.view.TitleBar;

import java.text.DecimalFormat;

public class GetReturnMoneyActivity extends BaseActivity implements RequestCallback {


    @Bind(R.id.titleBar)
    TitleBar titleBar;

    @Bind(R.id.tv_money)
    TextView tvMoney;
    @Bind(R.id.btn_get)
    Button btnGet;
    @Bind(R.id.tv_tips)
    TextView tvTips;
    @Bind(R.id.bg)
    LinearLayout bg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_return_money);
        ButterKnife.bind(this);
        initViews();
        this.requestPresentTotal();
    }

    /**
     * Sets up the screen: it disables the button, sets the title listeners,
     * sizes the background and fills the tip text.
     */
    public void initViews() {
        AppUtils.getInstance().setButtonEnabled(btnGet, false);
        titleBar.setOnBackListener(this);
        titleBar.setBtnListener(this);

        // The width is the screen minus 15dp on each side, and the height keeps a 291:403
        // width-to-height ratio. For w = 1000, h = 403000 / 291 = 1384 with integer division.
        // Multiplying first keeps that precision.
        int w = this.getWindowManager().getDefaultDisplay().getWidth() - AppUtils.dpToPx(15) - AppUtils.dpToPx(15);//宽度
        int h = (403 * w) / 291;
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(w, h);
        // The four 15dp margins match the two 15dp strips taken off the width above.
        layoutParams.rightMargin = AppUtils.dpToPx(15);
        layoutParams.topMargin = AppUtils.dpToPx(15);
        layoutParams.bottomMargin = AppUtils.dpToPx(15);
        layoutParams.leftMargin = AppUtils.dpToPx(15);
        bg.setLayoutParams(layoutParams);
        bg.setBackgroundResource(R.drawable.iv_get_return_money);
        // The colours and tip strings are read before the HTML is built, because the font tags
        // embed them.
        greenColor=context.getResources().getColor(R.color.green_70);
        grayColor=context.getResources().getColor(R.color.text_gray_99);
        shareTextPrefix=getResources().getString(R.string.GetTip);
        shareTextSuffix=getResources().getString(R.string.GetTip2);
        titleBar.setOnBackListener(this);
        // The tip has three font spans: the prefix in gray, the fixed 0.1π in green and the suffix
        // in gray.
        tvTips.setText(Html.fromHtml("<font color='"+grayColor+"'>" + shareTextPrefix + " </font>"+"<font color='"+greenColor+"'>" + "0.1π" + " </font>"+"<font color='"+grayColor+"'>" + shareTextSuffix + " </font>"));
    }

    String shareTextPrefix,shareTextSuffix;
    int greenColor,grayColor;
    @Override
    public void onTitleBarTitleClick(TitleBar titleBar) {
        super.onTitleBarTitleClick(titleBar);
        startActivity(new Intent(this, GetRecordActivity.class));
    }

    @Override
    public void onTitleBarLeftClick(TitleBar titleBar) {
        super.onTitleBarLeftClick(titleBar);
        finish();
    }

    /**
     * Code 1 routes the reply to the total branch of onSuccess.
     */
    public void requestPresentTotal() {
        startLoading();
        NetRequests.getOrderPresentTotal(1, this);
    }


    /**
     * Both are set only in onSuccess. formattedAmount stays null until a successful reply, and
     * assignPresent sends it as it stands.
     */
    double amount;
    String formattedAmount;

    public void assignPresent() {
        startLoading();
        // Code 2 routes the reply to the claim branch, which also shows a success toast.
        NetRequests.assignOrderPresent(formattedAmount, 2, this);
    }

    @Override
    public void onSuccess(Object result, int requestCode) {
        this.hideLoadingDialog();
        OrderTotalInfo info;
        switch (requestCode) {
            // Claim reply: the remaining amount is shown again and the button is checked again.
            // The stored amounts are updated to the remaining amount here.
            case 2:
                info = (OrderTotalInfo) result;
                if (info.isSuccess()) {
                    amount = info.data.presentOrderNoAssignAmount;
                    formattedAmount = AppUtils.getInstance().formatUpTo2Decimals(info.data.presentOrderNoAssignAmount);
                    // "0.########" shows up to eight decimals with trailing zeros dropped, so 1.5
                    // shows "1.5" and 2.0 shows "2".
                    DecimalFormat decimalFormat = new DecimalFormat("0.########");
                    Double d = new Double(info.data.presentOrderNoAssignAmount);
                    tvMoney.setText(decimalFormat.format(d) + "");
                    // The comparison is strict, so exactly 0.1 leaves the button disabled.
                    if (info.data.presentOrderNoAssignAmount > 0.1) {
                        AppUtils.getInstance().setButtonEnabled(btnGet, true);
                    } else {
                        AppUtils.getInstance().setButtonEnabled(btnGet, false);
                    }
                    ToastUtils.showToast(getString(R.string.getSuccess));
                } else {
                    ToastUtils.showToast(info.getMsg());
                }
                break;
            case 1:
                info = (OrderTotalInfo) result;
                if (info.isSuccess()) {
                    try {
                        // Keeps the raw and formatted total, and assignPresent sends the formatted
                        // one.
                        amount = info.data.presentOrderNoAssignAmount;
                        formattedAmount = AppUtils.getInstance().formatUpTo2Decimals(info.data.presentOrderNoAssignAmount);
                        DecimalFormat decimalFormat = new DecimalFormat("0.########");
                        Double d = new Double(info.data.presentOrderNoAssignAmount);
                        tvMoney.setText(decimalFormat.format(d) + "");
                        // The same rule applies as after a claim: the button is enabled only when
                        // the amount is above 0.1.
                        if (amount > 0.1) {
                            AppUtils.getInstance().setButtonEnabled(btnGet, true);

                        } else {
                            AppUtils.getInstance().setButtonEnabled(btnGet, false);

                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else {
                    ToastUtils.showToast(info.getMsg());
                }
                break;

        }
    }

    @Override
    public void onError(VolleyError error, int requestCode) {
        // Neither the stored amounts nor the button change on error, so the screen keeps its last
        // state.
        this.hideLoadingDialog();
        ToastUtils.showToast(ErrorMessages.getErrorMessage(error, context));
    }

    @OnClick(R.id.btn_get)
    public void onClick() {
        assignPresent();
    }
}
