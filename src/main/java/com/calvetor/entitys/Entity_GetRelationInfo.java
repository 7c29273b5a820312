/*
 * Response wrapping one FriendInfo as its data, the same shape as Entity_CreateGroup_res.
 */
package com.calvetor.entitys;

import com.calvetor.base.BaseEntity;

public class Entity_GetRelationInfo extends BaseEntity {

    public FriendInfo data;
}
