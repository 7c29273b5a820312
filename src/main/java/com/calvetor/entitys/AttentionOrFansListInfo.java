package com.calvetor.entitys;

import com.calvetor.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

/**
 * The users one follows, or one's fans, with how each follow stands.
 */
public class AttentionOrFansListInfo extends BaseEntity {
    public List<DataBean> data;

    public static class DataBean implements Serializable {
        public long id;
        public String userName;
        public String userAddress;
        public String blogContent;
        /** 1 one way, 2 both ways, 3 not followed back */
        public int followStatus;
        public long followUserId;
        public long followSourceUserId;
    }
}
