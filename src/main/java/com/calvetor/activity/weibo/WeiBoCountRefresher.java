/*
 * Reloads five unread counts from WeiboMsgUtil into WeiBoActivity's fields and shows their sum on
 * the tvMsg badge. The fields are assigned before the sum is taken, so later readers see the same
 * values.
 */
package com.calvetor.activity.weibo;

import com.calvetor.entitys.weibo.WeiboMsgUtil;
import com.calvetor.utils.AppUtils;

class WeiBoCountRefresher implements WeiBoActivity.RefreshListener {
    final WeiBoActivity activity;

    WeiBoCountRefresher(WeiBoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void refreshCounts() {
        activity.commentCount = WeiboMsgUtil.getCommentCount();
        activity.forwardCount = WeiboMsgUtil.getForwaCount();
        activity.callmeCount = WeiboMsgUtil.getCallme();
        activity.praiseCount = WeiboMsgUtil.getPraiseCount();
        activity.followCount = WeiboMsgUtil.getFollowCount();
        // All five counts are summed; for example, 2 comments, 1 forward, 0 mentions, 4 praises
        // and 0 follows give a badge value of 7.
        int totalCount = activity.commentCount + activity.forwardCount + activity.callmeCount + activity.praiseCount + activity.followCount;
        AppUtils.setBadgeFrameLayout(totalCount, activity.tvMsg);
    }
}
