package com.calvetor.entitys.shop;

import com.calvetor.base.BaseEntity;

import java.util.List;

/**
 * One page of a merchant's goods in one category.
 */
public class UserGetProductRecordListInfo extends BaseEntity {

    public List<GoodInfo> data;
}
