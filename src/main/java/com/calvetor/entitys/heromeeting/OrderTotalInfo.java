/*
 * Holds one user's purchase totals, split into total, assigned and unassigned amounts, in a
 * non-static inner Data class. Nothing here checks that the assigned and unassigned amounts add up
 * to the total.
 */
package com.calvetor.entitys.heromeeting;

import com.calvetor.base.BaseEntity;

/**
 *商品购买比例
 */
public class OrderTotalInfo extends BaseEntity {

    public Data data;

    public class Data{

        public long id;
        public String userAddress;
        public String username;
        public double presentOrderTotalAmount;//购物待分明细
        public double presentOrderAssignAmount;//购物已分明细
        public double presentOrderNoAssignAmount;//购物未分明细
        public long createAt;
        public long updateAt;

    }
}
