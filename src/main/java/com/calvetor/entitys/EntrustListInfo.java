/*
 * Serializable response carrying its own success flag and a list of DataBean entries, each with
 * amounts, price, int type codes, state, and long create and update values.
 */
package com.calvetor.entitys;

import com.calvetor.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class EntrustListInfo extends BaseEntity implements Serializable {

    public boolean success;
    public List<DataBean> data;

    public static class DataBean implements Serializable {

        public long updateAt;
        public double amount;
        public int exchangeType;
        public String id;
        public int state;
        public long createAt;
        public double tradeAmount;
        public String address;
        public double price;
        public int etype;
    }
}
