/*
 * Shows a paged pull-to-refresh list of posts, with pullHelper doing the paging into the adapter's
 * dataList while the pull handlers only forward to it. The public static needRefresh flag lets a
 * reload be requested, and reloadIfNeeded runs it once and clears it. Click handling for praise
 * goes through loader, built last in onCreate.
 */
package com.calvetor.activity.weibo;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.common_library.pulltorefresh.PullToRefreshBase;
import com.common_library.pulltorefresh.PullToRefreshListView;
import com.calvetor.R;
import com.calvetor.adapter.weibo.WeiboAdapter;
import com.calvetor.base.BaseActivity;
import com.calvetor.utils.PullRefreshListPager;
import com.calvetor.utils.RepeatClickHelper;
import com.calvetor.view.TitleBar;

public class FriendsDynamicActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener2<ListView>{

    /**
     * These are static, so they outlive any one instance. listener holds this activity until
     * onDestroy, and needRefresh is consumed by reloadIfNeeded.
     */
    public static WeiboBeanListener listener;
    public static boolean needRefresh=false;

    public WeiboAdapter adapter;
    public RepeatClickHelper loader;

    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.plv)
    PullToRefreshListView plv;
    @Bind(R.id.tv_no_data)
    TextView tvNoData;

    PullRefreshListPager pullHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_friends_dynamic);
        ButterKnife.bind(this);

        // initViews must run first: loadLocalData uses the pullHelper it creates, and inside it
        // initAdapter must come before initPullHelper, which takes adapter.dataList.
        initViews();
        loadLocalData();
        initUpdateListener();
        initLoader();
    }

    void initUpdateListener() {
        listener=new FriendsDynamicUpdateListener(this);
    }


    public void reloadIfNeeded() {
        if (needRefresh){
            // The flag is cleared before reloading, so a reload that throws is not retried on the
            // next call, and the exception is dropped.
            needRefresh = false;
            try {
                pullHelper.init();
            } catch (Exception e) {
            }
        }
    }

    private void initViews() {
        titleBar.setOnBackListener(this);
        // The static flag may still be set from an earlier instance; it is reset here because this
        // instance loads its first page anyway.
        needRefresh=false;
        plv.setOnRefreshListener(this);
        // BOTH turns on pull-down refresh and pull-up paging, matching the two handlers below.
        plv.setMode(PullToRefreshBase.Mode.BOTH);
        initAdapter();
        initPullHelper();
    }

    private void loadLocalData(){
        pullHelper.init();
    }

    void initAdapter() {
        adapter =new WeiboAdapter(this);
        plv.setAdapter(adapter);
    }

    private void initLoader(){
        loader = new FriendsDynamicPraiseCallback(this,this);
    }

    private void initPullHelper(){
        // Pages straight into the adapter's own dataList, so loaded items appear in the adapter
        // without copying.
        pullHelper=new FriendsDynamicPageLoader(this,plv,adapter, adapter.dataList,true);
        pullHelper.setEmptyView(tvNoData);
    }


    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        pullHelper.refreshFirstPage();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        pullHelper.loadNextPage();
    }

    @Override
    protected void onDestroy() {
        // Clearing the static listener drops its reference to this activity, leaving it null until
        // the next onCreate.
        listener=null;
        super.onDestroy();
    }
}
