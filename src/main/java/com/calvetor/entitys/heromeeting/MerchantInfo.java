/*
 * Holds one merchant's profile in MerchantInfoBean, wrapped in DataBean together with a mineTotal
 * figure, plus an untyped mapData. All three classes implement Serializable. Serializing a
 * response therefore also requires whatever value mapData holds to be serializable.
 */
package com.calvetor.entitys.heromeeting;

import com.calvetor.base.BaseEntity;

import java.io.Serializable;

/**
 * 商户信息
 */
public class MerchantInfo extends BaseEntity implements Serializable {

    public DataBean data;
    public Object mapData;

    public static class DataBean implements Serializable {

        public MerchantInfoBean merchantInfo;
        public double mineTotal;

        public static class MerchantInfoBean implements Serializable {

            /**
             * defaultProfitRate is a double here but a String in MerchantListInfo.ListData, so
             * moving it between the two needs parsing or formatting.
             */
            public double defaultProfitRate;
            public String detailedAddress;
            public String businessLicenseImg;
            public String idCardNegativeImg;
            public String mobile;
            public String latitude;
            /**
             * merImgList is a single String rather than a list; any splitting into several items
             * is left to the caller.
             */
            public String merImgList;
            public String merType;
            public long id;
            public String merchantName;
            public int applyType;
            public String merchantAddress;
            public String licenseNumber;
            public String merDesc;
            public String legalName;
            public long updateAt;
            public String shopUrl;
            public int merchatFlag;
            public String legalCardNumber;
            public String sourceUserAddress;
            public String idCardPositiveImg;
            public double dayTradeAmt;
            public String longitude;
            public long dayTradeCount;
            public int status;
            public String arFileUrl;
            public String arLogoImg;
            public String auditDesc;
            public long createAt;
        }
    }
}
