/*
 * Handles the reply to a public-number search. It hides the loading dialog begun by
 * searchPublicNumber, then either hands the returned list to the public-number adapter or empties
 * and redraws it and shows a toast.
 */
package com.calvetor.activity.friend.search;

import com.android.volley.VolleyError;
import com.calvetor.entitys.SearchPublicNumberInfo;
import com.calvetor.net.ErrorMessages;
import com.calvetor.net.RequestCallback;
import com.calvetor.utils.ToastUtils;

class PublicNumberResponseListener implements RequestCallback {

    final SearchResultActivity activity;
    PublicNumberResponseListener(SearchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object response, int flag) {
        activity.hideLoadingDialog();
        SearchPublicNumberInfo infos = (SearchPublicNumberInfo) response;
        if(infos.isSuccess()) {
            // Item clicks index this same list, so replacing it here is what makes later taps map
            // to the new results.
            activity.publicNumberAdapter.list = infos.data;
            activity.publicNumberAdapter.notifyDataSetChanged();
        }else{
            activity.publicNumberAdapter.list.clear();
            activity.publicNumberAdapter.notifyDataSetChanged();
            ToastUtils.showToast( infos.getMsg());
        }
    }

    @Override
    public void onError(VolleyError error, int flag) {
        activity.hideLoadingDialog();
        activity.publicNumberAdapter.list.clear();
        activity.publicNumberAdapter.notifyDataSetChanged();
        ToastUtils.showToast(
                ErrorMessages.getErrorMessage(error, activity.context));
    }
}
