/*
 * Wraps a Data object holding mustUpdate, version, versionCode and url; Data is a non-static inner
 * class, so each instance belongs to an enclosing CheckVersionInfo.
 */
package com.calvetor.entitys;

import com.calvetor.base.BaseEntity;

/**
 * Describe: 检测更新的实体类
 */
public class CheckVersionInfo extends BaseEntity{
    public Data data;

    public class Data {
        public boolean mustUpdate;
        public String version;
        public int versionCode;
        public String url;
    }
}
