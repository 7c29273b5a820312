/*
 * Carries one order record in data, including a nested CashPaymentOrderBean with its own ids,
 * state, amount and addresses. The classes only hold values; no state changes or amount checks
 * live here.
 */
package com.calvetor.entitys.sharetransaction;

import com.calvetor.base.BaseEntity;

public class CreateWithdrawOrderInfo extends BaseEntity {
    public DataBean data;

    public static class DataBean {
        public String id;
        public long createAt;
        public long updateAt;
        public String payMethod;
        /**
         * A double, so fractional amounts are kept in binary floating point and may not be exact
         * decimals. The deposit counterpart stores amount as a String.
         */
        public double amount;
        public String currency;
        public int bankAccountId;
        public String userNick;
        public String userRadarAddress;
        public String bossNick;
        public Object bossRadarAddress;
        public String remark;
        public int payState;
        public int orderState;
        public int onlineState;
        public Object drawAccount;
        /**
         * This nested class is separate from the same-named classes in DepositOrderInfo,
         * WithdrawOrderInfo and JoinShareTransactionInfo, so instances cannot be exchanged even
         * where the fields match.
         */
        public CashPaymentOrderBean cashPaymentOrder;
        /**
         * Stored apart from cashPaymentOrder, and nothing here checks that it equals
         * cashPaymentOrder.id. When unset, it reads 0 and the bean reads null.
         */
        public int cashPaymentId;
        public int whoOperate;
        public String tipMsg;
        public String confirmTip;
        public Object isCount;
        public String typeTitle;
        public Object helpTip;
        public Object canHelp;
        public Object stepList;
        public Object nextConfirmState;
        public Object chooseBossAt;
        public Object bossAccpetAt;
        public Object arbitrationId;
        public Object arbitration;
        public Object bankAccountData;
        public Object unlineAmount;

        public static class CashPaymentOrderBean {
            public int id;
            public String orderId;
            public long createAt;
            public long updateAt;
            public int orderType;
            public String currency;
            public double amount;
            public int orderState;
            public String payId;
            public int payType;
            public String address;
            public String receiveAddress;
            public String remark;
            public int bossOrderId;
            public int bossOrderType;
        }
    }
}
