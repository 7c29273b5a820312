/*
 * Carries one page of candidate entries. DataBean holds paging fields and list, and each ListBean
 * holds identity and contact details, supported methods and currencies, rates, counters and sums.
 * Values are only stored: no filtering, sorting or paging happens in these classes.
 */
package com.calvetor.entitys.sharetransaction;

import com.calvetor.base.BaseEntity;

import java.util.List;

public class ChooseShareTradingInfo extends BaseEntity {
    public Object mapData;
    public DataBean data;

    public static class DataBean {
        public boolean firstPage;
        public int firstResult;
        public boolean lastPage;
        public int nextPage;
        public int pageIndex;
        public int pageSize;
        public int prePage;
        public int totalCount;
        public int totalPage;
        public List<ListBean> list;

        public static class ListBean {
            public long createAt;
            public long updateAt;
            public int id;
            public String realname;
            public String referenceAddress;
            public String phoneNumber;
            public String phoneCode;
            public String idType;
            public String idNumber;
            public String radarAddress;
            public String nickname;
            /**
             * email, regImgList, bankAccountList, bossCurrencyList and the four deposit and draw
             * counters are Object. Their shape is fixed only at runtime and must be checked before
             * casting.
             */
            public Object email;
            public String imNumber;
            public String contactWay;
            public String contactAddress;
            public Object regImgList;
            public Object bankAccountList;
            public String supportPayMethod;
            /**
             * supportDeposit and supportDraw are ints here, but QueryBossDetailInfo declares
             * supportDeposit as a String.
             */
            public int supportDeposit;
            public int supportDraw;
            public String supportAccount;
            public String supportCurrency;
            public Object bossCurrencyList;
            /**
             * credit, score, orderCount, successCount and the two sums are Strings, while
             * drawRate, depositRate and payAmount are doubles, so arithmetic across them needs
             * parsing first.
             */
            public String credit;
            public String creditLevel;
            public String auditAt;
            public int status;
            public int onlineState;
            public String username;
            public double drawRate;
            public double depositRate;
            public String score;
            public Object depositOrderCount;
            public Object depositSuccessCount;
            public Object drawOrderCount;
            public Object drawSuccessCount;
            public String orderCount;
            public String successCount;
            public String sumDepositAmount;
            public String sumDrawAmount;
            public double payAmount;
            public String payBand;
            public String payCurrency;
        }
    }
}
