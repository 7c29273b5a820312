/*
 * Orders FriendInfo objects by ascending sortIndex through the raw Comparator interface. Arguments
 * of any other type fail the cast.
 */
package com.calvetor.utils;

import com.calvetor.entitys.FriendInfo;

import java.util.Comparator;

public class FriendSortComparator implements Comparator {
    @Override
    public int compare(Object arg0, Object arg1) {
        FriendInfo user0 = (FriendInfo) arg0;
        FriendInfo user1 = (FriendInfo) arg1;
        return compareSortIndex(user0,user1);
    }

    /**
     * Returns 1, 0 or -1. For example, sortIndex 3 against 5 gives -1, and equal indexes give 0.
     */
    public int compareSortIndex(FriendInfo user0,FriendInfo user1){
        int flag;
            if(user0.getSortIndex() > user1.getSortIndex()){
                flag = 1;
            }else if (user0.getSortIndex() == user1.getSortIndex()){
                flag =0;
            }else{
                flag = -1;
            }
        return  flag;
    }
}
