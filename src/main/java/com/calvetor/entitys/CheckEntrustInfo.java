/*
 * Response whose DataBean holds a price and a cash value, both as float.
 */
package com.calvetor.entitys;

import com.calvetor.base.BaseEntity;

public class CheckEntrustInfo extends BaseEntity {

    public DataBean data;

    public static class DataBean {

        public float price;
        public float cash;
    }
}
