package com.calvetor.activity.sharetrading;

import static com.calvetor.activity.pai_pay.MerchantTestSupport.call;
import static com.calvetor.activity.pai_pay.MerchantTestSupport.click;
import static com.calvetor.activity.pai_pay.MerchantTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.calvetor.R;
import com.calvetor.activity.home.RechargeOrDrawActivity;
import com.calvetor.activity.other.PayActivity;
import com.calvetor.activity.pai_pay.MerchantTestSupport;
import com.calvetor.entitys.AddAccountInfo;
import com.calvetor.entitys.BalanceInfo;
import com.calvetor.entitys.GlobalParamInfo;
import com.calvetor.entitys.PayOrderParameters;
import com.calvetor.event.AccountEvent;
import com.calvetor.net.NetRequests;
import com.calvetor.utils.UserCache;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import de.greenrobot.event.EventBus;
import stubserver.ShareTradingArea;
import stubserver.StubServer;

/** A withdrawal order: amount, currency and the account to be paid to, then its payment. */
@RunWith(RobolectricTestRunner.class)
public class CreateWithdrawTest {

    @AfterClass
    public static void stopServer() {
        StubServer.stop();
    }

    @Before
    public void setUp() {
        MerchantTestSupport.startServer();
        StubServer.store().addCurrency("CNY", "人民币", "CNY");
        MerchantTestSupport.register("seller51", "13800000371");
        MerchantTestSupport.login("seller51");
        UserCache.saveBalanceInfo((BalanceInfo) call(cb -> NetRequests.getBalance("getBalance", 1, cb)));
        UserCache.saveGlobalParamInfo((GlobalParamInfo) call(cb -> NetRequests.getGlobalParams(0, "globalParam", 1, cb)));
    }

    @Test
    public void aWithdrawalOrderGoesToItsPayment() {
        RechargeOrDrawActivity recharge = Robolectric.buildActivity(RechargeOrDrawActivity.class,
                new Intent().putExtra("pageIndex", 1)).setup().get();
        waitFor(() -> recharge.findViewById(R.id.drawRoot) != null);
        // the withdrawal page: the layout that holds drawRoot
        View page = (View) recharge.findViewById(R.id.drawRoot).getParent();
        EditText amount = (EditText) page.findViewById(R.id.et_amount);
        amount.setText("120");
        click(page.findViewById(R.id.rl_chooseCurrency));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView currencies = (ListView) popup.getContentView().findViewById(R.id.listView);
        currencies.performItemClick(currencies.getAdapter().getView(0, null, currencies), 0, 0);
        // the account chosen on the account screen comes back through the event bus
        AddAccountInfo.DataBean account = new AddAccountInfo.DataBean();
        account.id = "9";
        account.accountType = 2;
        account.accountNumber = "alice@pay";
        EventBus.getDefault().post(new AccountEvent(account));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        click(page.findViewById(R.id.btn_next));

        ShareTradingArea.Order[] order = new ShareTradingArea.Order[1];
        waitFor(() -> !ShareTradingArea.current().orders.isEmpty());
        order[0] = ShareTradingArea.current().orders.get(0);
        waitFor(() -> shadowOf(recharge).peekNextStartedActivity() != null);
        Intent pay = shadowOf(recharge).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        PayOrderParameters parameters = (PayOrderParameters) pay.getSerializableExtra("payOrderParameters");
        assertEquals(order[0].payId, parameters.getPaymentId());
        assertEquals(120, order[0].amount, 0.001);
        assertEquals("9", order[0].bankAccountId);
    }
}
