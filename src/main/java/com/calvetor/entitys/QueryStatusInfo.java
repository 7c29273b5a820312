/*
 * Wraps a list of TalkMsgInfo chat messages as the data of a BaseEntity response.
 */
package com.calvetor.entitys;

import com.calvetor.base.BaseEntity;

import java.util.ArrayList;

public class QueryStatusInfo extends BaseEntity {
    public ArrayList<TalkMsgInfo> data;

}
