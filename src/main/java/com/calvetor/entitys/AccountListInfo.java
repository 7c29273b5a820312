package com.calvetor.entitys;

import com.calvetor.base.BaseEntity;

import java.util.List;

/**
 * The user's accounts, filtered by currency, country or type.
 */
public class AccountListInfo extends BaseEntity {
    public DataBean data;

    public static class DataBean {
        public List<AddAccountInfo.DataBean> list;
    }
}
