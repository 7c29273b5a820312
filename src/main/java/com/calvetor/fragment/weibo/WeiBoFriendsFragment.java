/*
 * Shows the friends feed in a pull-to-refresh list that pages in both directions. initViews wires
 * the list, creates the adapter, builds a FriendsPager over the adapter's dataList and publishes
 * an update listener through the static refreshCallback. lazyLoad then starts the first load
 * through the pager, and pull gestures go to its refreshFirstPage and loadNextPage. Other code can
 * set the static needRefresh and call reloadIfNeeded to restart the pager once.
 */
package com.calvetor.fragment.weibo;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common_library.pulltorefresh.PullToRefreshBase;
import com.common_library.pulltorefresh.PullToRefreshListView;
import com.calvetor.R;
import com.calvetor.activity.weibo.PublishNewDynamicActivity;
import com.calvetor.activity.weibo.WeiboBeanListener;
import com.calvetor.adapter.weibo.WeiboAdapter;
import com.calvetor.base.BaseFragment;
import com.calvetor.utils.PullRefreshListPager;

public class WeiBoFriendsFragment extends BaseFragment implements PullToRefreshBase.OnRefreshListener2<ListView> {

    /**
     * This field is static, so one listener is shared by all instances. It is set in
     * initUpdateListener and cleared in onDestroyView.
     */
    public static WeiboBeanListener refreshCallback;

    /**
     * reloadIfNeeded consumes this flag and clears it before reloading, so one request gives
     * one reload.
     */
    public static boolean needRefresh = false;

    @Bind(R.id.tv_no_data)
    TextView tvNoData;

    @Bind(R.id.btn_confirm)
    Button btnConfirm;

    PullToRefreshListView listView;
    Button confirmButton;

    public WeiboAdapter adapter;

    PullRefreshListPager loader;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_weibo_friends;
    }

    public void reloadIfNeeded() {

        if (needRefresh) {

            // Reload the list once when a refresh has been requested
            needRefresh = false;
            // Any exception from init is swallowed, including the one thrown when loader is still
            // null because initViews has not run.
            try {
                loader.init();
            } catch (Exception ex) {
            }

        }
    }

    void initUpdateListener() {
        refreshCallback = new FriendsWeiboUpdateListener(this);
    }

    @Override
    protected void initViews(View parent) {
        listView = (PullToRefreshListView) rootView.findViewById(R.id.plv);
        listView.setOnRefreshListener(this);
        // BOTH enables pull-down and pull-up, which reach onPullDownToRefresh and
        // onPullUpToRefresh.
        listView.setMode(PullToRefreshBase.Mode.BOTH);
        confirmButton = (Button) rootView.findViewById(R.id.btn_comfirm);
        initAdapter();
        // The adapter must exist first, because the pager is built with adapter.dataList.
        initLoader();
        initUpdateListener();
    }

    @Override
    public void lazyLoad() {
        super.lazyLoad();
        refresh();
    }

    void refresh() {
        loader.init();
    }

    void initAdapter() {
        adapter = new WeiboAdapter(activity);
        listView.setAdapter(adapter);
    }

    private void initLoader() {
        loader = new FriendsPager(this, listView, adapter, adapter.dataList, true);
        loader.setEmptyView(tvNoData);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        loader.refreshFirstPage();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        loader.loadNextPage();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // A refresh request left over from before this view existed is dropped.
        needRefresh = false;

        View view = super.onCreateView(inflater, container, savedInstanceState);

        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        // Drops the static listener that initUpdateListener built with this fragment.
        refreshCallback = null;
    }

    @OnClick(R.id.btn_confirm)
    public void onClick() {

        Intent intent = new Intent(activity, PublishNewDynamicActivity.class);

        // Since the activity starts the screen, the result for code 1001 goes to the activity's
        // onActivityResult, not to this fragment.
        activity.startActivityForResult(intent, 1001);
    }
}
