package com.calvetor.fragment.shop;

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
import com.calvetor.adapter.shop.OnlineOrderAdapter;
import com.calvetor.base.BaseFragment;
import com.calvetor.entitys.OrderRequest;
import com.calvetor.entitys.heromeeting.LineTranscationRecordListInfo;
import com.calvetor.net.ErrorMessages;
import com.calvetor.net.NetRequests;
import com.calvetor.net.RequestCallback;
import com.calvetor.utils.Logger;
import com.calvetor.utils.ToastUtils;
import com.calvetor.utils.UserCache;

import java.util.ArrayList;
import java.util.List;

/**
 * Paged list of online orders, 20 per page. It passes 1 as the first argument of
 * getLineTranscationRecordsByType. The first page is cached under the user's address plus
 * "ONLINE_ORDER".
 */
public class OnlineFragment extends BaseFragment implements PullToRefreshBase.OnRefreshListener2 , RequestCallback{
    OrderRequest request;
    @Bind(R.id.listview)
    PullToRefreshListView listview;
    List<LineTranscationRecordListInfo.ListData> orders;
    OnlineOrderAdapter adapter;
    AdapterView.OnItemClickListener itemClickListener = new OnlineItemClickListener(this);

    @Bind(R.id.tv_empty)
    TextView tvEmpty;
    @Bind(R.id.tvTop)
    TextView tvTop;

    /**
     * This, not the request's orderState field, is what every list request and the detail screen
     * receive.
     */
    int state = 0;//订单状态

    /**
     * Request codes used here: 5 for the initial first page, 6 for a reload of page 1, 7 for the
     * next page. onSuccess replaces the list for 5 and 6 and appends for 7.
     */
    private void initRequest() {
        request = new OrderRequest();
        request.setPageIndex(1);
        request.setPageSize(20);
        request.setHasNetData(false);
        request.setRequestCode(5);
        request.setOrderState(0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.common_pulltorefreshlistview;
    }

    @Override
    protected void initViews(View rootView) {
        // The adapter wraps this same list object, so later clear and addAll calls appear after
        // notifyDataSetChanged.
        orders = new ArrayList<>();
        listview.setMode(PullToRefreshBase.Mode.BOTH);
        adapter = new OnlineOrderAdapter(context,orders);
        listview.setAdapter(adapter);
        listview.setOnItemClickListener(itemClickListener);
        listview.setOnRefreshListener(this);

        // Runs after the views are set up, but before any request reads page index, size or code.
        initRequest();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase base) {
        // Moves to the next page with code 7. If that page comes back empty, appendOrders steps
        // the index back, e.g. 3 becomes 2, as onSuccess and onError do if the request fails.
        request.setPageIndex(request.getPageIndex() + 1);
        request.setRequestCode(7);
        requestOrders();
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase base) {
        // Restarts at page 1 with code 6, so the reply replaces the list and rewrites the cache.
        request.setRequestCode(6);
        request.setPageIndex(1);
        requestOrders();
    }

    @Override
    public void lazyLoad() {
        super.lazyLoad();
        startLoading();
        requestOrders();
    }

    /**
     * 根据订单状态加载
     * @param state
     */
    public void reloadByState(int state) {
        this.state = state;
        // orders may still be null here; the page and code are reset regardless.
        if(orders != null){
            orders.clear();
            adapter.notifyDataSetChanged();
        }
        request.setPageIndex(1);
        request.setPageSize(20);
        request.setRequestCode(5);
        startLoading();
        requestOrders();
    }

    public void resetByState(int state) {
        // Same reset as reloadByState, but the adapter is not told and no request is sent here; it
        // ends with listview.setRefreshing() instead, whose header has the list measured again.
        this.state =state;
        orders.clear();
        request.setPageIndex(1);
        request.setPageSize(20);
        request.setRequestCode(5);
        listview.setRefreshing();
    }


    public void requestOrders() {
        // Sends the list request with the current state, page index, size and code. The reply
        // reaches onSuccess or onError carrying that code.
        NetRequests.getLineTranscationRecordsByType(1, state, request.getPageIndex(), request.getPageSize()
                , request.getRequestCode(), this);
    }

    @Override
    public void onSuccess(Object response, int reqCode) {
        hideLoadingDialog();
        listview.onRefreshComplete();
        switch (reqCode) {
            case 5:
            case 6:
            case 7:
                // The cast assumes every reply with code 5, 6 or 7 is a
                // LineTranscationRecordListInfo.
                LineTranscationRecordListInfo orderResultInfo = (LineTranscationRecordListInfo) response;
                if (orderResultInfo.isSuccess()) {
                    switch (reqCode) {
                        case 5:
                        case 6:
                            appendOrders(orderResultInfo.data.list, false);
                            break;
                        case 7:
                            appendOrders(orderResultInfo.data.list, true);
                            break;
                    }
                } else {
                    ToastUtils.showToast(orderResultInfo.getMsg());
                    // On a server-reported failure, the cached first page fills orders while it is
                    // empty; otherwise, or with no cache entry, only the empty view is set.
                    if (reqCode == 7) {
                        request.setPageIndex(request.getPageIndex() - 1);
                    }
                    loadCachedOrders();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onError(VolleyError error, int reqCode) {
        // Only a toast is shown and orders keep their current values; the refresh ends and a failed
        // pull-up steps the page index back.
        hideLoadingDialog();
        listview.onRefreshComplete();
        if (reqCode == 7) {
            request.setPageIndex(request.getPageIndex() - 1);
        }
        ToastUtils.showToast(ErrorMessages.getErrorMessage(error, context));
    }

    public void loadCachedOrders(){
        List<LineTranscationRecordListInfo.ListData>  cacheOrders = (List<LineTranscationRecordListInfo.ListData>) cache.getAsObject(UserCache.getAddress()+"ONLINE_ORDER");
        if(cacheOrders != null && orders.isEmpty()){
            orders.addAll(cacheOrders);
            adapter.notifyDataSetChanged();

        }else{
            listview.setEmptyView(tvEmpty);
        }
    }

    /**
     * With isAppend true the page goes to the end; with false it replaces the list and is cached.
     * A null or empty page empties orders and the cache when replacing; when appending, it leaves
     * orders unchanged, shows a toast and decrements the page index.
     */
    private void appendOrders(List<LineTranscationRecordListInfo.ListData> orderList, boolean isAppend) {
        if (orderList == null || orderList.isEmpty()) {
            if (isAppend) {
                ToastUtils.showToast(getString(R.string.updata_finish));
                request.setPageIndex(request.getPageIndex() - 1);
            } else {
                orders.clear();
                cache.put(UserCache.getAddress() + "ONLINE_ORDER", orders);
            }
        } else {
            Logger.event("isAdd= "+isAppend);
            if(isAppend){
                orders.addAll(orderList);
            }else{
                orders.clear();
                orders.addAll(orderList);
                // Only replaced results are cached, so the cache holds a single first page, never
                // appended pages.
                cache.put(UserCache.getAddress() + "ONLINE_ORDER", orders);
            }
            request.setHasNetData(true);
            //更新列表中的数据
        }
        // Runs for empty pages too, so the empty view is set even when nothing came back.
        try {
            adapter.notifyDataSetChanged();
            listview.onRefreshComplete();
            listview.setEmptyView(tvEmpty);
        } catch (Exception e) {
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);

    }
}
