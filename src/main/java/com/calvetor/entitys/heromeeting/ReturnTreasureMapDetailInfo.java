/*
 * Holds a list of per-order entries, each linking an orderId and the ordering user to a present
 * count, a profit amount and a status code.
 */
package com.calvetor.entitys.heromeeting;

import com.calvetor.base.BaseEntity;

import java.util.List;

/**
 *返还与购买寻宝图详情
 */
public class ReturnTreasureMapDetailInfo extends BaseEntity{

    public List<ListData> data;

    public class ListData {
        public int id;
        public int sumPresentCount;
        /**
         * profitAmount and orderAmount are Strings here, so they must be parsed before any
         * arithmetic.
         */
        public String profitAmount;
        public long orderId;
        public String orderUserAddress;
        public String orderAmount;
        public long mapPresentAt;
        public int status;//1已发放2未发放3冻结4汇入5转入

        public String presentNo;//返还

    }
}
