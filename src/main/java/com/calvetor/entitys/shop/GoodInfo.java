package com.calvetor.entitys.shop;

import java.io.Serializable;

/**
 * 商品信息. Rows of a merchant's goods list; the cart keeps them, with num, as JSON per merchant.
 */
public class GoodInfo implements Serializable {

    public Long id;
    public Long merchantId;
    public String productName;
    /**
     * Decimal text, for example "12.50"; the cart totals read it with BigDecimal.
     */
    public String productPrice;
    /**
     * Percent text, for example "5".
     */
    public String productProfitRate;
    /**
     * Comma-separated image paths.
     */
    public String imageList;
    public String productContent;
    /**
     * How many are in the cart.
     */
    public int num;

    /**
     * The line of an order that asks for num of this product.
     */
    public GoodRequestInfo getGoodRequestInfo(String remark) {
        GoodRequestInfo info = new GoodRequestInfo();
        info.productId = id;
        info.num = num;
        info.remark = remark;
        return info;
    }
}
