/*
 * Handles the server reply to the request sent by DeleteGroupClickListener, reaching the activity
 * and the selected friend through that listener's holder. In either outcome the loading dialog is
 * hidden first. On success, messageStore and FriendStore are each asked to drop data for the
 * friend's sessionId; otherwise the server's message or a network error text is toasted.
 */
package com.calvetor.activity.friend;

import com.android.volley.VolleyError;
import com.calvetor.R;
import com.calvetor.base.BaseEntity;
import com.calvetor.net.ErrorMessages;
import com.calvetor.net.RequestCallback;
import com.calvetor.utils.FriendStore;
import com.calvetor.utils.ToastUtils;

class DeleteGroupCallback implements RequestCallback {
    private final DeleteGroupClickListener parent;

    DeleteGroupCallback(DeleteGroupClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onSuccess(Object object, int eventID) {
        parent.holder.allGroupsActivity.hideLoadingDialog();
        BaseEntity entity = (BaseEntity) object;
        if (entity.isSuccess()) {
            ToastUtils.showToast(R.string.deleteSuccess);

            // 删除好友
            parent.holder.allGroupsActivity.messageStore.deleteBySession(parent.holder.friend.sessionId);
            // Each call builds its own FriendStore on the activity's context; the conversation is
            // dropped before the friend entry.
            new FriendStore(parent.holder.allGroupsActivity.context).removeFriendConversation(parent.holder.friend.sessionId);
            new FriendStore(parent.holder.allGroupsActivity.context).removeFriend(parent.holder.friend.sessionId);
        } else {
            // Prefixing an empty string turns a null message into the text "null" rather than
            // passing null to the toast.
            ToastUtils.showToast("" + entity.getMsg());
        }
    }

    @Override
    public void onError(VolleyError error, int eventID) {
        parent.holder.allGroupsActivity.hideLoadingDialog();
        ToastUtils.showToast(ErrorMessages.getErrorMessage(error, parent.holder.allGroupsActivity.context));
    }
}
