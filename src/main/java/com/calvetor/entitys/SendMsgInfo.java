/*
 * Wraps one sent TalkMsgInfo as the data of a BaseEntity response.
 */
package com.calvetor.entitys;

import com.calvetor.base.BaseEntity;

public class SendMsgInfo extends BaseEntity {
    public TalkMsgInfo data;
}
