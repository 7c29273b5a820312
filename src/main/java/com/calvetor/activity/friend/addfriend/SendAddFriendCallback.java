/*
 * Completes the send-friend-request call for SendAddFriendMsgActivity. Both outcomes hide the
 * loading dialog first. A successful reply shows a toast and closes the activity, a failed reply
 * shows the server's msg, and a Volley error shows the text that ErrorMessages derives.
 */
package com.calvetor.activity.friend.addfriend;

import com.android.volley.VolleyError;
import com.calvetor.R;
import com.calvetor.base.BaseEntity;
import com.calvetor.net.ErrorMessages;
import com.calvetor.net.RequestCallback;
import com.calvetor.utils.ToastUtils;

class SendAddFriendCallback implements RequestCallback{
    final private SendAddFriendMsgActivity activity;

    SendAddFriendCallback(SendAddFriendMsgActivity activity){
        this.activity = activity;
    }
    @Override
    public void onSuccess(Object result, int id) {
        activity.hideLoadingDialog();
        // The result must be a BaseEntity, or this cast throws.
        BaseEntity entity = (BaseEntity) result;
        if (entity.isSuccess()){
            ToastUtils.showToast(R.string.SendSuccess);
            activity.finish();
        }else{
            ToastUtils.showToast(entity.msg);
        }
    }

    @Override
    public void onError(VolleyError error, int errorCode) {
        activity.hideLoadingDialog();
        ToastUtils.showToast(ErrorMessages.getErrorMessage(error,activity.activity));
    }
}
