/*
 * Robolectric tests that drive the treasure hider's screens end to end against the stub server:
 * before each test the server is started, a hider with 100 π and a hunter are registered, and each
 * test then prepares data with direct NetRequests calls, taps through real activities and checks
 * both the screens and TreasureArea's store and the users' balances. Moving between screens is
 * done by hand. next builds the activity that a screen has just started from its recorded intent,
 * and back hands a finished screen's result to its caller, so each step has to follow the one
 * before it. tap and drag send raw touch events to the map view.
 */
package com.calvetor.activity.treasure;

import static com.calvetor.activity.pai_pay.MerchantTestSupport.call;
import static com.calvetor.activity.pai_pay.MerchantTestSupport.click;
import static com.calvetor.activity.pai_pay.MerchantTestSupport.login;
import static com.calvetor.activity.pai_pay.MerchantTestSupport.register;
import static com.calvetor.activity.pai_pay.MerchantTestSupport.rowTexts;
import static com.calvetor.activity.pai_pay.MerchantTestSupport.startServer;
import static com.calvetor.activity.pai_pay.MerchantTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.TimePicker;

import com.calvetor.R;
import com.calvetor.activity.ar.amap.SelectTreasureAddressAMapActivity;
import com.calvetor.activity.mine.PersonalDataActivity;
import com.calvetor.activity.other.PayActivity;
import com.calvetor.activity.treasure.hidetreasure.AddMissionActivity;
import com.calvetor.activity.treasure.hidetreasure.HideTreasureActivity;
import com.calvetor.activity.treasure.hidetreasure.MissionActivity;
import com.calvetor.activity.treasure.hidetreasure.amap.TreasureModifyAMapActivity;
import com.calvetor.activity.treasure.treasurehunt.MyTreasureActivity;
import com.calvetor.activity.treasure.treasurehunt.amap.TreasureDetailAMapActivity;
import com.calvetor.activity.treasure.hidetreasure.HideTreasureHomeActivity;
import com.calvetor.activity.treasure.hidetreasure.HideTreasureRecordActivity;
import com.calvetor.activity.treasure.hidetreasure.google.HuntConfirmGoogleActivity;
import com.calvetor.entitys.BalanceInfo;
import com.calvetor.entitys.BuryMineInfo;
import com.calvetor.entitys.FriendInfo;
import com.calvetor.entitys.GuideInfo;
import com.calvetor.entitys.MyMapListInfo;
import com.calvetor.entitys.UserInfo;
import com.calvetor.net.NetRequests;
import com.calvetor.utils.FriendStore;
import com.calvetor.utils.UserCache;
import com.calvetor.view.ChooseTimeDialog;
import com.common_library.pulltorefresh.PullToRefreshListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;

import stubserver.Store;
import stubserver.StubServer;
import stubserver.TreasureArea;

/** The hider's side of a treasure: hiding it, its mission, reviewing, editing it and confirming hunters' finds. */
@RunWith(RobolectricTestRunner.class)
public class HideTreasureTest {

    /**
     * The standing position and treasure spot shared by all tests; note the argument order differs
     * per request: buryMine and getMyMapList take LNG first, publishTreasure takes LAT first, as
     * strings.
     */
    static final double LAT = 22.5431;
    static final double LNG = 114.0579;

    /**
     * Recreated by twoUsers before every test; tests read their balances straight from these store
     * objects after the screens act.
     */
    private Store.User hider;
    private Store.User hunter;

    @Before
    public void twoUsers() {
        // The server must be up before register, which creates both users in it.
        startServer();
        hider = register("hana0002", "13800000081");
        hunter = register("hugo0002", "13800000082");
        // Every test that pays expects 100 - 20 = 80 left afterwards, so this starting balance is
        // what those assertions are computed from.
        hider.piBalance = 100;
    }

    /** Logs in as the login screen does and keeps what the app's screens read: the user and the balance (ipArea). */
    static void signIn(String name) {
        // Signs in for the direct requests below, which then return this user's data to be cached
        // where the screens read it.
        login(name);
        // Caches the login response and then the balance, so a screen set up afterwards finds a
        // signed-in user; signIn must therefore run before any activity is built.
        UserCache.saveUserInfo((UserInfo) call(cb -> NetRequests.login(name, "secret1", "", "login", 1, cb)));
        UserCache.saveBalanceInfo((BalanceInfo) call(cb -> NetRequests.getBalance("getBalance", 1, cb)));
    }

    @Test
    public void aFindListedOnMyHidingHomeIsConfirmedOnItsGoogleMapAndPaysTheHunter() throws Exception {
        // The hunter's side is set up through requests, not screens: hana hides and pays a 20 π
        // treasure, hugo publishes a find on it and asks for confirmation with score 5.
        login("hana0002");
        BuryMineInfo buried = (BuryMineInfo) call(cb -> NetRequests.buryMine(LNG, LAT, "20", "Park gate",
                "00:00-23:59", "1,2,3,4,5,6,7", "Under the bench", "Sing a song", "", "", "", "hide", 1, cb));
        // The payment changes the shared store, so it is done while holding the store's monitor,
        // the same object returned to any other code that locks it.
        synchronized (StubServer.store()) {
            assertTrue(TreasureArea.current().pay(buried.data.payId, hider));
        }
        login("hugo0002");
        call(cb -> NetRequests.publishTreasure("" + LAT, "" + LNG, "Park gate", cb));
        MyMapListInfo maps = (MyMapListInfo) call(cb -> NetRequests.getMyMapList(LNG, LAT, 2, 0, 1, 20, "", 1, cb));
        String mapId = maps.data.get(0).id;
        // mapId is the first of hugo's map entries; the "5" here is the score the hider will later
        // pick on the dialog.
        call(cb -> NetRequests.confirmFinishTask("" + LNG, "" + LAT, "5", "", 1, mapId, "confirmFinishTask", 1, cb));

        // Signs the hider in again after the direct calls above left hugo logged in.
        StubServer.setIpArea(0);
        signIn("hana0002");
        HideTreasureHomeActivity home = Robolectric.setupActivity(HideTreasureHomeActivity.class);
        ListView list = ((PullToRefreshListView) home.findViewById(R.id.listview)).getRefreshableView();
        waitFor(() -> list.getAdapter() != null && rowTexts(list).toString().contains("Park gate"));
        // Row 1, not 0, is clicked as in every list test here; the record test shows the adapter
        // counting 2 items for a single treasure.
        list.performItemClick(null, 1, 1);

        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(HuntConfirmGoogleActivity.class.getName(), opened.getComponent().getClassName());
        HuntConfirmGoogleActivity confirm = Robolectric.buildActivity(HuntConfirmGoogleActivity.class, opened).setup().get();
        assertEquals("Sing a song", ((TextView) confirm.findViewById(R.id.tv_mission)).getText().toString());
        click(confirm.findViewById(R.id.btn_comfirm));
        // The score choice is looked up by the empty tag, the same tag the other dialogs in these
        // tests are found by.
        DialogFragment choice = (DialogFragment) confirm.getFragmentManager().findFragmentByTag("");
        click(choice.getDialog().findViewById(R.id.btn_five));
        waitFor(confirm::isFinishing);

        // 20 is the hidden value reaching the hunter, and maibaoScore 5 matches btn_five.
        assertEquals(Activity.RESULT_OK, shadowOf(confirm).getResultCode());
        assertEquals(20, hunter.piBalance, 0.001);
        assertEquals(5, TreasureArea.current().maps.get(0).maibaoScore);
        // Back on the home, the confirmed find has left the list of finds waiting for me.
        back(home, confirm);
        // Only after back delivers the confirm screen's result does the home drop the confirmed
        // row.
        waitFor(() -> !rowTexts(list).toString().contains("Park gate"));
    }

    @Test
    public void aTreasureHiddenFromTheHomeAtAPickedPlaceWithDaysWindowDeadlineAndAFriendIsPaidAndKept() {
        // The friend exists only so its address can be matched against the treasure's firstUser at
        // the end.
        Store.User friend = register("fred0002", "13800000083");
        // Without a contact way the form asks the user to bind one instead of sending, as the last
        // form test shows.
        hider.contactWay = "{\"wechat\":\"hana\"}";
        FriendInfo fred = new FriendInfo();
        fred.shipType = 1;
        fred.otherAddress = friend.address;
        fred.nickName = "Fred";
        // Saves the one friend locally before the form opens, so the friend grid and
        // ChooseFriendsActivity have a row 0 to pick.
        new FriendStore(RuntimeEnvironment.getApplication()).saveFriendList(new ArrayList<>(Collections.singletonList(fred)));
        // The amap.location property carries the standing position, LAT,LNG, that the 5 km test
        // also measures from.
        System.setProperty("amap.location", LAT + "," + LNG);
        signIn("hana0002");

        HideTreasureHomeActivity home = Robolectric.setupActivity(HideTreasureHomeActivity.class);
        click(home.findViewById(R.id.btn_hide));
        SelectTreasureAddressAMapActivity place = next(home, SelectTreasureAddressAMapActivity.class);
        waitFor(() -> place.findViewById(R.id.btnNext).isEnabled());
        // A spot a little east of where the user stands, tapped on the map.
        View map = place.findViewById(R.id.mapView);
        // Taps 60 px right of the map's centre; the final assertion mine.longitude > LNG checks
        // the spot moved east.
        tap(map, map.getWidth() / 2f + 60, map.getHeight() / 2f);
        TextView address = (TextView) place.findViewById(R.id.tvTreasureAddress);
        // Waits until the address label no longer shows the standing coordinates, formatted for
        // example as "22.543100, 114.057900", meaning the tapped spot's address has arrived.
        waitFor(() -> !address.getText().toString().equals(String.format(java.util.Locale.US, "%.6f, %.6f", LAT, LNG)));
        String picked = address.getText().toString();
        click(place.findViewById(R.id.btnNext));
        HideTreasureActivity form = next(place, HideTreasureActivity.class);
        assertEquals(picked, ((TextView) form.findViewById(R.id.tv_place)).getText().toString());

        ((EditText) form.findViewById(R.id.et_amount)).setText("20");
        ((EditText) form.findViewById(R.id.et_detailAddress)).setText("Under the bench");
        click(form.findViewById(R.id.ll_huntDate));
        DialogFragment days = (DialogFragment) form.getFragmentManager().findFragmentByTag("");
        GridView grid = (GridView) days.getView().findViewById(R.id.gv_weekDay);
        // Clicks grid positions 0 to 4 to deselect them; positions 5 and 6 remain, shown as
        // "Fri/Sat" and stored later as minedate "5,6", while the unedited request in hideUnpaid
        // sends "1,2,3,4,5,6,7".
        for (int day = 0; day < 5; day++) {
            // Sunday to Thursday off: Friday and Saturday stay.
            grid.getAdapter().getView(day, null, grid).performClick();
        }
        click(days.getView().findViewById(R.id.btn_confirm));
        assertEquals("Fri/Sat", ((TextView) form.findViewById(R.id.tv_huntDate)).getText().toString());
        click(form.findViewById(R.id.ll_huntTime));
        DialogFragment window = (DialogFragment) form.getFragmentManager().findFragmentByTag("");
        ((TimePicker) window.getView().findViewById(R.id.tp_start)).setHour(8);
        ((TimePicker) window.getView().findViewById(R.id.tp_end)).setHour(20);
        ((TimePicker) window.getView().findViewById(R.id.tp_end)).setMinute(0);
        // Only the start hour and end hour and minute are set; the shown "08:00-20:00" is what
        // confirm produces from these pickers.
        click(window.getView().findViewById(R.id.btn_confirm));
        assertEquals("08:00-20:00", ((TextView) form.findViewById(R.id.tv_huntTime)).getText().toString());
        // DatePicker months count from 0, so updateDate(2030, 4, 20) is 20 May 2030 and is stored
        // as expiryDate "2030-5-20".
        click(form.findViewById(R.id.btn_edit_deadline));
        DialogFragment deadline = (DialogFragment) form.getFragmentManager().findFragmentByTag("");
        ((DatePicker) deadline.getView().findViewById(R.id.dp_date)).updateDate(2030, 4, 20);
        click(deadline.getView().findViewById(R.id.btn_confirm));

        ((GridView) form.findViewById(R.id.gv_friend)).performItemClick(null, 0, 0);
        // Each started screen is built through next, and its result returns through back before
        // the form's label is read.
        ChooseFriendsActivity friends = next(form, ChooseFriendsActivity.class);
        ListView rows = (ListView) friends.findViewById(R.id.listview);
        rows.getAdapter().getView(0, null, rows).performClick();
        click(friends.findViewById(R.id.commit));
        back(form, friends);
        // "1/10" is the number of friends chosen, 1, out of the maximum the label shows.
        assertEquals("1/10", ((TextView) form.findViewById(R.id.tv_friendNum)).getText().toString());

        click(form.findViewById(R.id.btn_confirm));
        // The form starts the pay screen only once its request has been answered, so this waits
        // for the started intent before next reads it.
        waitFor(() -> shadowOf(form).peekNextStartedActivity() != null);
        PayActivity pay = next(form, PayActivity.class);
        ((EditText) pay.findViewById(R.id.et_paymentPassword)).setText("paysecret1");
        click(pay.findViewById(R.id.commit_button));
        waitFor(pay::isFinishing);
        back(form, pay);

        // paystate 2 is the value after payment; the unpaid test expects the same 2 once it pays.
        TreasureArea.Mine mine = TreasureArea.current().mines.get(0);
        assertEquals(2, mine.paystate);
        // 100 - 20 = 80 left with the hider.
        assertEquals(80, hider.piBalance, 0.001);
        assertEquals(picked, mine.address);
        assertEquals("Under the bench", mine.realAddress);
        assertEquals("5,6", mine.minedate);
        assertEquals("08:00-20:00", mine.minetime);
        assertEquals("2030-5-20", mine.expiryDate);
        assertEquals(friend.address, mine.firstUser);
        assertTrue(mine.longitude > LNG);
        // After payment the form shows a dialog whose message carries the amount 20; closing it
        // finishes both the form and the home behind it.
        DialogFragment done = (DialogFragment) form.getFragmentManager().findFragmentByTag("");
        assertTrue(((TextView) done.getView().findViewById(R.id.tv_message)).getText().toString().contains("20"));
        click(done.getView().findViewById(R.id.btn_close));
        assertTrue(form.isFinishing());
        assertTrue(home.isFinishing());
    }

    @Test
    public void theHuntTimeDialogStaysWhenTheScreenTurns() {
        // Opens the form straight at a place through its intent extras, skipping the map screen.
        signIn("hana0002");
        Intent at = new Intent().putExtra("placeName", "Park gate").putExtra("latitude", LAT).putExtra("longitude", LNG);
        ActivityController<HideTreasureActivity> form = Robolectric.buildActivity(HideTreasureActivity.class, at).setup();
        click(form.get().findViewById(R.id.ll_huntTime));

        // Recreation simulates a configuration change; the dialog fragment found by tag afterwards
        // has to be a ChooseTimeDialog restored by the fragment manager.
        form.recreate();

        assertTrue(form.get().getFragmentManager().findFragmentByTag("") instanceof ChooseTimeDialog);
    }

    @Test
    public void aPlaceFartherThan5KmFromWhereIStandIsNotTaken() {
        System.setProperty("amap.location", LAT + "," + LNG);
        signIn("hana0002");
        Intent intent = new Intent().putExtra("isAr", false);
        // isAr false is sent as the extra this screen reads; the next button is enabled only after
        // the position is known, hence the wait.
        SelectTreasureAddressAMapActivity place = Robolectric.buildActivity(SelectTreasureAddressAMapActivity.class, intent).setup().get();
        waitFor(() -> place.findViewById(R.id.btnNext).isEnabled());
        TextView address = (TextView) place.findViewById(R.id.tvTreasureAddress);
        String here = address.getText().toString();
        View map = place.findViewById(R.id.mapView);
        // Twelve drags of half the map's width each, six widths in all, move the map's centre far
        // from the standing point before the centre is tapped.
        for (int i = 0; i < 12; i++) {
            drag(map, -map.getWidth() / 2f);
        }
        tap(map, map.getWidth() / 2f, map.getHeight() / 2f);
        // The refused spot raises the Max5000 toast and leaves the address as it was.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.Max5000), ShadowToast.getTextOfLatestToast());
        assertEquals(here, address.getText().toString());
    }

    @Test
    public void aMissionWrittenAndSavedAsATemplateGoesOnTheFormAndAPickedSystemOneToo() {
        // The one system guide; TreasureArea's guides are later counted as this plus the saved
        // template.
        TreasureArea.current().addSystemGuide("Take a photo with the statue");
        signIn("hana0002");
        Intent at = new Intent().putExtra("placeName", "Park gate").putExtra("latitude", LAT).putExtra("longitude", LNG);
        HideTreasureActivity form = Robolectric.buildActivity(HideTreasureActivity.class, at).setup().get();
        click(form.findViewById(R.id.btn_edit));
        MissionActivity missions = next(form, MissionActivity.class);
        ListView system = (ListView) missions.findViewById(R.id.listview_otherMission);
        waitFor(() -> rowTexts(system).toString().contains("Take a photo with the statue"));

        click(missions.findViewById(R.id.tv_newMission));
        AddMissionActivity write = next(missions, AddMissionActivity.class);
        ((EditText) write.findViewById(R.id.et_description)).setText("Sing a song");
        ((CheckBox) write.findViewById(R.id.checkBox)).setChecked(true);
        click(write.findViewById(R.id.btn_confirm));
        waitFor(write::isFinishing);
        // Results are passed back in order, first from the writing screen to the mission list and
        // then from the list to the form.
        back(missions, write);
        back(form, missions);
        assertEquals("Sing a song", ((TextView) form.findViewById(R.id.tv_huntMission)).getText().toString());
        // Once a mission is set, the form's button text switches to the edit string.
        assertEquals(form.getString(R.string.edit), ((Button) form.findViewById(R.id.btn_edit)).getText().toString());

        // The saved mission is among mine next time; a system one picked goes on the form as it is.
        MissionActivity again = Robolectric.setupActivity(MissionActivity.class);
        ListView mine = (ListView) again.findViewById(R.id.listview_mineMission);
        ListView others = (ListView) again.findViewById(R.id.listview_otherMission);
        // Waits for both lists: the saved template among mine and exactly one system mission among
        // others.
        waitFor(() -> rowTexts(mine).toString().contains("Sing a song") && others.getAdapter().getCount() == 1);
        others.performItemClick(null, 0, 0);
        AddMissionActivity picked = next(again, AddMissionActivity.class);
        assertEquals("Take a photo with the statue", ((EditText) picked.findViewById(R.id.et_description)).getText().toString());
        click(picked.findViewById(R.id.btn_confirm));
        back(again, picked);
        // The picked system mission comes back as the guideInfo extra on the result intent,
        // unchanged.
        assertEquals("Take a photo with the statue",
                ((GuideInfo) shadowOf(again).getResultIntent().getSerializableExtra("guideInfo")).content);
        // 2 guides: the system one and the saved template; picking the system one adds no third.
        assertEquals(2, TreasureArea.current().guides.size());
    }

    @Test
    public void myUnpaidTreasureIsPaidFromItsDetailReachedFromMyTreasures() {
        // The treasure is hidden unpaid through the request, so its detail offers the pay button.
        hideUnpaid("Park gate", "20");
        signIn("hana0002");
        HideTreasureHomeActivity home = Robolectric.setupActivity(HideTreasureHomeActivity.class);
        click(home.findViewById(R.id.btn_myTreasure));
        MyTreasureActivity mine = next(home, MyTreasureActivity.class);
        ListView list = ((PullToRefreshListView) mine.findViewById(R.id.listview)).getRefreshableView();
        waitFor(() -> list.getAdapter().getCount() > 1 && rowTexts(list).toString().contains("Park gate"));
        list.performItemClick(null, 1, 1);

        TreasureDetailAMapActivity detail = next(mine, TreasureDetailAMapActivity.class);
        View pay = detail.findViewById(R.id.btn_pay);
        // the button shows before the details land; their value (and the payment's id) come with them
        TextView value = (TextView) detail.findViewById(R.id.tv_treasureValue);
        // Waits for both the value text and the visible button, since the payment id arrives with
        // the details.
        waitFor(() -> value.getText().length() > 0 && pay.getVisibility() == View.VISIBLE);
        click(pay);
        PayActivity payScreen = next(detail, PayActivity.class);
        ((EditText) payScreen.findViewById(R.id.et_paymentPassword)).setText("paysecret1");
        click(payScreen.findViewById(R.id.commit_button));
        waitFor(payScreen::isFinishing);
        back(detail, payScreen);
        // Moves the main looper's clock forward by three seconds so that any posts delayed within
        // that time run before the button is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        waitFor(() -> pay.getVisibility() == View.GONE);

        assertEquals(2, TreasureArea.current().mines.get(0).paystate);
        assertEquals(80, hider.piBalance, 0.001);
    }

    /** Hides a 20 π treasure unpaid, opens it from My treasures and taps Modify on its detail. */
    private TreasureDetailAMapActivity openMyTreasureAndTapModify() {
        // Shared setup for the two edit tests: one unpaid 20 π treasure, opened at row 1 of My
        // treasures.
        hideUnpaid("Park gate", "20");
        signIn("hana0002");
        MyTreasureActivity mine = Robolectric.setupActivity(MyTreasureActivity.class);
        ListView list = ((PullToRefreshListView) mine.findViewById(R.id.listview)).getRefreshableView();
        // More than one item means the treasure row has loaded beyond the list's first item.
        waitFor(() -> list.getAdapter().getCount() > 1);
        list.performItemClick(null, 1, 1);
        TreasureDetailAMapActivity detail = next(mine, TreasureDetailAMapActivity.class);
        TextView modify = (TextView) detail.findViewById(R.id.titleBarRightBtn);
        // The title bar's right button, used here as Modify, appears only after the detail has
        // loaded.
        waitFor(() -> modify.getVisibility() == View.VISIBLE);
        click(modify);
        return detail;
    }

    @Test
    public void myTreasureEditedFromItsDetailKeepsItsPlaceAndTakesTheNewValues() {
        TreasureDetailAMapActivity detail = openMyTreasureAndTapModify();

        TreasureModifyAMapActivity edit = next(detail, TreasureModifyAMapActivity.class);
        EditText amount = (EditText) edit.findViewById(R.id.et_amount);
        // The stored 20 comes back with two decimals, "20.00".
        assertEquals("20.00", amount.getText().toString());
        amount.setText("30");
        ((EditText) edit.findViewById(R.id.et_detailAddress)).setText("Behind the fountain");
        click(edit.findViewById(R.id.ll_huntTime));
        // This dialog is found by the tag "21", not by the empty tag used elsewhere.
        DialogFragment window = (DialogFragment) edit.getFragmentManager().findFragmentByTag("21");
        ((TimePicker) window.getView().findViewById(R.id.tp_start)).setHour(9);
        click(window.getView().findViewById(R.id.btn_confirm));
        click(edit.findViewById(R.id.btn_confirm));
        waitFor(edit::isFinishing);
        back(detail, edit);

        // Saving finishes both the edit screen and the detail and sets the static needRefresh flag
        // for My treasures.
        assertTrue(detail.isFinishing());
        assertTrue(MyTreasureActivity.needRefresh);
        TreasureArea.Mine kept = TreasureArea.current().mines.get(0);
        assertEquals(30, kept.total, 0.001);
        assertEquals("Behind the fountain", kept.realAddress);
        // Only the start hour was changed, so the window goes from "00:00-23:59" to "09:00-23:59";
        // the place and latitude stay.
        assertEquals("09:00-23:59", kept.minetime);
        assertEquals("Park gate", kept.address);
        assertEquals(LAT, kept.latitude, 1e-9);
    }

    @Test
    public void theHomesRecordButtonListsWhatIHidAndARowOpensItsDetail() {
        hideUnpaid("Park gate", "20");
        signIn("hana0002");
        HideTreasureHomeActivity home = Robolectric.setupActivity(HideTreasureHomeActivity.class);
        click(home.findViewById(R.id.titleBarRightBtn));
        HideTreasureRecordActivity records = next(home, HideTreasureRecordActivity.class);
        ListView list = ((PullToRefreshListView) records.findViewById(R.id.listview)).getRefreshableView();
        // One hidden treasure gives an adapter count of 2, and its row text includes the amount
        // 20.
        waitFor(() -> list.getAdapter().getCount() == 2);
        assertTrue(rowTexts(list).toString(), rowTexts(list).toString().contains("20"));
        list.performItemClick(null, 1, 1);
        TreasureDetailAMapActivity detail = next(records, TreasureDetailAMapActivity.class);
        waitFor(() -> "Park gate".equals(((TextView) detail.findViewById(R.id.tv_place2)).getText().toString()));
    }

    /** The hider's treasure, sent as the hiding form sends it and not paid yet. */
    private void hideUnpaid(String place, String amount) {
        // Logs in for the request only; the screens still need signIn afterwards.
        login("hana0002");
        // Same window, days and mission as the first test's request; only the amount and place
        // vary.
        BuryMineInfo buried = (BuryMineInfo) call(cb -> NetRequests.buryMine(LNG, LAT, amount, place,
                "00:00-23:59", "1,2,3,4,5,6,7", "Under the bench", "Sing a song", "", "", "", "hide", 1, cb));
        // A failed bury reports the server's message.
        assertTrue(buried.getMsg(), buried.isSuccess());
    }

    @Test
    public void lessThanOnePiIsNotSentAndWithoutAContactWayTheFormSendsNothingAndToSetOpensThePersonalData() {
        signIn("hana0002");
        Intent at = new Intent().putExtra("placeName", "Park gate").putExtra("latitude", LAT).putExtra("longitude", LNG);
        HideTreasureActivity form = Robolectric.buildActivity(HideTreasureActivity.class, at).setup().get();
        EditText amount = (EditText) form.findViewById(R.id.et_amount);
        // 0.5 is below one π, so the confirm button is disabled and the warning shows; 5 enables
        // the button again.
        amount.setText("0.5");
        assertTrue(!form.findViewById(R.id.btn_confirm).isEnabled());
        assertEquals(View.VISIBLE, form.findViewById(R.id.tv_warn_amount).getVisibility());
        amount.setText("5");
        assertTrue(form.findViewById(R.id.btn_confirm).isEnabled());

        // The hider has no contact way, so confirm asks to bind one instead of sending.
        click(form.findViewById(R.id.btn_confirm));
        DialogFragment ask = (DialogFragment) form.getFragmentManager().findFragmentByTag("");
        assertEquals(form.getString(R.string.notBindOtherContactWay), ((TextView) ask.getView().findViewById(R.id.sd_title)).getText().toString());
        click(ask.getView().findViewById(R.id.sd_confirm));
        assertEquals(PersonalDataActivity.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
        // The condition holds at once, so any waiting here is only what waitFor does before its
        // first check; the mine list is checked empty after it.
        waitFor(() -> true);
        assertTrue(TreasureArea.current().mines.isEmpty());
    }

    /** The screen the activity started last, set up as the system would. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        // Peeks first so a wrong screen fails before the intent is consumed;
        // getNextStartedActivity then removes it, so the following next call sees the screen
        // started after it.
        Intent intent = shadowOf(from).peekNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        shadowOf(from).getNextStartedActivity();
        // Builds the activity from the very intent that was started, so its extras reach the new
        // screen, and runs it through setup.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The finished screen's result handed back to the one that started it for a result. */
    static void back(Activity to, Activity finished) {
        // The result is handed back only from a finishing screen; the original intent, code and
        // data go to receiveResult as the system would deliver them.
        assertTrue(finished.isFinishing());
        shadowOf(to).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(),
                shadowOf(finished).getResultIntent());
        waitFor(() -> true);
    }

    static void tap(View view, float x, float y) {
        // DOWN and UP at the same point 50 ms apart and sharing a down time, so the view sees a
        // tap rather than a drag.
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        waitFor(() -> true);
    }

    static void drag(View view, float dx) {
        // A horizontal drag by dx from the view's centre: DOWN, MOVE at +20 ms and UP at +40 ms,
        // all at the centre's height.
        long now = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_MOVE, x + dx, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 40, MotionEvent.ACTION_UP, x + dx, y, 0));
        waitFor(() -> true);
    }

    @Test
    public void aDeadlinePickedWhileEditingMyTreasureIsSentWithItsCalendarMonth() {
        // Same path as the edit test, but only the deadline is changed here.
        TreasureDetailAMapActivity detail = openMyTreasureAndTapModify();

        TreasureModifyAMapActivity edit = next(detail, TreasureModifyAMapActivity.class);
        click(edit.findViewById(R.id.btn_edit_deadline));
        DialogFragment deadline = (DialogFragment) edit.getFragmentManager().findFragmentByTag("");
        ((DatePicker) deadline.getView().findViewById(R.id.dp_date)).updateDate(2030, 4, 20);
        click(deadline.getView().findViewById(R.id.btn_confirm));
        click(edit.findViewById(R.id.btn_confirm));
        waitFor(edit::isFinishing);
        assertEquals("2030-5-20", TreasureArea.current().mines.get(0).expiryDate);
    }
}
