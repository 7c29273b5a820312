/*
 * Handles the server's reply to a treasure change. On success it returns RESULT_OK to the calling
 * screen and closes this one. Otherwise it shows the server's message or the error text for the
 * Volley failure.
 */
package com.calvetor.activity.treasure.hidetreasure.google;

import android.app.Activity;

import com.android.volley.VolleyError;
import com.calvetor.base.BaseEntity;
import com.calvetor.net.ErrorMessages;
import com.calvetor.net.RequestCallback;
import com.calvetor.utils.ToastUtils;

class TreasureModifyResponseCallback implements RequestCallback {
    final TreasureModifyGoogleActivity activity;

    TreasureModifyResponseCallback(final TreasureModifyGoogleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(final Object result, final int id) {
        // The loading dialog closes before either branch runs, so it never stays up after a reply.
        activity.hideLoadingDialog();
        // result must be a BaseEntity; any other type makes the cast throw.
        final BaseEntity entity = (BaseEntity) result;
        if (entity.isSuccess()) {
            // The caller sees success only after the server accepts the change.
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        } else {
            // Prefixing "" turns a null message into the text "null" instead of passing null to
            // the toast.
            ToastUtils.showToast("" + entity.getMsg());
        }
    }

    @Override
    public void onError(final VolleyError error, final int id) {
        activity.hideLoadingDialog();
        // activity.activity supplies the Context that ErrorMessages uses to build the error text.
        ToastUtils.showToast(ErrorMessages.getErrorMessage(error, activity.activity));
    }
}
