package com.calvetor.entitys;

import com.calvetor.base.BaseEntity;

/**
 * The account found for an address, name or phone: who it is, how to reach them (contactWay is
 * JSON) and their latest post.
 */
public class CheckAccountInfo extends BaseEntity {
    public boolean success;
    public DataBean data;

    public static class DataBean {
        public String address;
        public String username;
        public String mobile;
        public String phoheCode;
        public String contactWay;
        public String blogContent;
    }
}
