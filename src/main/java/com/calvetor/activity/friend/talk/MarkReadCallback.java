/*
 * Handles the server reply to a request that carries a comma-separated list of message ids. On a
 * successful reply, it sets each listed message's local state to 2.
 */
package com.calvetor.activity.friend.talk;

import com.android.volley.VolleyError;
import com.calvetor.base.BaseEntity;
import com.calvetor.net.RequestCallback;

class MarkReadCallback implements RequestCallback {
	final TalkActivity activity;
	final String ids;

	MarkReadCallback(TalkActivity activity, String ids) {
		this.activity = activity;
		this.ids = ids;
	}

	@Override
	public void onSuccess(Object response, int flag) {
		BaseEntity e = (BaseEntity)response;
		if (e.isSuccess()) {
			// Each id is updated on its own. For example, "5,7" splits into "5" and "7", and each
			// gets state 2.
			String[] sids = ids.split(",");
			for (int i = 0; i < sids.length; i++) {
				String s = sids[i];
				activity.messageDao.updateStateById(s, 2);
			}
		}
	}

	@Override
	public void onError(VolleyError error, int flag) {
	}
}
