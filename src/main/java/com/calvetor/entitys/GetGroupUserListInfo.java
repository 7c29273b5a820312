/*
 * Response whose data is a list of FriendInfo entries.
 */
package com.calvetor.entitys;

import com.calvetor.base.BaseEntity;

import java.util.ArrayList;

public class GetGroupUserListInfo extends BaseEntity {

    public ArrayList<FriendInfo> data;
}
