/*
 * Response whose DataBean carries an image URL, int counters, a long linkStartDate and a rankList.
 * Each RankListBean entry is nested inside DataBean and holds its own sumCount, user name and
 * address.
 */
package com.calvetor.entitys;

import com.calvetor.base.BaseEntity;

import java.util.List;

public class ChainPaiInfo extends BaseEntity {

    public DataBean data;

    public static class DataBean {

        public String imageUrl;
        public int sumCount;
        public long linkStartDate;
        public int lastGiveTimes;
        public int lastMinutes;
        public List<RankListBean> rankList;

        public static class RankListBean {

            public long updateAt;
            /**
             * The fields typed Object accept whatever value is assigned, so readers must check the
             * type and cast before use.
             */
            public Object payStatus;
            public Object redEnvelopeId;
            public Object presentType;
            public Object presentAmount;
            public int id;
            public long createAt;
            public String userName;
            public String userAddress;
            public int sumCount;
        }
    }

}
