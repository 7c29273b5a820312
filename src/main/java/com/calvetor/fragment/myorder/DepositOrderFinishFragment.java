/*
 * Shows a paged, pull-to-refresh list of deposit orders requested with isFinish set to 1, and
 * keeps the latest first page in a cache keyed by user. onCreate builds the request state from the
 * arguments, onCreateView binds the views, initViews wires the adapter, and lazyLoad sends the
 * first fetch. Each fetch goes through requestOrders and returns to onSuccess or onError with the
 * request code it was sent with, and that code decides whether the reply replaces or extends
 * orderList. orderRequest carries the page index between pulls, and orderList is the adapter's own
 * list.
 */
package com.calvetor.fragment.myorder;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.common_library.pulltorefresh.PullToRefreshBase;
import com.common_library.pulltorefresh.PullToRefreshListView;
import com.calvetor.R;
import com.calvetor.adapter.DepositOrderAdapter;
import com.calvetor.base.BaseFragment;
import com.calvetor.entitys.OrderRequest;
import com.calvetor.entitys.sharetransaction.DepositOrderInfo;
import com.calvetor.net.ErrorMessages;
import com.calvetor.net.NetRequests;
import com.calvetor.net.RequestCallback;
import com.calvetor.utils.ToastUtils;
import com.calvetor.utils.UserCache;

import java.util.ArrayList;
import java.util.List;

public class DepositOrderFinishFragment extends BaseFragment implements PullToRefreshBase.OnRefreshListener2, RequestCallback {


    /**
     * The code goes out with each call and comes back in onSuccess and onError: 5 and 6 replace
     * the list, and 7 appends to it.
     */
    private static final int REQUEST_REFRESH = 5;//首次加载
    private static final int REQUEST_TOP = 6;//下拉刷新
    private static final int REQUEST_PULL = 7;//上拉加载更多
    @Bind(R.id.ptr_order)
    PullToRefreshListView ptrOrder;
    @Bind(R.id.tv_empty)
    TextView tvEmpty;
    @Bind(R.id.tvAmountComputer)
    TextView tvAmountComputer;
    private DepositOrderAdapter adapter;
    private OrderRequest orderRequest;
    /**
     * The adapter is built on this same instance, and the class only clears and refills it, never
     * reassigns it, so the adapter keeps seeing its changes.
     */
    List<DepositOrderInfo.DataBean.ListBean> orderList = new ArrayList<>();
    /**
     * Joined to the user name to form the dataStore key, so cached rows are kept apart by user and
     * by argument value.
     */
    private String cacheKey = "";
    boolean isPigameOrder = false;//orderType 为 "pigame" 时为 true

    /**
     * Built with this fragment when the object is created, before any view exists, and attached to
     * the list in initListView.
     */
    private AdapterView.OnItemClickListener itemClickListener = new DepositFinishItemClickListener(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Run before the view is built, so orderRequest and isPigameOrder are ready when
        // initListView creates the adapter and lazyLoad sends the first request.
        initRequest();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }



    @Override
    protected int getLayoutId() {
        return R.layout.fragment_common_order;
    }

    @Override
    protected void initViews(View view) {
        initListView();
    }


    /**
     * Starts at page 1 of 20 rows with code 5. hasNetData stays false until a reply brings rows,
     * so a pull-up before then reloads page 1 instead of asking for page 2.
     */
    private void initRequest() {
        orderRequest = new OrderRequest();
        orderRequest.setPageIndex(1);
        orderRequest.setPageSize(20);
        orderRequest.setRequestCode(REQUEST_REFRESH);
        orderRequest.setOrderState(0);
        // isFinish 1 sets this list apart from the unfinished deposit list, which sends 2 in an
        // otherwise identical request.
        orderRequest.setIsFinish(1);
        orderRequest.setHasNetData(false);//用来判断，是不是加载更多时无网络数据
        Bundle bundle = getArguments();
        if (bundle != null) {
            orderRequest.setOrderType(bundle.getString("orderType"));
            cacheKey = bundle.getString("depositCache");

            // isPigameOrder is passed to the adapter later. Without arguments, orderType, cacheKey
            // and isPigameOrder keep their initial values.
            if(orderRequest.getOrderType().equals("pigame")){
                isPigameOrder = true;
            }else{
                isPigameOrder = false;
            }
        }
    }

    private void initListView() {
        tvAmountComputer.setText(context.getResources().getString(R.string.depositComputer));
        ptrOrder.setOnRefreshListener(this);
        // The adapter reads orderList directly, so edits to that list show up after
        // notifyDataSetChanged.
        adapter = new DepositOrderAdapter(context, orderList ,isPigameOrder);
        ptrOrder.setAdapter(adapter);
        ptrOrder.setOnItemClickListener(itemClickListener);
    }

    /**
     * Puts back the rows saved by the last replace-style load under this user's key. If there is
     * no entry, orderList and the screen stay as they are.
     */
    private void loadCachedList() {
        List<DepositOrderInfo.DataBean.ListBean> cacheList = (List<DepositOrderInfo.DataBean.ListBean>) dataStore.getAsObject(UserCache.getUserName() + cacheKey);
        if (cacheList != null) {
            orderList.clear();
            orderList.addAll(cacheList);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void lazyLoad() {
        super.lazyLoad();
        // startLoading shows the loading state that the reply handlers hide, and the first request
        // goes out as page 1 with code 5.
        startLoading();
        requestOrders();
    }

    private void requestOrders() {
        // Sends the current page, size, type and flags, and the reply arrives in onSuccess or
        // onError with the request code given here.
        NetRequests.getDepositOrderList("", orderRequest.getOrderState(), orderRequest.getIsFinish(), orderRequest.getOrderType(), orderRequest.getPageIndex(), orderRequest.getPageSize(), "DepositOrderData", orderRequest.getRequestCode(), this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        // A pull-down always restarts at page 1 with code 6, so its reply replaces both the list
        // and the cache.
        orderRequest.setPageIndex(1);
        orderRequest.setRequestCode(REQUEST_TOP);//处理是刷新还是上拉和下拉加载
        requestOrders();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // Example: after pages 1 and 2 have loaded the index is 2, so this pull-up asks for page 3
        // with code 7. Before any rows have arrived it is the same reload as a pull-down.
        if (orderRequest.isHasNetData()) {//判断是否有网络数据
            orderRequest.setPageIndex(orderRequest.getPageIndex() + 1);
            orderRequest.setRequestCode(REQUEST_PULL);//处理是刷新还是上拉和下拉加载
        } else {//如果无网络数据 则重新刷新数据
            orderRequest.setPageIndex(1);
            orderRequest.setRequestCode(REQUEST_TOP);//处理是刷新还是上拉和下拉加载
        }
        requestOrders();
    }


    @Override
    public void onSuccess(Object obj, int requestCode) {
        // The dialog is hidden for every reply, before the code is checked.
        hideLoadingDialog();
        switch (requestCode) {
            case REQUEST_REFRESH://首次加载
            case REQUEST_TOP://下拉刷新
            case REQUEST_PULL://上拉加载更多
                try {
                    // A wrong reply type or a missing data block ends in the catch below, which
                    // prints a trace and ends the refresh.
                    DepositOrderInfo balanceInfo = (DepositOrderInfo) obj;
                    // If neither isSuccess nor isFailed holds, no branch runs, and the list and
                    // the refresh state are left as they are.
                    if (balanceInfo.isSuccess()) {
                        switch (requestCode) {
                            case REQUEST_REFRESH:
                            case REQUEST_TOP://获取到的是最新的数据
                                // Codes 5 and 6 both replace orderList, so a first load and a
                                // pull-down end the same way on success.
                                handleResult(balanceInfo.data.list,false);
                                break;
                            case REQUEST_PULL:
                                // Appended rows are not written to the cache, so the cache holds
                                // only the latest first page.
                                handleResult(balanceInfo.data.list,true);
                        }
                    } else if (balanceInfo.isFailed()) {
                        // A reply marked as failed falls back to the cached rows, the same way
                        // onError does; a failed load-more keeps its rows and steps the page back.
                        if (requestCode == REQUEST_PULL) {
                            // Example: a failed pull for page 3 puts the index back to 2, so the
                            // next pull-up asks for page 3 again.
                            orderRequest.setPageIndex(orderRequest.getPageIndex() - 1);
                        } else {
                            loadCachedList();
                        }
                        ptrOrder.onRefreshComplete();
                        ptrOrder.setEmptyView(tvEmpty);
                        ToastUtils.showToast(balanceInfo.getMsg());
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    // Covers a reply that arrives after onDestroyView has cleared the bound
                    // fields.
                    if (ptrOrder != null) {
                        ptrOrder.onRefreshComplete();
                        ptrOrder.setEmptyView(tvEmpty);
                    }
                }
                break;
        }

    }

    @Override
    public void onError(VolleyError error, int requestCode) {
        try {
            // Cached rows go in first, so a failed call still leaves the last saved page on
            // screen; a failed load-more keeps its rows and steps the page back instead.
            if (requestCode == REQUEST_PULL) {
                orderRequest.setPageIndex(orderRequest.getPageIndex() - 1);
            } else {
                loadCachedList();
            }
            hideLoadingDialog();
            ptrOrder.onRefreshComplete();
            ptrOrder.setEmptyView(tvEmpty);
            // The toast text comes from the Volley error via ErrorMessages.
            ToastUtils.showToast(ErrorMessages.getErrorMessage(error, context));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 加载网络请求下来的数据
     * 判断是不是上拉加载更多的数据或者为刷新
     * @param list 本次请求返回的订单
     * @param isLoadMore false 为刷新 true为上拉加载更多的数据
     */
    private void handleResult(List<DepositOrderInfo.DataBean.ListBean> list,boolean isLoadMore){
        // On a load-more, a null or empty list leaves orderList as it is and means there are no
        // further pages. On a replace-style load it empties orderList and its cache.
        if (list != null && !list.isEmpty()) {
            if (isLoadMore) {
                //加载更多的数据
                orderList.addAll(list);
            } else {
                orderList.clear();
                orderList.addAll(list);
                // Only replace-style loads are cached, and here the list holds exactly the first
                // page.
                dataStore.put(UserCache.getUserName() + cacheKey, orderList);
            }
            // Nothing in this class sets the flag back to false after this, so pull-ups keep
            // paging forward even after a later empty refresh.
            orderRequest.setHasNetData(true);
        } else {
            if (isLoadMore) {
                ToastUtils.showToast(context.getResources().getString(R.string.allLoadComplete));
                // Example: an empty reply while the index is 4 moves it back to 3, so the next
                // pull-up asks for page 4 again.
                orderRequest.setPageIndex(orderRequest.getPageIndex() - 1);//没有更多数据，页码回退
            } else {
                // An empty first page also overwrites the cache with an empty list, which
                // loadCachedList will then restore after a failure.
                orderList.clear();
                dataStore.put(UserCache.getUserName() + cacheKey, orderList);
            }
        }

        // The computer text shows only while the list has at least one row.
        if(orderList.isEmpty()){
            tvAmountComputer.setVisibility(View.GONE);
        }else{
            tvAmountComputer.setVisibility(View.VISIBLE);
        }

        //一定要更新数据
        adapter.notifyDataSetChanged();
        ptrOrder.onRefreshComplete();
        // Set after every reply so that tvEmpty shows whenever the adapter has no rows.
        ptrOrder.setEmptyView(tvEmpty);
    }
}
