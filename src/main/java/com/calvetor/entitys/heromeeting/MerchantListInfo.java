/*
 * Holds a page of merchants in three non-static inner classes. Data wraps pageData, which holds
 * the paging counters and the ListData entries. Because they are inner classes, creating one needs
 * an enclosing instance, and serializing one also serializes that enclosing object.
 */
package com.calvetor.entitys.heromeeting;

import com.calvetor.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 附近商户列表
 */
public class MerchantListInfo extends BaseEntity implements Serializable {

    public Data data;


    public class Data implements Serializable {
        public pageData pageData;
    }

    public class pageData implements Serializable{
        public int totalCount;
        public int pageSize;
        public int totalPage;
        public int firstResult;
        public int pageIndex;
        public List<ListData> list;

    }

    public class ListData implements Serializable {
        public String merchantAddress;
        public String detailedAddress;
        public int applyType;
        public String longitude;
        public String latitude;
        public long id;
        public String merchantName;
        public String arFileUrl;
        public String merImgList;
        public String defaultProfitRate;
        public String arLogoImg;
        public long updateAt;
        public int status;
        public String sourceUserAddress;
        public String merDesc;
        public String shopUrl;
        public long createAt;
        public String merType;
        public String mobile;
        public String courierFee;
        /**
         * freeMailFlag is a boxed Integer, so it stays null when unset, and unboxing it then
         * throws a NullPointerException. isAuth is a plain int and defaults to 0 instead.
         */
        public Integer freeMailFlag;
        public int isAuth;

        public int getIsAuth() {
            return isAuth;
        }
    }
}
