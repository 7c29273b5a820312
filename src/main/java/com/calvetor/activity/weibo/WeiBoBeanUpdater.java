/*
 * After FollowHelper reports a follow change, sends the changed item to the friends and hot
 * fragments' static refreshCallback, skipping either one that is null. Unlike WeiBoBeanDispatcher,
 * it does not notify the mine fragment or FriendsDynamicActivity.
 */
package com.calvetor.activity.weibo;

import com.calvetor.base.BaseActivity;
import com.calvetor.entitys.weibo.WeibolistInfo;
import com.calvetor.fragment.weibo.WeiBoFriendsFragment;
import com.calvetor.fragment.weibo.WeiBoHotFragment;
import com.calvetor.utils.FollowHelper;

class WeiBoBeanUpdater extends FollowHelper{
    final WeiBoActivity weiBoActivity;

    WeiBoBeanUpdater(WeiBoActivity activity, BaseActivity param) {
        super(param);
        this.weiBoActivity = activity;
    }

    @Override
    public void onFollowChanged(
            WeibolistInfo.DataBean event) {
        if (WeiBoFriendsFragment.refreshCallback != null) {
            WeiBoFriendsFragment.refreshCallback.onBeanChanged(event);
        }
        if (WeiBoHotFragment.refreshCallback != null) {
            WeiBoHotFragment.refreshCallback.onBeanChanged(event);
        }
    }
}
