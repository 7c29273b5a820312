/*
 * Holds friend search results, each pairing a User's address and nickname with the Relationship
 * record between two addresses.
 */
package com.calvetor.entitys;

import com.calvetor.base.BaseEntity;

import java.util.ArrayList;

public class SearchFriendInfo extends BaseEntity {
    public ArrayList<Data> data;

    /**
     * Data, User and Relationship are non-static inner classes, so each instance needs an
     * enclosing SearchFriendInfo.
     */
    public class Data {
        public User user;
        public Relationship relationship;
    }

    public class User {
        public  String address;
        public  String nickname;
    }

    public class Relationship{
        public long id;
        public long sessionId;
        public int shipType;
        public  String address;
        public String otherAddress;
        public int state;
        public long createAt;
        public long updateAt;
    }
}
