/*
 * Drives paging of one plot's earning rows for EarningRecordActivity through the
 * PullRefreshListPager base. Each requestPage call sends a request for activity.worldMapId and
 * passes its action to a new EarningRecordCallback, which reports back to the activity and to this
 * loader. The refresh and finish hooks show and hide the activity's loading state. The cache hooks
 * store rows under one fixed key in the activity's appManager.
 */
package com.calvetor.activity.paiworld;

import android.text.TextUtils;
import android.widget.BaseAdapter;

import com.common_library.pulltorefresh.PullToRefreshListView;
import com.calvetor.entitys.QueryMyWorldMapProfitListInfo;
import com.calvetor.net.NetRequests;
import com.calvetor.utils.PullRefreshListPager;

import java.util.List;

/**
 * 列表加载器
 */
class EarningRecordListLoader extends PullRefreshListPager<QueryMyWorldMapProfitListInfo.DataBean.ProfitListBean> {

    final EarningRecordActivity activity;

    EarningRecordListLoader(EarningRecordActivity activity,
                            PullToRefreshListView plv,
                            BaseAdapter adapter,
                            List<QueryMyWorldMapProfitListInfo.DataBean.ProfitListBean> list,
                            boolean isUseCache) {
        super(plv, adapter, list, isUseCache);
        this.activity = activity;
    }

    @Override
    public void requestPage(int pageIndex, int pageSize, int action) {
        // The callback receives the action argument as its page value, and onDataLoaded later gets
        // that same value.
        NetRequests.getWorldMapProfitList(activity.worldMapId, pageIndex, pageSize,
                "", 2, new EarningRecordCallback(EarningRecordListLoader.this, action));
    }

    @Override
    public void onPrepareRefresh() {
        activity.startLoading();
    }

    @Override
    public void onLoadFinished() {
        activity.hideLoadingDialog();
    }

    @Override
    public void saveToCache(List<QueryMyWorldMapProfitListInfo.DataBean.ProfitListBean> data) {
        // Each save replaces whatever rows any earlier plot stored under this key.
        activity.appManager.put("EarningRecordActivity", data);
    }

    @Override
    public List<QueryMyWorldMapProfitListInfo.DataBean.ProfitListBean> loadCachedList() {
        // The one entry holds the last plot's rows, so they are shown only for that plot.
        List<QueryMyWorldMapProfitListInfo.DataBean.ProfitListBean> cached = activity.appManager.get("EarningRecordActivity");
        // For example, rows cached for plot "7" give null when worldMapId is "9". A missing or
        // empty entry also gives null.
        return cached != null && !cached.isEmpty() && TextUtils.equals(cached.get(0).worldmapid, activity.worldMapId) ? cached : null;
    }
}
