/*
 * Searches deposit or withdrawal orders by keyword and shows the matches in one list. The isDraw
 * intent extra, read once in initViews, picks the mode. That mode decides which adapter and
 * item-click listener the list gets, which query search sends, and so which branch of onSuccess
 * runs. A search starts from the search icon or the keyboard's search action, and both end in
 * search. That method shows the loading indicator and sends the request with this activity as
 * callback, and onSuccess or onError hides it again.
 */
package com.calvetor.activity.sharetrading;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.calvetor.R;
import com.calvetor.adapter.DepositOrderAdapter;
import com.calvetor.adapter.WithdrawOrderAdapter;
import com.calvetor.base.BaseActivity;
import com.calvetor.entitys.OrderRequest;
import com.calvetor.entitys.sharetransaction.DepositOrderInfo;
import com.calvetor.entitys.sharetransaction.WithdrawOrderInfo;
import com.calvetor.net.ErrorMessages;
import com.calvetor.net.NetRequests;
import com.calvetor.net.RequestCallback;
import com.calvetor.utils.KeyboardUtils;
import com.calvetor.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class OrderSearchActivity extends BaseActivity implements TextView.OnEditorActionListener, RequestCallback {

    /**
     * Request codes sent with each query and handed back to onSuccess, which uses them to pick the
     * response type to cast to.
     */
    private static final int REQUEST_DEPOSIT = 1;
    private static final int REQUEST_WITHDRAW = 2;
    @Bind(R.id.ivBack)
    ImageView mIvBack;
    @Bind(R.id.ivSearch)
    ImageView mIvSearch;
    @Bind(R.id.etSearch)
    EditText mEtSearch;
    @Bind(R.id.listView)
    ListView mListView;

    @Bind(R.id.tvEmpty)
    TextView mTvEmpty;
    /**
     * True for withdrawal mode; only the adapter for the current mode is created, so the other
     * adapter field stays null.
     */
    private boolean isDraw;
    private DepositOrderAdapter depositAdapter;
    private WithdrawOrderAdapter withdrawAdapter;
    /**
     * onSuccess clears and refills these same list instances and then notifies the adapter,
     * instead of assigning new lists.
     */
    List<DepositOrderInfo.DataBean.ListBean> depositOrders = new ArrayList<>();
    List<WithdrawOrderInfo.DataBean.ListBean> withdrawOrders = new ArrayList<>();
    private OrderRequest orderRequest;
    /**
     * Built during field initialization with this activity; initViews attaches only the one that
     * matches isDraw.
     */
    private AdapterView.OnItemClickListener withdrawItemClickListener = new OrderSearchWithdrawItemListener(this);

    private AdapterView.OnItemClickListener depositItemClickListener = new OrderSearchDepositItemListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_search);
        // Binding has to come before initViews, which uses the bound EditText and ListView.
        ButterKnife.bind(this);
        initViews();
        initRequest();
    }

    /**
     * Fixed query settings reused by every search: page 1 with 10 rows per page, order state 0,
     * finish flag 0 and the order type string set below.
     */
    private void initRequest() {
        orderRequest = new OrderRequest();
        orderRequest.setPageIndex(1);
        orderRequest.setPageSize(10);
        orderRequest.setOrderState(0);
        orderRequest.setIsFinish(0);
        orderRequest.setOrderType("pigame");

    }

    private void initViews() {
        mEtSearch.setOnEditorActionListener(this);
        // Falls back to deposit mode when the launching intent has no isDraw extra.
        isDraw = getIntent().getBooleanExtra("isDraw", false);
        if (isDraw) {
            withdrawAdapter = new WithdrawOrderAdapter(context, withdrawOrders, true);
            mListView.setAdapter(withdrawAdapter);
            mListView.setOnItemClickListener(withdrawItemClickListener);
        } else {
            depositAdapter = new DepositOrderAdapter(context, depositOrders, true);
            mListView.setAdapter(depositAdapter);
            mListView.setOnItemClickListener(depositItemClickListener);
        }


    }

    @OnClick({R.id.ivBack, R.id.ivSearch})
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.ivBack:
                KeyboardUtils.hideKeyboard(mIvBack);
                finish();
                break;
            case R.id.ivSearch:
                KeyboardUtils.hideKeyboard(mIvSearch);
                // The text is trimmed, so input of only spaces counts as empty and gets the prompt
                // toast instead of a request.
                search(mEtSearch.getText().toString().trim());
                break;

        }
    }

    private void search(String keyWord) {
        // Loading starts only when a request is really sent, since only onSuccess and onError hide
        // it.
        if (!TextUtils.isEmpty(keyWord)) {
            startLoading();
            if (isDraw) {
                queryWithdrawOrders(keyWord);
            } else {
                queryDepositOrders(keyWord);
            }
        } else {
            ToastUtils.showToast(context.getString(R.string.searchOrderPrompt));
        }
    }

    private void queryDepositOrders(String keyWord) {
        // The reply reaches onSuccess tagged REQUEST_DEPOSIT, or reaches onError on failure.
        NetRequests.getDepositOrderList(keyWord, orderRequest.getOrderState(), orderRequest
                .getIsFinish(), orderRequest.getOrderType(), orderRequest.getPageIndex(), orderRequest
                .getPageSize(), "DepositOrderData", REQUEST_DEPOSIT, this);

    }

    private void queryWithdrawOrders(String keyWord) {
        NetRequests.getWithdrawOrderList(keyWord, orderRequest.getOrderState(), orderRequest
                .getIsFinish(), orderRequest.getOrderType(), orderRequest.getPageIndex(), orderRequest
                .getPageSize(), "withdrawOrderData", REQUEST_WITHDRAW, this);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the search action is handled and consumed; returning false for other actions leaves
        // them to default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            KeyboardUtils.hideKeyboard(v);
            search(mEtSearch.getText().toString().trim());
            return true;
        }
        return false;
    }

    @Override
    public void onSuccess(Object response, int requestCode) {
        // Hidden before any parsing, so the indicator goes away even if the code below throws.
        hideLoadingDialog();
        switch (requestCode) {
            case REQUEST_DEPOSIT:
                try {
                    // A response of another type throws ClassCastException here; the catch only
                    // prints it, and the list stays as it was.
                    DepositOrderInfo depositOrderInfo = (DepositOrderInfo) response;
                    if (depositOrderInfo.isSuccess()) {
                        List<DepositOrderInfo.DataBean.ListBean> orders = depositOrderInfo.data.list;
                        // A null list and an empty list both clear earlier results and set the
                        // empty view, so a search with no hits does not leave old matches on
                        // screen.
                        if (orders == null || orders.isEmpty()) {
                            depositOrders.clear();
                            depositAdapter.notifyDataSetChanged();
                            mListView.setEmptyView(mTvEmpty);

                        } else {
                            depositOrders.clear();
                            depositOrders.addAll(orders);
                            depositAdapter.notifyDataSetChanged();
                        }
                    } else if (depositOrderInfo.isFailed()) {
                        depositOrders.clear();
                        depositAdapter.notifyDataSetChanged();
                        mListView.setEmptyView(mTvEmpty);
                        ToastUtils.showToast(depositOrderInfo.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // Mirrors the deposit branch; withdrawAdapter exists here because this request is only
            // sent in withdrawal mode.
            case REQUEST_WITHDRAW:
                try {
                    WithdrawOrderInfo withdrawOrderInfo = (WithdrawOrderInfo) response;
                    if (withdrawOrderInfo.isSuccess()) {
                        List<WithdrawOrderInfo.DataBean.ListBean> orders = withdrawOrderInfo.data.list;
                        if (orders == null || orders.isEmpty()) {
                            withdrawOrders.clear();
                            withdrawAdapter.notifyDataSetChanged();
                            mListView.setEmptyView(mTvEmpty);

                        } else {
                            withdrawOrders.clear();
                            withdrawOrders.addAll(orders);
                            withdrawAdapter.notifyDataSetChanged();
                        }
                    } else if (withdrawOrderInfo.isFailed()) {
                        withdrawOrders.clear();
                        withdrawAdapter.notifyDataSetChanged();
                        mListView.setEmptyView(mTvEmpty);
                        ToastUtils.showToast(withdrawOrderInfo.getMsg());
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
            hideLoadingDialog();
            // The message comes from ErrorMessages; the list shown is not changed on error.
            ToastUtils.showToast(ErrorMessages.getErrorMessage(error, context));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
