/*
 * Fragment showing a pull-to-refresh, paged list of hero posts fetched with
 * requestUserHeroCardList, falling back to a cached copy when a request fails. initViews builds
 * the paging request, adapter and listeners and registers with EventBus; lazyLoad makes the first
 * request, pull-down refresh resets to page 1 with code 6, and pull-up load-more asks for the next
 * page with code 7. onSuccess and onError get that code back and route the outcome to handleData
 * or loadCachedData, which both change dataList in place and keep the page index in step.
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
import com.calvetor.base.BaseEvent;
import com.calvetor.base.BaseFragment;
import com.calvetor.entitys.OrderRequest;
import com.calvetor.entitys.heropost.HeroPostListInfo;
import com.calvetor.event.TurnEvent;
import com.calvetor.net.ErrorMessages;
import com.calvetor.net.NetRequests;
import com.calvetor.net.RequestCallback;
import com.calvetor.utils.ToastUtils;
import com.calvetor.utils.UserCache;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 接取的英雄帖
 */
public class GetHeroPost extends BaseFragment implements PullToRefreshBase.OnRefreshListener, RequestCallback {
    /**
     * Paging state shared by every request (page index, page size 20, current request code);
     * initRequest must create it before lazyLoad, refresh or load-more touch it.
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
     * Backing list given to the adapter; it is only ever changed in place and each change is
     * followed by notifyDataSetChanged.
     */
    List<HeroPostListInfo.DataBean> dataList = new ArrayList<HeroPostListInfo.DataBean>();

    @Override
    protected void initViews(View view) {
        // Paired with the unregister in onDestroyView; without it onEventMainThread would never
        // receive TurnEvent.
        EventBus.getDefault().register(this);
        initRequest();
        tvTop.setVisibility(View.VISIBLE);
        listview.setMode(PullToRefreshBase.Mode.BOTH);
        listview.setOnRefreshListener(this);
        adapter = new MyHeropostListAdapter(1, context, dataList);
        listview.setOnItemClickListener(itemClickListener);
        listview.setAdapter(adapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.common_pulltorefreshlistview;
    }

    @Override
    public void onEventMainThread(BaseEvent event) {
        super.onEventMainThread(event);
        if (event instanceof TurnEvent) {
            // A TurnEvent with action 62 reloads from page 1, exactly as a pull-down refresh
            // would.
            if (((TurnEvent) event).getAction() == 62) {
                onRefresh(listview);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Fills the @Bind fields through GetHeroPost$$ViewBinder; ButterKnife.unbind in
        // onDestroyView clears them again.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void lazyLoad() {
        super.lazyLoad();
        startLoading();
        // Sends whatever page index and code are current; straight after initRequest that is page
        // 1 with code 5, which handleData treats as a replacing load.
        loadData();
    }

    public void loadData() {
        // The request code travels with the call and returns in onSuccess or onError, which is how
        // replies to the first load, a refresh and a load-more are told apart.
        NetRequests.requestUserHeroCardList(0, 2, 2, request.getPageIndex(), request.getPageSize(), "FINISHCARD", request.getRequestCode(), this);
    }

    @Override
    public void onLoadMore(PullToRefreshBase refreshBase) {
        // The page is advanced before the call. If that page comes back empty, handleData steps it
        // back, e.g. 3 returns to 2, as onSuccess and onError do when the call fails.
        request.setPageIndex(request.getPageIndex() + 1);
        request.setRequestCode(7);
        loadData();
    }

    @Override
    public void onRefresh(PullToRefreshBase refreshBase) {
        // Code 6 makes handleData replace dataList rather than append to it.
        request.setRequestCode(6);
        request.setPageIndex(1);
        loadData();
    }

    @Override
    public void onSuccess(Object response, int requestCode) {
        hideLoadingDialog();
        // Replies carrying any code other than 5, 6 or 7 are ignored.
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
                        // A rejected load-more steps the page back, e.g. 2 returns to 1, so the
                        // next load-more asks for that page again.
                        if (requestCode == 7) {
                            request.setPageIndex(request.getPageIndex() - 1);
                        }
                        listview.onRefreshComplete();
                        // The cache is consulted only to fill an empty list; entries already on
                        // screen stay.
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
        // Only load-more advanced the page before the call, so only it is rolled back; codes 5 and
        // 6 already sit on page 1.
        if (requestCode == 7) {
            request.setPageIndex(request.getPageIndex() - 1);
        }
        loadCachedData();
        ToastUtils.showToast(ErrorMessages.getErrorMessage(error, context));
    }

    private void handleData(List<HeroPostListInfo.DataBean> data, boolean append) {
        // An empty refresh clears the current list. Only an empty load-more toasts and rolls back
        // the page index.
        if (data == null || data.isEmpty()) {
            if (append) {
                ToastUtils.showToast(getString(R.string.updata_finish));
                request.setPageIndex(request.getPageIndex() - 1);
            } else {
                dataList.clear();
            }
        } else {
            // Appended pages are not cached; only a fresh first page replaces the cached list.
            if (append) {
                dataList.addAll(data);
            } else {
                dataList.clear();
                dataList.addAll(data);
                // Stored under the user's address plus a fixed suffix, the same key loadCachedData
                // reads.
                dataStore.put(UserCache.getAddress() + "HEROPOST_USED_LIST", dataList);
            }
            request.setHasNetData(true);
        }
        // These three steps run on every path, so an empty result still stops the pull indicator
        // and lets tvEmpty show when dataList has no entries.
        adapter.notifyDataSetChanged();
        listview.onRefreshComplete();
        listview.setEmptyView(tvEmpty);
    }

    /**
     * Created at field initialisation with this fragment and attached to the list in initViews.
     */
    AdapterView.OnItemClickListener itemClickListener = new GetHeroPostItemClickListener(this);


    public void loadCachedData() {
        List<HeroPostListInfo.DataBean> list = (List<HeroPostListInfo.DataBean>) dataStore.get(UserCache.getAddress() + "HEROPOST_USED_LIST");
        // With nothing cached, only the empty view is set and dataList is left as it is.
        if (list == null) {
            listview.setEmptyView(tvEmpty);
        } else if (dataList.isEmpty()) {
            // Cached items are added only while dataList is empty.
            dataList.addAll(list);
            adapter.notifyDataSetChanged();
        }
    }

}
