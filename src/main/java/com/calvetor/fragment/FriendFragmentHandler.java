/*
 * Message code 1 carries the fetched UnreadListInfo.Data in obj. Friends are handled first and
 * raise fragment.lastUpdateTime to the newest updateAt. Each message is then filed, with call
 * types going through callMessage, and markMessagesRead receives the whole batch. A new
 * FriendStore on the activity serves friends and conversations, while messages go through the
 * fragment's own friendStore.
 */
package com.calvetor.fragment;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.calvetor.activity.friend.chatroom.ChatBaseActivity;
import com.calvetor.activity.friend.chatroom.VideoComeInActivity;
import com.calvetor.activity.friend.chatroom.VoiceComeInActivity;
import com.calvetor.entitys.FriendInfo;
import com.calvetor.entitys.TalkMsgInfo;
import com.calvetor.entitys.UnreadListInfo;
import com.calvetor.utils.FriendStore;
import com.calvetor.utils.UserCache;

import java.util.ArrayList;

/**
 * Stores what ChatSyncTask fetched: the changed friends and groups into FriendStore, the messages
 * into the message table and their chats onto the conversation list, then tells the server they
 * arrived; a recall notice (12) takes its message away. A call message (types 23 video, 24 voice; its state in imgUrl) rings for a new call
 * (1) that the same batch doesn't end, or ends the ringing screen with the other side's answer.
 */
class FriendFragmentHandler extends Handler {
    final FriendFragment fragment;

    FriendFragmentHandler(FriendFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        // Other message codes are ignored, and so is a fragment with no activity, since
        // FriendStore needs the activity as its context.
        if (msg.what != 1 || fragment.activity == null) {
            return;
        }
        UnreadListInfo.Data data = (UnreadListInfo.Data) msg.obj;
        FriendStore store = new FriendStore(fragment.activity);
        if (data.shipList != null && !data.shipList.isEmpty()) {
            for (FriendInfo friend : data.shipList) {
                // Keeps the largest updateAt seen, even if the list is unsorted: 100 then 250 then
                // 180 gives 250.
                fragment.lastUpdateTime = Math.max(fragment.lastUpdateTime, friend.updateAt);
            }
            store.updateFriendList(data.shipList);
        }
        ArrayList<TalkMsgInfo> messages = data.unReadMsg == null ? null : data.unReadMsg.data;
        if (messages == null || messages.isEmpty()) {
            return;
        }
        String me = UserCache.getAddress();
        for (TalkMsgInfo message : messages) {
            // Own messages are skipped unless they are recall notices, since a recall is filed
            // whoever sent it. String.valueOf turns a null own address into the text "null"
            // instead of throwing.
            if (!String.valueOf(me).equals(message.address) || message.messageType == 12) {
                if (message.messageType == 23 || message.messageType == 24) {
                    callMessage(message, messages);
                } else {
                    if (message.messageType == 12) {
                        // a recall notice: data names the message taken back
                        fragment.friendStore.deleteById(Long.parseLong(message.data));
                    }
                    fragment.friendStore.insertMessage(message);
                }
            }
            // Runs for every message, own ones included, but only when the session belongs to a
            // stored friend.
            if (store.findFriendBySessionId(message.sessionId) != null) {
                store.updateFriendConversation(message.sessionId);
            }
        }
        fragment.markMessagesRead(messages);
    }

    private void callMessage(TalkMsgInfo message, ArrayList<TalkMsgInfo> messages) {
        // A call is keyed by clientFlag: the first message inserts it, and later ones only update
        // its state in imgUrl.
        TalkMsgInfo known = fragment.friendStore.getMessageByClientFlag(message.clientFlag);
        if (known == null) {
            fragment.friendStore.insertMessage(message);
        } else {
            known.imgUrl = message.imgUrl;
            fragment.friendStore.updateMessageByClientFlag(known);
        }
        TalkMsgInfo latest = message;
        // Takes the last message in the batch with the same clientFlag. For example, states "1"
        // then "2" in one fetch give latest "2", so a call already ended is not rung.
        for (TalkMsgInfo later : messages) {
            if (message.clientFlag != null && message.clientFlag.equals(later.clientFlag)) {
                latest = later;
            }
        }
        if ("1".equals(message.imgUrl)) {
            // Rings only for a call not stored before, so an offer that arrives again opens no
            // second screen.
            if (known == null && "1".equals(latest.imgUrl)) {
                Intent intent = new Intent(fragment.activity,
                        message.messageType == 23 ? VideoComeInActivity.class : VoiceComeInActivity.class);
                intent.putExtra("EXTRA_CHANNEL_ID", "" + message.sessionId);
                intent.putExtra("EXTRA_ROOM_ID", message.message);
                intent.putExtra("EXTRA_CLIENT_FLAG", message.clientFlag);
                fragment.startActivity(intent);
            }
        } else if (ChatBaseActivity.finishListener != null) {
            try {
                // Any state other than "1", null included, goes to the call screen's
                // finishListener as a number, or as 0 when it isn't one. With no listener set, the
                // state is dropped.
                ChatBaseActivity.finishListener.onFinish(Integer.parseInt(message.imgUrl));
            } catch (NumberFormatException e) {
                ChatBaseActivity.finishListener.onFinish(0);
            }
        }
    }
}
