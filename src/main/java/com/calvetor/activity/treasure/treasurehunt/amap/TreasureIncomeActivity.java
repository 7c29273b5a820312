/*
 * Lists transaction log entries for payment type 14 in a pull-to-refresh list with paging.
 * onCreate shows the cached list kept under UserCache.getAddress() plus "TREASURE_INCOME_LIST",
 * then requests page 1; pulling down reloads page 1 and pulling up asks for the next page.
 * OrderRequest holds the page index, page size and request code (5 first load, 6 refresh, 7 next
 * page), and the code comes back in the callbacks. A first page or refresh replaces the list and
 * saves it to the cache, a next page is appended, and a failed or empty next page steps the index
 * back so the same page is asked for again.
 */
package com.calvetor.activity.treasure.treasurehunt.amap;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.common_library.pulltorefresh.ILoadingLayout;
import com.common_library.pulltorefresh.PullToRefreshBase;
import com.common_library.pulltorefresh.PullToRefreshListView;
import com.calvetor.R;
import com.calvetor.adapter.TranscationAdapter;
import com.calvetor.base.BaseActivity;
import com.calvetor.entitys.OrderRequest;
import com.calvetor.entitys.TransactionLogListInfo;
import com.calvetor.net.ErrorMessages;
import com.calvetor.net.NetRequests;
import com.calvetor.net.RequestCallback;
import com.calvetor.utils.ItemClickCallback;
import com.calvetor.utils.ToastUtils;
import com.calvetor.utils.UserCache;
import com.calvetor.view.TitleBar;

import java.util.ArrayList;
import java.util.List;

public class TreasureIncomeActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener2, RequestCallback, ItemClickCallback {
    OrderRequest orderRequest;
    @Bind(R.id.listview)
    PullToRefreshListView listview;
    @Bind(R.id.tv_empty)
    TextView tvEmpty;
    /**
     * The adapter's backing list: it is changed in place and never reassigned, so the adapter sees
     * changes once notified.
     */
    List<TransactionLogListInfo.DataBean> transactions = new ArrayList<>();

    TranscationAdapter adapter;
    @Bind(R.id.titleBar)
    TitleBar titleBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_already_unlocked);
        ButterKnife.bind(this);
        // initRequest must come before loadTransactions. initViews must come before loadCachedList
        // because the cache load notifies the adapter created there.
        initRequest();
        initRefreshLabels();
        initViews();
        loadCachedList();
        startLoading();
        loadTransactions();
    }

    @Override
    public void onTitleBarLeftClick(TitleBar titleBar) {
        super.onTitleBarLeftClick(titleBar);
        finish();
    }

    public void loadTransactions() {
        // The request code goes with the call so onSuccess and onError can tell first load,
        // refresh and next page apart.
        NetRequests.getTransactionLogList(orderRequest.getPageIndex(), orderRequest.getPageSize(), 5, orderRequest.getPaymentType(), "LISTDATA", orderRequest.getRequestCode(), this);

    }

    public void initViews() {
        titleBar.setVisibility(View.VISIBLE);
        titleBar.setOnBackListener(this);
        adapter = new TranscationAdapter(this, transactions, this);
        // Both pull directions are handled by this activity as OnRefreshListener2, set at the end
        // of initRefreshLabels.
        listview.setAdapter(adapter);
    }

    private void initRefreshLabels() {
        //当前界面的资源加载器
        Resources mResources = context.getResources();
        //设置刷新模式:下拉刷新和上拉加载
        listview.setMode(PullToRefreshBase.Mode.BOTH);

        //----------下拉刷新------------------

        //运行时刷新显示的内容
        String refreshing_labels = mResources.getString(R.string.refreshing);
        //向下拉时显示的内容
        String pull_labels = mResources.getString(R.string.pull_to_refresh);
        //松开分页时显示的内容
        String release_labels = mResources.getString(R.string.release_to_refresh);

        // 获得下拉刷新用到的布局(参数1代表是刷新头布局)
        ILoadingLayout footer = listview.getLoadingLayoutProxy(true, false);
        //重新设置标签
        footer.setRefreshingLabel(refreshing_labels);
        footer.setPullLabel(pull_labels);
        footer.setReleaseLabel(release_labels);

        //----------上拉加载------------------

        //运行时刷新显示的内容
        String loading_labels = mResources.getString(R.string.loading);
        //向上拉时显示的内容
        String load_more_labels = mResources.getString(R.string.up_load_more);
        //松开分页时显示的内容
        String release_load_labels = mResources.getString(R.string.release_load);

        // 获得上拉加载用到的布局
        ILoadingLayout footer2 = listview.getLoadingLayoutProxy(false, true);
        //重新设置标签
        footer2.setRefreshingLabel(loading_labels);
        footer2.setPullLabel(load_more_labels);
        footer2.setReleaseLabel(release_load_labels);
        //监听事件
        listview.setOnRefreshListener(this);

    }

    private void initRequest() {
        orderRequest = new OrderRequest();
        orderRequest.setPageIndex(1);
        orderRequest.setPaymentType(14);
        orderRequest.setPageSize(10);
        // Becomes true after any non-empty page is loaded.
        orderRequest.setHasNetData(false);
        //5首次加载，6下拉刷新，7上拉加载
        orderRequest.setRequestCode(5);
        orderRequest.setOrderState(0);
    }


    public void loadCachedList() {
        // Returns null when nothing is cached; the cast assumes the stored object is this list
        // type.
        List<TransactionLogListInfo.DataBean> cacheList = (List<TransactionLogListInfo.DataBean>) dataStore.readObject(UserCache.getAddress() + "TREASURE_INCOME_LIST");
        if (null != cacheList) {
            transactions.addAll(cacheList);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View view, ViewGroup parent, int position, int viewType) {

    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        // A refresh always starts again from page 1.
        orderRequest.setRequestCode(6);
        orderRequest.setPageIndex(1);
        loadTransactions();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {

        // The index goes up before the request; failure, error or an empty page take it back down.
        orderRequest.setPageIndex(orderRequest.getPageIndex() + 1);
        orderRequest.setRequestCode(7);
        loadTransactions();
    }

    @Override
    public void onSuccess(Object response, int requestCode) {
        hideLoadingDialog();
        // Stops the pull indicator for every reply, whatever its request code.
        listview.onRefreshComplete();
        switch (requestCode) {
            case 5:
            case 6:
            case 7:
                try {
                    TransactionLogListInfo info = (TransactionLogListInfo) response;
                    if (info.isSuccess()) {

                        switch (requestCode) {

                            case 5:
                            case 6:
                                updateList(info.data, false);

                                break;
                            case 7:
                                updateList(info.data, true);
                                break;
                        }
                    } else if (info.isFailed()) {
                        if (requestCode == 7) {
                            // For example, if a request for page 3 fails the index returns to 2,
                            // so the next pull up asks for page 3 again.
                            orderRequest.setPageIndex(orderRequest.getPageIndex() - 1);
                        }
                        listview.setEmptyView(tvEmpty);
                        ToastUtils.showToast(info.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }

    }

    @Override
    public void onError(VolleyError error, int requestCode) {
        // The same rollback as a failed reply; for codes 5 and 6 the index is already 1.
        if (requestCode == 7) {
            orderRequest.setPageIndex(orderRequest.getPageIndex() - 1);
        }
        hideLoadingDialog();
        listview.onRefreshComplete();
        listview.setEmptyView(tvEmpty);
        ToastUtils.showToast(ErrorMessages.getErrorMessage(error, context));
    }

    private void updateList(List<TransactionLogListInfo.DataBean> list, boolean isNextPage) {
        // A null or empty first page or refresh keeps the current list and cache as they are.
        if (null != list && !list.isEmpty()) {
            if (isNextPage) {
                transactions.addAll(list);
            } else {
                transactions.clear();
                transactions.addAll(list);
                // The cache is written only right after a replacement, so it holds the first page
                // of the latest load.
                dataStore.saveObject(UserCache.getAddress() + "TREASURE_INCOME_LIST", transactions);
            }
            orderRequest.setHasNetData(true);
        } else if (isNextPage) { //提示没有更多的数据了
            ToastUtils.showToast(getString(R.string.updata_finish));
            // An empty next page means there is no more data: the user is told and the index goes
            // back.
            orderRequest.setPageIndex(orderRequest.getPageIndex() - 1);
        }
        adapter.notifyDataSetChanged();
        listview.onRefreshComplete();
        // The empty view is set after every update so an empty list shows tvEmpty.
        listview.setEmptyView(tvEmpty);
    }
}
