/*
 * Holds one payment record, keeping amount and addresses both as raw values and as separate
 * ready-made strings (amountStr, sendAddressStr, receiveAddressStr).
 */
package com.calvetor.entitys;

import com.calvetor.base.BaseEntity;

public class PaymentInfo extends BaseEntity {

    public DataBean data;

    public static class DataBean {

        public int id;
        public String orderId;
        public double amount;
        public int orderState;
        public String currency;
        public String remark;
        public int state;
        public int paymentType;
        public String sendAddress;
        public String receiveAddress;
        public String sendAddressStr;
        public String receiveAddressStr;
        public String amountStr;
        public int callbackState;
        /**
         * An int, unlike the long createAt and updateAt, so it covers a narrower range.
         */
        public int callbackTime;
        public long createAt;
        public long updateAt;
        public String hash;
    }
}
