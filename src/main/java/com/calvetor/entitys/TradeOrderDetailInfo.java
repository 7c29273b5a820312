/*
 * Holds a list of trade matches, each with buyer and seller ids and addresses, prices, amount and
 * total.
 */
package com.calvetor.entitys;

import com.calvetor.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class TradeOrderDetailInfo extends BaseEntity implements Serializable {

    public boolean success;
    public List<DataBean> data;

    public static class DataBean {

        public int state;
        public String buyAddress;
        /**
         * An int, while tradePrice, buyPrice and salePrice are doubles, so mind the types when
         * comparing them.
         */
        public int buyOrSalePrice;
        public double tradeTotalPrice;
        public String saleId;
        public int ttype;
        public int id;
        public long createAt;
        public String buyId;
        public String saleAddress;
        public double tradeAmount;
        public long updateAt;
        public double tradePrice;
        public double buyPrice;
        public double salePrice;
    }
}
