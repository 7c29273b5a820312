/*
 * Tests the card screen that opens when the main screen scans a user's receive code. setUp signs
 * one user in, registers a second user with two contact ways stored as a JSON string, and builds
 * the main screen to scan from. Each test scans through the `scan` helper and then checks what the
 * card shows and which screens its parts start. The first test drives a known address through
 * name, phone, copying a contact way, dialing, transfer, adding a friend and dynamics; the second
 * scans an address with no user and expects a toast and an empty name.
 */
package com.calvetor.activity.other;

import static com.calvetor.activity.pai_pay.MerchantTestSupport.click;
import static com.calvetor.activity.pai_pay.MerchantTestSupport.rowTexts;
import static com.calvetor.activity.pai_pay.MerchantTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.calvetor.R;
import com.calvetor.activity.MainActivity;
import com.calvetor.activity.friend.addfriend.SendAddFriendMsgActivity;
import com.calvetor.activity.home.TransferActivity;
import com.calvetor.activity.mine.MineTestSupport;
import com.calvetor.activity.pai_pay.MerchantTestSupport;
import com.calvetor.activity.weibo.OtherDynamicActivity;
import com.calvetor.entitys.TransferUserParams;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import stubserver.Store;

/** A user's card, opened by scanning his receive code from the Friends tab, and what it offers. */
@RunWith(RobolectricTestRunner.class)
public class ContactFromQRActivityTest {

    private Store.User friend;
    private MainActivity main;

    @Before
    public void setUp() {
        MineTestSupport.signIn("scanner1", "13800000831");
        friend = MerchantTestSupport.register("cardman1", "13800000832");
        // The two JSON values, in this order, are what the card's contact list is expected to show
        // as its rows.
        friend.contactWay = "{\"qq\":\"4455\",\"skype\":\"card.man\"}";
        // Built only after both users exist, since every test scans from this main screen.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** The Friends tab's menu, Scan; the scanner reads the code and the main screen opens the card. */
    private ContactFromQRActivity scan(String code) {
        Intent card = MerchantTestSupport.scan(main, code);
        // Checks that the scan lands on the card screen before showing it with the same intent, so
        // a wrong route fails here rather than as a cast or a missing view later.
        assertEquals(ContactFromQRActivity.class.getName(), card.getComponent().getClassName());
        return MineTestSupport.show(ContactFromQRActivity.class, card);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static Intent started(Activity from, Class<?> screen) {
        // getNextStartedActivity takes the next start not yet read, so calls must follow the order
        // of the clicks that caused them.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void aScannedReceiveCodeShowsTheUserAndWhatICanDoWithHim() {
        // The scanned text is the prefix sk|| followed by the user's address, and the card is
        // expected to show that same address.
        ContactFromQRActivity card = scan("sk||" + friend.address);
        // Waits on the name because the user's details load asynchronously; every later assertion
        // assumes that load has finished.
        waitFor(() -> "cardman1".equals(text(card, R.id.tv_userName)));
        // The registered number is shown with +86 in front, and the dial intent below uses the
        // same string after tel:.
        assertEquals("+8613800000832", text(card, R.id.tv_phone));
        assertEquals(friend.address, text(card, R.id.tv_tranAddress));
        ListView ways = (ListView) card.findViewById(R.id.listView);
        assertEquals(Arrays.asList("4455", "card.man"), rowTexts(ways));

        // Position 1 is the second row, so the clipboard must then hold the second JSON value.
        ways.performItemClick(null, 1, 1);
        ClipboardManager clipboard = (ClipboardManager) card.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("card.man", clipboard.getText().toString());

        click(card.findViewById(R.id.tv_phone));
        Intent dial = shadowOf(card).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+8613800000832", dial.getDataString());

        click(card.findViewById(R.id.ll_Transfer));
        TransferUserParams params = (TransferUserParams) started(card, TransferActivity.class).getSerializableExtra("Params");
        assertEquals(friend.address, params.address);

        // The send-message row is expected to be hidden for this user, while add-friend stays
        // clickable.
        assertEquals(View.GONE, card.findViewById(R.id.ll_sendMsg).getVisibility());
        click(card.findViewById(R.id.ll_addFriend));
        assertEquals(friend.address, started(card, SendAddFriendMsgActivity.class).getStringExtra("address"));

        click(card.findViewById(R.id.rela_dynamics));
        assertEquals(friend.address, started(card, OtherDynamicActivity.class).getStringExtra("userAddress"));
    }

    @Test
    public void aCodeOfNoKnownUserSaysSo() {
        // An address that belongs to no registered user.
        ContactFromQRActivity card = scan("sk||P000000000000000000000000000000000");
        waitFor(() -> "Account not found".equals(ShadowToast.getTextOfLatestToast()));
        // The name field is left empty when the lookup fails.
        assertEquals("", text(card, R.id.tv_userName));
    }
}
