package com.calvetor.entitys;

import com.calvetor.base.BaseEntity;

import java.io.Serializable;

/**
 * The reply to hiding a treasure: the payment to make for it.
 */
public class BuryMineInfo extends BaseEntity {
    public DataBean data;

    public static class DataBean implements Serializable {
        public String payId;
        public double total;
        public double showAllPai;
    }
}
