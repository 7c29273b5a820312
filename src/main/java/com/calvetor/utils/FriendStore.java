/*
 * Keeps each user's friend list and conversation list as Gson JSON in the SharedPreferences files
 * "friendList" and "friendConversationList", keyed by UserCache.getUserName(). Every read decodes
 * and sorts a fresh copy, and every write replaces the whole entry using commit. updateFriendList
 * merges incoming friends by id and wipes those in state 104 from the message database and from
 * both lists. It also records the latest such deletion time and passes the merged friends on to
 * refresh the conversation nicknames. updateFriendConversation copies one friend into the
 * conversation list the same way.
 */
package com.calvetor.utils;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.calvetor.PWalletApplication;
import com.calvetor.R;
import com.calvetor.activity.friend.addfriend.AddFriendActivity;
import com.calvetor.activity.friend.talk.TalkActivity;
import com.calvetor.database.WalletDatabase;
import com.calvetor.entitys.FriendInfo;

import java.util.ArrayList;
import java.util.Collections;

/*
* 好友存储
*
* */
public class FriendStore {
    Context context;

    public FriendStore(Context context) {
        this.context = context;
    }

    /**
     * An empty or null address shows noFriendInfo. An address not in the friend list shows
     * addInoFriends and opens AddFriendActivity with that address. A known friend opens
     * TalkActivity with its sessionId and the orderId.
     */
    public void openChat(String orderAddress, String  orderId) {
        if (TextUtils.isEmpty(orderAddress)) {
            ToastUtils.showToast(R.string.noFriendInfo);
            return;
        }

        FriendInfo friend = findFriendByAddress("" + orderAddress);
        if (friend == null) {
            ToastUtils.showToast(R.string.addInoFriends);
            Intent intent = new Intent(context, AddFriendActivity.class);
            intent.putExtra("address", orderAddress);
            context.startActivity(intent);
            return;
        }

        Intent intent = new Intent(context, TalkActivity.class);
        intent.putExtra("sessionId", friend.sessionId);
        intent.putExtra("orderId", orderId);
        context.startActivity(intent);
    }

    /**
     * A missing or empty entry gives an empty list. Otherwise the JSON is decoded and sorted by
     * FriendInfo's natural order.
     */
    public ArrayList<FriendInfo> getFriendList() {

        ArrayList<FriendInfo> friendArrr = new ArrayList<>();
        SharedPreferences sp = PWalletApplication.getInstance()
                .getSharedPreferences("friendList", Context.MODE_PRIVATE);
        String json = sp.getString(UserCache.getUserName(), "");
        if (!TextUtils.isEmpty(json)) {
            friendArrr = new Gson().fromJson(json, new FriendListType().getType());
            //排序
            Collections.sort(friendArrr);
        }
        return friendArrr;
    }

    //获取好友列表，排除 shipType 为 2 的好友
    public ArrayList<FriendInfo> getFriendsExcludingShipType2 () {

        // Filters only this decoded copy. Nothing is written back to preferences.
        ArrayList<FriendInfo> friendArrr = new ArrayList<>();
        SharedPreferences sp = PWalletApplication.getInstance()
                .getSharedPreferences("friendList", Context.MODE_PRIVATE);
        String json = sp.getString(UserCache.getUserName(), "");
        if (!TextUtils.isEmpty(json)) {
            friendArrr = new Gson().fromJson(json, new FriendsExcludingShipType2Type().getType());
            //排序
            Collections.sort(friendArrr);
            // The loop walks backwards so that each removal leaves the indexes still to visit
            // unchanged.
            for(int i = friendArrr.size() - 1; i>=0; i--){
                int shipType = friendArrr.get(i).shipType;
                if(shipType == 2 ){
                    friendArrr.remove(i);
                }
            }
        }
        return friendArrr;
    }

    //获取好友列表，排除 shipType 为 1 的好友
    public ArrayList<FriendInfo> getFriendsExcludingShipType1 () {

        ArrayList<FriendInfo> friendArrr = new ArrayList<>();
        SharedPreferences sp = PWalletApplication.getInstance()
                .getSharedPreferences("friendList", Context.MODE_PRIVATE);
        String json = sp.getString(UserCache.getUserName(), "");
        if (!TextUtils.isEmpty(json)) {
            friendArrr = new Gson().fromJson(json, new FriendsExcludingShipType1Type().getType());
            //排序
            Collections.sort(friendArrr);
            for(int i = friendArrr.size() - 1; i>=0; i--){
                int shipType = friendArrr.get(i).shipType;
                if(shipType == 1 ){
                    friendArrr.remove(i);
                }
            }
        }
        return friendArrr;
    }


    /**
     * Same read path as getFriendList, but it reads from the "friendConversationList" file.
     */
    public ArrayList<FriendInfo> getFriendConversations() {

        ArrayList<FriendInfo> friendArrr = new ArrayList<>();
        SharedPreferences sp = PWalletApplication.getInstance()
                .getSharedPreferences("friendConversationList", Context.MODE_PRIVATE);
        String json = sp.getString(UserCache.getUserName(), "");
        if (!TextUtils.isEmpty(json)) {
            friendArrr = new Gson().fromJson(json, new FriendConversationListType().getType());
            //排序
            Collections.sort(friendArrr);
        }
        return friendArrr;
    }

    /**
     * Scans a freshly decoded list and returns the first entry with a matching sessionId, or null.
     * Each call parses the preferences again.
     */
    public FriendInfo findFriendBySessionId(long sessionId) {

        ArrayList<FriendInfo> friendArrr = getFriendList();
        if (friendArrr == null || friendArrr.isEmpty()) {
            return null;
        }
        for (int i = 0; i < friendArrr.size(); i++) {
            FriendInfo friendInfo = friendArrr.get(i);
            if (sessionId == friendInfo.sessionId) {
                return friendInfo;
            }
        }

        return null;
    }

    /**
     * Prefixing "" turns a null address into "null", so equals never gets a null argument.
     */
    public FriendInfo findFriendByAddress(String address) {

        ArrayList<FriendInfo> friendArrr = getFriendList();
        if (friendArrr == null || friendArrr.isEmpty()) {
            return null;
        }
        for (int i = 0; i < friendArrr.size(); i++) {
            FriendInfo friendInfo = friendArrr.get(i);
            if (("" + address).equals(friendInfo.otherAddress)) {
                return friendInfo;
            }
        }
        return null;
    }

    /**
     * Overwrites the user's whole entry. commit writes synchronously before returning.
     */
    public void saveFriendList(ArrayList<FriendInfo> friends) {
        SharedPreferences userSP = PWalletApplication.getInstance()
                .getSharedPreferences("friendList", Context.MODE_PRIVATE);
        userSP.edit().putString(UserCache.getUserName(), new Gson().toJson(friends)).commit();
    }

    public void saveFriendConversations(ArrayList<FriendInfo> friends) {
        SharedPreferences userSP = PWalletApplication.getInstance()
                .getSharedPreferences("friendConversationList", Context.MODE_PRIVATE);
        userSP.edit().putString(UserCache.getUserName(), new Gson().toJson(friends)).commit();
    }

    /*
    * 合并更新好友列表
    * */
    public void updateFriendList(ArrayList<FriendInfo> imFriends) {
        //state 为 104 的好友从本地数据库和列表中删除
        WalletDatabase helper = new WalletDatabase(PWalletApplication.getInstance(), UserCache.getAddress());
        // The loop walks backwards so removals keep earlier indexes valid. Each state-104 friend
        // is deleted from the database and from both stored lists, its updateAt is offered as the
        // last delete time, and it is removed from the caller's list.
        for (int i = imFriends.size() - 1; i >= 0; i--) {
            FriendInfo info = imFriends.get(i);
            if (info.state == 104) {
                helper.deleteBySession(info.sessionId);
                removeFriendConversation(info.sessionId);
                removeFriend(info.sessionId);
                saveLastDeleteTime(info.updateAt);
                imFriends.remove(i);

            }
        }
        ArrayList<FriendInfo> nickNameChangedFriends=new ArrayList<>();
        ArrayList<FriendInfo> mergeFriends = getFriendList();
        //update data
        for (int j = 0; j < imFriends.size(); j++) {
            FriendInfo imfriend = imFriends.get(j);
            // Worked case: with stored ids [1, 2], incoming 3 matches nothing at the last index
            // and is appended, giving [1, 2, 3]. Incoming 1 then replaces the stored entry by
            // removing it and appending, giving [2, 3, 1]. The list is sorted again on the next
            // read.
            if (mergeFriends.size() != 0) {
                for (int i = 0; i < mergeFriends.size(); i++) {
                    if (mergeFriends.get(i).id == imfriend.id) {
                        // When the nickname differs, the stored updateAt overrides the incoming
                        // one.
                        if (imfriend.nickName != null && !imfriend.nickName.equals(mergeFriends.get(i).nickName)){
                            imfriend.updateAt = mergeFriends.get(i).updateAt;
                        }

                        mergeFriends.remove(i);
                        mergeFriends.add(imfriend);
                        // Every friend matched by id is collected here, whether or not its
                        // nickname differed.
                        nickNameChangedFriends.add(imfriend);
                        break;
                    } else {
                        if (i == mergeFriends.size() - 1) {
                            mergeFriends.add(imfriend);
                            break;
                        }
                    }
                }
            } else {
                mergeFriends.add(imfriend);
            }
        }
        saveFriendList(mergeFriends);
        updateConversationNicknames(nickNameChangedFriends);

    }

    /**
     * Copies each collected friend's nickname onto conversation entries with the same sessionId.
     * The conversation list is saved even if nothing changed.
     */
    void updateConversationNicknames(ArrayList<FriendInfo> nickNameChangedFriends){
        ArrayList<FriendInfo> conversationFriends = getFriendConversations();
        for (int j = 0; j < conversationFriends.size(); j++) {
            FriendInfo nickFriend = conversationFriends.get(j);
            for(int i=0;i<nickNameChangedFriends.size();i++) {
                if (nickFriend.sessionId == nickNameChangedFriends.get(i).sessionId) {
                    nickFriend.nickName=nickNameChangedFriends.get(i).nickName;
                }
            }
        }
        saveFriendConversations(conversationFriends);
    }
    /*
    * 更新消息会话页面信息
    * */
    public void updateFriendConversation(long session) {
        // Expects the session to exist in the friend list. Unless that friend's state is 104, it
        // is merged into the conversation list by id, replaced and appended at the end as in
        // updateFriendList, and then saved.
        FriendInfo newFriend = findFriendBySessionId(session);

        ArrayList<FriendInfo> mergeFriends = getFriendConversations();
        if (newFriend.state!=104){
            //update data
            if (mergeFriends.size() != 0) {
                for (int i = 0; i < mergeFriends.size(); i++) {
                    if (mergeFriends.get(i).id == newFriend.id) {
                        if (newFriend.nickName != null && !newFriend.nickName.equals(mergeFriends.get(i).nickName)){
                            newFriend.updateAt = mergeFriends.get(i).updateAt;
                        }
                        mergeFriends.remove(i);
                        mergeFriends.add(newFriend);
                        break;
                    } else {
                        if (i == mergeFriends.size() - 1) {
                            mergeFriends.add(newFriend);
                            break;
                        }
                    }
                }
            } else {
                mergeFriends.add(newFriend);
            }
            saveFriendConversations(mergeFriends);
        }
    }


    /**
     * Removes in place each friend whose session has no message rows, and returns the same list
     * object. Each cursor is closed before the next query.
     */
    public ArrayList<FriendInfo> filterUnreadConversations(WalletDatabase helper, ArrayList<FriendInfo> talkedFriends){
        for (int i = talkedFriends.size()-1; i>=0; i--) {
            Cursor cur = helper.getMessagesBySessionId(talkedFriends.get(i).sessionId);

            if (cur.getCount()<=0){
                talkedFriends.remove(i);
            }
            cur.close();

        }
        return talkedFriends;
    }

    /**
     * Removes only the first match and writes only when a match was found.
     */
    public void removeFriend(long session) {
        ArrayList<FriendInfo> mergeFriends = getFriendList();
        if (mergeFriends == null || mergeFriends.isEmpty()) {
            return;
        }
        for (int i = 0; i < mergeFriends.size(); i++) {
            FriendInfo friendInfo = mergeFriends.get(i);
            if (friendInfo.sessionId == session) {
                mergeFriends.remove(i);
                saveFriendList(mergeFriends);
                break;
            }
        }
    }

    public void removeFriendConversation(long session) {
        ArrayList<FriendInfo> mergeFriends = getFriendConversations();
        if (mergeFriends == null || mergeFriends.isEmpty()) {
            return;
        }
        for (int i = 0; i < mergeFriends.size(); i++) {
            FriendInfo friendInfo = mergeFriends.get(i);
            if (friendInfo.sessionId == session) {
                mergeFriends.remove(i);
                saveFriendConversations(mergeFriends);
                break;
            }
        }
    }

    /**
     * Keeps the largest time seen. With 500 stored, 400 is ignored and 700 replaces it. The
     * default of 0 lets any positive first value be stored.
     */
    public static void saveLastDeleteTime(long deleteTime){
        SharedPreferences sharedPreferences = PWalletApplication.getInstance()
                .getSharedPreferences("LastDeleteTime", Context.MODE_PRIVATE);
        long lastDeleteTime = sharedPreferences.getLong(UserCache.getUserName(), 0);
        if(deleteTime>lastDeleteTime){
            sharedPreferences.edit().putLong(UserCache.getUserName(), deleteTime).commit();
        }
    }

    /**
     * Returns 0 when nothing has been recorded for the current user.
     */
    public static long getLastDeleteTime(){
        SharedPreferences sharedPreferences = PWalletApplication.getInstance()
                .getSharedPreferences("LastDeleteTime", Context.MODE_PRIVATE);
        return sharedPreferences.getLong(UserCache.getUserName(), 0);
    }
}
