/*
 * Handles the reply to a comment page request made by MerchantCommentPager. On success it turns
 * the reply into a list of MerchantCommentInfo and passes it, with the stored page value, to the
 * fragment's loader. On error it shows a toast and stops the pull-to-refresh.
 */
package com.calvetor.fragment.heromeeting;

import com.android.volley.VolleyError;
import com.calvetor.entitys.MerchantCommentInfo;
import com.calvetor.entitys.QueryMerchantCommentListInfo;
import com.calvetor.net.ErrorMessages;
import com.calvetor.net.RequestCallback;
import com.calvetor.utils.Logger;
import com.calvetor.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

class MerchantCommentCallback implements RequestCallback {
    final MerchantCommentPager pager;
    /**
     * Receives the refreshMode argument of MerchantCommentPager.requestPage, not a page index.
     */
    final int page;

    MerchantCommentCallback(MerchantCommentPager pager, int page) {
        this.pager = pager;
        this.page = page;
    }

    @Override
    public void onSuccess(Object response, int method) {
        pager.fragment.hideLoadingDialog();
        List<MerchantCommentInfo> dataList = new ArrayList<>();
        try {
            QueryMerchantCommentListInfo info = (QueryMerchantCommentListInfo) response;
            if (info.isSuccess() && info.data != null && !info.data.isEmpty()) {
                dataList.addAll(info.data);
            }
        } catch (Exception e) {
            Logger.debug(getClass().getSimpleName(), "" + e.getMessage());
        }
        pager.fragment.loader.onDataLoaded(dataList, page);
    }

    @Override
    public void onError(VolleyError error, int method) {
        pager.fragment.hideLoadingDialog();
        ToastUtils.showToast(ErrorMessages.getErrorMessage(error, pager.fragment.context));
        pager.fragment.listView.onRefreshComplete();
    }
}
