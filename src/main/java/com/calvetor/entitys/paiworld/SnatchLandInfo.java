/*
 * Carries a list of bid entries. Each entry has its current and own bid, timing fields and a
 * nested WorldMapRecordBean for the land it concerns. These classes only hold values: nothing here
 * compares bids or counts down remainingTime.
 */
package com.calvetor.entitys.paiworld;

import com.calvetor.base.BaseEntity;

import java.util.List;

public class SnatchLandInfo extends BaseEntity{

    public List<DataBean> data;

    public static class DataBean {

        public long createat;
        public double currentBid;
        /**
         * id is a String while mapBuyId and worldmapid are longs, so these identifiers cannot be
         * compared without conversion.
         */
        public String id;
        public long mapBuyId;
        public long remainingTime;
        public int status;
        public long tradeTime;
        public String tradeUserName;
        public long updateat;
        public String useraddress;
        public double userbid;
        public WorldMapRecordBean worldMapRecord;
        public long worldmapid;

        public static class WorldMapRecordBean {

            /**
             * createat is a String here but a long on the outer entry, and the prices and
             * profitrate are Strings too, so numeric use needs parsing that can fail on malformed
             * text.
             */
            public String createat;
            public String everyminprice;
            public int id;
            public long lasttradetime;
            public int level;
            public String mapaddress;
            public String mapleftdownsite;
            public String mapleftupsite;
            public String maprightdownsite;
            public String maprightupsite;
            public String profitrate;
            public int status;
            public long updateat;
        }
    }
}
