/*
 * Holds an order book snapshot: a list of buy levels and a list of sell levels under one
 * Serializable DataBean.
 */
package com.calvetor.entitys;

import com.calvetor.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class TradePriceInfo extends BaseEntity implements Serializable {

    public boolean success;
    public DataBean data;

    public static class DataBean implements Serializable {
        public List<BuyBean> buy;
        public List<SellBean> sell;

    }

    /**
     * BuyBean and SellBean declare identical fields as separate types, so a field change in one
     * must be repeated in the other.
     */
    public static class BuyBean implements Serializable {
        public int rate;  // 级别
        public double amount;  //数量
        public double sumAmount;
        /**
         * A String, while amount and sumAmount are doubles, so it must be parsed before
         * arithmetic.
         */
        public String price;
        public int arrowType;   // 0 不显示   1 降序  2 升序
    }

    public static class SellBean implements Serializable {
        public int rate;  // 级别
        public double amount;  //数量
        public double sumAmount;
        public String price;
        public int arrowType;   // 0 不显示   1 降序  2 升序
    }
}
