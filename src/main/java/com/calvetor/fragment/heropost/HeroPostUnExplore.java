/*
 * Shows a paged pull-to-refresh list of hero cards fetched with the UNFINISHCARD filter, and keeps
 * the last non-empty first page in a per-user cache as a fallback. initViews sets up the request
 * state and the list, and lazyLoad makes the first request. The pull gestures and a TurnEvent set
 * a new page and request code, then call requestList. onSuccess and onError route the answer by
 * that code into updateList or loadCachedList, which both edit the one dataList the adapter shows.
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

public class HeroPostUnExplore extends BaseFragment implements PullToRefreshBase.OnRefreshListener2,RequestCallback {
    @Bind(R.id.listview)
    PullToRefreshListView listview;
    @Bind(R.id.tv_empty)
    TextView tvEmpty;
    @Bind(R.id.tvTop)
    TextView tvTop;


    MyHeropostListAdapter adapter;
    /**
     * The adapter is built on this same list object, so edits here appear after
     * notifyDataSetChanged; it is created in initViews just before the adapter.
     */
    List<HeroPostListInfo.DataBean> dataList;
    /**
     * Holds the page index, the page size and the latest request code that requestList sends.
     */
    OrderRequest request;


    @Override
    protected void initViews(View v) {
        initRequest();
        tvTop.setVisibility(View.VISIBLE);
        tvTop.setText(getString(R.string.userToYou));
        dataList = new ArrayList<>();
        listview.setOnRefreshListener(this);
        // BOTH enables pull-down and pull-up, which reach onPullDownToRefresh and
        // onPullUpToRefresh through the listener set just before.
        listview.setMode(PullToRefreshBase.Mode.BOTH);
        listview.setOnItemClickListener(itemClickListener);
        adapter = new MyHeropostListAdapter(context, dataList);
        listview.setAdapter(adapter);
        // Unregistered only in onDestroy, so a second initViews must not register again: EventBus
        // throws if the same subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onEventMainThread(BaseEvent event) {
        super.onEventMainThread(event);
        if (event instanceof TurnEvent) {
            TurnEvent turnEvent = (TurnEvent) event;
            // A TurnEvent with action 57 reloads the list from page 1.
            if (turnEvent.getAction() == 57 ||
                    turnEvent.getAction() == 57) {
                onPullDownToRefresh(listview);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.common_pulltorefreshlistview;
    }

    @Override
    public void lazyLoad() {
        super.lazyLoad();
        // Shows the loading indicator that onSuccess and onError hide.
        startLoading();
        requestList();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        // Fills the @Bind fields from the view the base class returns; onDestroyView sets them
        // back to null.
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    public void requestList() {
        // Only the page index and request code change between calls; the zeros and UNFINISHCARD
        // are fixed for this list.
        NetRequests.requestHeroCardList(0, 0, request.getPageIndex(), request.getPageSize(), "UNFINISHCARD", request.getRequestCode(), this);
    }

    // Pull up: load the next page
    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // The page is raised before the request. updateList lowers it again if that page comes
        // back empty, and onSuccess or onError if the request fails.
        request.setPageIndex(request.getPageIndex() + 1);
        // Code 7 makes onSuccess append the page instead of replacing the list.
        request.setRequestCode(7);
        requestList();
    }

    // Pull down: reload from the first page
    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        // Code 6 with page 1 makes onSuccess replace the list and refresh the cache.
        request.setRequestCode(6);
        request.setPageIndex(1);
        requestList();
    }

    @Override
    public void onSuccess(Object response, int id) {
        hideLoadingDialog();
        switch (id) {
            case 5://第一次进入
            case 6://下拉刷新
            case 7://上划加载
                try {
                    // A response of another type throws here and is caught below, with no change
                    // to the list or page index.
                    HeroPostListInfo resultObject = (HeroPostListInfo) response;
                    if (resultObject.isSuccess()) {
                        switch (id) {
                            case 6:
                            case 5:
                                updateList(resultObject.data, false);
                                break;

                            case 7:
                                updateList(resultObject.data, true);
                                break;
                            default:break;
                        }
                    } else {
                        // For example, a pull-up from page 1 to 2 that the server rejects goes
                        // back to page 1, so the next pull asks for page 2 again.
                        if (id == 7) {
                            request.setPageIndex(request.getPageIndex() - 1);
                        }
                        listview.onRefreshComplete();
                        // Falls back to the cache only if nothing is shown yet.
                        loadCachedList();
                        ToastUtils.showToast(resultObject.getMsg());
                    }
                }catch (Exception e){
                }
                break;
            default:break;
        }

    }

    @Override
    public void onError(VolleyError error, int id) {
        hideLoadingDialog();
        listview.onRefreshComplete();
        // Codes 5 and 6 already use page 1, so only a failed pull-up needs the page lowered.
        if (id == 7) {
            request.setPageIndex(request.getPageIndex() - 1);
        }
        loadCachedList();
        ToastUtils.showToast(ErrorMessages.getErrorMessage(error, context));
    }

    private void initRequest() {
        // Starting state: page 1 of 20 items, code 5 for the first load, and no network data yet.
        request = new OrderRequest();
        request.setPageIndex(1);
        request.setPageSize(20);
        request.setHasNetData(false);
        request.setRequestCode(5);
        request.setOrderState(0);
    }


    private void updateList(List<HeroPostListInfo.DataBean> list, boolean isLoadMore) {
        // A page with items: a pull-up appends it; a first load or pull-down replaces the list and
        // stores it under the user's address plus a fixed key. hasNetData is set false only in
        // initRequest.
        if (list != null && !list.isEmpty()) {
            if (isLoadMore) {
                dataList.addAll(list);
            } else {
                dataList.clear();
                dataList.addAll(list);
                cache.put(UserCache.getAddress() + "HEROPOST_UNEXPLORE_LIST", dataList);//缓存有数据的列表
            }
            request.setHasNetData(true);
        } else {
            // An empty or null page: on pull-up the list is kept, a finish toast shows and the
            // page steps back, e.g. from 3 to 2; on a refresh the list is cleared.
            if (isLoadMore) {
                ToastUtils.showToast(getString(R.string.updata_finish));
                request.setPageIndex(request.getPageIndex() - 1);
            } else {
                dataList.clear();
                if (list != null) {
                    dataList.addAll(list);
                }
            }
        }
        // Runs in every case, so the adapter redraws, the pull indicator stops and tvEmpty shows
        // for an empty list.
        adapter.notifyDataSetChanged();
        listview.onRefreshComplete();
        listview.setEmptyView(tvEmpty);
    }

    /**
     * A field initializer, so it already exists when initViews hands it to the list.
     */
    AdapterView.OnItemClickListener itemClickListener = new UnExploreItemClickListener(this);

  /**
   * Fallback after a failed load. It fills the cached list into the items only while they are
   * empty. Otherwise, or with nothing cached, it only sets the empty view.
   */
  public void loadCachedList(){
      List<HeroPostListInfo.DataBean> listSave = (List<HeroPostListInfo.DataBean>) cache.get(UserCache.getAddress()+"HEROPOST_UNEXPLORE_LIST");
      // The cache is written only by a refresh that returned items, so this restores the last such
      // list.
      if (listSave!=null && dataList.isEmpty()){
          dataList.addAll(listSave);
          adapter.notifyDataSetChanged();
      }else {
          listview.setEmptyView(tvEmpty);
      }
  }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
