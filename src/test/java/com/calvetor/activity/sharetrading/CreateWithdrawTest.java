/*
 * Drives one withdrawal through the screens against the StubServer, from the withdrawal page to
 * the chosen merchant. setUp makes merchant5 an approved CNY merchant and logs in seller51 with
 * 200 π. The test fills the withdrawal page and submits it, pays the resulting order on
 * PayActivity, then picks the merchant on ChooseShareTradingPersonActivity. After each step it
 * reads the server's ShareTradingArea directly. The steps must run in this order: the order has to
 * exist before its payment is checked, and the payment has to finish before the merchant chooser
 * is started.
 */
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
import com.calvetor.activity.mine.MineTestSupport;
import com.calvetor.activity.pai_pay.MerchantTestSupport;
import com.calvetor.entitys.AddAccountInfo;
import com.calvetor.entitys.GlobalParamInfo;
import com.calvetor.entitys.PayOrderParameters;
import com.calvetor.event.AccountEvent;
import com.calvetor.net.NetRequests;
import com.calvetor.utils.UserCache;
import com.calvetor.view.SimpleDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import de.greenrobot.event.EventBus;
import java.util.ArrayList;
import java.util.List;

import stubserver.ShareTradingArea;
import stubserver.Store;
import stubserver.StubServer;

/** A withdrawal order: amount, currency and the account to be paid to, then its payment, then its merchant. */
@RunWith(RobolectricTestRunner.class)
public class CreateWithdrawTest {

    /**
     * The withdrawing user's server record; its piBalance is read back after payment to see how
     * much π the order holds.
     */
    private Store.User seller;

    @Before
    public void setUp() throws StubServer.Fail {
        MerchantTestSupport.startServer();
        // CNY is the only currency in the store, so the currency popup's first row in the test is
        // CNY.
        StubServer.store().addCurrency("CNY", "人民币", "CNY");
        // a merchant who takes CNY withdrawals
        Store.User merchant = MerchantTestSupport.register("merchant5", "13800000372");
        MerchantTestSupport.login("merchant5");
        List<String[]> contacts = new ArrayList<>();
        contacts.add(new String[]{"QQ", "2233"});
        call(cb -> NetRequests.joinShareTransaction("Eve", "86", "13800000372", "", "Road 5", "CNY", "", "1", "2", contacts, "", 1, cb));
        // Billing is set to answer paid before the join fee is paid, so the application can then
        // be approved.
        StubServer.setPaid(true);
        ShareTradingArea.current().pay(ShareTradingArea.current().bosses.get(0).payId, merchant);
        ShareTradingArea.current().approve("merchant5");
        seller = MerchantTestSupport.register("seller51", "13800000371");
        // 200 π covers the 120 withdrawn later, and 200 - 120 leaves the 80 asserted after
        // payment.
        seller.piBalance = 200;
        MineTestSupport.useAccount("seller51");
        // The global params are cached as the start screens cache them, before any screen is
        // built.
        UserCache.saveGlobalParamInfo((GlobalParamInfo) call(cb -> NetRequests.getGlobalParams(0, "globalParam", 1, cb)));
    }

    @Test
    public void aWithdrawalOrderIsPaidAndHandedToAMerchant() {
        // pageIndex 1 opens the withdrawal page, where the deposit tests pass 0.
        RechargeOrDrawActivity recharge = Robolectric.buildActivity(RechargeOrDrawActivity.class,
                new Intent().putExtra("pageIndex", 1)).setup().get();
        waitFor(() -> recharge.findViewById(R.id.drawRoot) != null);
        // the withdrawal page: the layout that holds drawRoot
        View page = (View) recharge.findViewById(R.id.drawRoot).getParent();
        // Lookups go through page rather than the activity, so they stay inside the withdrawal
        // page even if another page reuses the same ids.
        EditText amount = (EditText) page.findViewById(R.id.et_amount);
        amount.setText("120");
        click(page.findViewById(R.id.rl_chooseCurrency));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView currencies = (ListView) popup.getContentView().findViewById(R.id.listView);
        // Clicks row 0 through the adapter's view for that row, which is the only currency, CNY.
        currencies.performItemClick(currencies.getAdapter().getView(0, null, currencies), 0, 0);
        // the account chosen on the account screen comes back through the event bus
        AddAccountInfo.DataBean account = new AddAccountInfo.DataBean();
        account.id = "9";
        account.accountType = 2;
        account.accountNumber = "alice@pay";
        EventBus.getDefault().post(new AccountEvent(account));
        // Runs the main looper's queued work so that the account event is handled before Next is
        // tapped.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        click(page.findViewById(R.id.btn_next));

        ShareTradingArea.Order[] order = new ShareTradingArea.Order[1];
        // The order exists on the server only after Next's request arrives, so the test waits for
        // it before reading orders.get(0).
        waitFor(() -> !ShareTradingArea.current().orders.isEmpty());
        order[0] = ShareTradingArea.current().orders.get(0);
        waitFor(() -> shadowOf(recharge).peekNextStartedActivity() != null);
        Intent pay = shadowOf(recharge).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        PayOrderParameters parameters = (PayOrderParameters) pay.getSerializableExtra("payOrderParameters");
        // The payment screen is tied to this order through the payment id carried in the
        // serialized PayOrderParameters.
        assertEquals(order[0].payId, parameters.getPaymentId());
        assertEquals(120, order[0].amount, 0.001);
        // The bank account id comes from the account posted on the event bus, not from anything
        // typed on the page.
        assertEquals("9", order[0].bankAccountId);

        // paid, the π to sell is held and the order goes to a merchant
        PayActivity payScreen = Robolectric.buildActivity(PayActivity.class, pay).setup().get();
        ((EditText) payScreen.findViewById(R.id.et_paymentPassword)).setText("paysecret1");
        click(payScreen.findViewById(R.id.commit_button));
        // The withdrawal page finishes only after the payment succeeds, so this wait also marks
        // the end of the payment.
        waitFor(recharge::isFinishing);
        // Paying takes the order's 120 out of the seller's 200, leaving 80.
        assertEquals(80, seller.piBalance, 0.001);
        Intent chooseIntent = shadowOf(recharge).getNextStartedActivity();
        // chooseType 2 asks the chooser for a merchant for a withdrawal.
        assertEquals(2, chooseIntent.getIntExtra("chooseType", 0));
        ChooseShareTradingPersonActivity choose = Robolectric.buildActivity(ChooseShareTradingPersonActivity.class, chooseIntent).setup().get();
        ListView merchants = (ListView) choose.findViewById(R.id.listView);
        // merchant5 is the only approved merchant, so exactly one row should load.
        waitFor(() -> merchants.getAdapter().getCount() == 1);
        merchants.performItemClick(merchants.getAdapter().getView(0, null, merchants), 0, 0);
        // The row click adds the confirm dialog as a pending fragment transaction; executing it
        // first lets findFragmentByTag find the dialog.
        choose.getFragmentManager().executePendingTransactions();
        SimpleDialog confirm = (SimpleDialog) choose.getFragmentManager().findFragmentByTag("SimpleDialog");
        click(confirm.getView().findViewById(R.id.sd_confirm));
        waitFor(choose::isFinishing);
        // The order is read through the reference taken earlier, which now names the merchant it
        // was handed to.
        assertEquals("merchant5", order[0].boss.user.username);
    }
}
