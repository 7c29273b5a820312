/*
 * Shows a paged, pull-to-refresh list of prop cards through OverdueAdapter, above which a header
 * shows the total record count. lazyLoad and the two refresh gestures send requestPropCards with
 * request code 5, 6 or 7. onSuccess passes each reply to updateList, which replaces or extends
 * dataList, the list the adapter was built with. A refused reply restores the cached rows from
 * dataStore when the list is empty, while a network error only shows the empty view.
 */
package com.calvetor.fragment.treasure;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.common_library.pulltorefresh.LoadingLayout;
import com.common_library.pulltorefresh.PullToRefreshBase;
import com.common_library.pulltorefresh.PullToRefreshListView;
import com.calvetor.R;
import com.calvetor.adapter.hidetreasure.OverdueAdapter;
import com.calvetor.base.BaseFragment;
import com.calvetor.entitys.OrderRequest;
import com.calvetor.entitys.PropCardsInfo;
import com.calvetor.net.NetRequests;
import com.calvetor.net.RequestCallback;
import com.calvetor.utils.ToastUtils;
import com.calvetor.utils.UserCache;

import java.util.ArrayList;
import java.util.List;

public class UnOverdueFragment extends BaseFragment implements PullToRefreshBase.OnRefreshListener2, RequestCallback {
    @Bind(R.id.listview)
    PullToRefreshListView listview;
    @Bind(R.id.tv_empty)
    TextView tvEmpty;
    @Bind(R.id.tv_size)
    TextView tvSize;
    @Bind(R.id.tv_used)
    TextView tvUsed;
    @Bind(R.id.ll_prop)
    LinearLayout llProp;
    OverdueAdapter overdueAdapter;
    /**
     * Passed to OverdueAdapter when it is constructed, so changing this list and calling
     * notifyDataSetChanged updates the rows. After a full load the same list is stored in
     * dataStore.
     */
    List<PropCardsInfo.ListData> dataList = new ArrayList<>();
    /**
     * Page index, page size of 20 and request code for the next request; the refresh handlers
     * update them before sending.
     */
    OrderRequest orderRequest;

    @Override
    protected int getLayoutId() {
        return R.layout.common_pulllistview;
    }

    @Override
    protected void initViews(View v) {
        setupRefreshLabels();
        initOrderRequest();
        overdueAdapter = new OverdueAdapter(context, dataList);
        listview.setAdapter(overdueAdapter);
    }

    @Override
    public void lazyLoad() {
        super.lazyLoad();
        startLoading();
        // The reply arrives in onSuccess or onError.
        requestPropCards();
    }

    private void initOrderRequest() {
        orderRequest = new OrderRequest();
        orderRequest.setPageIndex(1);
        orderRequest.setPageSize(20);
        orderRequest.setHasNetData(false);
        // Code 5 marks the first load, which onSuccess handles like a pull down.
        orderRequest.setRequestCode(5);
        orderRequest.setOrderState(0);
    }

    /**
     * request  server
     */
    public void requestPropCards() {
        // The request code comes back to onSuccess or onError and chooses between replacing and
        // appending rows.
        NetRequests.getPropCards(1, orderRequest.getPageIndex(), orderRequest.getPageSize(), "GETPROPS", orderRequest.getRequestCode(), this);
    }

    private void setupRefreshLabels() {
        Resources resources = context.getResources();
        listview.setMode(PullToRefreshBase.Mode.BOTH);
        String refreshingLabel = resources.getString(R.string.refreshing);
        String pullLabel = resources.getString(R.string.pull_to_refresh);
        String releaseLabel = resources.getString(R.string.release_to_refresh);
        LoadingLayout startLabels = listview.getLoadingLayout(true, false);
        startLabels.setRefreshingLabel(refreshingLabel);
        startLabels.setPullLabel(pullLabel);
        startLabels.setReleaseLabel(releaseLabel);


        String refreshingLabel1 = resources.getString(R.string.loading);
        String pullLabel1 = resources.getString(R.string.up_load_more);
        String releaseLabel1 = resources.getString(R.string.release_load);
        LoadingLayout endLabels = listview.getLoadingLayout(false, true);
        endLabels.setRefreshingLabel(refreshingLabel1);
        endLabels.setPullLabel(pullLabel1);
        endLabels.setReleaseLabel(releaseLabel1);
        listview.setOnRefreshListener(this);
    }

    /**
     * Shows the cached list, if any, while no rows are shown.
     */
    public void loadCachedList() {
        // The key combines the user's address with a fixed suffix. Cached rows fill only an empty
        // list.
        List<PropCardsInfo.ListData> list = (List<PropCardsInfo.ListData>) dataStore.get(UserCache.getAddress() + "UNOVERDUE_LIST");
        if (list != null && dataList.isEmpty()) {
            dataList.addAll(list);
            overdueAdapter.notifyDataSetChanged();
        } else {
            listview.setEmptyView(tvEmpty);
        }
    }


    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // The page is raised before the request. updateList lowers it again if the page is empty,
        // for example from 4 back to 3, and onSuccess or onError if the request fails.
        orderRequest.setPageIndex(orderRequest.getPageIndex() + 1);
        orderRequest.setRequestCode(7);
        requestPropCards();
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        // Code 6 with page 1 makes the reply replace the rows and the cache.
        orderRequest.setRequestCode(6);
        orderRequest.setPageIndex(1);
        requestPropCards();
    }

    @Override
    public void onSuccess(Object orgj, int requestCode) {
        hideLoadingDialog();
        switch (requestCode) {
            case 5:
            case 6:
            case 7:
                PropCardsInfo info = (PropCardsInfo) orgj;
                if (info.isSuccess()) {
                    switch (requestCode) {
                        case 5:
                        case 6:
                            // On a first load or a pull down, the header shows totalRecord when
                            // the page has rows and is hidden when the page is empty.
                            // info.data.data must not be null here, because size() is called
                            // before updateList checks for null.
                            if (info.data.data.size() > 0) {
                                llProp.setVisibility(View.VISIBLE);
                                tvSize.setText(info.data.totalRecord + "");
                                tvUsed.setText(context.getString(R.string.remains));
                            } else {
                                llProp.setVisibility(View.GONE);
                            }
                            updateList(info.data.data, false);
                            break;
                        case 7:
                            // A load more leaves the header unchanged.
                            updateList(info.data.data, true);
                            break;
                    }

                } else {
                    // Undoes the page advance from onPullUpToRefresh when the server refuses a
                    // load more.
                    if (requestCode == 7) {
                        orderRequest.setPageIndex(orderRequest.getPageIndex() - 1);
                    }
                    listview.onRefreshComplete();
                    loadCachedList();
                    ToastUtils.showToast(info.getMsg());
                }
                break;
        }
    }

    /**
     * update ListView
     *
     * @param data
     * @param isLoadMore
     */
    private void updateList(List<PropCardsInfo.ListData> data, boolean isLoadMore) {
        // Example: 20 rows on screen plus a load-more page of 20 makes 40. An empty load-more page
        // keeps the 20 rows and lowers the page index. An empty first page clears the list.
        if (data != null && !data.isEmpty()) {
            if (isLoadMore) {
                dataList.addAll(data);
            } else {
                dataList.clear();
                dataList.addAll(data);
                dataStore.put(UserCache.getAddress() + "UNOVERDUE_LIST", dataList);
            }
            orderRequest.setHasNetData(true);
        } else {
            if (isLoadMore) {
                ToastUtils.showToast(getString(R.string.updata_finish));
                orderRequest.setPageIndex(orderRequest.getPageIndex() - 1);
            } else {
                dataList.clear();
            }
        }
        overdueAdapter.notifyDataSetChanged();
        listview.onRefreshComplete();
        listview.setEmptyView(tvEmpty);
    }

    @Override
    public void onError(VolleyError error, int requestCode) {
        hideLoadingDialog();
        listview.onRefreshComplete();
        listview.setEmptyView(tvEmpty);
        // Unlike a refused reply, a network error does not fall back to the cache. It only rolls
        // back a load-more page and shows the empty view.
        if (requestCode == 7) {
            orderRequest.setPageIndex(orderRequest.getPageIndex() - 1);
        }
        ToastUtils.showToast(error.getMessage());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        // Binding after super.onCreateView fills the @Bind fields from the view that super
        // returns.
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view fields that were bound in onCreateView.
        ButterKnife.unbind(this);
    }
}
