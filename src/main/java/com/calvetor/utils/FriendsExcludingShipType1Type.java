/*
 * Gson type token for decoding the friend list as ArrayList<FriendInfo>.
 */
package com.calvetor.utils;

import com.google.gson.reflect.TypeToken;
import com.calvetor.entitys.FriendInfo;

import java.util.ArrayList;

    class FriendsExcludingShipType1Type extends TypeToken<ArrayList<FriendInfo>> {
    }
