/*
 * The reply listing a merchant's goods categories, each an id with its display name catName.
 */
package com.calvetor.entitys.shop;

import com.calvetor.base.BaseEntity;

import java.util.List;

/**
 * 商家商品分类
 */
public class GetMerchantProductCatListInfo extends BaseEntity {

    public List<GoodsTypeBean> data;

    public static class GoodsTypeBean {
        public String id;
        public String catName;
    }
}
