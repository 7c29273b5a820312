/*
 * Holds a list of flow entries. Each entry records an assignAmount for a userAddress, with type
 * codes for how it was presented and assigned.
 */
package com.calvetor.entitys.heromeeting;

import com.calvetor.base.BaseEntity;

import java.util.List;

/**
 * 获取购物赠送的大师总币记录信息(流水）
 */
public class OrderPresentTotalRecordListInfo extends BaseEntity {


    public List<DataBean> data;
    public Object mapData;

    public static class DataBean {

        public int id;
        public int newMapId;
        public String userAddress;
        /**
         * assignAmount is a String, so totals across entries need each value parsed first.
         */
        public String assignAmount;
        public long createAt;
        public long updateAt;
        public int presentType;//1 线上赠送   2 线下赠送
        public int assignType;//流水类型,1-新购赠送，2-拆赠价，3-入场兑换
        public Object presentSourceId;


    }
}
