/*
 * Lists deposit records in a pull-to-refresh list. initViews builds the adapter and a
 * PiDepositPageLoader over the adapter's items, and initPageLoader then starts loading. Pulling
 * down reloads the first page, and pulling up fetches the next one.
 */
package com.calvetor.activity.paideposit;

import android.os.Bundle;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.common_library.pulltorefresh.PullToRefreshBase;
import com.common_library.pulltorefresh.PullToRefreshListView;
import com.calvetor.R;
import com.calvetor.adapter.PiDepositAdapter;
import com.calvetor.base.BaseActivity;
import com.calvetor.entitys.PiDepositListInfo;
import com.calvetor.utils.PullRefreshListPager;
import com.calvetor.view.TitleBar;

public class PiDepositListActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener2<ListView>{

    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.plv)
    PullToRefreshListView plv;

    PiDepositAdapter<PiDepositListInfo.DataBean> adapter;
    PullRefreshListPager<PiDepositListInfo.DataBean> pageLoader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pi_deposit_list);
        ButterKnife.bind(this);
        initViews();
        initPageLoader();
    }

    private void initViews() {
        titleBar.setOnBackListener(this);
        plv.setOnRefreshListener(this);
        adapter = new PiDepositAdapter<>(this);
        // Mode BOTH allows pulling from either end, so both refresh callbacks below can fire.
        plv.setMode(PullToRefreshBase.Mode.BOTH);
        plv.setAdapter(adapter);
        // The loader is given adapter.items as its data list, the same list the adapter displays.
        pageLoader = new PiDepositPageLoader(this, plv, adapter, adapter.items, true);
    }

    private void initPageLoader() {
        // Must run after initViews, which is where pageLoader is created.
        pageLoader.init();
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        pageLoader.refreshFirstPage();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        pageLoader.loadNextPage();
    }

}
