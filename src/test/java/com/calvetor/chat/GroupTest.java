/*
 * Runs group-chat flows end to end against ChatStandIn and StubServer. The first test creates its
 * group through the "+" menu; the others use the group helper, which posts the create request
 * directly. groupChat waits until the Friends tab's sync has stored the group in FriendStore, then
 * builds GroupTalkActivity from its sessionId. Several tests then finish all activities, log in as
 * the other member and read unread() to check what the server holds for that user. The picture and
 * voice tests also check that the uploaded key is in StubServer's file store and matches what the
 * member receives.
 */
package com.calvetor.chat;

import static com.calvetor.activity.mine.MineTestSupport.confirmDialog;
import static com.calvetor.activity.mine.MineTestSupport.next;
import static com.calvetor.chat.ChatStandIn.address;
import static com.calvetor.chat.ChatStandIn.befriend;
import static com.calvetor.chat.ChatStandIn.call;
import static com.calvetor.chat.ChatStandIn.chat;
import static com.calvetor.chat.ChatStandIn.friendsTab;
import static com.calvetor.chat.ChatStandIn.login;
import static com.calvetor.chat.ChatStandIn.post;
import static com.calvetor.chat.ChatStandIn.row;
import static com.calvetor.chat.ChatStandIn.rows;
import static com.calvetor.chat.ChatStandIn.unread;
import static com.calvetor.chat.ChatStandIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.calvetor.PWalletApplication;
import com.calvetor.R;
import com.calvetor.activity.MainActivity;
import com.calvetor.activity.friend.ActivityCreateGroup;
import com.calvetor.activity.friend.ActivityFriendOfGroup;
import com.calvetor.activity.friend.FriendsGroupSettingActivity;
import com.calvetor.activity.friend.addfriend.ActivityAddUserForGroup;
import com.calvetor.activity.friend.talk.GroupTalkActivity;
import com.calvetor.activity.friend.talk.TalkActivity;
import com.calvetor.entitys.Entity_CreateGroup_res;
import com.calvetor.entitys.FriendInfo;
import com.calvetor.entitys.TalkMsgInfo;
import com.calvetor.net.NetRequests;
import com.calvetor.utils.FriendStore;
import com.calvetor.utils.request.RequestSender;
import com.calvetor.utils.voice.AudioRecordButton;
import com.calvetor.utils.voice.AudioRecorder;
import com.calvetor.view.SimpleDialog;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/**
 * Group chats from the Friends tab: creating one and talking in it, a picture and a voice message
 * sent in it, its settings (members, all members, inviting a friend, whose invitation is accepted
 * or refused in the chat), clearing its history and leaving it.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupTest {

    @Before
    public void startServer() {
        // Runs before every test, so each test starts with ChatStandIn started afresh.
        ChatStandIn.start();
    }

    @Test
    public void aGroupCreatedFromThePlusMenuOpensItsChatWhereAMessageReachesTheMember() {
        login("alice001");
        befriend("bob00001");
        MainActivity main = friendsTab();
        // The create screen lists synced friends, so the test waits until bob00001 is stored; the
        // friends list below then has him at row 0.
        waitFor(() -> new FriendStore(main).getFriendList().size() == 1);

        main.findViewById(R.id.pop).performClick();
        PopupWindow menu = shadowOf(main.getApplication()).getLatestPopupWindow();
        // The "+" button opens a popup; its popmenu2 entry starts the create-group screen.
        menu.getContentView().findViewById(R.id.popmenu2).performClick();
        ActivityCreateGroup create = next(main, ActivityCreateGroup.class);
        ((EditText) create.findViewById(R.id.groupName)).setText("Lunch");
        ListView friends = (ListView) create.findViewById(R.id.listview);
        row(friends, 0).performClick();
        TextView confirm = (TextView) create.findViewById(R.id.commit);
        // Picking one friend adds the count to the confirm label, for example confirm(1); the test
        // pins that text.
        assertEquals(create.getString(R.string.confirm) + "(1)", confirm.getText().toString());
        confirm.performClick();
        waitFor(create::isFinishing);
        // The group chat is started by the create screen, not by main, so next is asked about
        // create.
        GroupTalkActivity group = next(create, GroupTalkActivity.class);
        assertEquals("Lunch", ((TextView) group.findViewById(R.id.titleBarTitle)).getText().toString());
        // The send button stays hidden while the message field is empty.
        assertEquals(View.GONE, group.findViewById(R.id.btnSend).getVisibility());

        ((EditText) group.findViewById(R.id.et_msg)).setText("noon?");
        group.findViewById(R.id.btnSend).performClick();
        // The test waits for the message's state to become 1. The later checks also wait for this
        // value before reading what the server holds.
        waitFor(() -> group.messages.size() == 1 && group.messages.get(0).state == 1);
        PWalletApplication.getInstance().finishAllActivities();
        login("bob00001");
        // For bob00001 the group is expected at index 1 of the ship list, with shipType 2 and the
        // name given at creation.
        FriendInfo lunch = unread().shipList.get(1);
        assertEquals(2, lunch.shipType);
        assertEquals("Lunch", lunch.groupName);
        assertEquals("noon?", unread().unReadMsg.data.get(0).message);
    }

    @Test
    public void aFriendInvitedFromTheGroupSettingsJoinsOnceHeAgreesInHisChat() {
        login("alice001");
        befriend("carol001");
        // Only bob00001 is put in the group, so carol001 stays a friend outside it and is the one
        // candidate to invite.
        FriendInfo lunch = group("Lunch", "bob00001");
        GroupTalkActivity chat = groupChat(lunch);

        chat.findViewById(R.id.titleBarRightImage).performClick();
        FriendsGroupSettingActivity settings = next(chat, FriendsGroupSettingActivity.class);
        assertEquals(settings.getString(R.string.myGroupCard) + " Alice",
                ((TextView) settings.findViewById(R.id.tv_groupNameCard)).getText().toString());
        GridView members = (GridView) settings.findViewById(R.id.gv_groupMembers);
        // The member grid is filled asynchronously. It has three cells while the count reads two
        // members, and position 2, the extra cell, is what opens the invite screen below.
        waitFor(() -> members.getAdapter().getCount() == 3);
        assertEquals("2" + settings.getString(R.string.person),
                ((TextView) settings.findViewById(R.id.tv_groupMembersNum)).getText().toString());
        settings.findViewById(R.id.bt_seeMembers).performClick();
        ActivityFriendOfGroup all = next(settings, ActivityFriendOfGroup.class);
        GridView everyone = (GridView) all.findViewById(R.id.gv);
        // The all-members screen sets its adapter later, so the test checks it for null before
        // counting.
        waitFor(() -> everyone.getAdapter() != null && everyone.getAdapter().getCount() == 2);
        members.performItemClick(null, 2, 2);
        ActivityAddUserForGroup invite = next(settings, ActivityAddUserForGroup.class);
        ListView candidates = (ListView) invite.findViewById(R.id.listview);
        // Only carol001 is offered, because bob00001 is already a member.
        assertEquals(1, rows(candidates).getCount());
        row(candidates, 0).performClick();
        invite.findViewById(R.id.commit).performClick();
        waitFor(() -> invite.getString(R.string.SendInvitationSuccess).equals(ShadowToast.getTextOfLatestToast()));

        PWalletApplication.getInstance().finishAllActivities();
        login("carol001");
        friendsTab();
        // carol001's first ship entry is expected to be the conversation that carries the
        // invitation row.
        TalkActivity carolsChat = chat(unread().shipList.get(0));
        ListView list = (ListView) carolsChat.findViewById(R.id.listview);
        waitFor(() -> rows(list).getCount() == 1);
        row(list, 0).performClick();
        // Confirming the dialog accepts the invitation. The group then reaches carol's FriendStore
        // with its name and her own nickname as the member name.
        confirmDialog(carolsChat);
        waitFor(() -> new FriendStore(carolsChat).findFriendBySessionId(lunch.sessionId) != null);
        assertEquals("Lunch", new FriendStore(carolsChat).findFriendBySessionId(lunch.sessionId).groupName);
        assertEquals("Carol", new FriendStore(carolsChat).findFriendBySessionId(lunch.sessionId).nickName);
    }

    @Test
    public void theMembersScreenSaysTheMembersCouldNotLoadWhenTheServerIsOut() {
        login("alice001");
        FriendInfo lunch = group("Lunch", "bob00001");
        // With the server stopped before the screen is built, the member fetch fails. The screen
        // shows the failure toast and finishes itself.
        StubServer.stop();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityFriendOfGroup.class).putExtra("sessionId", lunch.sessionId);
        ActivityFriendOfGroup all = Robolectric.buildActivity(ActivityFriendOfGroup.class, intent).setup().get();
        waitFor(all::isFinishing);
        assertEquals(all.getString(R.string.seeGroupNumbersFailed), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aRefusedInvitationReadsRefusedAndLeavesTheGroupWithoutHim() {
        login("alice001");
        FriendInfo lunch = group("Lunch", "bob00001");
        // The invitation is sent without the UI. The test passes NetRequests.sendFriendRequest
        // "name,sessionId" text and type 26, as it does for a group invitation.
        call(cb -> NetRequests.sendFriendRequest(address("carol001"), "Lunch," + lunch.sessionId, 26, cb));
        login("carol001");
        friendsTab();
        TalkActivity chat = chat(unread().shipList.get(0));
        ListView list = (ListView) chat.findViewById(R.id.listview);
        waitFor(() -> rows(list).getCount() == 1);

        row(list, 0).performClick();
        // SimpleDialog is a fragment that shows asynchronously, so it is polled for by its tag
        // before its cancel button is clicked.
        waitFor(() -> chat.getFragmentManager().findFragmentByTag("SimpleDialog") != null);
        SimpleDialog dialog = (SimpleDialog) chat.getFragmentManager().findFragmentByTag("SimpleDialog");
        dialog.getView().findViewById(R.id.sd_cancel).performClick();

        waitFor(() -> chat.getString(R.string.beRefused).equals(
                ((TextView) row(list, 0).findViewById(R.id.tv_explain)).getText().toString()));
        // After the refusal the row reads the refused text, and the group never reaches carol's
        // FriendStore.
        assertNull(new FriendStore(chat).findFriendBySessionId(lunch.sessionId));
    }

    @Test
    public void clearingTheHistoryEmptiesTheChatAndLeavingClosesItAndDropsTheGroup() {
        login("bob00001");
        FriendInfo lunch = group("Lunch", "alice001");
        // bob00001 posts into the group straight through RequestSender, addressed by the group's
        // id rather than its sessionId.
        post(h -> new RequestSender().sendOutgoingMessage(RuntimeEnvironment.getApplication(), h, lunch.id, "",
                "noon?", null, null, null, 1, "bob-1", 0));
        login("alice001");
        // For alice001 the group is expected as the first ship entry.
        GroupTalkActivity chat = groupChat(unread().shipList.get(0));
        waitFor(() -> chat.messages.size() == 1);

        chat.findViewById(R.id.titleBarRightImage).performClick();
        FriendsGroupSettingActivity settings = next(chat, FriendsGroupSettingActivity.class);
        settings.findViewById(R.id.bt_clearMessages).performClick();
        confirmDialog(settings);
        // The chat still open beneath the settings screen empties once the clear is confirmed.
        waitFor(() -> chat.messages.isEmpty());
        settings.findViewById(R.id.bt_quitGroup).performClick();
        confirmDialog(settings);
        waitFor(settings::isFinishing);
        // The quit result is handed to the chat by hand; this is what makes the chat finish.
        shadowOf(chat).receiveResult(shadowOf(chat).getNextStartedActivityForResult().intent,
                shadowOf(settings).getResultCode(), shadowOf(settings).getResultIntent());

        assertTrue(chat.isFinishing());
        assertNull(new FriendStore(chat).findFriendBySessionId(lunch.sessionId));
        PWalletApplication.getInstance().finishAllActivities();
        login("bob00001");
        List<String> texts = new ArrayList<>();
        for (TalkMsgInfo m : unread().unReadMsg.data) {
            texts.add(m.message);
        }
        // bob00001 still receives the message, so clearing and leaving on alice's side does not
        // remove his unread copy.
        assertEquals("[noon?]", texts.toString());
        assertEquals(address("bob00001"), unread().shipList.get(0).data);
    }

    @Test
    public void aPictureFromTheAlbumSentInTheGroupReachesTheMember() throws Exception {
        File picture = new File(RuntimeEnvironment.getApplication().getFilesDir(), "harbour.png");
        // A 64 by 64 PNG written to the app's files directory serves as the picture chosen from
        // the album.
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        login("alice001");
        GroupTalkActivity chat = groupChat(group("Lunch", "bob00001"));

        chat.findViewById(R.id.ivAdd).performClick();
        chat.findViewById(R.id.talk_tools_item1).performClick();
        // The add button opens the tools, talk_tools_item1 opens a choice dialog, and its item 1
        // starts the album request captured below.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        Intent album = shadowOf(chat).getNextStartedActivityForResult().intent;
        shadowOf(chat).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // The extra argument 20 gives waitFor longer here than the default, leaving time for the
        // upload to finish.
        waitFor(() -> chat.messages.size() == 1 && chat.messages.get(0).state == 1, 20);
        // For a picture, the upload key is carried in imgUrl. The member receives it with
        // messageType 5.
        String key = chat.messages.get(0).imgUrl;
        assertTrue(StubServer.store().files.containsKey(key));

        PWalletApplication.getInstance().finishAllActivities();
        login("bob00001");
        TalkMsgInfo got = unread().unReadMsg.data.get(0);
        assertEquals(5, got.messageType);
        assertEquals(key, got.imgUrl);
    }

    @Test
    public void aVoiceMessageRecordedInTheGroupReachesTheMember() throws Exception {
        login("alice001");
        GroupTalkActivity chat = groupChat(group("Lunch", "bob00001"));
        // ivVoice switches the input to the hold-to-talk button.
        chat.findViewById(R.id.ivVoice).performClick();
        AudioRecordButton hold = (AudioRecordButton) chat.findViewById(R.id.arBtnVoice);

        long now = SystemClock.uptimeMillis();
        hold.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        // The down event plus a long click starts the recording; the UP event below stops it.
        hold.performLongClick();
        // the microphone fills the recording
        Files.write(new File(AudioRecorder.getInstance(null).getCurrentFilePath()).toPath(), new byte[]{1, 2, 3, 4});
        long released = System.currentTimeMillis() + 1500;
        waitFor(() -> System.currentTimeMillis() > released);
        // The UP event reuses the DOWN time, so the gesture spans the roughly 1.5 seconds of real
        // time waited above.
        hold.dispatchTouchEvent(MotionEvent.obtain(now, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 5, 5, 0));
        waitFor(() -> chat.messages.size() == 1 && chat.messages.get(0).state == 1, 20);
        // For voice, the upload key is carried in message, not imgUrl; the member receives it with
        // messageType 2.
        String key = chat.messages.get(0).message;
        assertTrue(StubServer.store().files.containsKey(key));

        PWalletApplication.getInstance().finishAllActivities();
        login("bob00001");
        TalkMsgInfo got = unread().unReadMsg.data.get(0);
        assertEquals(2, got.messageType);
        assertEquals(key, got.message);
    }

    /** The logged-in user's new group with the other (RequestSender cI, as the create screen sends it). */
    private static FriendInfo group(String name, String other) {
        Entity_CreateGroup_res created = new Gson().fromJson(post(h -> new RequestSender().postGroupCreate(
                RuntimeEnvironment.getApplication(), h, name, address(other))), Entity_CreateGroup_res.class);
        // If the server refuses, the test fails and shows the server's message.
        assertTrue(created.getMsg(), created.isSuccess());
        return created.data;
    }

    /** The group's chat, as a conversation row or the group list opens it, once the sync stored it. */
    private static GroupTalkActivity groupChat(FriendInfo group) {
        MainActivity main = friendsTab();
        waitFor(() -> new FriendStore(main).findFriendBySessionId(group.sessionId) != null);
        Intent intent = new Intent(main, GroupTalkActivity.class).putExtra("sessionId", group.sessionId);
        return Robolectric.buildActivity(GroupTalkActivity.class, intent).setup().get();
    }

    @Test
    public void aMessageSentInAGroupNotYetSyncedShowsInItsChat() {
        login("alice001");
        FriendInfo lunch = group("Lunch", "bob00001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GroupTalkActivity.class).putExtra("sessionId", lunch.sessionId);
        // The chat is built before any sync has stored the group. The sent message must still
        // carry the group's sessionId.
        GroupTalkActivity chat = Robolectric.buildActivity(GroupTalkActivity.class, intent).setup().get();

        ((EditText) chat.findViewById(R.id.et_msg)).setText("noon?");
        chat.findViewById(R.id.btnSend).performClick();
        waitFor(() -> chat.messages.size() == 1);
        assertEquals(lunch.sessionId, chat.messages.get(0).sessionId);
    }
}
