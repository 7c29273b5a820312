package com.calvetor.entitys;

import com.calvetor.base.BaseEntity;

import java.util.List;

/**
 * A boss's BTC settings: the bank accounts it may pay to and whether BTC deposits and withdrawals
 * are on, at which rate.
 */
public class BTCInfo extends BaseEntity {
    public DataBean data;

    public static class DataBean {
        public List<BankAccountBean> bankAccount;
        public BossInfoBean bossInfo;

        public static class BankAccountBean {
            public String accountNumber;
        }

        public static class BossInfoBean {
            public int supportBTC;
            public int supportDrwaBTC;
            public double btcRate;
        }
    }
}
