/*
 * Holds one offline payment order, with totals and exchange rates in several currencies plus
 * contact and status fields, as plain values with no logic.
 */
package com.calvetor.entitys;

import com.calvetor.base.BaseEntity;

public class PayDownLineOrderInfo extends BaseEntity {

    public DataBean data;

    public static class DataBean {

        /**
         * Totals, rates and amounts are Strings and must be parsed before arithmetic, while id and
         * timestamps are longs.
         */
        public String cnytotal;
        public String paitotal;
        public long id;
        public String code;
        public long createAt;
        public String payId;
        public String usdtotal;
        public int status;
        public String remark;
        public long updateAt;
        public String pairate;
        public String orderAmount;
        public String cnyrate;
        public int orderType;
        public String usdrate;
        public String phone;
        public String realname;
        public String currency;
        public String productProfitAmount;
        public String productProfitRate;
    }
}
