/*
 * Holds one treasure entry with its amount, counts, location, payment state and auditDesc text,
 * together with a separate mapData string.
 */
package com.calvetor.entitys.ar;

import com.calvetor.base.BaseEntity;

public class ArTreasureDetailInfo extends BaseEntity {

    public DataBean data;
    public String mapData;

    public static class DataBean {
        public int id;
        public String currency;
        public String address;
        public String userAddress;
        public long endTime;
        public String giveNumber;
        public int type;
        public String userName;
        public String imageUrl;
        public long createAt;
        /**
         * giveRange is a double here, but the list and task classes declare it as an int. Copying
         * it into those classes therefore needs an explicit cast.
         */
        public double giveRange;
        public double giveAmount;
        public String realAddress;
        public String longitude;
        public String latitude;
        public String message;
        public int queryStatus;
        public double alreadyGetAmount;
        public int alreadyGetNumber;
        public String imageCode;
        public long updateAt;
        public int payState;
        public String payId;
        public String auditDesc;
    }
}
