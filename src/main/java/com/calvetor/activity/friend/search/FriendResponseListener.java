/*
 * Handles the reply to a friend text search. The loading dialog started by searchFriend is hidden,
 * then the activity's friend adapter either takes the returned list or is emptied and redrawn.
 */
package com.calvetor.activity.friend.search;

import com.android.volley.VolleyError;
import com.calvetor.entitys.SearchFriendInfo;
import com.calvetor.net.ErrorMessages;
import com.calvetor.net.RequestCallback;
import com.calvetor.utils.ToastUtils;

/**
 * Applies a friend search response to the adapter created in initFriendsAdapter. The loading dialog is
 * hidden on every path.
 */
class FriendResponseListener implements RequestCallback {

    final SearchResultActivity activity;
    FriendResponseListener(SearchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object response, int flag) {
        activity.hideLoadingDialog();
        SearchFriendInfo infos = (SearchFriendInfo) response;
        if(infos.isSuccess()) {
            // The reply's list replaces the adapter's list reference, so later clear calls act on
            // that list.
            activity.friendsAdapter.list = infos.data;
            activity.friendsAdapter.notifyDataSetChanged();
        }else{
            // A failed search empties the old results, so stale matches are not shown beside the
            // error toast.
            activity.friendsAdapter.list.clear();
            activity.friendsAdapter.notifyDataSetChanged();
            ToastUtils.showToast( infos.getMsg());
        }
    }

    @Override
    public void onError(VolleyError error, int flag) {
        activity.hideLoadingDialog();
        activity.friendsAdapter.list.clear();
        activity.friendsAdapter.notifyDataSetChanged();
        ToastUtils.showToast(
                ErrorMessages.getErrorMessage(error, activity.context));
    }
}
