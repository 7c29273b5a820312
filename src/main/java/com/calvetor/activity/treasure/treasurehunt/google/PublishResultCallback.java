/*
 * Handles the reply to the treasure publish request sent by selectPlace. On success it sets
 * RESULT_OK, posts TurnEvent 52 then 51 on the default EventBus, and closes the activity. A
 * refused publish shows the server message and keeps the screen open.
 */
package com.calvetor.activity.treasure.treasurehunt.google;

import android.app.Activity;

import com.android.volley.VolleyError;
import com.calvetor.base.BaseEntity;
import com.calvetor.event.TurnEvent;
import com.calvetor.net.RequestCallback;
import com.calvetor.utils.ToastUtils;

import de.greenrobot.event.EventBus;

class PublishResultCallback implements RequestCallback {
    final SearchGoogleActivity activity;

    PublishResultCallback(SearchGoogleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object contents, int tag) {
        // Runs first so both branches, like onError below, end the loading state begun in
        // selectPlace.
        activity.hideLoadingDialog();
        BaseEntity entity = (BaseEntity) contents;
        if (entity.isSuccess()) {
            activity.setResult(Activity.RESULT_OK);
            EventBus.getDefault().post(new TurnEvent(52));
            EventBus.getDefault().post(new TurnEvent(51));
            activity.finish();
        } else
            ToastUtils.showToast(entity.getMsg());
    }

    @Override
    public void onError(VolleyError error, int tag) {
        activity.hideLoadingDialog();
    }
}
