/*
 * Passes one changed list item on to each static callback that is currently set. These belong to
 * the hot, friends and mine fragments and to FriendsDynamicActivity. Each null check skips a
 * callback that is not set, so the item reaches only the ones present at the time of the call.
 */
package com.calvetor.activity.weibo;

import com.calvetor.entitys.weibo.WeibolistInfo;
import com.calvetor.fragment.weibo.WeiBoFriendsFragment;
import com.calvetor.fragment.weibo.WeiBoHotFragment;
import com.calvetor.fragment.weibo.WeiBoMineFragment;

final class WeiBoBeanDispatcher implements WeiboBeanListener {
    @Override
    public void onBeanChanged(WeibolistInfo.DataBean dataBean) {
        if (WeiBoHotFragment.refreshCallback != null) {
            WeiBoHotFragment.refreshCallback.onBeanChanged(dataBean);
        }
        if (WeiBoFriendsFragment.refreshCallback != null) {
            WeiBoFriendsFragment.refreshCallback.onBeanChanged(dataBean);
        }
        if (WeiBoMineFragment.sharedRefreshHolder != null) {
            WeiBoMineFragment.sharedRefreshHolder.onBeanChanged(dataBean);
        }
        if(FriendsDynamicActivity.listener!=null){
            FriendsDynamicActivity.listener.onBeanChanged(dataBean);
        }
    }
}
