/*
 * Carries one page of deposit order entries. DataBean holds paging fields and list, and each
 * ListBean can nest a CashPaymentOrderBean and an ArbitrationBean. Every nested class declares
 * Serializable, so a whole page can pass through Java serialization as long as the lists and the
 * Object fields hold serializable values at runtime.
 */
package com.calvetor.entitys.sharetransaction;

import com.calvetor.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class DepositOrderInfo extends BaseEntity implements Serializable {
    public DataBean data;

    /**
     * The paging numbers are stored as given and none is computed from list, so a value never set
     * stays 0 or false.
     */
    public static class DataBean implements Serializable {
        public boolean firstPage;
        public int firstResult;
        public boolean lastPage;
        public int nextPage;
        public int pageIndex;
        public int pageSize;
        public int prePage;
        public int totalCount;
        public int totalPage;
        public List<ListBean> list;

        public static class ListBean implements Serializable {
            public int id;
            public long createAt;
            public long updateAt;
            public String payMethod;
            public double amount;
            public String currency;
            /**
             * unlineAmount and amount are doubles here but Strings in CreateDepositOrderInfo, so
             * values copied between the two need conversion.
             */
            public double unlineAmount;
            public String unlineCurrency;
            public String userNick;
            public String whoGiveMoneyStr;
            public String userRadarAddress;
            public String bossNick;
            public String bossRadarAddress;
            public String remark;
            public int payState;
            public int orderState;
            public String tipMsg;
            public String typeTitle;
            public Object bossReceiveAccount;
            public CashPaymentOrderBean cashPaymentOrder;
            public int cashPaymentId;
            public int whoOperate;
            public String confirmTip;
            public Object isCount;
            public Object helpTip;
            /**
             * canHelp is an int here, where CreateDepositOrderInfo declares it Object.
             */
            public int canHelp;
            public Object stepList;
            public Object nextConfirmState;
            /**
             * chooseBossAt and bossAccpetAt are longs, so an absent value reads as 0 rather than
             * null.
             */
            public long chooseBossAt;
            public long bossAccpetAt;
            public int arbitrationId;
            /**
             * arbitrationId and arbitration are stored separately, and nothing here checks that
             * they refer to the same record. arbitration stays null when not supplied.
             */
            public ArbitrationBean arbitration;
            public String rule;

            public static class CashPaymentOrderBean implements Serializable{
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

            public static class ArbitrationBean implements Serializable{
                public int id;
                public String orderId;
                public String reqAddress;
                public String desAddress;
                public String reqType;
                public String desUserType;
                public String reqUserType;
                /**
                 * aType and aState are ints, while resultMsg, desMessage, desImgList and payState
                 * are Object and need a runtime type check before use.
                 */
                public int aType;
                public Object resultMsg;
                public String reqMessage;
                public Object desMessage;
                public String reqImgList;
                public Object desImgList;
                public Object payState;
                public String result;
                public long createAt;
                public long updateAt;
                public int aState;
                public Object deleteHash;
                public Object isDelete;
                public Object stepList;
                /**
                 * A primitive boolean, so it reads as false whenever it was never set.
                 */
                public boolean showcancel;
            }
        }
    }
}
