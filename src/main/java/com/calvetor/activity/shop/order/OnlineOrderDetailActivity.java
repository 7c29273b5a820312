/*
 * Shows one shop order's details and lets the user act on it. On create it reads the order id and
 * flags from the launching intent and requests the detail with request code 1. onSuccess then
 * fills the header fields, shows the controls that fit the order's status and feeds the goods rows
 * to the adapter. Buttons open receiving-info or logistics screens, start payment through
 * PayActivity, or send an action flag with request code 2. A successful flag update or payment
 * returns RESULT_OK with the incoming state and closes the screen.
 */
package com.calvetor.activity.shop.order;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.calvetor.R;
import com.calvetor.activity.other.PayActivity;
import com.calvetor.adapter.shop.ShopOrderDetailAdapter;
import com.calvetor.base.BaseActivity;
import com.calvetor.base.BaseEntity;
import com.calvetor.entitys.PayOrderParameters;
import com.calvetor.entitys.shop.ShopOrderDetailInfo;
import com.calvetor.net.ErrorMessages;
import com.calvetor.net.NetRequests;
import com.calvetor.net.RequestCallback;
import com.calvetor.utils.AppUtils;
import com.calvetor.utils.Logger;
import com.calvetor.utils.ToastUtils;
import com.calvetor.view.NoAutoScrollView;
import com.calvetor.view.NoScrollListView;
import com.calvetor.view.SimpleDialog;
import com.calvetor.view.TitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * The activity is its own RequestCallback, so both requests report to onSuccess and onError and
 * are told apart only by requestCode.
 */
public class OnlineOrderDetailActivity extends BaseActivity implements RequestCallback {

    /**
     * View fields are package-private so the generated binder in this package can assign them;
     * they are null before ButterKnife.bind and after unbind.
     */
    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_phone)
    TextView tvPhone;
    @Bind(R.id.tv_address)
    TextView tvAddress;
    @Bind(R.id.rl_postageInfo)
    RelativeLayout rlPostageInfo;
    @Bind(R.id.tv_orderNun)
    TextView tvOrderNun;
    @Bind(R.id.tv_state)
    TextView tvState;
    @Bind(R.id.tv_sellerName)
    TextView tvSellerName;
    @Bind(R.id.ll_postage)
    LinearLayout llPostage;
    @Bind(R.id.tv_allgoods)
    TextView tvAllgoods;
    @Bind(R.id.listview)
    NoScrollListView listview;
    @Bind(R.id.tv_logistics)
    TextView tvLogistics;
    @Bind(R.id.rl_logistics)
    RelativeLayout rlLogistics;
    @Bind(R.id.tv_PostageAmounr)
    TextView tvPostageAmounr;
    @Bind(R.id.tv_returnAmount)
    TextView tvReturnAmount;
    @Bind(R.id.tv_AllAmount)
    TextView tvAllAmount;
    @Bind(R.id.tv_pai)
    TextView tvPai;
    @Bind(R.id.llTop)
    LinearLayout llTop;
    @Bind(R.id.sl)
    NoAutoScrollView sl;
    @Bind(R.id.btn_cancelOrder)
    Button btnCancelOrder;
    @Bind(R.id.btn_payOrder)
    Button btnPayOrder;
    @Bind(R.id.btn_remind)
    Button btnRemind;
    @Bind(R.id.btn_Confirm)
    Button btnConfirm;
    @Bind(R.id.btn_delete)
    Button btnDelete;

    @Bind(R.id.ll_waitPay)
    LinearLayout llWaitPay;

    @Bind(R.id.ll_waitReceived)
    LinearLayout llWaitReceived;
    @Bind(R.id.btnCancel)
    Button btnCancel;

    @Bind(R.id.tv_logisticsId)
    TextView tvLogisticsId;
    @Bind(R.id.tv_expressName)
    TextView tvExpressName;

    /**
     * The adapter keeps a reference to orderDetails itself, so loaded rows must be added into this
     * same list rather than replacing it.
     */
    ShopOrderDetailAdapter adapter;
    List<ShopOrderDetailInfo.DataBean.OrderDetailsBean> orderDetails;
    long orderId;
    /**
     * True only when the launcher passed fromCart; it makes the postage row close this screen.
     */
    boolean fromCart = false;
    ShopOrderDetailInfo orderDetailInfo;
    /**
     * Formatted sum of goods total and courier fee, set by fillOrderInfo and reused as the payment
     * amount.
     */
    String totalAmount;
    ShopOrderDetailInfo.DataBean.OrderRecordBean orderRecord;

    /**
     * The state extra from the intent, default 0; this is the value handed back to the caller in
     * results, not the server's status.
     */
    int orderState = 0;

    /**
     * Status taken from the loaded order record by fillOrderInfo.
     */
    int orderStatus;

    /**
     * Value sent by sendOrderFlag; it starts at 0 and btn_Confirm sets it to 1.
     */
    int actionType=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before bind, since the binder requires every id to exist.
        setContentView(R.layout.activity_shop_order_detail);
        ButterKnife.bind(this);
        // initViews must run before loadOrderDetail because it reads orderId from the intent;
        // otherwise the request would go out with id 0.
        initViews();
        loadOrderDetail();

    }

    @Override
    public void onTitleBarLeftClick(TitleBar titleBar) {
        super.onTitleBarLeftClick(titleBar);
        finish();
    }

    // Loads the order detail (request code 1)
    public void loadOrderDetail() {
        // startLoading is paired with hideLoadingDialog in both onSuccess and onError.
        startLoading();
        NetRequests.getShopOrderDetail(orderId, 1, this);
    }

    public void initViews() {
        // Missing extras fall back to false, 0 and 0; an id of 0 is still requested as is.
        fromCart = getIntent().getBooleanExtra("fromCart", false);
        orderState = getIntent().getIntExtra("state", 0);
        orderDetails = new ArrayList<>();
        orderId = getIntent().getLongExtra("id", 0);
        titleBar.setOnBackListener(this);
        adapter = new ShopOrderDetailAdapter(context, orderDetails);
        listview.setAdapter(adapter);
    }

    @Override
    public void onSuccess(Object obj, int requestCode) {
        // Hidden first so the loading dialog goes away whichever request finished and whatever its
        // outcome.
        hideLoadingDialog();
        switch (requestCode){
            case 1:
                orderDetailInfo = (ShopOrderDetailInfo) obj;
                if (orderDetailInfo.isSuccess()) {
                    // fillOrderInfo runs before the rows are added. Rows are appended to the list
                    // the adapter already holds, so a second successful load adds to earlier rows
                    // rather than replacing them.
                    fillOrderInfo();
                    orderDetails.addAll(orderDetailInfo.data.orderDetails);
                    adapter.notifyDataSetChanged();
                } else {
                    ToastUtils.showToast(orderDetailInfo.getMsg());
                }
                break;
            case 2:
                BaseEntity baseEntity=(BaseEntity)obj;
                if (baseEntity.isSuccess()){
                    ToastUtils.showToast(getString(R.string.success));
                    Intent intent=new Intent();
                    Logger.event("successStatus:"+orderState);
                    // The caller receives orderState, the state this screen was opened with.
                    intent.putExtra("status",orderState);
                    setResult(Activity.RESULT_OK,intent);
                    finish();
                }else{
                    ToastUtils.showToast(baseEntity.getMsg());
                }
                break;
        }

    }

    // Sends actionType for this order (request code 2)
    public void sendOrderFlag() {
        startLoading();
        NetRequests.updateOrderFlag(orderId,actionType, 2, this);
    }

    public void fillOrderInfo() {
        // orderRecord is cached because the postage-info click passes it on later.
        orderStatus = orderDetailInfo.data.orderRecord.status;
        orderRecord = orderDetailInfo.data.orderRecord;
        tvName.setText(orderRecord.realname);
        tvPhone.setText(orderRecord.phone);
        tvAddress.setText(orderRecord.receiptAddress);
        tvOrderNun.setText(orderRecord.id + "");
        tvSellerName.setText(orderRecord.merchantName);
        tvLogisticsId.setText(orderRecord.expressNumber);
        // Any failure reading the first express entry, such as missing express info or an empty
        // list, is caught and only printed, leaving tvExpressName as it was.
        try {
            tvExpressName.setText(orderDetailInfo.data.expressInfo.expressInfoList.get(0).context);
        }catch (Exception e){
            e.printStackTrace();
        }
        tvPostageAmounr.setText(AppUtils.getInstance().formatFixed4(orderRecord.courierFee) + "\u03c0");
        tvReturnAmount.setText(AppUtils.getInstance().formatFixed4(orderRecord.productProfitAmount) + "\u03c0");
        // With paitotal 10 and courierFee 2, the sum 12 is formatted once and kept in totalAmount,
        // which goToPay later sends as the amount. tvAllAmount shows it without the pi suffix
        // added to the two lines above.
        totalAmount = AppUtils.getInstance().formatFixed4(orderRecord.paitotal + orderRecord.courierFee);
        tvAllAmount.setText(totalAmount);
        // This chain only ever makes views visible and never hides them. Statuses 2, 5–7 and 10–11
        // have no branch and status 9's branch is empty, so those controls keep whatever
        // visibility they had.
        if (orderDetailInfo.data.orderRecord.status == 3) {
            btnDelete.setVisibility(View.VISIBLE);
        } else if (orderDetailInfo.data.orderRecord.status == 1){
            llWaitPay.setVisibility(View.VISIBLE);
        }else if (orderDetailInfo.data.orderRecord.status == 4){
            rlLogistics.setVisibility(View.VISIBLE);
            llWaitReceived.setVisibility(View.VISIBLE);
        }else if (orderDetailInfo.data.orderRecord.status == 9){

        }else if (orderDetailInfo.data.orderRecord.status == 8){
            btnCancel.setVisibility(View.VISIBLE);
        }
        // Picks the state label; a status outside 1–11 leaves tvState unchanged. For status 4, for
        // example, the chain above shows the logistics row and the wait-received bar, and this
        // case sets the Delivered label.
        switch (orderDetailInfo.data.orderRecord.status) {
            case 1:
                tvState.setText(context.getString(R.string.waitPay));
                break;
            case 2:
                tvState.setText(context.getString(R.string.isPay));
                break;
            case 3:
                tvState.setText(context.getString(R.string.isCancel));
                break;
            case 4:
                tvState.setText(context.getString(R.string.Delivered));
                break;
            case 5:
                tvState.setText(context.getString(R.string.Completed));
                // Completed orders also get the logistics row, which the chain above does not show
                // for status 5.
                rlLogistics.setVisibility(View.VISIBLE);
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
            case 10:
                tvState.setText(context.getString(R.string.deleteOrder));
                break;
            case 11:
                tvState.setText(context.getString(R.string.rejectOrder));
                break;
        }
    }

    @Override
    public void onError(VolleyError volleyError, int requestCode) {
        // Handles a failure of either request the same way, using the error text from
        // ErrorMessages.
        hideLoadingDialog();
        ToastUtils.showToast(ErrorMessages.getErrorMessage(volleyError, context));
    }

    /**
     * Eleven ids are listed but only nine have a case, so clicks on ll_waitPay and ll_waitReceived
     * fall through the switch and do nothing here.
     */
    @OnClick({R.id.btn_Confirm, R.id.btn_cancelOrder, R.id.btn_delete, R.id.btn_payOrder,R.id.ll_waitPay,R.id.ll_waitReceived,R.id.btnCancel,R.id.rl_postageInfo,R.id.btn_remind,R.id.rl_logistics,R.id.ll_postage})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_delete:
                // The confirm listener receives this activity; nothing happens until the dialog is
                // confirmed.
                new SimpleDialog(this).setMessage(getString(R.string.confirmDelete)).setCancelText(getString(R.string.Cancel)).setConfirmText(getString(R.string.confirm)).setConfirmListener(new OnlineOrderDialogStatus2Listener(this)).show();
                break;
            case R.id.btn_cancelOrder:
                // Unlike the delete dialog, this one also sets a dismiss listener.
                new SimpleDialog(this).setMessage(getString(R.string.confirmCancel)).setCancelText(getString(R.string.Cancel)).setConfirmText(getString(R.string.confirm)).setConfirmListener(new OnlineOrderDialogStatus3Listener(this)).setOnDismissListener(new OnlineOrderDismissListener(this)).show();
                break;
            case R.id.btn_payOrder:
                goToPay();
                break;
            case R.id.rl_postageInfo:
                Intent i = new Intent(context, ReceivingInfoActivity.class);
                // The record is keyed by its class name; orderRecord is only set once
                // fillOrderInfo has run.
                i.putExtra(ShopOrderDetailInfo.DataBean.OrderRecordBean.class.getName(), orderRecord);
                startActivity(i);
                break;
            case R.id.ll_postage:
                if (fromCart) {
                    finish();
                }
                break;
            case R.id.rl_logistics:
                Intent in=new Intent(context, LogisticsDetailsActivity.class);
                in.putExtra("id",orderId);
                // Reads orderDetailInfo from the loaded detail; this code only makes the row
                // visible for statuses 4 and 5.
                in.putExtra("expressName", orderDetailInfo.data.orderRecord.expressName);
                in.putExtra("expressNumber", orderDetailInfo.data.orderRecord.expressNumber);
                startActivity(in);
                break;
            case R.id.btn_Confirm:
                // actionType must be set before sendOrderFlag, which sends it with request code 2.
                actionType=1;
                sendOrderFlag();
                break;
            case R.id.btn_remind:
                // Only shows a fixed toast; no request is sent.
                ToastUtils.showToast("提醒商户i发货");
                break;
                case R.id.btnCancel:
                // Reuses the delete confirmation text but with a different confirm listener.
                new SimpleDialog(this).setMessage(getString(R.string.confirmDelete)).setCancelText(getString(R.string.Cancel)).setConfirmText(getString(R.string.confirm)).setConfirmListener(new OnlineOrderDialogStatus3AltListener(this)).show();
                break;
        }
    }

    public void goToPay() {
        Intent intent = new Intent(this, PayActivity.class);
        PayOrderParameters payOrderParameters = new PayOrderParameters();
        // totalAmount stays null until fillOrderInfo has run.
        payOrderParameters.setAmount(totalAmount);
        payOrderParameters.setOrderId(orderId + "");
        payOrderParameters.setCurrency("PAI");
        payOrderParameters.setPaymentId(orderDetailInfo.data.orderRecord.payId);
        payOrderParameters.setTitle(getString(R.string.orderPay));
        intent.putExtra("payOrderParameters", payOrderParameters);
        // This request code 1 is matched in onActivityResult and is separate from the network
        // request code 1.
        startActivityForResult(intent, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
                // Only RESULT_OK closes this screen; any other result, including a cancelled
                // payment, leaves it open.
                if (resultCode == Activity.RESULT_OK) {
                    Intent intent=new Intent();
                    // Sends the same result shape as a successful flag update in onSuccess.
                    intent.putExtra("status",orderState);
                    setResult(Activity.RESULT_OK,intent);
                    finish();


                }
                break;
        }
    }
}
