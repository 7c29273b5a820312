/*
 * Response listing DataBean records with the same field names as BuyRecordInfo.DataBean.
 */
package com.calvetor.entitys;

import com.calvetor.base.BaseEntity;

import java.util.List;

public class HoldLandInfo extends BaseEntity {

    public List<DataBean> data;

    public static class DataBean {

        public long id;
        public String useraddress;
        public long worldmapid;
        public Object payid;
        public int worldmapbidid;
        /**
         * Here userprice is a String and profittotal a double, where BuyRecordInfo uses double and
         * int, so code shared by both must convert.
         */
        public String userprice;
        public long createat;
        public long validitydate;
        public int status;
        public int profitassigntotal;
        public double profittotal;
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
