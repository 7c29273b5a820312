/*
 * Response whose Data object describes the current account: wallet address, int switches for
 * security features, credit, contact details and success counters. Data is a non-static inner
 * class, so each instance is tied to an enclosing Entity_Checkdizhi_res.
 */
package com.calvetor.entitys;

import com.calvetor.base.BaseEntity;

import java.util.HashMap;

public class Entity_Checkdizhi_res extends BaseEntity {

    public Data data;

    public class Data {
        /**
         * 钱包地址
         */
        public String address;

        /**
         * 是否开启谷歌令牌
         */
        public int openGoogleCode;

        /**
         * 是否开启交易密码
         */
        public int openTradePassword;

        /**
         * 二级密码类型
         */
        public String secondValidateType;

        /**
         * 邀请码
         */
        public String ref;

        /**
         * 信用
         */
        public long credit;

        /**
         * sendCurrencys maps String keys to String values and is declared as HashMap, so any
         * assigned map must be a HashMap rather than another Map type.
         */
        public HashMap<String, String> sendCurrencys;

        /**
         * 联系方式
         */
        public String mobile;

        /**
         * 邮箱
         */
        public String email;

        /**
         * 用户姓名
         */
        public String username;

        /**
         * 是否手机认证
         */
        public int openMobileCode;

        /**
         * 后台用户B2成交单量
         */
        public int bossSuccessCount;

        /**
         * 后台用户C2C成功单量
         */
        public int p2pSuccessCount;
    }
}
