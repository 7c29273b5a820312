/*
 * Shows one deposit order, loaded by the id from the "orderId" extra, and lets the user act on it.
 * onCreate binds the views, then initViews starts the first load. Results come back through
 * onSuccess or onError with a task flag: 5 for the first load, 6 for a pull refresh, 32 for
 * cancel, 33 for confirm and 36 for refuse. A successful detail load is stored in orderDetail and
 * drawn by fillOrderView. That method also decides isBoss, userName and userAddress by comparing
 * the cached user address with the order's boss address, and the steps go to the list adapter.
 * Most button actions read orderDetail, so they rely on a detail load having succeeded. Successful
 * actions, and OK results from launched screens, call setRefreshing so the detail is fetched
 * again.
 */
package com.calvetor.activity.sharetrading;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.ClipboardManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.common_library.pulltorefresh.PullToRefreshBase;
import com.common_library.pulltorefresh.PullToRefreshScrollView;
import com.calvetor.R;
import com.calvetor.activity.appeal.AppealActivity;
import com.calvetor.activity.appeal.AppealDetailActivity;
import com.calvetor.activity.appeal.ProvideEvidenceActivity;
import com.calvetor.activity.other.ContactInformationActivity;
import com.calvetor.activity.other.PayActivity;
import com.calvetor.adapter.OrderDetailAdapter;
import com.calvetor.base.BaseActivity;
import com.calvetor.base.BaseEntity;
import com.calvetor.entitys.OrderDetailInfo;
import com.calvetor.entitys.PayOrderParameters;
import com.calvetor.net.ErrorMessages;
import com.calvetor.net.NetRequests;
import com.calvetor.net.RequestCallback;
import com.calvetor.utils.AppUtils;
import com.calvetor.utils.ItemClickCallback;
import com.calvetor.utils.ToastUtils;
import com.calvetor.utils.UserCache;
import com.calvetor.view.BtcQrCodeDialog;
import com.calvetor.view.CommonDialog;
import com.calvetor.view.NoScrollListView;
import com.calvetor.view.TitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能:充币 订单详情
 */
public class DepositOrderDetailActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener, RequestCallback, ItemClickCallback {
    @Bind(R.id.titleBar)
    TitleBar titleBar;// 标题
    @Bind(R.id.listView)
    NoScrollListView listView;// 订单流程列表
    @Bind(R.id.ptr_order_detail)
    PullToRefreshScrollView ptrOrderDetail;// 下拉刷新控件
    private OrderDetailAdapter orderAdapter;// 适配器
    @Bind(R.id.tvOrderName)
    TextView tvOrderName;// 订单状态
    @Bind(R.id.tv_userName)
    TextView tvUserName;// 昵称
    @Bind(R.id.tv_time)
    TextView tvTime;// 时间
    @Bind(R.id.tv_orderId)
    TextView tvOrderId;// 单号
    @Bind(R.id.tv_currency)
    TextView tvCurrency;// 下单的货币类型
    @Bind(R.id.tv_money)
    TextView tvMoney;//数量
    @Bind(R.id.tv_orderExplain)
    TextView tvOrderExplain;// 订单说明
    @Bind(R.id.btn_appeal)
    Button btnAppeal;// 申诉
    @Bind(R.id.btn_provideEvidence)
    Button btnProvideEvidence;// 提供证据
    @Bind(R.id.btn_appealDetail)
    Button btnAppealDetail;// 申诉详情
    @Bind(R.id.btn_cancel)
    Button btnCancel;// 取消订单
    @Bind(R.id.btn_contact)
    Button btnContact;// 联系
    @Bind(R.id.btn_confirmCash)
    Button btnConfirmCash;// 确认兑现（同意入账）
    @Bind(R.id.btn_chooseAgency)
    Button btnChooseAgency;// 选择机构
    @Bind(R.id.btn_pay)
    Button btnPay;// 支付
    @Bind(R.id.tvWhoGiveMoney)
    TextView tvWhoGiveMoney;// 谁给钱
    @Bind(R.id.tv_amountComputer)
    TextView tvAmountComputer;// 余额计算
    @Bind(R.id.tv_computerCurrency)
    TextView tvComputerCurrency;// 余额计算货币类型
    @Bind(R.id.ll_amountComputer)
    LinearLayout llAmountComputer;// 余额计算
    @Bind(R.id.lineBottom)// 底部线
    View lineBottom;
    @Bind(R.id.btnRefused)// 拒绝收款
    Button btnRefused;
    @Bind(R.id.ll_bottom)// 底
    LinearLayout llBottom;
    /**
     * This list is handed to the adapter at construction. onSuccess clears and refills this same
     * list instead of replacing it, then notifies the adapter.
     */
    private List<OrderDetailInfo.DataBean.StepListBean> stepList = new ArrayList<>();// 数据源
    /**
     * Set to -1 when the intent carries no "orderId" extra.
     */
    int orderId;// 订单id
    /**
     * Stays null until the first successful detail load; each later load replaces it.
     */
    OrderDetailInfo.DataBean orderDetail = null;// 订单详情
    /**
     * Set only in fillOrderView, and only when a cached user address exists; otherwise it keeps
     * its previous value, false at first.
     */
    private boolean isBoss;// 是不是老板
    /**
     * Holds the other party's nickname and address as chosen in fillOrderView; both stay empty
     * strings if no cached user address exists.
     */
    private String userName = "";//  昵称
    private String userAddress = "";// 地址
    private BtcQrCodeDialog btcQrCodeDialog;// 显示二维码

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail);
        ButterKnife.bind(this);
        initViews();

    }

    private void initViews() {
        tvOrderName.setText(getResources().getString(R.string.deposit));// 充币
        tvOrderName.setBackgroundResource(R.drawable.shape_corners_blue_2dp);// 设置标题的背景颜色
        // Read before the first request, because loadOrderDetail sends this id.
        orderId=getIntent().getIntExtra("orderId",-1);
        titleBar.setOnBackListener(this);
        btcQrCodeDialog = new BtcQrCodeDialog();
        ptrOrderDetail.setOnRefreshListener(this);// 下拉刷新的监听
        orderAdapter = new OrderDetailAdapter(context, stepList, this);// 适配器
        listView.setAdapter(orderAdapter);
        // The loading dialog shown here is hidden by onSuccess or onError, whichever arrives.
        startLoading();// 展示加载提示
        // Flag 5 marks the first load; onSuccess handles it in the same case as a pull refresh
        // (6).
        loadOrderDetail(5);//  加载详情
    }

    @Override
    public void onTitleBarLeftClick(TitleBar titleBar) {
        super.onTitleBarLeftClick(titleBar);
        finish();
    }

    /**
     * Every detail fetch goes through here with the activity as callback; the task id picks the
     * onSuccess case, and only 5 and 6 are handled as detail results.
     */
    void loadOrderDetail(int taskID) {
        NetRequests.getOrderDetail(this, orderId, "depositOrderDetail", taskID);
    }

    @Override
    public void onRefresh(PullToRefreshBase refreshView) {
        loadOrderDetail(6);
    }

    /**
     * 按钮点击事件
     * @param v 控件
     */
    @OnClick({R.id.btn_cancel, R.id.btn_appeal, R.id.btn_contact, R.id.btn_confirmCash, R.id.btn_provideEvidence, R.id.btn_appealDetail, R.id.btnRefused, R.id.btn_pay, R.id.btn_chooseAgency})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_cancel: // 取消订单
                // The numeric id becomes a string by concatenation, e.g. 42 becomes "42", which
                // cancelOrder then checks for emptiness.
                showCancelOrderDialog(orderDetail.id+"");// 取消订单
                break;
            case R.id.btn_appeal: // 申诉
                Intent appealIntent = new Intent(context, AppealActivity.class);
                putAppealExtras(appealIntent);// 添加申诉信息
                startActivityForResult(appealIntent, 1);
                break;
            case R.id.btn_contact: // 联系
                Intent intent = new Intent(context, ContactInformationActivity.class);
                // isBoss and userAddress come from the last fillOrderView, so the contact screen
                // gets the other party's address.
                intent.putExtra("isBoss", isBoss);// 是不是老板
                intent.putExtra("currency", orderDetail.currency);
                intent.putExtra("explain", orderDetail.tipMsg);
                intent.putExtra("amount", orderDetail.amount + "");
                intent.putExtra("orderId", orderDetail.id);
                intent.putExtra("address", userAddress);
                intent.putExtra("whoOperate",orderDetail.whoOperate);
                intent.putExtra("createTime",orderDetail.createAt);
                startActivity(intent);
                break;
            case R.id.btn_confirmCash: // 同意入账
                showConfirmDialog();
                break;
            case R.id.btn_chooseAgency: // 选择机构
                // Choosing an agency also returns through request code 1, so picking one triggers
                // a reload.
                Intent selectIntent = new Intent(context, ChooseShareTradingPersonActivity.class);
                selectIntent.putExtra("orderId", orderDetail.id);
                selectIntent.putExtra("chooseType", 1);
                startActivityForResult(selectIntent, 1);
                break;
            case R.id.btn_pay: // 支付
                // The pay screen title reuses the same deposit string that initViews puts on the
                // order label.
                pay(context.getResources().getString(R.string.deposit));// 充币
                break;
            case R.id.btn_provideEvidence: // 提供证据
                Intent provideIntent = new Intent(context, ProvideEvidenceActivity.class);
                putAppealExtras(provideIntent);// 添加提供证据活动的申诉信息
                startActivityForResult(provideIntent, 1);
                break;
            case R.id.btn_appealDetail: // 申诉详情
                Intent appealDetailIntent = new Intent(context, AppealDetailActivity.class);
                // Unlike the other cases, this one uses the orderId from the intent rather than
                // orderDetail.id.
                appealDetailIntent.putExtra("orderId", orderId+"");
                appealDetailIntent.putExtra("isDeposit", true);
                startActivityForResult(appealDetailIntent, 1);
                break;
            case R.id.btnRefused: // 拒绝
                showRefuseOrderDialog(orderDetail.id+"");// 拒绝订单
                break;
        }
    }

    /**
     * 支付订单
     * @param title 支付界面的标题
     */
    void pay(String title) {
        // Builds the parameters for the pay screen from the loaded order. The payment id comes
        // from the nested cashPaymentOrder, and fillOrderView shows the pay button only when
        // whoOperate is 5 and payState is 2.
        PayOrderParameters payOrderParameters = new PayOrderParameters();
        // The amount goes through AppUtils' two-decimal formatter after being turned into a
        // string.
        payOrderParameters.setAmount(AppUtils.getInstance().formatUpTo2DecimalsStr(orderDetail.amount + ""));
        payOrderParameters.setCurrency(orderDetail.currency);
        payOrderParameters.setPaymentId(orderDetail.cashPaymentOrder.payId);// 获取详情接口的id
        payOrderParameters.setTitle(title);
        payOrderParameters.setOrderId(orderDetail.id);
        Intent payIntent = new Intent(context, PayActivity.class);
        payIntent.putExtra("payOrderParameters", payOrderParameters);
        startActivityForResult(payIntent, 1);
    }

    /**
     * dialog取消订单项
     */
    public void showCancelOrderDialog( final String orderId) {

        // A new builder and dialog are made on each call; both buttons dismiss it, and only the
        // positive button sends the cancel request.
        CommonDialog dialog = null;
        if (dialog == null) {
            final CommonDialog.Builder builder = new CommonDialog.Builder(this);
            builder.setMessage(context.getResources().getString(R.string.are_you_sure_cancel_order));
            builder.setNegativeButton(context.getResources().getString(R.string.Cancel),
                    new android.content.DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });

            builder.setPositiveButton(context.getResources().getString(R.string.confirm),
                    new android.content.DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            cancelOrder(orderId);// 取消订单
                        }

                    });
            dialog = builder.create();
        }

        // Back presses and outside touches are ignored, so the dialog closes only through one of
        // its two buttons.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * 取消订单
     * @param orderId  单号
     */
    public void cancelOrder(String orderId) {
        // An empty id sends nothing and shows no loading dialog.
        if (!TextUtils.isEmpty(orderId)) {
            startLoading();// 显示提示
            // Flag 32 routes the reply to onSuccess, which on success refreshes instead of editing
            // the view locally.
            NetRequests.cancelOrder(this, orderId, "cancelRechargeOrder", 32);
        }
    }

    /**
     * dialog确认兑现项
     */
    public void showConfirmDialog() {
        CommonDialog dialog = null;
        if (dialog == null) {
            final CommonDialog.Builder builder = new CommonDialog.Builder(this);
            // The confirm prompt text comes from the server's confirmTip rather than a string
            // resource.
            builder.setMessage(orderDetail.confirmTip);
            builder.setNegativeButton(context.getResources().getString(R.string.Cancel),
                    new android.content.DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        }
                    });

            builder.setPositiveButton(context.getResources().getString(R.string.confirm),
                    new android.content.DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            confirmCash();// 确认兑现
                        }

                    });
            dialog = builder.create();
        }
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * 确认兑现的 网络请求
     */
    void confirmCash() {
        // The loading dialog is shown before the id check, so it appears as soon as confirmation
        // starts.
        startLoading();// 显示加载提示
        if (!TextUtils.isEmpty(orderDetail.id + "")) {
            // Sends the nextConfirmState held in the loaded detail, so the target state is chosen
            // by the server's last reply; flag 33 routes the result.
            NetRequests.updateOrderConfirmState(orderDetail.id + "", orderDetail.nextConfirmState, "depositOderConfirm", 33, this);
        }
    }

    /**
     * dialog拒绝订单项
     */
    public void showRefuseOrderDialog(final String oderId) {
        // Same dialog pattern as cancel; the positive button leads to confirmOrder, which sends
        // the refusal.
        CommonDialog dialog = null;
        if (dialog == null) {
            final CommonDialog.Builder builder = new CommonDialog.Builder(this);
            builder.setMessage(context.getResources().getString(R.string.are_you_sure_refused_order));
            builder.setNegativeButton(context.getResources().getString(R.string.Cancel),
                    new android.content.DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });

            builder.setPositiveButton(context.getResources().getString(R.string.confirm),
                    new android.content.DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            confirmOrder(oderId);// 拒绝
                        }

                    });
            dialog = builder.create();
        }
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * 拒绝订单
     * @param oderId 单号
     */
    void confirmOrder(String oderId) {
        startLoading();
        if (!TextUtils.isEmpty(oderId)) {
            // The refusal is sent as a state update, and flag 36 routes the reply to onSuccess.
            NetRequests.confirmOrderState(this, oderId, 4, "refusedOderConfirm", 36);
        }
    }

    /**
     * 添加申诉 信息
     * @param intent 申诉界面的信息
     */
    void putAppealExtras(Intent intent) {
        intent.putExtra("name", userName);
        intent.putExtra("address", userAddress);
        intent.putExtra("createAt", orderDetail.createAt);
        intent.putExtra("orderId", orderDetail.id);
        intent.putExtra("currency", orderDetail.currency);
        intent.putExtra("amount", orderDetail.amount + "");
        intent.putExtra("tipMsg", orderDetail.tipMsg);
        intent.putExtra("helpTip", orderDetail.helpTip);
        intent.putExtra("isDeposit", true);
        // reqType is added only when the order has arbitration data with a non-empty request type.
        if (orderDetail.arbitration != null && !TextUtils.isEmpty(orderDetail.arbitration.reqType)) {// 提供证据
            intent.putExtra("reqType", orderDetail.arbitration.reqType);
        }
    }

    @Override
    public void onSuccess(Object response, int taskFlag) {
        // The loading dialog and refresh spinner are ended for every flag before any parsing.
        hideLoadingDialog();
        ptrOrderDetail.onRefreshComplete();
        switch (taskFlag) {
            case 5:
            case 6: { // 详情
                try {
                    // A response of another type throws here; the catch only prints it, and the
                    // view keeps its old content.
                    OrderDetailInfo orderDetailInfo = (OrderDetailInfo) response;
                    if (orderDetailInfo.isSuccess()) {
                        // orderDetail is assigned before fillOrderView because that method reads
                        // whoOperate and buttomText from the field, not from its parameter.
                        orderDetail = orderDetailInfo.data;
                        fillOrderView(orderDetailInfo.data);
                        stepList.clear();
                        stepList.addAll(orderDetailInfo.data.stepList);
                        // The adapter gets the order's unlineCurrency as its coin type before it
                        // is told the steps changed.
                        orderAdapter.setCoinType(orderDetailInfo.data.unlineCurrency);
                        orderAdapter.notifyDataSetChanged();
                    } else if (orderDetailInfo.isFailed()) {
                        ToastUtils.showToast(orderDetailInfo.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            break;
            case 32: { // 取消
                try {
                    BaseEntity orderCancelInfo = (BaseEntity) response;
                    if (orderCancelInfo.isSuccess()) {// 订单取消成功
                        // After a successful cancel the screen reloads, so buttons and steps
                        // reflect the server's new state.
                        ptrOrderDetail.setRefreshing();// 下拉
                    } else if (orderCancelInfo.isFailed()) {
                        ToastUtils.showToast(orderCancelInfo.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            break;
            case 33: {// 确认兑现
                try {
                    BaseEntity orderConfirmInfo = (BaseEntity) response;
                    if (orderConfirmInfo.isSuccess()) {// 兑现成功
                        ptrOrderDetail.setRefreshing();// 下拉
                    } else if (orderConfirmInfo.isFailed()) {
                        ToastUtils.showToast(orderConfirmInfo.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            break;
            case 36: { // 拒绝订单
                try {
                    BaseEntity orderRefused = (BaseEntity) response;
                    if (orderRefused.isSuccess()) {
                        ptrOrderDetail.setRefreshing();// 下拉
                    } else if (orderRefused.isFailed()) {
                        ToastUtils.showToast(orderRefused.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            break;
        }
    }

    @Override
    public void onError(VolleyError error, int taskFlag) {
        try {
            hideLoadingDialog();
            ptrOrderDetail.onRefreshComplete();
            ToastUtils.showToast(ErrorMessages.getErrorMessage(error, context));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 拉取到详情界面对应的值赋给控件
     * @param detail 订单详情
     */
    private void fillOrderView(OrderDetailInfo.DataBean detail) {
        // With no cached user address, isBoss, userName, userAddress and the refuse row keep their
        // previous values.
        if (!TextUtils.isEmpty(UserCache.getAddress())) {
            // A case-insensitive address match makes the current user the boss, so the other party
            // is the order's user; otherwise the other party is the boss.
            if (UserCache.getAddress().equalsIgnoreCase(detail.bossRadarAddress)) { // 给币
                isBoss = true;
                userName = detail.userNick;
                userAddress = detail.userRadarAddress;
                // The refuse row appears only for the boss when isRefuse is 1; in the non-boss
                // branch its visibility is left as the layout or an earlier load set it.
                if(detail.isRefuse==1){
                    llBottom.setVisibility(View.VISIBLE);
                    lineBottom.setVisibility(View.VISIBLE);
                    btnRefused.setVisibility(View.VISIBLE);
                }else {
                    llBottom.setVisibility(View.GONE);
                    lineBottom.setVisibility(View.GONE);
                    btnRefused.setVisibility(View.GONE);
                }
            } else {// 收币
                isBoss = false;
                userName = detail.bossNick;
                userAddress = detail.bossRadarAddress;
            }
        }
        tvUserName.setText(userName);
        tvOrderId.setText(detail.id + "");
        tvMoney.setText(detail.amount + "");
        tvCurrency.setText(detail.currency);
        // If the formatter returns empty, the time view keeps whatever text it had.
        String dateStr = AppUtils.getInstance().formatDate(detail.createAt, "MM-dd yyyy HH:mm");//添加时间 格式化
        if (!TextUtils.isEmpty(dateStr)) {
            tvTime.setText(dateStr);
        }
        tvOrderExplain.setText(detail.tipMsg);
        // The balance row appears only when the order has a non-empty rule; the who-pays text,
        // rule and currency are filled only then.
        if (!TextUtils.isEmpty(detail.rule)) {//  有余额规则
            llAmountComputer.setVisibility(View.VISIBLE);
            tvWhoGiveMoney.setText(detail.whoGiveMoneyStr);
            tvAmountComputer.setText(detail.rule);
            tvComputerCurrency.setText(detail.unlineCurrency);
        } else {
            llAmountComputer.setVisibility(View.GONE);
        }
        // The same whoOperate value of 5 also decides below whether the confirm or pay button
        // shows.
        if (orderDetail.whoOperate == 5) {
            tvOrderExplain.setTextColor(getResources().getColor(R.color.tab_text_sel));

        } else {
            tvOrderExplain.setTextColor(getResources().getColor(R.color.text_gray_99));

        }
        // The server's button text replaces the confirm label only when present, so an empty value
        // keeps the current label.
        if (!TextUtils.isEmpty(orderDetail.buttomText)) {// 按钮文字
            btnConfirmCash.setText(orderDetail.buttomText);
        }
        // For canHelp 1 to 3 exactly one of the three appeal buttons is visible; any other value
        // hides all three.
        switch (detail.canHelp) {
            case 1:// 可申诉
                btnAppeal.setVisibility(View.VISIBLE);
                btnProvideEvidence.setVisibility(View.GONE);
                btnAppealDetail.setVisibility(View.GONE);
                break;
            case 2:// 提供证据
                btnProvideEvidence.setVisibility(View.VISIBLE);
                btnAppeal.setVisibility(View.GONE);
                btnAppealDetail.setVisibility(View.GONE);
                break;
            case 3:// 申诉详情
                btnAppealDetail.setVisibility(View.VISIBLE);
                btnAppeal.setVisibility(View.GONE);
                btnProvideEvidence.setVisibility(View.GONE);
                break;
            default:
                btnAppeal.setVisibility(View.GONE);
                btnProvideEvidence.setVisibility(View.GONE);
                btnAppealDetail.setVisibility(View.GONE);
                break;
        }

        // The boss address counts as absent when empty or equal to "null" in any case. Contact
        // needs it present, while choose agency below needs it absent and orderState 1.
        if (!TextUtils.isEmpty(detail.bossRadarAddress) && (!detail.bossRadarAddress.equalsIgnoreCase("null"))) {// 自己充币 有机构地址
            btnContact.setVisibility(View.VISIBLE);
        } else {// 机构充币 没有机构地址
            btnContact.setVisibility(View.GONE);// 不显示联系
        }

        if (detail.orderState == 1) {// 订单进行中 可以取消订单
            btnCancel.setVisibility(View.VISIBLE);
        } else {// 否则 不可以取消订单
            btnCancel.setVisibility(View.GONE);
        }
        if ((TextUtils.isEmpty(detail.bossRadarAddress) || detail.bossRadarAddress.equalsIgnoreCase("null")) && detail.orderState == 1) {
            //机构且进行中才可以选择机构
            btnChooseAgency.setVisibility(View.VISIBLE);
        } else {
            btnChooseAgency.setVisibility(View.GONE);
        }
        // Confirm and pay never show together: when whoOperate is 5, payState 2 shows pay and any
        // other state shows confirm; for any other whoOperate both are hidden.
        if (detail.whoOperate == 5 && detail.payState != 2) {// 机构充币 并且不处于支付中
            btnConfirmCash.setVisibility(View.VISIBLE);
        } else {
            btnConfirmCash.setVisibility(View.GONE);
        }
        if (detail.whoOperate == 5 && detail.payState == 2) {// 机构充币 并且处于支付中
            btnPay.setVisibility(View.VISIBLE);
        } else {
            btnPay.setVisibility(View.GONE);
        }
    }

    /**
     * 接收的 申诉界面的回调信息
     * @param requestCode 请求码
     * @param resultCode 结果码
     * @param data 数据
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any screen started with request code 1 that returns RESULT_OK scrolls the page to the
        // top and triggers a reload.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK) {
            ptrOrderDetail.getRefreshableView().fullScroll(ScrollView.FOCUS_UP);
            // For BTC orders the reload starts 1500 ms later; every other currency reloads
            // immediately.
            if ("BTC".equals(orderDetail.unlineCurrency)) {
                ptrOrderDetail.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ptrOrderDetail.setRefreshing();
                    }
                }, 1500);
            } else {
                ptrOrderDetail.setRefreshing();
            }
        }
    }

    @Override
    public void onClick(View parent, ViewGroup listView, int position, int id) {
        switch (id) {
            case R.id.tvCopy: // 复制
                // Copy prefers the row's colorMsg; if it is empty, copy falls back to
                // defaultBtcAccount only for BTC orders; otherwise nothing is copied and no toast
                // appears.
                if (orderDetail.stepList != null && !orderDetail.stepList.isEmpty() && !TextUtils.isEmpty(orderDetail.stepList.get(position).colorMsg)) {
                    copyToClipboard(orderDetail.stepList.get(position).colorMsg, context);
                    ToastUtils.showToast(context.getResources().getString(R.string.copySuccess));
                } else if (!TextUtils.isEmpty(orderDetail.defaultBtcAccount) && !TextUtils.isEmpty(orderDetail.unlineCurrency) && orderDetail.unlineCurrency.equals("BTC")) {
                    copyToClipboard(orderDetail.defaultBtcAccount, context);
                    ToastUtils.showToast(context.getResources().getString(R.string.copySuccess));
                }
                break;
            case R.id.tvQrCode: // 显示二维码
                // The QR dialog opens only for BTC orders with a default account; the address is
                // set on the dialog right after show is called.
                if (!TextUtils.isEmpty(orderDetail.defaultBtcAccount) && !TextUtils.isEmpty(orderDetail.unlineCurrency) && orderDetail.unlineCurrency.equals("BTC")) {
                    btcQrCodeDialog.show(getFragmentManager(), "btcQrCode");
                    btcQrCodeDialog.setAddress(orderDetail.defaultBtcAccount);
                }
                break;
        }
    }

    /**
     * 添加进剪切板
     */
    public void copyToClipboard(String content, Context context) {
        // Uses the older android.text.ClipboardManager, and trims surrounding whitespace before
        // copying, so "  abc " becomes "abc".
        ClipboardManager clip = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clip.setText(content.trim()); // 复制
    }
}
