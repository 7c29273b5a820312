/*
 * Copies the four unread counts from WeiboMsgUtil into the message screen's counts array and
 * redraws its list.
 */
package com.calvetor.activity.weibo;

import com.calvetor.entitys.weibo.WeiboMsgUtil;

/**
 * New unread counts arrived: the rows show them.
 */
class DynamicMessageCountListener implements DynamicMessageActivity.DynamicMessageCallback {
    final DynamicMessageActivity activity;

    DynamicMessageCountListener(DynamicMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUpdate() {
        // Slots 0 to 3 follow the row order the row clicks use: follows, reposts, comments, likes.
        activity.counts[0] = WeiboMsgUtil.getFollowCount();
        activity.counts[1] = WeiboMsgUtil.getForwaCount();
        activity.counts[2] = WeiboMsgUtil.getCommentCount();
        activity.counts[3] = WeiboMsgUtil.getPraiseCount();
        activity.adapter.notifyDataSetChanged();
    }
}
