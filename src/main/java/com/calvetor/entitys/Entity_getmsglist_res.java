/*
 * Response holding a list of TalkMsgInfo; the initializer block starts data as an empty list, not
 * null.
 */
package com.calvetor.entitys;

import com.calvetor.base.BaseEntity;

import java.util.ArrayList;

public class Entity_getmsglist_res extends BaseEntity {

    public ArrayList<TalkMsgInfo> data;

    {
        data = new ArrayList<>();
    }
}
