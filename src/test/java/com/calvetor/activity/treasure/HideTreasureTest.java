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
import android.widget.ListView;
import android.widget.TextView;

import com.calvetor.R;
import com.calvetor.activity.treasure.hidetreasure.HideTreasureHomeActivity;
import com.calvetor.activity.treasure.hidetreasure.google.HuntConfirmGoogleActivity;
import com.calvetor.entitys.BalanceInfo;
import com.calvetor.entitys.BuryMineInfo;
import com.calvetor.entitys.MyMapListInfo;
import com.calvetor.entitys.UserInfo;
import com.calvetor.net.NetRequests;
import com.calvetor.utils.UserCache;
import com.common_library.pulltorefresh.PullToRefreshListView;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.Store;
import stubserver.StubServer;
import stubserver.TreasureArea;

/** The hider's side of a treasure: hiding it, its mission, reviewing, editing it and confirming hunters' finds. */
@RunWith(RobolectricTestRunner.class)
public class HideTreasureTest {

    static final double LAT = 22.5431;
    static final double LNG = 114.0579;

    private Store.User hider;
    private Store.User hunter;

    @AfterClass
    public static void stopServer() {
        StubServer.stop();
    }

    @Before
    public void twoUsers() {
        startServer();
        hider = register("hana0002", "13800000081");
        hunter = register("hugo0002", "13800000082");
        hider.piBalance = 100;
    }

    /** Logs in as the login screen does and keeps what the app's screens read: the user and the balance (ipArea). */
    static void signIn(String name) {
        login(name);
        UserCache.saveUserInfo((UserInfo) call(cb -> NetRequests.login(name, "secret1", "", "login", 1, cb)));
        UserCache.saveBalanceInfo((BalanceInfo) call(cb -> NetRequests.getBalance("getBalance", 1, cb)));
    }

    @Test
    public void aFindListedOnMyHidingHomeIsConfirmedOnItsGoogleMapAndPaysTheHunter() throws Exception {
        login("hana0002");
        BuryMineInfo buried = (BuryMineInfo) call(cb -> NetRequests.buryMine(LNG, LAT, "20", "Park gate",
                "00:00-23:59", "1,2,3,4,5,6,7", "Under the bench", "Sing a song", "", "", "", "hide", 1, cb));
        synchronized (StubServer.store()) {
            assertTrue(TreasureArea.current().pay(buried.data.payId, hider));
        }
        login("hugo0002");
        call(cb -> NetRequests.publishTreasure("" + LAT, "" + LNG, "Park gate", cb));
        MyMapListInfo maps = (MyMapListInfo) call(cb -> NetRequests.getMyMapList(LNG, LAT, 2, 0, 1, 20, "", 1, cb));
        String mapId = maps.data.get(0).id;
        call(cb -> NetRequests.confirmFinishTask("" + LNG, "" + LAT, "5", "", 1, mapId, "confirmFinishTask", 1, cb));

        StubServer.setIpArea(0);
        signIn("hana0002");
        HideTreasureHomeActivity home = Robolectric.setupActivity(HideTreasureHomeActivity.class);
        ListView list = ((PullToRefreshListView) home.findViewById(R.id.listview)).getRefreshableView();
        waitFor(() -> list.getAdapter() != null && rowTexts(list).toString().contains("Park gate"));
        list.performItemClick(null, 1, 1);

        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(HuntConfirmGoogleActivity.class.getName(), opened.getComponent().getClassName());
        HuntConfirmGoogleActivity confirm = Robolectric.buildActivity(HuntConfirmGoogleActivity.class, opened).setup().get();
        assertEquals("Sing a song", ((TextView) confirm.findViewById(R.id.tv_mission)).getText().toString());
        click(confirm.findViewById(R.id.btn_comfirm));
        DialogFragment choice = (DialogFragment) confirm.getFragmentManager().findFragmentByTag("");
        click(choice.getDialog().findViewById(R.id.btn_five));
        waitFor(confirm::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(confirm).getResultCode());
        assertEquals(20, hunter.piBalance, 0.001);
        assertEquals(5, TreasureArea.current().maps.get(0).maibaoScore);
    }
}
