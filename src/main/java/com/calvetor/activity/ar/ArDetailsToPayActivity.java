/*
 * Shows one AR treasure that is still awaiting payment and lets the user pay for it or abandon it.
 * onCreate reads the treasure id, sends the detail request with type id 1 and shows the loader.
 * onSuccess stores the result in detailInfo; fillDetail copies it into the views, and onClick
 * reads it to build the payment order. Paying opens PayActivity with request code 1, and a
 * RESULT_OK result posts TurnEvent 63 and closes this page. Abandoning goes through a confirm
 * dialog, and a successful response with type id 2 posts TurnEvents 63 and 64 and closes the page.
 */
package com.calvetor.activity.ar;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.calvetor.R;
import com.calvetor.activity.other.PayActivity;
import com.calvetor.base.BaseActivity;
import com.calvetor.base.BaseEntity;
import com.calvetor.entitys.PayOrderParameters;
import com.calvetor.entitys.ar.ArTreasureDetailInfo;
import com.calvetor.event.TurnEvent;
import com.calvetor.net.ErrorMessages;
import com.calvetor.net.NetRequests;
import com.calvetor.net.RequestCallback;
import com.calvetor.utils.AppUtils;
import com.calvetor.utils.ToastUtils;
import com.calvetor.view.SimpleDialog;
import com.calvetor.view.TitleBar;

import de.greenrobot.event.EventBus;

public class ArDetailsToPayActivity extends BaseActivity implements RequestCallback {

    @Bind(R.id.titleBar)
    TitleBar titleBar;

    @Bind(R.id.tvHideTreasureAddress)
    TextView tvHideTreasureAddress;//藏宝地址

    @Bind(R.id.tvDetailsAddress)
    TextView tvDetailsAddress;//详细地址

    @Bind(R.id.tvHideTreasureMoney)
    TextView tvHideTreasureMoney;//藏宝金额

    @Bind(R.id.tvCanExplorePeople)
    TextView tvCanExplorePeople;//可探索人数

    @Bind(R.id.tvUpToDate)
    TextView tvUpToDate;//到期时间

    @Bind(R.id.tvHideTreasureType)
    TextView tvHideTreasureType;//藏宝类型

    @Bind(R.id.btnToPay)
    Button btnToPay;//支付按钮

    @Bind(R.id.btnAbandonHideTreasure)
    Button btnAbandonHideTreasure;//弃藏按钮

    @Bind(R.id.tvArTreasureNumber)
    TextView tvArTreasureNumber;

    /**
     * Taken from the intent extra "id", and 0 when that extra is absent; it is read only when
     * sending the detail request.
     */
    long treasureId;
    /**
     * Null until the type id 1 response arrives; the pay button checks it before use.
     */
    private ArTreasureDetailInfo detailInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ar_details_to_pay);
        ButterKnife.bind(this);
        treasureId = getIntent().getLongExtra("id", 0);
        NetRequests.getArTreasureDetail(treasureId, "AREXPLORDETAIL", 1, this);
        startLoading();
        // This only sets the back listener.
        initTitleBar();
    }

    private void initTitleBar() {
        titleBar.setOnBackListener(this);
    }

    /**
     * Both buttons arrive here. A tap on pay before the detail response has loaded, or when that
     * response has no data, does nothing.
     */
    @OnClick({R.id.btnToPay, R.id.btnAbandonHideTreasure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnToPay:
                if (detailInfo == null || detailInfo.data == null) {
                    break;
                }
                PayOrderParameters parameters = new PayOrderParameters();
                // The payment id and amount both come from the loaded detail; giveAmount is turned
                // into a string by concatenation.
                parameters.setPaymentId(detailInfo.data.payId);
                parameters.setAmount(detailInfo.data.giveAmount + "");
                // The currency sent to PayActivity is detailInfo.data.currency, or "PAI"
                // when that is empty.
                parameters.setCurrency(TextUtils.isEmpty(detailInfo.data.currency) ? "PAI" : detailInfo.data.currency);
                parameters.setTitle(getString(R.string.arTreasurePay));
                Intent intent = new Intent(context, PayActivity.class);
                intent.putExtra("payOrderParameters", parameters);
                // Request code 1 is the value onActivityResult checks to recognise this payment's
                // result.
                startActivityForResult(intent, 1);
                break;
            case R.id.btnAbandonHideTreasure:
                showAbandonDialog();
                break;
        }
    }


    /**
     * Nothing is sent here. Only the confirm button gets a listener, built with this activity, and
     * the "\n" adds a line break after the message text.
     */
    private void showAbandonDialog() {
        SimpleDialog simpleDialog = new SimpleDialog(ArDetailsToPayActivity.this);
        simpleDialog
                .setTitle(getString(R.string.confirmAbandonHideTreasure)) //设置对话框标题
                .setMessage(getString(R.string.abandonHideTreasureMessage) + "\n") //设置正文内容
                .setCancelText(getString(R.string.Cancel))  //取消
                .setConfirmText(getString(R.string.comfirm))  //确定
                .setConfirmListener(new ArDetailsToPayDialogListener(this))
                .show();
    }


    /**
     * Every response hides the loader first, then typeId picks the cast. Type 1 is the detail
     * response, stored in detailInfo even when isSuccess is false; type 2 is read as a BaseEntity.
     */
    @Override
    public void onSuccess(Object object, int typeId) {
        hideLoadingDialog();
        // A response with any typeId other than 1 or 2 is ignored once the loader is hidden.
        switch (typeId) {
            case 1:
                detailInfo = (ArTreasureDetailInfo) object;
                if (detailInfo.isSuccess()) {
                    fillDetail();
                } else {
                    ToastUtils.showToast(detailInfo.getMsg());
                }
                break;
            case 2:
                BaseEntity baseEntity = (BaseEntity) object;
                if (baseEntity.isSuccess()) {
                    EventBus.getDefault().post(new TurnEvent(63));
                    EventBus.getDefault().post(new TurnEvent(64));
                    finish();
                } else {
                    ToastUtils.showToast(baseEntity.getMsg());
                }
                break;
        } 
    }

    @Override
    public void onError(VolleyError volleyError, int typeId) {
        hideLoadingDialog();
        ToastUtils.showToast(ErrorMessages.getErrorMessage(volleyError, context));
    }


    /**
     * Fills the views from detailInfo. It is called only after
     * detailInfo.isSuccess(), so detailInfo is non-null there.
     */
    public void fillDetail() {
        // Follows the same rules as showDetail on the refund screen. Blank addresses and an
        // endTime of 0 or less leave those views unchanged. type 1 gives the randomMoney label,
        // and any other type gives equalMoney.
        if (detailInfo.data != null) {
            tvArTreasureNumber.setText(detailInfo.data.id + "");
            if (!TextUtils.isEmpty(detailInfo.data.address)) {
                tvHideTreasureAddress.setText(detailInfo.data.address);
            }
            if (!TextUtils.isEmpty(detailInfo.data.realAddress)) {
                tvDetailsAddress.setText(detailInfo.data.realAddress);
            }
            tvCanExplorePeople.setText(detailInfo.data.giveNumber + getString(R.string.person));
            if (detailInfo.data.endTime > 0) {
                tvUpToDate.setText(AppUtils.getInstance().formatDate(detailInfo.data.endTime, getString(R.string.dateFormat)));
            }

            if (detailInfo.data.type == 1) {
                tvHideTreasureType.setText(getString(R.string.randomMoney));
            } else {
                tvHideTreasureType.setText(getString(R.string.equalMoney));
            }
            // A null currency shows the amount alone.
            try {
                // Currency "PAI" is shown as the π sign after the amount; another code, such as
                // "USD", is appended as written.
                if ("PAI".equals(detailInfo.data.currency)) {
                    tvHideTreasureMoney.setText(AppUtils.getInstance().formatUpTo2Decimals(detailInfo.data.giveAmount) + "π");
                } else {
                    tvHideTreasureMoney.setText(AppUtils.getInstance().formatUpTo2Decimals(detailInfo.data.giveAmount) + (detailInfo.data.currency == null ? "" : detailInfo.data.currency));
                }
            } catch (Exception e) {

            }

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code, or a result other than RESULT_OK, leaves this page open with
        // both buttons still usable.
        if (requestCode == 1 && resultCode == RESULT_OK) {
                EventBus.getDefault().post(new TurnEvent(63));
            finish();
        }
    }
}
