package com.calvetor.entitys;

import com.calvetor.base.BaseEntity;

/**
 * The login reply, cached by UserCache: the token for a later token login and the account.
 */
public class UserInfo extends BaseEntity {
    public DataBean data;

    public static class DataBean {
        public String appLoginToken;
        public UserBean user;
    }

    public static class UserBean {
        public long id;
        public String username;
        public String nickname;
        public String address;
        public String mobile;
        public String phoheCode;
        public String email;
        public int openGoogleCode;
    }
}
