package com.calvetor.entitys;

import com.calvetor.base.BaseEntity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The reply to saving a boss's BTC settings: the accounts that now take BTC.
 */
public class BossDepositBtcInfo extends BaseEntity {
    public ArrayList<DataBean> data;

    public static class DataBean implements Serializable {
        public String id;
    }
}
