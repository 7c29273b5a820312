/*
 * Shows one offline shop order and lets the user cancel, pay or delete it. onCreate binds views,
 * reads the order id and incoming state from the intent, then requests the detail; the shared
 * RequestCallback methods tell the detail reply (request id 1) from the status-update reply (id
 * 2). bindOrderDetail fills the amounts and shows action areas by the order's status. Cancel and
 * delete set targetStatus before updateOrderStatus sends it, and paying opens PayActivity for a
 * result. A successful update or payment returns the original state to the caller and closes the
 * screen.
 */
package com.calvetor.activity.shop.order;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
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
import com.calvetor.entitys.shop.ShopOrderDetailInfo;
import com.calvetor.image.ImageLoader2;
import com.calvetor.net.ErrorMessages;
import com.calvetor.net.NetRequests;
import com.calvetor.net.RequestCallback;
import com.calvetor.utils.AppUtils;
import com.calvetor.utils.Logger;
import com.calvetor.utils.ToastUtils;
import com.calvetor.view.SimpleDialog;
import com.calvetor.view.TitleBar;
import com.calvetor.view.roundedimageview.RoundedImageView;

/**
 * 线下商品订单信息页面
 */
public class OfflineOrderDetailActivity extends BaseActivity implements RequestCallback {

    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.img_head)
    RoundedImageView imgHead;
    @Bind(R.id.tv_orderAmount)
    TextView tvOrderAmount;
    @Bind(R.id.tvReturnRate)
    TextView tvReturnRate;
    @Bind(R.id.tvReturnMoney)
    TextView tvReturnMoney;
    @Bind(R.id.tvActualAmount)
    TextView tvActualAmount;
    @Bind(R.id.tv_state)
    TextView tvState;
    @Bind(R.id.tv_merchantName)
    TextView tvMerchantName;
    @Bind(R.id.ll_top)
    LinearLayout llTop;
    @Bind(R.id.btn_cancelOrder)
    Button btnCancelOrder;
    @Bind(R.id.btn_payOrder)
    Button btnPayOrder;
    @Bind(R.id.ll_waitPay)
    LinearLayout llWaitPay;
    @Bind(R.id.btn_delete)
    Button btnDelete;
    @Bind(R.id.ll_bottom)
    LinearLayout llBottom;

    /**
     * Set on every request-1 reply, including unsuccessful ones; bindOrderDetail and payOrder read
     * it, so it is null until the first detail reply arrives.
     */
    ShopOrderDetailInfo orderDetail;
    /**
     * Written by the confirm callbacks just before updateOrderStatus reads it; the value 3 is also
     * the status that bindOrderDetail labels as cancelled.
     */
    int targetStatus = 0;  //点击后需要修改的状态
    /**
     * Only echoed back under the "status" extra when the screen finishes with RESULT_OK; it does
     * not affect what is displayed.
     */
    int state; //从上个页面传过来的状态

    /**
     * Defaults to 0 when the intent has no "id" extra, and is sent unchanged in both the detail
     * and the status-update requests.
     */
    private long orderId;//订单Id

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offline_order_detail);
        // Binding must come before initData because initData uses titleBar, and initData must come
        // before loadOrderDetail because the request needs orderId.
        ButterKnife.bind(this);
        initData();
        loadOrderDetail();
    }

    public void initData() {
        state = getIntent().getIntExtra("state", 0);
        titleBar.setOnBackListener(this);
        orderId = getIntent().getLongExtra("id", 0);
    }

    public void loadOrderDetail() {
        startLoading();
        // The trailing 1 is the request id that onSuccess switches on to treat the reply as a
        // ShopOrderDetailInfo.
        NetRequests.getShopOrderDetail(orderId, 1, this);
    }


    @Override
    public void onTitleBarLeftClick(TitleBar titleBar) {
        super.onTitleBarLeftClick(titleBar);
        this.finish();
    }

    @Override
    public void onSuccess(Object object, int requestId) {
        // The loading indicator is hidden for every reply, whichever request it answers and
        // whether or not the server reports success.
        hideLoadingDialog();
        switch (requestId) {
            case 1:
                orderDetail = (ShopOrderDetailInfo) object;
                if (orderDetail.isSuccess()) {
                    bindOrderDetail();
                } else {
                    ToastUtils.showToast(orderDetail.getMsg());
                }
                break;

            case 2:
                BaseEntity entity = (BaseEntity) object;
                if (entity.isSuccess()) {
                    ToastUtils.showToast(getString(R.string.success));
                    Intent data = new Intent();
                    // The result carries the state this screen was opened with, not the
                    // targetStatus just sent.
                    data.putExtra("status", state);
                    setResult(RESULT_OK, data);
                    finish();
                } else {
                    ToastUtils.showToast(entity.getMsg());
                }
                break;

            default:
                break;
        }
    }

    /*绑定订单信息*/
    public void bindOrderDetail() {
        tvMerchantName.setText(orderDetail.data.orderRecord.merchantName);
        // The rate gets a percent suffix, while the profit and paid totals always get π regardless
        // of the order's currency.
        tvReturnRate.setText(AppUtils.getInstance().formatUpTo2Decimals(orderDetail.data.orderRecord.productProfitRate) + "%");
        tvReturnMoney.setText(AppUtils.getInstance().formatUpTo2Decimals(orderDetail.data.orderRecord.productProfitAmount) + "π");
        tvActualAmount.setText(AppUtils.getInstance().formatUpTo2Decimals(orderDetail.data.orderRecord.paitotal) + "π");
        // Only the order amount follows the record's currency: "PAI" is shown with π, and any
        // other code is appended as text, so currency USD gives the formatted number followed by
        // USD.
        if (orderDetail.data.orderRecord.currency.equals("PAI")) {
            tvOrderAmount.setText(AppUtils.getInstance().formatUpTo2Decimals(orderDetail.data.orderRecord.orderAmount) + "π");
        } else {
            tvOrderAmount.setText(AppUtils.getInstance().formatUpTo2Decimals(orderDetail.data.orderRecord.orderAmount) + orderDetail.data.orderRecord.currency);

        }
        ImageLoader2.loadWithPlaceholder(AppUtils.getImageUrl(true, orderDetail.data.orderRecord.merchantLogo), imgHead, R.drawable.iv_default);
        // Only status 1 reveals llWaitPay and only status 3 reveals btnDelete; a status outside 1
        // to 9 leaves tvState with whatever text it already had.
        switch (orderDetail.data.orderRecord.status) {
            case 1:
                tvState.setText(context.getString(R.string.waitPay));
                llWaitPay.setVisibility(View.VISIBLE);
                break;
            case 2:
                tvState.setText(context.getString(R.string.isPay));
                break;
            case 3:
                tvState.setText(context.getString(R.string.isCancel));
                btnDelete.setVisibility(View.VISIBLE);
                break;
            case 4:
                tvState.setText(context.getString(R.string.Delivered));
                break;
            case 5:
                tvState.setText(context.getString(R.string.Completed));
                break;
            case 6:
                tvState.setText(context.getString(R.string.backing));
                break;
            case 7:
                tvState.setText(context.getString(R.string.backFinished));
                break;
            case 8:
                tvState.setText(context.getString(R.string.waitReceived));
                break;
            case 9:
                tvState.setText(context.getString(R.string.waitGoods));
                break;


        }
    }

    @Override
    public void onError(VolleyError error, int requestId) {
        hideLoadingDialog();
        Logger.event("-------onRequestFail-----------");
        // A network failure only shows a message; the screen stays open and the request is not
        // retried.
        ToastUtils.showToast(ErrorMessages.getErrorMessage(error, context));
    }


    /**
     * 修改订单状态
     */
    public void updateOrderStatus() {
        startLoading();
        // Request id 2 routes the reply to the branch of onSuccess that reports success and closes
        // the screen.
        NetRequests.updateOrderFlag(orderId, targetStatus, 2, this);
    }

    /**
     * 打开支付界面支付订单
     */
    public void payOrder() {
        Intent intent = new Intent(OfflineOrderDetailActivity.this, PayActivity.class);
        PayOrderParameters payOrderParameters = new PayOrderParameters();
        // The amount is paitotal and the currency is fixed to PAI, which matches the π-labelled
        // actual amount on screen rather than orderAmount.
        payOrderParameters.setAmount(AppUtils.getInstance().formatUpTo2Decimals(orderDetail.data.orderRecord.paitotal));
        payOrderParameters.setOrderId(orderId + "");
        payOrderParameters.setCurrency("PAI");
        payOrderParameters.setPaymentId(orderDetail.data.orderRecord.payId);
        payOrderParameters.setTitle(getString(R.string.orderPay));
        intent.putExtra("payOrderParameters", payOrderParameters);
        // Request code 1 is the only one onActivityResult acts on.
        startActivityForResult(intent, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
                // A cancelled or failed payment falls through and keeps this screen open; only
                // RESULT_OK closes it, with the same status extra as a successful update.
                if (resultCode == RESULT_OK) {
                    Intent intent = new Intent();
                    intent.putExtra("status", state);
                    setResult(RESULT_OK, intent);
                    finish();
                }
                break;
        }
    }

    @OnClick({R.id.btn_cancelOrder, R.id.btn_payOrder, R.id.btn_delete})
    public void onClick(View view) {
        switch (view.getId()) {

            // Cancelling proceeds only from the dialog's confirm button; the other button's
            // callback has an empty body, so declining leaves the order untouched.
            case R.id.btn_cancelOrder:
                new SimpleDialog(this)
                        .setMessage(getString(R.string.confirmCancel))
                        .setCancelText(getString(R.string.Cancel))
                        .setConfirmText(getString(R.string.confirm))
                        .setOnDialogClickListener(new SimpleDialog.OnDiaLogClickListener() {
                            @Override
                            public void onDialogBtnClick() {

                            }
                        })
                        .setOnDialogConfirmClickListener(new SimpleDialog.OnDiaLogConfirmClickListener() {
                            @Override
                            public void onDialogBtnConfirmClick() {
                                targetStatus = 3;
                                updateOrderStatus();
                            }
                        })
                        .show();
                break;
            case R.id.btn_payOrder:
                payOrder();
                break;
            // Delete uses the same confirm-then-update path with targetStatus 10, so its success
            // also finishes the screen through request id 2.
            case R.id.btn_delete:
                new SimpleDialog(this)
                        .setMessage(getString(R.string.confirmDelete))
                        .setCancelText(getString(R.string.Cancel))
                        .setConfirmText(getString(R.string.confirm))
                        .setOnDialogConfirmClickListener(new SimpleDialog.OnDiaLogConfirmClickListener() {
                            @Override
                            public void onDialogBtnConfirmClick() {
                                targetStatus = 10;
                                updateOrderStatus();
                            }
                        })
                        .show();
                break;

        }
    }
}
