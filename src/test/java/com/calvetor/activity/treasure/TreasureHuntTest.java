package com.calvetor.activity.treasure;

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

import com.calvetor.R;
import com.calvetor.activity.treasure.treasurehunt.ComplainRecordActivity;
import com.calvetor.activity.treasure.treasurehunt.PropCardActivity;
import com.calvetor.activity.treasure.treasurehunt.TreasureMapConfirmActivity;
import com.calvetor.activity.treasure.treasurehunt.TreasureMoreDetailActivity;
import com.calvetor.activity.treasure.treasurehunt.amap.SearchAmapActivity;
import com.calvetor.activity.treasure.treasurehunt.google.ComplainDetailGoogleActivity;
import com.calvetor.base.BaseEntity;
import com.calvetor.entitys.BalanceInfo;
import com.calvetor.entitys.BuryMineInfo;
import com.calvetor.entitys.ChangeMapInfo;
import com.calvetor.entitys.MyMapListInfo;
import com.calvetor.entitys.UserInfo;
import com.calvetor.net.NetRequests;
import com.calvetor.utils.UserCache;
import com.calvetor.view.StarBar;
import com.common_library.pulltorefresh.PullToRefreshListView;

import org.junit.AfterClass;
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

    private static final double LAT = 22.5431;
    private static final double LNG = 114.0579;

    private Store.User hider;
    private Store.User hunter;
    private String mineId;
    private String mapId;

    @AfterClass
    public static void stopServer() {
        StubServer.stop();
    }

    @Before
    public void aTreasureHiddenAndAMapOfItHeld() throws Exception {
        startServer();
        hider = register("hana0001", "13800000071");
        hunter = register("hugo0001", "13800000072");
        hider.piBalance = 100;

        login("hana0001");
        BuryMineInfo buried = (BuryMineInfo) call(cb -> NetRequests.buryMine(LNG, LAT, "20", "Park gate",
                "00:00-23:59", "1,2,3,4,5,6,7", "Under the bench", "Sing a song", "", "", "", "hide", 1, cb));
        assertTrue(buried.getMsg(), buried.isSuccess());
        // What the wallet's payment does once the pay password checks out.
        synchronized (StubServer.store()) {
            assertTrue(TreasureArea.current().pay(buried.data.payId, hider));
        }
        assertEquals(80, hider.piBalance, 0.001);
        mineId = String.valueOf(TreasureArea.current().mines.get(0).id);

        login("hugo0001");
        MyMapListInfo before = (MyMapListInfo) call(cb -> NetRequests.getMyMapList(LNG, LAT, 2, 0, 1, 20, "", 1, cb));
        assertTrue("a hunter with no position is asked for one", before.mapData.isCue);
        assertEquals(0, before.data.size());
        call(cb -> NetRequests.publishTreasure("" + LAT, "" + LNG, "Park gate", cb));
        MyMapListInfo maps = (MyMapListInfo) call(cb -> NetRequests.getMyMapList(LNG, LAT, 2, 0, 1, 20, "", 1, cb));
        assertEquals(1, maps.data.size());
        mapId = maps.data.get(0).id;
    }

    @Test
    public void aFindAtThePlaceIsRatedThenConfirmedByTheHiderAndPaysTheHunter() {
        ActivityController<TreasureMapConfirmActivity> screen = confirmScreen(LAT + 0.001, LNG);
        TreasureMapConfirmActivity activity = screen.get();
        assertEquals("20.0π", ((TextView) activity.findViewById(R.id.tvValue)).getText().toString());
        ((StarBar) activity.findViewById(R.id.starBar)).setStarMark(4);
        click(activity.findViewById(R.id.btnConfirm));
        waitFor(activity::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(1, shadowOf(activity).getResultIntent().getIntExtra("confirmStatus", 0));
        TreasureArea.TreasureMap map = TreasureArea.current().maps.get(0);
        assertEquals(4, map.wabaoScore);
        assertEquals(0, hunter.piBalance, 0.001);

        login("hana0001");
        // The hider's screens read who is logged in, as the login screen keeps it.
        UserCache.saveUserInfo((UserInfo) call(cb -> NetRequests.login("hana0001", "secret1", "", "login", 1, cb)));
        BaseEntity confirmed = (BaseEntity) call(cb -> NetRequests.confirmFinishTask("", "", "", "5", 2, mapId,
                "CONFIRM_MAP", 1, cb));
        assertTrue(confirmed.getMsg(), confirmed.isSuccess());
        assertEquals(20, hunter.piBalance, 0.001);
        assertEquals(3, map.status);

        Intent more = new Intent().putExtra("mapId", mineId);
        TreasureMoreDetailActivity hunters = Robolectric.buildActivity(TreasureMoreDetailActivity.class, more).setup().get();
        ListView list = ((PullToRefreshListView) hunters.findViewById(R.id.listview)).getRefreshableView();
        waitFor(() -> list.getAdapter() != null && rowTexts(list).toString().contains("hugo0001"));
    }

    @Test
    public void aFindFromFartherThan600MetresIsRefused() {
        ActivityController<TreasureMapConfirmActivity> screen = confirmScreen(LAT + 0.01, LNG);
        TreasureMapConfirmActivity activity = screen.get();
        click(activity.findViewById(R.id.btnConfirm));
        waitFor(() -> "Move closer to the treasure".equals(ShadowToast.getTextOfLatestToast()));

        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        assertEquals(0, TreasureArea.current().maps.get(0).confirmStatus);
    }

    @Test
    public void onlyTheHiderConfirmsAndOnlyAFind() {
        login("hana0001");
        BaseEntity early = (BaseEntity) call(cb -> NetRequests.confirmFinishTask("", "", "", "5", 2, mapId,
                "CONFIRM_MAP", 1, cb));
        assertFalse(early.isSuccess());

        login("hugo0001");
        call(cb -> NetRequests.confirmFinishTask("" + LNG, "" + LAT, "5", "", 1, mapId, "confirmFinishTask", 1, cb));
        BaseEntity byHunter = (BaseEntity) call(cb -> NetRequests.confirmFinishTask("", "", "", "5", 2, mapId,
                "CONFIRM_MAP", 1, cb));
        assertFalse(byHunter.isSuccess());
        assertEquals(0, hunter.piBalance, 0.001);
    }

    @Test
    public void confirmingMyPlaceOnTheSearchScreenBringsMeMaps() throws Exception {
        register("hans0001", "13800000073");
        login("hana0001");
        BuryMineInfo second = (BuryMineInfo) call(cb -> NetRequests.buryMine(LNG, LAT, "8", "Pier",
                "00:00-23:59", "1,2,3,4,5,6,7", "", "", "", "", "", "hide", 1, cb));
        synchronized (StubServer.store()) {
            assertTrue(TreasureArea.current().pay(second.data.payId, hider));
        }

        login("hans0001");
        Intent intent = new Intent().putExtra("myLatLng", new com.amap.api.maps.model.LatLng(LAT, LNG))
                .putExtra("placeName", "Pier");
        SearchAmapActivity search = Robolectric.buildActivity(SearchAmapActivity.class, intent).setup().get();
        assertEquals("Pier", ((TextView) search.findViewById(R.id.tv_location)).getText().toString());
        click(search.findViewById(R.id.ll_location));
        waitFor(search::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(search).getResultCode());
        assertEquals(String.valueOf(LAT), StubServer.store().user("hans0001").latitude);
        MyMapListInfo maps = (MyMapListInfo) call(cb -> NetRequests.getMyMapList(LNG, LAT, 2, 0, 1, 20, "", 1, cb));
        assertFalse(maps.mapData.isCue);
        assertEquals(1, maps.data.size());
        assertEquals("Pier", maps.data.get(0).address);
    }

    @Test
    public void aComplaintListedInMyRecordsOpensItsGoogleDetail() {
        synchronized (StubServer.store()) {
            TreasureArea.current().complain(TreasureArea.current().maps.get(0), "Nothing under the bench", "1", "", "");
        }
        StubServer.setIpArea(0);
        UserCache.saveUserInfo((UserInfo) call(cb -> NetRequests.login("hugo0001", "secret1", "", "login", 1, cb)));
        UserCache.saveBalanceInfo((BalanceInfo) call(cb -> NetRequests.getBalance("getBalance", 1, cb)));

        ComplainRecordActivity records = Robolectric.setupActivity(ComplainRecordActivity.class);
        ListView list = ((PullToRefreshListView) records.findViewById(R.id.listview)).getRefreshableView();
        waitFor(() -> list.getAdapter() != null && rowTexts(list).toString().contains("Park gate"));
        list.performItemClick(null, 1, 1);

        Intent opened = shadowOf(records).getNextStartedActivity();
        assertEquals(ComplainDetailGoogleActivity.class.getName(), opened.getComponent().getClassName());
        ComplainDetailGoogleActivity detail = Robolectric.buildActivity(ComplainDetailGoogleActivity.class, opened).setup().get();
        assertEquals("Nothing under the bench", ((TextView) detail.findViewById(R.id.tv_complainContent)).getText().toString());
        assertEquals("hana0001", ((TextView) detail.findViewById(R.id.tv_hidePerson)).getText().toString());
    }

    @Test
    public void myPropCardsShowTheValidOnesWithTheirDeadlineAndTheUsedOnesApart() {
        TreasureArea.current().giveProp(hunter, "Accelerate", "1", 7);
        TreasureArea.current().giveProp(hunter, "Accelerate", "1", 7).used = true;
        UserCache.saveUserInfo((UserInfo) call(cb -> NetRequests.login("hugo0001", "secret1", "", "login", 1, cb)));

        PropCardActivity cards = Robolectric.setupActivity(PropCardActivity.class);
        android.support.v4.view.ViewPager pager = (android.support.v4.view.ViewPager) cards.findViewById(R.id.viewPager);
        android.view.View valid = ((android.support.v4.app.Fragment) pager.getAdapter().instantiateItem(pager, 0)).getView();
        android.view.View used = ((android.support.v4.app.Fragment) pager.getAdapter().instantiateItem(pager, 1)).getView();
        ListView validList = ((PullToRefreshListView) valid.findViewById(R.id.listview)).getRefreshableView();
        ListView usedList = ((PullToRefreshListView) used.findViewById(R.id.listview)).getRefreshableView();
        String deadline = RuntimeEnvironment.getApplication().getString(R.string.deadLine);
        String usedLabel = RuntimeEnvironment.getApplication().getString(R.string.used);
        waitFor(() -> rowTexts(validList).toString().contains(deadline));
        assertEquals("1", ((TextView) valid.findViewById(R.id.tv_size)).getText().toString());
        assertFalse(rowTexts(validList).toString().contains(usedLabel));

        click(cards.findViewById(R.id.stv_used));
        waitFor(() -> rowTexts(usedList).toString().contains(usedLabel));
        assertFalse(rowTexts(usedList).toString().contains(deadline));
    }

    @Test
    public void aReRollCostsTwoToTheChangesAndLeadsElsewhereOnceAndMergingKeepsNineTenths() throws Exception {
        login("hana0001");
        BuryMineInfo other = (BuryMineInfo) call(cb -> NetRequests.buryMine(LNG + 0.01, LAT, "10", "Pier",
                "00:00-23:59", "1,2,3,4,5,6,7", "", "", "", "", "", "hide", 1, cb));
        synchronized (StubServer.store()) {
            assertTrue(TreasureArea.current().pay(other.data.payId, hider));
        }
        login("hugo0001");
        hunter.piBalance = 5;

        ChangeMapInfo change = (ChangeMapInfo) call(cb -> NetRequests.changeMap(mapId, LNG, LAT, "CHANGEMAP", 3, cb));
        assertEquals(0, change.data.changeCount, 0);
        synchronized (StubServer.store()) {
            assertTrue(TreasureArea.current().pay(change.data.payId, hunter));
        }
        assertEquals(4, hunter.piBalance, 0.001);
        MyMapListInfo maps = (MyMapListInfo) call(cb -> NetRequests.getMyMapList(LNG, LAT, 2, 0, 1, 20, "", 1, cb));
        assertEquals("Pier", maps.data.get(0).address);
        assertEquals(1, maps.data.get(0).changeCount);

        // The next re-roll costs 2 π.
        ChangeMapInfo again = (ChangeMapInfo) call(cb -> NetRequests.changeMap(mapId, LNG, LAT, "CHANGEMAP", 3, cb));
        synchronized (StubServer.store()) {
            assertTrue(TreasureArea.current().pay(again.data.payId, hunter));
        }
        assertEquals(2, hunter.piBalance, 0.001);

        login("hana0001");
        call(cb -> NetRequests.buryMine(LNG, LAT + 0.01, "30", "Hill", "00:00-23:59", "1,2,3,4,5,6,7", "", "", "", "", "", "hide", 1, cb));
        TreasureArea.Mine hill = TreasureArea.current().mines.get(2);
        synchronized (StubServer.store()) {
            assertTrue(TreasureArea.current().pay(hill.payId, hider));
        }
        login("hugo0001");
        MyMapListInfo two = (MyMapListInfo) call(cb -> NetRequests.getMyMapList(LNG, LAT, 2, 0, 1, 20, "", 1, cb));
        assertEquals(2, two.data.size());
        BaseEntity merged = (BaseEntity) call(cb -> NetRequests.mergeTreasure(two.data.get(1).id, two.data.get(0).id,
                "merge", 1, cb));
        assertTrue(merged.getMsg(), merged.isSuccess());
        MyMapListInfo one = (MyMapListInfo) call(cb -> NetRequests.getMyMapList(LNG, LAT, 2, 0, 1, 20, "", 1, cb));
        assertEquals(1, one.data.size());
        assertEquals(0.9 * two.data.get(1).everytotal + two.data.get(0).everytotal, one.data.get(0).everytotal, 0.001);
    }

    @Test
    public void aTreasureForNamedFriendsGoesOnlyToThemAndAnUnpaidOneToNobody() throws Exception {
        Store.User friend = register("fred0001", "13800000074");
        login("hana0001");
        BuryMineInfo forFriend = (BuryMineInfo) call(cb -> NetRequests.buryMine(LNG, LAT, "5", "Gate",
                "00:00-23:59", "1,2,3,4,5,6,7", "", "", "", "", friend.address, "hide", 1, cb));
        call(cb -> NetRequests.buryMine(LNG, LAT, "6", "Unpaid", "00:00-23:59", "1,2,3,4,5,6,7", "", "", "", "", "", "hide", 1, cb));
        synchronized (StubServer.store()) {
            assertTrue(TreasureArea.current().pay(forFriend.data.payId, hider));
        }

        login("hugo0001");
        MyMapListInfo hugos = (MyMapListInfo) call(cb -> NetRequests.getMyMapList(LNG, LAT, 2, 0, 1, 20, "", 1, cb));
        assertEquals(1, hugos.data.size());
        login("fred0001");
        call(cb -> NetRequests.publishTreasure("" + LAT, "" + LNG, "Gate", cb));
        MyMapListInfo freds = (MyMapListInfo) call(cb -> NetRequests.getMyMapList(LNG, LAT, 2, 0, 1, 20, "", 1, cb));
        assertEquals(1, freds.data.size());
        assertEquals("Gate", freds.data.get(0).address);
    }

    /** The hunter's confirm screen for the map, as the map screen opens it, the hunter standing here. */
    private ActivityController<TreasureMapConfirmActivity> confirmScreen(double latitude, double longitude) {
        Intent intent = new Intent().putExtra("longitude", longitude).putExtra("latitude", latitude)
                .putExtra("mapId", mapId).putExtra("totalValue", "20.0").putExtra("address", hider.address);
        ActivityController<TreasureMapConfirmActivity> screen =
                Robolectric.buildActivity(TreasureMapConfirmActivity.class, intent).setup();
        waitFor(() -> true);
        return screen;
    }
}
