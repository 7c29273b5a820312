/*
 * The parcel-tracking reply: data wraps a list of steps, each a time string ftime and its text
 * context.
 */
package com.calvetor.entitys.shop;

import com.calvetor.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 物流详情: the parcel's steps, newest first.
 */
public class LogisticsDetailsInfo extends BaseEntity {

    public DataBean data;

    /**
     * ShopOrderDetailInfo reuses this DataBean as its expressInfo, so a change here alters that
     * reply too.
     */
    public static class DataBean implements Serializable {
        public List<ExpressInfoListBean> expressInfoList;

        public static class ExpressInfoListBean implements Serializable {
            public String ftime;
            public String context;
        }
    }
}
