/*
 * Carries one DataBean of summary figures and a list of ProfitListBean records, plus an untyped
 * mapData. Nothing here computes the totals, so the summary numbers and the list are stored
 * independently and nothing ties one to the other.
 */
package com.calvetor.entitys.paiworld;

import com.calvetor.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class MyLandInfo extends BaseEntity implements Serializable{

    public DataBean data;
    public Object mapData;

    public static class DataBean {

        public double lastWeekSumProfitTotal;
        public int myWorldMapCount;
        public long yesterdayDate;
        public double yesterdaySumProfitTotal;
        public List<ProfitListBean> profitList;

        public static class ProfitListBean {

            public long createat;
            /**
             * endDate and startDate are Object, so their runtime type decides how they can be
             * read.
             */
            public Object endDate;
            public long id;
            public double profittotal;
            public Object startDate;
            public String useraddress;
            public long worldmapid;
        }
    }
}
