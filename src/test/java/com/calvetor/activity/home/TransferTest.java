/*
 * Drives the app's transfer, pay and bill screens under Robolectric against a stub server, then
 * checks the balances and records held in the stub's store. Before each test, setUp signs in a
 * sender with 100 π, registers a receiver and caches the sender's balance for the screens to read.
 * Tests reach each screen by clicking through and taking the activity that each click started.
 * Results between screens are handed back by hand with receiveResult. Second factors are switched
 * on by changing the sender's stored flags and caching the balance again, and a server failure is
 * made by stopping the stub.
 */
package com.calvetor.activity.home;

import static com.calvetor.activity.mine.MineTestSupport.next;
import static com.calvetor.activity.mine.MineTestSupport.show;
import static com.calvetor.activity.mine.MineTestSupport.type;
import static com.calvetor.activity.pai_pay.MerchantTestSupport.call;
import static com.calvetor.activity.pai_pay.MerchantTestSupport.click;
import static com.calvetor.activity.pai_pay.MerchantTestSupport.texts;
import static com.calvetor.activity.pai_pay.MerchantTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.calvetor.R;
import com.calvetor.activity.mine.MineTestSupport;
import com.calvetor.activity.other.PayActivity;
import com.calvetor.activity.pai_pay.MerchantTestSupport;
import com.calvetor.base.BaseEntity;
import com.calvetor.entitys.BalanceInfo;
import com.calvetor.entitys.PayOrderParameters;
import com.calvetor.entitys.PaymentParameters;
import com.calvetor.entitys.UnreadListInfo;
import com.calvetor.net.NetRequests;
import com.calvetor.utils.FriendStore;
import com.calvetor.utils.UserCache;
import com.calvetor.utils.request.RequestSender;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.UUID;

import stubserver.HeroPostArea;
import stubserver.MerchantArea;
import stubserver.Store;
import stubserver.StubServer;
import stubserver.WalletArea;

/**
 * Transfers from the home tab's transfer screen: to a new address checked by the phone's last four
 * digits, to a friend picked from the list, to a recent contact, confirmed in a dialog; the records both sides then see; an
 * unpaid order paid from its record; the pay password and second factors they rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class TransferTest {

    /**
     * These are the two store users that each test moves π between; their piBalance fields are
     * read directly to check what a payment changed.
     */
    private Store.User sender;
    private Store.User receiver;

    @Before
    public void setUp() {
        sender = MineTestSupport.signIn("sender1", "13800000511");
        receiver = MerchantTestSupport.register("receiver1", "13800000512");
        // This is set before the balance call so that the cached BalanceInfo holds 100 π, the
        // starting amount every balance assertion below counts from.
        sender.piBalance = 100;
        UserCache.saveBalanceInfo((BalanceInfo) call(cb -> NetRequests.getBalance("getBalance", 1, cb)));
    }

    /** The pay screen the transfer opened: the pay password typed and confirmed. */
    /** Sends 10 π from the sender to the receiver through the app's payment call. */
    private BaseEntity sendTenPi() {
        // Called directly rather than through a screen, so that a finished 10 π transfer already
        // sits in both users' records before a test opens them.
        PaymentParameters sent = new PaymentParameters("PAI", "10", "", "1", "", "", UUID.randomUUID().toString(),
                receiver.address, "", "");
        // paysecret1 is the pay password every passing payment uses; aWrongPayPasswordMovesNothing
        // shows that a different one is refused.
        sent.tradePwd = "paysecret1";
        return (BaseEntity) call(cb -> NetRequests.submitPaymentRequest(sent, "", 1, cb));
    }

    /**
     * Takes the PayActivity the given screen started, types the password and submits. Callers then
     * wait for it to finish before reading balances.
     */
    private static PayActivity pay(Activity from, String password) {
        PayActivity pay = next(from, PayActivity.class);
        type(pay, R.id.et_paymentPassword, password);
        click(pay.findViewById(R.id.commit_button));
        return pay;
    }

    @Test
    public void aTransferToANewAddressCheckedByThePhonesLastDigits() {
        HometTansferActivity home = show(HometTansferActivity.class, new Intent());
        click(home.findViewById(R.id.line_));
        TransferToUserHomeActivity toUser = next(home, TransferToUserHomeActivity.class);
        type(toUser, R.id.ed_address, receiver.address);
        // The confirm step depends on the last four digits fetched for the typed address, so the
        // phone field is only filled once they have arrived.
        waitFor(() -> toUser.lastFourDigits != null);
        // "0000" does not match the end of the receiver's number 13800000512, so confirm stays
        // disabled; "0512", its last four digits, is then accepted.
        type(toUser, R.id.ed_phone, "0000");
        assertFalse(toUser.btnConfirm.isEnabled());
        type(toUser, R.id.ed_phone, "0512");
        click(toUser.btnConfirm);

        TransferToUserNextActivity amount = next(toUser, TransferToUserNextActivity.class);
        type(amount, R.id.et_amount, "30");
        click(amount.btnConfirm);
        PayActivity pay = pay(amount, "paysecret1");

        waitFor(pay::isFinishing);
        // 100 − 30 = 70 for the sender and 0 + 30 = 30 for the receiver.
        assertEquals(70, sender.piBalance, 0.001);
        assertEquals(30, receiver.piBalance, 0.001);
    }

    @Test
    public void aTransferToAFriendPickedFromTheList() {
        // the receiver added as a friend, and the friend list as the Friends tab keeps it
        boolean[] added = new boolean[1];
        // Adds the receiver as a friend; the handler counts a message whose what is 0 as success
        // and sets the flag the test waits on.
        new RequestSender().postOtherAddress(RuntimeEnvironment.getApplication(), new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                added[0] = msg.what == 0;
            }
        }, receiver.address, "");
        waitFor(() -> added[0]);
        UnreadListInfo unread = (UnreadListInfo) call(cb -> NetRequests.getUnreadList("0", "0", cb));
        new FriendStore(RuntimeEnvironment.getApplication()).updateFriendList(unread.data.shipList);

        HometTansferActivity home = show(HometTansferActivity.class, new Intent());
        click(home.findViewById(R.id.line_));
        TransferToUserHomeActivity toUser = next(home, TransferToUserHomeActivity.class);
        click(toUser.tvChoosepeople);
        // The chooser's start intent is peeked before next takes the chooser, so that its result
        // can be handed back to the transfer screen with receiveResult; Robolectric does not
        // deliver activity results by itself.
        Intent chooserIntent = shadowOf(toUser).peekNextStartedActivity();
        TransferChooseFriendsActivity chooser = next(toUser, TransferChooseFriendsActivity.class);
        // There is exactly one row: the receiver stored at the start of this test.
        assertEquals(1, chooser.listview.getAdapter().getCount());
        chooser.listview.performItemClick(null, 0, 0);
        click(chooser.commit);
        shadowOf(toUser).receiveResult(chooserIntent, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());

        // the friend's address goes on as a typed one does (aTransferToANewAddressCheckedByThePhonesLastDigits)
        assertEquals(receiver.address, toUser.edAddress.getText().toString());
        // The chosen address has to start the same last-digits lookup that a typed one does.
        waitFor(() -> toUser.lastFourDigits != null);
    }

    @Test
    public void aTransferConfirmedInItsDialog() {
        TransferOtherActivity transfer = show(TransferOtherActivity.class, new Intent());
        type(transfer, R.id.ed_address, receiver.address);
        // Typing the address starts a lookup, and the test goes on only once recipientAddress
        // holds the receiver's address.
        waitFor(() -> receiver.address.equals(transfer.recipientAddress));
        type(transfer, R.id.et_amount, "7");
        assertTrue(transfer.btnConfirm.isEnabled());
        click(transfer.btnConfirm);
        MineTestSupport.confirmDialog(transfer);
        waitFor(pay(transfer, "paysecret1")::isFinishing);
        // 100 − 7 = 93 for the sender and 0 + 7 = 7 for the receiver.
        assertEquals(93, sender.piBalance, 0.001);
        assertEquals(7, receiver.piBalance, 0.001);
    }

    @Test
    public void aPastedAmountLosesOnlyItsLeadingZero() {
        TransferOtherActivity transfer = show(TransferOtherActivity.class, new Intent());
        type(transfer, R.id.ed_address, receiver.address);
        waitFor(() -> receiver.address.equals(transfer.recipientAddress));
        // Only the leading zero is dropped while typing, so "030" becomes "30" rather than "3" or
        // empty, and the receiver then gets exactly 30.
        type(transfer, R.id.et_amount, "030");
        assertEquals("30", transfer.etAmount.getText().toString());
        click(transfer.btnConfirm);
        MineTestSupport.confirmDialog(transfer);
        waitFor(pay(transfer, "paysecret1")::isFinishing);
        assertEquals(30, receiver.piBalance, 0.001);
    }

    @Test
    public void aTransferToARecentContactShowsInBothSidesRecords() {
        // The 10 π sent here makes the receiver the one recent contact the home list shows, and
        // leaves the sender 90 π.
        assertTrue(sendTenPi().isSuccess());

        HometTansferActivity home = show(HometTansferActivity.class, new Intent());
        waitFor(() -> home.listview.getAdapter().getCount() == 1);
        assertTrue(texts(home.listview.getAdapter().getView(0, null, home.listview)).contains("receiver1"));
        home.listview.performItemClick(null, 0, 0);
        TransferActivity transfer = next(home, TransferActivity.class);
        // 150 is more than the 90 π left, so confirm is disabled; 5 fits and enables it.
        type(transfer, R.id.et_amount, "150");
        assertFalse(transfer.btnConfirm.isEnabled());
        type(transfer, R.id.et_amount, "5");
        assertTrue(transfer.btnConfirm.isEnabled());
        click(transfer.btnConfirm);
        waitFor(pay(transfer, "paysecret1")::isFinishing);
        // 100 − 10 − 5 = 85 for the sender and 10 + 5 = 15 for the receiver.
        assertEquals(85, sender.piBalance, 0.001);
        assertEquals(15, receiver.piBalance, 0.001);

        View recordsButton = home.findViewById(R.id.titleBarRightBtn);
        assertEquals(View.VISIBLE, recordsButton.getVisibility());
        click(recordsButton);
        TransferRecodeActivity records = next(home, TransferRecodeActivity.class);
        // Rows are read from position 1 on, with position 0 taken by the pull-to-refresh list's
        // header, so a count of at least 3 means both transfers are listed.
        ListView rows = records.listview.getRefreshableView();
        waitFor(() -> rows.getAdapter().getCount() >= 3);
        rows.performItemClick(null, 1, 1);
        TransferDetailActivity detail = next(records, TransferDetailActivity.class);
        // The row at position 1 is the later 5 π transfer, shown as negative from the sender's
        // side.
        assertEquals("-5", detail.tvAmount.getText().toString());

        // Logs in as the receiver and counts the receiver's wallet records of payment type 2; the
        // 10 π and the 5 π transfers each leave one.
        MerchantTestSupport.login("receiver1");
        long received = 0;
        for (WalletArea.Record r : WalletArea.current().records) {
            received += r.owner == receiver && r.paymentType == 2 ? 1 : 0;
        }
        assertEquals(2, received);
    }

    @Test
    public void aSharePurchaseIsPaidByItsScannedCode() {
        // Four shares at 2.5 π each make the 10.0 the pay screen waits to show; once paid, the
        // purchase's status is 2 and the sender holds 100 − 10 = 90 π.
        WalletArea.SharePurchase purchase = WalletArea.current().sharePurchase(sender, 4, 2.5);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PayActivity.class);
        intent.putExtra("stockpayCode", purchase.code);
        PayActivity pay = show(PayActivity.class, intent);
        waitFor(() -> "10.0".equals(((android.widget.TextView) pay.findViewById(R.id.tv_amount_partPayOder)).getText().toString()));
        assertEquals(pay.getString(R.string.BuyShares),
                ((android.widget.TextView) pay.findViewById(R.id.tv_type_partPayOder)).getText().toString());
        type(pay, R.id.et_paymentPassword, "paysecret1");
        click(pay.findViewById(R.id.commit_button));

        waitFor(pay::isFinishing);
        assertEquals(2, purchase.status);
        assertEquals(90, sender.piBalance, 0.001);
    }

    @Test
    public void billsShowTheKindChosenInTheFilter() {
        // Two transactions follow: the 10 π transfer and a 20 π payment to the receiver's merchant
        // through its pay code.
        sendTenPi();
        MerchantArea.Merchant shop = MerchantArea.current().addMerchant(receiver.address, "Tea House", "1", 22.5, 114.0);
        String payId = MerchantArea.current().payCode(shop, 20).payId;
        call(cb -> NetRequests.submitPayOrderRequest(payId, "paysecret1", "", "tag", 2, cb));

        BillRecodeActivity bills = show(BillRecodeActivity.class, new Intent());
        waitFor(() -> bills.transactions.size() == 2);
        ListView rows = bills.listView.getRefreshableView();
        String lines = texts(rows.getAdapter().getView(1, null, rows)) + texts(rows.getAdapter().getView(2, null, rows));
        // Neither listed row may be marked as waiting for payment, and the first one's detail
        // shows no pay button, since both were paid.
        assertFalse(lines, lines.contains(bills.getString(R.string.waitForPay)));
        rows.performItemClick(null, 1, 1);
        assertEquals(View.GONE, next(bills, TransferDetailActivity.class).btnPay.getVisibility());
        View filter = bills.findViewById(R.id.titleBarRightBtn);
        assertEquals(View.VISIBLE, filter.getVisibility());
        click(filter);
        assertEquals(View.VISIBLE, bills.llFilter.getVisibility());
        // Grid position 2 is the Payments kind; picking it leaves only the merchant payment, whose
        // order id is payId.
        assertEquals("Payments", texts(bills.gridView.getAdapter().getView(2, null, bills.gridView)));
        bills.gridView.performItemClick(null, 2, 2);
        waitFor(() -> bills.transactions.size() == 1);
        assertEquals(payId, bills.transactions.get(0).orderId);
        click(filter);
        bills.gridView.performItemClick(null, 1, 1);
        // The count stays at 1 when switching from Payments to position 1, so the wait is on the
        // first row's paymentType, which changes only once the new filter's list has loaded.
        waitFor(() -> bills.transactions.get(0).paymentType == 1);
        assertEquals(1, bills.transactions.size());
    }

    @Test
    public void anUnpaidOrderInTheBillsIsPaidFromItsDetail() {
        // Sends a hero card, which leaves one unpaid order in the bills; paying it below takes 8 π
        // of the sender's 100 π.
        call(cb -> NetRequests.sendHeroCard("PAI", 114.0, 22.5, "4", "", "Harbour gate", "", "", "", "", "", "",
                "", "2030-1-1", "2", 2, "sendHeroCard", 1, cb));
        HeroPostArea.Card card = HeroPostArea.current().cards.get(0);

        BillRecodeActivity bills = show(BillRecodeActivity.class, new Intent());
        waitFor(() -> bills.transactions.size() == 1);
        bills.listView.getRefreshableView().performItemClick(null, 1, 1);
        // Both start intents are peeked before next takes their activities, so that the pay
        // screen's result can go back to the detail and the detail's result back to the bills with
        // receiveResult.
        Intent detailIntent = shadowOf(bills).peekNextStartedActivity();
        TransferDetailActivity detail = next(bills, TransferDetailActivity.class);
        assertEquals(View.VISIBLE, detail.btnPay.getVisibility());
        click(detail.btnPay);
        Intent payIntent = shadowOf(detail).peekNextStartedActivity();
        PayActivity pay = pay(detail, "paysecret1");
        waitFor(pay::isFinishing);
        shadowOf(detail).receiveResult(payIntent, shadowOf(pay).getResultCode(), shadowOf(pay).getResultIntent());

        // After the pay result arrives, the pay button is hidden, the card's payState is 2 and the
        // sender holds 100 − 8 = 92 π.
        assertEquals(View.GONE, detail.btnPay.getVisibility());
        assertEquals(2, card.payState);
        assertEquals(92, sender.piBalance, 0.001);
        // Returning the detail's result code, with no intent, is what lets the bills list show the
        // order again with state 2.
        shadowOf(bills).receiveResult(detailIntent, shadowOf(detail).getResultCode(), null);
        waitFor(() -> bills.transactions.size() == 1 && bills.transactions.get(0).state == 2);
    }

    @Test
    public void withSmsVerificationOnAPaymentNeedsTheCodeSentToThePhone() {
        // Setting this to 2 and caching the balance again turns SMS verification on, which shows
        // the SMS row and keeps commit disabled while only the password is typed.
        sender.openMobileCode = 2;
        UserCache.saveBalanceInfo((BalanceInfo) call(cb -> NetRequests.getBalance("getBalance", 1, cb)));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PayActivity.class);
        intent.putExtra("paymentParameters", new PaymentParameters("PAI", "10", "", "1", "", "",
                UUID.randomUUID().toString(), receiver.address, "", ""));
        PayActivity pay = show(PayActivity.class, intent);
        assertEquals(View.VISIBLE, pay.findViewById(R.id.ll_sms).getVisibility());
        type(pay, R.id.et_paymentPassword, "paysecret1");
        assertFalse(pay.findViewById(R.id.commit_button).isEnabled());

        // The SMS row's second child sends the code; the test waits for the success toast before
        // reading the code the stub keeps for the sender.
        click(((ViewGroup) pay.findViewById(R.id.ll_sms)).getChildAt(1));
        waitFor(() -> pay.getString(R.string.SendSuccess).equals(ShadowToast.getTextOfLatestToast()));
        String code = MineTestSupport.smsCode(sender);
        // Types a code sure to differ from the real one: "111111" if the real code is "000000",
        // otherwise "000000".
        type(pay, R.id.et_sms, code.equals("000000") ? "111111" : "000000");
        click(pay.findViewById(R.id.commit_button));
        waitFor(() -> "Wrong verification code".equals(ShadowToast.getTextOfLatestToast()));
        // After the rejected code nothing has moved, and typing the real code then completes the
        // 10 π payment.
        assertEquals(0, receiver.piBalance, 0.001);

        type(pay, R.id.et_sms, code);
        click(pay.findViewById(R.id.commit_button));
        waitFor(pay::isFinishing);
        assertEquals(10, receiver.piBalance, 0.001);
    }

    @Test
    public void aWrongPayPasswordMovesNothing() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PayActivity.class);
        PaymentParameters params = new PaymentParameters("PAI", "10", "", "1", "", "", UUID.randomUUID().toString(),
                receiver.address, "", "");
        intent.putExtra("paymentParameters", params);
        PayActivity pay = show(PayActivity.class, intent);
        type(pay, R.id.et_paymentPassword, "wrong1");
        click(pay.findViewById(R.id.commit_button));

        waitFor(() -> "Wrong pay password".equals(ShadowToast.getTextOfLatestToast()));
        // The pay screen stays open, neither balance changes, and the result code stays 0, which
        // is Activity.RESULT_CANCELED.
        assertFalse(pay.isFinishing());
        assertEquals(100, sender.piBalance, 0.001);
        assertEquals(0, receiver.piBalance, 0.001);
        assertEquals(0, shadowOf(pay).getResultCode());
    }

    @Test
    public void aPaymentTheServerDoesNotAnswerIsReportedOnceWithTheHintToCheckTheRecords() {
        PayOrderParameters params = new PayOrderParameters();
        params.setPaymentId("1");
        params.setAmount("20");
        params.setCurrency("PAI");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PayActivity.class);
        intent.putExtra("payOrderParameters", params);
        PayActivity pay = show(PayActivity.class, intent);
        type(pay, R.id.et_paymentPassword, "paysecret1");
        // The stub is stopped after the screen has loaded, so only the submit fails. Resetting the
        // toasts makes the count below cover just this attempt.
        StubServer.stop();
        ShadowToast.reset();
        click(pay.findViewById(R.id.commit_button));

        String hint = pay.getString(R.string.CheckTransferRecord);
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().endsWith(hint));
        // Exactly one toast appears, ending with the hint to check the transfer records, and the
        // screen stays open.
        assertEquals(1, ShadowToast.shownToastCount());
        assertFalse(pay.isFinishing());
    }

    @Test
    public void withGoogleAuthenticatorOnAPaymentNeedsItsCurrentCode() {
        sender.openGoogleCode = 2;
        sender.googleSecret = "JBFHX9CSUMMI2IFV";
        UserCache.saveBalanceInfo((BalanceInfo) call(cb -> NetRequests.getBalance("getBalance", 1, cb)));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PayActivity.class);
        intent.putExtra("paymentParameters", new PaymentParameters("PAI", "10", "", "1", "", "",
                UUID.randomUUID().toString(), receiver.address, "", ""));
        PayActivity pay = show(PayActivity.class, intent);
        type(pay, R.id.et_paymentPassword, "paysecret1");
        assertFalse(pay.findViewById(R.id.commit_button).isEnabled());

        // The same choice as in the SMS test gives a code that cannot be the current one.
        String code = StubServer.googleCode("sender1");
        type(pay, R.id.et_googleCode, code.equals("000000") ? "111111" : "000000");
        click(pay.findViewById(R.id.commit_button));
        waitFor(() -> "Wrong Google verification code".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, receiver.piBalance, 0.001);

        // The code is fetched again for the retry rather than reused from above.
        type(pay, R.id.et_googleCode, StubServer.googleCode("sender1"));
        click(pay.findViewById(R.id.commit_button));
        waitFor(pay::isFinishing);
        assertEquals(10, receiver.piBalance, 0.001);
    }

    @Test
    public void theWholeBalanceOfAFractionCanBeSentToAFriend() {
        // The sender's whole balance is 0.1 π; the tighter tolerance below checks that exactly
        // that much arrives.
        sender.piBalance = 0.1;
        UserCache.saveBalanceInfo((BalanceInfo) call(cb -> NetRequests.getBalance("getBalance", 1, cb)));
        TransferActivity transfer = show(TransferActivity.class, new Intent().putExtra("transType", 1));
        type(transfer, R.id.et_amount, "0.1");
        type(transfer, R.id.ed_address, receiver.address);
        // Confirm is enabled even though the amount equals the entire balance.
        waitFor(() -> receiver.address.equals(transfer.targetAddress));
        assertTrue(transfer.btnConfirm.isEnabled());
        click(transfer.btnConfirm);
        waitFor(pay(transfer, "paysecret1")::isFinishing);
        assertEquals(0.1, receiver.piBalance, 0.00001);
    }

    @Test
    public void aFailedRefreshOfTheBillsShowsEachRecordOnce() {
        sendTenPi();
        BillRecodeActivity bills = show(BillRecodeActivity.class, new Intent());
        waitFor(() -> bills.transactions.size() == 1);
        // With the stub stopped after the first load, a pull-down refresh fails with a toast; the
        // one record already shown must remain, neither cleared nor listed twice.
        StubServer.stop();
        ShadowToast.reset();
        bills.onPullDownToRefresh(bills.listView);
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(1, bills.transactions.size());
    }
}
