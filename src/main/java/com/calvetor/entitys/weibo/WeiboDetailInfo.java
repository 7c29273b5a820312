package com.calvetor.entitys.weibo;

import com.calvetor.base.BaseEntity;

/**
 * One post with its author and counts, as a feed row holds it.
 */
public class WeiboDetailInfo extends BaseEntity {
    public DataBean data;

    public static class DataBean extends WeibolistInfo.DataBean {
    }
}
