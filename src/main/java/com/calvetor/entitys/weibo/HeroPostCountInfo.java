package com.calvetor.entitys.weibo;

import com.calvetor.base.BaseEntity;

import java.io.Serializable;

/**
 * How many hero posts the user holds.
 */
public class HeroPostCountInfo extends BaseEntity {
    public DataBean data;

    public static class DataBean implements Serializable {
        public int count;
    }
}
