/*
 * Shows the profit records of one land, identified by the worldMapId intent extra, in a
 * pull-to-refresh list. Paging is left to pageHelper, an EarningRecordListLoader built over plv,
 * the adapter and the adapter's dataList. The activity calls init on it once, after the views
 * exist, and forwards each pull gesture to it.
 */
package com.calvetor.activity.paiworld;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.common_library.pulltorefresh.PullToRefreshBase;
import com.common_library.pulltorefresh.PullToRefreshListView;
import com.calvetor.R;
import com.calvetor.adapter.LandEarningRecordAdapter;
import com.calvetor.base.BaseActivity;
import com.calvetor.entitys.QueryMyWorldMapProfitListInfo;
import com.calvetor.utils.PullRefreshListPager;
import com.calvetor.utils.ToastUtils;
import com.calvetor.view.TitleBar;

public class EarningRecordActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener2<ListView> {
    @Bind(R.id.titleBar)
    TitleBar                                                       titleBar;
    @Bind(R.id.tv_total_amount)
    TextView                                                       tvTotalAmount;
    @Bind(R.id.plv)
    PullToRefreshListView                                          plv;
    /**
     * Its dataList is passed to pageHelper together with the adapter itself, so the loader is
     * given both the rows and the adapter that shows them.
     */
    LandEarningRecordAdapter<QueryMyWorldMapProfitListInfo.DataBean.ProfitListBean> adapter;
    PullRefreshListPager<QueryMyWorldMapProfitListInfo
            .DataBean.ProfitListBean>                              pageHelper;
    String                                                         worldMapId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_earning_record);
        ButterKnife.bind(this);
        initViews();
        // Must run after initViews, which creates the pageHelper that loadRecords
        // initialises.
        loadRecords();

    }
    private void initViews() {
        titleBar.setOnBackListener(this);
        plv.setOnRefreshListener(this);
        adapter = new LandEarningRecordAdapter<>(this);
        // BOTH enables pull-down and pull-up, the two gestures that are forwarded to pageHelper
        // below.
        this.plv.setMode(PullToRefreshBase.Mode.BOTH);
        this.plv.setAdapter(adapter);


        // pageHelper has to exist before loadRecords calls init and before either refresh callback
        // can fire.
        this.pageHelper = new EarningRecordListLoader(this, this.plv, adapter, adapter.dataList, true);
        // Inflated without a parent and handed to pageHelper as the view for a list with no
        // records.
        this.pageHelper.setEmptyView(LayoutInflater.from(this).inflate(R.layout.layout_no_data, null));
    }

    private void loadRecords() {
        this.worldMapId = getIntent().getStringExtra("worldMapId");
        // TextUtils.isEmpty covers both a missing extra, which is null, and an empty string.
        if (TextUtils.isEmpty(this.worldMapId)) {
            ToastUtils.showToast(R.string.noWorldmapid);
            finish();
        }
        this.pageHelper.init();
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Pull-down and pull-up each map to a single pageHelper call, so the page counter and
        // loading state live in the loader and not in this activity.
        this.pageHelper.refreshFirstPage();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        this.pageHelper.loadNextPage();
    }

}
