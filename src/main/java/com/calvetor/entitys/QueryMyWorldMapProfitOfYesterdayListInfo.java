/*
 * Holds a list of a user's world map purchases with yesterday's profit and the running total for
 * each.
 */
package com.calvetor.entitys;

import com.calvetor.base.BaseEntity;

import java.util.List;

public class QueryMyWorldMapProfitOfYesterdayListInfo extends BaseEntity {

    public String state;
    public List<DataBean> data;

    public static class DataBean {

        public int status;
        public String useraddress;
        public String userprice;
        public long id;
        public String yesterdayProfitTotal; // 昨日的總收益
        public long worldmapid;
        /**
         * validitydate and createat are Strings here, unlike the long dates in the other world map
         * classes.
         */
        public String validitydate;
        public String createat;
        public String profittotal; // 從購買世界地圖後產生的累計總收益
    }
}
