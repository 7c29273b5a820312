/*
 * Fills the add-friend message screen from an account-check reply, closing the loading dialog
 * first on every path. On success it hands the contact ways to the activity's applyContactInfo and
 * writes the phone, user name and a dynamic label into its views. Otherwise it shows the server
 * message.
 */
package com.calvetor.activity.friend;

import com.android.volley.VolleyError;
import com.calvetor.R;
import com.calvetor.entitys.CheckAccountInfo;
import com.calvetor.net.ErrorMessages;
import com.calvetor.net.RequestCallback;
import com.calvetor.utils.ToastUtils;

 class CheckAccountCallback implements RequestCallback {
    final AddFriendMsgActivity activity;

    CheckAccountCallback(AddFriendMsgActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object response, int id) {
        // Any exception, such as a NullPointerException from a missing data field, is caught and
        // only printed. A malformed reply therefore leaves the screen partly filled rather than
        // crashing.
        try {
            activity.hideLoadingDialog();
            CheckAccountInfo info = (CheckAccountInfo) response;
            if (info.isSuccess()) {
                AddFriendMsgActivity.applyContactInfo(activity, info.data.contactWay);
                // The phone is shown as a plus sign, then the phone code, then the number, with no
                // separator. For example, code 1 and mobile 5550100 give "+15550100".
                activity.tvPhone.setText("+" + info.data.phoheCode + info.data.mobile);

                activity.tvUserName.setText(info.data.username);
                activity.tvDynamic.setText(info.data.username + activity.getString(R.string.dynamicOfPeople));
            } else {
                ToastUtils.showToast(info.getMsg());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(VolleyError error, int id) {
        try {
            activity.hideLoadingDialog();
            ToastUtils.showToast(ErrorMessages.getErrorMessage(error, activity.context));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
