/*
 * Places two π deposits through NetRequests.placeDeposit, one in USD and one with no currency. It
 * then opens the deposit records from the recharge screen's menu and checks that the newest
 * deposit is listed first. Rows are read from the activity's plv and adapter fields once both
 * deposits have loaded.
 */
package com.calvetor.activity.paideposit;

import static com.calvetor.activity.pai_pay.MerchantTestSupport.call;
import static com.calvetor.activity.pai_pay.MerchantTestSupport.click;
import static com.calvetor.activity.pai_pay.MerchantTestSupport.texts;
import static com.calvetor.activity.pai_pay.MerchantTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListPopupWindow;
import android.widget.ListView;

import com.calvetor.R;
import com.calvetor.activity.home.RechargeOrDrawActivity;

import com.calvetor.activity.pai_pay.MerchantTestSupport;
import com.calvetor.base.BaseEntity;
import com.calvetor.entitys.PiDepositInfo;
import com.calvetor.net.NetRequests;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.Store;

/** π deposit records: the deposits the user made, newest first. */
@RunWith(RobolectricTestRunner.class)
public class PiDepositListActivityTest {

    private Store.User user;

    @Before
    public void setUp() {
        MerchantTestSupport.startServer();
        user = MerchantTestSupport.register("depositor1", "13800000301");
        MerchantTestSupport.login("depositor1");
    }

    @Test
    public void theDepositsMadeAreListed() {
        // A USD balance of 1000 is set before the 20 USD deposit is placed.
        user.usdBalance = 1000;
        // Each placement must succeed; on failure the server's message becomes the assertion
        // message.
        PiDepositInfo address = (PiDepositInfo) call(cb -> NetRequests.placeDeposit("paysecret1", "USD", "20", 6, "", 3, cb));
        assertTrue(address.getMsg(), address.isSuccess());
        BaseEntity bought = (BaseEntity) call(cb -> NetRequests.placeDeposit("paysecret1", "", "3", 7, "", 2, cb));
        assertTrue(bought.getMsg(), bought.isSuccess());

        // the deposit screen's menu: its second item
        RechargeOrDrawActivity recharge = Robolectric.buildActivity(RechargeOrDrawActivity.class).setup().get();
        click(recharge.findViewById(R.id.iv_menu));
        ListPopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestListPopupWindow();
        // Item 1, the menu's second item, must start PiDepositListActivity.
        menu.performItemClick(1);
        Intent opened = shadowOf(recharge).getNextStartedActivity();
        assertEquals(PiDepositListActivity.class.getName(), opened.getComponent().getClassName());
        PiDepositListActivity records = Robolectric.buildActivity(PiDepositListActivity.class, opened).setup().get();
        ListView list = records.plv.getRefreshableView();
        // The rows arrive by request; the wait ends when the adapter holds both deposits.
        waitFor(() -> records.adapter.getCount() == 2);

        // Position 0 must be the 3 placed second and position 1 the 20 USD placed first.
        String newest = texts(records.adapter.getView(0, null, list));
        String first = texts(records.adapter.getView(1, null, list));
        assertTrue(newest, newest.contains("3.0"));
        assertTrue(first, first.contains("20.0") && first.contains("USD"));
        // After both deposits the user's π balance must read 3.
        assertEquals(3.0, user.piBalance, 0.001);
    }
}
