/*
 * The user-search reply: one row per matching user, with the user name and user address.
 */
package com.calvetor.entitys.weibo;

import com.calvetor.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

/**
 * The users whose name matches a search.
 */
public class WeiboSearchInfo extends BaseEntity {
    public List<DataBean> data;

    public static class DataBean implements Serializable {
        public String userName;
        public String userAddress;
    }
}
