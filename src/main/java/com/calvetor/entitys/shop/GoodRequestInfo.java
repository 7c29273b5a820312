package com.calvetor.entitys.shop;

/**
 * One line of orderProductJson when an online order is created.
 */
public class GoodRequestInfo {

    public Long productId;
    public int num;
    public String remark;
}
