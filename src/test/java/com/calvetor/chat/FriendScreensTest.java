package com.calvetor.chat;

import static com.calvetor.chat.ChatStandIn.address;
import static com.calvetor.chat.ChatStandIn.befriend;
import static com.calvetor.chat.ChatStandIn.login;
import static com.calvetor.chat.ChatStandIn.unread;
import static com.calvetor.chat.ChatStandIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import com.calvetor.R;
import com.calvetor.activity.friend.ActivitySetNikename;
import com.calvetor.activity.friend.addfriend.SendAddFriendMsgActivity;
import com.calvetor.entitys.FriendInfo;
import com.calvetor.entitys.TalkMsgInfo;
import com.google.gson.Gson;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


import stubserver.StubServer;

/**
 * The friends screens that stand on their own, typed into and tapped as the user does, against
 * the backend stand-in: a friend's remark, a friend request's greeting.
 */
@RunWith(RobolectricTestRunner.class)
public class FriendScreensTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @AfterClass
    public static void stopServer() {
        StubServer.stop();
    }

    @Before
    public void startServer() {
        ChatStandIn.start();
    }

    @Test
    public void aRemarkGivenToAFriendComesBackWithTheFriendList() {
        login("alice001");
        FriendInfo bob = befriend("bob00001");
        // as the friend list's long-press dialog opens it
        Intent intent = new Intent(app, ActivitySetNikename.class).putExtra("json", new Gson().toJson(bob));
        ActivitySetNikename screen = Robolectric.buildActivity(ActivitySetNikename.class, intent).setup().get();
        EditText name = (EditText) screen.findViewById(R.id.nickname);
        assertEquals("Bob", name.getText().toString());

        name.setText("Bobby");
        screen.findViewById(R.id.commit).performClick();
        waitFor(screen::isFinishing);

        assertEquals("Bobby", shadowOf(screen).getResultIntent().getStringExtra("nickName"));
        assertEquals("Bobby", unread().shipList.get(0).nickName);
    }

    @Test
    public void theGreetingOfAFriendRequestReachesTheOtherAccount() {
        login("alice001");
        // as a search result's "add" opens it
        Intent intent = new Intent(app, SendAddFriendMsgActivity.class).putExtra("address", address("bob00001"));
        SendAddFriendMsgActivity screen = Robolectric.buildActivity(SendAddFriendMsgActivity.class, intent).setup().get();
        EditText greeting = (EditText) screen.findViewById(R.id.et_msg);
        assertTrue(greeting.getText().toString().endsWith("alice001"));

        screen.findViewById(R.id.btn_confirm).performClick();
        waitFor(screen::isFinishing);

        login("bob00001");
        TalkMsgInfo request = unread().unReadMsg.data.get(0);
        assertEquals(25, request.messageType);
        assertEquals(greeting.getText().toString(), request.message);
    }
}
