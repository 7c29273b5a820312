package com.calvetor.entitys.heromeeting;

import com.calvetor.base.BaseEntity;

import java.util.List;

/**
 * 奖励赠送规则
 */
public class RewardRuleInfo extends BaseEntity{

    /**
     * data : {"canNumber":20,"morePai":10,"giftInfJson":[{"s1":"繁体中文","s2":"简体中文","s3":"英文"}],"topPai":5}
     * mapData : null
     */

    public DataBean data;
    /**
     * mapData is a String; the sample shows it as null.
     */
    public String mapData;

    public static class DataBean {
        /**
         * canNumber : 20
         * morePai : 10
         * giftInfJson : [{"s1":"繁体中文","s2":"简体中文","s3":"英文"}]
         * topPai : 5
         */

        public int canNumber;//可免费兑换的套数上限
        /**
         * Sample values are canNumber 20, morePai 10 and topPai 5; as ints they cannot hold
         * fractions.
         */
        public int morePai;//多个PAI以上可跨品赠送全品系PAIl米
        public int topPai;//上限PAI
        public List<GiftInfJsonBean> giftInfJson;//洗梵子规则

        public static class GiftInfJsonBean {
            /**
             * s1 : 繁体中文
             * s2 : 简体中文
             * s3 : 英文
             */

            public String s1;
            /**
             * Per the sample, s1 to s3 hold traditional Chinese, simplified Chinese and English
             * text, in that order.
             */
            public String s2;
            public String s3;
        }
    }
}
