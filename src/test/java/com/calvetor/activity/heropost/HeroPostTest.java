/*
 * Drives the hero-card screens under Robolectric against the server that startServer brings up
 * before each test. Each test seeds users and cards through NetRequests calls or the HeroPostArea
 * store, opens an activity with Robolectric.buildActivity, acts on its views, then checks both
 * what the screen shows and what the server recorded. Started screens are not launched on their
 * own: the test takes the started intent from the activity's shadow, builds the next activity from
 * it, and hands results back with receiveResult. The helpers cardTo and paid create and settle
 * cards directly, lists and rows read the list views inside pagers, and NamingGeocoder replaces
 * the platform geocoder for one Google Maps test.
 */
package com.calvetor.activity.heropost;

import static com.calvetor.activity.mine.MineTestSupport.useAccount;
import static com.calvetor.activity.pai_pay.MerchantTestSupport.call;
import static com.calvetor.activity.pai_pay.MerchantTestSupport.click;
import static com.calvetor.activity.pai_pay.MerchantTestSupport.login;
import static com.calvetor.activity.pai_pay.MerchantTestSupport.register;
import static com.calvetor.activity.pai_pay.MerchantTestSupport.startServer;
import static com.calvetor.activity.pai_pay.MerchantTestSupport.tapAt;
import static com.calvetor.activity.pai_pay.MerchantTestSupport.texts;
import static com.calvetor.activity.pai_pay.MerchantTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DialogFragment;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.calvetor.PWalletApplication;
import com.calvetor.R;
import com.calvetor.activity.heropost.amap.AlreadySendHeroPostAmapDetailActivity;
import com.calvetor.activity.heropost.amap.AmapSendHeroPostActivity;
import com.calvetor.activity.heropost.amap.HeroPostAmapDetailActivity;
import com.calvetor.activity.mine.MineTestSupport;
import com.calvetor.activity.mine.PersonalDataActivity;
import com.calvetor.activity.other.ContactFromQRActivity;
import com.calvetor.activity.treasure.ChooseFriendsActivity;
import com.calvetor.entitys.FriendInfo;
import com.calvetor.entitys.TalkMsgInfo;
import com.calvetor.entitys.UnreadListInfo;
import com.calvetor.activity.heropost.google.AlreadySendHeroPostGoogleDetailActivity;
import com.calvetor.activity.heropost.google.GoogleSendHeroPostActivity;
import com.calvetor.activity.heropost.google.HeroPostGoogleDetailActivity;
import com.calvetor.activity.other.PayActivity;
import com.calvetor.base.BaseEntity;
import com.calvetor.entitys.BalanceInfo;
import com.calvetor.entitys.PayOrderParameters;
import com.calvetor.entitys.heropost.HeroPostListInfo;
import com.calvetor.entitys.heropost.SendHeroCardInfo;
import com.calvetor.net.NetRequests;
import com.calvetor.utils.UserCache;
import com.calvetor.view.SimpleDialog;
import com.common_library.pulltorefresh.PullToRefreshListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import stubserver.HeroPostArea;
import stubserver.Store;
import stubserver.StubServer;
import stubserver.TreasureArea;

/**
 * Hero cards: a card sent to friends is paid from its detail screen; a friend finds it at its
 * place and the sender confirms the find, which pays the friend the bonus. System cards handed
 * out are claimed, then sent to a friend with the pay password.
 */
@RunWith(RobolectricTestRunner.class)
public class HeroPostTest {

    /**
     * Card place used by cardTo and, in several tests, as the device's own position; the map tests
     * compare tapped points against these values with a 0.0001-degree tolerance.
     */
    private static final double LAT = 22.5431;
    private static final double LNG = 114.0579;

    private Store.User sender;
    private Store.User friend;
    private Store.User other;

    /**
     * Runs before each test, so every test starts on a newly started server with these three
     * accounts. Only the sender gets a balance of 100 π; the money checks below count down from
     * it, e.g. 100 − 6 = 94.
     */
    @Before
    public void threeUsers() {
        startServer();
        sender = register("sara0003", "13800000091");
        friend = register("finn0003", "13800000092");
        other = register("olga0003", "13800000093");
        sender.piBalance = 100;
    }

    /**
     * Two friends at 3 π each give the card a value of 2 × 3 = 6 π, which is what tv_value must
     * show and what the pay order must carry. The card starts with payState 1; after the pay
     * screen commits, the sender's 100 π drops to 94, and a freshly opened detail hides the pay
     * button.
     */
    @Test
    public void aCardSentToTwoFriendsAtThreeEachIsPaidSixFromItsDetail() {
        // Friend addresses are joined with a comma, the form cardTo passes straight to
        // sendHeroCard.
        HeroPostArea.Card card = cardTo(friend.address + "," + other.address, "");
        assertEquals(1, card.payState);
        useAccount("sara0003");

        Intent open = new Intent().putExtra("heroCardId", (int) card.id);
        AlreadySendHeroPostAmapDetailActivity detail = Robolectric.buildActivity(AlreadySendHeroPostAmapDetailActivity.class, open).setup().get();
        TextView value = (TextView) detail.findViewById(R.id.tv_value);
        waitFor(() -> value.getText().toString().equals("6π"));
        assertEquals("2", ((TextView) detail.findViewById(R.id.tv_friendNum)).getText().toString());
        GridView friends = (GridView) detail.findViewById(R.id.gridView);
        // Grid position 1 is the second friend, so the contact screen must receive the other
        // user's address rather than the friend's.
        friends.performItemClick(null, 1, 1);
        Intent contact = shadowOf(detail).getNextStartedActivity();
        assertEquals(ContactFromQRActivity.class.getName(), contact.getComponent().getClassName());
        assertEquals(other.address, contact.getStringExtra("address"));
        View pay = detail.findViewById(R.id.btn_goToPay);
        assertEquals(View.VISIBLE, pay.getVisibility());
        click(pay);

        // The pay screen is started for a result, so it is read with
        // getNextStartedActivityForResult, not getNextStartedActivity.
        Intent payIntent = shadowOf(detail).getNextStartedActivityForResult().intent;
        assertEquals(PayActivity.class.getName(), payIntent.getComponent().getClassName());
        PayOrderParameters order = (PayOrderParameters) payIntent.getSerializableExtra("payOrderParameters");
        assertEquals("6", order.getAmount());
        assertEquals(card.payId, order.getPaymentId());
        PayActivity payScreen = Robolectric.buildActivity(PayActivity.class, payIntent).setup().get();
        ((EditText) payScreen.findViewById(R.id.et_paymentPassword)).setText("paysecret1");
        click(payScreen.findViewById(R.id.commit_button));
        waitFor(payScreen::isFinishing);
        assertEquals(94, sender.piBalance, 0.001);

        // A second instance reloads the card from the server, so the hidden pay button reflects
        // the new pay state rather than anything kept in the first screen.
        AlreadySendHeroPostAmapDetailActivity paid = Robolectric.buildActivity(AlreadySendHeroPostAmapDetailActivity.class, open).setup().get();
        TextView paidValue = (TextView) paid.findViewById(R.id.tv_value);
        waitFor(() -> paidValue.getText().toString().equals("6π"));
        assertEquals(View.GONE, paid.findViewById(R.id.btn_goToPay).getVisibility());
    }

    /**
     * The test supplies the device position through the amap.location system property. After the
     * detail is destroyed, the position moves 0.01 degrees north and four seconds of main-looper
     * time pass; the map must still report the first latitude, so no fix arrived after destroy.
     */
    @Test
    public void leavingMyCardsDetailStopsLocatingTheDevice() {
        HeroPostArea.Card card = cardTo(friend.address, "");
        useAccount("sara0003");
        System.setProperty("amap.location", LAT + "," + LNG);
        ActivityController<AlreadySendHeroPostAmapDetailActivity> detail = Robolectric.buildActivity(
                AlreadySendHeroPostAmapDetailActivity.class, new Intent().putExtra("heroCardId", (int) card.id)).setup();
        com.amap.api.maps.AMap map = ((com.amap.api.maps.MapView) detail.get().findViewById(R.id.mapView)).getMap();
        // Waiting for the first fix makes sure location updates had started, otherwise the final
        // assertion would pass trivially.
        waitFor(() -> map.getMyLocation() != null);
        detail.pause().stop().destroy();

        System.setProperty("amap.location", (LAT + 0.01) + "," + LNG);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(4));
        assertEquals(LAT, map.getMyLocation().getLatitude(), 0.0001);
    }

    /**
     * Card 999999 is never created, so both the Amap and the Google detail get an error. The wait
     * needs two toasts because each screen shows its own "Card not found", and neither may offer a
     * pay button.
     */
    @Test
    public void aCardsDetailThatFailsToLoadOffersNothingToPay() {
        useAccount("sara0003");
        Intent open = new Intent().putExtra("heroCardId", 999999);
        Activity amap = Robolectric.buildActivity(AlreadySendHeroPostAmapDetailActivity.class, open).setup().get();
        Activity google = Robolectric.buildActivity(AlreadySendHeroPostGoogleDetailActivity.class, open).setup().get();
        waitFor(() -> "Card not found".equals(ShadowToast.getTextOfLatestToast()) && ShadowToast.shownToastCount() == 2);
        assertEquals(View.GONE, amap.findViewById(R.id.btn_goToPay).getVisibility());
        assertEquals(View.GONE, google.findViewById(R.id.btn_goToPay).getVisibility());
    }

    /**
     * One paid card for one friend (3 π) and one unpaid card with no friends and maxnum 4 (4 × 3 =
     * 12 π). The unpaid tab must list only the 12 π card, and the sent tab only the 3 π one.
     */
    @Test
    public void mySentCardsAreListedUnpaidAndPaidOnTheirTabs() {
        paid(cardTo(friend.address, ""));
        cardTo("", "4");
        useAccount("sara0003");
        AlreadySendHeroPostActivity mine = Robolectric.buildActivity(AlreadySendHeroPostActivity.class).setup().get();
        // Index 0 is the first list found under the pager in depth-first order; see lists.
        ListView unpaid = lists(mine.findViewById(R.id.viewPager)).get(0);
        waitFor(() -> unpaid.getAdapter() != null && rows(unpaid) == 1);
        // Row 1 is the first data row, because position 0 is the list's header.
        assertTrue(texts(unpaid.getAdapter().getView(1, null, unpaid)).contains("|12π|Harbour gate"));

        click(mine.findViewById(R.id.stv_send));
        // The third list is only found under the pager after the tab is clicked, so the test waits
        // for the count to reach three before taking index 2.
        waitFor(() -> lists(mine.findViewById(R.id.viewPager)).size() == 3);
        ListView sent = lists(mine.findViewById(R.id.viewPager)).get(2);
        waitFor(() -> sent.getAdapter() != null && rows(sent) == 1);
        assertTrue(texts(sent.getAdapter().getView(1, null, sent)).contains("|3π|Harbour gate"));
    }

    /**
     * No useAccount call here: cardTo has already logged in as the sender. The balance is fetched
     * and cached after the IP area is set to 0, and the list then opens the Google detail instead
     * of the Amap one, still valued at 2 × 3 = 6 π with a pay button shown.
     */
    @Test
    public void myUnpaidCardOpensItsGoogleDetailWhereTheBalanceSaysGoogleMaps() {
        HeroPostArea.Card card = cardTo(friend.address + "," + other.address, "");
        StubServer.setIpArea(0);
        // call wraps the callback-based request and returns the response, which is cast and stored
        // in UserCache.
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

    /**
     * The Google detail must put the card's own payment id into the pay order, as the Amap detail
     * does in the first test.
     */
    @Test
    public void onItsGoogleDetailMyUnpaidCardIsPaidUnderItsPaymentId() {
        HeroPostArea.Card card = cardTo(friend.address, "");
        useAccount("sara0003");
        Intent open = new Intent().putExtra("heroCardId", (int) card.id);
        AlreadySendHeroPostGoogleDetailActivity detail = Robolectric.buildActivity(AlreadySendHeroPostGoogleDetailActivity.class, open).setup().get();
        TextView value = (TextView) detail.findViewById(R.id.tv_value);
        waitFor(() -> value.getText().toString().equals("3π"));
        click(detail.findViewById(R.id.btn_goToPay));
        Intent payIntent = shadowOf(detail).getNextStartedActivityForResult().intent;
        PayOrderParameters order = (PayOrderParameters) payIntent.getSerializableExtra("payOrderParameters");
        assertEquals(card.payId, order.getPaymentId());
    }

    /**
     * The send map starts at LAT, LNG and enables Next once a place is known. Tapping 60 px right
     * of the map's centre moves the point east, so the place name must change, the latitude stays
     * LAT within 0.0001, and the longitude passed on must exceed LNG.
     */
    @Test
    public void aPlaceTappedOnTheSendMapIsNamedAndGoesOnToTheCardsDetails() {
        useAccount("sara0003");
        System.setProperty("amap.location", LAT + "," + LNG);
        HomeHeroPostActivity hub = Robolectric.buildActivity(HomeHeroPostActivity.class).setup().get();
        // btn_send switches the hub to its sending side; only then is ll_sendHeroPost clicked to
        // open the send map.
        click(hub.findViewById(R.id.btn_send));
        click(hub.findViewById(R.id.ll_sendHeroPost));
        Intent opened = shadowOf(hub).getNextStartedActivity();
        assertEquals(AmapSendHeroPostActivity.class.getName(), opened.getComponent().getClassName());

        AmapSendHeroPostActivity send = Robolectric.buildActivity(AmapSendHeroPostActivity.class, opened).setup().get();
        View next = send.findViewById(R.id.btnNext);
        TextView place = (TextView) send.findViewById(R.id.tv_place);
        waitFor(next::isEnabled);
        // Remembered so the wait after the tap can tell the new place name from the starting one.
        String here = place.getText().toString();
        View map = send.findViewById(R.id.mapView);
        tapAt(map, map.getWidth() / 2f + 60, map.getHeight() / 2f);
        waitFor(() -> next.isEnabled() && !place.getText().toString().equals(here));

        click(next);
        Intent details = shadowOf(send).getNextStartedActivityForResult().intent;
        assertEquals(SendHeroPostDetailActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(place.getText().toString(), details.getStringExtra("placeName"));
        assertEquals(LAT, details.getDoubleExtra("latitude", 0), 0.0001);
        assertTrue(details.getDoubleExtra("longitude", 0) > LNG);
    }

    /**
     * Only this test uses NamingGeocoder, so the tapped point gets a readable name built from its
     * coordinates. With the area set to 0 the hub opens the Google send screen; location
     * permissions are granted first, and the position is pushed through the LocationManager
     * shadow.
     */
    @Test
    @Config(shadows = HeroPostTest.NamingGeocoder.class)
    public void onGoogleMapsAPlaceTappedOnTheSendMapIsNamedAndGoesOnToTheCardsDetails() {
        StubServer.setIpArea(0);
        useAccount("sara0003");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        HomeHeroPostActivity hub = Robolectric.buildActivity(HomeHeroPostActivity.class).setup().get();
        click(hub.findViewById(R.id.btn_send));
        click(hub.findViewById(R.id.ll_sendHeroPost));
        Intent opened = shadowOf(hub).getNextStartedActivity();
        assertEquals(GoogleSendHeroPostActivity.class.getName(), opened.getComponent().getClassName());

        GoogleSendHeroPostActivity send = Robolectric.buildActivity(GoogleSendHeroPostActivity.class, opened).setup().get();
        // Lets the screen finish its startup work on the main looper before a location is
        // simulated.
        shadowOf(Looper.getMainLooper()).idle();
        Location here = new Location(LocationManager.NETWORK_PROVIDER);
        here.setLatitude(LAT);
        here.setLongitude(LNG);
        shadowOf((LocationManager) send.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
        TextView place = (TextView) send.findViewById(R.id.tv_place);
        View next = send.findViewById(R.id.btnNext);
        // NamingGeocoder formats LAT, LNG with four decimals as "22.5431, 114.0579", so this text
        // shows that the simulated fix was named.
        waitFor(() -> next.isEnabled() && place.getText().toString().equals("22.5431, 114.0579"));
        // The Google map lives in a fragment, so the tap goes to the fragment's view rather than
        // to a view id on the activity.
        View map = send.getFragmentManager().findFragmentById(R.id.ft_map).getView();
        tapAt(map, map.getWidth() / 2f + 60, map.getHeight() / 2f);
        // the tap clears the place until the tapped point's name comes back
        waitFor(() -> next.isEnabled() && !place.getText().toString().isEmpty()
                && !place.getText().toString().equals("22.5431, 114.0579"));

        click(next);
        Intent details = shadowOf(send).getNextStartedActivityForResult().intent;
        assertEquals(SendHeroPostDetailActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(place.getText().toString(), details.getStringExtra("placeName"));
        assertTrue(details.getDoubleExtra("longitude", 0) > LNG);
    }

    /**
     * The sender is given a QQ contact way first; without one, confirming opens a dialog instead
     * (see the last send test). Details, date, one friend and an amount of 3 are filled in, the
     * pay screen is completed, and the paid card must have payState 2, the detail address, and a
     * balance of 100 − 3 = 97.
     */
    @Test
    public void aCardForAFriendIsSentFromItsDetailsAndPaidOnThePayScreen() {
        sender.contactWay = "{\"qq\":\"12345\"}";
        useAccount("sara0003");
        Intent place = new Intent().putExtra("placeName", "Harbour gate").putExtra("latitude", LAT).putExtra("longitude", LNG);
        SendHeroPostDetailActivity details = Robolectric.buildActivity(SendHeroPostDetailActivity.class, place).setup().get();
        ((EditText) details.findViewById(R.id.etDetailAddress)).setText("Crane-3");
        ((EditText) details.findViewById(R.id.etAmount)).setText("3");
        click(details.findViewById(R.id.btnEdit));
        // The date picker is found under the empty tag, and its confirm button accepts the preset
        // date.
        DialogFragment date = (DialogFragment) details.getFragmentManager().findFragmentByTag("");
        click(date.getView().findViewById(R.id.btn_confirm));
        ((GridView) details.findViewById(R.id.gridView)).performItemClick(null, 0, 0);
        Intent pick = shadowOf(details).getNextStartedActivityForResult().intent;
        assertEquals(ChooseFriendsActivity.class.getName(), pick.getComponent().getClassName());
        FriendInfo finn = new FriendInfo();
        finn.otherAddress = friend.address;
        // The chosen friends come back as a JSON list of FriendInfo under "friendlist"; only
        // otherAddress is set, and the card's friend list below is checked against it.
        shadowOf(details).receiveResult(pick, Activity.RESULT_OK,
                new Intent().putExtra("friendlist", new com.google.gson.Gson().toJson(java.util.Collections.singletonList(finn))));
        click(details.findViewById(R.id.btnConfirm));
        // Confirming sends the card to the server first, so the pay screen is started only once
        // that reply arrives.
        waitFor(() -> shadowOf(details).peekNextStartedActivityForResult() != null);

        Intent payIntent = shadowOf(details).getNextStartedActivityForResult().intent;
        assertEquals(PayActivity.class.getName(), payIntent.getComponent().getClassName());
        assertEquals("3", ((PayOrderParameters) payIntent.getSerializableExtra("payOrderParameters")).getAmount());
        PayActivity pay = Robolectric.buildActivity(PayActivity.class, payIntent).setup().get();
        ((EditText) pay.findViewById(R.id.et_paymentPassword)).setText("paysecret1");
        click(pay.findViewById(R.id.commit_button));
        waitFor(pay::isFinishing);
        // Handing RESULT_OK back from the pay screen is what makes the details screen finish.
        shadowOf(details).receiveResult(payIntent, Activity.RESULT_OK, null);
        assertTrue(details.isFinishing());

        HeroPostArea.Card card = HeroPostArea.current().cards.get(0);
        assertEquals(2, card.payState);
        assertEquals("Crane-3", card.realAddress);
        assertEquals(java.util.Collections.singletonList(friend.address), card.friends);
        assertEquals(97, sender.piBalance, 0.001);
    }

    /**
     * The friend stands 0.001 degrees north of the card's place. The card is opened from the hub's
     * first list, shows its 3 π value and task, and is finished there. Finishing sets the
     * receipt's confirmStatus to 1 and moves the card from the unexplored list to the explored
     * one.
     */
    @Test
    public void aFriendFindsTheCardFromTheReceivedListAndFinishesItAtItsPlace() {
        HeroPostArea.Card card = paid(cardTo(friend.address, ""));
        useAccount("finn0003");
        System.setProperty("amap.location", (LAT + 0.001) + "," + LNG);
        HomeHeroPostActivity hub = Robolectric.buildActivity(HomeHeroPostActivity.class).setup().get();
        // Collected once, before any tab click; the explored list at index 1 is then reused after
        // switching tabs.
        List<ListView> lists = lists(hub.findViewById(R.id.viewPager));
        ListView unexplored = lists.get(0);
        waitFor(() -> unexplored.getAdapter() != null && unexplored.getAdapter().getCount() > 1);
        unexplored.performItemClick(null, 1, 1);
        Intent opened = shadowOf(hub).getNextStartedActivity();
        assertEquals(HeroPostAmapDetailActivity.class.getName(), opened.getComponent().getClassName());

        HeroPostAmapDetailActivity detail = Robolectric.buildActivity(HeroPostAmapDetailActivity.class, opened).setup().get();
        TextView value = (TextView) detail.findViewById(R.id.tv_value);
        waitFor(() -> value.getText().toString().equals("3π"));
        assertEquals("Wave a flag", ((TextView) detail.findViewById(R.id.mission)).getText().toString());
        // the device's next fix, with the card's place known
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        click(detail.findViewById(R.id.btn_finish));
        // Finishing asks for confirmation first, so the dialog must be accepted before the screen
        // closes.
        MineTestSupport.confirmDialog(detail);
        waitFor(detail::isFinishing);
        assertEquals(1, card.receipts.get(0).confirmStatus);

        click(hub.findViewById(R.id.stv_explore));
        ListView explored = lists.get(1);
        waitFor(() -> explored.getAdapter() != null && rows(explored) == 1);
        waitFor(() -> rows(unexplored) == 0);
    }

    /**
     * The friend's find is reported directly through confirmHeroPost at the card's own
     * coordinates, leaving one card waiting. The sender's hub then shows "(1)", the waiting list
     * opens the Amap detail, and the sender's confirmation pays the friend the 3 π per-finder
     * amount and sets the receipt's confirmStatus to 2.
     */
    @Test
    public void theSenderConfirmsAFriendsFindFromTheWaitingListAndTheFriendGetsTheBonus() {
        HeroPostArea.Card card = paid(cardTo(friend.address, ""));
        login("finn0003");
        // Arguments go longitude first, then latitude, matching the order of
        // NetRequests.confirmHeroPost.
        assertTrue(((BaseEntity) call(cb -> NetRequests.confirmHeroPost(LNG, LAT, 1, (int) card.id, "", 1, cb))).isSuccess());
        useAccount("sara0003");
        HomeHeroPostActivity hub = Robolectric.buildActivity(HomeHeroPostActivity.class).setup().get();
        click(hub.findViewById(R.id.btn_send));
        TextView count = (TextView) hub.findViewById(R.id.tv_num);
        // The waiting count is only requested after btn_send is clicked, which is why the click
        // comes before this wait.
        waitFor(() -> count.getText().toString().equals("(1)"));
        click(hub.findViewById(R.id.ll_waitToConfrim));
        Intent opened = shadowOf(hub).getNextStartedActivity();
        WatiToConfrimHeroPostActivity waiting = Robolectric.buildActivity(WatiToConfrimHeroPostActivity.class, opened).setup().get();
        ListView list = ((PullToRefreshListView) waiting.findViewById(R.id.listview)).getRefreshableView();
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 1);
        list.performItemClick(null, 1, 1);

        HeroPostAmapDetailActivity detail = Robolectric.buildActivity(HeroPostAmapDetailActivity.class,
                shadowOf(waiting).getNextStartedActivity()).setup().get();
        TextView value = (TextView) detail.findViewById(R.id.tv_value);
        waitFor(() -> value.getText().toString().equals("3π"));
        click(detail.findViewById(R.id.btn_sureToConfrim));
        MineTestSupport.confirmDialog(detail);
        waitFor(detail::isFinishing);
        assertEquals(3, friend.piBalance, 0.001);
        assertEquals(2, card.receipts.get(0).confirmStatus);
    }

    /**
     * The click starts the request for the waiting count, and the hub is destroyed before it
     * returns. The listener on the app's Volley queue marks when a request tagged "COUNT" has
     * finished, so the test ends only after the late reply has been delivered to a destroyed hub
     * without a crash.
     */
    @Test
    public void leavingTheHubBeforeTheWaitingCountArrivesIsNoCrash() {
        useAccount("sara0003");
        // A one-element array, because the lambda can only capture an effectively final variable.
        boolean[] counted = new boolean[1];
        PWalletApplication.getInstance().getRequestQueue().addRequestFinishedListener(r -> counted[0] |= "COUNT".equals(r.getTag()));
        ActivityController<HomeHeroPostActivity> hub = Robolectric.buildActivity(HomeHeroPostActivity.class).setup();
        // tapped, and the hub left before the count is in
        hub.get().findViewById(R.id.btn_send).performClick();
        hub.pause().stop().destroy();
        waitFor(() -> counted[0]);
    }

    /**
     * The sender and the friend become friends, and the sender gets one system card worth 5. It is
     * claimed on GetHeroPostActivity, found on the claimed tab, and used: the place comes from the
     * Amap screen, the date from the picker, and confirming without a friend is refused with a
     * toast. After a friend is picked and the pay password entered, the card belongs to the friend
     * with activeStatus 1 at LAT, and the friend's list shows its total as "5.0".
     */
    @Test
    public void systemCardsHandedOutAreClaimedAndOneIsUsedForAFriendPickedAmongTheFriendsWithThePayPassword() {
        befriend("sara0003", friend);
        HeroPostArea.current().giveSystemCards(sender, 1, "PAI", 5);
        sender.contactWay = "{\"qq\":\"12345\"}";
        useAccount("sara0003");
        GetHeroPostActivity claim = Robolectric.buildActivity(GetHeroPostActivity.class).setup().get();
        TextView count = (TextView) claim.findViewById(R.id.tv_postNum);
        waitFor(() -> count.getText().toString().equals("1"));
        click(claim.findViewById(R.id.btn_confirm));
        waitFor(claim::isFinishing);
        assertEquals(claim.getString(R.string.getSuccess), ShadowToast.getTextOfLatestToast());

        AlreadySendHeroPostActivity mine = Robolectric.buildActivity(AlreadySendHeroPostActivity.class).setup().get();
        // The claimed tab's list is the second list under the pager, hence index 1.
        click(mine.findViewById(R.id.stv_getPost));
        ListView claimed = lists(mine.findViewById(R.id.viewPager)).get(1);
        waitFor(() -> claimed.getAdapter() != null && rows(claimed) == 1);
        claimed.performItemClick(null, 1, 1);
        UseHeroPostActivity use = Robolectric.buildActivity(UseHeroPostActivity.class, shadowOf(mine).getNextStartedActivity()).setup().get();

        click(use.findViewById(R.id.ivLocation));
        Intent mapIntent = shadowOf(use).getNextStartedActivityForResult().intent;
        AmapSendHeroPostActivity map = Robolectric.buildActivity(AmapSendHeroPostActivity.class, mapIntent).setup().get();
        View sure = map.findViewById(R.id.btn_sure);
        waitFor(sure::isEnabled);
        click(sure);
        // The map screen's own result code and intent are handed back to the use screen, as the
        // platform would do when it finishes.
        shadowOf(use).receiveResult(mapIntent, shadowOf(map).getResultCode(), shadowOf(map).getResultIntent());
        click(use.findViewById(R.id.tv_timeEdit));
        DialogFragment date = (DialogFragment) use.getFragmentManager().findFragmentByTag("");
        click(date.getView().findViewById(R.id.btn_confirm));
        click(use.findViewById(R.id.btnConfirm));
        // No friend has been chosen yet, so confirming only shows this toast and opens no password
        // dialog.
        assertEquals("Please choose a friend", ShadowToast.getTextOfLatestToast());

        ((GridView) use.findViewById(R.id.gridView)).performItemClick(null, 0, 0);
        Intent pickIntent = shadowOf(use).getNextStartedActivityForResult().intent;
        HeroPostChooseFriendActivity pick = Robolectric.buildActivity(HeroPostChooseFriendActivity.class, pickIntent).setup().get();
        ListView friends = (ListView) pick.findViewById(R.id.listview);
        waitFor(() -> friends.getAdapter().getCount() == 1);
        // The row view itself is passed so the click handler has a view to mark as chosen.
        friends.performItemClick(friends.getAdapter().getView(0, null, friends), 0, 0);
        // the next frame draws the row as chosen, which is where the screen takes its address
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        click(pick.findViewById(R.id.commit));
        shadowOf(use).receiveResult(pickIntent, shadowOf(pick).getResultCode(), shadowOf(pick).getResultIntent());

        click(use.findViewById(R.id.btnConfirm));
        DialogFragment password = (DialogFragment) use.getFragmentManager().findFragmentByTag("payPassword");
        // The latest toast is the failure message, so a refused confirm explains itself.
        assertTrue(ShadowToast.getTextOfLatestToast(), password != null);
        ((EditText) password.getView().findViewById(R.id.etPayPwd)).setText("paysecret1");
        click(password.getView().findViewById(R.id.btnConfirm));
        waitFor(use::isFinishing);

        HeroPostArea.Card card = HeroPostArea.current().cards.get(0);
        assertEquals(java.util.Collections.singletonList(friend.address), card.friends);
        assertEquals(1, card.activeStatus);
        assertEquals(LAT, card.latitude, 0.0001);
        login("finn0003");
        // Logged in as the friend, the list request returns the card received, and total reflects
        // the system card's value of 5.
        HeroPostListInfo received = (HeroPostListInfo) call(cb -> NetRequests.requestHeroCardList(0, 0, 1, 10, "", 1, cb));
        assertEquals("5.0", received.data.get(0).total);
    }

    /**
     * A system card is claimed and shown on the claimed tab, then used through sendHeroPost as if
     * from another phone. The first pull runs with a lapsed session cookie and only gets "Please
     * log in first"; after the real cookie is restored, the next pull must drop the used card,
     * leaving zero rows.
     */
    @Test
    public void aClaimedCardUsedMeanwhileLeavesTheClaimedListAtAPullAfterAFailedOne() {
        HeroPostArea.current().giveSystemCards(sender, 1, "PAI", 5);
        useAccount("sara0003");
        call(cb -> NetRequests.getSystemHeroCard("claim", 1, cb));
        AlreadySendHeroPostActivity mine = Robolectric.buildActivity(AlreadySendHeroPostActivity.class).setup().get();
        click(mine.findViewById(R.id.stv_getPost));
        ListView claimed = lists(mine.findViewById(R.id.viewPager)).get(1);
        waitFor(() -> claimed.getAdapter() != null && rows(claimed) == 1);
        // used from another phone
        long id = HeroPostArea.current().cards.get(0).id;
        call(cb -> NetRequests.sendHeroPost((int) id, "PAI", LNG, LAT, "Harbour gate", "", "", "", "Wave a flag", "",
                friend.address, "2030-1-1", "", "paysecret1", "use", 1, cb));

        // the session has lapsed at the first pull: the stand-in refuses the page
        PullToRefreshListView pull = (PullToRefreshListView) claimed.getParent().getParent();
        // Saved before the cookie is overwritten, so the session can be restored for the second
        // pull.
        String cookie = UserCache.getCookie();
        PWalletApplication.getInstance().cacheManager.putString("USER_COOKIE", "lapsed");
        pull.setRefreshing(true);
        waitFor(() -> "Please log in first".equals(ShadowToast.getTextOfLatestToast()));
        PWalletApplication.getInstance().cacheManager.putString("USER_COOKIE", cookie);
        pull.setRefreshing(true);
        waitFor(() -> rows(claimed) == 0);
    }

    /**
     * The Google version of the friend's find: with the area at 0 the unexplored list opens the
     * Google detail. A fix 0.001 degrees north of the card is simulated on the LocationManager
     * shadow before finishing, and the receipt's confirmStatus must become 1.
     */
    @Test
    public void aFriendFinishesTheCardOnItsGoogleDetailWhereTheBalanceSaysGoogleMaps() {
        HeroPostArea.Card card = paid(cardTo(friend.address, ""));
        StubServer.setIpArea(0);
        useAccount("finn0003");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        HomeHeroPostActivity hub = Robolectric.buildActivity(HomeHeroPostActivity.class).setup().get();
        ListView unexplored = lists(hub.findViewById(R.id.viewPager)).get(0);
        waitFor(() -> unexplored.getAdapter() != null && rows(unexplored) == 1);
        unexplored.performItemClick(null, 1, 1);
        Intent opened = shadowOf(hub).getNextStartedActivity();
        assertEquals(HeroPostGoogleDetailActivity.class.getName(), opened.getComponent().getClassName());

        HeroPostGoogleDetailActivity detail = Robolectric.buildActivity(HeroPostGoogleDetailActivity.class, opened).setup().get();
        TextView value = (TextView) detail.findViewById(R.id.tv_value);
        waitFor(() -> value.getText().toString().equals("3π"));
        Location here = new Location(LocationManager.NETWORK_PROVIDER);
        here.setLatitude(LAT + 0.001);
        here.setLongitude(LNG);
        shadowOf((LocationManager) detail.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
        click(detail.findViewById(R.id.btn_finish));
        MineTestSupport.confirmDialog(detail);
        waitFor(detail::isFinishing);
        assertEquals(1, card.receipts.get(0).confirmStatus);
    }

    /**
     * One reference task is added as a system guide and one of the sender's own through
     * addMission. The mission screen lists each in its own list; picking the reference finishes
     * the screen with a result, which the details screen shows as the card's task.
     */
    @Test
    public void aTaskTemplatePickedAmongMineAndTheReferencesBecomesTheCardsTask() {
        TreasureArea.current().addSystemGuide("Wave a flag at the gate");
        useAccount("sara0003");
        call(cb -> NetRequests.addMission("Sing at the gate", "", 3, cb));
        Intent place = new Intent().putExtra("placeName", "Harbour gate").putExtra("latitude", LAT).putExtra("longitude", LNG);
        SendHeroPostDetailActivity details = Robolectric.buildActivity(SendHeroPostDetailActivity.class, place).setup().get();
        click(details.findViewById(R.id.btnAddTask));
        Intent missionIntent = shadowOf(details).getNextStartedActivityForResult().intent;
        HeroPostMissionActivity missions = Robolectric.buildActivity(HeroPostMissionActivity.class, missionIntent).setup().get();
        ListView mine = (ListView) missions.findViewById(R.id.listview_mineMission);
        ListView references = (ListView) missions.findViewById(R.id.listview_otherMission);
        // Both lists load on their own, so the wait covers both counts before any row is read.
        waitFor(() -> mine.getAdapter().getCount() == 1 && references.getAdapter().getCount() == 1);
        assertTrue(texts(mine.getAdapter().getView(0, null, mine)).contains("Sing at the gate"));

        references.performItemClick(null, 0, 0);
        assertTrue(missions.isFinishing());
        shadowOf(details).receiveResult(missionIntent, shadowOf(missions).getResultCode(), shadowOf(missions).getResultIntent());
        assertEquals("Wave a flag at the gate", ((TextView) details.findViewById(R.id.tvTask)).getText().toString());
    }

    /**
     * The sender has no contact way. The amount, date, hero-card box and limit are filled in, and
     * confirming shows a SimpleDialog instead of sending; accepting it opens PersonalDataActivity,
     * and no card reaches the server.
     */
    @Test
    public void withoutAContactWayNoCardIsSentAndSettingOneOpensThePersonalData() {
        useAccount("sara0003");
        Intent place = new Intent().putExtra("placeName", "Harbour gate").putExtra("latitude", LAT).putExtra("longitude", LNG);
        SendHeroPostDetailActivity details = Robolectric.buildActivity(SendHeroPostDetailActivity.class, place).setup().get();
        ((EditText) details.findViewById(R.id.etAmount)).setText("3");
        click(details.findViewById(R.id.btnEdit));
        click(((DialogFragment) details.getFragmentManager().findFragmentByTag("")).getView().findViewById(R.id.btn_confirm));
        details.findViewById(R.id.cbSendHeroCard).performClick();
        ((EditText) details.findViewById(R.id.etHeroLimit)).setText("2");
        click(details.findViewById(R.id.btnConfirm));

        // The date picker was also added under the empty tag, so the wait checks the type, not
        // just the tag.
        waitFor(() -> details.getFragmentManager().findFragmentByTag("") instanceof SimpleDialog);
        SimpleDialog bind = (SimpleDialog) details.getFragmentManager().findFragmentByTag("");
        click(bind.getView().findViewById(R.id.sd_confirm));
        assertEquals(PersonalDataActivity.class.getName(), shadowOf(details).getNextStartedActivity().getComponent().getClassName());
        assertTrue(HeroPostArea.current().cards.isEmpty());
    }

    /** A card of the sender's at the place, 3 π a finder, as the send screen sends it. */
    private HeroPostArea.Card cardTo(String friends, String maxnum) {
        // Always sends as the sender, at LAT, LNG with 3 π a finder; friends is a comma-joined
        // address list or empty, and maxnum is a string, empty when not set. An empty friend list
        // with maxnum "4" gives the 12 π card of the listing test.
        login("sara0003");
        SendHeroCardInfo sent = (SendHeroCardInfo) call(cb -> NetRequests.sendHeroCard("PAI", LNG, LAT, "3", "",
                "Harbour gate", "By the crane", "", "", "Wave a flag", "", "", friends, "2030-1-1", maxnum, 2,
                "sendHeroCard", 1, cb));
        // Fails with the server's message if the send was refused.
        assertTrue(sent.getMsg(), sent.isSuccess());
        HeroPostArea area = HeroPostArea.current();
        // The new card is taken as the last one in the area's list, which holds only as long as
        // nothing else adds a card in between.
        return area.cards.get(area.cards.size() - 1);
    }

    /**
     * Settles a card on the server directly, with no pay screen, and returns the same card for
     * chaining.
     */
    private HeroPostArea.Card paid(HeroPostArea.Card card) {
        // Holds the store's monitor while paying, so the payment cannot interleave with other code
        // that locks the same store.
        synchronized (StubServer.store()) {
            try {
                assertTrue(HeroPostArea.current().pay(card.payId, sender));
            } catch (StubServer.Fail f) {
                // StubServer.Fail is rethrown as an AssertionError, so a refused payment fails the
                // test rather than needing a throws clause.
                throw new AssertionError(f);
            }
        }
        return card;
    }

    /** The two become friends in the chat: one asks, the other agrees. */
    private static void befriend(String name, Store.User other) {
        // The request is sent as the first user; the second user then reads their first unread
        // message, which is taken to be that request, and marks it with state 1.
        login(name);
        call(cb -> NetRequests.sendFriendRequest(other.address, "Hello", 25, cb));
        login(other.username);
        UnreadListInfo unread = (UnreadListInfo) call(cb -> NetRequests.getUnreadList("0", "0", cb));
        TalkMsgInfo request = unread.data.unReadMsg.data.get(0);
        call(cb -> NetRequests.updateMessageState(25, 1, "" + request.id, cb));
    }

    /** The lists under the view, in the order they stand. */
    private static List<ListView> lists(View view) {
        // Depth-first, in child order, so a pager's lists come back in page order. Children of a
        // ListView are not searched, and a view with no list gives an empty result.
        List<ListView> found = new ArrayList<>();
        if (view instanceof ListView) {
            found.add((ListView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(lists(((ViewGroup) view).getChildAt(i)));
            }
        }
        return found;
    }

    /** The rows a list shows, its header aside. */
    private static int rows(ListView list) {
        // Counts the wrapped adapter, so the header is left out; the cast throws if the list's
        // adapter is not a HeaderViewListAdapter.
        return ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter().getCount();
    }

    /** The device's geocoder, naming a point by its coordinates (the platform's knows no addresses here). */
    @Implements(Geocoder.class)
    public static class NamingGeocoder {
        /**
         * Makes Geocoder.isPresent report true, so the screen asks for a place name at all.
         */
        @Implementation
        protected static boolean isPresent() {
            return true;
        }

        /**
         * Ignores maxResults and always returns one address whose first line is the point
         * formatted with four decimals, e.g. 22.5431, 114.0579 becomes "22.5431, 114.0579".
         */
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            Address address = new Address(Locale.US);
            address.setAddressLine(0, String.format(Locale.US, "%.4f, %.4f", latitude, longitude));
            return Collections.singletonList(address);
        }
    }

    /**
     * The Google send screen is opened for a system card (isSystem true) with no fix ever given.
     * Pressing btn_sure before a place is known must not finish the screen, so nothing is returned
     * to the caller.
     */
    @Test
    public void onGoogleMapsConfirmingBeforeAnyPlaceIsKnownReturnsNothing() {
        useAccount("sara0003");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        GoogleSendHeroPostActivity map = Robolectric.buildActivity(GoogleSendHeroPostActivity.class,
                new Intent().putExtra("isSystem", true)).setup().get();
        click(map.findViewById(R.id.btn_sure));
        assertTrue(!map.isFinishing());
    }
}
