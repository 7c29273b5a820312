/*
 * The reply listing the user's delivery addresses: data holds one Serializable row per address,
 * and defaultFlag marks the default one.
 */
package com.calvetor.entitys.shop;

import com.calvetor.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 收货地址列表
 */
public class AddressManageInfo extends BaseEntity {

    /**
     * Kept as the backend sent it; nothing here sorts the rows or checks that only one row is the
     * default.
     */
    public List<DataBean> data;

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
         * 2 is the default address, 1 any other.
         */
        public int defaultFlag;
    }
}
