/*
 * Drives the land-auction screens under Robolectric against StubServer. Each test seeds lands
 * through LandArea (adding lands, ending auctions, paying profit) and afterwards reads back what
 * the server recorded. The @Before step starts the server and registers and logs in one user with
 * a 500 π balance, so every test browses and bids as that user unless it logs in someone else.
 * Tests open PaiWorldActivity, reach its pager pages through page(), build each next activity from
 * the intent a tap starts, and poll with waitFor until asynchronous network results reach the
 * views. bid() drives the bid dialog that the detail screens share.
 */
package com.calvetor.activity.paiworld;

import static com.calvetor.activity.pai_pay.MerchantTestSupport.register;
import static com.calvetor.activity.pai_pay.MerchantTestSupport.login;
import static com.calvetor.activity.pai_pay.MerchantTestSupport.call;
import static com.calvetor.activity.pai_pay.MerchantTestSupport.texts;
import static com.calvetor.activity.pai_pay.MerchantTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.calvetor.PWalletApplication;
import com.calvetor.R;
import com.calvetor.activity.pai_pay.MerchantTestSupport;
import com.calvetor.activity.paiworld.amap.LandAuctionDetailAMapActivity;
import com.calvetor.activity.paiworld.amap.LandDetailAMapActivity;
import com.calvetor.activity.paiworld.google.LandAuctionDetailGoogleActivity;
import com.calvetor.base.BaseEntity;
import com.calvetor.entitys.BalanceInfo;
import com.calvetor.net.NetRequests;
import com.calvetor.utils.UserCache;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;


import stubserver.LandArea;
import stubserver.StubServer;

/**
 * The land auction jobs from the screens where the user starts them, against the backend
 * stand-in: browse the auctions, bid with the pay password, follow my bids, my lands and their
 * income, the purchase records; and the bids the auction refuses.
 */
@RunWith(RobolectricTestRunner.class)
public class PaiWorldTest {

    /**
     * Fetched right after MerchantTestSupport.startServer(), so each test adds lands to the area
     * current for that run.
     */
    private LandArea lands;

    @Before
    public void startServer() {
        MerchantTestSupport.startServer();
        lands = LandArea.current();
        register("lena0001", "13800000041");
        // Set directly on the server's store after registration; 500 π covers the largest bid any
        // test makes here, 130.
        StubServer.store().user("lena0001").piBalance = 500;
        login("lena0001");
    }

    @Test
    public void theAuctionsListTheLandsOnSaleAndATapShowsTheLandOnTheMap() {
        // The fourth and fifth arguments are the starting price and the step: with 100 and 5 the
        // lowest bid accepted is 105, as the refusal test shows. The last argument is 0 only in
        // anEndedAuctionTakesNoMoreBids, where the auction shows as already ended.
        LandArea.Land north = lands.addLand("North field", 22.55, 114.05, 100, 5, 3600);
        lands.addLand("South field", 22.50, 114.05, 80, 5, 3600);

        PaiWorldActivity activity = Robolectric.setupActivity(PaiWorldActivity.class);
        ListView list = (ListView) page(activity, 1).findViewById(R.id.listView);
        // The list fills asynchronously, so reading the adapter before both rows arrive would find
        // it empty or short.
        waitFor(() -> list.getAdapter().getCount() == 2);

        // tvAmount on the all-auctions page counts the lands on sale, 2 here.
        assertEquals("2", text(page(activity, 1), R.id.tvAmount));
        // The assertion expects North field, though added first, at position 1 of the adapter.
        String row = texts(list.getAdapter().getView(1, null, list));
        assertTrue(row, row.contains("Land No.: " + north.id) && row.contains("North field") && row.contains("100.00π"));

        // With no IP area set this tap opens the AMap detail; the next test sets the area to 0 and
        // gets the Google one instead.
        list.performItemClick(list.getChildAt(1), 1, 1);
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(LandAuctionDetailAMapActivity.class.getName(), opened.getComponent().getClassName());
        LandAuctionDetailAMapActivity detail = Robolectric.buildActivity(LandAuctionDetailAMapActivity.class, opened).setup().get();
        waitFor(() -> text(detail, R.id.tv_land_number).equals(String.valueOf(north.id)));
        // The detail shows the starting price with one decimal and a spaced " π", unlike the
        // list's "100.00π".
        assertEquals("100.0 π", text(detail, R.id.tv_current_land_place));
        // The bid row is visible while the auction runs; in the ended-auction test it is GONE.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.rlBid).getVisibility());
    }

    @Test
    public void aBidWithThePayPasswordShowsInTheGoogleDetail() {
        LandArea.Land land = lands.addLand("East field", 22.55, 114.10, 100, 5, 3600);
        // Area 0 is what makes the list tap below open LandAuctionDetailGoogleActivity.
        StubServer.setIpArea(0);
        // The balance is fetched through the app's own request and saved in UserCache before any
        // screen opens.
        BalanceInfo balance = (BalanceInfo) call(cb -> NetRequests.getBalance("getBalance", 1, cb));
        UserCache.saveBalanceInfo(balance);

        PaiWorldActivity activity = Robolectric.setupActivity(PaiWorldActivity.class);
        ListView list = (ListView) page(activity, 1).findViewById(R.id.listView);
        waitFor(() -> list.getAdapter().getCount() == 1);
        list.performItemClick(list.getChildAt(0), 0, 0);
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(LandAuctionDetailGoogleActivity.class.getName(), opened.getComponent().getClassName());

        LandAuctionDetailGoogleActivity detail = Robolectric.buildActivity(LandAuctionDetailGoogleActivity.class, opened).setup().get();
        // A bid count of "0" shows the detail has loaded the land before bidding.
        waitFor(() -> text(detail, R.id.tv_bid_number).equals("0"));
        // 110 clears the minimum of 105 (start 100 plus step 5).
        bid(detail, "110", "paysecret1");
        waitFor(() -> text(detail, R.id.tv_bid_number).equals("1"));

        assertEquals(PWalletApplication.getInstance().getString(R.string.bidSuccess), ShadowToast.getTextOfLatestToast());
        assertEquals("110.0 π", text(detail, R.id.tv_current_land_place));
        // The server holds exactly one bid, and it belongs to the logged-in user.
        assertEquals(1, land.bids.size());
        assertEquals("lena0001", land.bids.get(0).user.username);
    }

    @Test
    public void myBidsShowWhenAnotherUserOutbidsMeAndWhoWon() {
        LandArea.Land land = lands.addLand("West field", 22.55, 114.00, 100, 5, 3600);
        // The first user bids 105 through NetRequests directly, skipping the screens.
        assertTrue(((BaseEntity) call(cb -> NetRequests.bidLand(land.id, "105", "paysecret1", 1, cb))).isSuccess());
        register("omar0001", "13800000042");
        StubServer.store().user("omar0001").piBalance = 500;
        // login switches the session, so the next bid, 120, is the second user's and clears the
        // 110 minimum above 105.
        login("omar0001");
        assertTrue(((BaseEntity) call(cb -> NetRequests.bidLand(land.id, "120", "paysecret1", 1, cb))).isSuccess());
        // Logging back in makes the screens show the first user's bids.
        login("lena0001");

        PaiWorldActivity activity = Robolectric.setupActivity(PaiWorldActivity.class);
        // llJoinInAuction moves the pager to page 0, my bids.
        activity.findViewById(R.id.llJoinInAuction).performClick();
        View myBids = page(activity, 0);
        ListView list = (ListView) myBids.findViewById(R.id.listView);
        waitFor(() -> list.getAdapter().getCount() == 1);
        String bidding = texts(list.getAdapter().getView(0, null, list));
        // The row shows the bid as outbid, priced at the other user's 120.00π.
        assertTrue(bidding, bidding.contains("Outbid") && bidding.contains("120.00π"));

        // After the server ends the auction, the tvAuctionW tab reloads the finished bids.
        lands.endAuction(land);
        myBids.findViewById(R.id.tvAuctionW).performClick();
        // The adapter may still hold the bidding row, so the wait lasts until the row names the
        // winner.
        waitFor(() -> list.getAdapter().getCount() == 1 && texts(list.getAdapter().getView(0, null, list)).contains("omar0001"));
        String lost = texts(list.getAdapter().getView(0, null, list));
        // The first user lost, so the row carries the auctionFailure text.
        assertTrue(lost, lost.contains(PWalletApplication.getInstance().getString(R.string.auctionFailure)));
    }

    @Test
    public void myLandsShowTheirIncomeDownToEachLandsRecords() {
        LandArea.Land land = lands.addLand("Hill field", 22.56, 114.02, 100, 5, 3600);
        // The only bid, 105, makes this user the buyer once the auction ends.
        call(cb -> NetRequests.bidLand(land.id, "105", "paysecret1", 1, cb));
        lands.endAuction(land);
        // The third argument places the payouts so that only the 3.5 counts as yesterday's income,
        // while both, 3.5 + 1.5 = 5.0, count for the week.
        lands.payProfit(land.buy, 3.5, 1);
        lands.payProfit(land.buy, 1.5, 2);

        PaiWorldActivity activity = Robolectric.setupActivity(PaiWorldActivity.class);
        activity.findViewById(R.id.llMyLand).performClick();
        View myLand = page(activity, 2);
        waitFor(() -> text(myLand, R.id.tvYesterdayTotalIncome).equals("3.5π"));
        assertEquals("5.0", text(myLand, R.id.tvLastWeekIncome));
        assertEquals("1", text(myLand, R.id.dtvHaveLandNum));
        // 500 − 105 = 395; the profits paid through LandArea do not show in piBalance.
        assertEquals(395, StubServer.store().user("lena0001").piBalance, 0);

        myLand.findViewById(R.id.llHaveLandNum).performClick();
        Intent held = shadowOf(activity).getNextStartedActivity();
        HoldLandActivity holdLand = Robolectric.buildActivity(HoldLandActivity.class, held).setup().get();
        // listView is a pull-to-refresh wrapper; getRefreshableView gives the ListView that takes
        // the click.
        ListView rows = holdLand.listView.getRefreshableView();
        waitFor(() -> holdLand.records.size() == 1);
        rows.performItemClick(null, 1, 1);
        Intent landIntent = shadowOf(holdLand).getNextStartedActivity();
        assertEquals(LandDetailAMapActivity.class.getName(), landIntent.getComponent().getClassName());

        LandDetailAMapActivity detail = Robolectric.buildActivity(LandDetailAMapActivity.class, landIntent).setup().get();
        // The land's income is the two payouts, 3.5 + 1.5, shown as "5.0 π".
        waitFor(() -> text(detail, R.id.tv_land_income).equals("5.0 π"));
        // The price shown is the winning bid of 105.
        assertEquals("105.0 π", text(detail, R.id.tv_land_price));
        detail.findViewById(R.id.ll_land_income).performClick();
        Intent incomeIntent = shadowOf(detail).getNextStartedActivity();
        EarningRecordActivity income = Robolectric.buildActivity(EarningRecordActivity.class, incomeIntent).setup().get();
        // One record for each payProfit call.
        waitFor(() -> income.adapter.getCount() == 2);
        // The total here shows no decimals, "+5 π", unlike "5.0 π" on the land detail.
        assertEquals("+5 π", text(income, R.id.tv_total_amount));
    }

    @Test
    public void yesterdaysIncomeOpensFromMyLandAndListsEachLand() {
        LandArea.Land land = lands.addLand("Lake field", 22.57, 114.03, 100, 5, 3600);
        call(cb -> NetRequests.bidLand(land.id, "105", "paysecret1", 1, cb));
        lands.endAuction(land);
        // A single payout placed the same way as the 3.5 in the previous test, so it counts as
        // yesterday's income.
        lands.payProfit(land.buy, 2.25, 1);

        PaiWorldActivity paiWorld = Robolectric.setupActivity(PaiWorldActivity.class);
        paiWorld.findViewById(R.id.llMyLand).performClick();
        View myLand = page(paiWorld, 2);
        waitFor(() -> text(myLand, R.id.tvYesterdayTotalIncome).equals("2.25π"));
        // dtvLookAllIncome opens yesterday's income land by land.
        myLand.findViewById(R.id.dtvLookAllIncome).performClick();
        Intent opened = shadowOf(paiWorld).getNextStartedActivity();
        YesEarningRecordActivity activity = Robolectric.buildActivity(YesEarningRecordActivity.class, opened).setup().get();
        waitFor(() -> activity.adapter.getCount() == 1);
        String row = texts(activity.adapter.getView(0, null, activity.plv.getRefreshableView()));
        // The row names the land and the one payout, "+2.25 π".
        assertTrue(row, row.contains("Land No.: " + land.id) && row.contains("+2.25 π"));
    }

    @Test
    public void thePurchaseRecordsListTheLandsBought() {
        LandArea.Land land = lands.addLand("Bay field", 22.58, 114.04, 100, 5, 3600);
        // A winning bid of 130, so the purchase record shows that price.
        call(cb -> NetRequests.bidLand(land.id, "130", "paysecret1", 1, cb));
        lands.endAuction(land);

        PaiWorldActivity activity = Robolectric.setupActivity(PaiWorldActivity.class);
        // The title bar's right button opens the purchase records.
        activity.findViewById(R.id.titleBarRightBtn).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        BuyRecordActivity records = Robolectric.buildActivity(BuyRecordActivity.class, opened).setup().get();
        ListView list = records.listView.getRefreshableView();
        // The adapter holds two rows for one purchase, and the land's row is at index 1.
        waitFor(() -> list.getAdapter().getCount() == 2);
        String row = texts(list.getAdapter().getView(1, null, list));
        assertTrue(row, row.contains("Land bought: " + land.id) && row.contains("130.00π"));
    }

    @Test
    public void aBidWithAWrongPayPasswordOrBelowTheStepIsRefused() {
        // With start 100 and step 5, the lowest acceptable bid is 105.
        LandArea.Land land = lands.addLand("Dune field", 22.59, 114.06, 100, 5, 3600);
        LandAuctionDetailAMapActivity detail = Robolectric.buildActivity(LandAuctionDetailAMapActivity.class,
                new Intent().putExtra("worldMapId", land.id)).setup().get();
        waitFor(() -> text(detail, R.id.tv_bid_number).equals("0"));

        // 102 is below 105, so the dialog refuses it with bidPricePrompt and the land gets no bid.
        bid(detail, "102", "paysecret1");
        assertEquals(PWalletApplication.getInstance().getString(R.string.bidPricePrompt), ShadowToast.getTextOfLatestToast());
        // refused on the dialog itself, which stays open for another price
        assertTrue(detail.getFragmentManager().findFragmentByTag("") != null);

        // This second call finds the dialog still open and reuses it; 110 is a valid price, so
        // only the wrong password makes the server refuse it.
        bid(detail, "110", "wrong99");
        waitFor(() -> "Wrong pay password".equals(ShadowToast.getTextOfLatestToast()));
        // Neither the server nor the screen counts the refused bid.
        assertEquals(0, land.bids.size());
        assertEquals("0", text(detail, R.id.tv_bid_number));
    }

    @Test
    public void aBidOfTheMinimumIsTakenWhereTheSumIsInexact() {
        // 0.1 + 0.2 is 0.30000000000000004 in doubles; the dialog shows 0.3
        LandArea.Land land = lands.addLand("Reed field", 22.61, 114.08, 0.1, 0.2, 3600);
        // Start 0.1 and step 0.2 make the minimum the inexact double sum.
        LandAuctionDetailAMapActivity detail = Robolectric.buildActivity(LandAuctionDetailAMapActivity.class,
                new Intent().putExtra("worldMapId", land.id)).setup().get();
        waitFor(() -> text(detail, R.id.tv_bid_number).equals("0"));

        bid(detail, "0.3", "paysecret1");

        // Passing shows that the typed 0.3 is accepted as the minimum, not refused as below
        // 0.30000000000000004.
        waitFor(() -> text(detail, R.id.tv_bid_number).equals("1"));
        assertEquals(1, land.bids.size());
    }

    @Test
    public void anEndedAuctionTakesNoMoreBids() {
        // A last argument of 0 gives a land whose auction has already ended.
        LandArea.Land land = lands.addLand("Cape field", 22.60, 114.07, 100, 5, 0);
        LandAuctionDetailAMapActivity detail = Robolectric.buildActivity(LandAuctionDetailAMapActivity.class,
                new Intent().putExtra("worldMapId", land.id)).setup().get();
        waitFor(() -> text(detail, R.id.tv_land_number).equals(String.valueOf(land.id)));

        // An ended auction shows alreadyEnd in place of the remaining time and hides the bid row.
        assertEquals(PWalletApplication.getInstance().getString(R.string.alreadyEnd), text(detail, R.id.tv_offer_time));
        assertEquals(View.GONE, detail.findViewById(R.id.rlBid).getVisibility());
        // The server also refuses a bid sent straight through NetRequests, so the check does not
        // rest on the hidden button alone.
        BaseEntity late = (BaseEntity) call(cb -> NetRequests.bidLand(land.id, "110", "paysecret1", 1, cb));
        assertTrue(late.isFailed());
    }

    /** Taps Bid (unless its dialog is still open), types the price and the pay password and confirms. */
    private static void bid(Activity detail, String price, String payPassword) {
        // The dialog is registered under the empty tag; if it is still open, as after a refused
        // price, it is reused rather than opened again.
        DialogFragment dialog = (DialogFragment) detail.getFragmentManager().findFragmentByTag("");
        if (dialog == null) {
            detail.findViewById(R.id.bt_bid).performClick();
            // Idling the main looper lets the fragment transaction run; without it the lookup
            // below would still return null.
            shadowOf(Looper.getMainLooper()).idle();
            dialog = (DialogFragment) detail.getFragmentManager().findFragmentByTag("");
        }
        View view = dialog.getView();
        ((EditText) view.findViewById(R.id.etPrice)).setText(price);
        ((EditText) view.findViewById(R.id.etpPayPwd)).setText(payPassword);
        view.findViewById(R.id.btn_confirm).performClick();
        // Idling again runs what the confirm click posted to the main thread, such as the toast or
        // the request's start.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The view of the pager's page (0 my bids, 1 all auctions, 2 my land). */
    private static View page(PaiWorldActivity activity, int position) {
        // Takes the fragment the pager adapter holds for the position and returns its view, so the
        // page must already be created, as it is after the activity's setup.
        return ((android.support.v4.app.Fragment) activity.mViewPager.getAdapter()
                .instantiateItem(activity.mViewPager, position)).getView();
    }

    /**
     * Both overloads cast to TextView, so the id must name a TextView or a subclass of it.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
