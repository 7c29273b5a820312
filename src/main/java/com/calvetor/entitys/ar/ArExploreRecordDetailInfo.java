/*
 * Holds one record linking a redEnvelopeId to the collecting user and the giving user, with
 * amount, location and payment flags, plus a separate mapData string.
 */
package com.calvetor.entitys.ar;

import com.calvetor.base.BaseEntity;

public class ArExploreRecordDetailInfo extends BaseEntity {

    public DataBean data;
    public String mapData;

    public static class DataBean {

        public int id;
        public String currency;
        public int redEnvelopeId;
        public String userName;
        public String userAddress;
        public double getAmount;
        public String giveUserAddress;
        public String giveUserName;
        /**
         * Coordinates are Strings here, while ArExploreRecordInfo keeps the same fields as
         * doubles.
         */
        public String latitude;
        public String longitude;
        public String address;
        public String realAddress;
        public String ip;
        public int payState;
        public int payFlag;
        public long createAt;
        public long updateAt;
    }
}
