/*
 * Holds a list of entries with the same fields as ArExploreRecordDetailInfo's record. The nested
 * entries implement Serializable, but the outer response does not.
 */
package com.calvetor.entitys.ar;

import com.calvetor.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class ArExploreRecordInfo extends BaseEntity {

    public List<DataBean> data;

    public static class DataBean implements Serializable {
        public int id;
        public String currency;
        public int redEnvelopeId;
        public String userName;
        public String userAddress;
        public double getAmount;
        public String giveUserAddress;
        public String giveUserName;
        /**
         * latitude and longitude are doubles here, so an unset value is 0.0 rather than null.
         */
        public double latitude;
        public double longitude;
        public String address;
        public String realAddress;
        public String ip;
        public int payState;
        public int payFlag;
        public long createAt;
        public long updateAt;
    }
}
