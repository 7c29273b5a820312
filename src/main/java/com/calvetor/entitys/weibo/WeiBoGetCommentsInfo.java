package com.calvetor.entitys.weibo;

import com.calvetor.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

/**
 * A page of a post's comments. A reply to a comment names the comment (commnetSourceId) and its
 * author (commentSourceUserId, sourceUserName).
 */
public class WeiBoGetCommentsInfo extends BaseEntity {
    public List<DataBean> data;

    public static class DataBean implements Serializable {
        public long id;
        public long blogId;
        public long commentUserId;
        public String userName;
        public String userAddress;
        public long commentSourceUserId;
        public long commnetSourceId;
        public String sourceUserName;
        public String commentContent;
        public long createAt;
        /** 1 when the reader likes the comment. */
        public int praise;
        public long praiseCount;
    }
}
