/*
 * Response whose data is a single FriendInfo entry.
 */
package com.calvetor.entitys;

import com.calvetor.base.BaseEntity;

public class Entity_CreateGroup_res extends BaseEntity {
    public FriendInfo data;
}
