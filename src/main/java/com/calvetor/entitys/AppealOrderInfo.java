package com.calvetor.entitys;

import com.calvetor.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

/**
 * A page of the user's appeals, open or finished.
 */
public class AppealOrderInfo extends BaseEntity {
    public DataBean data;

    public static class DataBean {
        public List<ListBean> list;

        public static class ListBean implements Serializable {
            public String id;
            public String orderId;
            /** 1 deposit, 2 withdrawal */
            public int aType;
            public long createAt;
            public double orderTotal;
            public String orderCurreny;
            public String reqAddress;
            public String reqUsername;
            public String desUsername;
            /** empty while open, else ReqSuccess or DesSuccess */
            public String result;
        }
    }
}
