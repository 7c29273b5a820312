/*
 * Lists earning records in a pull-to-refresh list paged by a YesEarningListLoader. initViews wires
 * the list, adapter and loader, then loadRecords starts the first load. Pulling down reloads page
 * one and pulling up fetches the next page.
 */
package com.calvetor.activity.paiworld;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.common_library.pulltorefresh.PullToRefreshBase;
import com.common_library.pulltorefresh.PullToRefreshListView;
import com.calvetor.R;
import com.calvetor.adapter.LandYesEarningRecordAdapter;
import com.calvetor.base.BaseActivity;
import com.calvetor.entitys.QueryMyWorldMapProfitOfYesterdayListInfo;
import com.calvetor.utils.PullRefreshListPager;
import com.calvetor.view.TitleBar;

public class YesEarningRecordActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener2<ListView> {
    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.plv)
    PullToRefreshListView plv;
    LandYesEarningRecordAdapter<QueryMyWorldMapProfitOfYesterdayListInfo.DataBean> adapter;
    PullRefreshListPager<QueryMyWorldMapProfitOfYesterdayListInfo.DataBean> listHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yes_earning_record);
        ButterKnife.bind(this);

        initViews();
        loadRecords();
    }

    private void initViews() {
        titleBar.setOnBackListener(this);
        plv.setOnRefreshListener(this);
        adapter = new LandYesEarningRecordAdapter<>(this);
        // Mode BOTH enables both pull directions, so both refresh callbacks below can fire.
        plv.setMode(PullToRefreshBase.Mode.BOTH);
        plv.setAdapter(adapter);
        // The loader gets the adapter's own dataList, so the rows it loads appear through this
        // adapter.
        listHelper = new YesEarningListLoader(this, plv, adapter, adapter.dataList, true);
        // The inflated layout_no_data view is created with no parent and handed to listHelper as
        // the empty view.
        listHelper.setEmptyView(LayoutInflater.from(this).inflate(R.layout.layout_no_data, null));
    }

    private void loadRecords() {
        // Must run after initViews, because listHelper is created there.
        listHelper.init();

    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        listHelper.refreshFirstPage();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        listHelper.loadNextPage();
    }
}
