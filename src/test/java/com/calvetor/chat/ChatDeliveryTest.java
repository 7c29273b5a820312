package com.calvetor.chat;

import static com.calvetor.chat.ChatStandIn.address;
import static com.calvetor.chat.ChatStandIn.befriend;
import static com.calvetor.chat.ChatStandIn.call;
import static com.calvetor.chat.ChatStandIn.login;
import static com.calvetor.chat.ChatStandIn.post;
import static com.calvetor.chat.ChatStandIn.unread;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.calvetor.entitys.FriendInfo;
import com.calvetor.entitys.QueryStatusInfo;
import com.calvetor.entitys.SendMsgInfo;
import com.calvetor.entitys.TalkMsgInfo;
import com.calvetor.entitys.UnreadListInfo;
import com.calvetor.net.NetRequests;
import com.calvetor.utils.request.RequestSender;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


/**
 * A chat message through the app's own senders (RequestSender, as the chat screens use it) and the
 * unread list the Friends tab fetches (NetRequests.getUnreadList), against the backend stand-in:
 * two accounts log in in turn.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatDeliveryTest {

    /**
     * The application context that RequestSender's send call takes.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void startServer() {
        ChatStandIn.start();
    }

    @Test
    public void aMessageSentToAFriendReachesHimOnceAndIsReportedRead() {
        login("alice001");
        FriendInfo bobForAlice = befriend("bob00001");
        // befriend looks up the relation by Bob's address in Alice's unread list; this checks that
        // the row really points at Bob.
        assertEquals(address("bob00001"), bobForAlice.otherAddress);

        // post waits until the Handler gets the reply body, which is parsed here. The message goes
        // to the relation's id with type 1 and the client flag "flag-1", which the reply must echo
        // back.
        SendMsgInfo sent = new Gson().fromJson(post(h -> new RequestSender().sendOutgoingMessage(context, h, bobForAlice.id, "",
                "hello bob", null, null, null, 1, "flag-1", 0)), SendMsgInfo.class);
        assertTrue(sent.getMsg(), sent.isSuccess());
        assertEquals("flag-1", sent.data.clientFlag);

        // From here on the unread list is fetched as Bob.
        login("bob00001");
        UnreadListInfo.Data forBob = unread();
        TalkMsgInfo got = forBob.unReadMsg.data.get(0);
        assertEquals("hello bob", got.message);
        assertEquals(address("alice001"), got.address);
        // The message carries the same session id as Bob's only conversation row, which is how a
        // chat finds its messages.
        assertEquals(forBob.shipList.get(0).sessionId, got.sessionId);
        assertEquals(address("alice001"), forBob.shipList.get(0).otherAddress);

        // The ids go as a string, so the numeric id is turned into one. Once deleted, the message
        // no longer shows in Bob's unread list.
        call(cb -> NetRequests.deleteByIds("" + got.id, cb));
        assertTrue(unread().unReadMsg.data.isEmpty());
        call(cb -> NetRequests.markMessagesRead("" + got.id, cb));

        login("alice001");
        // Back as Alice, the read report for her sent id is expected to come back with state 2,
        // now that Bob has marked it read.
        QueryStatusInfo status = (QueryStatusInfo) call(cb -> NetRequests.reportRead("" + sent.data.id, cb));
        assertEquals(2, status.data.get(0).state);
    }
}
