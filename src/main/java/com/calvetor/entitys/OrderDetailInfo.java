/*
 * Holds the detail of one order as nested public fields with no behaviour. The outer object
 * carries a single DataBean, which holds an optional cash-payment record, an optional arbitration
 * record and an ordered list of progress steps. Nothing is computed here: every value is exactly
 * what was assigned, and unassigned fields keep Java defaults (0, false or null). The outer class
 * and all three nested types implement Serializable, so the whole tree can go through Java
 * serialization together.
 */
package com.calvetor.entitys;

import com.calvetor.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class OrderDetailInfo extends BaseEntity implements Serializable{

    /**
     * Null until assigned, so callers must check it before reading any order field.
     */
    public DataBean data;



    public static class DataBean implements Serializable {

        public String id;
        public double amount;
        public String currency;
        public String payMethod;
        public int onlineState;
        public int orderState;
        public int payState;
        public String userNick;
        public String userRadarAddress;
        public String bossNick;
        public String bossRadarAddress;
        public int whoOperate;
        public int nextConfirmState;
        /**
         * Declared as Object, so its runtime type depends on what was stored; cast only after an
         * instanceof check, as with arbitrationId below.
         */
        public Object isCount;
        public String remark;
        public int isRefuse;
        /**
         * Numeric id kept next to the nested cashPaymentOrder below; they are separate fields and
         * nothing here keeps them consistent.
         */
        public int cashPaymentId;
        public CashPaymentOrderBean cashPaymentOrder;
        public Object arbitrationId;
        public Arbitration arbitration;
        public String confirmTip;
        public String copyCode;
        /**
         * A String, unlike the double amount above, so it must be parsed before any arithmetic.
         */
        public String unlineAmount;
        public String unlineCurrency;
        public String whoGiveMoneyStr;
        public String typeTitle;
        public String helpTip;
        public int canHelp;
        public String rule;
        public int bankAccountId;
        public Object bankAccountData;
        public String defaultBtcAccount;
        public long createAt;
        public long updateAt;
        public String tipMsg;
        public String buttomText;
        public Object chooseBossAt;
        public Object bossAccpetAt;
        /**
         * Entries keep list order, and each step also carries its own index, which nothing here
         * checks against its position.
         */
        public List<StepListBean> stepList;
        public Object drawAccount;

        public static class CashPaymentOrderBean implements Serializable {

            public int id;
            public String orderId;
            public int orderState;
            public String payId;
            public double amount;
            public String currency;
            public int payType;
            public int orderType;
            public int bossOrderType;
            public int bossOrderId;
            public String address;
            public String receiveAddress;
            public long createAt;
            public long updateAt;
            public String remark;
        }

        public static class Arbitration implements Serializable {

            public String id;
            public String orderId;
            public int aState;
            public String result;
            public String aType;
            public String resultMsg;
            public String reqType;
            public String payState;
            public long createAt;
            public long updateAt;
            public String reqAddress;
            public String desAddress;
            public String reqImgList;
            public String desImgList;
            public String reqMessage;
            public String desMessage;
            public String reqUserType;
            public String desUserType;
        }

        public static class StepListBean implements Serializable {

            public int index;
            public String role;
            public String title;
            public String colorMsg;
            public long time;
            public String msg;
            public int status;

            /**
             * The element type is unchecked (List<?>), so the reader must cast each item.
             */
            public List<?> imgList;
            public boolean finish;
        }
    }
}
