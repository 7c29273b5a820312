/*
 * Holds one transaction order in the non-static inner Data class, with order fields like a
 * record-list entry plus paging fields. Several field types differ from
 * LineTranscationRecordListInfo.ListData. For example, orderAmount is a String here and paitotal a
 * double, the reverse of that class, so values cannot be copied across without conversion.
 */
package com.calvetor.entitys.heromeeting;

import com.calvetor.base.BaseEntity;

/**
 * 交易记录详情
 */
public class TranscationRecordDetailInfo extends BaseEntity {

    public Data data;

    public class Data {
        /**
         * status : -1 待小秘书上传图片  0 待赠送 100 完成   -2 后台拒绝
         * orderToMineFlag : 1,线上交易已经给我赠送币, 2.线上交易正在赠送币 ，线上交易未完成无状态
         */

        public double cnyrate;
        public String saleUserAddress;
        public double usdrate;
        public double cnytotal;
        public String buyUserAddress;
        public long createAt;
        public String orderAmount;
        /**
         * id is an int here while ListData declares it as a long, so copying an id from a list
         * entry needs a narrowing cast.
         */
        public int id;//订单id
        public int orderType;
        public int payId;
        public int productId;//商品id
        public int status;
        public long updateAt;
        public double paitotal;
        public int orderToMineFlag;
        public String realname;
        public String phone;
        public double usdtotal;
        public double pairate;
        public String productProfitRate;
        public double productProfitAmount;
        public int presentFlag;
        public int messageId;
        public String code;
        public String currency;
        /**
         * presentCount is a double, and unlike the list entry there is no alreadyPresentCount
         * field, so the amount still to present cannot be worked out from this class alone.
         */
        public double presentCount;
        public int prePage;
        public boolean firstPage;
        public boolean lastPage;
        public int nextPage;

    }
}
