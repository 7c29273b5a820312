/*
 * Holds a list of seller profiles inside DataBean. Each SellerListBean has a subset of the fields
 * of MerchantInfo's bean, without the shop URL, license, identity-card, audit and daily-trade
 * fields. None of these classes implement Serializable.
 */
package com.calvetor.entitys.heromeeting;

import com.calvetor.base.BaseEntity;

import java.util.List;

public class NearMerchantInfo extends BaseEntity{

    public DataBean data;

    public static class DataBean {
        /**
         * sellerList stays null if it is never set, so check for null before iterating it.
         */
        public List<SellerListBean> sellerList;

        public static class SellerListBean {

            public String merchantName;
            public long updateAt;
            public int applyType;
            public String detailedAddress;
            public String sourceUserAddress;
            public String merImgList;
            public double defaultProfitRate;
            public String latitude;
            public String longitude;
            public String merDesc;
            public String arFileUrl;
            public String merchantAddress;
            public String merType;
            public String mobile;
            public int status;
            public long createAt;
            public long id;
            public String arLogoImg;
        }
    }
}
