/*
 * Shows the hot feed in a pull-to-refresh list that pages in both directions. initViews clears
 * needRefresh, wires the list, builds the adapter and a HotPager over adapter.dataList, and
 * publishes a static update listener. lazyLoad makes the first load, pull gestures go to the
 * pager, and reloadIfNeeded restarts the pager once for each needRefresh request.
 */
package com.calvetor.fragment.weibo;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.common_library.pulltorefresh.PullToRefreshBase;
import com.common_library.pulltorefresh.PullToRefreshListView;
import com.calvetor.R;
import com.calvetor.activity.weibo.PublishNewDynamicActivity;
import com.calvetor.activity.weibo.WeiboBeanListener;
import com.calvetor.adapter.weibo.WeiboAdapter;
import com.calvetor.base.BaseFragment;
import com.calvetor.utils.PullRefreshListPager;

public class WeiBoHotFragment extends BaseFragment implements PullToRefreshBase.OnRefreshListener2<ListView> {

    /**
     * Being static, this is shared by all instances; it is set in initUpdateListener and nulled in
     * onDestroyView.
     */
    public static WeiboBeanListener refreshCallback;

    /**
     * reloadIfNeeded consumes this flag, and initViews resets it.
     */
    public static boolean needRefresh = false;

    PullToRefreshListView listView;
    Button confirmButton;
    @Bind(R.id.tv_no_data)
    TextView tvNoData;

    public WeiboAdapter adapter;

    PullRefreshListPager loader;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_weibo_hot;
    }

    public void reloadIfNeeded() {
        if (needRefresh) {
            // Reload the list once when a refresh has been requested
            needRefresh = false;
            try {
                // Exceptions are swallowed, including the one thrown when loader is still null
                // before initViews.
                loader.init();
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void lazyLoad() {
        super.lazyLoad();
        refresh();
    }

    void refresh() {
        loader.init();
    }


    void initUpdateListener() {
        refreshCallback = new HotWeiboUpdateListener(this);
    }

    @Override
    protected void initViews(View parent) {
        // A refresh request left over from before this view was built is dropped.
        needRefresh = false;
        listView = (PullToRefreshListView) rootView.findViewById(R.id.plv);
        listView.setOnRefreshListener(this);
        listView.setMode(PullToRefreshBase.Mode.BOTH);
        confirmButton = (Button) rootView.findViewById(R.id.btn_comfirm);
        initAdapter();
        initLoader();
        initUpdateListener();
    }


    void initAdapter() {
        adapter = new WeiboAdapter(activity);
        listView.setAdapter(adapter);
    }

    private void initLoader() {
        loader = new HotPager(this, listView, adapter, adapter.dataList, true);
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

    @OnClick(R.id.btn_confirm)
    public void onClick() {

        Intent intent = new Intent(activity, PublishNewDynamicActivity.class);

        // The result for code 1001 goes to the activity's onActivityResult, because the activity
        // starts the screen.
        activity.startActivityForResult(intent, 1001);
    }

    @Override
    public void onDestroyView() {
        // The static listener is cleared before the base class tears down the view.
        refreshCallback = null;
        super.onDestroyView();
    }
}
