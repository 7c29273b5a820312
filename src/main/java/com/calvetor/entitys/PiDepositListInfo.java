/*
 * Holds a list of deposit records, each with state, type, address, currency, time and an amount
 * kept as a String.
 */
package com.calvetor.entitys;

import com.calvetor.base.BaseEntity;

import java.util.List;

public class PiDepositListInfo extends BaseEntity {

    public List<DataBean> data;

    public static class DataBean {

        public int state;
        public int depositType;
        public long id;
        public String address;
        public String currency;
        public long createAt;
        public String amount;
    }
}
