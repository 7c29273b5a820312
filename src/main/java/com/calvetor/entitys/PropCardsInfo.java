/*
 * Holds one page of prop cards. DataBean carries the paging counters and the entries of that page
 * as a list of ListData, so the entries are reached through data.data.
 */
package com.calvetor.entitys;

import com.calvetor.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class PropCardsInfo extends BaseEntity{

    public String state;
    public boolean success;
    public DataBean data;

    public static class DataBean {

        public int pageNo;
        public int pageSize;
        public int totalPage;
        public int totalRecord;
        public List<ListData> data;
    }

    /**
     * Declared directly in PropCardsInfo rather than in DataBean, and Serializable by itself so a
     * single card can be passed on.
     */
    public static class ListData implements Serializable {

        public String propsType;
        public String id;
        public long createAt;
        public String address;
        public long dueDate;
        public String propsName;
        public int stats;
        public long updateAt;

        public int source;

    }
}
