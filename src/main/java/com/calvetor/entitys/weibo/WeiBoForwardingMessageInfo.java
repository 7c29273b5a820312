package com.calvetor.entitys.weibo;

import com.calvetor.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

/**
 * A page of reposts of my posts: the repost, and the post it reposts.
 */
public class WeiBoForwardingMessageInfo extends BaseEntity {
    public List<DataBean> data;

    public static class DataBean implements Serializable {
        public long id;
        /** 1 while the repost stands. */
        public int status;
        public String userName;
        public String userAddress;
        public String blogContent;
        public long createAt;
        public WeibolistInfo.RelaySourceBean relaySrouce;
    }
}
