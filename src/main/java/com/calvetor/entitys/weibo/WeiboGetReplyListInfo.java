/*
 * The reply with one page of reposts of a post; each row gives the reposter's name and address,
 * the repost text and createAt.
 */
package com.calvetor.entitys.weibo;

import com.calvetor.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

/**
 * A page of a post's reposts.
 */
public class WeiboGetReplyListInfo extends BaseEntity {
    public List<DataBean> data;

    public static class DataBean implements Serializable {
        public String userName;
        public String userAddress;
        public String blogContent;
        public long createAt;
    }
}
