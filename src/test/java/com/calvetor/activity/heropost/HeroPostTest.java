package com.calvetor.activity.heropost;

import static com.calvetor.activity.pai_pay.MerchantTestSupport.call;
import static com.calvetor.activity.pai_pay.MerchantTestSupport.click;
import static com.calvetor.activity.pai_pay.MerchantTestSupport.login;
import static com.calvetor.activity.pai_pay.MerchantTestSupport.register;
import static com.calvetor.activity.pai_pay.MerchantTestSupport.startServer;
import static com.calvetor.activity.pai_pay.MerchantTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.calvetor.R;
import com.calvetor.activity.heropost.amap.AlreadySendHeroPostAmapDetailActivity;
import com.calvetor.activity.heropost.google.AlreadySendHeroPostGoogleDetailActivity;
import com.calvetor.activity.other.PayActivity;
import com.calvetor.base.BaseEntity;
import com.calvetor.entitys.BalanceInfo;
import com.calvetor.entitys.PayOrderParameters;
import com.calvetor.entitys.heropost.HeroPostListInfo;
import com.calvetor.entitys.heropost.SendHeroCardInfo;
import com.calvetor.entitys.weibo.HeroPostCountInfo;
import com.calvetor.net.NetRequests;
import com.calvetor.utils.UserCache;
import com.common_library.pulltorefresh.PullToRefreshListView;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.HeroPostArea;
import stubserver.Store;
import stubserver.StubServer;

/**
 * Hero cards: a card sent to friends is paid from its detail screen; a friend finds it at its
 * place and the sender confirms the find, which pays the friend the bonus. System cards handed
 * out are claimed, then sent to a friend with the pay password.
 */
@RunWith(RobolectricTestRunner.class)
public class HeroPostTest {

    private static final double LAT = 22.5431;
    private static final double LNG = 114.0579;

    private Store.User sender;
    private Store.User friend;
    private Store.User other;

    @AfterClass
    public static void stopServer() {
        StubServer.stop();
    }

    @Before
    public void threeUsers() {
        startServer();
        sender = register("sara0003", "13800000091");
        friend = register("finn0003", "13800000092");
        other = register("olga0003", "13800000093");
        sender.piBalance = 100;
    }

    @Test
    public void aCardSentToTwoFriendsAtThreeEachIsPaidSixFromItsDetail() {
        HeroPostArea.Card card = cardTo(friend.address + "," + other.address, "");
        assertEquals(1, card.payState);

        Intent open = new Intent().putExtra("heroCardId", (int) card.id);
        AlreadySendHeroPostAmapDetailActivity detail = Robolectric.buildActivity(AlreadySendHeroPostAmapDetailActivity.class, open).setup().get();
        TextView value = (TextView) detail.findViewById(R.id.tv_value);
        waitFor(() -> value.getText().toString().equals("6π"));
        assertEquals("2", ((TextView) detail.findViewById(R.id.tv_friendNum)).getText().toString());
        View pay = detail.findViewById(R.id.btn_goToPay);
        assertEquals(View.VISIBLE, pay.getVisibility());
        click(pay);

        Intent payIntent = shadowOf(detail).getNextStartedActivityForResult().intent;
        assertEquals(PayActivity.class.getName(), payIntent.getComponent().getClassName());
        PayOrderParameters order = (PayOrderParameters) payIntent.getSerializableExtra("payOrderParameters");
        assertEquals("6", order.getAmount());
        assertEquals(card.payId, order.getPaymentId());
        synchronized (StubServer.store()) {
            try {
                assertTrue(HeroPostArea.current().pay(card.payId, sender));
            } catch (StubServer.Fail f) {
                throw new AssertionError(f);
            }
        }
        assertEquals(94, sender.piBalance, 0.001);

        AlreadySendHeroPostAmapDetailActivity paid = Robolectric.buildActivity(AlreadySendHeroPostAmapDetailActivity.class, open).setup().get();
        TextView paidValue = (TextView) paid.findViewById(R.id.tv_value);
        waitFor(() -> paidValue.getText().toString().equals("6π"));
        assertEquals(View.GONE, paid.findViewById(R.id.btn_goToPay).getVisibility());
    }

    @Test
    public void aFriendFindsThePaidCardAtItsPlaceAndTheSendersConfirmationPaysTheBonus() {
        HeroPostArea.Card card = paid(cardTo(friend.address, ""));
        login("finn0003");
        HeroPostListInfo received = (HeroPostListInfo) call(cb -> NetRequests.requestHeroCardList(0, 0, 1, 10, "", 1, cb));
        assertEquals(1, received.data.size());
        assertEquals("3.0", received.data.get(0).total);

        BaseEntity far = (BaseEntity) call(cb -> NetRequests.confirmHeroPost(LNG, LAT + 0.05, 1, (int) card.id, "", 1, cb));
        assertEquals("Move closer to the card's place", far.getMsg());
        BaseEntity found = (BaseEntity) call(cb -> NetRequests.confirmHeroPost(LNG, LAT + 0.001, 1, (int) card.id, "", 1, cb));
        assertTrue(found.getMsg(), found.isSuccess());
        assertEquals(1, ((HeroPostListInfo) call(cb -> NetRequests.requestHeroCardList(1, 0, 1, 10, "", 1, cb))).data.size());

        login("olga0003");
        BaseEntity notMine = (BaseEntity) call(cb -> NetRequests.confirmHeroPost(LNG, LAT, 1, (int) card.id, "", 1, cb));
        assertFalse(notMine.isSuccess());

        login("sara0003");
        assertEquals(1, ((HeroPostCountInfo) call(cb -> NetRequests.requestHeroCardCount("", 1, cb))).data.count);
        HeroPostListInfo waiting = (HeroPostListInfo) call(cb -> NetRequests.getHeroPostList(1, 10, "", 1, cb));
        assertEquals("finn0003", waiting.data.get(0).getMapUsername);
        BaseEntity confirmed = (BaseEntity) call(cb -> NetRequests.confirmHeroPost(LNG, LAT, 2, (int) card.id, "", 1, cb));
        assertTrue(confirmed.getMsg(), confirmed.isSuccess());
        assertEquals(3, friend.piBalance, 0.001);
        BaseEntity again = (BaseEntity) call(cb -> NetRequests.confirmHeroPost(LNG, LAT, 2, (int) card.id, "", 1, cb));
        assertEquals("No find to confirm", again.getMsg());
        assertEquals(3, friend.piBalance, 0.001);
    }

    @Test
    public void anOpenCardTakesOnlyItsNumberOfFinders() {
        HeroPostArea.Card card = paid(cardTo("", "1"));
        login("finn0003");
        assertTrue(((BaseEntity) call(cb -> NetRequests.confirmHeroPost(LNG, LAT, 1, (int) card.id, "", 1, cb))).isSuccess());
        login("olga0003");
        assertEquals(0, ((HeroPostListInfo) call(cb -> NetRequests.requestHeroCardList(0, 0, 1, 10, "", 1, cb))).data.size());
        assertFalse(((BaseEntity) call(cb -> NetRequests.confirmHeroPost(LNG, LAT, 1, (int) card.id, "", 1, cb))).isSuccess());
    }

    @Test
    public void systemCardsHandedOutAreClaimedThenSentToAFriendWithThePayPassword() {
        HeroPostArea.current().giveSystemCards(sender, 2, "PAI", 5);
        login("sara0003");
        GetHeroPostActivity claim = Robolectric.buildActivity(GetHeroPostActivity.class).setup().get();
        TextView count = (TextView) claim.findViewById(R.id.tv_postNum);
        waitFor(() -> count.getText().toString().equals("2"));
        click(claim.findViewById(R.id.btn_confirm));
        waitFor(claim::isFinishing);
        assertEquals(claim.getString(R.string.getSuccess), ShadowToast.getTextOfLatestToast());

        HeroPostListInfo mine = (HeroPostListInfo) call(cb -> NetRequests.requestUserHeroCardList(0, 2, 2, 1, 10, "", 1, cb));
        assertEquals(2, mine.data.size());
        int cardId = mine.data.get(0).id;
        BaseEntity wrong = (BaseEntity) call(cb -> NetRequests.sendHeroPost(cardId, "PAI", LNG, LAT, "Harbour gate", "",
                "", "", "Wave", "", friend.address, "2030-1-1", "", "wrong1", "", 1, cb));
        assertEquals("Wrong pay password", wrong.getMsg());
        BaseEntity sent = (BaseEntity) call(cb -> NetRequests.sendHeroPost(cardId, "PAI", LNG, LAT, "Harbour gate", "",
                "", "", "Wave", "", friend.address, "2030-1-1", "", "paysecret1", "", 1, cb));
        assertTrue(sent.getMsg(), sent.isSuccess());
        assertEquals(1, ((HeroPostListInfo) call(cb -> NetRequests.requestUserHeroCardList(0, 2, 2, 1, 10, "", 1, cb))).data.size());
        assertEquals(100, sender.piBalance, 0.001);

        login("finn0003");
        HeroPostListInfo received = (HeroPostListInfo) call(cb -> NetRequests.requestHeroCardList(0, 0, 1, 10, "", 1, cb));
        assertEquals("5.0", received.data.get(0).total);
    }

    @Test
    public void myUnpaidCardOpensItsGoogleDetailWhereTheBalanceSaysGoogleMaps() {
        HeroPostArea.Card card = cardTo(friend.address + "," + other.address, "");
        StubServer.setIpArea(0);
        UserCache.saveBalanceInfo((BalanceInfo) call(cb -> NetRequests.getBalance("getBalance", 1, cb)));

        AlreadySendHeroPostActivity mine = Robolectric.buildActivity(AlreadySendHeroPostActivity.class).setup().get();
        ListView list = ((PullToRefreshListView) mine.findViewById(R.id.listview)).getRefreshableView();
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 1);
        list.performItemClick(null, 1, 1);
        Intent opened = shadowOf(mine).getNextStartedActivity();
        assertEquals(AlreadySendHeroPostGoogleDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(card.id, opened.getIntExtra("heroCardId", 0));

        AlreadySendHeroPostGoogleDetailActivity detail = Robolectric.buildActivity(AlreadySendHeroPostGoogleDetailActivity.class, opened).setup().get();
        TextView value = (TextView) detail.findViewById(R.id.tv_value);
        waitFor(() -> value.getText().toString().equals("6π"));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.btn_goToPay).getVisibility());
    }

    /** A card of the sender's at the place, 3 π a finder, as the send screen sends it. */
    private HeroPostArea.Card cardTo(String friends, String maxnum) {
        login("sara0003");
        SendHeroCardInfo sent = (SendHeroCardInfo) call(cb -> NetRequests.sendHeroCard("PAI", LNG, LAT, "3", "",
                "Harbour gate", "By the crane", "", "", "Wave a flag", "", "", friends, "2030-1-1", maxnum, 2,
                "sendHeroCard", 1, cb));
        assertTrue(sent.getMsg(), sent.isSuccess());
        HeroPostArea area = HeroPostArea.current();
        return area.cards.get(area.cards.size() - 1);
    }

    private HeroPostArea.Card paid(HeroPostArea.Card card) {
        synchronized (StubServer.store()) {
            try {
                assertTrue(HeroPostArea.current().pay(card.payId, sender));
            } catch (StubServer.Fail f) {
                throw new AssertionError(f);
            }
        }
        return card;
    }
}
