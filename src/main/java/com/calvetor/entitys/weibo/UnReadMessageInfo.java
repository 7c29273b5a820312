/*
 * The reply with unread post-message counts by kind; WeiboMsgUtil keeps the latest one and reads
 * each count from its data.
 */
package com.calvetor.entitys.weibo;

import com.calvetor.base.BaseEntity;

import java.io.Serializable;

/**
 * How many post messages are unread, by kind.
 */
public class UnReadMessageInfo extends BaseEntity {
    /**
     * WeiboMsgUtil replaces a reply whose data is null with an empty one.
     */
    public DataBean data;

    public static class DataBean implements Serializable {
        public int followCount;
        public int forwardCount;
        public int commentCount;
        public int praiseCount;
        public int callmeCount;
    }
}
