/*
 * Holds the account record returned for a registration, with credentials, referral, contact and
 * level fields and no logic.
 */
package com.calvetor.entitys;

import com.calvetor.base.BaseEntity;

public class RegisterInfo extends BaseEntity {

    public DataBean data;

    public static class DataBean {

        public int status;
        public int activeState;
        public long updateAt;
        public String ref;
        public String address;
        public String seed;
        public String loginPassword;
        public long createAt;
        public int id;
        public String mobile;
        public String username;
        /**
         * openMobileCode and openTradePassword are ints, not booleans, so compare them with
         * explicit values.
         */
        public int openMobileCode;
        public int openTradePassword;
        public String phoheCode;
        public String salt;

        public int userLevel;//用户等级（-1/无，0/普通用户，1/VIP，货币商等），
        public boolean iOS;//是否是苹果端注册
    }
}
