/*
 * Handles the server reply to a follow or unfollow request, and either outcome first hides the
 * activity's loading dialog. On a successful reply it flips the item's follow flag and calls the
 * helper's onFollowChanged. On an unsuccessful reply or a network error it shows a toast whose
 * prefix depends on the action, 1 for follow and 2 for unfollow, followed by the server or error
 * message.
 */
package com.calvetor.utils;

import com.android.volley.VolleyError;
import com.calvetor.R;
import com.calvetor.base.BaseEntity;
import com.calvetor.entitys.weibo.WeibolistInfo;
import com.calvetor.net.ErrorMessages;
import com.calvetor.net.RequestCallback;

/**
 * callback for follow result
 */
class FollowResultCallback implements RequestCallback {
    final FollowHelper owner;
    final WeibolistInfo.DataBean bean;
    final int action;

    FollowResultCallback(FollowHelper followHelper, WeibolistInfo.DataBean dataBean, int act) {
        this.owner = followHelper;
        this.bean = dataBean;
        this.action = act;
    }

    @Override
    public void onSuccess(Object object, int paramInt) {
        owner.activity.hideLoadingDialog();
        // The reply object is cast to BaseEntity, so the request must deliver that type or this
        // line throws ClassCastException.
        BaseEntity entity = (BaseEntity) object;

        if (entity.isSuccess()) {
            if (bean != null) {
                // The values pair up as 1 and 2, and 3 and 4, and each swaps to its partner: a
                // flag of 3 becomes 4. Any other value is left unchanged.
                switch (bean.weibo.follow) {
                    case 1:
                        bean.weibo.follow = 2;
                        break;
                    case 2:
                        bean.weibo.follow = 1;
                        break;
                    case 3:
                        bean.weibo.follow = 4;
                        break;
                    case 4:
                        bean.weibo.follow = 3;
                        break;
                }
            }
            // Reached on every successful reply, also when bean is null, so onFollowChanged
            // implementations receive null in that case.
            owner.onFollowChanged(bean);

        } else if (action == 1) {
            ToastUtils.showToast(owner.activity.getString(R.string.FolFailed) + " " + entity.getMsg());

        } else if (action == 2) {
            ToastUtils.showToast(owner.activity.getString(R.string.UnFolFailed) + " " + entity.getMsg());

        }
    }

    @Override
    public void onError(VolleyError error, int i) {

        owner.activity.hideLoadingDialog();
        if (action == 1) {
            ToastUtils.showToast(owner.activity.getString(R.string.FolFailed) + " " + ErrorMessages.getErrorMessage(error, owner.activity));
        } else if (action == 2) {
            ToastUtils.showToast(owner.activity.getString(R.string.UnFolFailed) + " " + ErrorMessages.getErrorMessage(error, owner.activity));
        }
    }
}
