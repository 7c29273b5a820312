/*
 * Holds a list of transaction log entries, each with state, payment type, addresses, amount, fee,
 * currency and hash.
 */
package com.calvetor.entitys;

import com.calvetor.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class TransactionLogListInfo extends BaseEntity implements Serializable {

    public boolean success;
    public List<DataBean> data;

    public static class DataBean implements Serializable {

        public int state;//交易状态  0为未完成 ，1为已完成（审核中划转成功），2为失败（审核失败或者无法查询接口状态）
        public int id;
        public String remark;
        public int orderType;
        public int paymentType;//交易类型，0为PI币，1为B币，2为PAY币，3为余额划转，4为ETH币，5为BTC币，6为XYYB，
        public String sendAddress;
        public String receiveAddress;
        /**
         * An int, unlike the long createAt and updateAt.
         */
        public int callbackTime;
        public long createAt;
        public long updateAt;
        public String otherAddress;// 转账人记录
        /**
         * Kept both as this double and as the String amountStr; they are separate fields and
         * nothing here keeps them equal.
         */
        public double amount;
        public String amountStr;
        public double fee;//交易费
        public String orderId;

        public String currency;//币种
        public int userId; // 收款人ID 如果有值  就是系统转账

        public String otherNick;
        public String hash;
    }
}
