/*
 * Keeps one static UnReadMessageInfo shared across the app. setUnReadMessageInfo replaces it, and
 * each getter reads one count from its data. A null reply, or one without data, is swapped for an
 * empty reply, so the getters never meet a null and read 0 until real counts arrive.
 */
package com.calvetor.entitys.weibo;

/**
 * The last unread-message counts the backend gave, for the home grid's and the posts screen's badges.
 */
public class WeiboMsgUtil {
    /**
     * Starts empty, so a getter called before the first reply returns 0.
     */
    private static UnReadMessageInfo unReadMessageInfo = empty();

    private static UnReadMessageInfo empty() {
        UnReadMessageInfo info = new UnReadMessageInfo();
        info.data = new UnReadMessageInfo.DataBean();
        return info;
    }

    public static void setUnReadMessageInfo(UnReadMessageInfo info) {
        // A reply whose data is null resets every count to 0 rather than keeping the old ones.
        unReadMessageInfo = info != null && info.data != null ? info : empty();
    }

    /**
     * Returns the stored object itself, so a caller that changes its fields changes what the
     * getters report.
     */
    public static UnReadMessageInfo getUnReadMessageInfo() {
        return unReadMessageInfo;
    }

    public static int getFollowCount() {
        return unReadMessageInfo.data.followCount;
    }

    public static int getForwaCount() {
        return unReadMessageInfo.data.forwardCount;
    }

    public static int getCommentCount() {
        return unReadMessageInfo.data.commentCount;
    }

    public static int getPraiseCount() {
        return unReadMessageInfo.data.praiseCount;
    }

    public static int getCallme() {
        return unReadMessageInfo.data.callmeCount;
    }
}
