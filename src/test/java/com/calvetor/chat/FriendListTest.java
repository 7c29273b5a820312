/*
 * Covers the contact screens reached from the header of the Friends tab's conversation list, all
 * run against ChatStandIn. The header helper builds the adapter's row 0 and finds a view in it.
 * friendList first waits until FriendStore holds as many friends as unread() reports, so the list
 * screen is built from synced data. Screens that the app starts are built by hand with Robolectric
 * from the captured Intent. Results go back to their caller with receiveResult, and later
 * assertions depend on those results.
 */
package com.calvetor.chat;

import static com.calvetor.activity.mine.MineTestSupport.next;
import static com.calvetor.chat.ChatStandIn.befriend;
import static com.calvetor.chat.ChatStandIn.chat;
import static com.calvetor.chat.ChatStandIn.friendsTab;
import static com.calvetor.chat.ChatStandIn.login;
import static com.calvetor.chat.ChatStandIn.post;
import static com.calvetor.chat.ChatStandIn.row;
import static com.calvetor.chat.ChatStandIn.rows;
import static com.calvetor.chat.ChatStandIn.text;
import static com.calvetor.chat.ChatStandIn.unread;
import static com.calvetor.chat.ChatStandIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.calvetor.PWalletApplication;
import com.calvetor.R;
import com.calvetor.activity.MainActivity;
import com.calvetor.activity.friend.ActivitySetNikename;
import com.calvetor.activity.friend.AllFriendsActivity;
import com.calvetor.activity.friend.AllGroupsActivity;
import com.calvetor.activity.friend.BigHeadImageActivity;
import com.calvetor.activity.friend.ChatSettingsActivity;
import com.calvetor.activity.friend.talk.GroupTalkActivity;
import com.calvetor.activity.friend.talk.TalkActivity;
import com.calvetor.entitys.FriendInfo;
import com.calvetor.utils.FriendStore;
import com.calvetor.utils.request.RequestSender;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;


/**
 * The contacts reached from the Friends tab's header: the friend list A to Z and a friend's remark
 * from it, my groups, a friend's profile from the chat, clearing the history and deleting the
 * friend there.
 */
@RunWith(RobolectricTestRunner.class)
public class FriendListTest {

    @Before
    public void startServer() {
        // Runs before every test, so each test starts with ChatStandIn started afresh.
        ChatStandIn.start();
    }

    @Test
    public void theFriendListShowsFriendsUnderTheirLettersAndARowOpensTheChat() {
        login("alice001");
        // carol001 is befriended before bob00001. Bob still comes first under "B" below, so the
        // list is sorted by name, not by the order friends were added.
        befriend("carol001");
        FriendInfo bob = befriend("bob00001");
        ListView list = friendList();

        assertEquals("Bob", text(row(list, 0), R.id.dianhua));
        assertEquals("B", text(row(list, 0), R.id.tv_tag));
        assertEquals("Carol", text(row(list, 1), R.id.dianhua));
        assertEquals("C", text(row(list, 1), R.id.tv_tag));
        row(list, 0).performClick();
        // The list's context is the AllFriendsActivity that hosts it, so that is where the started
        // chat Intent is recorded.
        Intent chat = shadowOf((Activity) list.getContext()).getNextStartedActivity();
        assertEquals(TalkActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(bob.sessionId, chat.getLongExtra("sessionId", 0));
    }

    @Test
    public void aRemarkGivenFromAFriendsLongPressShowsInTheList() {
        login("alice001");
        befriend("bob00001");
        ListView list = friendList();

        row(list, 0).performLongClick();
        // The long-press dialog's tv_modify view starts the remark screen; the Intent is captured
        // so that screen can be built with the same extras.
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewById(R.id.tv_modify).performClick();
        Intent intent = shadowOf((Activity) list.getContext()).getNextStartedActivity();
        ActivitySetNikename remark = Robolectric.buildActivity(ActivitySetNikename.class, intent).setup().get();
        EditText name = (EditText) remark.findViewById(R.id.nickname);
        // The remark field is prefilled with the friend's current name.
        assertEquals("Bob", name.getText().toString());
        name.setText("Bobby");
        remark.findViewById(R.id.commit).performClick();
        // The commit finishes the screen asynchronously, so the test waits for isFinishing before
        // reading the result.
        waitFor(remark::isFinishing);

        // The new name comes back under the "nickName" extra. The list row is then polled until it
        // shows the new name; no receiveResult is delivered to the list here.
        assertEquals("Bobby", shadowOf(remark).getResultIntent().getStringExtra("nickName"));
        waitFor(() -> "Bobby".equals(text(row(list, 0), R.id.dianhua)));
    }

    @Test
    public void myGroupsListTheGroupAndItsRowOpensTheGroupChat() {
        login("alice001");
        // The group is created straight through RequestSender via post, as the create screen would
        // send it. The data of the parsed response is the group's FriendInfo.
        FriendInfo lunch = new Gson().fromJson(post(h -> new RequestSender().postGroupCreate(RuntimeEnvironment.getApplication(),
                h, "Lunch", ChatStandIn.address("bob00001"))), com.calvetor.entitys.Entity_CreateGroup_res.class).data;
        MainActivity main = friendsTab();
        // The group must be stored by the tab's sync before the groups screen is opened; otherwise
        // that screen could list nothing.
        waitFor(() -> new FriendStore(main).findFriendBySessionId(lunch.sessionId) != null);

        header(main, R.id.ll_group).performClick();
        // next from MineTestSupport returns the activity of the given class that main started.
        AllGroupsActivity groups = next(main, AllGroupsActivity.class);
        ListView list = (ListView) groups.findViewById(R.id.lv);
        waitFor(() -> rows(list).getCount() == 1);
        assertEquals("Lunch", text(row(list, 0), R.id.dianhua));
        row(list, 0).performClick();

        Intent chat = shadowOf(groups).getNextStartedActivity();
        assertEquals(GroupTalkActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(lunch.sessionId, chat.getLongExtra("sessionId", 0));
    }

    @Test
    public void aFriendsProfileFromTheChatShowsHisAccountAndDeletingHimClosesTheChat() {
        login("alice001");
        FriendInfo bob = befriend("bob00001");
        friendsTab();
        TalkActivity chat = chat(bob);

        chat.findViewById(R.id.titleBarRightImage).performClick();
        // The profile is opened for a result. Its result code and Intent are later handed back to
        // the chat by hand, and that is what closes the chat.
        Intent intent = shadowOf(chat).getNextStartedActivityForResult().intent;
        ChatSettingsActivity profile = Robolectric.buildActivity(ChatSettingsActivity.class, intent).setup().get();
        TextView username = (TextView) profile.findViewById(R.id.tv_username);
        // The account name arrives asynchronously, so the test waits for it; the remark and phone
        // number are read only afterwards.
        waitFor(() -> "bob00001".equals(username.getText().toString()));
        assertEquals("Bob", ((TextView) profile.findViewById(R.id.tv_Remarks)).getText().toString());
        assertEquals("+86 13800000002", ((TextView) profile.findViewById(R.id.tv_phone)).getText().toString());

        profile.findViewById(R.id.btn_delete).performClick();
        waitFor(profile::isFinishing);
        // Robolectric does not deliver the result on its own. Without this line the chat would
        // stay open and the isFinishing assertion would fail.
        shadowOf(chat).receiveResult(intent, shadowOf(profile).getResultCode(), shadowOf(profile).getResultIntent());

        assertTrue(chat.isFinishing());
        // Deleting the friend also removes him from the local FriendStore.
        assertEquals(null, new FriendStore(chat).findFriendBySessionId(bob.sessionId));
        // All activities are finished before switching to bob00001. His first ship entry is then
        // expected to hold state 104 after alice deleted him.
        PWalletApplication.getInstance().finishAllActivities();
        login("bob00001");
        assertEquals(104, unread().shipList.get(0).state);
    }

    @Test
    public void historyClearedFromTheProfileLeavesTheChatEmptyAndTheAvatarOpensLarge() {
        login("alice001");
        FriendInfo bob = befriend("bob00001");
        ChatStandIn.say("bob00001", "hello alice");
        login("alice001");
        friendsTab();
        TalkActivity chat = chat(bob);
        // The chat loads bob's one message before the profile is opened.
        waitFor(() -> chat.messages.size() == 1);

        chat.findViewById(R.id.titleBarRightImage).performClick();
        Intent intent = shadowOf(chat).getNextStartedActivityForResult().intent;
        ChatSettingsActivity profile = Robolectric.buildActivity(ChatSettingsActivity.class, intent).setup().get();
        profile.findViewById(R.id.img_head).performClick();
        // The avatar tap starts BigHeadImageActivity with the friend's otherAddress as
        // userAddress.
        Intent head = shadowOf(profile).getNextStartedActivity();
        assertEquals(BigHeadImageActivity.class.getName(), head.getComponent().getClassName());
        assertEquals(bob.otherAddress, head.getStringExtra("userAddress"));
        // Idling the main looper runs any work the avatar tap posted before the clear button is
        // clicked.
        shadowOf(Looper.getMainLooper()).idle();
        profile.findViewById(R.id.btn_clear).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // titleBarLeft closes the profile. The result that chat then receives leaves it open,
        // unlike the delete case above.
        profile.findViewById(R.id.titleBarLeft).performClick();
        shadowOf(chat).receiveResult(intent, shadowOf(profile).getResultCode(), shadowOf(profile).getResultIntent());

        assertTrue(chat.messages.isEmpty());
        assertTrue(!chat.isFinishing());
        // the chat reloads its rows from the store about once a second
        long later = System.currentTimeMillis() + 2000;
        // Two seconds of real time let the chat reload at least once, so the empty list is known
        // to come from the store and not only from the moment of clearing.
        waitFor(() -> System.currentTimeMillis() > later);
        assertTrue(chat.messages.isEmpty());
    }

    /** The friend list opened from the Friends tab's header, once the sync stored the friends. */
    private static ListView friendList() {
        MainActivity main = friendsTab();
        // The expected count is taken from the server's ship list, not hard-coded, so it follows
        // however many friends the test befriended.
        int friends = unread().shipList.size();
        waitFor(() -> new FriendStore(main).getFriendList().size() == friends);
        header(main, R.id.ll_friends).performClick();
        AllFriendsActivity all = next(main, AllFriendsActivity.class);
        ListView list = (ListView) all.findViewById(R.id.lv);
        // The list screen fills its adapter asynchronously, so the helper returns only once the
        // rows match the friend count.
        waitFor(() -> rows(list).getCount() == friends);
        return list;
    }

    /** A view of the conversation list's header. */
    private static View header(MainActivity main, int id) {
        ListView conversations = (ListView) main.findViewById(R.id.lv);
        // Row 0 is built through the adapter with no view to reuse, rather than found among the
        // list's children, so it is available even before the list is laid out. The tests use
        // position 0 as the header.
        return conversations.getAdapter().getView(0, null, conversations).findViewById(id);
    }
}
