/*
 * Carries a list of friend entries and a string mapData. Both the wrapper and DataBean declare
 * Serializable, so they can go through Java serialization if the list instance is serializable
 * too.
 */
package com.calvetor.entitys.heropost;

import com.calvetor.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class HeroPostFriendInfo extends BaseEntity implements Serializable{

    public String mapData;
    public List<DataBean> data;

    public static class DataBean implements Serializable {

        public String friendaddress;
        public int friendmineTotal;
        public String friendnickname;
        public String friendusername;
        public int id;
        public String useraddress;
    }
}
