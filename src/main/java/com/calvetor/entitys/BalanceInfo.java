package com.calvetor.entitys;

import com.calvetor.base.BaseEntity;

/**
 * The wallet reply, cached by UserCache: balances, the latest trade prices and the user's
 * settings (contact ways as JSON, boss state, which verifications are on).
 */
public class BalanceInfo extends BaseEntity {
    public DataBean data;

    public static class DataBean {
        public AccountBean account;
        public UserBean user;
        public TradeVolumeBean tradeVolume;
        public int ipArea;
    }

    public static class AccountBean {
        public double piBalance;
        public double usdBalance;
    }

    public static class UserBean {
        public int id;
        public String nickname;
        public String contactWay;
        public int isboss;
        public int openGoogleCode;
        public int openMobileCode;
    }

    public static class TradeVolumeBean {
        public double closePrice;
        public double highPrice;
        public double lowPrice;
    }
}
