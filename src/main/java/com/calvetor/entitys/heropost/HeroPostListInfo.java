/*
 * Carries a list of records and a mapData of unfixed type, with no behavior. DataBean repeats most
 * fields of HeroPostDetailInfo.DataBean, but it is a separate class with some types changed, so an
 * instance of one cannot be assigned to the other.
 */
package com.calvetor.entitys.heropost;

import com.calvetor.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class HeroPostListInfo extends BaseEntity implements Serializable{

    public Object mapData;
    public List<DataBean> data;

    public static class DataBean implements Serializable {

        public String address;
        /**
         * Object here where the detail class has an int, so any value shape fits and readers must
         * check the runtime type before casting; the same holds for type and for isOpenNear, which
         * the detail class lacks.
         */
        public Object arId;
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
         * A String here but a double in the detail class.
         */
        public String total;
        public int userid;
        public String username;
        public Object type;
        public long updatetime;
        public String latitude;
        public String longitude;
        public int getmapuserid;
        public int active;
        public String getMapUsername;
        public String getMapUserAddress;
        public String imglist;
        public Object isOpenNear;
        public String userAddress;
        public int whereHeroCard;
        public String remark;
        public long sendtime;
    }
}
