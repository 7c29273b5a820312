package com.calvetor.utils;

import com.calvetor.base.BaseEntity;

/**
 * Reply of requestMineDetail: one hidden treasure as its owner sees it.
 */
public class MyMineDetails extends BaseEntity {
    public Data data;

    public static class Data {
        public String address;
        public String realAddress;
        public String task;
        /**
         * Hunt days as "7,1,3" (see WeekDaysFormatter) and the hunt time range "HH:MM-HH:MM".
         */
        public String minedate;
        public String minetime;
        /**
         * A decimal amount as text.
         */
        public String total;
        public String payId;
        /**
         * 1 unpaid, 2 paid.
         */
        public int paystate;
        public float averageScore;
        public String scoreNum;
        public int mineType;
    }
}
