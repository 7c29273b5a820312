/*
 * Carries a single order record in data, with no paging and no behavior. The wrapper and DataBean
 * both declare Serializable, so the record can pass through Java serialization as long as each
 * Object field holds a serializable value at runtime.
 */
package com.calvetor.entitys.sharetransaction;

import com.calvetor.base.BaseEntity;

import java.io.Serializable;

public class CreateDepositOrderInfo extends BaseEntity implements Serializable {
    public DataBean data;

    public static class DataBean  implements Serializable {
        public String id;
        public long createAt;
        public long updateAt;
        public String payMethod;
        /**
         * amount and unlineAmount are Strings here, while CreateWithdrawOrderInfo stores amount as
         * a double, so code that handles both must convert.
         */
        public String amount;
        public String currency;
        public String unlineAmount;
        public String userNick;
        public String userRadarAddress;
        public Object bossNick;
        public String bossRadarAddress;
        public String remark;
        public int payState;
        public int orderState;
        public Object bossReceiveAccount;
        public Object cashPaymentOrder;
        public Object cashPaymentId;
        public Object whoOperate;
        public Object tipMsg;
        public Object confirmTip;
        public Object isCount;
        public Object typeTitle;
        public Object helpTip;
        public Object canHelp;
        public Object stepList;
        public Object nextConfirmState;
        public Object chooseBossAt;
        public Object bossAccpetAt;
        public Object arbitrationId;
        public Object arbitration;
    }
}
