/*
 * Holds the relationship record returned after a nickname change, with its own state and success
 * flags.
 */
package com.calvetor.entitys;

import com.calvetor.base.BaseEntity;

public class SetNickNameInfo extends BaseEntity {

    public String state;
    public boolean success;
    public DataBean data;

    public static class DataBean {

        public long id;
        public long sessionId;
        public int shipType;
        public String address;
        public String nickName;
        public String otherAddress;
        public int state;
        public long createAt;
        public long updateAt;
        /**
         * newMessageId and lastReadMessageId are separate longs, and nothing here compares them.
         */
        public long newMessageId;
        public long lastReadMessageId;
    }
}
