/*
 * Holds one page of transaction records. Data carries the paging counters and the list, and each
 * ListData is one order with buyer, seller, rates, totals in several currencies and present
 * counters. Data and ListData are non-static inner classes, so creating either one needs an
 * enclosing LineTranscationRecordListInfo. Serializing either one also serializes that enclosing
 * object.
 */
package com.calvetor.entitys.heromeeting;

import com.calvetor.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 线下/线上交易记录列表
 */
public class LineTranscationRecordListInfo extends BaseEntity implements Serializable {

    public Data data;


    public class Data implements Serializable {

        /**
         * Nothing in this class computes totalPage, nextPage or prePage from totalCount and
         * pageSize; they are stored as given.
         */
        public int totalCount;
        public int pageSize;
        public int totalPage;
        public int firstResult;
        public boolean firstPage;
        public boolean lastPage;
        public int nextPage;
        public int prePage;
        public List<ListData> list;

    }

    public class ListData implements Serializable {


        /**
         * orderToMineFlag : 1,线上交易已经给我赠送币, 2.线上交易正在赠送币 ，线上交易未完成无状态
         * orderType : 1线，2线下
         * status : -1 待小秘书上传图片  0 待赠送 100 完成   -2 后台拒绝
         * code : 订单号
         * isDoFlag：大师订单赠送状态  0-未赠送，1-已赠送
         */
        public int isDoFlag;
        public String buyUserAddress;
        public String buyUsername;
        public double cnyrate;
        public double cnytotal;
        public long createAt;
        public long id;
        public double orderAmount;
        public int orderToMineFlag;
        public int orderType;
        public double pairate;
        /**
         * paitotal is a String while the other totals are doubles, so it must be parsed before it
         * can be combined with them.
         */
        public String paitotal;
        public long payDate;
        public int payId;
        public double productProfitAmount;
        public String productProfitRate;
        public String realname;
        public long receiptLastDate;
        public long receiptLastTime;
        public String remark;
        public String saleUserAddress;
        public String saleUsername;
        public int status;
        public long updateAt;
        public double usdrate;
        public double usdtotal;
        public int messageId;
        public String imageList;
        public String phone;
        public String code;
        public String receiptAddress;
        public String currency;
        public double courierFee;//邮费
        public String phonecall;//联系方式
        public String merchantName;//商家名称
        public String orderBackUrl;//证券跳转URL
        /**
         * presentCount is a double and alreadyPresentCount an int, so their difference is a
         * double; for example, 10.0 minus 4 gives 6.0.
         */
        public double presentCount;//文化赠送总数
        public int alreadyPresentCount;//已赠送文化米总数
        public int presentFlag;//文化赠送标识,0-未赠送完，1-以赠送完
        public int productId;
        public String productName;
        /**
         * Each record also carries paging flags that repeat those held in Data.
         */
        public boolean firstPage;
        public boolean lastPage;
        public int nextPage;
        public int prePage;
    }
}
