/*
 * Gson type token for decoding the stored friend list as ArrayList<FriendInfo>.
 */
package com.calvetor.utils;

import com.google.gson.reflect.TypeToken;
import com.calvetor.entitys.FriendInfo;

import java.util.ArrayList;

    class FriendListType extends TypeToken<ArrayList<FriendInfo>> {
    }
