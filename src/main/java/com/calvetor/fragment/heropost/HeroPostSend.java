/*
 * Fragment showing a paged pull-to-refresh list of hero posts from requestUserHeroCardList, with a
 * cached copy used when a request fails. initViews builds the paging request, adapter and
 * listeners; lazyLoad makes the first request, pull-down refresh reloads page 1 with code 6, and
 * pull-up load-more requests the next page with code 7. onSuccess and onError get the code back
 * and hand the outcome to handleData or loadCachedData, which update dataList in place for the
 * adapter and keep the page index consistent.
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
 * 派出的英雄帖
 */
public class HeroPostSend extends BaseFragment implements PullToRefreshBase.OnRefreshListener, RequestCallback {
    /**
     * Paging state (page index, page size 20, current request code) read by every call;
     * initRequest sets it up in initViews.
     */
    OrderRequest request;
    @Bind(R.id.listview)
    PullToRefreshListView listview;
    @Bind(R.id.tv_empty)
    TextView tvEmpty;
    MyHeropostListAdapter adapter;
    /**
     * Passed to the adapter and only ever modified in place, each change followed by
     * notifyDataSetChanged.
     */
    List<HeroPostListInfo.DataBean> dataList = new ArrayList<HeroPostListInfo.DataBean>();

    @Override
    protected void initViews(View view) {
        initRequest();
        listview.setMode(PullToRefreshBase.Mode.BOTH);
        listview.setOnRefreshListener(this);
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
        // Fills the @Bind fields through HeroPostSend$$ViewBinder; ButterKnife.unbind in
        // onDestroyView clears them.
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
        // Sends the current page and code; right after initRequest that is page 1 with code 5, a
        // replacing load.
        loadData();
    }

    public void loadData() {
        // The code passed here comes back in onSuccess or onError and selects between replacing
        // and appending.
        NetRequests.requestUserHeroCardList(2, 0, 0, request.getPageIndex(), request.getPageSize(), "FINISHCARD", request.getRequestCode(), this);
    }

    @Override
    public void onLoadMore(PullToRefreshBase refreshBase) {
        // The page moves forward before the call. An empty result or a failed call moves it back,
        // e.g. 4 returns to 3.
        request.setPageIndex(request.getPageIndex() + 1);
        request.setRequestCode(7);
        loadData();
    }

    @Override
    public void onRefresh(PullToRefreshBase refreshBase) {
        // Code 6 makes handleData clear dataList before adding the reply.
        request.setRequestCode(6);
        request.setPageIndex(1);
        loadData();
    }

    @Override
    public void onSuccess(Object response, int requestCode) {
        hideLoadingDialog();
        // Replies with any code other than 5, 6 or 7 are ignored.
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
                        // Only a rejected load-more steps the page back; first load and refresh
                        // stay on page 1.
                        if (requestCode == 7) {
                            request.setPageIndex(request.getPageIndex() - 1);
                        }
                        listview.onRefreshComplete();
                        // The cache only fills dataList when it is empty, so entries already shown
                        // are kept.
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
        // Code 7 is the only request that moved the page forward beforehand, so only it is undone.
        if (requestCode == 7) {
            request.setPageIndex(request.getPageIndex() - 1);
        }
        loadCachedData();
        ToastUtils.showToast(ErrorMessages.getErrorMessage(error, context));
    }

    private void handleData(List<HeroPostListInfo.DataBean> data, boolean append) {
        if (data == null || data.isEmpty()) {
            if (append) {//只有点击加载更多的时候，才显示更新完毕
                ToastUtils.showToast(getString(R.string.updata_finish));
                request.setPageIndex(request.getPageIndex() - 1);
            } else {
                dataList.clear();
            }
        } else {
            // Appended pages are not cached; only a fresh first page replaces the stored list.
            if (append) {
                dataList.addAll(data);
            } else {
                dataList.clear();
                dataList.addAll(data);
                // Uses the same HEROPOST_USED_LIST suffix that GetHeroPost writes under, so for
                // one address both fragments read and write one cache entry.
                dataStore.put(UserCache.getAddress() + "HEROPOST_USED_LIST", dataList);
            }
            request.setHasNetData(true);
        }
        // Executed on every path, so an empty reply still ends the pull indicator and lets tvEmpty
        // appear when dataList is empty.
        adapter.notifyDataSetChanged();
        listview.onRefreshComplete();
        listview.setEmptyView(tvEmpty);
    }

    /**
     * Created with this fragment at field initialisation and set on the list in initViews.
     */
    AdapterView.OnItemClickListener itemClickListener = new SendItemClickListener(this);


    public void loadCachedData() {
        List<HeroPostListInfo.DataBean> list = (List<HeroPostListInfo.DataBean>) dataStore.get(UserCache.getAddress() + "HEROPOST_USED_LIST");
        // When nothing is cached, only the empty view is set and dataList stays unchanged.
        if (list == null) {
            listview.setEmptyView(tvEmpty);
        } else if (dataList.isEmpty()) {
            // Cached entries are added only while dataList is empty.
            dataList.addAll(list);
            adapter.notifyDataSetChanged();
        }
    }

}
