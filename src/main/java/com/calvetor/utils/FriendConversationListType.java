/*
 * Gson type token for decoding the stored conversation list as ArrayList<FriendInfo>.
 */
package com.calvetor.utils;

import com.google.gson.reflect.TypeToken;
import com.calvetor.entitys.FriendInfo;

import java.util.ArrayList;

    class FriendConversationListType extends TypeToken<ArrayList<FriendInfo>> {
    }
