/*
 * Applies a post changed on another screen to every matching row of the friends' feed, then
 * redraws once after the loop.
 */
package com.calvetor.activity.weibo;

import com.calvetor.entitys.weibo.WeibolistInfo;

/**
 * A post changed elsewhere (its detail, a follow): the friends' feed copies the change.
 */
class FriendsDynamicUpdateListener implements WeiboBeanListener {
    final FriendsDynamicActivity activity;

    FriendsDynamicUpdateListener(FriendsDynamicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBeanChanged(WeibolistInfo.DataBean listBean) {
        for (WeibolistInfo.DataBean item : activity.adapter.dataList) {
            // Follow state belongs to the author, so it is copied to each of that author's posts,
            // not just the changed one.
            if (item.user.userAddress.equals(listBean.user.userAddress)) {
                item.weibo.follow = listBean.weibo.follow;
            }
            // The like state and the counts go only to rows with the same post id.
            if (item.weibo.id.equals(listBean.weibo.id)) {
                item.weibo.praise = listBean.weibo.praise;
                item.statistics.commentCount = listBean.statistics.commentCount;
                item.statistics.praiseCount = listBean.statistics.praiseCount;
            }
        }
        activity.adapter.notifyDataSetChanged();
    }
}
