package com.calvetor.entitys.weibo;

import com.calvetor.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

/**
 * A user's profile page: who it is, how the reader follows them, their counts and a page of their posts.
 */
public class MyWeiboListInfo extends BaseEntity {
    public DataBean data;

    public static class DataBean implements Serializable {
        public UserBean user;
        public int follow;
        public int followcount;
        public int fans;
        public int weibocount;
        public List<ListBean> list;
    }

    public static class ListBean implements Serializable {
        public WeibolistInfo.WeiboBean weibo;
        public WeibolistInfo.StatisticsBean statistics;
        public boolean showAllLines;
    }

    public static class UserBean extends WeibolistInfo.UserBean {
    }
}
