/*
 * Carries a count and a list of land entries with bid, price, corner-position and timing fields.
 * worldMapCount is stored apart from worldMapList and is not derived from its size, so the two can
 * differ.
 */
package com.calvetor.entitys.paiworld;

import com.calvetor.base.BaseEntity;

import java.util.List;

public class TradeLandInfo extends BaseEntity{

    public DataBean data;

    public static class DataBean {

        public int worldMapCount;
        public List<WorldMapListBean> worldMapList;

        public static class WorldMapListBean {

            public int bidCount;
            public long createat;
            public double currentBid;
            /**
             * everyminprice, profitrate and validitynum are Strings while currentBid and
             * triggerprice are doubles, so comparisons between them need parsing first.
             */
            public String everyminprice;
            public long id;
            public long lasttradetime;
            public int level;
            public String mapaddress;
            public String mapleftdownsite;
            public String mapleftupsite;
            public String maprightdownsite;
            public String maprightupsite;
            public Object orderByCreateAt;
            public Object orderById;
            public String profitrate;
            public long remainingTime;
            public int status;
            public double triggerprice;
            public long updateat;
            public String validitynum;
            public String wheremap;
        }
    }
}
