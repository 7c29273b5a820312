/*
 * Carries one record in data and a string mapData as public fields, with no behavior of its own.
 * The nested DataBean holds the record's ids, states, addresses, coordinates, times and amounts,
 * and nothing here checks or converts them.
 */
package com.calvetor.entitys.heropost;

import com.calvetor.base.BaseEntity;

public class HeroPostDetailInfo extends BaseEntity{

    public DataBean data;
    public String mapData;

    public static class DataBean {

        public String address;
        /**
         * Primitive fields such as this start at 0 and keep that value if never assigned, so 0
         * cannot be told apart from a missing value; String fields stay null instead.
         */
        public int arId;
        public int cardType;
        public String cashPaymentOrderId;
        public String city;
        public String code;
        public int confirmStatus;
        public long confirmTime;
        public long createtime;
        public String currency;
        public long cutoffTime;
        public int id;
        public String minedate;
        public String minetime;
        public String payId;
        public int payState;
        public String realAddress;
        public int source;
        public int status;
        public String task;
        /**
         * total is a double here but a String in HeroPostListInfo, so values moved between the two
         * need conversion.
         */
        public double total;
        public int type;
        public long updatetime;
        public String userAddress;
        public int userid;
        public String username;
        public int whereHeroCard;
        public String latitude;
        public String longitude;
        public int getmapuserid;
        public int active;
        public String getMapUsername;
        public String getMapUserAddress;
        public String imglist;
        public String friendAddress;
        public String remark;
        public long sendtime;
    }
}
