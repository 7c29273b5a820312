/*
 * Shows a withdrawal order with the deposit detail screen's views and behaviour. It changes the
 * title, the detail request, three button actions, the cancel, confirm and copy dialogs, the
 * confirm request and the appeal extras. onClick handles choosing a merchant, paying and appeal
 * detail itself and passes every other id to the parent. All dialogs go through showDialog, and
 * several steps read orderDetail, so it must be loaded before those buttons are used.
 */
package com.calvetor.activity.sharetrading;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import butterknife.OnClick;

import com.calvetor.R;
import com.calvetor.activity.appeal.AppealDetailActivity;
import com.calvetor.net.NetRequests;
import com.calvetor.utils.ToastUtils;
import com.calvetor.view.CommonDialog;

/**
 * 功能:提币 订单详情 (the twin of DepositOrderDetailActivity: a withdrawal, whose merchant pays the
 * user in cash and takes the coin; only its calls, texts and dialogs differ)
 */
public class WithdrawOrderDetailActivity extends DepositOrderDetailActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The parent's onCreate sets up the views, so tvOrderName is ready to be relabelled here.
        super.onCreate(savedInstanceState);
        tvOrderName.setText(getResources().getString(R.string.withdraw));// 提币
        tvOrderName.setBackgroundResource(R.drawable.shape_corners_green_2dp);// 设置标题的背景颜色
    }

    @Override
    void loadOrderDetail(int taskID) {
        // Asks for this order's detail under the withdrawal key, passing taskID through.
        NetRequests.getOrderDetailById(this, orderId, "withdrawOrderDetail", taskID);
    }

    /**
     * 按钮点击事件
     * @param v 控件
     */
    @OnClick({R.id.btn_cancel, R.id.btn_appeal, R.id.btn_contact, R.id.btn_confirmCash, R.id.btn_provideEvidence, R.id.btn_appealDetail, R.id.btnRefused, R.id.btn_pay, R.id.btn_chooseAgency})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_chooseAgency: // 选择机构
                // chooseType 2 makes ChooseShareTradingPersonActivity list merchants for a
                // withdrawal. With no fromIndex extra it defaults to 0, so once a merchant is
                // confirmed it answers request code 1 with RESULT_OK.
                Intent selectIntent = new Intent(context, ChooseShareTradingPersonActivity.class);
                selectIntent.putExtra("orderId", orderDetail.id);
                selectIntent.putExtra("chooseType", 2);
                startActivityForResult(selectIntent, 1);
                break;
            case R.id.btn_pay: // 支付
                pay(context.getResources().getString(R.string.withdraw));// 提币
                break;
            case R.id.btn_appealDetail: // 申诉详情
                Intent appealDetailIntent = new Intent(context, AppealDetailActivity.class);
                appealDetailIntent.putExtra("orderId", orderId+"");
                // false marks the order as a withdrawal, as putAppealExtras does below.
                appealDetailIntent.putExtra("isDeposit", false);
                startActivityForResult(appealDetailIntent, 1);
                break;
            default:
                // Cancel, appeal, contact, confirm cash, provide evidence and refuse go to the
                // parent's handling.
                super.onClick(v);
                break;
        }
    }

    /**
     * dialog取消订单项
     */
    @Override
    public void showCancelOrderDialog(final String orderId) {
        showDialog(context.getResources().getString(R.string.are_you_sure_cancel_order), new WithdrawOrderDetailDialogNoOpListener1(this), new WithdrawOrderDetailDialogConfirmListener(this, orderId));
    }

    /**
     * dialog确认兑现项
     */
    @Override
    public void showConfirmDialog() {
        showDialog(orderDetail.confirmTip, new WithdrawOrderDetailDialogNoOpListener2(this), new WithdrawOrderDetailDialogCancelOrderListener(this));
    }

    /**
     * The dialog ignores outside touches and Back, so the user must press one of its two buttons.
     */
    private void showDialog(String message, DialogInterface.OnClickListener negative, DialogInterface.OnClickListener positive) {
        CommonDialog.Builder builder = new CommonDialog.Builder(this);
        builder.setMessage(message);
        builder.setNegativeButton(context.getResources().getString(R.string.Cancel), negative);
        builder.setPositiveButton(context.getResources().getString(R.string.confirm), positive);
        CommonDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * 确认兑现的 网络请求
     */
    @Override
    void confirmCash() {
        startLoading();// 显示加载提示
        if (!TextUtils.isEmpty(orderDetail.id + "")) {
            // The reply is told apart by request code 33.
            NetRequests.confirmOrder(this, orderDetail.id, "withdrawOderConfirm", 33);
        }
    }

    @Override
    void putAppealExtras(Intent intent) {
        super.putAppealExtras(intent);
        // Added after the parent's extras, so this value wins if the parent also set isDeposit.
        intent.putExtra("isDeposit", false);
    }

    @Override
    public void onClick(View parent, ViewGroup listView, int position, int id) {
        switch (id) {
            case R.id.tvCopy: // 复制
                // Copying is offered only for a step whose colorMsg is not empty, and position
                // indexes stepList, so it must be within the list's range.
                if (orderDetail.stepList != null && !orderDetail.stepList.isEmpty() && !TextUtils.isEmpty(orderDetail.stepList.get(position).colorMsg)) {
                    String text = orderDetail.stepList.get(position).colorMsg;
                    showDialog(text, new WithdrawOrderDetailDialogNoOpListener3(this), new WithdrawOrderDetailDialogCopyListener(this, text));
                }
                break;
        }
    }

    /**
     * 添加进剪切板
     */
    public void copyToClipboard(String content) {
        // Delegates to the two-argument overload with the context, then confirms with a toast.
        copyToClipboard(content, context);
        ToastUtils.showToast(context.getResources().getString(R.string.copySuccess));
    }
}
