/*
 * Handles the reply to one page request for a plot's earning list. On success it writes the total
 * into the activity header and hands the rows, or an empty list, to the page helper. On any
 * exception or request error it shows a toast, ends the pull-to-refresh and tells the loader that
 * loading finished.
 */
package com.calvetor.activity.paiworld;

import com.android.volley.VolleyError;
import com.calvetor.R;
import com.calvetor.entitys.QueryMyWorldMapProfitListInfo;
import com.calvetor.net.RequestCallback;
import com.calvetor.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

class EarningRecordCallback implements RequestCallback {
    final EarningRecordListLoader owner;
    final int page;

    EarningRecordCallback(EarningRecordListLoader owner, int page) {
        this.owner = owner;
        this.page = page;
    }

    @Override
    public void onSuccess(Object data, int action) {
        List<QueryMyWorldMapProfitListInfo.DataBean.ProfitListBean> dataList = new ArrayList<>();

        try {
            QueryMyWorldMapProfitListInfo resp = (QueryMyWorldMapProfitListInfo) data;

            owner.activity.tvTotalAmount.setText("+" + resp.data.sumProfitTotal + " π");

            // Any exception, including a wrong response type or null data, is reported like a
            // request error and onDataLoaded is not called.
            if (resp.isSuccess() && null != resp.data.profitList && !resp.data.profitList.isEmpty()) {
                dataList.addAll(resp.data.profitList);
            }
        } catch (Exception e) {
            ToastUtils.showToast(R.string.Failed);
            owner.activity.plv.onRefreshComplete();
            owner.onLoadFinished();
            return;
        }

        // The empty list still reaches onDataLoaded when the reply is not a success or has no
        // rows. This path calls neither onRefreshComplete nor onLoadFinished itself.
        owner.activity.pageHelper.onDataLoaded(dataList, page);

    }

    @Override
    public void onError(VolleyError error, int action) {
        ToastUtils.showToast(error.getMessage());
        owner.activity.plv.onRefreshComplete();
        owner.onLoadFinished();
    }
}
