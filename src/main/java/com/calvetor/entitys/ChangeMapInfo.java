/*
 * Response pairing an untyped mapData with one DataBean that describes a single record through
 * ids, addresses, counts, coordinates kept as Strings, and long time fields.
 */
package com.calvetor.entitys;

import com.calvetor.base.BaseEntity;

public class ChangeMapInfo extends BaseEntity {

    public DataBean data;
    public Object mapData;

    public static class DataBean {

        public String payId;
        public String address;
        /**
         * changeCount and userid are double and String here, whereas ConfirmFinishTaskInfo
         * declares them int, so the two beans are not interchangeable for these fields.
         */
        public double changeCount;
        public int active;
        public int getmapuserid;
        public String getMapUserAddress;
        public String userid;
        public String userAddress;
        public double total;
        public String minetime;
        public String minedate;
        public String task;
        public int source;
        public int status;
        public String id;
        public long updatetime;
        public long unlocktime;
        public Object city;
        public Object confirmTime;
        public double everytotal;
        public Object complaint;
        public int confirmStatus;
        public String latitude;
        public String longitude;
        public Object type;
        public String remark;
        public int cashPaymentId;
        public Object isCanChange;
        public Object payState;
        public Object bechangeStr;
        public Object surplusTime;
        public Object showUnlockTime;
        public Object username;
        /**
         * fenpeimineid and mineid are Strings here but long in ConfirmFinishTaskInfo.
         */
        public String fenpeimineid;
        public String mineid;
        public Object whereMineMap;
    }
}
