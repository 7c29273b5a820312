/*
 * Paged list of the user's hero posts in state "HEROCARDCOMFIRM". One OrderRequest holds the page
 * index, a page size of 20 and a request code: 5 for the first load, 6 for pull-down reload and 7
 * for pull-up next page. onSuccess switches on that code to replace or append results in
 * heroPosts, the list backing the adapter. A successful first-page reload is cached per user in
 * dataStore, and on failure that cache is appended to the list. A TurnEvent with action 56 or a
 * code 1 result triggers a reload from page 1.
 */
package com.calvetor.activity.heropost;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.common_library.pulltorefresh.PullToRefreshBase;
import com.common_library.pulltorefresh.PullToRefreshListView;
import com.calvetor.R;
import com.calvetor.adapter.heropost.MyHeropostListAdapter;
import com.calvetor.base.BaseActivity;
import com.calvetor.base.BaseEvent;
import com.calvetor.entitys.OrderRequest;
import com.calvetor.entitys.heropost.HeroPostListInfo;
import com.calvetor.event.TurnEvent;
import com.calvetor.net.ErrorMessages;
import com.calvetor.net.NetRequests;
import com.calvetor.net.RequestCallback;
import com.calvetor.utils.ToastUtils;
import com.calvetor.utils.UserCache;
import com.calvetor.view.TitleBar;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class WatiToConfrimHeroPostActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener2, RequestCallback {

    @Bind(R.id.listview)
    PullToRefreshListView listview;
    @Bind(R.id.tv_empty)
    TextView tvEmpty;
    @Bind(R.id.titleBar)
    TitleBar titleBar;

    /**
     * Shared paging state. Every request reads its page and code from here, and the callbacks
     * adjust the page when a load-more fails or comes back empty.
     */
    OrderRequest request;
    /**
     * Passed to the adapter once in initViews and afterwards only changed in place, followed by
     * notifyDataSetChanged.
     */
    List<HeroPostListInfo.DataBean> heroPosts = new ArrayList<>();

    MyHeropostListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_waittoconfirm_heropost);
        ButterKnife.bind(this);
        initViews();
        // initRequest must run before requestHeroPosts, which reads request. Registering with
        // EventBus lets TurnEvents reach onEventMainThread.
        initRequest();
        EventBus.getDefault().register(this);
        startLoading();
        requestHeroPosts();


    }

    @Override
    public void onEventMainThread(BaseEvent event) {
        super.onEventMainThread(event);
        if (event instanceof TurnEvent) {
            final TurnEvent turnEvent = (TurnEvent) event;
            // Action 56 reloads the list from page 1. Every event is first handed to the base
            // class.
            if (turnEvent.getAction() == 56 || turnEvent.getAction() == 56)
                onPullDownToRefresh(listview);

        }
    }

    public void initViews() {

        titleBar.setOnBackListener(this);

        // BOTH turns on pull-down (reload) and pull-up (next page) for this one listener.
        listview.setMode(PullToRefreshBase.Mode.BOTH);
        listview.setOnRefreshListener(this);
        adapter = new MyHeropostListAdapter(context,
                heroPosts);

        listview.setAdapter(adapter);

        listview.setOnItemClickListener(itemClickListener);


    }

    /**
     * Field initializer, so the listener exists before onCreate hands it to the list.
     */
    AdapterView.OnItemClickListener itemClickListener = new WaitToConfirmHeroPostItemListener(this);


    public void requestHeroPosts() {

        // Passes the current page, the page size and the request code. The code comes back as
        // requestCode in onSuccess and onError.
        NetRequests.getHeroPostList(request.getPageIndex(),
                request.getPageSize(),
                "HEROCARDCOMFIRM", request.getRequestCode(),
                this);

    }

    // load the next page
    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // The page is advanced before the request. onError and an empty page both step it back, so
        // a failed page is asked for again. For example, a failed page 3 returns to 2, and the
        // next pull-up asks for 3.
        request.setPageIndex(request.getPageIndex() + 1);
        request.setRequestCode(7);
        requestHeroPosts();
    }

    // reload from the first page
    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {

        request.setRequestCode(6);
        request.setPageIndex(1);
        requestHeroPosts();
    }

    @Override
    public void onSuccess(Object response, int requestCode) {
        hideLoadingDialog();
        // Codes 5 and 6 replace the list and 7 appends to it. Other codes are ignored.
        switch (requestCode) {
            case 5:
            case 6:
            case 7:
                try {
                    HeroPostListInfo listInfo = (HeroPostListInfo) response;
                    if (listInfo.isSuccess()) {
                        switch (requestCode) {
                            case 5:
                            case 6:
                                handleResult(listInfo.data, false);
                                break;
                            case 7:
                                handleResult(listInfo.data, true);
                                break;
                        }
                    } else {
                        // Server-reported failure: the refresh spinner stops, the cached first
                        // page is appended to the current list, and the server message is shown.
                        listview.onRefreshComplete();
                        loadCachedList();
                        ToastUtils.showToast(listInfo.getMsg());

                    }
                } catch (Exception e) {

                }
        }


    }

    /**
     * Sets up the initial state: page 1 of 20 items under code 5, the first-load code.
     */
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
        if (requestCode == 7) {
            // Only a failed load-more rolls the page back. A failed reload keeps page 1.
            request.setPageIndex(request.getPageIndex() - 1);
        }
        listview.onRefreshComplete();
        loadCachedList();
        ToastUtils.showToast(ErrorMessages.getErrorMessage(error, context));
    }

    private void handleResult(List<HeroPostListInfo.DataBean> datas, boolean isLoadMore) {


        // An empty or null page during load-more means no more data: a finished toast is shown and
        // the page index is undone. During a reload it clears the list.
        if (datas == null || datas.isEmpty()) {
            if (isLoadMore) {
                ToastUtils.showToast(getString(R.string.updata_finish));
                request.setPageIndex(request.getPageIndex() - 1);
            } else {
                heroPosts.clear();
                if (datas != null) {
                    heroPosts.addAll(datas);
                }
            }
        } else {
            if (isLoadMore) {
                heroPosts.addAll(datas);
            } else {
                heroPosts.clear();
                heroPosts.addAll(datas);
                // Only a non-empty reload result is cached, under the user's address followed by
                // "WAITTOCONFIRM_LIST". Appended pages are never cached.
                dataStore.put(UserCache.getAddress() + "WAITTOCONFIRM_LIST", heroPosts);
            }
            request.setHasNetData(true);
        }
        adapter.notifyDataSetChanged();
        listview.onRefreshComplete();
        // The empty view is attached after every result, so tvEmpty shows whenever heroPosts is
        // empty.
        listview.setEmptyView(tvEmpty);
    }

    public void loadCachedList() {
        // Reads the list cached by handleResult for the current address. The unchecked cast relies
        // on that stored type.
        List<HeroPostListInfo.DataBean> dataBeanList = (List<HeroPostListInfo.DataBean>) dataStore.getAsObject(UserCache.getAddress() + "WAITTOCONFIRM_LIST");
        if (dataBeanList != null) {
            // Cached items are appended to whatever is already in heroPosts.
            heroPosts.addAll(dataBeanList);
        } else {
            listview.setEmptyView(tvEmpty);
        }

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful result under code 1 reloads the list from page 1.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK)
            onPullDownToRefresh(listview);
    }
}
