/*
 * Copies changes to one weibo, reported through WeiboBeanListener, into the friends fragment's
 * adapter list, then redraws that list.
 */
package com.calvetor.fragment.weibo;

import com.calvetor.activity.weibo.WeiboBeanListener;
import com.calvetor.entitys.weibo.WeibolistInfo;

class FriendsWeiboUpdateListener implements WeiboBeanListener {

    final WeiBoFriendsFragment fragment;

    FriendsWeiboUpdateListener(WeiBoFriendsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBeanChanged(WeibolistInfo.DataBean listBean) {
        for (int i = 0; i < fragment.adapter.dataList.size(); i++) {
            WeibolistInfo.DataBean item = fragment.adapter.dataList.get(i);
            // Follow state is matched by author address, so every post by that author takes the
            // new value; praise and counts are matched by weibo id.
            if (item.user.userAddress.equals(listBean.user.userAddress)) {
                item.weibo.follow = listBean.weibo.follow;
            }
            if (item.weibo.id == listBean.weibo.id) {
                item.weibo.praise = listBean.weibo.praise;
                item.statistics.commentCount = listBean.statistics.commentCount;
                item.statistics.praiseCount = listBean.statistics.praiseCount;
            }
        }
        // An exception while redrawing is caught and ignored.
        try {
            fragment.adapter.notifyDataSetChanged();
        } catch (Exception e) {

        }

    }
}
