/*
 * Runs voice and video calls between two logged-in accounts on the chat server started by
 * ChatStandIn.start. Robolectric records started activities but does not launch them, so each
 * screen is built from its recorded intent, and results are handed back by hand. Call state is
 * checked in three places: the server's message count per sender, the chat's messages list, and
 * the receiver's unread data or WalletDatabase after logging in as the other account.
 */
package com.calvetor.chat;

import static com.calvetor.chat.ChatStandIn.address;
import static com.calvetor.chat.ChatStandIn.befriend;
import static com.calvetor.chat.ChatStandIn.chat;
import static com.calvetor.chat.ChatStandIn.friendsTab;
import static com.calvetor.chat.ChatStandIn.login;
import static com.calvetor.chat.ChatStandIn.unread;
import static com.calvetor.chat.ChatStandIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.calvetor.PWalletApplication;
import com.calvetor.R;
import com.calvetor.activity.MainActivity;
import com.calvetor.activity.friend.chatroom.ChannelActivity;
import com.calvetor.activity.friend.chatroom.VideoComeInActivity;
import com.calvetor.activity.friend.chatroom.VoiceComeInActivity;
import com.calvetor.activity.friend.chatroom.VoiceGoOutActivity;
import com.calvetor.activity.friend.talk.TalkActivity;
import com.calvetor.database.WalletDatabase;
import com.calvetor.entitys.FriendInfo;
import com.calvetor.entitys.TalkMsgInfo;
import com.calvetor.utils.TalkMessageSender;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;

import stubserver.ChatArea;

/**
 * Calls on the Agora stand-in: one started from the chat rings the friend and, given up, tells him
 * it was cancelled and rings no more when he syncs; one coming in rings over the Friends tab, where
 * answering joins it and declining tells the caller.
 */
@RunWith(RobolectricTestRunner.class)
public class CallTest {

    @Before
    public void startServer() {
        ChatStandIn.start();
    }

    @Test
    public void aVoiceCallFromTheChatRingsTheFriendAndGivenUpTellsHimItWasCancelled() {
        login("alice001");
        FriendInfo bob = befriend("bob00001");
        friendsTab();
        TalkActivity chat = chat(bob);

        // ivAdd opens the chat's tool panel, and its fifth item starts ChannelActivity for a
        // result.
        chat.findViewById(R.id.ivAdd).performClick();
        chat.findViewById(R.id.talk_tools_item5).performClick();
        Intent call = shadowOf(chat).getNextStartedActivityForResult().intent;
        assertEquals(ChannelActivity.class.getName(), call.getComponent().getClassName());
        ChannelActivity channel = Robolectric.buildActivity(ChannelActivity.class, call).setup().get();
        // The channel in turn starts the ringing screen for a result, so the call is two screens
        // deep.
        Intent ringing = shadowOf(channel).getNextStartedActivityForResult().intent;
        VoiceGoOutActivity ring = Robolectric.buildActivity(VoiceGoOutActivity.class, ringing).setup().get();
        assertEquals("Bob", ((TextView) ring.findViewById(R.id.tvNickName)).getText().toString());
        // Idling two seconds runs delayed main-thread work before the call message is awaited on
        // the server and in the chat.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        waitFor(() -> ChatArea.current().messagesFrom(address("alice001")) == 1 && chat.messages.size() == 1);
        assertEquals(24, chat.messages.get(0).messageType);

        ring.findViewById(R.id.ivCancel).performClick();
        // The ringing screen's result is passed to the channel by hand, and the channel finishes
        // on receiving it.
        shadowOf(channel).receiveResult(ringing, shadowOf(ring).getResultCode(), shadowOf(ring).getResultIntent());
        assertTrue(channel.isFinishing());
        // Cancelling sends a second message, yet the chat's first message now carries "2" in
        // imgUrl. That shows the call entry itself is updated.
        waitFor(() -> ChatArea.current().messagesFrom(address("alice001")) == 2 && "2".equals(chat.messages.get(0).imgUrl));

        PWalletApplication.getInstance().finishAllActivities();
        login("bob00001");
        // The receiver's unread data holds the call ("1") and then the cancel ("2"). Both share
        // one clientFlag, which ties the cancel to its call.
        List<TalkMsgInfo> got = unread().unReadMsg.data;
        assertEquals("1", got.get(0).imgUrl);
        assertEquals("2", got.get(1).imgUrl);
        assertEquals(got.get(0).clientFlag, got.get(1).clientFlag);

        // Bob's Friends tab syncs the call and its cancel in one batch: the call is over, nothing rings
        MainActivity main = friendsTab();
        // The receiver's database is opened by its address. Its stored message for that clientFlag
        // must end with "2", so the synced call is stored as cancelled.
        WalletDatabase store = new WalletDatabase(RuntimeEnvironment.getApplication(), address("bob00001"));
        waitFor(() -> store.getMessageByClientFlag(got.get(0).clientFlag) != null
                && "2".equals(store.getMessageByClientFlag(got.get(0).clientFlag).imgUrl));
        // Every activity the Friends tab started is drained from the queue, and none may be the
        // incoming voice screen.
        for (Intent started; (started = shadowOf(main).getNextStartedActivity()) != null; ) {
            assertNotEquals("no ringing for a cancelled call", VoiceComeInActivity.class.getName(), started.getComponent().getClassName());
        }
    }

    @Test
    public void anIncomingVideoCallRingsOverTheFriendsTabAndAnsweringJoinsIt() {
        VideoComeInActivity ring = incomingCall();

        ring.findViewById(R.id.ivAnswer).performClick();

        // Answering starts ChannelActivity with IS_ANSWER set to true.
        Intent answer = shadowOf(ring).getNextStartedActivity();
        assertTrue(answer.getBooleanExtra("IS_ANSWER", false));
        ChannelActivity channel = Robolectric.buildActivity(ChannelActivity.class, answer).setup().get();
        // A channel opened by the answering side starts no ringing screen of its own.
        assertNull("no ringing for who answers", shadowOf(channel).getNextStartedActivity());
        assertTrue(ring.isFinishing());
    }

    @Test
    public void decliningAnIncomingCallTellsTheCallerItWasRefused() {
        VideoComeInActivity ring = incomingCall();

        ring.findViewById(R.id.ivCancel).performClick();
        // Declining sends exactly one message from bob00001 back to the server.
        waitFor(() -> ChatArea.current().messagesFrom(address("bob00001")) == 1);

        PWalletApplication.getInstance().finishAllActivities();
        login("alice001");
        List<TalkMsgInfo> got = unread().unReadMsg.data;
        // The caller's last unread message is checked after logging in as alice001 again.
        assertEquals(23, got.get(got.size() - 1).messageType);
        assertEquals("3", got.get(got.size() - 1).imgUrl);
    }

    /** Alice calls Bob (the chat's video call message); Bob's Friends tab rings. */
    private static VideoComeInActivity incomingCall() {
        login("alice001");
        FriendInfo bob = befriend("bob00001");
        // The call message is sent directly with the friend's sessionId and id. It is awaited on
        // the server before switching accounts, so the receiver's sync finds it.
        TalkMessageSender.sendMessage("room-1", bob.sessionId, bob.id, 23, "alice-call-1", 1);
        waitFor(() -> ChatArea.current().messagesFrom(address("alice001")) == 1);

        login("bob00001");
        MainActivity main = friendsTab();
        // A lambda cannot assign a local variable, so a one-element array keeps the intent polled
        // inside waitFor.
        Intent[] rang = new Intent[1];
        waitFor(() -> (rang[0] = shadowOf(main).getNextStartedActivity()) != null);
        assertEquals(VideoComeInActivity.class.getName(), rang[0].getComponent().getClassName());
        VideoComeInActivity ring = Robolectric.buildActivity(VideoComeInActivity.class, rang[0]).setup().get();
        assertEquals("Alice", ((TextView) ring.findViewById(R.id.tvNickName)).getText().toString());
        return ring;
    }

    @Test
    public void anIncomingCallClosedBeforeItsFirstRingDoesNotCrash() {
        Intent call = incomingCall().getIntent();
        // A second ring screen built from the same intent is destroyed right after setup. Idling
        // one second then runs any pending ring callbacks, and the test passes if none throws.
        Robolectric.buildActivity(VideoComeInActivity.class, call).setup().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
