/*
 * Carries one DataBean with identity, contact, support and rate fields, counters, a nested
 * CashPaymentOrderBean and bank account data at two levels. Bank accounts appear both in the
 * top-level bankAccountList and inside each BossCurrencyListBean, and both lists use the element
 * type BankAccountListBean. Nothing here links the two lists or derives one from the other.
 */
package com.calvetor.entitys.sharetransaction;

import com.calvetor.base.BaseEntity;

import java.util.List;

public class QueryBossDetailInfo extends BaseEntity {
    public Object mapData;
    public DataBean data;

    public static class DataBean {
        public int id;
        public long createAt;
        public int payState;
        public Object regImgList;
        public String supportPayMethod;
        /**
         * supportDeposit is a String while supportDraw is an int, and depositRate and drawRate are
         * Strings, so numeric use needs parsing that can fail on malformed text.
         */
        public String supportDeposit;
        public String supportAccount;
        public int supportDraw;
        /**
         * credit is a long here, while JoinShareTransactionInfo stores it as an int.
         */
        public long credit;
        public int status;
        public int onlineState;
        public String realname;
        public String referenceAddress;
        public String phoneNumber;
        public String phoneCode;
        public String idType;
        public String idNumber;
        public String radarAddress;
        public String nickname;
        public String imNumber;
        public String contactWay;
        public String contactAddress;
        public String username;
        public int isTakeOrderDraw;
        public String depositRate;
        public String drawRate;
        public String supportCurrency;
        /**
         * Typed with the element class nested inside BossCurrencyListBean, so entries from this
         * list and from any currency entry's list can be handled by the same code.
         */
        public List<BossCurrencyListBean.BankAccountListBean> bankAccountList;
        public String depositOrderCount;
        public String depositSuccessCount;
        public String drawOrderCount;
        public String drawSuccessCount;
        public long updateAt;
        public String sumDepositAmount;
        public String sumDrawAmount;
        public String successCount;
        public String orderCount;
        public String score;
        public int isTakeOrderDeposit;
        public List<BossCurrencyListBean> bossCurrencyList;
        public CashPaymentOrderBean cashPaymentOrder;
        public int supportBTC;
        /**
         * The BTC flags are ints and read 0 when not set; supportAccountBtc is a String.
         */
        public int supportDrwaBTC;
        public String supportAccountBtc;
        public String auditAt;

        public static class CashPaymentOrderBean {
            public int id;
            public String orderId;
            public long createAt;
            public long updateAt;
            public int orderType;
            public String currency;
            public String amount;
            public int orderState;
            public String payId;
            public int payState;
            public int payType;
            public Object remark;
            public String address;
            public String receiveAddress;
            public int bossOrderId;
            public int bossOrderType;
        }

        /**
         * Declared without static, so a ContactWayBean can only be created through an enclosing
         * DataBean instance. contactWay above is a plain String, not this type.
         */
        public class ContactWayBean {
            public String qq;
        }

        public static class BossCurrencyListBean {
            public int id;
            public int bossId;
            public int supportDeposit;
            public Object depositSuccessCount;
            /**
             * sumDepositAmount is an int while sumDrawAmount is Object, so the two sums are read
             * differently.
             */
            public int sumDepositAmount;
            public String currency;
            public int supportDraw;
            public Object drawSuccessCount;
            public Object sumDrawAmount;
            public Object exchangeRate;
            public Object bankAccount;
            public Object papalAccount;
            public Object alipayAccount;
            public String address;
            public int weixinAccount;
            public int successCount;
            public int orderCount;
            /**
             * A single String kept beside the bankAccountList below, and nothing here keeps the
             * two consistent.
             */
            public String bankAccountIds;
            public List<BankAccountListBean> bankAccountList;

            public static class BankAccountListBean {
                public int id;
                public String realName;
                public Object bossId;
                public String currency;
                public Object bankName;
                public Object remark;
                public Object subBankName;
                public Object country;
                public Object city;
                public Object province;
                public Object swiftCode;
                public String radarAddress;
                public Object contactAddress;
                public Object createAt;
                public Object state;
                public Object updateAt;
                public Object deleteState;
                public String accountNumber;
                /**
                 * Only id, realName, currency, radarAddress, accountNumber and accountType have
                 * fixed types. The rest are Object and need a runtime type check.
                 */
                public int accountType;
            }
        }
    }
}
