/*
 * Serializable response with a MapData summary of two int values, a locksumtotal String and an
 * isCue flag, plus a list of Data records that can each embed a ComplaintBean. Data repeats most
 * field names of ChangeMapInfo.DataBean, with some types changed.
 */
package com.calvetor.entitys;

import com.calvetor.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class MyMapListInfo  extends BaseEntity implements Serializable{


    public MapData mapData;
    public static class MapData{
        public int moreCount4;
        public int moreCount5;
        public String locksumtotal;
        public boolean isCue;
    }
    public List<Data> data;
    public static class ComplaintBean implements Serializable{
        public String content;
        public long createtime;
        public int id;
        public String imglist;
        public int mapid;
        public String phone;
        public int status;
        public String userAddress;
        public int userid;
    }
    public static class Data implements Serializable{

        public int userid;
        public int active;
        public String address;
        public Object bechangeStr;
        public String cashPaymentId;
        /**
         * changeCount is long here and mineid is int, where ChangeMapInfo uses double and String.
         */
        public long changeCount;
        public String city;
        /**
         * complaint is a typed ComplaintBean here, where ChangeMapInfo and ConfirmFinishTaskInfo
         * keep it as Object.
         */
        public ComplaintBean complaint;
        public int confirmStatus;
        public long confirmTime;
        public double everytotal;
        public Object fenpeimineid;
        public double firstOutTotal;
        public String getMapUserAddress;
        public int getmapuserid;
        public String id;
        public String imglist;
        public String isCanChange;
        public boolean isCue;
        /**
         * This is an Integer rather than an int, so a missing value stays null, and unboxing that
         * null into an int throws NullPointerException.
         */
        public Integer isNotNeedMoneyChangeMine;
        public String latitude;
        public String longitude;
        public float maibaoScore;
        public String minedate;
        public int mineid;
        public String minetime;
        public String outTotal;
        public String payId;
        /**
         * payState (int) and paystate (String) differ only in letter case and are separate fields.
         */
        public int payState;
        public String paystate;
        public String realAddress;
        public Object remark;
        public long showUnlockTime;
        public int source;
        public int status;
        public long surplusTime;
        public String task;
        public double total;
        public Object type;
        public long unlocktime;
        public long updatetime;
        public String userAddress;
        public String username;
        public float wabaoScore;
        public String whereMineMap;

    }
}
