/*
 * Loads the member list for the group settings screen after hiding the loading dialog. A
 * successful reply replaces the activity's members, refreshes the member adapter and shows the
 * count. Failed replies and network errors show a toast.
 */
package com.calvetor.activity.friend;

import com.android.volley.VolleyError;
import com.calvetor.R;
import com.calvetor.entitys.GetGroupUserListInfo;
import com.calvetor.net.ErrorMessages;
import com.calvetor.net.RequestCallback;
import com.calvetor.utils.ToastUtils;

import java.util.ArrayList;

 class GroupMembersCallback implements RequestCallback {
    final FriendsGroupSettingActivity activity;

    GroupMembersCallback(FriendsGroupSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object response, int id) {
        activity.hideLoadingDialog();
        GetGroupUserListInfo info = (GetGroupUserListInfo) response;
        if (info.isSuccess()) {
            activity.members = info.data;
            if (activity.members == null) {
                activity.members = new ArrayList<>();
            }
            // The field now points to a new list, so this refresh shows the new members only if
            // the adapter reads activity.members when it draws.
            activity.memberAdapter.notifyDataSetChanged();
            // For example, 3 members produce "3" followed directly by the person string.
            activity.tvGroupMembersNum.setText("" + activity.members.size() + activity.getString(R.string.person));
        } else {
            ToastUtils.showToast(info.msg);
        }
    }

    @Override
    public void onError(VolleyError error, int id) {
        activity.hideLoadingDialog();
        ToastUtils.showToast(ErrorMessages.getErrorMessage(error, activity.context));
    }
}
