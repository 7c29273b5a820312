package com.calvetor.entitys.weibo;

import com.calvetor.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

/**
 * A page of comments on (or likes of) my posts, each with the post it is about.
 */
public class WeiBoCommentMessageInfo extends BaseEntity {
    public List<DataBean> data;

    public static class DataBean implements Serializable {
        public long id;
        public long blogId;
        public long commentUserId;
        public String userName;
        public String userAddress;
        public String commentContent;
        public long createAt;
        public WeibolistInfo.RelaySourceBean blogRecord;
    }
}
