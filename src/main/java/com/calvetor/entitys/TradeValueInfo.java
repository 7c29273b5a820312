/*
 * Holds one price period: open, high, low, close and volume-weighted prices, buy and sell volumes,
 * and the period's start and close times.
 */
package com.calvetor.entitys;

import com.calvetor.base.BaseEntity;

import java.io.Serializable;

public class TradeValueInfo extends BaseEntity implements Serializable{

    public DataBean data;

    public static class DataBean implements Serializable {

        public double highPrice;
        public int id;
        public double lowPrice;
        public double vwapPrice;
        public long updateAt;
        public double saleVolume;
        public double closePrice;
        public long startTime;
        public double buyVolume;
        public long createAt;
        public long closeTime;
        public double openPrice;
    }
}
