/*
 * Shows a paged, pull-to-refresh list of the user's prop cards and falls back to a cached copy of
 * the first page when a reply is unsuccessful. Views are bound in onCreateView and released in
 * onDestroyView. initViews sets up the pull labels, the paging state in orderRequest and an
 * adapter over dataList, and lazyLoad sends the first request. Every request carries
 * orderRequest's current request code, which onSuccess and onError receive back. That code tells
 * them apart: 5 for the first load, 6 for pull-down and 7 for pull-up. Both callbacks end the
 * refresh animation.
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

public class UsedFragment extends BaseFragment implements PullToRefreshBase.OnRefreshListener2, RequestCallback {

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
    @Bind(R.id.tv_you)
    TextView tvYou;
    /**
     * The adapter holds this same list object, so it is changed in place and then
     * notifyDataSetChanged is called.
     */
    List<PropCardsInfo.ListData> dataList = new ArrayList<>();
    OverdueAdapter adapter;

    /**
     * Shared paging state: the current page index, the page size of 20 and the code of the request
     * being sent.
     */
    OrderRequest orderRequest;

    @Override
    protected int getLayoutId() {
        return R.layout.common_pulllistview;
    }


    @Override
    protected void initViews(View view) {
        initPullToRefresh();
        initOrderRequest();
        adapter = new OverdueAdapter(context, dataList);
        listview.setAdapter(adapter);
        tvYou.setText(context.getString(R.string.youUsed));
    }


    private void initOrderRequest() {
        orderRequest = new OrderRequest();
        // Page 1 with 20 rows. Code 5 marks the initial load, which onSuccess handles the same way
        // as a pull-down refresh.
        orderRequest.setPageIndex(1);
        orderRequest.setPageSize(20);
        orderRequest.setHasNetData(false);
        orderRequest.setRequestCode(5);
        orderRequest.setOrderState(0);
    }

    @Override
    public void lazyLoad() {
        super.lazyLoad();
        startLoading();
        requestPropCards();
    }

    public void requestPropCards() {
        // The page index, page size and request code are read from orderRequest at call time, so
        // callers set them first. This fragment receives the reply as the callback.
        NetRequests.getPropCards(2, orderRequest.getPageIndex(), orderRequest.getPageSize(), "GETPROPS", orderRequest.getRequestCode(), this);
    }

    private void initPullToRefresh() {
        Resources resources = context.getResources();
        // BOTH enables pulling down at the top and pulling up at the bottom. The header labels are
        // set through the proxy for (true, false) and the footer labels through (false, true).
        listview.setMode(PullToRefreshBase.Mode.BOTH);
        String label_refreshing = resources.getString(R.string.refreshing);
        String label_pull_to_refresh = resources.getString(R.string.pull_to_refresh);
        String label_release_to_refresh = resources.getString(R.string.release_to_refresh);
        com.common_library.pulltorefresh.ILoadingLayout load = listview.getLoadingLayoutProxy(true, false);
        load.setRefreshingLabel(label_refreshing);
        load.setPullLabel(label_pull_to_refresh);
        load.setReleaseLabel(label_release_to_refresh);
        String refreshing = resources.getString(R.string.loading);
        String startPull = resources.getString(R.string.up_load_more);
        String readyUpdate = resources.getString(R.string.release_load);
        com.common_library.pulltorefresh.ILoadingLayout loadup = listview.getLoadingLayoutProxy(false, true);
        loadup.setRefreshingLabel(refreshing);
        loadup.setPullLabel(startPull);
        loadup.setReleaseLabel(readyUpdate);
        listview.setOnRefreshListener(this);
    }

    // pull up: load the next page
    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // The page index is raised before sending, e.g. 1 to 2. updateList lowers it again if that
        // page comes back empty, and onSuccess or onError if the request fails.
        orderRequest.setPageIndex(orderRequest.getPageIndex() + 1);
        // Code 7 makes the reply append to the list rather than replace it.
        orderRequest.setRequestCode(7);
        requestPropCards();
    }

    // pull down: reload the first page
    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        // Resetting to page 1 means a refresh after several pull-ups, say at page 4, again asks
        // for the first 20 rows and replaces the list.
        orderRequest.setRequestCode(6);
        orderRequest.setPageIndex(1);
        requestPropCards();
    }

    /**
     * Falls back to the list last cached for this address while no rows are shown, or else shows
     * the empty view.
     */
    public void loadCachedList() {
        List<PropCardsInfo.ListData> data = (List) cache.get(UserCache.getAddress() + "USED_LIST");
        // The cache is used only when no rows are shown, so a failed pull-up with 40 rows already
        // listed keeps those rows and just sets the empty view.
        if (data != null && dataList.isEmpty()) {
            dataList.addAll(data);
            adapter.notifyDataSetChanged();
        } else
            listview.setEmptyView(tvEmpty);
    }

    @Override
    public void onSuccess(Object obj, int code) {
        hideLoadingDialog();
        // Only codes 5, 6 and 7 are handled; a reply with any other code does nothing after the
        // loading dialog is hidden.
        switch (code) {
            case 6:
            case 7:
            case 5:
                PropCardsInfo data = (PropCardsInfo) obj;
                // A failed reply shows the cached list and the server message; a failed pull-up
                // steps the page back.
                if (!data.isSuccess()) {
                    if (code == 7) {
                        orderRequest.setPageIndex(orderRequest.getPageIndex() - 1);
                    }
                    listview.onRefreshComplete();
                    loadCachedList();
                    ToastUtils.showToast(data.getMsg());
                    return;
                }
                switch (code) {
                    case 6:
                    case 5:
                        // With rows present, the header shows the server's total count, e.g.
                        // totalRecord 35 is shown as "35". An empty first page hides the header.
                        if (data.data.data.size() > 0) {
                            llProp.setVisibility(View.VISIBLE);
                            tvSize.setText(data.data.totalRecord + "");
                            tvUsed.setText(context.getString(R.string.propUsed));
                        } else {
                            llProp.setVisibility(View.GONE);
                        }
                        updateList(data.data.data, false);
                        break;
                    case 7:
                        updateList(data.data.data, true);
                        break;
                }
                break;
        }
    }


    @Override
    public void onError(VolleyError ve, int code) {
        hideLoadingDialog();
        listview.onRefreshComplete();
        // The empty view is attached so that tvEmpty appears if no rows are listed.
        listview.setEmptyView(tvEmpty);
        if (code == 7) {
            // Undoes the raise from onPullUpToRefresh, e.g. 3 back to 2, so the next pull-up asks
            // for page 3 again.
            orderRequest.setPageIndex(orderRequest.getPageIndex() - 1);
        }
        ToastUtils.showToast(ve.getMessage());
    }

    //更新列表
    private void updateList(List<PropCardsInfo.ListData> data, boolean more) {
        // An empty further page means the end was reached. The page index goes back, e.g. 2 to 1,
        // so the next pull-up asks for page 2 again. An empty first page empties the list.
        if (data == null || data.isEmpty()) {
            if (more) {
                ToastUtils.showToast(getString(R.string.updata_finish));
                orderRequest.setPageIndex(orderRequest.getPageIndex() - 1);
            } else {
                dataList.clear();
            }
        } else {
            if (more)
                dataList.addAll(data);
            else {
                dataList.clear();
                dataList.addAll(data);
                // Only first-page results are cached, keyed by the user's address, and
                // loadCachedList reads them back.
                cache.put(UserCache.getAddress() + "USED_LIST", dataList);
            }
            // Set only when a page actually returned rows.
            orderRequest.setHasNetData(true);
        }
        // These three steps run on every path: the adapter redraws, the pull animation stops and
        // tvEmpty is shown when the list is empty.
        adapter.notifyDataSetChanged();
        listview.onRefreshComplete();
        listview.setEmptyView(tvEmpty);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds after super has created the view, filling the @Bind fields through
        // UsedFragment$$ViewBinder.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields once the view is destroyed.
        ButterKnife.unbind(this);
    }

}
