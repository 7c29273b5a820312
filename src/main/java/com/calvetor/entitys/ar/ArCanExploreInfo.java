/*
 * Holds a response whose data carries a count and a list of red-envelope entries, each with
 * location, amount, timing and owner fields. The outer class, DataBean and the entry class all
 * implement Serializable, so a whole response can be written with Java serialization. That works
 * only if every value placed in the Object-typed fields is serializable too.
 */
package com.calvetor.entitys.ar;

import com.calvetor.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class ArCanExploreInfo extends BaseEntity implements Serializable {

    public DataBean data;

    public static class DataBean implements Serializable {

        /**
         * The count is a String, not a number, so it must be parsed before arithmetic. It is
         * stored apart from willGetRedEnvelopeList; nothing here derives it from the list's size.
         */
        public String willGetRedEnvelopeCount;
        public List<WillGetRedEnvelopeListBean> willGetRedEnvelopeList;

        public static class WillGetRedEnvelopeListBean implements Serializable {

            public String address;
            public Object alreadyGetAmount;
            public Object alreadyGetNumber;
            public Object createAt;
            public String currency;
            public long endTime;
            public Object errormsg;
            public double giveAmount;
            public Object giveImages;
            public String giveNumber;
            public int giveRange;
            public int id;
            public String imageCode;
            public String imageUrl;
            public String latitude;
            public Object levelJson;
            public String longitude;
            public Object message;
            public Object payId;
            public Object payStatus;
            public Object queryStatus;
            public String realAddress;
            public Object refundFlag;
            public int source;
            public Object startTime;
            public Object status;
            public int type;
            public Object updateAt;
            public String userAddress;
            public String userName;

        }
    }
}
