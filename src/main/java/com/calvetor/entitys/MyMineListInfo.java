/*
 * Serializable response whose MapData carries a sumtotal String and whose data lists Data records
 * with mine ids, addresses, coordinates as Strings, dates, and pay and status values. Both MapData
 * and Data are non-static inner classes, so their instances are bound to an enclosing
 * MyMineListInfo.
 */
package com.calvetor.entitys;

import com.calvetor.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class MyMineListInfo extends BaseEntity implements Serializable{


    public MapData mapData;
    public class MapData{
        public String sumtotal;
    }
    public List<Data> data;
    public class Data implements Serializable{

        public int userid;
        public Object addTotalSuccess;
        public String address;
        public int city;
        public int allotMine;
        public Object expediteStatus;
        public String expiryDate;
        public String friendAddress;
        public long givedate;
        public String id;
        public String imglist;
        public String latitude;
        public String longitude;
        public int mineType;
        public String minedate;
        public String minetime;
        public int num;
        /**
         * payId is an int here, while MyMapListInfo.Data and ChangeMapInfo keep payId as a String.
         */
        public int payId;
        public int paystate;
        public String realAddress;
        public String remark;
        public int source;
        public int status;
        public String task;
        public double total;
        public int type;
        public long updatetime;
        public String userAddress;

    }
}
