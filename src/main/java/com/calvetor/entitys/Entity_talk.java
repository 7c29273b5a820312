/*
 * Response whose data is one Entity_talk_msg message.
 */
package com.calvetor.entitys;

import com.calvetor.base.BaseEntity;

public class Entity_talk extends BaseEntity {

    public Entity_talk_msg data;
}
