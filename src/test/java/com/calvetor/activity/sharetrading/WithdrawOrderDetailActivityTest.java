/*
 * Runs one share-trading withdrawal order through its detail page against the stub server, signed
 * in in turn as the user who placed it and as the merchant it was handed to. setUp makes merchant2
 * an approved merchant, gives seller41 80 π, creates and pays a 50 CNY withdrawal and hands it to
 * that merchant, so every test starts from one held, assigned order. Each test switches account
 * with useAccount before opening the page, and the page's buttons come and go with the account and
 * the order's state. Results are checked on the stub store's balances and order fields.
 */
package com.calvetor.activity.sharetrading;

import static com.calvetor.activity.mine.MineTestSupport.useAccount;
import static com.calvetor.activity.pai_pay.MerchantTestSupport.call;
import static com.calvetor.activity.pai_pay.MerchantTestSupport.click;
import static com.calvetor.activity.pai_pay.MerchantTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.calvetor.R;
import com.calvetor.activity.other.PayActivity;
import com.calvetor.activity.pai_pay.MerchantTestSupport;
import com.calvetor.base.BaseEntity;
import com.calvetor.entitys.sharetransaction.CreateWithdrawOrderInfo;
import com.calvetor.net.NetRequests;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import stubserver.ShareTradingArea;
import stubserver.Store;
import stubserver.StubServer;

/**
 * A withdrawal order on its page: the merchant reports paying the user offline and the user's
 * confirmation hands the held π to the merchant; a merchant may refuse an order he has not acted on.
 */
@RunWith(RobolectricTestRunner.class)
public class WithdrawOrderDetailActivityTest {

    /**
     * Stub store users; the tests set and read their piBalance directly, and the asserted balances
     * come out of it.
     */
    private Store.User boss;
    private Store.User user;
    /**
     * Id of the order created in setUp, parsed from the string id the create call returns.
     */
    private int orderId;

    @Before
    public void setUp() throws StubServer.Fail {
        // The stub server has to be running before any register, login or request below.
        MerchantTestSupport.startServer();
        boss = MerchantTestSupport.register("merchant2", "13800000341");
        user = MerchantTestSupport.register("seller41", "13800000342");
        MerchantTestSupport.login("merchant2");
        List<String[]> contacts = new ArrayList<>();
        contacts.add(new String[]{"QQ", "5566"});
        // Joins share trading as merchant2 through the app's own request; the contacts list
        // carries one QQ entry, and cb is the callback that call waits on.
        call(cb -> NetRequests.joinShareTransaction("Ann", "86", "13800000341", "", "Road 2", "CNY", "", "1", "2", contacts, "", 1, cb));
        // The joining fee's payment and the approval are completed directly on the stub side,
        // which leaves merchant2 as bosses.get(0), the merchant the order is handed to.
        StubServer.setPaid(true);
        ShareTradingArea.current().pay(ShareTradingArea.current().bosses.get(0).payId, boss);
        ShareTradingArea.current().approve("merchant2");

        // the user's withdrawal order, its π held by its payment, handed to the merchant
        user.piBalance = 80;
        // From here on the requests run as the user, who creates and pays the withdrawal.
        useAccount("seller41");
        CreateWithdrawOrderInfo created = (CreateWithdrawOrderInfo) call(cb -> NetRequests.createWithdrawOrder("50", "CNY", "7", "", "", "", 1, cb));
        orderId = Integer.parseInt(created.data.id);
        // Paying the order's payment takes its 50 π from the user's 80, leaving 30; the test
        // assertions below start from that.
        assertTrue(ShareTradingArea.current().pay(created.data.cashPaymentOrder.payId, user));
        // Assigns the order to the first merchant; the assertion reports the server's message if
        // the hand-over fails.
        BaseEntity handed = (BaseEntity) call(cb -> NetRequests.confirmBossTask(cb, orderId, ShareTradingArea.current().bosses.get(0).id, "", 1));
        assertTrue(handed.getMsg(), handed.isSuccess());
    }

    /**
     * Opens the page for the order from setUp.
     */
    private WithdrawOrderDetailActivity open() {
        return open(orderId);
    }

    private static WithdrawOrderDetailActivity open(int orderId) {
        // The order id travels in the "orderId" extra.
        WithdrawOrderDetailActivity page = Robolectric.buildActivity(WithdrawOrderDetailActivity.class,
                new Intent().putExtra("orderId", orderId)).setup().get();
        // the order's detail has landed: its number is on the page
        TextView number = (TextView) page.findViewById(R.id.tv_orderId);
        // The detail arrives asynchronously, so buttons cannot be read until the page shows the
        // order's number.
        waitFor(() -> String.valueOf(orderId).equals(number.getText().toString()));
        return page;
    }

    @Test
    public void theMerchantPaysAndTheUsersConfirmationHandsHimThePi() {
        useAccount("merchant2");
        WithdrawOrderDetailActivity merchantPage = open();
        // The same button id acts for both sides: the merchant's paid report here, the user's
        // receipt confirmation below.
        View paid = merchantPage.findViewById(R.id.btn_confirmCash);
        waitFor(() -> paid.getVisibility() == View.VISIBLE);
        click(paid);
        // The click only raises a confirmation dialog; its confirm button sends the request.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm));
        // Waits on the stub order itself rather than the page, since the request finishes
        // asynchronously.
        waitFor(() -> ShareTradingArea.current().orders.get(0).confirmState == 2);
        // the merchant's new rate is for later orders: this one keeps the 2% it was taken at
        call(cb -> NetRequests.submitShareSetting("", "1", "3", "", "CNY", new ArrayList<>(), "", 1, cb));

        // Switches to the user, whose page now offers the receipt confirmation.
        useAccount("seller41");
        WithdrawOrderDetailActivity userPage = open();
        View received = userPage.findViewById(R.id.btn_confirmCash);
        waitFor(() -> received.getVisibility() == View.VISIBLE);
        click(received);
        // 50 CNY less the 2% rate the order was taken at gives 49.0, not 48.5 at the 3% just
        // submitted.
        assertEquals("Confirm the payment of 49.0 CNY has arrived?",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_message)).getText().toString());
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm));

        // Polls until the asynchronous confirmation has credited the merchant.
        waitFor(() -> boss.piBalance > 0);
        // The merchant gets the whole 50 π held by the order, and the user keeps the 30 left after
        // setUp's payment.
        assertEquals(50, boss.piBalance, 0.001);
        assertEquals(30, user.piBalance, 0.001);
        assertEquals(2, ShareTradingArea.current().orders.get(0).orderState);
    }

    @Test
    public void aWithdrawalLeftUnpaidIsPaidFromItsPage() {
        useAccount("seller41");
        // A second withdrawal, created but left unpaid, so its page offers Pay.
        CreateWithdrawOrderInfo created = (CreateWithdrawOrderInfo) call(cb -> NetRequests.createWithdrawOrder("20", "CNY", "7", "", "", "", 1, cb));
        WithdrawOrderDetailActivity page = open(Integer.parseInt(created.data.id));
        View pay = page.findViewById(R.id.btn_pay);
        waitFor(() -> pay.getVisibility() == View.VISIBLE);
        click(pay);
        // Pay starts the pay screen; the test builds that screen from the recorded intent and
        // types the password itself.
        Intent payIntent = shadowOf(page).getNextStartedActivity();
        PayActivity payScreen = Robolectric.buildActivity(PayActivity.class, payIntent).setup().get();
        ((EditText) payScreen.findViewById(R.id.et_paymentPassword)).setText("paysecret1");
        click(payScreen.findViewById(R.id.commit_button));

        waitFor(payScreen::isFinishing);
        // 80 less the 50 paid in setUp less this 20 gives 10.
        assertEquals(10, user.piBalance, 0.001);
        // Index 1 is this test's order; index 0 is setUp's.
        assertEquals(1, ShareTradingArea.current().orders.get(1).payState);
    }

    @Test
    public void theMerchantRefusesAnOrderHeHasNotActedOn() {
        useAccount("merchant2");
        WithdrawOrderDetailActivity merchantPage = open();
        // Refusing is offered only while the merchant has not reported payment, so the test opens
        // the page straight after setUp.
        View refuse = merchantPage.findViewById(R.id.btnRefused);
        waitFor(() -> refuse.getVisibility() == View.VISIBLE);
        click(refuse);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm));

        // Refusing clears the order's merchant.
        waitFor(() -> ShareTradingArea.current().orders.get(0).boss == null);
        assertNull(ShareTradingArea.current().orders.get(0).boss);
        // The user's balance stays at 30 after the refusal.
        assertEquals(30, user.piBalance, 0.001);
    }
}
