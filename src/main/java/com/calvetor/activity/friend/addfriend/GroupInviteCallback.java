/*
 * Handles the reply to a group invite, hiding the loading dialog in every case. A successful
 * entity shows a toast and closes the invite screen, a failed entity shows its msg, and a network
 * error shows the text from ErrorMessages.
 */
package com.calvetor.activity.friend.addfriend;

import com.android.volley.VolleyError;
import com.calvetor.R;
import com.calvetor.base.BaseEntity;
import com.calvetor.net.ErrorMessages;
import com.calvetor.net.RequestCallback;
import com.calvetor.utils.ToastUtils;

class GroupInviteCallback implements RequestCallback {

	final ActivityAddUserForGroup group;

	GroupInviteCallback(ActivityAddUserForGroup activity) {
		super();
		group = activity;
	}

	@Override
	public void onSuccess(Object response, int type) {
		group.hideLoadingDialog();
		// The response is cast to BaseEntity, whose isSuccess decides between closing the screen
		// and showing msg.
		BaseEntity entity = (BaseEntity) response;
		if (entity.isSuccess()) {
			ToastUtils.showToast(R.string.SendInvitationSuccess);
			group.finish();
		}else {
			ToastUtils.showToast(entity.msg);
		}
	}

	@Override
	public void onError(VolleyError error, int type) {
		group.hideLoadingDialog();
		ToastUtils.showToast(ErrorMessages.getErrorMessage(error, group.activity));
	}
}
