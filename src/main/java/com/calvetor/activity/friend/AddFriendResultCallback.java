/*
 * Handles the network reply to a request sent from the add-friend message activity, and always
 * closes the loading dialog first. On success it shows a toast, writes the stored flag against the
 * activity's message data in the current user's database, and closes the screen. Otherwise it
 * shows the server's message.
 */
package com.calvetor.activity.friend;

import com.android.volley.VolleyError;
import com.calvetor.R;
import com.calvetor.base.BaseEntity;
import com.calvetor.database.WalletDatabase;
import com.calvetor.net.ErrorMessages;
import com.calvetor.net.RequestCallback;
import com.calvetor.utils.ToastUtils;
import com.calvetor.utils.UserCache;

 class AddFriendResultCallback implements RequestCallback {
    final AddFriendMsgActivity activity;
    /**
     * Value written to the stored message by updateMessageFlagByData, only once the server reports
     * success.
     */
    final int flag;

    AddFriendResultCallback(AddFriendMsgActivity activity, int flag) {
        this.activity = activity;
        this.flag = flag;
    }

    @Override
    public void onSuccess(Object response, int id) {
        activity.hideLoadingDialog();
        BaseEntity entity = (BaseEntity) response;
        if (entity.isSuccess()) {
            ToastUtils.showToast(R.string.Success);
            WalletDatabase db = new WalletDatabase(activity.context, UserCache.getAddress());
            db.updateMessageFlagByData(flag, activity.data);
            activity.finish();
        } else {
            // Appending an empty string turns a null msg into the text "null" instead of passing
            // null to the toast.
            ToastUtils.showToast(entity.msg + "");
        }
    }

    @Override
    public void onError(VolleyError error, int id) {
        ToastUtils.showToast(ErrorMessages.getErrorMessage(error, activity.context));
        activity.hideLoadingDialog();
    }
}
