package com.calvetor.entitys.shop;

import com.calvetor.base.BaseEntity;

/**
 * 创建线上订单
 */
public class CreateOnLineOrderInfo extends BaseEntity {

    public DataBean data;

    public static class DataBean {
        /**
         * The new order's id, as text.
         */
        public String id;
    }
}
