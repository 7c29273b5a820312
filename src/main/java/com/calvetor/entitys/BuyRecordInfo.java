/*
 * Holds a response whose data is a list of DataBean records, each a flat set of public fields for
 * one entry keyed by id, worldmapid and worldmapbidid.
 */
package com.calvetor.entitys;

import com.calvetor.base.BaseEntity;

import java.util.List;

public class BuyRecordInfo extends BaseEntity {

    public List<DataBean> data;

    public static class DataBean {

        public long id;
        public String useraddress;
        public long worldmapid;
        public Object payid;
        public int worldmapbidid;
        /**
         * userprice is a double here, while HoldLandInfo declares a String field of the same name,
         * so values need converting between the two beans.
         */
        public double userprice;
        public long createat;
        public long validitydate;
        public int status;
        public int profitassigntotal;
        public int profittotal;
        public Object profitRate;
        public int validitynum;
        public Object yesterdayProfitTotal;
        public Object mapLeftUpSite;
        public Object mapLeftDownSite;
        public Object mapRightUpSite;
        public Object mapRightDownSite;
        public Object mapAddress;
        public Object whereMap;
    }
}
