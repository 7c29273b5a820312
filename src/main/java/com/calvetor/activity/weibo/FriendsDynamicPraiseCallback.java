/*
 * Runs after a like tap in the friends' feed. It marks all three tab feeds for reload, then
 * changes the tapped post's like state and count in place and redraws the list.
 */
package com.calvetor.activity.weibo;

import com.calvetor.base.BaseActivity;
import com.calvetor.entitys.weibo.WeibolistInfo;
import com.calvetor.fragment.weibo.WeiBoFriendsFragment;
import com.calvetor.fragment.weibo.WeiBoHotFragment;
import com.calvetor.fragment.weibo.WeiBoMineFragment;
import com.calvetor.utils.RepeatClickHelper;

/**
 * Flips a post's like in the friends' feed at once; the other feeds reload when next shown.
 */
class FriendsDynamicPraiseCallback extends RepeatClickHelper {
    final FriendsDynamicActivity friendsActivity;

    FriendsDynamicPraiseCallback(FriendsDynamicActivity activity, BaseActivity param) {
        super(param);
        this.friendsActivity = activity;
    }

    @Override
    public void onRepeat(int position, long itemId, int praise) {
        WeiBoFriendsFragment.needRefresh = true;
        WeiBoHotFragment.needRefresh = true;
        WeiBoMineFragment.pendingRefresh = true;
        WeibolistInfo.DataBean bean = friendsActivity.adapter.dataList.get(position);
        // Praise 1 means not yet liked, so a post at 1 with 5 likes becomes 2 with 6. A post at
        // any other value goes to 1 with one like fewer.
        if (praise == 1) {
            bean.weibo.praise = 2;
            bean.statistics.praiseCount++;
        } else {
            bean.weibo.praise = 1;
            bean.statistics.praiseCount--;
        }
        friendsActivity.adapter.notifyDataSetChanged();
    }
}
