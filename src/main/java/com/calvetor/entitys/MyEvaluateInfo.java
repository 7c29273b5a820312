/*
 * Response listing DataBean order records with buyer and seller addresses, delivery details, pay
 * and back-pay ids and dates, and profit and present counters.
 */
package com.calvetor.entitys;

import com.calvetor.base.BaseEntity;

import java.util.List;

public class MyEvaluateInfo extends BaseEntity {

    public List<DataBean> data;

    public static class DataBean {
        public String paitotal;
        public String courierFee;
        public String saleUserAddress;
        public String buyUserAddress;
        public String realname;
        public String phone;
        public String receiptAddress;
        public String postCode;
        public String payId;
        public int orderType;
        public String isDoFlag;
        public long id;
        public String expressId;
        public String expressNumber;
        public int status;
        public String discountCourierFee;
        public long payDate;
        /**
         * Amounts, rates and counts such as orderAmount, courierFee and presentCount are Strings,
         * while id, payDate, backPayDate, createAt and updateAt are long, and orderType and status
         * are int.
         */
        public String orderAmount;
        public long backPayDate;
        public long createAt;
        public long updateAt;
        public String productProfitAmount;
        public String productProfitRate;
        public String backPayId;
        public String presentFlag;
        public String presentCount;
        public String alreadyPresentCount;
        public String currency;
        public String orderToMineFlag;
    }
}
