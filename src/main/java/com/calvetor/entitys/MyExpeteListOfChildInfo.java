/*
 * Response whose DataBean holds a double total and an expediteList of ListData rows, one per child
 * user; ListData is a non-static inner class.
 */
package com.calvetor.entitys;

import com.calvetor.base.BaseEntity;

import java.util.List;

public class MyExpeteListOfChildInfo  extends BaseEntity{

    public DataBean data;
    public class ListData {
        public String childUserAddress;
        public String childUserName;
        public double expediteDay;
        /**
         * sumExpediteDayOfNow is a String here but a double in DataBean.
         */
        public String sumExpediteDayOfNow;
        public double expediteSumDay;
    }
    public static class DataBean {
        public List<ListData> expediteList;
        public double sumExpediteDayOfNow;
    }
}
