/*
 * Carries one page of withdraw order entries. DataBean holds paging fields and list, and each
 * ListBean may nest a CashPaymentOrderBean. All nested classes declare Serializable, so the page
 * can pass through Java serialization if the lists and the Object fields hold serializable values
 * at runtime. The entry fields largely match CreateWithdrawOrderInfo.DataBean, though id is an int
 * here and a String there.
 */
package com.calvetor.entitys.sharetransaction;

import com.calvetor.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class WithdrawOrderInfo extends BaseEntity implements Serializable {
    public DataBean data;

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

        public static class ListBean implements Serializable{
            public int id;
            public long createAt;
            public long updateAt;
            public String payMethod;
            public double amount;
            public String currency;
            /**
             * bankAccountId is an int, so a missing account reads as 0. The related
             * bankAccountData is Object and can hold any value shape.
             */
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
            public CashPaymentOrderBean cashPaymentOrder;
            public int cashPaymentId;
            public int whoOperate;
            public String tipMsg;
            public String confirmTip;
            /**
             * isCount is an int here, while CreateWithdrawOrderInfo declares it Object.
             */
            public int isCount;
            public String typeTitle;
            public Object helpTip;
            public Object canHelp;
            public Object stepList;
            public Object nextConfirmState;
            /**
             * rule, whoGiveMoneyStr and unlineCurrency appear here but not in
             * CreateWithdrawOrderInfo.DataBean.
             */
            public String rule;
            public Object chooseBossAt;
            public Object bossAccpetAt;
            public Object arbitrationId;
            public Object arbitration;
            public Object bankAccountData;
            public String whoGiveMoneyStr;
            public String unlineCurrency;
            /**
             * A double here, while CreateWithdrawOrderInfo holds unlineAmount as Object; it reads
             * as 0.0 when not set.
             */
            public double unlineAmount;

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
        }
    }
}
