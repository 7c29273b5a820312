/*
 * Holds a response whose data is a list of treasure-task entries. Status, payment, refund and
 * counter fields have concrete numeric types here, where ArCanExploreInfo's entries declare them
 * as Object.
 */
package com.calvetor.entitys.ar;

import com.calvetor.base.BaseEntity;

import java.util.List;

public class ArExploreInfo extends BaseEntity {

    public List<DataBean> data;

    public static class DataBean {
        public long id;
        public String currency;
        public String address;
        public String userAddress;
        public String startTime;
        public long endTime;
        public String giveNumber;
        public int type;
        public String userName;
        public String imageUrl;
        public long createAt;
        public int giveRange;
        public double giveAmount;
        public int source;
        public String levelJson;
        /**
         * status is a plain int, so an unset value stays 0, and 0 has no entry in either
         * ArExploreEnums table.
         */
        public int status;
        public String payId;
        public int refundFlag;
        public String message;
        public int queryStatus;
        public double alreadyGetAmount;
        public int alreadyGetNumber;
        public String giveImages;
        public String imageCode;
        public String errormsg;
        public int payStatus;
        public long updateAt;
        public String realAddress;
        public String latitude;
        public String longitude;
    }
}
