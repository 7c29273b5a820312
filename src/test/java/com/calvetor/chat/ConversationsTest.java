/*
 * Drives the main screen's Friends tab under Robolectric, against the server that ChatStandIn
 * starts before each test. The conversation tests share one order: alice001 logs in, befriends a
 * user, that user sends a message with say, and alice001 logs in again before the tab is built.
 * The tab's sync fills the list in the background, so every check first polls with waitFor until
 * the list adapter shows the expected rows. Each test then clicks, long-presses or scans, and
 * checks the Intent that was started or the row count that remains.
 */
package com.calvetor.chat;

import static com.calvetor.activity.pai_pay.MerchantTestSupport.scan;
import static com.calvetor.chat.ChatStandIn.address;
import static com.calvetor.chat.ChatStandIn.befriend;
import static com.calvetor.chat.ChatStandIn.friendsTab;
import static com.calvetor.chat.ChatStandIn.login;
import static com.calvetor.chat.ChatStandIn.row;
import static com.calvetor.chat.ChatStandIn.rows;
import static com.calvetor.chat.ChatStandIn.say;
import static com.calvetor.chat.ChatStandIn.text;
import static com.calvetor.chat.ChatStandIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.calvetor.R;
import com.calvetor.activity.MainActivity;
import com.calvetor.activity.friend.talk.TalkActivity;
import com.calvetor.activity.other.ContactFromQRActivity;
import com.calvetor.entitys.FriendInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;


/**
 * The Friends tab of the main screen: the recent conversations its sync fills, opening and
 * deleting one, and the scanner of its "+" menu.
 */
@RunWith(RobolectricTestRunner.class)
public class ConversationsTest {

    @Before
    public void startServer() {
        // Runs before every test, so each test starts with ChatStandIn started afresh.
        ChatStandIn.start();
    }

    @Test
    public void aMessageFromAFriendShowsInTheConversationsAndItsRowOpensTheChat() {
        login("alice001");
        FriendInfo bob = befriend("bob00001");
        say("bob00001", "hello alice");
        // alice001 logs in again after the friend's message, so the tab below is built for her.
        login("alice001");

        MainActivity main = friendsTab();
        ListView list = (ListView) main.findViewById(R.id.lv);
        // The sync is asynchronous, so the test waits until the one row holds the message text
        // instead of asserting at once.
        waitFor(() -> rows(list).getCount() == 1
                && "hello alice".equals(text(row(list, 0), R.id.tv_lastsmg)));
        View conversation = row(list, 0);

        assertEquals("Bob", text(conversation, R.id.dianhua));
        // The new-message marker is expected to show, because nothing has opened this conversation
        // yet.
        assertEquals(View.VISIBLE, conversation.findViewById(R.id.have_new_msg).getVisibility());
        conversation.performClick();
        // The row click starts TalkActivity. Its sessionId extra must equal the one befriend
        // returned; if the extra is missing, the default of 0 is read and the assertion fails.
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(TalkActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(bob.sessionId, opened.getLongExtra("sessionId", 0));
    }

    @Test
    public void aConversationDeletedByALongPressLeavesTheList() {
        login("alice001");
        befriend("bob00001");
        say("bob00001", "hello alice");
        login("alice001");
        MainActivity main = friendsTab();
        ListView list = (ListView) main.findViewById(R.id.lv);
        waitFor(() -> rows(list).getCount() == 1);

        row(list, 0).performLongClick();
        // The long press shows a dialog. Its delete view is reached through the dialog window's
        // decor view, not through the activity.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.getWindow().getDecorView().findViewById(R.id.delete).performClick();

        waitFor(() -> rows(list).getCount() == 0);
        // Deleting also closes the dialog.
        assertTrue(!dialog.isShowing());
    }

    @Test
    public void aConversationIsDeletedAfterTheScreenTurns() {
        login("alice001");
        befriend("bob00001");
        say("bob00001", "hello alice");
        login("alice001");
        // ActivityController is used here instead of friendsTab, because recreate below needs the
        // controller to simulate the screen turning.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        main.get().findViewById(R.id.tab_friend).performClick();
        waitFor(() -> rows((ListView) main.get().findViewById(R.id.lv)).getCount() == 1);

        main.recreate();
        // After recreate, main.get() is a new activity with new views, so the list is looked up
        // again; the old reference would no longer change.
        ListView list = (ListView) main.get().findViewById(R.id.lv);
        waitFor(() -> rows(list).getCount() == 1);
        row(list, 0).performLongClick();
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewById(R.id.delete).performClick();

        waitFor(() -> rows(list).getCount() == 0);
    }

    @Test
    public void aUsersCodeScannedFromThePlusMenuOpensTheirCard() {
        login("alice001");
        MainActivity main = friendsTab();

        // scan from MerchantTestSupport feeds this text to the "+" menu's scanner and returns the
        // Intent that was started. The "sk||" prefix in front of the address is the form this test
        // uses.
        Intent card = scan(main, "sk||" + address("bob00001"));

        assertEquals(ContactFromQRActivity.class.getName(), card.getComponent().getClassName());
        assertEquals(address("bob00001"), card.getStringExtra("address"));
        // Opening the card also closes the "+" popup menu.
        assertTrue(!shadowOf(main.getApplication()).getLatestPopupWindow().isShowing());
    }
}
