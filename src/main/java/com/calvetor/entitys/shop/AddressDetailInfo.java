/*
 * The reply for one delivery address, with the same fields as a row of the address list; the row
 * is Serializable so it can be handed on whole.
 */
package com.calvetor.entitys.shop;

import com.calvetor.base.BaseEntity;

import java.io.Serializable;

/**
 * 收货地址详情
 */
public class AddressDetailInfo extends BaseEntity {

    public DataBean data;

    public static class DataBean implements Serializable {
        public String id;
        public String realName;
        public String phoneCode;
        public String phone;
        public String postCode;
        public String country;
        public String district;
        public String realAddress;
        /**
         * Same flag as AddressManageInfo.DataBean.defaultFlag.
         */
        public int defaultFlag;
    }
}
