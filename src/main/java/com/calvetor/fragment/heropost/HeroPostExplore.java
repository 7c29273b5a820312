/*
 * Fragment listing hero posts from requestHeroCardList in a pull-to-refresh list with paging and a
 * cached fallback. initViews creates the paging request, labels tvTop and wires adapter and
 * listeners; lazyLoad issues the first request, pull-down refresh returns to page 1 with code 6,
 * and pull-up load-more fetches the next page with code 7. onSuccess and onError receive that code
 * and pass the outcome to handleData or loadCachedData, which edit the adapter's dataList in place
 * and undo the page advance when a load-more brings nothing.
 */
package com.calvetor.fragment.heropost;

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
import com.calvetor.adapter.heropost.MyHeropostListAdapter;
import com.calvetor.base.BaseFragment;
import com.calvetor.entitys.OrderRequest;
import com.calvetor.entitys.heropost.HeroPostListInfo;
import com.calvetor.net.ErrorMessages;
import com.calvetor.net.NetRequests;
import com.calvetor.net.RequestCallback;
import com.calvetor.utils.ToastUtils;
import com.calvetor.utils.UserCache;

import java.util.ArrayList;
import java.util.List;

/**
 * 英雄帖大厅
 */
public class HeroPostExplore extends BaseFragment implements PullToRefreshBase.OnRefreshListener, RequestCallback {
    /**
     * Holds page index, page size 20 and the current request code for every call; initRequest
     * creates it in initViews, before any load can run.
     */
    OrderRequest request;
    @Bind(R.id.listview)
    PullToRefreshListView listview;
    @Bind(R.id.tv_empty)
    TextView tvEmpty;
    @Bind(R.id.tvTop)
    TextView tvTop;
    MyHeropostListAdapter adapter;
    /**
     * Shared with the adapter; always mutated in place and followed by notifyDataSetChanged, never
     * reassigned.
     */
    List<HeroPostListInfo.DataBean> dataList = new ArrayList<HeroPostListInfo.DataBean>();

    @Override
    protected void initViews(View view) {
        initRequest();
        tvTop.setVisibility(View.VISIBLE);
        tvTop.setText(getString(R.string.userToYou));
        listview.setOnRefreshListener(this);
        listview.setMode(PullToRefreshBase.Mode.BOTH);
        adapter = new MyHeropostListAdapter(context, dataList);
        listview.setOnItemClickListener(itemClickListener);
        listview.setAdapter(adapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.common_pulltorefreshlistview;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Fills the @Bind fields via HeroPostExplore$$ViewBinder; ButterKnife.unbind in
        // onDestroyView releases them.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void lazyLoad() {
        super.lazyLoad();
        startLoading();
        // Uses the current page and request code; after initRequest that is page 1 with code 5,
        // which replaces the list.
        loadData();
    }

    public void loadData() {
        // The request code is handed back to onSuccess or onError and decides whether the reply
        // replaces or extends dataList.
        NetRequests.requestHeroCardList(1, 0, request.getPageIndex(), request.getPageSize(), "FINISHCARD", request.getRequestCode(), this);
    }

    @Override
    public void onLoadMore(PullToRefreshBase refreshBase) {
        // The index is advanced up front. handleData undoes this when the page is empty, and
        // onSuccess or onError when the call fails, so the next load-more asks for the same page.
        request.setPageIndex(request.getPageIndex() + 1);
        request.setRequestCode(7);
        loadData();
    }

    @Override
    public void onRefresh(PullToRefreshBase refreshBase) {
        // Code 6 tells handleData to clear dataList before filling it.
        request.setRequestCode(6);
        request.setPageIndex(1);
        loadData();
    }

    @Override
    public void onSuccess(Object response, int requestCode) {
        hideLoadingDialog();
        // Only codes 5, 6 and 7 are acted upon; any other reply is dropped.
        switch (requestCode) {
            case 5://加载第一页
            case 6://下加载数据页
            case 7://上加载数据页
                try {
                    HeroPostListInfo info = (HeroPostListInfo) response;
                    if (info.isSuccess()) {
                        switch (requestCode) {
                            case 5:
                            case 6:
                                handleData(info.data, false);
                                break;
                            case 7:
                                handleData(info.data, true);
                                break;
                        }
                    } else {
                        // A rejected load-more moves the page back, e.g. 4 to 3; a rejected first
                        // load or refresh keeps page 1.
                        if (requestCode == 7) {
                            request.setPageIndex(request.getPageIndex() - 1);
                        }
                        listview.onRefreshComplete();
                        // Falls back to the cached list, which only fills dataList when it is
                        // empty.
                        loadCachedData();
                        ToastUtils.showToast(info.getMsg());
                    }

                } catch (Exception e) {
                }
                break;
        }
    }

    private void initRequest() {
        request = new OrderRequest();
        request.setPageIndex(1);
        request.setPageSize(20);
        request.setHasNetData(false);
        request.setRequestCode(5);
        request.setOrderState(0);
    }

    @Override
    public void onError(VolleyError error, int requestCode) {
        hideLoadingDialog();
        listview.onRefreshComplete();
        // Only a load-more advanced the page before the call, so only code 7 is rolled back.
        if (requestCode == 7) {
            request.setPageIndex(request.getPageIndex() - 1);
        }
        loadCachedData();
        ToastUtils.showToast(ErrorMessages.getErrorMessage(error, context));
    }

    private void handleData(List<HeroPostListInfo.DataBean> data, boolean append) {
        // An empty refresh result clears the current entries.
        if (data == null || data.isEmpty()) {
            if (append) {//只有点击加载更多的时候，才显示更新完毕
                ToastUtils.showToast(getString(R.string.updata_finish));
                request.setPageIndex(request.getPageIndex() - 1);
            } else {
                dataList.clear();
            }
        } else {
            // Appended pages are not written to the cache; only a fresh first page is stored.
            if (append) {
                dataList.addAll(data);
            } else {
                dataList.clear();
                dataList.addAll(data);
                // The key combines the user's address with a fixed suffix, matching the one
                // loadCachedData reads.
                dataStore.put(UserCache.getAddress() + "HEROPOST_EXPLORE_LIST", dataList);
            }
            request.setHasNetData(true);
        }
        // Run on every path, so even an empty reply ends the pull indicator and shows tvEmpty once
        // dataList is empty.
        adapter.notifyDataSetChanged();
        listview.onRefreshComplete();
        listview.setEmptyView(tvEmpty);
    }


    /**
     * Built with this fragment at field initialisation and attached to the list in initViews.
     */
    AdapterView.OnItemClickListener itemClickListener = new HeroPostExploreItemClickListener(this);


    public void loadCachedData() {
        List<HeroPostListInfo.DataBean> list = (List<HeroPostListInfo.DataBean>) dataStore.get(UserCache.getAddress() + "HEROPOST_EXPLORE_LIST");
        // Nothing cached means only the empty view is set; dataList is left untouched.
        if (list == null) {
            listview.setEmptyView(tvEmpty);
        } else if (dataList.isEmpty()) {
            // Cached entries are added only while dataList is empty.
            dataList.addAll(list);
            adapter.notifyDataSetChanged();
        }
    }

}
