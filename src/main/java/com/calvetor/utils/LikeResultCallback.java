/*
 * Handles the reply to a like or unlike request made through RepeatClickHelper. A reply of either
 * kind hides the loading dialog, and the outcome is only written to the debug log, so no UI state
 * changes here. Action 1 and action 2 choose different log tags for an unsuccessful reply or a
 * network error.
 */
package com.calvetor.utils;

import com.android.volley.VolleyError;
import com.calvetor.base.BaseEntity;
import com.calvetor.net.ErrorMessages;
import com.calvetor.net.RequestCallback;

/**
 * callback for like
 */
class LikeResultCallback implements RequestCallback {
    final RepeatClickHelper owner;
    final int action;

    LikeResultCallback(RepeatClickHelper repeatClickHelper, int act) {
        this.owner = repeatClickHelper;
        this.action = act;
    }


    @Override
    public void onSuccess(Object object, int paramInt) {

        owner.activity.hideLoadingDialog();
        // The reply must be a BaseEntity; any other type throws ClassCastException here.
        BaseEntity entity = (BaseEntity) object;

        if (entity.isSuccess()) {

            Logger.debug("点赞成功", "点赞成功");

        } else if (action == 1) {

            Logger.debug("点赞失败", entity.getMsg() + " ");

        } else if (action == 2) {

            Logger.debug("取消点赞失败", entity.getMsg() + " ");

        }
    }

    @Override
    public void onError(VolleyError error, int i) {

        if (action == 1) {

            Logger.debug("点赞失败", " " + ErrorMessages.getErrorMessage(error, owner.activity));
        } else if (action == 2) {

            Logger.debug("取消点赞失败", " " + ErrorMessages.getErrorMessage(error, owner.activity));
        }
    }
}
