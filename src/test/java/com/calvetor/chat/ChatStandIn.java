package com.calvetor.chat;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.calvetor.PWalletApplication;
import com.calvetor.R;
import com.calvetor.activity.MainActivity;
import com.calvetor.activity.friend.talk.TalkActivity;
import com.calvetor.activity.pai_pay.MerchantTestSupport;
import com.calvetor.entitys.FriendInfo;
import com.calvetor.entitys.UnreadListInfo;
import com.calvetor.entitys.UserInfo;
import com.calvetor.net.NetRequests;
import com.calvetor.net.RequestCallback;
import com.calvetor.utils.FriendStore;
import com.calvetor.utils.UserCache;
import com.calvetor.utils.request.RequestSender;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import stubserver.Store;
import stubserver.StubServer;

/**
 * The chat tests' common steps: the backend stand-in where the app's setting points with two
 * accounts, logging in as the login screen does, the unread list the Friends tab fetches, and
 * waiting on the main looper for the replies of Volley and of RequestSender's threads.
 */
final class ChatStandIn {

    private ChatStandIn() {
    }

    /** Starts (or resets) the stand-in with the accounts alice001 (Alice), bob00001 (Bob), carol001 (Carol). */
    static void start() {
        StubServer.start(Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.server_base_url)).getPort());
        StubServer.reset();
        TelephonyManager phone = (TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(phone).setDeviceId("355000000000044");
        // the phone's storage card, where the chat keeps pictures and voice messages
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Environment.getExternalStorageDirectory().mkdirs();
        user("alice001", "Alice", "13800000001");
        user("bob00001", "Bob", "13800000002");
        user("carol001", "Carol", "13800000003");
    }

    private static void user(String name, String nickname, String mobile) {
        Store store = StubServer.store();
        synchronized (store) {
            Store.User u = new Store.User();
            u.id = store.nextId();
            u.username = name;
            u.nickname = nickname;
            u.password = "secret1";
            u.address = "P" + name;
            u.phoneCode = "86";
            u.mobile = mobile;
            store.users.add(u);
        }
    }

    static String address(String name) {
        return StubServer.store().user(name).address;
    }

    /** Logs in and keeps the user as the login screen does. */
    static void login(String name) {
        PWalletApplication.getInstance().cacheManager.putBoolean("IS_NOT_ADD_USER_COOKIE", false);
        UserInfo user = (UserInfo) call(cb -> NetRequests.login(name, "secret1", "", "login", 1, cb));
        assertTrue(user.getMsg(), user.isSuccess());
        UserCache.setUserName(user.data.user.username);
        UserCache.saveUserInfo(user);
    }

    /** The logged-in user adds the other as a friend (RequestSender cG); returns the friend's relation. */
    static FriendInfo befriend(String other) {
        post(h -> new RequestSender().postOtherAddress(RuntimeEnvironment.getApplication(), h, address(other), ""));
        for (FriendInfo friend : unread().shipList) {
            if (address(other).equals(friend.otherAddress)) {
                return friend;
            }
        }
        throw new AssertionError("no friendship with " + other);
    }

    /** The user sends a text to his one chat (RequestSender cK, as the chat screen sends it). */
    static void say(String from, String text) {
        login(from);
        FriendInfo chat = unread().shipList.get(0);
        post(h -> new RequestSender().sendOutgoingMessage(RuntimeEnvironment.getApplication(), h, chat.id, "",
                text, null, null, null, 1, from + System.nanoTime(), 0));
    }

    /** The main screen on its Friends tab; the test finishes it (the tab syncs every 2 s). */
    static MainActivity friendsTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_friend).performClick();
        return main;
    }

    /**
     * The chat with a friend, opened as a conversation row or the friend list opens it, once the
     * Friends tab's sync has stored the friend.
     */
    static TalkActivity chat(FriendInfo friend) {
        waitFor(() -> new FriendStore(RuntimeEnvironment.getApplication()).findFriendBySessionId(friend.sessionId) != null);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TalkActivity.class).putExtra("sessionId", friend.sessionId);
        return Robolectric.buildActivity(TalkActivity.class, intent).setup().get();
    }

    /** The rows an adapter of a list shows, its header aside. */
    static ListAdapter rows(ListView list) {
        ListAdapter adapter = list.getAdapter();
        return adapter instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) adapter).getWrappedAdapter() : adapter;
    }

    /** The row view the list shows at the position (header aside), laid out as on screen. */
    static View row(ListView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        return list.getChildAt(list.getHeaderViewsCount() + position - list.getFirstVisiblePosition());
    }

    static UnreadListInfo.Data unread() {
        UnreadListInfo info = (UnreadListInfo) call(cb -> NetRequests.getUnreadList("0", "0", cb));
        assertTrue(info.getMsg(), info.isSuccess());
        return info.data;
    }

    /** A RequestSender call: the reply's body as its Handler gets it (what 0), on the main looper. */
    static String post(Consumer<Handler> request) {
        final Object[] got = new Object[1];
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                got[0] = msg.what == 0 ? msg.obj : "failed";
            }
        };
        request.accept(handler);
        waitFor(() -> got[0] != null);
        assertNotNull(got[0]);
        return got[0] instanceof String[] ? ((String[]) got[0])[0] : String.valueOf(got[0]);
    }

    /** A NetRequests call: its reply once Volley delivers it. */
    static Object call(Consumer<RequestCallback> request) {
        return MerchantTestSupport.call(request);
    }

    /** The text of the view with the id under the row. */
    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Runs the main looper until the condition holds (10 s at most). */
    static void waitFor(BooleanSupplier condition) {
        waitFor(condition, 10);
    }

    static void waitFor(BooleanSupplier condition, int seconds) {
        long end = System.currentTimeMillis() + seconds * 1000L;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
