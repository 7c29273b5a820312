/*
 * Receives the friends-feed reply. On success it hides the loading dialog and passes a list built
 * from the reply to the fragment's loader. On error it shows a toast with the error text and ends
 * the pull-to-refresh animation. mode is the request tag that FriendsPager supplied, and it is
 * handed unchanged to onDataLoaded.
 */
package com.calvetor.fragment.weibo;

import com.android.volley.VolleyError;
import com.calvetor.entitys.weibo.WeibolistInfo;
import com.calvetor.net.ErrorMessages;
import com.calvetor.net.RequestCallback;
import com.calvetor.utils.Logger;
import com.calvetor.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

class FriendsResponseListener implements RequestCallback {
    final FriendsPager parent;
    final int mode;

    FriendsResponseListener(FriendsPager parent, int mode) {
        this.parent = parent;
        this.mode = mode;
    }

    @Override
    public void onSuccess(Object message, int requestCode) {
        parent.fragment.hideLoadingDialog();
        // An unsuccessful, empty or wrongly typed reply leaves this list empty, and the empty list
        // is still passed on rather than skipped.
        List<WeibolistInfo.DataBean> list = new ArrayList<>();
        try {
            WeibolistInfo pager = (WeibolistInfo) message;
            if (pager.isSuccess() && pager.data != null && !pager.data.isEmpty()) {
                list.addAll(pager.data);
            }
        } catch (Exception e) {
            // A failed cast or any other exception while reading the reply is logged and not
            // rethrown.
            Logger.debug("WeiBoFriendsFragment", "" + e.getMessage());
        }

        parent.fragment.loader.onDataLoaded(list, mode);
    }

    @Override
    public void onError(VolleyError error, int requestCode) {
        parent.fragment.hideLoadingDialog();
        ToastUtils.showToast(ErrorMessages.getErrorMessage(error, parent.fragment.context));
        parent.fragment.listView.onRefreshComplete();
    }
}
