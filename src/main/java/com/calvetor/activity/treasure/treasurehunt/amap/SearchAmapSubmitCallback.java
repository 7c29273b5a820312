/*
 * Handles the reply to SearchAmapActivity's location submit; both callbacks hide the loading
 * dialog first. On success the screen sets RESULT_OK, posts two TurnEvents and finishes; a failed
 * reply or network error is shown as a toast.
 */
package com.calvetor.activity.treasure.treasurehunt.amap;

import android.app.Activity;

import com.android.volley.VolleyError;
import com.calvetor.base.BaseEntity;
import com.calvetor.event.TurnEvent;
import com.calvetor.net.ErrorMessages;
import com.calvetor.net.RequestCallback;
import com.calvetor.utils.ToastUtils;

import de.greenrobot.event.EventBus;

class SearchAmapSubmitCallback implements RequestCallback {

    final SearchAmapActivity activity;

    SearchAmapSubmitCallback(SearchAmapActivity activity){
        this.activity=activity;
    }

    @Override
    public void onSuccess(Object object, int tag) {
        try {
            activity.hideLoadingDialog();
            // A reply that is not a BaseEntity throws here and falls to the catch, which only
            // prints the trace, so the screen stays open.
            BaseEntity result=(BaseEntity)object;
            if (result.isSuccess()) {
                activity.setResult(Activity.RESULT_OK);
                EventBus.getDefault().post(new TurnEvent(50));
                EventBus.getDefault().post(new TurnEvent(51));
                activity.finish();
            } else {
                // On a failed reply the server's message is toasted and the activity stays open
                // for another try.
                ToastUtils.showToast(result.getMsg());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onError(VolleyError error, int tag) {
        try {
            activity.hideLoadingDialog();
            ToastUtils.showToast(ErrorMessages.getErrorMessage(error,activity.context));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
