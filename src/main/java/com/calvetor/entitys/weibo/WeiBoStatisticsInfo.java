package com.calvetor.entitys.weibo;

import com.calvetor.base.BaseEntity;

import java.io.Serializable;

/**
 * A post's counts; the repost and comment counts come as text.
 */
public class WeiBoStatisticsInfo extends BaseEntity {
    public DataBean data;

    public static class DataBean implements Serializable {
        public String relayCount;
        public String commentCount;
        public long praiseCount;
    }
}
