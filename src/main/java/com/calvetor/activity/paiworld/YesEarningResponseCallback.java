/*
 * Receives one page of yesterday's land profit for YesEarningListLoader and hands it to the
 * activity's listHelper together with the page number captured when the request was made. On a
 * network error it shows the message and ends the pull-to-refresh and loading state.
 */
package com.calvetor.activity.paiworld;

import com.android.volley.VolleyError;
import com.calvetor.entitys.QueryMyWorldMapProfitOfYesterdayListInfo;
import com.calvetor.net.RequestCallback;
import com.calvetor.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

class YesEarningResponseCallback implements RequestCallback {
    final YesEarningListLoader loader;
    final int currentPage;

    YesEarningResponseCallback(YesEarningListLoader loader, int currentPage) {
        this.loader = loader;
        this.currentPage = currentPage;
    }

    @Override
    public void onSuccess(Object data, int requestCode) {
        List<QueryMyWorldMapProfitOfYesterdayListInfo.DataBean> pageItems = new ArrayList<QueryMyWorldMapProfitOfYesterdayListInfo.DataBean>();
        try {
            QueryMyWorldMapProfitOfYesterdayListInfo info = (QueryMyWorldMapProfitOfYesterdayListInfo) data;
            // Items are copied only when the reply reports success and carries a non-empty data
            // list; otherwise an empty list is delivered for that page.
            if (!(!info.isSuccess() || info.data == null || info.data.isEmpty())) {
                pageItems.addAll(info.data);
            }
        } catch (Exception e) {
            // an unreadable response is delivered as an empty page
        }
        this.loader.activity.listHelper.onDataLoaded(pageItems, this.currentPage);
    }

    @Override
    public void onError(VolleyError error, int requestCode) {
        // No page is delivered on error, so listHelper keeps its current items.
        ToastUtils.showToast(error.getMessage());
        this.loader.activity.plv.onRefreshComplete();
        this.loader.onLoadFinished();
    }
}
