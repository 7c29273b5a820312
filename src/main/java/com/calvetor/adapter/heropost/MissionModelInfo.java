/*
 * Serializable response entity whose data holds two lists, my and ref, of records with the same
 * fields: ids, content text, an imglist string, active and type ints, and an untyped username.
 */
package com.calvetor.adapter.heropost;

import com.calvetor.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class MissionModelInfo extends BaseEntity implements Serializable {

    public DataBean data;
    public String mapData;

    /**
     * The nested classes implement Serializable too, because default serialization of the outer
     * object walks into these fields. Any value stored in username must also be serializable.
     */
    public static class DataBean implements Serializable {
        public List<MyBean> my;
        public List<RefBean> ref;


    }

    public static class MyBean implements Serializable{

        public int id;
        public int userid;
        public String content;
        public String imglist;
        public int active;
        public int type;
        public Object username;
    }

    public static class RefBean implements Serializable {

        public int id;
        public int userid;
        public String content;
        public String imglist;
        public int active;
        public int type;
        public Object username;


    }
}
