/*
 * Serializable response whose Data holds shipList, a list of ShipListBean entries. ShipListBean
 * sits beside Data rather than inside it, and each entry records session and message ids,
 * addresses, state and a nickname.
 */
package com.calvetor.entitys;

import com.calvetor.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class MineComfirmInfo extends BaseEntity implements Serializable {

    public Data data;

    public static class Data implements Serializable {

        public List<ShipListBean> shipList;

    }

    public static class ShipListBean implements Serializable {

        public int sessionId;
        public int newMessageId;
        public long createAt;
        public int shipType;
        public long updateAt;
        public String otherAddress;
        public String address;
        public int state;
        public int id;
        public int lastReadMessageId;
        public String nickName;
    }
}
