package com.calvetor.entitys;

import com.calvetor.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

/**
 * A page of the user's speed-up records and the days gained so far.
 */
public class AccelerateRecordInfo extends BaseEntity {
    public DataBean data;

    public static class DataBean {
        public double sumExpediteDayOfNow;
        public List<ListBean> expediteList;
    }

    public static class ListBean implements Serializable {
        public double expediteDay;
        public long createAt;
    }
}
