/*
 * Handles the reply to the land detail query. On success it fills the number, place, price,
 * validity time and income views, then draws the land. On a rejected reply or a network error it
 * hides the loading dialog and closes the activity, and a rejected reply also shows the server
 * message.
 */
package com.calvetor.activity.paiworld.google;

import com.android.volley.VolleyError;
import com.calvetor.entitys.QueryMyWorldMapDetailInfo;
import com.calvetor.net.RequestCallback;
import com.calvetor.utils.AppUtils;
import com.calvetor.utils.ToastUtils;

class LandDetailInfoListener implements RequestCallback {
    final LandDetailGoogleActivity activity;

    LandDetailInfoListener(LandDetailGoogleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object response, int requestType) {
        // The response is stored on the activity before the success check, so it stays readable
        // from the activity after this callback.
        activity.landDetail = (QueryMyWorldMapDetailInfo) response;
        activity.hideLoadingDialog();
        if (activity.landDetail.isSuccess()) {
            activity.tvLandNumber.setText(activity.landDetail.data.worldMapRecord.id + "");
            // A missing address concatenates to the text null, and replace strips it to an empty
            // string; any literal null inside an address is removed too.
            activity.tvLandPlace.setText((activity.landDetail.data.worldMapRecord.mapaddress + "").replace("null", ""));
            activity.tvLandPrice.setText(activity.landDetail.data.worldMapBuyRecord.userprice + " π");
            activity.tvActiveTime.setText(AppUtils.getInstance().formatDate(activity.landDetail.data.worldMapBuyRecord.validitydate, "yyyy-MM-dd HH:mm"));
            activity.tvLandIncome.setText(activity.landDetail.data.worldMapBuyRecord.profittotal + " π");
            activity.drawLand();
        } else {
            ToastUtils.showToast(activity.landDetail.msg);
            activity.finish();
        }
    }

    @Override
    public void onError(VolleyError error, int requestType) {
        activity.hideLoadingDialog();
        activity.finish();
    }
}
