/*
 * Checks the merchant application flow against the StubServer. setUp registers and logs in the
 * applicant, adds USD and gives him one USD bank account. shareTradingFromMine opens MainActivity,
 * taps the Mine tab's share trading row and returns the intent that tap starts, so a test can see
 * where the entry leads for the applicant's current state. One test takes the applicant from
 * unpaid through under review to approved. One fills the form from the agreement to the paid join
 * fee. One opens the progress screen for a rejected application.
 */
package com.calvetor.activity.sharetrading;

import static com.calvetor.activity.pai_pay.MerchantTestSupport.call;
import static com.calvetor.activity.pai_pay.MerchantTestSupport.click;
import static com.calvetor.activity.pai_pay.MerchantTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.calvetor.R;
import com.calvetor.activity.MainActivity;
import com.calvetor.fragment.MineFragment;

import com.calvetor.activity.other.PayActivity;
import com.calvetor.activity.mine.MineTestSupport;
import com.calvetor.activity.pai_pay.MerchantTestSupport;
import com.calvetor.activity.mine.AddAccountActivity;
import com.calvetor.entitys.BalanceInfo;
import com.calvetor.entitys.GlobalParamInfo;
import com.calvetor.entitys.PayOrderParameters;
import com.calvetor.net.NetRequests;
import com.calvetor.utils.UserCache;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import stubserver.ShareTradingArea;
import stubserver.Store;
import stubserver.StubServer;
import stubserver.WalletArea;

/** Applying to be a share trading merchant, from the agreement to the join fee; the progress screen. */
@RunWith(RobolectricTestRunner.class)
public class JoinShareTransactionTest {

    /**
     * The applicant's server record; shareTradingFromMine compares its isboss with the cache, and
     * one test sets it to 3.
     */
    private Store.User user;

    @Before
    public void setUp() {
        MerchantTestSupport.startServer();
        user = MerchantTestSupport.register("applicant", "13800000321");
        MineTestSupport.useAccount("applicant");
        // USD is added before the USD bank account below is created and before the global params
        // are cached.
        StubServer.store().addCurrency("USD", "美元", "USD");
        UserCache.saveGlobalParamInfo((GlobalParamInfo) call(cb -> NetRequests.getGlobalParams(0, "globalParam", 1, cb)));
        // The one USD account, which AddAccountActivity later lists, so the account picker in the
        // form test waits for exactly one row.
        call(cb -> NetRequests.addAccount("6222000011112222", "Bank of Test", "", "", "", "", "", "Bob Lee", "1", "",
                "", "USD", "", "ADDCARD", 1, cb));
    }

    /** The main screen as the start opens it, its Mine tab shown; taps share trading (the list's fourth row). */
    private Intent shareTradingFromMine() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // the home tab caches the balance (isboss) and the application on opening
        waitFor(() -> UserCache.getIsBoss() == user.isboss && (user.isboss == 8
                || UserCache.getBossInfo().data.payState == ShareTradingArea.current().bosses.get(0).payState));
        // The tab is tapped only after the cache matches the server: isboss in every case, and the
        // application's payState unless isboss is 8.
        click(main.findViewById(R.id.tab_mine));
        // The tag follows the "android:switcher:" plus pager id plus position format of support
        // FragmentPagerAdapter, and position 3 is the Mine page.
        MineFragment mine = (MineFragment) main.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.viewPager + ":3");
        ListView items = (ListView) mine.getView().findViewById(R.id.mine_listview);
        shadowOf(items).performItemClick(3);
        Intent next = shadowOf(main).getNextStartedActivity();
        // Each call builds its own MainActivity, and the one built here is finished once its
        // started intent is taken.
        main.finish();
        return next;
    }

    @Test
    public void theMineEntryHoldsAnApplicantAtTheJoinFeeUntilHeIsAMerchant() throws StubServer.Fail {
        List<String[]> contacts = new ArrayList<>();
        contacts.add(new String[]{"QQ", "12345"});
        // The application is sent straight through NetRequests while billing still answers unpaid,
        // so the Boss record below waits for its join fee.
        call(cb -> NetRequests.joinShareTransaction("Bob Lee", "86", "13800000321", "", "", "USD", "", "1.5", "2", contacts, "", 1, cb));
        ShareTradingArea.Boss boss = ShareTradingArea.current().bosses.get(0);

        // unpaid: the join fee
        Intent fee = shareTradingFromMine();
        assertEquals(PayActivity.class.getName(), fee.getComponent().getClassName());
        // The Mine entry sends the unpaid applicant to pay the fee for this Boss record's own
        // payment id.
        assertEquals(boss.payId, ((PayOrderParameters) fee.getSerializableExtra("payOrderParameters")).getPaymentId());

        // paid, under review: the progress; approved: the merchant's desk
        StubServer.setPaid(true);
        // Billing is set paid first so the pay call is accepted and the application moves to
        // review.
        ShareTradingArea.current().pay(boss.payId, user);
        assertEquals(VerifyProgressActivity.class.getName(), shareTradingFromMine().getComponent().getClassName());
        // Each shareTradingFromMine call builds a new MainActivity, so the entry reflects the
        // approval made just before it.
        ShareTradingArea.current().approve("applicant");
        assertEquals(ShareTradingActivity.class.getName(), shareTradingFromMine().getComponent().getClassName());
    }

    @Test
    public void theAgreedApplicationGoesToTheJoinFee() {
        Intent opened = shareTradingFromMine();
        // With no application on the server, the Mine entry opens the agreement first.
        assertEquals(AgreementActivity.class.getName(), opened.getComponent().getClassName());
        AgreementActivity agreement = Robolectric.buildActivity(AgreementActivity.class, opened).setup().get();
        // the page's agree link
        shadowOf(agreement.wv).getWebViewClient().shouldOverrideUrlLoading(agreement.wv, "calvetor://agree");
        Intent next = shadowOf(agreement).getNextStartedActivity();
        JoinShareTransactionActivity form = Robolectric.buildActivity(JoinShareTransactionActivity.class, next).setup().get();

        form.etRealName.setText("Bob Lee");
        form.etPhoneCode.setText("86");
        form.etPhone.setText("13800000321");
        form.etDepositRate.setText("1.5");
        form.etDrawRate.setText("2");
        form.tvOtherInfoText.setText("12345");
        // a currency and one of the user's withdrawal accounts in it
        click(form.btnAddCurrency);
        Intent addCurrencyIntent = shadowOf(form).getNextStartedActivity();
        // AddCurrencyActivity is built from a parcelled copy of the intent, so whatever it does to
        // the extras does not reach the form's own objects.
        AddCurrencyActivity addCurrency = Robolectric.buildActivity(AddCurrencyActivity.class,
                ShareTransactionSettingActivityTest.delivered(addCurrencyIntent)).setup().get();
        assertEquals("USD", ((TextView) addCurrency.findViewById(R.id.tv_currency)).getText().toString());
        ListView added = (ListView) addCurrency.findViewById(R.id.lv_account);
        // The list's last row is the one that opens the account picker.
        click(added.getAdapter().getView(added.getAdapter().getCount() - 1, null, added));
        Intent accountsIntent = shadowOf(addCurrency).getNextStartedActivity();
        AddAccountActivity accounts = Robolectric.buildActivity(AddAccountActivity.class, accountsIntent).setup().get();
        ListView mine = (ListView) accounts.findViewById(R.id.listview);
        // The picker loads the one USD account created in setUp.
        waitFor(() -> mine.getAdapter().getCount() == 1);
        shadowOf(mine).performItemClick(0);
        // Separately built activities do not pass results to each other here, so each screen's
        // result is handed back by hand with receiveResult, innermost first.
        shadowOf(addCurrency).receiveResult(accountsIntent, shadowOf(accounts).getResultCode(), shadowOf(accounts).getResultIntent());
        click(addCurrency.findViewById(R.id.btn_confirm));
        shadowOf(form).receiveResult(addCurrencyIntent, shadowOf(addCurrency).getResultCode(), shadowOf(addCurrency).getResultIntent());
        click(form.btnSubmit);

        // The form finishes once the application is accepted, and only then is its next started
        // intent the fee payment.
        waitFor(() -> form.isFinishing());
        Intent pay = shadowOf(form).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        PayOrderParameters fee = (PayOrderParameters) pay.getSerializableExtra("payOrderParameters");
        ShareTradingArea.Boss boss = ShareTradingArea.current().bosses.get(0);
        assertEquals(boss.payId, fee.getPaymentId());
        // Submitting the form leaves isboss at 2 in the cache.
        assertEquals(2, UserCache.getIsBoss());
        assertEquals("USD", boss.supportCurrency);
        assertEquals(1.5, Double.parseDouble(boss.depositRate), 0.001);
        assertEquals(2, Double.parseDouble(boss.drawRate), 0.001);
        assertEquals(WalletArea.current().accounts.get(0).id, boss.supportAccount);
        // The contact typed into the other-info field is stored under the key "qq".
        assertEquals("12345", boss.contacts.get("qq"));

        // the join fee: billing answers unpaid until it is set paid
        PayActivity payScreen = Robolectric.buildActivity(PayActivity.class, pay).setup().get();
        ((EditText) payScreen.findViewById(R.id.et_paymentPassword)).setText("paysecret1");
        click(payScreen.findViewById(R.id.commit_button));
        // The first commit happens while billing still answers unpaid, so a toast shows, payState
        // stays 1 and the pay screen stays open.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(1, boss.payState);
        assertFalse(payScreen.isFinishing());
        StubServer.setPaid(true);
        click(payScreen.findViewById(R.id.commit_button));
        waitFor(payScreen::isFinishing);
        // Once billing is set paid, the second commit raises payState from 1 to 2 and closes the
        // screen.
        assertEquals(2, boss.payState);
    }

    @Test
    public void aRejectedApplicationCanBeSentAgain() throws StubServer.Fail {
        // isboss 3 on the server, read back through getBalance and cached, gives the progress
        // screen the rejected state.
        user.isboss = 3;
        UserCache.saveBalanceInfo((BalanceInfo) call(cb -> NetRequests.getBalance("getBalance", 1, cb)));
        VerifyProgressActivity progress = Robolectric.buildActivity(VerifyProgressActivity.class).setup().get();
        assertEquals(View.VISIBLE, progress.btnResubmit.getVisibility());
        // For the rejected state the info text is colored tv_red.
        assertEquals(progress.getResources().getColor(R.color.tv_red), progress.tvInfo.getCurrentTextColor());
        click(progress.btnResubmit);
        assertEquals(JoinShareTransactionActivity.class.getName(),
                shadowOf(progress).getNextStartedActivity().getComponent().getClassName());
    }
}
