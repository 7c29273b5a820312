/*
 * Holds a list of public account search results with profile fields and per-field update counters.
 */
package com.calvetor.entitys;

import com.calvetor.base.BaseEntity;

import java.util.List;

public class SearchPublicNumberInfo extends BaseEntity {

    public List<DataBean> data;

    public static class DataBean {

        public String nickname;
        public String userAddress;
        public String id;
        public String discoveryname;
        public String headimg;
        /**
         * Dates and counts here are Strings and three update dates are Object, so each must be
         * parsed or type-checked before use.
         */
        public String creatAt;
        public String language;
        public String username;
        public String updateAt;
        public Object img;
        public String content;
        public String status;
        public Object updateheadimgdate;
        public Object updatelanguagedate;
        public String updatelanguagecount;
        public String updatecontentcount;
        public Object updatecontentdate;
        public String updateheadimgcount;
    }
}
