package com.calvetor.chat;

import static com.calvetor.chat.ChatStandIn.address;
import static com.calvetor.chat.ChatStandIn.befriend;
import static com.calvetor.chat.ChatStandIn.chat;
import static com.calvetor.chat.ChatStandIn.friendsTab;
import static com.calvetor.chat.ChatStandIn.login;
import static com.calvetor.chat.ChatStandIn.row;
import static com.calvetor.chat.ChatStandIn.rows;
import static com.calvetor.chat.ChatStandIn.unread;
import static com.calvetor.chat.ChatStandIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import com.calvetor.R;
import com.calvetor.activity.friend.ChatSettingsActivity;
import com.calvetor.activity.friend.talk.TalkActivity;
import com.calvetor.activity.heropost.HomeHeroPostActivity;
import com.calvetor.activity.home.BillRecodeActivity;
import com.calvetor.activity.paiworld.PaiWorldActivity;
import com.calvetor.activity.sharetrading.DepositOrderDetailActivity;
import com.calvetor.activity.treasure.hidetreasure.HideTreasureHomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.ChatArea;

/**
 * The chat's items that lead elsewhere: the server's notices (a transfer, a deposit order, a
 * treasure, a hero post, a land) open their screens, and the sender's avatar opens his profile.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatLinksTest {

    @Before
    public void startServer() {
        ChatStandIn.start();
    }

    @Test
    public void eachNoticeOpensItsScreenAndTheAvatarOpensTheSendersProfile() {
        login("alice001");
        befriend("bob00001");
        ChatArea server = ChatArea.current();
        String alice = address("alice001");
        String bob = address("bob00001");
        // The third argument picks the notice type (3, 8, 15, 20, 801), and each type has its own
        // target screen in the checks below.
        server.notice(alice, bob, 3, "Alice sent you 5 π", null);
        // The fifth argument "42" is the only one given; it comes back as the int extra orderId of
        // the deposit order screen.
        server.notice(alice, bob, 8, "A deposit order for you", "42");
        server.notice(alice, bob, 15, "A treasure was hidden near you", null);
        server.notice(alice, bob, 20, "A hero card for you", null);
        server.notice(alice, bob, 801, "A land is up for auction", null);
        login("bob00001");
        // The Friends tab's sync stores the friend, which chat() waits for before opening the
        // conversation.
        friendsTab();
        // Bob's only conversation row is the one with Alice.
        TalkActivity chat = chat(unread().shipList.get(0));
        ListView list = (ListView) chat.findViewById(R.id.listview);
        // The count excludes the list's header, so five means one row for each notice.
        waitFor(() -> rows(list).getCount() == 5);

        // The transfer and deposit rows are clicked on ll_click, while the treasure, hero and land
        // rows are clicked on view_guanwei.
        row(list, 0).findViewById(R.id.ll_click).performClick();
        assertEquals(BillRecodeActivity.class.getName(), next(chat).getComponent().getClassName());
        row(list, 1).findViewById(R.id.ll_click).performClick();
        Intent order = next(chat);
        assertEquals(DepositOrderDetailActivity.class.getName(), order.getComponent().getClassName());
        assertEquals(42, order.getIntExtra("orderId", 0));
        row(list, 2).findViewById(R.id.view_guanwei).performClick();
        assertEquals(HideTreasureHomeActivity.class.getName(), next(chat).getComponent().getClassName());
        row(list, 3).findViewById(R.id.view_guanwei).performClick();
        assertEquals(HomeHeroPostActivity.class.getName(), next(chat).getComponent().getClassName());
        row(list, 4).findViewById(R.id.view_guanwei).performClick();
        assertEquals(PaiWorldActivity.class.getName(), next(chat).getComponent().getClassName());
        // The avatar of the first notice's row leads to the settings screen of its sender, Alice,
        // and carries her address.
        row(list, 0).findViewById(R.id.touxiang).performClick();
        Intent profile = next(chat);
        assertEquals(ChatSettingsActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals(alice, profile.getStringExtra("address"));
    }

    /**
     * Robolectric hands back each started Intent only once, so each call returns the activity
     * started by the click just before.
     */
    private static Intent next(TalkActivity chat) {
        return shadowOf(chat).getNextStartedActivity();
    }
}
