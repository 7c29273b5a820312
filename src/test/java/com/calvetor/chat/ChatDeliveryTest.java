package com.calvetor.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.telephony.TelephonyManager;

import com.android.volley.VolleyError;
import com.calvetor.PWalletApplication;
import com.calvetor.R;
import com.calvetor.base.BaseEntity;
import com.calvetor.entitys.FriendInfo;
import com.calvetor.entitys.SendMsgInfo;
import com.calvetor.entitys.TalkMsgInfo;
import com.calvetor.entitys.UnreadListInfo;
import com.calvetor.entitys.UserInfo;
import com.calvetor.net.NetRequests;
import com.calvetor.net.RequestCallback;
import com.calvetor.utils.UserCache;
import com.calvetor.utils.request.RequestSender;
import com.google.gson.Gson;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import stubserver.Store;
import stubserver.StubServer;

/**
 * A chat message through the app's own senders (RequestSender, as the chat screens use it) and the
 * unread list the Friends tab fetches (NetRequests.getUnreadList), against the backend stand-in:
 * two accounts log in in turn.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatDeliveryTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @AfterClass
    public static void stopServer() {
        StubServer.stop();
    }

    @Before
    public void startServer() {
        StubServer.start(Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.server_base_url)).getPort());
        StubServer.reset();
        TelephonyManager phone = (TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(phone).setDeviceId("355000000000044");
        user("alice001", "Alice");
        user("bob00001", "Bob");
    }

    @Test
    public void aMessageSentToAFriendReachesHimOnceAndIsReportedRead() {
        login("alice001");
        BaseEntity added = new Gson().fromJson(post(h -> new RequestSender().postOtherAddress(context, h, address("bob00001"), "")), BaseEntity.class);
        assertTrue(added.getMsg(), added.isSuccess());
        FriendInfo bobForAlice = unread().shipList.get(0);
        assertEquals(address("bob00001"), bobForAlice.otherAddress);

        SendMsgInfo sent = new Gson().fromJson(post(h -> new RequestSender().sendOutgoingMessage(context, h, bobForAlice.id, "",
                "hello bob", null, null, null, 1, "flag-1", 0)), SendMsgInfo.class);
        assertTrue(sent.getMsg(), sent.isSuccess());
        assertEquals("flag-1", sent.data.clientFlag);

        login("bob00001");
        UnreadListInfo.Data forBob = unread();
        TalkMsgInfo got = forBob.unReadMsg.data.get(0);
        assertEquals("hello bob", got.message);
        assertEquals(address("alice001"), got.address);
        assertEquals(forBob.shipList.get(0).sessionId, got.sessionId);
        assertEquals(address("alice001"), forBob.shipList.get(0).otherAddress);

        call(cb -> NetRequests.deleteByIds("" + got.id, cb));
        assertTrue(unread().unReadMsg.data.isEmpty());
        call(cb -> NetRequests.markMessagesRead("" + got.id, cb));

        login("alice001");
        com.calvetor.entitys.QueryStatusInfo status = (com.calvetor.entitys.QueryStatusInfo) call(cb -> NetRequests.reportRead("" + sent.data.id, cb));
        assertEquals(2, status.data.get(0).state);
    }

    @Test
    public void aDeletedFriendDropsOutOfTheOtherSideAndTheChatTakesNoMoreMessages() {
        login("alice001");
        post(h -> new RequestSender().postOtherAddress(context, h, address("bob00001"), ""));
        FriendInfo bobForAlice = unread().shipList.get(0);

        BaseEntity deleted = (BaseEntity) call(cb -> NetRequests.updateSessionAddress(bobForAlice.sessionId, "", 1, cb));
        SendMsgInfo sent = new Gson().fromJson(post(h -> new RequestSender().sendOutgoingMessage(context, h, bobForAlice.id, "",
                "still there?", null, null, null, 1, "flag-2", 0)), SendMsgInfo.class);

        assertTrue(deleted.getMsg(), deleted.isSuccess());
        assertTrue(sent.isFailed());
        login("bob00001");
        assertEquals(104, unread().shipList.get(0).state);
    }

    @Test
    public void aMessageTakenBackLeavesTheReceiverARecallNoticeInItsPlace() {
        login("alice001");
        post(h -> new RequestSender().postOtherAddress(context, h, address("bob00001"), ""));
        FriendInfo bobForAlice = unread().shipList.get(0);
        SendMsgInfo sent = new Gson().fromJson(post(h -> new RequestSender().sendOutgoingMessage(context, h, bobForAlice.id, "",
                "oops", null, null, null, 1, "flag-3", 0)), SendMsgInfo.class);

        BaseEntity recalled = (BaseEntity) call(cb -> NetRequests.markMessageRead(sent.data.id, "", 121, cb));

        assertTrue(recalled.getMsg(), recalled.isSuccess());
        login("bob00001");
        TalkMsgInfo notice = unread().unReadMsg.data.get(0);
        assertEquals(12, notice.messageType);
        assertEquals("" + sent.data.id, notice.data);
        assertTrue(notice.message.startsWith("alice001"));
    }

    @Test
    public void aFriendRequestOpensAPendingChatThatAgreeingMakesAFriendship() {
        login("alice001");
        BaseEntity asked = (BaseEntity) call(cb -> NetRequests.sendFriendRequest(address("bob00001"), "Hello, I am Alice", 25, cb));
        assertTrue(asked.getMsg(), asked.isSuccess());

        login("bob00001");
        UnreadListInfo.Data forBob = unread();
        assertEquals(0, forBob.shipList.get(0).state);
        TalkMsgInfo request = forBob.unReadMsg.data.get(0);
        assertEquals(25, request.messageType);
        assertEquals("Alice," + address("alice001"), request.data);
        BaseEntity agreed = (BaseEntity) call(cb -> NetRequests.updateMessageState(25, 1, "" + request.id, cb));

        assertTrue(agreed.getMsg(), agreed.isSuccess());
        assertEquals(1, unread().shipList.get(0).state);
        login("alice001");
        assertEquals(1, unread().shipList.get(0).state);
    }

    // ---- helpers ----

    private static void user(String name, String nickname) {
        Store store = StubServer.store();
        synchronized (store) {
            Store.User u = new Store.User();
            u.id = store.nextId();
            u.username = name;
            u.nickname = nickname;
            u.password = "secret1";
            u.address = "P" + name;
            store.users.add(u);
        }
    }

    private static String address(String name) {
        return StubServer.store().user(name).address;
    }

    private static void login(String name) {
        PWalletApplication.getInstance().cacheManager.putBoolean("IS_NOT_ADD_USER_COOKIE", false);
        UserInfo user = (UserInfo) call(cb -> NetRequests.login(name, "secret1", "", "login", 1, cb));
        assertTrue(user.getMsg(), user.isSuccess());
        // as the login screen keeps it
        UserCache.setUserName(user.data.user.username);
        UserCache.saveUserInfo(user);
    }

    private static UnreadListInfo.Data unread() {
        UnreadListInfo info = (UnreadListInfo) call(cb -> NetRequests.getUnreadList("0", "0", cb));
        assertTrue(info.getMsg(), info.isSuccess());
        return info.data;
    }

    /** A RequestSender call: the reply's body as its Handler gets it (what 0), on the main looper. */
    private static String post(Consumer<Handler> request) {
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

    private static Object call(Consumer<RequestCallback> request) {
        final Object[] got = new Object[2];
        request.accept(new RequestCallback() {
            @Override
            public void onSuccess(Object reply, int requestType) {
                got[0] = reply;
            }

            @Override
            public void onError(VolleyError error, int requestType) {
                got[1] = error;
            }
        });
        waitFor(() -> got[0] != null || got[1] != null);
        assertNull("request failed", got[1]);
        return got[0];
    }

    private static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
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
