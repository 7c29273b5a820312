/*
 * Holds one treasure task with mostly the same fields as ArExploreInfo's entries. mapData is left
 * as an untyped Object.
 */
package com.calvetor.entitys.ar;

import com.calvetor.base.BaseEntity;

public class ArTreasureInfo extends BaseEntity {

    public DataBean data;
    public Object mapData;

    public static class DataBean {

        public long id;
        public String currency;
        public String address;
        public String userAddress;
        /**
         * Here startTime is a long and endTime a String, the reverse of ArExploreInfo.DataBean.
         * Time values cannot be copied directly between the two classes.
         */
        public long startTime;
        public String endTime;
        /**
         * giveNumber is an int here but a String in the other treasure classes.
         */
        public int giveNumber;
        public int type;
        public String userName;
        public String imageUrl;
        public long createAt;
        public int giveRange;
        public double giveAmount;
        public int source;
        public Object levelJson;
        public int status;
        public String payId;
        public int refundFlag;
        public Object message;
        public Object queryStatus;
        public double alreadyGetAmount;
        public int alreadyGetNumber;
        public Object giveImages;
        public Object imageCode;
        public Object errormsg;
        public int payStatus;
        public long updateAt;
        public String realAddress;
        public String longitude;
        public String latitude;
    }
}
