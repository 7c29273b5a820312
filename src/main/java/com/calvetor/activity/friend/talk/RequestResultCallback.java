/*
 * Handles the server reply to a request that changes a chat message's flag. The loading dialog is
 * hidden on every outcome. The new flag is written to the local database for messageId only when
 * the server reports success. A failure shows the server's msg, and a network error shows a
 * readable error text.
 */
package com.calvetor.activity.friend.talk;

import com.android.volley.VolleyError;
import com.calvetor.R;
import com.calvetor.base.BaseActivity;
import com.calvetor.base.BaseEntity;
import com.calvetor.database.WalletDatabase;
import com.calvetor.net.ErrorMessages;
import com.calvetor.net.RequestCallback;
import com.calvetor.utils.ToastUtils;
import com.calvetor.utils.UserCache;

final class RequestResultCallback implements RequestCallback {
    final BaseActivity activity;
    final int flag;
    final long messageId;

    RequestResultCallback(BaseActivity activity, int flag, long messageId) {
        this.activity = activity;
        this.flag = flag;
        this.messageId = messageId;
    }

    @Override
    public void onSuccess(Object object, int whichRequest) {
        activity.hideLoadingDialog();
        // The response object must be a BaseEntity, or this cast throws.
        BaseEntity result = (BaseEntity) object;
        if (result.isSuccess()) {
            ToastUtils.showToast(R.string.Success);

            // The database is opened with the current user's address each time a success arrives.
            WalletDatabase db = new WalletDatabase(activity, UserCache.getAddress());
            // The local flag changes only after the server reports success: message messageId
            // gets flag.
            db.updateMessageFlagById(flag, messageId);
        } else {
            // A null msg is shown as the text "null".
            ToastUtils.showToast(result.msg + "");
        }
    }

    @Override
    public void onError(VolleyError error, int whichRequest) {
        // Here the toast comes before hiding the dialog, the reverse of the success path;
        // whichRequest is not used in either method.
        ToastUtils.showToast(ErrorMessages.getErrorMessage(error, activity));
        activity.hideLoadingDialog();
    }
}
