/*
 * Shows one appeal record for a deposit or withdrawal order and lets the user submit evidence or
 * cancel the appeal. onCreate binds the views, reads orderId and isDeposit from the intent and
 * starts the query; its reply arrives in onSuccess under request code 1, which stores detailData
 * and fills the screen through bindData. The submit button opens ProvideEvidenceActivity with
 * extras taken from detailData and the counterparty; a RESULT_OK return puts the pull-to-refresh
 * view into its refreshing state. Cancel shows a confirm dialog, and cancelAppeal sends request
 * code 2, whose success posts an event, sets RESULT_OK and finishes. Both network calls share this
 * activity as callback, told apart by request code.
 */
package com.calvetor.activity.appeal;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.common_library.pulltorefresh.PullToRefreshBase;
import com.common_library.pulltorefresh.PullToRefreshScrollView;
import com.calvetor.R;
import com.calvetor.adapter.AppealDetailAdapter;
import com.calvetor.base.BaseActivity;
import com.calvetor.base.BaseEntity;
import com.calvetor.entitys.AppealDetailInfo;
import com.calvetor.event.TurnEvent;
import com.calvetor.net.ErrorMessages;
import com.calvetor.net.NetRequests;
import com.calvetor.net.RequestCallback;
import com.calvetor.utils.AppUtils;
import com.calvetor.utils.OnItemClickCallback;
import com.calvetor.utils.ToastUtils;
import com.calvetor.utils.UserCache;
import com.calvetor.view.CommonDialog;
import com.calvetor.view.NoScrollListView;
import com.calvetor.view.TitleBar;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 申述详情和处理页面
 */

public class AppealDetailActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener<ScrollView> ,RequestCallback, OnItemClickCallback{

    /**
     * These fields are package-private because the binder class in the same package assigns and
     * clears them directly.
     */
    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.tvOrderName)
    TextView tvOrderName;
    @Bind(R.id.tvOrderTime)
    TextView tvOrderTime;
    @Bind(R.id.tv_currency)
    TextView tvCurrency;
    @Bind(R.id.tv_money)
    TextView tvMoney;
    @Bind(R.id.tv_orderId)
    TextView tvOrderId;
    @Bind(R.id.tv_orderExplain)
    TextView tvOrderExplain;
    @Bind(R.id.tv_userName)
    TextView tvUserName;
    @Bind(R.id.listView)
    NoScrollListView listView;
    @Bind(R.id.ptrAppealDetail)
    PullToRefreshScrollView ptrAppealDetail;
    @Bind(R.id.btn_submitAppeal)
    Button btnSubmitAppeal;
    @Bind(R.id.btn_cancelAppeal)
    Button btnCancelAppeal;

    /**
     * Chooses which query API loadData calls; it defaults to true, meaning deposit, when the
     * intent has no "isDeposit" extra.
     */
    private boolean isDeposit;
    /**
     * This is the same list instance handed to the adapter, so bindData refills it in place and
     * then notifies the adapter.
     */
    private List<AppealDetailInfo.DataBean.StepListBean> stepList = new ArrayList<>();
    private AppealDetailAdapter adapter;
    private String orderId = "";
    /**
     * Stays empty until a detail reply is bound, so a cancel click before then does nothing.
     */
    private String appealId = "";
    /**
     * Null until the first successful detail reply; putEvidenceExtras reads its fields.
     */
    private AppealDetailInfo.DataBean detailData = null;
    /**
     * Both counterparty values are set only in bindData and keep their previous values when no own
     * address is cached.
     */
    private String counterpartyName = "";
    private String counterpartyAddress = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appeal_detail);
        ButterKnife.bind(this);
        // Uses the bound views, so it must run after ButterKnife.bind. It reads the intent extras
        // and sets up the listeners and adapter.
        initViews();
        loadData(true);

    }

    @Override
    public void onTitleBarLeftClick(TitleBar titleBar) {
        super.onTitleBarLeftClick(titleBar);
        finish();
    }

    public void initViews() {
        orderId = getIntent().getStringExtra("orderId");
        isDeposit = getIntent().getBooleanExtra("isDeposit", true);
        ptrAppealDetail.setOnRefreshListener(this);
        titleBar.setOnBackListener(this);
        // The adapter receives this activity as its item click callback, which lands in
        // onItemClick.
        adapter = new AppealDetailAdapter(context, stepList, this);
        listView.setAdapter(adapter);
    }

    /**
     * The first load shows the loading dialog; pull-to-refresh passes false because the refresh
     * header already shows progress. Request code 1 routes the reply to the first case of
     * onSuccess.
     */
    private void loadData(boolean isShowDialog) {
        if (isShowDialog) {
            startLoading();
        }
        if (isDeposit) {
            NetRequests.queryDepositArbitration(orderId ,"queryArbitration" , 1 , this);
        } else {
            NetRequests.queryWithdrawArbitration(orderId ,"queryArbitration" , 1 , this);
        }
    }

    @OnClick({R.id.btn_submitAppeal, R.id.btn_cancelAppeal})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_submitAppeal://提交证据
                Intent intent = new Intent(context, ProvideEvidenceActivity.class);
                putEvidenceExtras(intent);
                // Request code 1 here is the code onActivityResult checks before reloading.
                startActivityForResult(intent, 1);
                break;
            case R.id.btn_cancelAppeal:
                // An empty appealId means no detail has been bound yet.
                if (!TextUtils.isEmpty(appealId)) {
                    showCancelDialog(appealId);
                }
                break;
        }
    }

    /**
     * The local dialog starts as null, so every call builds a fresh dialog. It cannot be dismissed
     * by touching outside or pressing back, so the user has to pick one of its two buttons; the
     * confirm listener is given appealId.
     */
    public void showCancelDialog(final String appealId) {
        CommonDialog dialog = null;
        if (dialog == null) {
            CommonDialog.Builder builder = new CommonDialog.Builder(this);
            builder.setMessage(context.getResources().getString(R.string.sure_to_calcel_appeal));
            builder.setNegativeButton(context.getResources().getString(R.string.Cancel), new AppealDetailCancelListener(this));
            builder.setPositiveButton(context.getResources().getString(R.string.confirm), new AppealDetailConfirmListener(this, appealId));
            dialog = builder.create();
        }
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Request code 2 routes the reply to the second case of onSuccess.
     */
    void cancelAppeal(String appealId) {//调用取消申述接口
        startLoading();
        NetRequests.deleteRecord(appealId ,"cancelAppeal" , 2 , this);
    }

    /**
     * 填入提供证据页面需要的参数
     */
    private void putEvidenceExtras(Intent intent) {
        // Name and address are the counterparty chosen in bindData, not the current user.
        intent.putExtra("name", counterpartyName);//名字
        intent.putExtra("address", counterpartyAddress);//地址
        intent.putExtra("createAt", detailData.createAt);
        intent.putExtra("orderId", detailData.id);
        intent.putExtra("currency", detailData.orderCurreny);
        // Appending an empty string turns the total into text for the extra.
        intent.putExtra("amount", detailData.orderTotal + "");
        intent.putExtra("tipMsg", detailData.tipMsg);
        intent.putExtra("helpTip", detailData.helpTip);
        intent.putExtra("isDeposit", isDeposit);
        intent.putExtra("reqType", detailData.reqType);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int childPos, int parentPos) {
        Intent intent = new Intent(context, AppealPhotoDetailActivity.class);
        intent.putStringArrayListExtra("imageUrls", (ArrayList<String>) stepList.get(parentPos).imgList);
        intent.putExtra("currentPos", childPos);
        startActivity(intent);
    }

    @Override
    public void onRefresh(PullToRefreshBase<ScrollView> refreshView) {
        loadData(false);
    }

    @Override
    public void onSuccess(Object object, int requestCode) {
        switch (requestCode) {
            case 1:
                try {
                    // Both progress indicators stop before the result is checked, so they clear on
                    // every reply. If neither isSuccess nor isFailed holds, nothing else happens.
                    ptrAppealDetail.onRefreshComplete();
                    hideLoadingDialog();
                    AppealDetailInfo appealDetailInfo = (AppealDetailInfo) object;
                    if (appealDetailInfo.isSuccess()){
                        detailData = appealDetailInfo.data;
                        bindData(appealDetailInfo);//绑定数据
                    } else if (appealDetailInfo.isFailed()) {
                        ToastUtils.showToast(appealDetailInfo.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 2:
                try {
                    hideLoadingDialog();
                    BaseEntity baseEntity = (BaseEntity) object;
                    if (baseEntity.isSuccess()){
                        // On a successful cancel, a TurnEvent is posted on the default EventBus
                        // for other screens, and RESULT_OK tells the caller before this screen
                        // closes.
                        EventBus.getDefault().post(new TurnEvent(35));
                        setResult(RESULT_OK);
                        finish();
                    } else if (baseEntity.isFailed()) {
                        ToastUtils.showToast(baseEntity.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void onError(VolleyError error, int requestCode) {
        try {
            ptrAppealDetail.onRefreshComplete();
            hideLoadingDialog();
            ToastUtils.showToast(ErrorMessages.getErrorMessage(error, context));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The counterparty is picked by comparing the cached own address with reqAddress. For example,
     * if both are "A", the user made the request, so the des fields are shown; any other address
     * makes the requester the counterparty.
     */
    private void bindData(AppealDetailInfo appealDetailInfo) {
        String selfAddress = UserCache.getAddress(); //自己的钱包地址
        if (!TextUtils.isEmpty(selfAddress)){
            if (selfAddress.equals(appealDetailInfo.data.reqAddress)){
                counterpartyName = appealDetailInfo.data.desUsername;
                counterpartyAddress = appealDetailInfo.data.desAddress;
            }else{
                counterpartyAddress = appealDetailInfo.data.reqAddress;
                counterpartyName = appealDetailInfo.data.reqUsername;
            }
        }
        // The same id becomes appealId for cancelling and the order id text shown below.
        appealId = appealDetailInfo.data.id+"";
        tvUserName.setText(counterpartyName);
        tvOrderExplain.setText(appealDetailInfo.data.tipMsg);
        tvOrderId.setText(appealDetailInfo.data.id + "");
        // The pattern gives month-day, then year, then hours and minutes.
        String time = AppUtils.getInstance().formatDate(appealDetailInfo.data.createAt,"MM-dd yyyy HH:mm");
        tvOrderTime.setText(time);
        tvMoney.setText(AppUtils.getInstance().formatPlainNumber(appealDetailInfo.data.orderTotal));
        tvCurrency.setText(appealDetailInfo.data.orderCurreny);
        // aType 1 shows the deposit label on a blue background and 2 shows the withdraw label on a
        // green one. Other values leave whatever the layout had.
        switch (appealDetailInfo.data.aType) {
            case 1: //存款
                tvOrderName.setText(getResources().getString(R.string.deposit));
                tvOrderName.setBackgroundResource(R.drawable.shape_corners_blue_2dp);
                break;
            case 2: //取款
                tvOrderName.setText(getResources().getString(R.string.withdraw));
                tvOrderName.setBackgroundResource(R.drawable.shape_corners_green_2dp);
                break;
            default:
                break;
        }
        // The cancel button is shown only when isCancel is 1, and the submit button only when
        // isSubmit is 2.
        switch (appealDetailInfo.data.isCancel) {
            case 1:
                btnCancelAppeal.setVisibility(View.VISIBLE);
                break;
            default:
                btnCancelAppeal.setVisibility(View.GONE);
                break;
        }
        switch (appealDetailInfo.data.isSubmit) {
            case 2:
                btnSubmitAppeal.setVisibility(View.VISIBLE);
                break;
            default:
                btnSubmitAppeal.setVisibility(View.GONE);
                break;
        }
        List<AppealDetailInfo.DataBean.StepListBean> stepData = appealDetailInfo.data.stepList;//步骤列表
        // A null or empty step list keeps the steps already shown instead of clearing them.
        if (stepData != null && stepData.size() > 0) {
            stepList.clear();
            stepList.addAll(stepData);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK) {
            ptrAppealDetail.getRefreshableView().fullScroll(ScrollView.FOCUS_UP);
            ptrAppealDetail.setRefreshing();
        }
    }
}
