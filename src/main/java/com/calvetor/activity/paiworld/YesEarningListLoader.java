/*
 * Adapts PullRefreshListPager to the yesterday-profit list of YesEarningRecordActivity.
 * requestPage fetches one page, and its reply goes through a YesEarningResponseCallback that
 * carries the page number back to the activity's listHelper. onPrepareRefresh and onLoadFinished
 * show and hide the activity's loading indicator, while saveToCache and loadCachedList keep the
 * list in appManager.
 */
package com.calvetor.activity.paiworld;

import android.widget.BaseAdapter;

import com.common_library.pulltorefresh.PullToRefreshListView;
import com.calvetor.entitys.QueryMyWorldMapProfitOfYesterdayListInfo;
import com.calvetor.net.NetRequests;
import com.calvetor.utils.PullRefreshListPager;

import java.util.List;

class YesEarningListLoader extends PullRefreshListPager<QueryMyWorldMapProfitOfYesterdayListInfo.DataBean> {
    final YesEarningRecordActivity activity;

    YesEarningListLoader(YesEarningRecordActivity activity, PullToRefreshListView listView, BaseAdapter adapter, List list, boolean flag) {
        super(listView, adapter, list, flag);
        this.activity = activity;
    }

    @Override
    public void requestPage(int grade, int num, int currentPage) {
        // The empty string and 2 are fixed request arguments; currentPage travels inside the
        // callback so the reply is filed under the page that asked for it.
        NetRequests.queryYesterdayProfitList(grade, num, "", 2, new YesEarningResponseCallback(this, currentPage));
    }

    @Override
    public void onPrepareRefresh() {
        this.activity.startLoading();
    }

    @Override
    public void onLoadFinished() {
        this.activity.hideLoadingDialog();
    }

    @Override
    public void saveToCache(List mList) {
        // Save and load share the key "YesEarningRecordActivity", so the list stored here is the
        // one loadCachedList returns.
        this.activity.appManager.putList("YesEarningRecordActivity", mList);
    }

    @Override
    public List loadCachedList() {
        return this.activity.appManager.getList("YesEarningRecordActivity");
    }
}
