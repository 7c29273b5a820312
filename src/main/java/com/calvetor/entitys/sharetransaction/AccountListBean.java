/*
 * Pairs a currency string with a list of account entries of type AddAccountInfo.DataBean.
 */
package com.calvetor.entitys.sharetransaction;

import com.calvetor.base.BaseEntity;
import com.calvetor.entitys.AddAccountInfo;

import java.io.Serializable;
import java.util.ArrayList;

public class AccountListBean extends BaseEntity implements Serializable {
    public String currency;
    /**
     * Starts as an empty list, so code that builds one by hand can add accounts without a null
     * check.
     */
    public ArrayList<AddAccountInfo.DataBean> accounts = new ArrayList<>();
}
