/*
 * Shows a paged list of entrust records fetched with getEntrustList, ten per page, with pull-down
 * refresh and pull-up load more. initViews builds the OrderRequest, the pull labels and listeners,
 * and the adapter; lazyLoad then sends the first request with code 5. Codes 6 and 7 mark refresh
 * and load more, and the callbacks use them to choose between replacing rows, appending rows and
 * stepping the page index back. A successful first page is cached under the user's address plus a
 * fixed suffix and is shown again when a first-page request fails.
 */
package com.calvetor.fragment.myorder;

import android.content.res.Resources;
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
import com.common_library.pulltorefresh.ILoadingLayout;
import com.calvetor.R;
import com.calvetor.adapter.TradeListAdapter;
import com.calvetor.base.BaseFragment;
import com.calvetor.entitys.EntrustListInfo;
import com.calvetor.entitys.OrderRequest;
import com.calvetor.net.ErrorMessages;
import com.calvetor.net.NetRequests;
import com.calvetor.net.RequestCallback;
import com.calvetor.utils.ToastUtils;
import com.calvetor.utils.UserCache;

import java.util.ArrayList;
import java.util.List;

public class PaiTradeOrderFragment extends BaseFragment implements PullToRefreshBase.OnRefreshListener2, RequestCallback {

    /**
     * Set when onCreateView binds the fragment and set to null in onDestroyView; the callbacks
     * below use them directly.
     */
    @Bind(R.id.listview)
    PullToRefreshListView listview;
    @Bind(R.id.tv_empty)
    TextView tvEmpty;

    /**
     * Created in initViews, so lazyLoad, the pull handlers and the callbacks rely on initViews
     * having run; it holds the page, page size 10 and the code of the next request.
     */
    OrderRequest request;
    /**
     * Shared with the adapter built in initViews, so it is changed in place and never reassigned.
     */
    List<EntrustListInfo.DataBean> orders = new ArrayList<>();
    TradeListAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pai_exchange_order;
    }


    @Override
    public void lazyLoad() {
        super.lazyLoad();
        startLoading();
        requestOrders();
    }

    public void loadCachedOrders() {
        // Replaces the rows with the cached first page when one is stored and keeps them
        // otherwise; adapter must already exist, so this works only after initViews.
        List<EntrustListInfo.DataBean> cacheInfo = (List<EntrustListInfo.DataBean>) cache.getAsObject(UserCache.getAddress() + "FINISH_TRADEORDER");
        if (cacheInfo != null) {
            orders.clear();
            orders.addAll(cacheInfo);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void initViews(View view) {
        initRequest();
        initPullToRefresh();
        // The first argument here is 1, where PaiTradeOrderingFragment passes 2.
        adapter = new TradeListAdapter(1,orders, context);
        listview.setAdapter(adapter);
    }

    private void initRequest() {
        request = new OrderRequest();
        // Page 1 with code 5 makes the first response replace the list.
        request.setPageIndex(1);
        request.setPageSize(10);
        request.setHasNetData(false);
        request.setRequestCode(5);
        request.setOrderState(0);
    }

    private void initPullToRefresh() {
        Resources resources = context.getResources();
        // BOTH turns on pull-down and pull-up, which reach onPullDownToRefresh and
        // onPullUpToRefresh below through OnRefreshListener2.
        listview.setMode(PullToRefreshBase.Mode.BOTH);
        //下拉刷新
        String pullFromStart = resources.getString(R.string.refreshing);
        String pullToRefresh = resources.getString(R.string.pull_to_refresh);
        String releaseLabel = resources.getString(R.string.release_to_refresh);
        // The start proxy labels only the header shown while pulling down; the end proxy below
        // does the same for the footer.
        ILoadingLayout startLabels = listview.getLoadingLayoutProxy(true, false);
        startLabels.setRefreshingLabel(pullFromStart);
        startLabels.setPullLabel(pullToRefresh);
        startLabels.setReleaseLabel(releaseLabel);
        //上拉加载更多
        String loading = resources.getString(R.string.loading);
        String upLoadMore = resources.getString(R.string.up_load_more);
        String releaseLoad = resources.getString(R.string.release_load);
        ILoadingLayout endLabels = listview.getLoadingLayoutProxy(false, true);
        endLabels.setRefreshingLabel(loading);
        endLabels.setPullLabel(upLoadMore);
        endLabels.setReleaseLabel(releaseLoad);

        listview.setOnRefreshListener(this);
        // itemClickListener is already set here, since field initializers run at construction,
        // before initViews.
        listview.setOnItemClickListener(itemClickListener);
    }


    public void requestOrders() {
        // The stored request code goes with the call so each callback can tell whether the answer
        // is a first load, a refresh or a load more.
        NetRequests.getEntrustList(request.getPageIndex(), request.getPageSize(), 2, "ENTRUSTLIST", request.getRequestCode(), this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        // Page 1 with code 6 makes the answer replace the rows and the cache.
        request.setRequestCode(6);
        request.setPageIndex(1);
        requestOrders();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // Always advances the page without checking hasNetData. An empty page is undone in
        // handleResult, a failed request in onSuccess or onError.
        request.setPageIndex(request.getPageIndex() + 1);
        request.setRequestCode(7);
        requestOrders();
    }

    @Override
    public void onSuccess(Object response, int requestCode) {
        hideLoadingDialog();
        // Ends the pull indicator up front for every code, so the catch below needs no cleanup.
        listview.onRefreshComplete();
        switch (requestCode) {
            case 5:
            case 6:
            case 7:
                try {
                    EntrustListInfo orderInfo = (EntrustListInfo) response;
                    if (orderInfo.isSuccess()) {
                        switch (requestCode) {
                            case 5:
                            case 6:
                                // A success with null data on code 5 or 6 leaves rows, cache and
                                // page index untouched.
                                if (orderInfo.data != null) {
                                    handleResult(orderInfo.data, false);
                                }
                                break;
                            case 7:
                                if (orderInfo.data != null) {
                                    handleResult(orderInfo.data, true);
                                } else {
                                    // Undoes the pull-up's advance; a pull from page 2 to 3 that
                                    // returns null data leaves pageIndex at 2.
                                    request.setPageIndex(request.getPageIndex() - 1);
                                }
                                break;
                        }
                    } else if (orderInfo.isFailed()) {
                        listview.onRefreshComplete();
                        listview.setEmptyView(tvEmpty);
                        // Shows cached rows in place of the failed page; a failed pull-up keeps
                        // its rows and steps the page back.
                        if (requestCode == 7) {
                            request.setPageIndex(request.getPageIndex() - 1);
                        } else {
                            this.loadCachedOrders();
                        }
                        ToastUtils.showToast(orderInfo.getMsg());
                    }
                } catch (Exception e) {
                    // A response of another type fails the cast and is only printed; the rows stay
                    // as they were.
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onError(VolleyError error, int requestCode) {
        hideLoadingDialog();
        // Network errors fall back to the last cached first page, except on a pull-up, which
        // keeps its rows and steps the page back.
        if (requestCode == 7) {
            request.setPageIndex(request.getPageIndex() - 1);
        } else {
            loadCachedOrders();
        }
        listview.onRefreshComplete();
        listview.setEmptyView(tvEmpty);
        // The message text is built by ErrorMessages from the Volley error and this fragment's
        // context.
        ToastUtils.showToast(ErrorMessages.getErrorMessage(error, context));
    }

    /**
     * 处理响应结果
     *
     */
    private void handleResult(List<EntrustListInfo.DataBean> infos, boolean isLoadMore) {
        // Empty data on first load or refresh empties the list and its cache.
        if (infos != null && !infos.isEmpty()) {
            if (isLoadMore) {
                // Appended pages are not cached; only a replace writes the cache, and that
                // includes an empty result.
                orders.addAll(infos);
            } else {
                orders.clear();
                orders.addAll(infos);
                cache.put(UserCache.getAddress() + "FINISH_TRADEORDER", orders);
            }
            request.setHasNetData(true);
        } else {
            if (isLoadMore) {
                ToastUtils.showToast(PaiTradeOrderFragment.this.getString(R.string.updata_finish));
                // Undoes the advance from onPullUpToRefresh(). For example, an empty page 3 resets the index to 2,
                // so the next pull asks for page 3 again.
                request.setPageIndex(request.getPageIndex() - 1);
            } else {
                orders.clear();
                cache.put(UserCache.getAddress() + "FINISH_TRADEORDER", orders);
            }
        }
        adapter.notifyDataSetChanged();
        // Runs on every path through this method, ending the pull indicator and attaching tvEmpty
        // as the empty view.
        listview.onRefreshComplete();
        listview.setEmptyView(tvEmpty);
    }


    /**
     * Built with this fragment at construction and installed on the list by initPullToRefresh.
     */
    AdapterView.OnItemClickListener itemClickListener=new PaiTradeItemClickListener(this);

    @Override
    public void onDestroyView() {
        // The views are cleared, but orders keeps its rows; the next initViews rebuilds request at
        // page 1 and a fresh adapter over the same list.
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

}
