/*
 * Tests the contact screen reached from a share trading deposit order, from both the buyer's and
 * the merchant's side. setUp starts the stub server, adds USD, and registers a merchant and a
 * buyer. The merchant joins share trading with one contact way, pays the join fee and is approved.
 * Then, as the buyer, setUp creates a 100 USD deposit order and confirms it to the merchant's boss
 * entry. The order of these steps matters, because the confirm step reads the boss entry that
 * joining creates. Each test opens the order's detail, presses its contact button and checks the
 * screen that follows.
 */
package com.calvetor.activity.other;

import static com.calvetor.activity.pai_pay.MerchantTestSupport.call;
import static com.calvetor.activity.pai_pay.MerchantTestSupport.click;
import static com.calvetor.activity.pai_pay.MerchantTestSupport.rowTexts;
import static com.calvetor.activity.pai_pay.MerchantTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.calvetor.R;
import com.calvetor.activity.friend.addfriend.AddFriendActivity;
import com.calvetor.activity.mine.MineTestSupport;
import com.calvetor.activity.pai_pay.MerchantTestSupport;
import com.calvetor.activity.sharetrading.DepositOrderDetailActivity;
import com.calvetor.base.BaseEntity;
import com.calvetor.entitys.sharetransaction.CreateDepositOrderInfo;
import com.calvetor.net.NetRequests;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubserver.ShareTradingArea;
import stubserver.Store;
import stubserver.StubServer;

/** Reaching the other side of a share trading order from the order's page. */
@RunWith(RobolectricTestRunner.class)
public class ContactInformationActivityTest {

    private Store.User boss;
    private Store.User user;
    private int orderId;

    @Before
    public void setUp() throws StubServer.Fail {
        MerchantTestSupport.startServer();
        StubServer.store().addCurrency("USD", "美元", "USD");
        boss = MerchantTestSupport.register("merchant8", "13800000841");
        user = MerchantTestSupport.register("buyer841", "13800000842");
        // the merchant applied with a QQ to reach him, paid the join fee and was approved
        MerchantTestSupport.login("merchant8");
        // Each entry is a type and value pair; the value is what the contact screen later lists
        // and copies.
        List<String[]> contacts = new ArrayList<>();
        contacts.add(new String[]{"QQ", "778899"});
        // Sent as merchant8, who was logged in on the line before, so the join request belongs to
        // him.
        BaseEntity joined = (BaseEntity) call(cb -> NetRequests.joinShareTransaction("Bob", "86", "13800000841", "",
                "Road 1", "USD", "", "1.5", "2", contacts, "", 1, cb));
        assertTrue(joined.getMsg(), joined.isSuccess());
        StubServer.setPaid(true);
        // bosses.get(0) is taken to be the merchant's entry, since he is the one boss this setUp
        // adds; its payId ties the payment to his application.
        ShareTradingArea.current().pay(ShareTradingArea.current().bosses.get(0).payId, boss);
        ShareTradingArea.current().approve("merchant8");
        // the buyer's deposit order went to him
        MineTestSupport.useAccount("buyer841");
        CreateDepositOrderInfo created = (CreateDepositOrderInfo) call(cb -> NetRequests.createDepositOrder("100", "USD", 2, "", "", "", 1, cb));
        // The order id comes back as a string and is parsed so it can travel as an int extra; a
        // non-numeric id would fail setUp here.
        orderId = Integer.parseInt(created.data.id);
        // Confirming the order to the merchant's boss entry makes each side the other's
        // counterpart on the order's contact screen.
        call(cb -> NetRequests.confirmBossTask(cb, orderId, ShareTradingArea.current().bosses.get(0).id, "", 1));
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void theBuyerReachesTheMerchantFromTheOrder() {
        DepositOrderDetailActivity order = MineTestSupport.show(DepositOrderDetailActivity.class,
                new Intent().putExtra("orderId", orderId));
        // Waits until the detail has loaded this order, so that the contact button acts on it.
        waitFor(() -> String.valueOf(orderId).equals(text(order, R.id.tv_orderId)));
        click(order.findViewById(R.id.btn_contact));
        ContactInformationActivity contact = MineTestSupport.next(order, ContactInformationActivity.class);

        // The message button turning visible is used as the sign that the counterpart's details
        // have loaded.
        waitFor(() -> contact.findViewById(R.id.btnSendMsg).getVisibility() == View.VISIBLE);
        assertEquals("merchant8", text(contact, R.id.tv_userName));
        // The calling code and the number show in separate fields with no plus sign, unlike the
        // scanned card screen.
        assertEquals("86", text(contact, R.id.tvPhoneCode));
        assertEquals("13800000841", text(contact, R.id.tvPhoneNum));
        // 100 is the amount given when setUp created the order.
        assertEquals("100", text(contact, R.id.tv_amount));
        ListView ways = (ListView) contact.findViewById(R.id.listView);
        assertEquals(Arrays.asList("778899"), rowTexts(ways));

        ways.performItemClick(null, 0, 0);
        ClipboardManager clipboard = (ClipboardManager) contact.getSystemService(Context.CLIPBOARD_SERVICE);
        // Read through getPrimaryClip, and expected to be the single contact value given at join.
        assertEquals("778899", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        click(contact.findViewById(R.id.ll_phone));
        Intent dial = shadowOf(contact).getNextStartedActivity();
        // This screen calls directly rather than opening the dialer, and joins code and number
        // with a hyphen: tel:86-13800000841.
        assertEquals(Intent.ACTION_CALL, dial.getAction());
        assertEquals("tel:86-13800000841", dial.getDataString());

        // not a friend yet: the message button asks to add him first
        click(contact.findViewById(R.id.btnSendMsg));
        Intent add = shadowOf(contact).getNextStartedActivity();
        assertEquals(AddFriendActivity.class.getName(), add.getComponent().getClassName());
        // The add-friend screen receives the merchant's address, so a friend request would go to
        // him.
        assertEquals(boss.address, add.getStringExtra("address"));
    }

    @Test
    public void theMerchantReachesTheBuyerFromTheOrder() {
        // Switches the current account so the detail and the contact screen load from the
        // merchant's side.
        MineTestSupport.useAccount("merchant8");
        DepositOrderDetailActivity order = MineTestSupport.show(DepositOrderDetailActivity.class,
                new Intent().putExtra("orderId", orderId));
        waitFor(() -> String.valueOf(orderId).equals(text(order, R.id.tv_orderId)));
        click(order.findViewById(R.id.btn_contact));
        ContactInformationActivity contact = MineTestSupport.next(order, ContactInformationActivity.class);

        waitFor(() -> contact.findViewById(R.id.btnSendMsg).getVisibility() == View.VISIBLE);
        assertEquals("buyer841", text(contact, R.id.tv_userName));
        assertEquals("13800000842", text(contact, R.id.tvPhoneNum));
        // The buyer's address is checked on the intent the contact screen was started with, rather
        // than in a view.
        assertEquals(user.address, contact.getIntent().getStringExtra("address"));
    }
}
