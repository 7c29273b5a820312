/*
 * Confirm action of the unfollow dialog. It closes the dialog and then passes the values captured
 * when the dialog was built, including the action, to FollowHelper.doFollow, which shows the
 * loading indicator and sends the request.
 */
package com.calvetor.utils;

import android.content.DialogInterface;

import com.calvetor.entitys.weibo.WeibolistInfo;
import com.calvetor.view.SimpleDialog;

/**
 * listener for unfollow
 */
class UnfollowConfirmListener implements SimpleDialog.SimpleDialogConfirmListener {
    final FollowHelper owner;
    final WeibolistInfo.DataBean bean;
    final int position;
    final int action;
    final long userId;


    UnfollowConfirmListener(FollowHelper followHelper, WeibolistInfo.DataBean dataBean, int pos, int act, long uid) {
        this.owner = followHelper;
        this.bean = dataBean;
        this.position = pos;
        this.action = act;
        this.userId = uid;
    }

    @Override
    public void onConfirm(DialogInterface dialog) {
        dialog.dismiss();
        owner.doFollow(bean, position, action, userId);
    }

}
