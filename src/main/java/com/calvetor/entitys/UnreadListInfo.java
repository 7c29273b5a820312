/*
 * Holds the friend relationship list together with one page of unread messages and its paging
 * counters.
 */
package com.calvetor.entitys;

import com.calvetor.base.BaseEntity;

import java.util.ArrayList;

public class UnreadListInfo extends BaseEntity {


    public Data data;

    /**
     * Data and UnReadMsg are non-static inner classes, each tied to an enclosing UnreadListInfo.
     */
    public class Data {
        public ArrayList<FriendInfo> shipList;
        public UnReadMsg unReadMsg;
    }

    public class UnReadMsg {
        public int pageNo;
        public int pageSize;
        public int totalPage;
        public int totalRecord;
        public ArrayList<TalkMsgInfo> data;
    }
}
