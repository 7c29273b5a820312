/*
 * Holds a user's world map detail in two Serializable parts: the map record itself and the user's
 * purchase record for it. Both parts sit under one DataBean with no logic, so each value is
 * exactly what was assigned.
 */
package com.calvetor.entitys;

import com.calvetor.base.BaseEntity;

import java.io.Serializable;

public class QueryMyWorldMapDetailInfo extends BaseEntity implements Serializable{

    public DataBean data;
    public Object mapData;


    public static class DataBean implements Serializable {

        /**
         * Either part stays null when unassigned, so read both with null checks.
         */
        public WorldMapRecordBean worldMapRecord;
        public WorldMapBuyRecordBean worldMapBuyRecord;

        /**
         * Matches WorldMapDetailInfo.DataBean field for field, but the types differ: bidCount,
         * canBidFlag, remainingTime and currentBid are Object here and profitrate is a String, so
         * values cannot be copied across without conversion.
         */
        public static class WorldMapRecordBean implements Serializable {

            public Object bidCount;
            public Object canBidFlag;
            public String mapaddress;
            /**
             * The four corner positions are separate Strings, kept as given with no parsing or
             * ordering check.
             */
            public String mapleftupsite;
            public String mapleftdownsite;
            public String maprightupsite;
            public String maprightdownsite;
            public int level;
            public Object orderByCreateAt;
            public Object orderById;
            public double triggerprice;
            public int validitynum;
            public Object remainingTime;
            public String profitrate;
            public double everyminprice;
            public int wheremap;
            public Object currentBid;
            public long lasttradetime;
            public long id;
            public int status;
            public long createat;
            public long updateat;
            public String remarkDetail;
            public String mapArea;

        }

        public static class WorldMapBuyRecordBean implements Serializable {

            public String useraddress;
            public Object username;
            public long validitydate;
            public double profittotal;
            public Object yesterdayProfitTotal;
            /**
             * A double here, while other classes in this package hold payment ids as Strings.
             */
            public double payid;
            public String userprice;
            public String profitassigntotal;
            public int validitynum;
            /**
             * worldmapbidid and worldmapid are ints, while the map record's own id is a long.
             */
            public int worldmapbidid;
            public int worldmapid;
            public long id;
            public int status;
            public long createat;
        }
    }
}
