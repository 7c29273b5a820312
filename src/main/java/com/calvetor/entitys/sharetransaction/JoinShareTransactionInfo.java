/*
 * Carries one DataBean with identity and contact details, support options, rates, counters and a
 * nested CashPaymentOrderBean, plus an untyped mapData. Several fields share names with fields of
 * QueryBossDetailInfo.DataBean and ChooseShareTradingInfo.ListBean but have different types, so
 * values cannot be copied across without conversion.
 */
package com.calvetor.entitys.sharetransaction;

import com.calvetor.base.BaseEntity;

public class JoinShareTransactionInfo extends BaseEntity {
    public Object mapData;
    public DataBean data;

    public static class DataBean {
        public int id;
        public long createAt;
        public int payState;
        /**
         * payAmount, nickname, email and the other Object fields take any value shape, so check
         * the runtime type before casting.
         */
        public Object payAmount;
        public Object bankAccountList;
        public Object regImgList;
        public String supportPayMethod;
        public int supportDeposit;
        public String supportAccount;
        public int supportDraw;
        /**
         * credit, orderCount, successCount, score and the two sums are ints here. The same names
         * are Strings in ChooseShareTradingInfo.ListBean, and credit is a long in
         * QueryBossDetailInfo.
         */
        public int credit;
        public Object creditLevel;
        public int status;
        public int onlineState;
        public String realname;
        public String referenceAddress;
        public String phoneNumber;
        public String phoneCode;
        public String idType;
        public String idNumber;
        public Object bossCurrencyList;
        public String radarAddress;
        public Object nickname;
        public Object email;
        public Object imNumber;
        public String contactWay;
        public String contactAddress;
        public Object rule;
        public String username;
        public Object auditAt;
        public Object payCurrency;
        public double depositRate;
        public double drawRate;
        public String supportCurrency;
        public Object depositOrderCount;
        public Object depositSuccessCount;
        public Object drawOrderCount;
        public Object drawSuccessCount;
        public int orderCount;
        public int successCount;
        public long updateAt;
        /**
         * The sums are ints, so a fractional sum cannot be held.
         */
        public int sumDepositAmount;
        public int sumDrawAmount;
        public int score;
        public int cashPaymentId;
        public CashPaymentOrderBean cashPaymentOrder;

        public static class CashPaymentOrderBean {
            public int id;
            public String orderId;
            public long createAt;
            public long updateAt;
            public int orderType;
            public String currency;
            /**
             * amount is a String in this nested order, whereas the nested orders in the deposit
             * and withdraw lists store a double.
             */
            public String amount;
            public int orderState;
            public String payId;
            public int payType;
            public Object remark;
            public String address;
            public String receiveAddress;
            public int bossOrderId;
            public int bossOrderType;
        }
    }
}
