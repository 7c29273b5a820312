/*
 * Serializable response whose DataBean gives a group count and a summed amount as Strings and a
 * groupList of GroupListBean members, each with an address, a username and a double piPower.
 */
package com.calvetor.entitys;

import com.calvetor.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class FractionInfo extends BaseEntity implements Serializable {

    public DataBean data;
    public boolean success;

    public static class GroupListBean implements Serializable {

        public String address;
        public String username;
        public double piPower;
    }

    public static class DataBean implements Serializable {

        public String sumGroupPiAmount;
        public String groupCount;
        public List<GroupListBean> groupList;
    }
}
