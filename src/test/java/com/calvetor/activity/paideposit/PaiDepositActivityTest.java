/*
 * Follows a CNY deposit paid through the PaiKe method from the recharge screen to
 * PaiDepositActivity, which places a π deposit in USD after a pay-password dialog. setUp adds the
 * CNY currency and the PaiKe pay method to the server, registers and selects the depositor, and
 * caches the global parameters. The tests pick options through popup lists, idling the main looper
 * after each pick. They then check the deposit the server recorded and the dialogs shown on the
 * deposit screen.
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
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.calvetor.R;
import com.calvetor.activity.home.RechargeOrDrawActivity;
import com.calvetor.activity.mine.MineTestSupport;
import com.calvetor.activity.pai_pay.MerchantTestSupport;
import com.calvetor.entitys.GlobalParamInfo;
import com.calvetor.net.NetRequests;
import com.calvetor.utils.UserCache;
import com.calvetor.view.PiDepositDialog;
import com.calvetor.view.SimpleDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.ShareTradingArea;
import stubserver.StubServer;

/** A CNY deposit order paid through PaiKe goes to the π deposit screen, which deposits π in USD. */
@RunWith(RobolectricTestRunner.class)
public class PaiDepositActivityTest {

    @Before
    public void setUp() {
        MerchantTestSupport.startServer();
        StubServer.store().addCurrency("CNY", "人民币", "CNY");
        StubServer.store().addPayMethod("派客", RuntimeEnvironment.getApplication().getString(R.string.paiKe));
        MerchantTestSupport.register("depositor2", "13800000381");
        MineTestSupport.useAccount("depositor2");
        // Fetched through NetRequests and saved to UserCache before any screen is built.
        UserCache.saveGlobalParamInfo((GlobalParamInfo) call(cb -> NetRequests.getGlobalParams(0, "globalParam", 1, cb)));
    }

    /** Taps the first row of the popup list that is showing. */
    private static void pickFirstInPopup() {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView list = (ListView) popup.getContentView().findViewById(R.id.listView);
        // The first row's view is built from the adapter so performItemClick has a view to pass
        // with position 0; idling the main looper then runs whatever the click posted.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aPaiKeDepositOrderDepositsPiAndShowsTheAddressToPayTo() {
        // pageIndex 0 opens the recharge screen on its first page; et_amount is found only once
        // that page's view exists, hence the wait.
        RechargeOrDrawActivity recharge = Robolectric.buildActivity(RechargeOrDrawActivity.class,
                new Intent().putExtra("pageIndex", 0)).setup().get();
        waitFor(() -> recharge.findViewById(R.id.et_amount) != null);
        ((EditText) recharge.findViewById(R.id.et_amount)).setText("30");
        // The first currency and then the first pay method are chosen from their popups; next must
        // then lead to PaiDepositActivity.
        click(recharge.findViewById(R.id.rl_chooseCurrency));
        pickFirstInPopup();
        click(recharge.findViewById(R.id.rl_payType));
        pickFirstInPopup();
        click(recharge.findViewById(R.id.btn_next));
        Intent next = shadowOf(recharge).getNextStartedActivity();
        assertEquals(PaiDepositActivity.class.getName(), next.getComponent().getClassName());

        PaiDepositActivity deposit = Robolectric.buildActivity(PaiDepositActivity.class, next).setup().get();
        // The 30 typed on the recharge screen must arrive in the deposit screen's amount field.
        assertEquals("30", ((EditText) deposit.findViewById(R.id.et_amount)).getText().toString());
        // the rate lands: the CNY cost of the USD amount
        waitFor(() -> ((TextView) deposit.findViewById(R.id.tv_mark)).getText().toString().contains("195.00"));
        click(deposit.findViewById(R.id.btn_confirm));
        // Running the pending transactions now adds the password dialog, so it can be found by the
        // tag it was shown under.
        deposit.getFragmentManager().executePendingTransactions();
        PiDepositDialog password = (PiDepositDialog) deposit.getFragmentManager().findFragmentByTag("");
        ((EditText) password.getView().findViewById(R.id.et_payPass)).setText("paysecret1");
        click(password.getView().findViewById(R.id.btn_confirm));

        // Both the SimpleDialog fragment and its view must exist before its text can be read.
        waitFor(() -> deposit.getFragmentManager().findFragmentByTag("SimpleDialog") != null
                && deposit.getFragmentManager().findFragmentByTag("SimpleDialog").getView() != null);
        // The first deposit on the server holds 30 in USD rather than CNY, and its address must
        // appear in the dialog text.
        ShareTradingArea.Deposit made = ShareTradingArea.current().deposits.get(0);
        assertEquals(30, made.amount, 0.001);
        assertEquals("USD", made.currency);
        SimpleDialog done = (SimpleDialog) deposit.getFragmentManager().findFragmentByTag("SimpleDialog");
        assertTrue(texts(done.getView()).contains(made.address));
        // its confirm button goes on to the deposit records
        click(done.getView().findViewById(R.id.sd_confirm));
        assertEquals(PiDepositListActivity.class.getName(),
                shadowOf(deposit).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void pickingTheOtherCurrencyClearsTheAmountTypedForUsd() {
        // Built directly with the "amount" extra "30", skipping the recharge screen.
        PaiDepositActivity deposit = Robolectric.buildActivity(PaiDepositActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PaiDepositActivity.class).putExtra("amount", "30")).setup().get();
        waitFor(() -> ((TextView) deposit.findViewById(R.id.tv_mark)).getText().toString().contains("195.00"));

        click(deposit.findViewById(R.id.ll_chooseCurrency));
        ListView list = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.listView);
        // Row 1 of the currency popup is expected to be the AccelerateCard currency; choosing it
        // must empty the amount field.
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(deposit.getString(R.string.AccelerateCard), ((TextView) deposit.findViewById(R.id.tv_currency)).getText().toString());
        assertEquals("", ((EditText) deposit.findViewById(R.id.et_amount)).getText().toString());
    }
}
