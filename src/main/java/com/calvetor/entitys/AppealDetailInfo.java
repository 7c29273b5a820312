/*
 * Parsed reply for one appeal: the BaseEntity status fields plus data, which holds the order
 * amount and currency, both parties' names and addresses, help texts, two int flags and stepList.
 * Each step has its message, colour text, status and images.
 */
package com.calvetor.entitys;

import com.calvetor.base.BaseEntity;

import java.util.List;

/**
 * One appeal with the order it is about and its steps so far.
 */
public class AppealDetailInfo extends BaseEntity {
    public DataBean data;

    public static class DataBean {
        public String id;
        /** 1 deposit, 2 withdrawal */
        public int aType;
        /**
         * Text form of the request type, kept alongside the numeric aType.
         */
        public String reqType;
        public long createAt;
        public double orderTotal;
        public String orderCurreny;
        public String reqAddress;
        public String reqUsername;
        public String desAddress;
        public String desUsername;
        public String tipMsg;
        public String helpTip;
        public int isCancel;
        public int isSubmit;
        public List<StepListBean> stepList;

        public static class StepListBean {
            public String msg;
            public String colorMsg;
            /** 1 finished, 2 current */
            public int status;
            /**
             * URLs of the pictures attached to this step; the list may be empty or absent when a
             * step has no pictures.
             */
            public List<String> imgList;
        }
    }
}
