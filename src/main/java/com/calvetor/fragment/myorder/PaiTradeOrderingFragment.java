/*
 * Shows a paged list of entrust records fetched with getEntrustList, ten per page, with pull-down
 * refresh and pull-up load more; the request passes 1 where PaiTradeOrderFragment passes 2, and
 * the adapter gets 2. initViews creates the request, labels, listeners and adapter, and lazyLoad
 * sends the first call with code 5. The callbacks use codes 5, 6 and 7 to replace rows, append
 * them or undo a page advance. A successful first page is cached under the user's address plus a
 * fixed suffix and is restored when a first-page request fails.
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

public class PaiTradeOrderingFragment extends BaseFragment implements PullToRefreshBase.OnRefreshListener2, RequestCallback {

    /**
     * Paging state for the pull handlers and callbacks, created in initViews; page size is 10, and
     * the request code tells the callbacks which path sent the call.
     */
    OrderRequest request;
    /**
     * The adapter is built over this list, so rows are only cleared and added in place.
     */
    List<EntrustListInfo.DataBean> orders = new ArrayList<>();
    @Bind(R.id.listview)
    PullToRefreshListView listview;
    @Bind(R.id.tv_empty)
    TextView tvEmpty;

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

    @Override
    protected void initViews(View view) {
        initRequest();
        initPullToRefresh();
        // Built after the labels and listeners; passes 2 as the first argument, where
        // PaiTradeOrderFragment passes 1.
        adapter = new TradeListAdapter(2,orders, context);
        listview.setAdapter(adapter);
    }

    private void initRequest() {
        request = new OrderRequest();
        // Starting at page 1 with code 5 makes the first answer replace the list and the cache.
        request.setPageIndex(1);
        request.setPageSize(10);
        request.setHasNetData(false);
        request.setRequestCode(5);
        request.setOrderState(0);
    }

    public void loadCachedOrders() {
        // Cast back to the row list that handleResult stored under this key; with nothing stored,
        // the rows on screen stay. Needs adapter, so it works only after initViews.
        List<EntrustListInfo.DataBean> cacheInfo = (List<EntrustListInfo.DataBean>) cache.getAsObject(UserCache.getAddress() + "AA");
        if (cacheInfo != null) {
            orders.clear();
            orders.addAll(cacheInfo);
            adapter.notifyDataSetChanged();
        }
    }

    private void initPullToRefresh() {
        Resources resources = context.getResources();
        // Both gestures are enabled; each routes to one of the OnRefreshListener2 handlers below.
        listview.setMode(PullToRefreshBase.Mode.BOTH);
        //下拉刷新
        String pullFromStart = resources.getString(R.string.refreshing);
        String pullToRefresh = resources.getString(R.string.pull_to_refresh);
        String releaseLabel = resources.getString(R.string.release_to_refresh);
        ILoadingLayout startLabels = listview.getLoadingLayoutProxy(true, false);
        startLabels.setRefreshingLabel(pullFromStart);
        startLabels.setPullLabel(pullToRefresh);
        startLabels.setReleaseLabel(releaseLabel);
        //上拉加载更多
        String loading = resources.getString(R.string.loading);
        String upLoadMore = resources.getString(R.string.up_load_more);
        String releaseLoad = resources.getString(R.string.release_load);
        // Footer labels, shown while pulling up to load more, separate from the header labels
        // above.
        ILoadingLayout endLabels = listview.getLoadingLayoutProxy(false, true);
        endLabels.setRefreshingLabel(loading);
        endLabels.setPullLabel(upLoadMore);
        endLabels.setReleaseLabel(releaseLoad);

        listview.setOnRefreshListener(this);
        listview.setOnItemClickListener(itemClickListener);
    }


    public void requestOrders() {
        // Uses the stored page, size and request code; the code is passed so the callbacks can
        // tell first load, refresh and load more apart.
        NetRequests.getEntrustList(request.getPageIndex(), request.getPageSize(), 1, "ENTRUSTLIST", request.getRequestCode(), this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        request.setRequestCode(6);
        // Resetting to page 1 with code 6 means the answer replaces the rows and rewrites the
        // cache.
        request.setPageIndex(1);
        requestOrders();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // Advances unconditionally. If the page comes back empty, handleResult steps the index
        // back; if the request fails, onSuccess or onError does.
        request.setPageIndex(request.getPageIndex() + 1);
        request.setRequestCode(7);
        requestOrders();
    }

    @Override
    public void onSuccess(Object response, int requestCode) {
        hideLoadingDialog();
        // The pull indicator ends here for every response, before any branch runs.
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
                                // Null data on code 5 or 6 leaves rows, cache and page untouched.
                                if (orderInfo.data != null) {
                                    handleResult(orderInfo.data, false);
                                }
                                break;
                            case 7:
                                if (orderInfo.data != null) {
                                    handleResult(orderInfo.data, true);
                                } else {
                                    // Null data on a load-more undoes the advance; for example, a
                                    // pull from page 3 to 4 leaves pageIndex at 3.
                                    request.setPageIndex(request.getPageIndex() - 1);
                                }
                                break;
                        }
                    } else if (orderInfo.isFailed()) {
                        // Restores cached rows when the server reports failure; a failed pull-up
                        // keeps its rows and steps the page back.
                        if (requestCode == 7) {
                            request.setPageIndex(request.getPageIndex() - 1);
                        } else {
                            this.loadCachedOrders();
                        }
                        listview.onRefreshComplete();
                        listview.setEmptyView(tvEmpty);
                        ToastUtils.showToast(orderInfo.getMsg());
                    }
                } catch (Exception e) {
                    // A cast failure or other exception is only printed, leaving the rows as they
                    // were.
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
        // On network error the cached first page replaces the current rows, except on a
        // pull-up, which keeps its rows and steps the page back.
        if (requestCode == 7) {
            request.setPageIndex(request.getPageIndex() - 1);
        } else {
            loadCachedOrders();
        }
        listview.onRefreshComplete();
        listview.setEmptyView(tvEmpty);
        // The text comes from ErrorMessages for this Volley error and this fragment's context.
        ToastUtils.showToast(ErrorMessages.getErrorMessage(error, context));
    }

    /**
     * 处理响应结果
     */
    private void handleResult(List<EntrustListInfo.DataBean> entrustInfoList, boolean isLoadMore) {
        // On first load or refresh, an empty result empties the list and its cache.
        if (entrustInfoList != null && !entrustInfoList.isEmpty()) {
            if (isLoadMore) {
                // Appended pages stay out of the cache; only a replace writes it, empty results
                // included.
                orders.addAll(entrustInfoList);
            } else {
                orders.clear();
                orders.addAll(entrustInfoList);
                cache.put(UserCache.getAddress() + "AA", orders);
            }
            request.setHasNetData(true);
        } else {
            if (isLoadMore) {
                ToastUtils.showToast(getString(R.string.updata_finish));
                // Undoes the pull-up's advance; an empty page 5 sets pageIndex back to 4, so the
                // next pull asks for page 5 again.
                request.setPageIndex(request.getPageIndex() - 1);
            } else {
                orders.clear();
                cache.put(UserCache.getAddress() + "AA", orders);
            }
        }
        adapter.notifyDataSetChanged();
        listview.onRefreshComplete();
        // Every path through this method ends the indicator and reattaches tvEmpty as the empty
        // view.
        listview.setEmptyView(tvEmpty);
    }


    /**
     * Built with this fragment at construction; initPullToRefresh installs it on the list.
     */
    AdapterView.OnItemClickListener itemClickListener=new PaiTradingItemClickListener(this);


    @Override
    public void onDestroyView() {
        // Only the views are cleared; orders keeps its rows, and the next initViews builds a new
        // request at page 1 and a new adapter over them.
        super.onDestroyView();
        ButterKnife.unbind(this);
    }
}
