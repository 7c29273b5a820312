/*
 * Holds a shop order's detail reply. Its data carries the order record, the list of ordered goods
 * and the tracking steps. The tracking part reuses LogisticsDetailsInfo.DataBean, so both replies
 * parse steps the same way. Money fields are doubles as sent.
 */
package com.calvetor.entitys.shop;

import com.calvetor.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 商城订单详情, online or offline: the order record, its goods and the parcel's steps.
 */
public class ShopOrderDetailInfo extends BaseEntity {

    public DataBean data;

    public static class DataBean {
        public OrderRecordBean orderRecord;
        public List<OrderDetailsBean> orderDetails;
        public LogisticsDetailsInfo.DataBean expressInfo;

        /**
         * Only this record is Serializable; the goods rows and the outer beans are not.
         */
        public static class OrderRecordBean implements Serializable {
            public long id;
            /**
             * 1 待支付, 2 已支付, 3 已取消, 4 配送中, 5 已完成, 8 待收货, 9 待发货, 10 已删除, 11 已拒绝.
             */
            public int status;
            public String payId;
            public String currency;
            public double orderAmount;
            public double paitotal;
            public double courierFee;
            /**
             * A double here, while GoodInfo carries the profit rate as text.
             */
            public double productProfitRate;
            public double productProfitAmount;
            public String merchantName;
            public String merchantLogo;
            public String realname;
            public String phone;
            public String postCode;
            public String receiptAddress;
            public String expressName;
            public String expressNumber;
        }

        public static class OrderDetailsBean {
            public String productName;
            public String imageList;
            public double price;
            public int num;
        }
    }
}
