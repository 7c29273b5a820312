/*
 * Holds a list of order records with many of the fields of LineTranscationRecordListInfo.ListData,
 * but without the paging fields. ListData is a non-static inner class that implements
 * Serializable, so serializing an entry also serializes the enclosing response.
 */
package com.calvetor.entitys.heromeeting;

import com.calvetor.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 返还寻宝图信息
 */
public class ReturnTreasureMapListInfo extends BaseEntity implements Serializable {

    public List<ListData> data;

    public class ListData implements Serializable {

        /**
         * orderToMineFlag : 1,线上交易已经给我赠送币, 2.线上交易正在赠送币 ，线上交易未完成无状态
         * orderAmount : 买的订单
         * orderType : 1线，2线下
         * presentCount : 赠送的总数量
         * presentFlag : 文化赠送标识,0-未赠送完，1-以赠送完
         * status : -2 拒绝  -1 新创建   0 已付款  99 完成
         * remark : 附言
         */

        public String cnyrate;
        /**
         * Rates and totals here, such as cnyrate, usdtotal, paitotal and orderAmount, are all
         * Strings. Arithmetic on them needs parsing first, while the list-record class holds most
         * of these as doubles.
         */
        public String productProfitAmount;
        public String saleUserAddress;
        public String usdrate;
        public String code;
        public String buyUsername;
        public String cnytotal;
        public String usdtotal;
        public int orderToMineFlag;
        public long createAt;
        public int messageId;
        public String orderBackUrl;
        public String pairate;
        public long updateAt;
        public String buyUserAddress;
        public String productProfitRate;
        public String paitotal;
        public String orderAmount;
        public int orderType;
        public int id;
        public int payId;
        public String phone;
        public int productId;
        /**
         * presentCount and alreadyPresentCount are both ints here, so the remaining count is an
         * integer difference; for example, 10 minus 4 leaves 6.
         */
        public int presentCount;
        public int presentFlag;
        public String realname;
        public String saleUsername;
        public int status;
        public String remark;
        public int alreadyPresentCount;
        public String currency;
        public String productName;

    }
}
