package com.calvetor.entitys.weibo;

import com.calvetor.base.BaseEntity;

import java.io.Serializable;

/**
 * The state of a paid order; redpagekey is set once the red packet it pays for exists.
 */
public class CheckOrderInfo extends BaseEntity {
    public DataBean data;

    public static class DataBean implements Serializable {
        public String redpagekey;
    }
}
