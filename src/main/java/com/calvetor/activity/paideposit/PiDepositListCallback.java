package com.calvetor.activity.paideposit;

import com.android.volley.VolleyError;
import com.calvetor.entitys.PiDepositListInfo;
import com.calvetor.net.RequestCallback;
import com.calvetor.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Delivers one page of deposit list results to the page helper. requestPage is fixed when the
 * request is made, so every reply is reported against the page it asked for.
 */
class PiDepositListCallback implements RequestCallback {
    final PiDepositPageLoader activity;
    final int                 requestPage;//此次请求的是第几页

    PiDepositListCallback(PiDepositPageLoader activity, int requestPage) {
        this.activity = activity;
        this.requestPage = requestPage;
    }

    @Override
    public void onSuccess(Object object, int method) {
        List<PiDepositListInfo.DataBean> entries = new ArrayList<>();
        try {
            PiDepositListInfo info = (PiDepositListInfo) object;
            // A failed response, null data or empty data all produce an empty list rather than an
            // error.
            if (info.isSuccess() && null != info.data && !info.data.isEmpty()) {
                entries.addAll(info.data);
            }
        } catch (Exception e) {
            // an unusable response is delivered as an empty page
        }
        // Reached on every success path, including a failed cast, so a requested page is always
        // answered, possibly with no entries.
        this.activity.onDataLoaded(entries, requestPage);
    }

    @Override
    public void onError(VolleyError error, int method) {
        ToastUtils.showToast(error.getMessage());
        this.activity.activity.plv.onRefreshComplete();
        // On a network error the page helper gets no page; the loading dialog is closed instead.
        this.activity.onLoadFinished();
    }
}
