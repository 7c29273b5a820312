/*
 * Response with a single DataBean describing one account profile: identity and contact Strings,
 * deposit and draw counters and rates, credit, score and status values, plus several fields left
 * as Object.
 */
package com.calvetor.entitys;

import com.calvetor.base.BaseEntity;

public class ContactInformation extends BaseEntity {

    public DataBean data;

    public static class DataBean {

        public Object auditAt;
        public String contactWay;
        public String supportAccount;
        public Object exchangeAmount;
        public String phoneNumber;
        public Object bankAccountList;
        public long createAt;
        public String nickname;
        public int onlineState;
        /**
         * sumDepositAmount and sumDrawAmount are int, while depositRate and drawRate are double
         * and credit is long, so sums read from this bean carry no fractional part.
         */
        public int sumDepositAmount;
        public long credit;
        public double drawRate;
        public Object depositSuccessCount;
        public int id;
        public int successCount;
        public Object bossCurrencyList;
        public double depositRate;
        public String radarAddress;
        public int sumDrawAmount;
        public Object imNumber;
        public Object regImgList;
        public int score;
        public int orderCount;
        public Object drawOrderCount;
        public int supportDraw;
        public int status;
        public Object depositOrderCount;
        public String supportCurrency;
        public String referenceAddress;
        public String email;
        public String realname;
        public String username;
        /**
         * Object fields such as idNumber and idType keep whatever value is assigned and need a
         * type check before use.
         */
        public Object idNumber;
        public long updateAt;
        public Object idType;
        public Object drawSuccessCount;
        public int supportDeposit;
        public String supportPayMethod;
        public String phoneCode;
    }
}
