/*
 * Holds a profit sum and a list of profit entries, each with its period dates, amount and owner as
 * Strings.
 */
package com.calvetor.entitys;

import com.calvetor.base.BaseEntity;

import java.util.List;

public class QueryMyWorldMapProfitListInfo extends BaseEntity{

    public DataBean data;

    public static class DataBean {

        /**
         * An int, so it cannot hold a fractional part, while each entry's profittotal is a String.
         */
        public int sumProfitTotal;
        public List<ProfitListBean> profitList;

        public static class ProfitListBean {

            public String profittotal;
            public String endDate;
            public String useraddress;
            public long id;
            public String startDate;
            public String worldmapid;
            public String username;
            public long createat;
        }
    }
}
