/*
 * Robolectric tests of a treasure hunt between two accounts, run against a stub server whose
 * in-memory TreasureArea the tests reach both through NetRequests and directly. The setup
 * registers a hider and a hunter and has the hider bury and pay for a 20π treasure. The hunter
 * then publishes a position so that his map list yields one map, and mineId and mapId keep the
 * treasure's and the map's ids for the tests. Before acting as a user, each test switches the
 * session with login or useAccount. It then drives a screen and checks both what the screen shows
 * and the store's state.
 */
package com.calvetor.activity.treasure;

import static com.calvetor.activity.mine.MineTestSupport.useAccount;
import static com.calvetor.activity.pai_pay.MerchantTestSupport.call;
import static com.calvetor.activity.pai_pay.MerchantTestSupport.click;
import static com.calvetor.activity.pai_pay.MerchantTestSupport.login;
import static com.calvetor.activity.pai_pay.MerchantTestSupport.register;
import static com.calvetor.activity.pai_pay.MerchantTestSupport.rowTexts;
import static com.calvetor.activity.pai_pay.MerchantTestSupport.startServer;
import static com.calvetor.activity.pai_pay.MerchantTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.calvetor.PWalletApplication;
import com.calvetor.R;
import com.calvetor.activity.treasure.treasurehunt.ComplainRecordActivity;
import com.calvetor.activity.treasure.treasurehunt.MergeTreasureActivity;
import com.calvetor.activity.treasure.treasurehunt.PropCardActivity;
import com.calvetor.activity.treasure.treasurehunt.TreasureMapConfirmActivity;
import com.calvetor.activity.treasure.treasurehunt.TreasureMoreDetailActivity;
import com.calvetor.activity.treasure.treasurehunt.google.ComplainDetailGoogleActivity;
import com.calvetor.base.BaseEntity;
import com.calvetor.entitys.BuryMineInfo;
import com.calvetor.entitys.MyMapListInfo;
import com.calvetor.net.NetRequests;
import com.calvetor.view.StarBar;
import com.common_library.pulltorefresh.PullToRefreshListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import stubserver.Store;
import stubserver.StubServer;
import stubserver.TreasureArea;

/**
 * A treasure hidden by one user is hunted by another: the hunter, standing at the place, confirms
 * the find and rates the mission on the confirm screen; the hider confirms it and the value moves
 * to the hunter; the hider sees who found it and the rating. A find from too far is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class TreasureHuntTest {

    /**
     * The treasure's place. confirmScreen moves the hunter north of it: 0.001° of latitude is
     * about 111 m and 0.01° about 1.1 km, on either side of the 600 m limit the tests check.
     */
    private static final double LAT = 22.5431;
    private static final double LNG = 114.0579;

    /**
     * Accounts as the store holds them, so setting piBalance here changes what the server charges
     * against and pays into.
     */
    private Store.User hider;
    private Store.User hunter;
    /**
     * The buried treasure's id, which the hunters list and the merge screen take under the "mapId"
     * extra key.
     */
    private String mineId;
    /**
     * The hunter's map of that treasure, a different id from mineId; the confirm screen and the
     * hider's confirmation use this one.
     */
    private String mapId;

    @Before
    public void aTreasureHiddenAndAMapOfItHeld() throws Exception {
        startServer();
        hider = register("hana0001", "13800000071");
        hunter = register("hugo0001", "13800000072");
        // Enough for the 20π hide; the payment below leaves 100 - 20 = 80.
        hider.piBalance = 100;

        // buryMine acts for whoever is logged in, so the hider logs in first.
        login("hana0001");
        // Open from 00:00 to 23:59 on days 1 to 7, so the map is open at any hour a test runs.
        BuryMineInfo buried = (BuryMineInfo) call(cb -> NetRequests.buryMine(LNG, LAT, "20", "Park gate",
                "00:00-23:59", "1,2,3,4,5,6,7", "Under the bench", "Sing a song", "", "", "", "hide", 1, cb));
        assertTrue(buried.getMsg(), buried.isSuccess());
        // What the wallet's payment does once the pay password checks out.
        synchronized (StubServer.store()) {
            // Paying changes the shared store, so it runs under the store's monitor.
            assertTrue(TreasureArea.current().pay(buried.data.payId, hider));
        }
        assertEquals(80, hider.piBalance, 0.001);
        // The only treasure buried in this setup, hence index 0.
        mineId = String.valueOf(TreasureArea.current().mines.get(0).id);

        login("hugo0001");
        // Asked before any position is published, the list is empty and flags isCue.
        MyMapListInfo before = (MyMapListInfo) call(cb -> NetRequests.getMyMapList(LNG, LAT, 2, 0, 1, 20, "", 1, cb));
        assertTrue("a hunter with no position is asked for one", before.mapData.isCue);
        assertEquals(0, before.data.size());
        // publishTreasure takes latitude then longitude as strings, while getMyMapList and
        // buryMine take longitude first.
        call(cb -> NetRequests.publishTreasure("" + LAT, "" + LNG, "Park gate", cb));
        MyMapListInfo maps = (MyMapListInfo) call(cb -> NetRequests.getMyMapList(LNG, LAT, 2, 0, 1, 20, "", 1, cb));
        assertEquals(1, maps.data.size());
        mapId = maps.data.get(0).id;
    }

    @Test
    public void aFindAtThePlaceIsRatedThenConfirmedByTheHiderAndPaysTheHunter() {
        // About 111 m north of the treasure, well within 600 m.
        ActivityController<TreasureMapConfirmActivity> screen = confirmScreen(LAT + 0.001, LNG);
        TreasureMapConfirmActivity activity = screen.get();
        // The "20.0" totalValue extra is shown with a π suffix.
        assertEquals("20.0π", ((TextView) activity.findViewById(R.id.tvValue)).getText().toString());
        ((StarBar) activity.findViewById(R.id.starBar)).setStarMark(4);
        click(activity.findViewById(R.id.btnConfirm));
        // The screen finishes only after the find is accepted, so the result is read after this.
        waitFor(activity::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(1, shadowOf(activity).getResultIntent().getIntExtra("confirmStatus", 0));
        TreasureArea.TreasureMap map = TreasureArea.current().maps.get(0);
        assertEquals(4, map.wabaoScore);
        // The hunter's find alone moves no value; his balance stays 0 until the hider confirms.
        assertEquals(0, hunter.piBalance, 0.001);

        // The hider's screens read who is logged in, as the login screen keeps it.
        useAccount("hana0001");
        // Type 2 with score "5" is the hider's confirmation of mapId; afterwards the 20π reaches
        // the hunter and the map's status reads 3.
        BaseEntity confirmed = (BaseEntity) call(cb -> NetRequests.confirmFinishTask("", "", "", "5", 2, mapId,
                "CONFIRM_MAP", 1, cb));
        assertTrue(confirmed.getMsg(), confirmed.isSuccess());
        assertEquals(20, hunter.piBalance, 0.001);
        assertEquals(3, map.status);

        // The hunters list is keyed by the treasure's id, passed under the "mapId" key.
        Intent more = new Intent().putExtra("mapId", mineId);
        TreasureMoreDetailActivity hunters = Robolectric.buildActivity(TreasureMoreDetailActivity.class, more).setup().get();
        ListView list = ((PullToRefreshListView) hunters.findViewById(R.id.listview)).getRefreshableView();
        waitFor(() -> list.getAdapter() != null && rowTexts(list).toString().contains("hugo0001"));
    }

    @Test
    public void theHuntersOfMyTreasureAreNotOfferedAsMyMapsWhenMyMergeListIsRefused() {
        // The hunter has only published a position, yet already shows among the hunters of the
        // hider's treasure.
        useAccount("hana0001");
        Intent more = new Intent().putExtra("mapId", mineId);
        TreasureMoreDetailActivity hunters = Robolectric.buildActivity(TreasureMoreDetailActivity.class, more).setup().get();
        ListView scores = ((PullToRefreshListView) hunters.findViewById(R.id.listview)).getRefreshableView();
        waitFor(() -> scores.getAdapter() != null && rowTexts(scores).toString().contains("hugo0001"));

        // the session has lapsed: the stand-in refuses the list
        PWalletApplication.getInstance().cacheManager.putString("USER_COOKIE", "lapsed");
        MergeTreasureActivity merge = Robolectric.buildActivity(MergeTreasureActivity.class, more).setup().get();
        waitFor(() -> "Please log in first".equals(ShadowToast.getTextOfLatestToast()));
        ListView mine = ((PullToRefreshListView) merge.findViewById(R.id.listView)).getRefreshableView();
        // No row of the hider's own treasure appears in the refused merge list.
        assertFalse(rowTexts(mine).toString().contains("Park gate"));
    }

    @Test
    public void aFindFromFartherThan600MetresIsRefused() {
        // About 1.1 km north, beyond the 600 m limit.
        ActivityController<TreasureMapConfirmActivity> screen = confirmScreen(LAT + 0.01, LNG);
        TreasureMapConfirmActivity activity = screen.get();
        click(activity.findViewById(R.id.btnConfirm));
        waitFor(() -> "Move closer to the treasure".equals(ShadowToast.getTextOfLatestToast()));

        // Refused: the screen sets no OK result and the map's confirmStatus stays 0.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        assertEquals(0, TreasureArea.current().maps.get(0).confirmStatus);
    }

    @Test
    public void aComplaintListedInMyRecordsOpensItsGoogleDetail() {
        synchronized (StubServer.store()) {
            // Files the complaint straight into the store against the setup's map, under the
            // store's monitor.
            TreasureArea.current().complain(TreasureArea.current().maps.get(0), "Nothing under the bench", "1", "", "");
        }
        // With area 0 set, the records screen is expected to open the Google variant of the
        // complaint detail.
        StubServer.setIpArea(0);
        useAccount("hugo0001");

        ComplainRecordActivity records = Robolectric.setupActivity(ComplainRecordActivity.class);
        ListView list = ((PullToRefreshListView) records.findViewById(R.id.listview)).getRefreshableView();
        waitFor(() -> list.getAdapter() != null && rowTexts(list).toString().contains("Park gate"));
        // Position 1 is the first record; position 0 is the list's header, which is why a single
        // row counts as 2 in TreasureMapTest.
        list.performItemClick(null, 1, 1);

        Intent opened = shadowOf(records).getNextStartedActivity();
        assertEquals(ComplainDetailGoogleActivity.class.getName(), opened.getComponent().getClassName());
        // Built from the very intent the records screen sent, so its extras are what the row
        // passed.
        ComplainDetailGoogleActivity detail = Robolectric.buildActivity(ComplainDetailGoogleActivity.class, opened).setup().get();
        assertEquals("Nothing under the bench", ((TextView) detail.findViewById(R.id.tv_complainContent)).getText().toString());
        // The detail names the hider, the complaint being about the hider's treasure.
        assertEquals("hana0001", ((TextView) detail.findViewById(R.id.tv_hidePerson)).getText().toString());
    }

    @Test
    public void myPropCardsShowTheValidOnesWithTheirDeadlineAndTheUsedOnesApart() {
        // Two seven-day cards for the hunter; the second is marked used, so each page should hold
        // one.
        TreasureArea.current().giveProp(hunter, "Accelerate", "1", 7);
        TreasureArea.current().giveProp(hunter, "Accelerate", "1", 7).used = true;
        useAccount("hugo0001");

        PropCardActivity cards = Robolectric.setupActivity(PropCardActivity.class);
        android.support.v4.view.ViewPager pager = (android.support.v4.view.ViewPager) cards.findViewById(R.id.viewPager);
        // instantiateItem makes the adapter create each page's fragment, so its list can be
        // reached before the page is shown.
        android.view.View valid = ((android.support.v4.app.Fragment) pager.getAdapter().instantiateItem(pager, 0)).getView();
        android.view.View used = ((android.support.v4.app.Fragment) pager.getAdapter().instantiateItem(pager, 1)).getView();
        ListView validList = ((PullToRefreshListView) valid.findViewById(R.id.listview)).getRefreshableView();
        ListView usedList = ((PullToRefreshListView) used.findViewById(R.id.listview)).getRefreshableView();
        // Read from resources so the checks follow the app's strings.
        String deadline = RuntimeEnvironment.getApplication().getString(R.string.deadLine);
        String usedLabel = RuntimeEnvironment.getApplication().getString(R.string.used);
        waitFor(() -> rowTexts(validList).toString().contains(deadline));
        // The valid page counts one card, the used one left out.
        assertEquals("1", ((TextView) valid.findViewById(R.id.tv_size)).getText().toString());
        assertFalse(rowTexts(validList).toString().contains(usedLabel));

        // Switching to the used tab loads that page, whose card carries the used label and no
        // deadline.
        click(cards.findViewById(R.id.stv_used));
        waitFor(() -> rowTexts(usedList).toString().contains(usedLabel));
        assertFalse(rowTexts(usedList).toString().contains(deadline));
    }

    /** The hunter's confirm screen for the map, as the map screen opens it, the hunter standing here. */
    private ActivityController<TreasureMapConfirmActivity> confirmScreen(double latitude, double longitude) {
        // totalValue "20.0" is what the screen renders as 20.0π; the address is the hider's.
        Intent intent = new Intent().putExtra("longitude", longitude).putExtra("latitude", latitude)
                .putExtra("mapId", mapId).putExtra("totalValue", "20.0").putExtra("address", hider.address);
        ActivityController<TreasureMapConfirmActivity> screen =
                Robolectric.buildActivity(TreasureMapConfirmActivity.class, intent).setup();
        // Polls once, letting the screen's startup work run before the test taps it.
        waitFor(() -> true);
        return screen;
    }
}
