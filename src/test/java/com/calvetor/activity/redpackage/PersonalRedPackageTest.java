/*
 * Sends a personal red packet from a chat and checks that the money moves between the two users on
 * the server. setUp gives the sender 50 π and caches that balance, adds the friend through
 * RequestSender, and saves the friend list fetched by the unread-list request into FriendStore. It
 * then opens TalkActivity on the friend's session, so the chat knows its friend. The test walks
 * the packet screen to PayActivity, confirms with the pay password, and hands PayActivity's result
 * back to the packet screen.
 */
package com.calvetor.activity.redpackage;

import static com.calvetor.activity.mine.MineTestSupport.next;
import static com.calvetor.activity.mine.MineTestSupport.show;
import static com.calvetor.activity.mine.MineTestSupport.type;
import static com.calvetor.activity.pai_pay.MerchantTestSupport.call;
import static com.calvetor.activity.pai_pay.MerchantTestSupport.click;
import static com.calvetor.activity.pai_pay.MerchantTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.calvetor.R;
import com.calvetor.activity.friend.talk.TalkActivity;
import com.calvetor.activity.mine.MineTestSupport;
import com.calvetor.activity.other.PayActivity;
import com.calvetor.activity.pai_pay.MerchantTestSupport;
import com.calvetor.entitys.BalanceInfo;
import com.calvetor.entitys.FriendInfo;
import com.calvetor.entitys.UnreadListInfo;
import com.calvetor.net.NetRequests;
import com.calvetor.utils.FriendStore;
import com.calvetor.utils.UserCache;
import com.calvetor.utils.request.RequestSender;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import stubserver.Store;

/**
 * A personal red packet from a chat: the amount goes to the chat's friend once the pay password
 * is confirmed.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonalRedPackageTest {

    private Store.User sender;
    private Store.User friend;
    private TalkActivity chat;

    @Before
    public void setUp() {
        sender = MineTestSupport.signIn("packet01", "13800000901");
        friend = MerchantTestSupport.register("packet02", "13800000902");
        // Set on the server's user before the balance is fetched and cached below, so the app sees
        // 50.
        sender.piBalance = 50;
        UserCache.saveBalanceInfo((BalanceInfo) call(cb -> NetRequests.getBalance("getBalance", 1, cb)));
        // The one-element array lets the handler's lambda set a flag; the Handler on the main
        // looper runs when postOtherAddress replies, and waitFor polls the flag.
        boolean[] added = new boolean[1];
        new RequestSender().postOtherAddress(RuntimeEnvironment.getApplication(),
                new Handler(Looper.getMainLooper(), msg -> added[0] = true), friend.address, "");
        waitFor(() -> added[0]);
        // The friend list comes from the unread list's shipList; the friend just added is its only
        // entry, so get(0) is that friend.
        ArrayList<FriendInfo> friends = ((UnreadListInfo) call(cb -> NetRequests.getUnreadList("0", "0", cb))).data.shipList;
        new FriendStore(RuntimeEnvironment.getApplication()).saveFriendList(friends);
        chat = show(TalkActivity.class, new Intent().putExtra("sessionId", friends.get(0).sessionId));
    }

    @Test
    public void aRedPacketFromTheChatPaysTheFriend() {
        click(chat.findViewById(R.id.rlRedPack));
        PersonalRedPackageActivity packet = next(chat, PersonalRedPackageActivity.class);
        type(packet, R.id.etAmount, "20");
        type(packet, R.id.etMessage, "Happy birthday");
        click(packet.findViewById(R.id.btnConfirm));
        // The packet screen starts PayActivity for a result, which is handed back further down.
        Intent payIntent = shadowOf(packet).getNextStartedActivityForResult().intent;
        assertEquals(PayActivity.class.getName(), payIntent.getComponent().getClassName());
        PayActivity pay = show(PayActivity.class, payIntent);
        type(pay, R.id.et_paymentPassword, "paysecret1");
        click(pay.findViewById(R.id.commit_button));
        waitFor(pay::isFinishing);
        // 50 − 20 = 30 left to the sender, and the friend holds the 20.
        assertEquals(30, sender.piBalance, 0.001);
        assertEquals(20, friend.piBalance, 0.001);
        // Robolectric does not pass results between activities, so PayActivity's result code is
        // delivered by hand; the packet screen then finishes.
        shadowOf(packet).receiveResult(payIntent, shadowOf(pay).getResultCode(), null);
        assertTrue(packet.isFinishing());
    }
}
