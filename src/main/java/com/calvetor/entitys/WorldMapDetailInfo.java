/*
 * Holds one world map's detail, including corner positions, bid figures, prices, validity and
 * timestamps.
 */
package com.calvetor.entitys;

import com.calvetor.base.BaseEntity;

import java.io.Serializable;

public class WorldMapDetailInfo extends BaseEntity implements Serializable {

    public DataBean data;
    public Object mapData;


    /**
     * Same field names as the map record in QueryMyWorldMapDetailInfo, but bidCount, canBidFlag
     * and remainingTime are numbers and profitrate and currentBid are doubles here. Because they
     * are primitives, unassigned values read as 0 rather than null.
     */
    public static class DataBean implements Serializable {

        public int bidCount;
        public int canBidFlag;
        public String mapaddress;
        public String mapleftupsite;
        public String mapleftdownsite;
        public String maprightupsite;
        public String maprightdownsite;
        public int level;
        public Object orderByCreateAt;
        public Object orderById;
        public double triggerprice;
        public int validitynum;
        public long remainingTime;
        public double profitrate;
        public double everyminprice;
        public int wheremap;
        public double currentBid;
        public long lasttradetime;
        public long id;
        public int status;
        public long createat;
        public long updateat;
        public String remarkDetail;
        public String mapArea;
    }
}
