/*
 * Holds the start-up parameter reply as public fields filled from JSON. The currency and
 * payment-method lists share ListsBean, which holds a cn list and an en list of rows with
 * currency, name and showName. Phone codes use their own nested beans, whose rows carry code and
 * value instead.
 */
package com.calvetor.entitys;

import com.calvetor.base.BaseEntity;

import java.util.List;

/**
 * Start-up parameters, cached by UserCache: the currencies and payment methods in Chinese (cn) and
 * English (en), and the phone country codes.
 */
public class GlobalParamInfo extends BaseEntity {
    public DataBean data;

    public static class DataBean {
        /**
         * Shares ListsBean with cny_paymethod, so both hold the same row type in each language.
         */
        public ListsBean currency;
        public ListsBean cny_paymethod;
        public PhoneCodeBean phonecode;

        /**
         * Its CnBean and EnBean are separate classes from the top-level ones of the same names.
         */
        public static class PhoneCodeBean {
            public List<CnBean> cn;
            public List<EnBean> en;

            public static class CnBean {
                public String code;
                public String value;
            }

            public static class EnBean {
                public String code;
                public String value;
            }
        }
    }

    public static class ListsBean {
        public List<CnBean> cn;
        public List<EnBean> en;
    }

    public static class CnBean {
        public String currency;
        public String name;
        public String showName;
    }

    public static class EnBean {
        public String currency;
        public String name;
        public String showName;
    }
}
