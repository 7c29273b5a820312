/*
 * Starts follow and unfollow requests for a feed item and reports success to the subclass through
 * onFollowChanged. Action 1 sends the request at once. Action 2 first shows a confirmation dialog,
 * and its UnfollowConfirmListener calls doFollow. Any other action value does nothing. doFollow
 * shows the activity's loading indicator, and the FollowResultCallback hides it again when the
 * reply arrives.
 */
package com.calvetor.utils;

import com.calvetor.R;
import com.calvetor.base.BaseActivity;
import com.calvetor.entitys.weibo.WeibolistInfo;
import com.calvetor.net.NetRequests;
import com.calvetor.view.SimpleDialog;

/**
 * helper to process follow
 */
public abstract class FollowHelper {

    /**
     * Package-visible because FollowResultCallback reads it for strings, toasts and hiding the
     * loading dialog.
     */
    BaseActivity activity;

    public FollowHelper(BaseActivity activity) {
        this.activity = activity;
    }

    public abstract void onFollowChanged(WeibolistInfo.DataBean dataBean);

    public void onFollowClick(WeibolistInfo.DataBean bean, int position, int action, long userId) {

        if (action == 1) {
            doFollow(bean, position, action, userId);
        } else if (action == 2) {
            new SimpleDialog(activity)
                    .setTitle(activity.getString(R.string.UnAttention))
                    .setMessage(activity.getString(R.string.SureToUnAttention))
                    .setCancelText(activity.getString(R.string.Cancel))
                    .setConfirmListener(new UnfollowConfirmListener(this, bean, position, action, userId))
                    .show()
            ;
        }
    }


    /**
     * sends the follow or unfollow request
     */
    void doFollow(WeibolistInfo.DataBean bean, int position, int action, long userId) {
        activity.startLoading();
        NetRequests.followUser(action, userId, "", 1, new FollowResultCallback(this, bean, action));
    }
}
