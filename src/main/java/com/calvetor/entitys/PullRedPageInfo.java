/*
 * Holds the record of one red envelope claim: giver and receiver, amount and currency, and the
 * place and IP of the claim.
 */
package com.calvetor.entitys;

import com.calvetor.base.BaseEntity;

import java.io.Serializable;

public class PullRedPageInfo extends BaseEntity implements Serializable{

    public DataBean data;
    /**
     * Typed Object, so the reader must check its runtime type before casting.
     */
    public Object mapData;

    public static class DataBean implements Serializable {

        public String giveUserAddress;
        public long createAt;
        public String userName;
        /**
         * Latitude and longitude are Strings, so they must be parsed before any distance or map
         * calculation.
         */
        public String latitude;
        public int payFlag;
        public long updateAt;
        public String longitude;
        public String ip;
        public String userAddress;
        public long redEnvelopeId;
        public String giveUserName;
        public String currency;
        public String getAmount;
        public String firstPreson;
        public long id;


    }
}
