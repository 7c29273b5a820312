/*
 * Drives the friend chat screen through ChatStandIn's helpers against the stub server. Each test
 * logs in as one user, befriends the other, opens the Friends tab and then the chat, acts on the
 * views, and waits for the message list or the activity's messages to settle. Four of the five
 * tests then log in as the other user and check what reached them, through that user's
 * conversation list or unread sync.
 */
package com.calvetor.chat;

import static com.calvetor.chat.ChatStandIn.befriend;
import static com.calvetor.chat.ChatStandIn.chat;
import static com.calvetor.chat.ChatStandIn.friendsTab;
import static com.calvetor.chat.ChatStandIn.login;
import static com.calvetor.chat.ChatStandIn.row;
import static com.calvetor.chat.ChatStandIn.rows;
import static com.calvetor.chat.ChatStandIn.text;
import static com.calvetor.chat.ChatStandIn.unread;
import static com.calvetor.chat.ChatStandIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.calvetor.PWalletApplication;
import com.calvetor.R;
import com.calvetor.activity.MainActivity;
import com.calvetor.activity.home.TransferActivity;
import com.calvetor.activity.friend.talk.TalkActivity;
import com.calvetor.entitys.FriendInfo;
import com.calvetor.entitys.TalkMsgInfo;
import com.calvetor.entitys.TransferUserParams;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.Store;
import stubserver.StubServer;

/**
 * The chat with a friend, typed into and tapped as the user does while the Friends tab syncs:
 * text and emoji, burn-after-reading, a message's copy, delete and recall, resending a failed one,
 * the transfer tool.
 */
@RunWith(RobolectricTestRunner.class)
public class TalkTest {

    @Before
    public void startServer() {
        // Runs before every test, ahead of any login or befriend the test makes.
        ChatStandIn.start();
    }

    @Test
    public void aTextWithAnEmojiFromTheFacePanelReachesTheFriendsConversations() {
        login("alice001");
        FriendInfo bob = befriend("bob00001");
        friendsTab();
        TalkActivity chat = chat(bob);
        // Before anything is typed, the send button is expected to be hidden; the click below
        // comes only after the input holds text.
        assertEquals(View.GONE, chat.findViewById(R.id.btnSend).getVisibility());
        EditText input = (EditText) chat.findViewById(R.id.et_msg);
        input.setText("hi bob ");
        // Putting the cursor at the end makes the emoji tapped next go after the typed words
        // rather than before them.
        input.setSelection(input.length());

        chat.findViewById(R.id.ivFace).performClick();
        GridView emojis = (GridView) chat.findViewById(R.id.gridView);
        // Builds the first cell of the emoji grid from its adapter and clicks it, as a tap on the
        // first face would. Its text is then read back from the input rather than written into the
        // test.
        emojis.getAdapter().getView(0, null, emojis).performClick();
        String typed = input.getText().toString();
        chat.findViewById(R.id.btnSend).performClick();
        ListView list = (ListView) chat.findViewById(R.id.listview);
        // Waits for one row and for the message to reach state 1, the state in which the row's
        // tv_state shows the beSend text checked below.
        waitFor(() -> rows(list).getCount() == 1 && chat.messages.get(0).state == 1);

        assertTrue(typed.length() > "hi bob ".length());
        assertEquals(typed, text(row(list, 0), R.id.text));
        assertEquals(chat.getString(R.string.beSend), text(row(list, 0), R.id.tv_state));
        // Closes all of alice's screens before switching user, so the friend's Friends tab is
        // built for the friend.
        PWalletApplication.getInstance().finishAllActivities();
        login("bob00001");
        ListView conversations = (ListView) friendsTab().findViewById(R.id.lv);
        // The friend has one conversation, and its last-message text equals the sent text, emoji
        // included.
        waitFor(() -> rows(conversations).getCount() == 1 && typed.equals(text(row(conversations, 0), R.id.tv_lastsmg)));
    }

    @Test
    public void aBurnAfterReadingMessageIsCoveredUntilTappedAndThenGoes() {
        login("alice001");
        FriendInfo bob = befriend("bob00001");
        friendsTab();
        TalkActivity chat = chat(bob);
        chat.findViewById(R.id.ivAdd).performClick();
        // The add button opens the tools row, and its third item makes the next message
        // burn-after-reading.
        chat.findViewById(R.id.talk_tools_item3).performClick();
        ((EditText) chat.findViewById(R.id.et_msg)).setText("secret");
        chat.findViewById(R.id.btnSend).performClick();
        waitFor(() -> chat.messages.size() == 1 && chat.messages.get(0).state == 1);
        // messageFlag 1 marks the stored message as burn-after-reading.
        assertEquals(1, chat.messages.get(0).messageFlag);
        PWalletApplication.getInstance().finishAllActivities();

        login("bob00001");
        friendsTab();
        // Bob opens the chat from the first ship of his unread sync rather than from a FriendInfo
        // he befriended.
        TalkActivity bobsChat = chat(unread().shipList.get(0));
        ListView list = (ListView) bobsChat.findViewById(R.id.listview);
        waitFor(() -> rows(list).getCount() == 1);
        TextView cover = (TextView) row(list, 0).findViewById(R.id.text);
        // Until it is tapped, the bubble shows the clickToSee text in place of the message.
        assertEquals(bobsChat.getString(R.string.clickToSee), cover.getText().toString());
        cover.performClick();

        waitFor(() -> rows(list).getCount() == 1 && "secret".equals(text(row(list, 0), R.id.text)));
        // Once the text has shown, the row must go. The second argument raises waitFor's limit to
        // leave room for the burn countdown, which BurnAfterReadingTest gives as 10 s for a
        // message that is not voice.
        waitFor(() -> rows(list).getCount() == 0, 20);
    }

    @Test
    public void aMessageIsCopiedDeletedOrTakenBackFromItsLongPressDialog() {
        login("alice001");
        FriendInfo bob = befriend("bob00001");
        friendsTab();
        TalkActivity chat = chat(bob);
        // Each send is confirmed before the next starts, so rows 0, 1 and 2 hold these three
        // messages in this order.
        send(chat, "keep me");
        send(chat, "delete me");
        send(chat, "oops");
        ListView list = (ListView) chat.findViewById(R.id.listview);

        longPress(list, 0).findViewById(R.id.tv_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) chat.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("keep me", clipboard.getText().toString());
        // Deleting row 1 ("delete me") leaves two rows, so "oops" moves up to row 1 and is the one
        // recalled next.
        longPress(list, 1).findViewById(R.id.tv_delete).performClick();
        waitFor(() -> rows(list).getCount() == 2);
        longPress(list, 1).findViewById(R.id.tv_getBack).performClick();
        // the chat shows its sync's notice of the recall once it reloads its rows from the store
        waitFor(() -> rows(list).getCount() == 2 && chat.messages.get(1).messageType == 12);

        assertEquals("keep me", text(row(list, 0), R.id.text));
        assertEquals(chat.getString(R.string.You) + chat.getString(R.string.recalledAMessage),
                text(row(list, 1), R.id.tv_system_msg));
        PWalletApplication.getInstance().finishAllActivities();
        login("bob00001");
        java.util.List<String> got = new java.util.ArrayList<>();
        // Bob's unread sync lists what reached him in order. A type 12 entry is a recall notice,
        // so it is recorded with its data instead of its text.
        for (TalkMsgInfo m : unread().unReadMsg.data) {
            got.add(m.messageType == 12 ? "recalled " + m.data : m.message);
        }
        // Delete removed only alice's local copy, so "delete me" still reached bob. The third
        // entry is the recall notice that stands in place of "oops", whose text never shows.
        assertEquals(3, got.size());
        assertTrue(got.contains("delete me"));
        assertTrue(got.get(2).startsWith("recalled "));
        assertTrue(!got.contains("oops"));
    }

    @Test
    public void aMessageThatFailedIsSentAgainFromItsFailedMark() {
        login("alice001");
        FriendInfo bob = befriend("bob00001");
        MainActivity main = friendsTab();
        TalkActivity chat = chat(bob);
        Store store = StubServer.store();
        // Emptying the stub server's sessions under the store's lock ends alice's session, so the
        // next send fails.
        synchronized (store) {
            store.sessions.clear();
        }
        ((EditText) chat.findViewById(R.id.et_msg)).setText("are you there?");
        chat.findViewById(R.id.btnSend).performClick();
        ListView list = (ListView) chat.findViewById(R.id.listview);
        // State 5 is the one in which the row shows its iv_state failure mark.
        waitFor(() -> chat.messages.size() == 1 && chat.messages.get(0).state == 5);
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.iv_state).getVisibility());

        // Logging in again gives alice a new session, so the resend from the mark can go through.
        login("alice001");
        row(list, 0).findViewById(R.id.iv_state).performClick();
        // The same message at index 0 reaches state 1; the resend adds no second message.
        waitFor(() -> chat.messages.get(0).state == 1);

        // Only the main screen is finished here. Bob's first unread message must then be the
        // resent text.
        main.finish();
        login("bob00001");
        assertEquals("are you there?", unread().unReadMsg.data.get(0).message);
    }

    @Test
    public void theTransferToolOpensTheTransferScreenForTheFriend() {
        login("alice001");
        FriendInfo bob = befriend("bob00001");
        friendsTab();
        TalkActivity chat = chat(bob);

        chat.findViewById(R.id.ivAdd).performClick();
        // The second tool item starts the transfer screen instead of sending anything.
        chat.findViewById(R.id.talk_tools_item2).performClick();

        Intent transfer = shadowOf(chat).getNextStartedActivity();
        assertEquals(TransferActivity.class.getName(), transfer.getComponent().getClassName());
        // The Params extra carries the friend's address and nickname as the payee.
        TransferUserParams to = (TransferUserParams) transfer.getSerializableExtra("Params");
        assertEquals(bob.otherAddress, to.address);
        assertEquals("Bob", to.nickName);
    }

    private static void send(TalkActivity chat, String text) {
        // The count before the send is the new message's index. The wait passes only once that
        // message exists and has reached state 1, so callers get their messages in order.
        int before = chat.messages.size();
        ((EditText) chat.findViewById(R.id.et_msg)).setText(text);
        chat.findViewById(R.id.btnSend).performClick();
        waitFor(() -> chat.messages.size() == before + 1 && chat.messages.get(before).state == 1);
    }

    /** Long-presses a text bubble; returns its message dialog's content. */
    private static View longPress(ListView list, int position) {
        // The long-press goes on the text bubble inside the row, not on the row itself.
        row(list, position).findViewById(R.id.text).performLongClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog's decor view lets callers find its tv_copy, tv_delete and tv_getBack buttons
        // by id.
        return dialog.getWindow().getDecorView();
    }
}
