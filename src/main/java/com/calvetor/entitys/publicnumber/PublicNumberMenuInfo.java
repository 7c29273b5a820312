/*
 * Carries one DataBean that groups a menu record, an account profile and a relationship record,
 * laid out for Gson. The SerializedName annotations bind two differently named Java fields to one
 * JSON key. The menu record has three flat name/code string pairs and three lists; OneBean,
 * TwoBean and ThreeBean have identical fields but are distinct types.
 */
package com.calvetor.entitys.publicnumber;

import com.google.gson.annotations.SerializedName;
import com.calvetor.base.BaseEntity;

import java.util.List;

public class PublicNumberMenuInfo extends BaseEntity{

    public DataBean data;


    public static class DataBean {

        public MenuRecordBean menuRecord;
        public OffAccountBean offAccount;
        public RelationshipBean relationship;

        public static class OffAccountBean {

            public String content;
            public long creatAt;
            public Object discoveryname;
            public String headimg;
            public long id;
            public String img;
            public String language;
            public String nickname;
            /**
             * Gson reads and writes this field under the JSON key status. Renaming the Java field
             * keeps that key, while editing the annotation changes which key is matched.
             */
            @SerializedName("status")
            public int statusX;
            public long updateAt;
            public int updatecontentcount;
            public Object updatecontentdate;
            public int updateheadimgcount;
            public Object updateheadimgdate;
            public int updatelanguagecount;
            public Object updatelanguagedate;
            public String userAddress;
            public String username;
        }

        public static class RelationshipBean {

            /**
             * Every field except id is Object, so each holds whatever value shape arrives, and
             * code must check the runtime type before casting.
             */
            public Object cansendmessage;
            public Object creatAt;
            public String id;
            public Object officialAccountAddress;
            public Object officialAccountId;
            /**
             * Also bound to the JSON key status, but typed Object here, while the account's
             * statusX is an int.
             */
            @SerializedName("status")
            public Object statusX;
            public Object updateAt;
            public Object userAddress;
        }

        public static class MenuRecordBean {

            public int active;
            public long creatAt;
            public long id;
            public String language;
            /**
             * The menu names and codes are kept as plain strings next to the one, two and three
             * lists, and nothing here keeps the strings and lists in step.
             */
            public String menuone;
            public String menuonecode;
            public String menuthree;
            public String menuthreecode;
            public String menutwo;
            public String menutwocode;
            public int type;
            public long updateAt;
            public String userAddress;
            public Object username;
            /**
             * The three element types have the same fields, but a List<OneBean> cannot be assigned
             * to a List<TwoBean> or a List<ThreeBean>, so shared handling must be written per type
             * or copy fields.
             */
            public List<OneBean> one;
            public List<ThreeBean> three;
            public List<TwoBean> two;

            /**
             * Has the same field set as TwoBean and OneBean, showtwotext and twocode included. A
             * change to one class does not carry over to the others.
             */
            public static class ThreeBean {

                public int active;
                public String code;
                public long creatAt;
                public long id;
                public String language;
                public String showtwotext;
                public int sort;
                public String twocode;
                public long updateAt;
                public String userAddress;
                public Object username;
            }

            public static class TwoBean {

                public int active;
                public String code;
                public long creatAt;
                public long id;
                public String language;
                public String showtwotext;
                public int sort;
                public String twocode;
                public long updateAt;
                public String userAddress;
                public Object username;
            }

            public static class OneBean {

                public int active;
                public String code;
                public long creatAt;
                public long id;
                public String language;
                public String showtwotext;
                public int sort;
                public String twocode;
                public long updateAt;
                public String userAddress;
                public Object username;
            }
        }
    }
}
