/*
 * Serializable response with an untyped mapData and one DataBean describing a single record by
 * ids, addresses, Strings for coordinates and dates, and long time values.
 */
package com.calvetor.entitys;

import com.calvetor.base.BaseEntity;

import java.io.Serializable;

public class ConfirmFinishTaskInfo extends BaseEntity implements Serializable {

    public DataBean data;
    public Object mapData;
    public static class DataBean implements Serializable{

        public int city;
        public long unlocktime;
        public String getMapUserAddress;
        public String address;
        public int active;
        public Object bechangeStr;
        public int changeCount;
        public Object complaint;
        public String id;
        public double everytotal;
        public String minedate;
        public long updatetime;
        public String task;
        public Object showUnlockTime;
        public String userAddress;
        public int userid;
        public String latitude;
        public double total;
        public String remark;
        public String minetime;
        public int confirmStatus;
        public int status;
        public long fenpeimineid;
        public Object type;
        public long mineid;
        /**
         * confirmTime, city and userid are primitives here, so a missing value reads as 0, while
         * ChangeMapInfo types confirmTime and city as Object, where a missing value stays null.
         */
        public long confirmTime;
        public String longitude;
        public int getmapuserid;
        public String username;
    }
}
