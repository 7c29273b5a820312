/*
 * Response with its own success flag and String state, plus a list of DataBean messages with
 * content, image URL, user fields, and a String parentId alongside a long id.
 */
package com.calvetor.entitys;

import com.calvetor.base.BaseEntity;

import java.util.List;

public class FeedBackDetailInfo extends BaseEntity {

    public boolean success;
    public List<DataBean> data;
    public String  state;

    public static class DataBean {

        public long updateAt;
        public String content;
        public long id;
        public String parentId;
        public String imageUrl;
        public long createAt;
        public String userName;
        public String userAddress;
        public int status;
    }
}
