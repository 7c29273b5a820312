/*
 * Robolectric tests of the hunter's screens against the stub server, at the same coordinates as
 * HideTreasureTest. The setup registers a hider and a hunter and hides a paid 20π treasure at
 * "Park gate". Tests place the hunter either through the "amap.location" system property, read by
 * the AMap screens, or through a simulated LocationManager fix on the Google screen. They publish
 * his position so the server issues maps, then walk the screens for finding, listing, re-rolling,
 * merging, complaining and paying, checking results in TreasureArea.current(). hide logs in as the
 * hider, so the hunter's session must be restored with useAccount or login afterwards.
 */
package com.calvetor.activity.treasure;

import static com.calvetor.activity.mine.MineTestSupport.next;
import static com.calvetor.activity.mine.MineTestSupport.useAccount;
import static com.calvetor.activity.pai_pay.MerchantTestSupport.call;
import static com.calvetor.activity.pai_pay.MerchantTestSupport.click;
import static com.calvetor.activity.pai_pay.MerchantTestSupport.login;
import static com.calvetor.activity.pai_pay.MerchantTestSupport.register;
import static com.calvetor.activity.pai_pay.MerchantTestSupport.rowTexts;
import static com.calvetor.activity.pai_pay.MerchantTestSupport.startServer;
import static com.calvetor.activity.pai_pay.MerchantTestSupport.tapAt;
import static com.calvetor.activity.pai_pay.MerchantTestSupport.waitFor;
import static com.calvetor.activity.treasure.HideTreasureTest.back;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.CameraPosition;
import com.calvetor.R;
import com.calvetor.activity.other.PayActivity;
import com.calvetor.activity.treasure.treasurehunt.MergeTreasureActivity;
import com.calvetor.activity.treasure.treasurehunt.MyTreasureMapActivity;
import com.calvetor.activity.treasure.treasurehunt.TranscationRecordActivity;
import com.calvetor.activity.treasure.treasurehunt.TreasureMapConfirmActivity;
import com.calvetor.activity.treasure.treasurehunt.WaBaoSuccessActivity;
import com.calvetor.activity.treasure.treasurehunt.amap.ComplainAMapActivity;
import com.calvetor.activity.treasure.treasurehunt.amap.FindTreasureAMapActivity;
import com.calvetor.activity.treasure.treasurehunt.amap.SearchAmapActivity;
import com.calvetor.activity.treasure.treasurehunt.amap.TreasureIncomeActivity;
import com.calvetor.activity.treasure.treasurehunt.amap.TreasureMapDetailAMapActivity;
import com.calvetor.activity.treasure.treasurehunt.google.FindTreasureGoogleActivity;
import com.calvetor.entitys.BuryMineInfo;
import com.calvetor.net.NetRequests;
import com.common_library.pulltorefresh.PullToRefreshListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import stubserver.Store;
import stubserver.StubServer;
import stubserver.TreasureArea;

/** The hunter's side: maps of others' treasures on the map screen, found near the place, re-rolled, merged, complained about. */
@RunWith(RobolectricTestRunner.class)
public class TreasureMapTest {

    private static final double LAT = HideTreasureTest.LAT;
    private static final double LNG = HideTreasureTest.LNG;

    private Store.User hider;
    private Store.User hunter;

    @Before
    public void aTreasureHiddenAndPaid() throws Exception {
        startServer();
        hider = register("hana0003", "13800000091");
        hunter = register("hugo0003", "13800000092");
        hider.piBalance = 100;
        // hide leaves the hider logged in; each test switches to the hunter itself.
        hide("Park gate", "20", LAT, LNG);
    }

    @Test
    public void aHunterConfirmsWhereHeIsThenFindsTheMarkedTreasureOnlyWithin600Metres() {
        // About 1.1 km north of the treasure.
        System.setProperty("amap.location", (LAT + 0.01) + "," + LNG);
        useAccount("hugo0003");
        FindTreasureAMapActivity hunt = Robolectric.setupActivity(FindTreasureAMapActivity.class);
        // The screen first asks the hunter to confirm his position in a dialog tagged
        // "SimpleDialog".
        waitFor(() -> hunt.getFragmentManager().findFragmentByTag("SimpleDialog") != null);
        DialogFragment where = (DialogFragment) hunt.getFragmentManager().findFragmentByTag("SimpleDialog");
        assertEquals(hunt.getString(R.string.ConfirmPosition), text(where.getView(), R.id.sd_title));
        click(where.getView().findViewById(R.id.sd_confirm));
        // Confirming opens the search screen; picking the current location closes it, and back
        // returns to the hunt screen.
        SearchAmapActivity search = next(hunt, SearchAmapActivity.class);
        click(search.findViewById(R.id.ll_location));
        waitFor(search::isFinishing);
        back(hunt, search);

        // Over a kilometre away: the marked treasure is shown, and finding it sends the hunter there.
        MapView map = (MapView) hunt.findViewById(R.id.mapView);
        // tapMarkerAt always returns true, so this keeps tapping where the treasure should be
        // drawn until its name fills the panel.
        waitFor(() -> tapMarkerAt(map, LAT, LNG) && "Park gate".equals(text(hunt, R.id.tvPositionName)));
        assertEquals("20.0π", text(hunt, R.id.tvValue));
        click(hunt.findViewById(R.id.ivFindTreasure));
        // Too far away, finding shows a dialog asking the hunter to move to the treasure and
        // starts no screen.
        DialogFragment far = (DialogFragment) hunt.getFragmentManager().findFragmentByTag("SimpleDialog");
        assertEquals(hunt.getString(R.string.moveToTreasureAddress), text(far.getView(), R.id.sd_title));
        assertTrue(shadowOf(hunt).peekNextStartedActivity() == null);

        // Within 600 m once the next fix comes.
        System.setProperty("amap.location", (LAT + 0.003) + "," + LNG);
        // Idles the main looper for two seconds so the screen takes the new position from the
        // property.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        click(hunt.findViewById(R.id.ivFindTreasure));
        Intent confirm = shadowOf(hunt).getNextStartedActivity();
        assertEquals(TreasureMapConfirmActivity.class.getName(), confirm.getComponent().getClassName());
        assertEquals(String.valueOf(TreasureArea.current().maps.get(0).id), confirm.getStringExtra("mapId"));
        assertEquals(LAT + 0.003, confirm.getDoubleExtra("latitude", 0), 1e-9);
        // Here totalValue carries the server's "20", unlike the "20.0" TreasureHuntTest passes
        // itself.
        assertEquals("20", confirm.getStringExtra("totalValue"));

        // Found and rated there: the map waits for the hider, and the find is celebrated.
        TreasureMapConfirmActivity found = Robolectric.buildActivity(TreasureMapConfirmActivity.class, confirm).setup().get();
        click(found.findViewById(R.id.btnConfirm));
        waitFor(found::isFinishing);
        // Hands the confirm screen's result back to the hunt screen, as returning from it would.
        shadowOf(hunt).receiveResult(confirm, shadowOf(found).getResultCode(), shadowOf(found).getResultIntent());
        assertEquals(WaBaoSuccessActivity.class.getName(), shadowOf(hunt).getNextStartedActivity().getComponent().getClassName());
        // The hunt screen now shows the map waiting for the hider, and the store's confirmStatus
        // is 1.
        assertEquals(View.VISIBLE, hunt.findViewById(R.id.ivWaitConfirm).getVisibility());
        assertEquals(1, TreasureArea.current().maps.get(0).confirmStatus);
    }

    @Test
    public void myMapsFromTheHuntScreenAreUnlockedLockedWhileTheirHuntDaysAreClosedAndFinished() throws Exception {
        // Open every day but today, so locked until tomorrow; and one found and confirmed.
        String notToday = "";
        // Converts Calendar's Sunday=1..Saturday=7 to Monday=1..Sunday=7: Monday gives (2+5)%7+1 =
        // 1, Sunday gives (1+5)%7+1 = 7.
        int today = (java.util.Calendar.getInstance().get(java.util.Calendar.DAY_OF_WEEK) + 5) % 7 + 1;
        for (int day = 1; day <= 7; day++) {
            // Joins every other day with commas; on a Wednesday (3) this yields "1,2,4,5,6,7".
            notToday += day == today ? "" : (notToday.isEmpty() ? "" : ",") + day;
        }
        // An effectively final copy for the lambda below.
        String closed = notToday;
        login("hana0003");
        // "Pier", worth 8, is closed today, so its map is locked.
        BuryMineInfo pier = (BuryMineInfo) call(cb -> NetRequests.buryMine(LNG, LAT, "8", "Pier", "00:00-23:59", closed,
                "", "", "", "", "", "hide", 1, cb));
        synchronized (StubServer.store()) {
            assertTrue(TreasureArea.current().pay(pier.data.payId, hider));
        }
        // "Hill" is open every day and is found and confirmed below, making three treasures: Park
        // gate, Pier and Hill.
        hide("Hill", "5", LAT, LNG);
        System.setProperty("amap.location", LAT + "," + LNG);
        useAccount("hugo0003");
        call(cb -> NetRequests.publishTreasure("" + LAT, "" + LNG, "Park gate", cb));
        call(cb -> NetRequests.getMyMapList(LNG, LAT, 2, 0, 1, 20, "", 1, cb));
        // After publishing and listing, the third map is Hill's, as the next line checks.
        TreasureArea.TreasureMap hill = TreasureArea.current().maps.get(2);
        assertEquals("Hill", hill.mine.address);
        // The hunter's find (type 1) followed by the hider's confirmation (type 2) finishes Hill's
        // map.
        call(cb -> NetRequests.confirmFinishTask("" + LNG, "" + LAT, "5", "", 1, String.valueOf(hill.id), "find", 1, cb));
        login("hana0003");
        call(cb -> NetRequests.confirmFinishTask("", "", "", "5", 2, String.valueOf(hill.id), "confirm", 1, cb));
        login("hugo0003");

        FindTreasureAMapActivity hunt = Robolectric.setupActivity(FindTreasureAMapActivity.class);
        // The first fix tells the screen where the hunter is.
        waitFor(() -> true);
        click(hunt.findViewById(R.id.ll_myMap));
        MyTreasureMapActivity mine = next(hunt, MyTreasureMapActivity.class);
        ViewPager pager = (ViewPager) mine.findViewById(R.id.viewPager);
        ListView unlocked = list(pager, 0);
        ListView locked = list(pager, 1);
        waitFor(() -> rowTexts(unlocked).toString().contains("Park gate"));
        // A count of 2 is the header plus Park gate's row; Pier is locked and Hill finished.
        assertEquals(2, unlocked.getAdapter().getCount());
        click(mine.findViewById(R.id.stv_NotUnlocked));
        // Tapping the tab turns the pager to page 1.
        assertEquals(1, pager.getCurrentItem());
        waitFor(() -> rowTexts(locked).toString().contains("8 π"));
        String tomorrow = new java.text.SimpleDateFormat("yyyy.MM.dd", java.util.Locale.US)
                .format(new java.util.Date(System.currentTimeMillis() + 24L * 3600 * 1000));
        // A locked map shows when it opens, tomorrow at 00:00, formatted yyyy.MM.dd with two
        // spaces before the time.
        assertTrue(rowTexts(locked).toString(), rowTexts(locked).toString().contains(tomorrow + "  00:00"));
        click(mine.findViewById(R.id.stv_Finish));
        ListView finished = list(pager, 2);
        waitFor(() -> rowTexts(finished).toString().contains("Hill"));
        // Header plus Hill's row.
        assertEquals(2, finished.getAdapter().getCount());

        click(mine.findViewById(R.id.stv_alreadyUnlocked));
        // Row 1 on the unlocked page is Park gate, whose detail is opened with its map id.
        unlocked.performItemClick(null, 1, 1);
        Intent detail = shadowOf(mine).getNextStartedActivity();
        assertEquals(TreasureMapDetailAMapActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(String.valueOf(TreasureArea.current().maps.get(0).id), detail.getStringExtra("mapId"));
    }

    @Test
    public void myLastUnlockedMapOnceConfirmedFoundLeavesTheListWhenItIsPulledDown() {
        useAccount("hugo0003");
        call(cb -> NetRequests.publishTreasure("" + LAT, "" + LNG, "Park gate", cb));
        MyTreasureMapActivity mine = Robolectric.setupActivity(MyTreasureMapActivity.class);
        ViewPager pager = (ViewPager) mine.findViewById(R.id.viewPager);
        ListView unlocked = list(pager, 0);
        waitFor(() -> rowTexts(unlocked).toString().contains("Park gate"));
        // The only map in the store here, Park gate's.
        String mapId = String.valueOf(TreasureArea.current().maps.get(0).id);
        // Found by the hunter and confirmed by the hider while the list still shows what it
        // loaded.
        call(cb -> NetRequests.confirmFinishTask("" + LNG, "" + LAT, "5", "", 1, mapId, "find", 1, cb));
        login("hana0003");
        call(cb -> NetRequests.confirmFinishTask("", "", "", "5", 2, mapId, "confirm", 1, cb));
        login("hugo0003");

        ((PullToRefreshListView) unlocked.getParent().getParent()).setRefreshing();
        waitFor(() -> !rowTexts(unlocked).toString().contains("Park gate"));
    }

    /** The list of the pager's page, as the page shows it. */
    private static ListView list(ViewPager pager, int page) {
        // instantiateItem makes the adapter build the page's fragment, so this works for pages not
        // yet shown.
        View view = ((android.support.v4.app.Fragment) pager.getAdapter().instantiateItem(pager, page)).getView();
        return ((PullToRefreshListView) view.findViewById(R.id.listview)).getRefreshableView();
    }

    @Test
    public void aMapReRolledFromItsDetailIsPaidThenLeadsToAnotherTreasureAndTheNextCostsDouble() throws Exception {
        // One map, of Park gate, before any other treasure is hidden.
        String mapId = positioned();
        // A second treasure about 222 m north for the re-roll to lead to; hide switches to the
        // hider, so the hunter is restored next.
        hide("Pier", "10", LAT + 0.002, LNG);
        useAccount("hugo0003");
        // Five, so the 1π re-roll leaves 4.
        hunter.piBalance = 5;
        TreasureMapDetailAMapActivity detail = detail(mapId);
        Dialog prompt = more(detail, R.id.btnChangeMap);
        // The first re-roll is priced at 1.0π.
        assertTrue(text(prompt.findViewById(android.R.id.content), R.id.tv_message).contains("1.0π"));
        click(prompt.findViewById(R.id.btn_confirm));
        waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
        PayActivity pay = next(detail, PayActivity.class);
        ((EditText) pay.findViewById(R.id.et_paymentPassword)).setText("paysecret1");
        click(pay.findViewById(R.id.commit_button));
        waitFor(pay::isFinishing);
        back(detail, pay);
        // After paying, the detail shows a success dialog, and it finishes once three seconds of
        // looper time pass.
        assertTrue(detail.getFragmentManager().findFragmentByTag("changMapSuccess") != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(detail.isFinishing());

        assertEquals(4, hunter.piBalance, 0.001);
        TreasureArea.TreasureMap map = TreasureArea.current().maps.get(0);
        assertEquals("Pier", map.mine.address);
        // The map now leads to Pier, with changeCount counting this one re-roll.
        assertEquals(1, map.changeCount);
        TreasureMapDetailAMapActivity again = detail(mapId);
        assertEquals("Pier", text(again, R.id.tvPositionName));
        Dialog next = more(again, R.id.btnChangeMap);
        // The second re-roll costs 2.0π, double the first.
        assertTrue(text(next.findViewById(android.R.id.content), R.id.tv_message).contains("2.0π"));
    }

    @Test
    public void aMapMergedFromItsDetailJoinsThePickedOneLessATenth() throws Exception {
        // Pier is hidden before the hunter lists his maps, so he holds two maps.
        hide("Pier", "10", LAT + 0.002, LNG);
        String mapId = positioned();
        TreasureMapDetailAMapActivity detail = detail(mapId);
        more(detail, R.id.btnMerge);
        MergeTreasureActivity merge = next(detail, MergeTreasureActivity.class);
        ListView list = ((PullToRefreshListView) merge.findViewById(R.id.listView)).getRefreshableView();
        // Header plus one row: the merge list offers the hunter's other map, worth 10.
        waitFor(() -> list.getAdapter().getCount() == 2);
        assertTrue(rowTexts(list).toString().contains("10"));
        list.performItemClick(null, 1, 1);
        // 28 is 20 less a tenth (18) plus the picked 10.
        assertEquals("28π", text(merge, R.id.tvMergeTotal));
        click(merge.findViewById(R.id.btn_merge));
        DialogFragment sure = (DialogFragment) merge.getFragmentManager().findFragmentByTag("SimpleDialog");
        click(sure.getView().findViewById(R.id.sd_confirm));
        waitFor(merge::isFinishing);

        // Merging returns to my maps and leaves one map, leading to Pier and holding 28.
        assertEquals(MyTreasureMapActivity.class.getName(), shadowOf(merge).getNextStartedActivity().getComponent().getClassName());
        assertEquals(1, TreasureArea.current().maps.size());
        assertEquals("Pier", TreasureArea.current().maps.get(0).mine.address);
        assertEquals(28, TreasureArea.current().maps.get(0).everytotal, 0.001);
    }

    @Test
    public void aComplaintFiledFromAMapsDetailIsKeptWithItsTypeAndText() throws Exception {
        String mapId = positioned();
        TreasureMapDetailAMapActivity detail = detail(mapId);
        more(detail, R.id.btnComplain);
        ComplainAMapActivity complain = next(detail, ComplainAMapActivity.class);
        // The complaint screen names the map's place.
        assertEquals("Park gate", text(complain, R.id.tv_place2));
        click(complain.findViewById(R.id.ll_chooseComplain));
        ListView types = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.listView);
        // The type popup is a plain list without a header, so position 2 selects names[2].
        types.performItemClick(null, 2, 2);
        String[] names = complain.getResources().getStringArray(R.array.complainArray);
        assertEquals(names[2], text(complain, R.id.tv_complainType));
        // The appeal button stays disabled until complaint text is typed.
        assertTrue(!complain.findViewById(R.id.btn_appeal).isEnabled());
        ((EditText) complain.findViewById(R.id.et_complainContent)).setText("The gate is locked at night");
        click(complain.findViewById(R.id.btn_appeal));
        waitFor(complain::isFinishing);

        assertEquals(MyTreasureMapActivity.class.getName(), shadowOf(complain).getNextStartedActivity().getComponent().getClassName());
        java.util.Map<String, Object> kept = TreasureArea.current().maps.get(0).complaint;
        assertEquals("The gate is locked at night", kept.get("content"));
        // Cause "3" for position 2: the stored cause counts from 1.
        assertEquals("3", kept.get("cause"));
    }

    @Test
    public void aReRollLeftUnpaidIsPaidFromMyTransactionsAndAConfirmedFindIsListedAsIncome() throws Exception {
        String mapId = positioned();
        useAccount("hugo0003");
        hunter.piBalance = 5;
        // The re-roll asked for on the map, its pay screen left.
        call(cb -> NetRequests.changeMap(mapId, LNG, LAT, "changeMap", 4, cb));

        FindTreasureAMapActivity hunt = Robolectric.setupActivity(FindTreasureAMapActivity.class);
        // Opens the record menu, then its trade record entry.
        click(hunt.findViewById(R.id.btnImageRight2));
        click(hunt.findViewById(R.id.recordExpandView).findViewById(R.id.btnTradeRecord));
        TranscationRecordActivity records = next(hunt, TranscationRecordActivity.class);
        ListView list = ((PullToRefreshListView) records.findViewById(R.id.listview)).getRefreshableView();
        // Header plus the unpaid re-roll row at position 1.
        waitFor(() -> list.getAdapter().getCount() == 2);
        View row = list.getAdapter().getView(1, null, list);
        assertEquals(records.getString(R.string.changeTreasureExpenditure), text(row, R.id.tv_));
        // Shown as -1 π with a pay button; paying from the row takes the balance from 5 to 4.
        assertEquals("-1 π", text(row, R.id.tv_price));
        click(row.findViewById(R.id.btn_pay));
        PayActivity pay = next(records, PayActivity.class);
        ((EditText) pay.findViewById(R.id.et_paymentPassword)).setText("paysecret1");
        click(pay.findViewById(R.id.commit_button));
        waitFor(pay::isFinishing);
        back(records, pay);
        assertEquals(4, hunter.piBalance, 0.001);
        // Paid: the map was re-rolled (no other treasure is free, so it leads where it did).
        assertEquals(1, TreasureArea.current().maps.get(0).changeCount);

        // The hunter's find, then the hider's confirmation, pay out the 20π.
        call(cb -> NetRequests.confirmFinishTask("" + LNG, "" + LAT, "5", "", 1, mapId, "find", 1, cb));
        login("hana0003");
        call(cb -> NetRequests.confirmFinishTask("", "", "", "5", 2, mapId, "confirm", 1, cb));
        login("hugo0003");
        click(hunt.findViewById(R.id.btnImageRight1));
        TreasureIncomeActivity income = next(hunt, TreasureIncomeActivity.class);
        ListView found = ((PullToRefreshListView) income.findViewById(R.id.listview)).getRefreshableView();
        waitFor(() -> found.getAdapter().getCount() == 2);
        View line = found.getAdapter().getView(1, null, found);
        assertEquals(income.getString(R.string.getMapTreasure), text(line, R.id.tv_));
        assertEquals("+20 π", text(line, R.id.tv_price));
        // Income rows have nothing to pay, so the pay button is hidden.
        assertEquals(View.GONE, line.findViewById(R.id.btn_pay).getVisibility());
        // The 4 left after the re-roll plus the 20π found.
        assertEquals(24, hunter.piBalance, 0.001);
    }

    @Test
    public void onTheGoogleHuntScreenATreasureMarkerTappedWithin600MetresOpensTheConfirmScreen() {
        StubServer.setIpArea(0);
        String mapId = positioned();
        // The Google screen reads position from LocationManager, which needs these permissions
        // granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        FindTreasureGoogleActivity hunt = Robolectric.setupActivity(FindTreasureGoogleActivity.class);
        waitFor(() -> true);
        // About 220 m south of the treasure.
        Location here = new Location(LocationManager.NETWORK_PROVIDER);
        // 0.002° south, about 222 m from the treasure.
        here.setLatitude(LAT - 0.002);
        here.setLongitude(LNG);
        shadowOf((LocationManager) hunt.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
        waitFor(() -> true);

        View map = hunt.getFragmentManager().findFragmentById(R.id.ft_map).getView();
        // Width of the whole world in pixels at zoom 15, the zoom this test taps at: 256 × 32768 =
        // 8,388,608 per unit of density.
        double world = 256 * Math.pow(2, 15) * map.getResources().getDisplayMetrics().density;
        // The treasure lies due north of the centre, so it is tapped on the centre column; the
        // Mercator gap for 0.002° here is about 6.0e-6 of the world, roughly 50 dp above the
        // centre.
        float y = (float) (map.getHeight() / 2.0 + (mercatorY(LAT) - mercatorY(LAT - 0.002)) * world);
        waitFor(() -> {
            // Tapped again on each poll until the panel shows the treasure's name.
            tapAt(map, map.getWidth() / 2f, y);
            return "Park gate".equals(text(hunt, R.id.tvPositionName));
        });
        click(hunt.findViewById(R.id.ivFindTreasure));
        Intent confirm = shadowOf(hunt).getNextStartedActivity();
        assertEquals(TreasureMapConfirmActivity.class.getName(), confirm.getComponent().getClassName());
        assertEquals(mapId, confirm.getStringExtra("mapId"));
    }

    /** The hunter, standing at the treasure, confirms his place and gets the maps; returns the first one's id. */
    private String positioned() {
        // The AMap screens read this property; the Google screen test feeds LocationManager
        // instead.
        System.setProperty("amap.location", LAT + "," + LNG);
        useAccount("hugo0003");
        call(cb -> NetRequests.publishTreasure("" + LAT, "" + LNG, "Park gate", cb));
        call(cb -> NetRequests.getMyMapList(LNG, LAT, 2, 0, 1, 20, "", 1, cb));
        // The first map in the store.
        return String.valueOf(TreasureArea.current().maps.get(0).id);
    }

    /** The map's detail, as my maps open it, once it has loaded. */
    private static TreasureMapDetailAMapActivity detail(String mapId) {
        Intent intent = new Intent().putExtra("mapId", mapId).putExtra("isCue", false);
        TreasureMapDetailAMapActivity detail = Robolectric.buildActivity(TreasureMapDetailAMapActivity.class, intent).setup().get();
        // tvPositionName stays empty until the map's detail has arrived.
        waitFor(() -> !text(detail, R.id.tvPositionName).isEmpty());
        return detail;
    }

    /** Taps "more" on the map detail, then the item; returns the dialog it brings, if any. */
    private static Dialog more(TreasureMapDetailAMapActivity detail, int item) {
        click(detail.findViewById(R.id.btnMore));
        click(detail.findViewById(R.id.upExpandView).findViewById(item));
        // When the item starts a screen rather than a dialog, this may return an earlier dialog or
        // null, and callers ignore it.
        return ShadowDialog.getLatestDialog();
    }

    /** The hider's treasure, hidden and paid. */
    private void hide(String place, String amount, double latitude, double longitude) throws Exception {
        // Logs in as the hider and leaves that session in place.
        login("hana0003");
        BuryMineInfo buried = (BuryMineInfo) call(cb -> NetRequests.buryMine(longitude, latitude, amount, place,
                "00:00-23:59", "1,2,3,4,5,6,7", "Under the bench", "Sing a song", "", "", "", "hide", 1, cb));
        synchronized (StubServer.store()) {
            assertTrue(TreasureArea.current().pay(buried.data.payId, hider));
        }
    }

    /**
     * Taps the map where a point shows (the stand-in map's Web Mercator view, 256 dp wide at zoom
     * 0); false while nothing is drawn there yet.
     */
    private static boolean tapMarkerAt(MapView view, double latitude, double longitude) {
        AMap map = view.getMap();
        CameraPosition camera = map.getCameraPosition();
        // 256 dp at zoom 0, doubled for each zoom level, times the density.
        double world = 256 * Math.pow(2, camera.zoom) * view.getResources().getDisplayMetrics().density;
        // Longitude maps linearly, 360° spanning the world's width, offset from the centre of the
        // view.
        float x = (float) (view.getWidth() / 2.0 + (longitude - camera.target.longitude) / 360 * world);
        // Latitude goes through Mercator; a point north of the camera gives a negative offset,
        // above the centre.
        float y = (float) (view.getHeight() / 2.0 + (mercatorY(latitude) - mercatorY(camera.target.latitude)) * world);
        tapAt(view, x, y);
        // Always true; the caller's other condition decides when to stop.
        return true;
    }

    private static double mercatorY(double latitude) {
        // Web Mercator y as a fraction of the world: 0.5 at the equator (sin 0 gives log 1 = 0),
        // falling northward and growing without bound towards either pole.
        double sin = Math.sin(Math.toRadians(latitude));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
