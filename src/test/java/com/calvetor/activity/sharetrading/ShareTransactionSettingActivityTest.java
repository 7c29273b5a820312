/*
 * Tests the merchant settings screen, opened from the desk's modify button, for merchant3.
 * merchant3 is an approved USD merchant with deposit rate 1.5, withdrawal rate 2 and one QQ
 * contact. open waits until the saved deposit rate shows, so each edit starts from the loaded
 * values. delivered copies an intent through a Parcel for the screens built from it, and
 * JoinShareTransactionTest uses it too. Each test reads the server's Boss record after saving or
 * toggling.
 */
package com.calvetor.activity.sharetrading;

import static com.calvetor.activity.pai_pay.MerchantTestSupport.call;
import static com.calvetor.activity.pai_pay.MerchantTestSupport.click;
import static com.calvetor.activity.pai_pay.MerchantTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.calvetor.R;
import com.calvetor.activity.mine.AddAccountActivity;
import com.calvetor.activity.pai_pay.MerchantTestSupport;
import com.calvetor.entitys.GlobalParamInfo;
import com.calvetor.net.NetRequests;
import com.calvetor.utils.UserCache;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import stubserver.ShareTradingArea;
import stubserver.Store;
import stubserver.StubServer;
import stubserver.WalletArea;

/**
 * A merchant's settings: new rates saved with his currencies and contacts and an account added to a
 * currency from its row; taking deposits switched off.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareTransactionSettingActivityTest {

    /**
     * merchant3's Boss record on the server; the tests read its rates, account, currency, contacts
     * and take-order flags after saving.
     */
    private ShareTradingArea.Boss boss;

    @Before
    public void setUp() throws StubServer.Fail {
        MerchantTestSupport.startServer();
        StubServer.store().addCurrency("USD", "美元", "USD");
        // CNY sits in the store beside USD, while the merchant supports only USD, the currency the
        // row screen should show.
        StubServer.store().addCurrency("CNY", "人民币", "CNY");
        Store.User user = MerchantTestSupport.register("merchant3", "13800000351");
        MerchantTestSupport.login("merchant3");
        List<String[]> contacts = new ArrayList<>();
        contacts.add(new String[]{"QQ", "4455"});
        // Joins with deposit rate 1.5, withdrawal rate 2 and QQ 4455; these are the values open
        // waits for and the tests compare against.
        call(cb -> NetRequests.joinShareTransaction("Cid", "86", "13800000351", "", "Road 3", "USD", "", "1.5", "2", contacts, "", 1, cb));
        StubServer.setPaid(true);
        boss = ShareTradingArea.current().bosses.get(0);
        ShareTradingArea.current().pay(boss.payId, user);
        ShareTradingArea.current().approve("merchant3");
        UserCache.saveGlobalParamInfo((GlobalParamInfo) call(cb -> NetRequests.getGlobalParams(0, "globalParam", 1, cb)));
    }

    /** The settings as the merchant's desk opens them: the modify button by the rate. */
    private ShareTransactionSettingActivity open() {
        ShareTradingActivity desk = Robolectric.buildActivity(ShareTradingActivity.class).setup().get();
        // Position 0 of the desk's pager, whose fragment holds the modify button.
        String tag = "android:switcher:" + R.id.viewPager + ":0";
        waitFor(() -> desk.getSupportFragmentManager().findFragmentByTag(tag) != null
                && desk.getSupportFragmentManager().findFragmentByTag(tag).getView() != null);
        click(desk.getSupportFragmentManager().findFragmentByTag(tag).getView().findViewById(R.id.btn_modify));
        Intent opened = shadowOf(desk).getNextStartedActivity();
        ShareTransactionSettingActivity settings = Robolectric.buildActivity(ShareTransactionSettingActivity.class, opened).setup().get();
        EditText depositRate = (EditText) settings.findViewById(R.id.et_DepositRate);
        // The rate field fills in only after the settings request returns, and showing 1.5 means
        // the saved values are loaded.
        waitFor(() -> "1.5".equals(depositRate.getText().toString()));
        return settings;
    }

    /** The intent as the started screen gets it: its extras copied through a parcel, not shared with the sender. */
    static Intent delivered(Intent sent) {
        android.os.Parcel parcel = android.os.Parcel.obtain();
        try {
            sent.writeToParcel(parcel, 0);
            // Rewinds to the start so createFromParcel reads what writeToParcel wrote.
            parcel.setDataPosition(0);
            return Intent.CREATOR.createFromParcel(parcel);
        } finally {
            // The parcel is recycled in finally, so it is released even if reading fails.
            parcel.recycle();
        }
    }

    @Test
    public void newRatesAreSavedWithTheContactsAndACurrencysAccountAddedFromItsRow() {
        // One USD account exists, so the account picker waits for a single row.
        call(cb -> NetRequests.addAccount("6222000033334444", "Bank of Test", "", "", "", "", "", "Cid", "1", "",
                "", "USD", "", "ADDCARD", 1, cb));
        ShareTransactionSettingActivity settings = open();
        ListView currencies = (ListView) settings.findViewById(R.id.lv_account);
        // Row 0 of the currency list is the merchant's one currency, USD.
        shadowOf(currencies).performItemClick(0);
        Intent rowIntent = shadowOf(settings).getNextStartedActivity();
        AddCurrencyAccountActivity row = Robolectric.buildActivity(AddCurrencyAccountActivity.class, delivered(rowIntent)).setup().get();
        assertEquals("USD", ((TextView) row.findViewById(R.id.tv_currency)).getText().toString());
        ListView rowAccounts = (ListView) row.findViewById(R.id.lv_account);
        // The row screen's last list row opens the account picker.
        click(rowAccounts.getAdapter().getView(rowAccounts.getAdapter().getCount() - 1, null, rowAccounts));
        Intent accountsIntent = shadowOf(row).getNextStartedActivity();
        AddAccountActivity accounts = Robolectric.buildActivity(AddAccountActivity.class, accountsIntent).setup().get();
        ListView mine = (ListView) accounts.findViewById(R.id.listview);
        waitFor(() -> mine.getAdapter().getCount() == 1);
        shadowOf(mine).performItemClick(0);
        // Results are handed back by hand, innermost first: picker to row screen, then row screen
        // to settings.
        shadowOf(row).receiveResult(accountsIntent, shadowOf(accounts).getResultCode(), shadowOf(accounts).getResultIntent());
        click(row.findViewById(R.id.btn_confirm));
        shadowOf(settings).receiveResult(rowIntent, shadowOf(row).getResultCode(), shadowOf(row).getResultIntent());
        ((EditText) settings.findViewById(R.id.et_DepositRate)).setText("3");
        click(settings.findViewById(R.id.btn_confirm));

        waitFor(settings::isFinishing);
        assertEquals(3, Double.parseDouble(boss.depositRate), 0.001);
        assertEquals(2, Double.parseDouble(boss.drawRate), 0.001);
        // The account picked for the USD row is saved as the Boss's support account.
        assertEquals(WalletArea.current().accounts.get(0).id, boss.supportAccount);
        assertEquals("USD", boss.supportCurrency);
        assertEquals("4455", boss.contacts.get("qq"));
    }

    @Test
    public void aContactTypedButNotAddedIsSavedBesideTheListedOnes() {
        ShareTransactionSettingActivity settings = open();
        ((EditText) settings.findViewById(R.id.tv_otherInfoText)).setText("6677");
        click(settings.findViewById(R.id.btn_confirm));

        waitFor(settings::isFinishing);
        // The listed contact and the typed one are stored joined by a comma under "qq".
        assertEquals("4455,6677", boss.contacts.get("qq"));
    }

    @Test
    public void takingDepositsIsSwitchedOff() {
        ShareTransactionSettingActivity settings = open();
        ((ToggleButton) settings.findViewById(R.id.tb_Recharge)).setChecked(false);

        // Waits for the flag to leave 1, then checks that it became 2 and that the withdrawal flag
        // stayed 1.
        waitFor(() -> boss.isTakeOrderDeposit != 1);
        assertEquals(2, boss.isTakeOrderDeposit);
        assertEquals(1, boss.isTakeOrderDraw);
    }
}
