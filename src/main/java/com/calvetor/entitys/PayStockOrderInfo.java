/*
 * Holds one stock purchase order with its amount, price, count and buyer as public fields with no
 * logic. The numeric buy values are Strings and must be parsed before use.
 */
package com.calvetor.entitys;

import com.calvetor.base.BaseEntity;

public class PayStockOrderInfo extends BaseEntity {

    public DataBean data;

    public static class DataBean {

        public String code;
        public String buyAmount;
        public String buyPrice;
        public String buyCount;
        public String buyUserAddress;
        public long createAt;
        public String payId;
        public int status;
        public String remark;
        public long id;
        public long updateAt;
    }
}
