/*
 * Shows order rows fetched with getWithdrawOrderList in a pull-to-refresh list, twenty per page.
 * onCreate fills an OrderRequest and isPigame from the arguments, initViews wires the list and
 * adapter, and lazyLoad sends the first request with code 5. Pull-down sends code 6 for page 1 and
 * pull-up sends code 7 for the next page; onSuccess and onError use that code to replace rows,
 * append rows or step the page back. Each successful first-page result is cached under the user
 * name plus the argument key, and is reloaded when a first-page request fails.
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
import com.calvetor.adapter.WithdrawOrderAdapter;
import com.calvetor.base.BaseFragment;
import com.calvetor.entitys.OrderRequest;
import com.calvetor.entitys.sharetransaction.WithdrawOrderInfo;
import com.calvetor.net.ErrorMessages;
import com.calvetor.net.NetRequests;
import com.calvetor.net.RequestCallback;
import com.calvetor.utils.ToastUtils;
import com.calvetor.utils.UserCache;

import java.util.ArrayList;
import java.util.List;

/**
 * 提现订单（未完成）
 **/
public class DrawOrderUnFinishFragment extends BaseFragment implements PullToRefreshBase.OnRefreshListener2, RequestCallback {

    /**
     * These views are assigned when onCreateView binds the fragment and set to null by
     * ButterKnife.unbind in onDestroyView, so code that reaches them must run while the view
     * exists.
     */
    @Bind(R.id.ptr_order)
    PullToRefreshListView ptrOrder;
    @Bind(R.id.tv_empty)
    TextView tvEmpty;
    @Bind(R.id.tvAmountComputer)
    TextView tvAmountComputer;
    /**
     * Paging state shared by the pull handlers and both callbacks: current page, page size 20, the
     * code for the next request and hasNetData, which only handleResult turns true and nothing
     * after onCreate turns false.
     */
    private OrderRequest request;
    /**
     * The adapter is built over this list, so it is only cleared and refilled in place, never
     * reassigned.
     */
    List<WithdrawOrderInfo.DataBean.ListBean> orders = new ArrayList<>();
    private WithdrawOrderAdapter adapter;
    /**
     * Suffix appended to the user name to form the cache key; set from the withdrawCache argument.
     */
    private String cacheKey = "";
    /**
     * Only an orderType argument equal to pigame makes this true; it is read once, when
     * initListView builds the adapter.
     */
    boolean isPigame = false;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_common_order;
    }

    @Override
    protected void initViews(View view) {
        initListView();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs in onCreate so that request and isPigame are ready before initListView builds
        // the adapter from isPigame.
        initRequest();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    private void initRequest() {
        // Page 1 with code 5 means the first response replaces the list; when getArguments() is
        // null the order type is left as OrderRequest sets it and isPigame stays false.
        request = new OrderRequest();
        request.setPageIndex(1);
        request.setPageSize(20);
        request.setRequestCode(5);
        request.setIsFinish(2);
        request.setOrderState(0);
        request.setHasNetData(false);
        Bundle bundle = getArguments();
        if (bundle != null) {
            request.setOrderType(bundle.getString("orderType"));
            cacheKey = bundle.getString("withdrawCache");
            if (request.getOrderType().equals("pigame")) {
                isPigame = true;
            } else {
                isPigame = false;
            }
        }
    }

    private void initListView() {
        // Needs the bound views, so this runs from initViews; the adapter reads isPigame, which
        // initRequest set during onCreate.
        tvAmountComputer.setText(context.getResources().getString(R.string.drawComputer));
        ptrOrder.setOnRefreshListener(this);
        adapter = new WithdrawOrderAdapter(context, orders, isPigame);
        ptrOrder.setAdapter(adapter);
        ptrOrder.setOnItemClickListener(itemClickListener);
    }

    private void loadCache() {
        // The stored object is cast back to the row list that handleResult wrote; with nothing
        // stored, the current rows are kept.
        List<WithdrawOrderInfo.DataBean.ListBean> cacheInfo = (List<WithdrawOrderInfo.DataBean.ListBean>) cache.getAsObject(UserCache.getUserName() + cacheKey);
        if (cacheInfo != null) {
            orders.clear();
            orders.addAll(cacheInfo);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void lazyLoad() {
        super.lazyLoad();
        // Sends whatever code request holds now; right after onCreate that is 5, so the answer
        // replaces the list.
        startLoading();
        requestData();
    }


    private void requestData() {
        // Sends the current page and filters from request; the request code is passed along so
        // onSuccess and onError can tell first load, refresh and load more apart.
        NetRequests.getWithdrawOrderList("", request.getOrderState(), request.getIsFinish(), request.getOrderType(), request.getPageIndex(), request.getPageSize()
                , "withdrawOrderData", request.getRequestCode(), this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        // Going back to page 1 with code 6 makes the response replace the list and rewrite the
        // cache.
        request.setPageIndex(1);
        request.setRequestCode(6);
        requestData();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // Once any page has had rows, every later pull-up asks for the next page; for example,
        // pageIndex 2 becomes 3 with code 7.
        if (request.isHasNetData()) {
            request.setPageIndex(request.getPageIndex() + 1);
            request.setRequestCode(7);
        } else {
            //如果没有更多数据就刷新一下
            request.setPageIndex(1);
            request.setRequestCode(6);
        }
        requestData();
    }

    @Override
    public void onSuccess(Object response, int requestCode) {
        hideLoadingDialog();
        switch (requestCode) {
            case 5:
            case 6:
            case 7:
                try {
                    // A response of another type throws here. It is printed, the list stays as it
                    // was and the refresh ends.
                    WithdrawOrderInfo withdrawOrderInfo = (WithdrawOrderInfo) response;
                    // Codes 5 and 6 replace the rows and 7 appends them; data.list is read
                    // directly, so a response without data lands in the catch below.
                    if (withdrawOrderInfo.isSuccess()) {
                        switch (requestCode) {
                            case 5:
                            case 6:
                                handleResult(withdrawOrderInfo.data.list, false);
                                break;
                            case 7:
                                handleResult(withdrawOrderInfo.data.list, true);
                                break;
                        }
                    } else if (withdrawOrderInfo.isFailed()) {
                        // Falls back to the cached first page before the error is shown; a
                        // failed load-more keeps its rows and steps the page back instead. A
                        // response that is neither success nor failed changes nothing beyond
                        // hiding the loading dialog.
                        if (requestCode == 7) {
                            request.setPageIndex(request.getPageIndex() - 1);
                        } else {
                            loadCache();
                        }
                        ptrOrder.onRefreshComplete();
                        ptrOrder.setEmptyView(tvEmpty);
                        ToastUtils.showToast(withdrawOrderInfo.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // ptrOrder is null once onDestroyView has unbound the views, so a late
                    // response only prints its exception here.
                    if (ptrOrder != null) {
                        ptrOrder.onRefreshComplete();
                        ptrOrder.setEmptyView(tvEmpty);
                    }
                }

                break;
            default:
                break;
        }
    }


    @Override
    public void onError(VolleyError error, int requestCode) {
        // The try covers a call that arrives after the views are unbound. For example, a failed
        // load-more of page 4 steps pageIndex back to 3 before ptrOrder is touched, so the next
        // pull-up asks for page 4 again.
        try {
            if (requestCode == 7) {
                request.setPageIndex(request.getPageIndex() - 1);
            } else {
                loadCache();
            }
            hideLoadingDialog();
            ptrOrder.onRefreshComplete();
            ptrOrder.setEmptyView(tvEmpty);
            ToastUtils.showToast(ErrorMessages.getErrorMessage(error, context));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 处理响应结果
     *
     * @param infos         响应数据
     * @param isLoadMore 是否为加载更多（追加到列表末尾）
     */
    private void handleResult(List<WithdrawOrderInfo.DataBean.ListBean> infos, boolean isLoadMore) {
        // A null or empty page only counts as the end on load-more. On first load or refresh it
        // empties the list and its cache.
        if (infos != null && !infos.isEmpty()) {
            // Only a replace writes the cache, so pages added by load-more are not cached.
            if (isLoadMore) {
                orders.addAll(infos);
            } else {
                orders.clear();
                orders.addAll(infos);
                cache.put(UserCache.getUserName() + cacheKey, orders);
            }
            request.setHasNetData(true);
        } else {
            if (isLoadMore) {
                ToastUtils.showToast(context.getResources().getString(R.string.allLoadComplete));
                // Undoes the advance from onPullUpToRefresh() so the next pull asks for the same page again. For
                // example, an empty page 4 leaves pageIndex at 3, and the next pull requests page
                // 4.
                request.setPageIndex(request.getPageIndex() - 1);
            } else {
                orders.clear();
                cache.put(UserCache.getUserName() + cacheKey, orders);
            }
        }
        // Judged after this response is applied, so the amount line hides when the list ends up
        // empty and shows otherwise.
        if(orders.isEmpty()){
            tvAmountComputer.setVisibility(View.GONE);
        }else{
            tvAmountComputer.setVisibility(View.VISIBLE);
        }
        adapter.notifyDataSetChanged();
        // Ends the pull indicator and attaches tvEmpty as the list's empty view on every path
        // through this method.
        ptrOrder.onRefreshComplete();
        ptrOrder.setEmptyView(tvEmpty);
    }


    private AdapterView.OnItemClickListener itemClickListener = new DrawUnFinishItemClickListener(this);
}
