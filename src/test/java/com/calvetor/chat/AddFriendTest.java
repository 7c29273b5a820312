/*
 * Drives the add-friend flows through real activities against the server started by
 * ChatStandIn.start. Each test logs in as an account, clicks views, and builds each started screen
 * with next. Replies arrive asynchronously, so results are polled with waitFor instead of asserted
 * at once. The first two tests switch accounts mid-test: one account sends the request and the
 * other then handles it from its unread chat.
 */
package com.calvetor.chat;

import static com.calvetor.activity.mine.MineTestSupport.next;
import static com.calvetor.chat.ChatStandIn.address;
import static com.calvetor.chat.ChatStandIn.befriend;
import static com.calvetor.chat.ChatStandIn.call;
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

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.calvetor.PWalletApplication;
import com.calvetor.R;
import com.calvetor.activity.MainActivity;
import com.calvetor.activity.friend.AddFriendMsgActivity;
import com.calvetor.activity.friend.AllFriendsActivity;
import com.calvetor.activity.friend.addfriend.AddFriendActivity;
import com.calvetor.activity.friend.addfriend.SearchFriendResultActivity;
import com.calvetor.activity.friend.addfriend.SearchFriendsActivity;
import com.calvetor.activity.friend.addfriend.SendAddFriendMsgActivity;
import com.calvetor.activity.friend.search.SearchActivity;
import com.calvetor.activity.friend.search.SearchResultActivity;
import com.calvetor.activity.friend.talk.TalkActivity;
import com.calvetor.net.NetRequests;
import com.calvetor.utils.FriendStore;
import com.common_library.pulltorefresh.PullToRefreshListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


/**
 * Adding friends: a user searched from the Friends tab's + menu gets a request with a greeting,
 * which he agrees to or refuses from its chat item; an account searched from the friend list's
 * header is offered for a request; an address opened where no friend has it is added at once.
 */
@RunWith(RobolectricTestRunner.class)
public class AddFriendTest {

    @Before
    public void startServer() {
        ChatStandIn.start();
    }

    @Test
    public void aUserSearchedFromThePlusMenuGetsTheGreetingAndAgreeingMakesUsFriends() {
        login("alice001");
        MainActivity main = friendsTab();
        // The + button opens a PopupWindow, not an activity, so the menu is read from
        // Robolectric's latest popup window and its first item is clicked.
        main.findViewById(R.id.pop).performClick();
        PopupWindow menu = shadowOf(main.getApplication()).getLatestPopupWindow();
        menu.getContentView().findViewById(R.id.popmenu1).performClick();
        SearchActivity search = next(main, SearchActivity.class);
        search.findViewById(R.id.ll_friend).performClick();
        SearchResultActivity results = next(search, SearchResultActivity.class);
        ((EditText) results.findViewById(R.id.et_search)).setText("13800000002");
        results.findViewById(R.id.btn_search).performClick();
        // PullToRefreshListView wraps the list, and its rows live in the inner ListView from
        // getRefreshableView.
        ListView found = ((PullToRefreshListView) results.findViewById(R.id.plv_result)).getRefreshableView();
        waitFor(() -> rows(found).getCount() == 1);
        View bob = row(found, 0);
        assertEquals("Bob", ((TextView) bob.findViewById(R.id.nickname)).getText().toString());
        bob.findViewById(R.id.add).performClick();
        SendAddFriendMsgActivity ask = next(results, SendAddFriendMsgActivity.class);
        EditText greeting = (EditText) ask.findViewById(R.id.et_msg);
        // The greeting comes prefilled and ends with the sender's account name. It is kept in a
        // variable so the receiver's copy can be compared with it after this screen has finished.
        assertTrue(greeting.getText().toString().endsWith("alice001"));
        ask.findViewById(R.id.btn_confirm).performClick();
        waitFor(ask::isFinishing);

        // All of alice001's screens are closed before logging in again, so the receiver's session
        // starts from its own Friends tab.
        PWalletApplication.getInstance().finishAllActivities();
        login("bob00001");
        friendsTab();
        // The request arrives as a chat, opened from the first entry of the unread data's
        // shipList.
        TalkActivity chat = chat(unread().shipList.get(0));
        ListView items = (ListView) chat.findViewById(R.id.listview);
        waitFor(() -> rows(items).getCount() == 1);
        // The one chat item holds exactly the greeting text that was sent.
        assertEquals(greeting.getText().toString(), text(row(items, 0), R.id.tv_text));
        row(items, 0).performClick();
        AddFriendMsgActivity request = next(chat, AddFriendMsgActivity.class);
        request.findViewById(R.id.bt_agree).performClick();
        waitFor(request::isFinishing);

        // Agreeing is awaited on both sides: the chat item's explanation turns to beAgree, and the
        // receiver's FriendStore records alice001 with state 1.
        waitFor(() -> chat.getString(R.string.beAgree).equals(text(row(items, 0), R.id.tv_explain)));
        waitFor(() -> new FriendStore(chat).findFriendByAddress(address("alice001")).state == 1);
    }

    @Test
    public void aRefusedRequestReadsRefusedAndLeavesTheChatPending() {
        login("alice001");
        // The request is sent directly through NetRequests while logged in as alice001, skipping
        // the search screens this test does not cover.
        call(cb -> NetRequests.sendFriendRequest(address("bob00001"), "Hello, I am alice001", 25, cb));
        login("bob00001");
        friendsTab();
        TalkActivity chat = chat(unread().shipList.get(0));
        ListView items = (ListView) chat.findViewById(R.id.listview);
        waitFor(() -> rows(items).getCount() == 1);

        row(items, 0).performClick();
        AddFriendMsgActivity request = next(chat, AddFriendMsgActivity.class);
        request.findViewById(R.id.bt_refuse).performClick();
        waitFor(request::isFinishing);

        waitFor(() -> chat.getString(R.string.beRefused).equals(text(row(items, 0), R.id.tv_explain)));
        // Refusing changes only the item's explanation. The unread entry's state is still 0.
        assertEquals(0, unread().shipList.get(0).state);
    }

    @Test
    public void anAddressNoFriendHasIsAddedAtOnce() {
        login("alice001");
        MainActivity main = friendsTab();
        // as a treasure's or a merchant's contact button opens a chat
        new FriendStore(main).openChat(address("bob00001"), "");
        // Because no friend holds the address, openChat shows the addInoFriends toast and starts
        // AddFriendActivity instead of a chat.
        assertEquals(main.getString(R.string.addInoFriends), ShadowToast.getTextOfLatestToast());
        AddFriendActivity add = next(main, AddFriendActivity.class);
        ListView found = (ListView) add.findViewById(R.id.listview);
        // The adapter is null until the lookup answers, so it is checked before its count.
        waitFor(() -> found.getAdapter() != null && found.getAdapter().getCount() == 1);

        row(found, 0).findViewById(R.id.add).performClick();
        waitFor(add::isFinishing);

        waitFor(() -> new FriendStore(main).findFriendByAddress(address("bob00001")) != null);
        // A friend added this way gets state 1 at once, the same state an agreed request reaches
        // in the first test.
        assertEquals(1, new FriendStore(main).findFriendByAddress(address("bob00001")).state);
    }

    @Test
    public void anAccountSearchedFromTheFriendListsHeaderIsOfferedForARequestAndAnUnknownOneIsReported() {
        login("alice001");
        befriend("bob00001");
        MainActivity main = friendsTab();
        // After befriend, the Friends tab is awaited to hold exactly one friend before its list is
        // used.
        waitFor(() -> new FriendStore(main).getFriendList().size() == 1);
        ListView conversations = (ListView) main.findViewById(R.id.lv);
        // Row 0 of the conversation list is built straight from its adapter, and its ll_friends
        // view is clicked to open the full friend list.
        conversations.getAdapter().getView(0, null, conversations).findViewById(R.id.ll_friends).performClick();
        AllFriendsActivity friends = next(main, AllFriendsActivity.class);
        ListView list = (ListView) friends.findViewById(R.id.lv);
        // Clicking row 0 of the friend list opens the account search.
        list.getAdapter().getView(0, null, list).performClick();
        SearchFriendsActivity search = next(friends, SearchFriendsActivity.class);

        ((EditText) search.findViewById(R.id.edittext_sousuo)).setText("nobody99");
        search.findViewById(R.id.sousuo_ll).performClick();
        // the loading dialog shows first; the reply's dialog is the one holding a text
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.text) != null);
        assertEquals("No user found", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.text));
        ((EditText) search.findViewById(R.id.edittext_sousuo)).setText("carol001");
        search.findViewById(R.id.sousuo_ll).performClick();
        // peekNextStartedActivity leaves the intent queued, so next can still pick up the result
        // screen.
        waitFor(() -> shadowOf(search).peekNextStartedActivity() != null);
        SearchFriendResultActivity found = next(search, SearchFriendResultActivity.class);
        ListView rows = (ListView) found.findViewById(R.id.listview);
        assertEquals("Carol", text(row(rows, 0), R.id.nickname));
        row(rows, 0).findViewById(R.id.add).performClick();

        // Clicking add only starts SendAddFriendMsgActivity, carrying carol001's address in the
        // "address" extra. No request is sent yet.
        Intent ask = shadowOf(found).getNextStartedActivity();
        assertEquals(SendAddFriendMsgActivity.class.getName(), ask.getComponent().getClassName());
        assertEquals(address("carol001"), ask.getStringExtra("address"));
    }
}
