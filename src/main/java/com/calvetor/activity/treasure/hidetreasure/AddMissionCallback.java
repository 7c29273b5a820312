/*
 * Handles the reply to an add-mission request for AddMissionActivity. Both outcomes dismiss the
 * loading dialog and toast a message, then hand control back to the activity.
 */
package com.calvetor.activity.treasure.hidetreasure;

import com.android.volley.VolleyError;
import com.calvetor.R;
import com.calvetor.base.BaseEntity;
import com.calvetor.net.ErrorMessages;
import com.calvetor.net.RequestCallback;
import com.calvetor.utils.ToastUtils;

/**
 * Shows success or the server message, then calls activity.returnGuideInfo() in every case,
 * including network errors.
 */
class AddMissionCallback implements RequestCallback {
    private final AddMissionActivity activity;

    AddMissionCallback(AddMissionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data, int rCode) {
        activity.hideLoadingDialog();
        // The cast needs the request to parse into a BaseEntity. Any other type throws
        // ClassCastException before returnGuideInfo() is reached.
        BaseEntity baseEntity = (BaseEntity) data;
        if (baseEntity.isSuccess()) {
            ToastUtils.showToast(R.string.AddSuccess);
        } else {
            ToastUtils.showToast(baseEntity.getMsg());
        }
        activity.returnGuideInfo();
    }

    @Override
    public void onError(VolleyError error, int rCode) {
        activity.hideLoadingDialog();
        ToastUtils.showToast(ErrorMessages.getErrorMessage(error, activity.context));
        activity.returnGuideInfo();
    }
}
