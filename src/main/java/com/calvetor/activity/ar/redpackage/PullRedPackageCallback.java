/*
 * Handles the reply to the pull request from ArRedPackageReceiveActivity. On success it closes
 * that screen and opens the details screen with the result. Otherwise it shows the server's
 * message. On a network error it shows a message built from the Volley error. The loading dialog
 * is hidden first in every case.
 */
package com.calvetor.activity.ar.redpackage;

import android.content.Intent;

import com.android.volley.VolleyError;
import com.calvetor.entitys.PullRedPageInfo;
import com.calvetor.net.ErrorMessages;
import com.calvetor.net.RequestCallback;
import com.calvetor.utils.ToastUtils;

class PullRedPackageCallback implements RequestCallback {
    final ArRedPackageReceiveActivity activity;

    PullRedPackageCallback(ArRedPackageReceiveActivity activity){
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result, int clientId) {
        activity.hideLoadingDialog();
        // The cast relies on the pull request being answered with a PullRedPageInfo.
        PullRedPageInfo pullRedPageInfo = (PullRedPageInfo) result;
        if (pullRedPageInfo.isSuccess()){
            // finish only marks the activity for closing, so it can still start the details screen
            // on the next line.
            activity.finish();
            Intent intent = new Intent(activity,ArRedPackageDetailsActivity.class);
            // The result itself travels as a serializable extra under the key the details screen
            // reads.
            intent.putExtra("PullRedPageInfo",pullRedPageInfo);
            activity.startActivity(intent);

        }else {
            ToastUtils.showToast(pullRedPageInfo.getMsg());
        }

    }

    @Override
    public void onError(VolleyError error, int clientId) {
        activity.hideLoadingDialog();
        // Uses the activity's context field to build the message text.
        ToastUtils.showToast(ErrorMessages.getErrorMessage(error, activity.context));
    }
}
