/*
 * Makes a user an approved share-trading merchant on StubServer, then edits his BTC settings from
 * the BTC row of ShareTransactionSettingActivity. setUp sends the join request naming BTC, marks
 * payment, pays the join fee through ShareTradingArea, approves the merchant, and caches the
 * global params. The test sets the USD rate and the deposit toggle, adds an address by feeding a
 * scan result to the footer's scan choice, and saves. It then checks the boss's record on the
 * server and the text the settings row shows once the result comes back.
 */
package com.calvetor.activity.sharetrading;

import static com.calvetor.activity.pai_pay.MerchantTestSupport.call;
import static com.calvetor.activity.pai_pay.MerchantTestSupport.click;
import static com.calvetor.activity.pai_pay.MerchantTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.calvetor.R;
import com.calvetor.activity.pai_pay.MerchantTestSupport;
import com.calvetor.entitys.GlobalParamInfo;
import com.calvetor.net.NetRequests;
import com.calvetor.utils.UserCache;
import com.calvetor.view.SimpleDialog;
import com.zbar.lib.CaptureActivity;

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

/** A merchant's BTC settings from his settings' BTC row: an address scanned from its QR code, the USD rate and taking BTC deposits saved. */
@RunWith(RobolectricTestRunner.class)
public class BTCRechargeSettingActivityTest {

    /**
     * The server's record of this merchant, read back after saving.
     */
    private ShareTradingArea.Boss boss;

    @Before
    public void setUp() throws StubServer.Fail {
        MerchantTestSupport.startServer();
        Store.User user = MerchantTestSupport.register("merchant4", "13800000361");
        MerchantTestSupport.login("merchant4");
        List<String[]> contacts = new ArrayList<>();
        contacts.add(new String[]{"QQ", "3344"});
        // The join request names BTC and carries one contact, so the merchant's record starts out
        // with BTC in its settings.
        call(cb -> NetRequests.joinShareTransaction("Dee", "86", "13800000361", "", "Road 4", "BTC", "", "1", "1", contacts, "", 1, cb));
        StubServer.setPaid(true);
        // The only application made, so the first boss is this merchant.
        boss = ShareTradingArea.current().bosses.get(0);
        // The fee is paid before approval; both go straight to ShareTradingArea rather than
        // through screens.
        ShareTradingArea.current().pay(boss.payId, user);
        ShareTradingArea.current().approve("merchant4");
        // The global params are cached before the settings screens open.
        UserCache.saveGlobalParamInfo((GlobalParamInfo) call(cb -> NetRequests.getGlobalParams(0, "globalParam", 1, cb)));
    }

    @Test
    public void aScannedAddressAndTheRateAreSaved() {
        // the merchant's settings: the BTC row
        ShareTransactionSettingActivity merchantSettings = Robolectric.buildActivity(ShareTransactionSettingActivity.class).setup().get();
        EditText depositRate = (EditText) merchantSettings.findViewById(R.id.et_DepositRate);
        // A deposit rate of "1" shows the merchant's settings have loaded before the BTC row is
        // tapped.
        waitFor(() -> "1".equals(depositRate.getText().toString()));
        click(merchantSettings.findViewById(R.id.ll_btcSupport));
        Intent btcIntent = shadowOf(merchantSettings).getNextStartedActivity();
        BTCRechargeSettingActivity settings = Robolectric.buildActivity(BTCRechargeSettingActivity.class, btcIntent).setup().get();
        EditText rate = (EditText) settings.findViewById(R.id.et_usdAmount);
        // The rate is overwritten only after the loaded value arrives, so the load cannot replace
        // the typed 0.5.
        waitFor(() -> rate.getText().length() > 0);
        rate.setText("0.5");
        ((ToggleButton) settings.findViewById(R.id.tb_recharge)).setChecked(true);

        // the list's footer offers to scan the address's QR code
        ListView addresses = (ListView) settings.findViewById(R.id.listview);
        // The adapter's last position is the footer that offers the scan.
        click(addresses.getAdapter().getView(addresses.getAdapter().getCount() - 1, null, addresses));
        // Runs the pending transaction so the SimpleDialog can be found by its tag.
        settings.getFragmentManager().executePendingTransactions();
        SimpleDialog choice = (SimpleDialog) settings.getFragmentManager().findFragmentByTag("SimpleDialog");
        click(choice.getView().findViewById(R.id.sd_confirm));
        Intent scan = shadowOf(settings).getNextStartedActivity();
        assertEquals(CaptureActivity.class.getName(), scan.getComponent().getClassName());
        // The scanner's reply is handed back as its result, with the address in the qr_str extra.
        shadowOf(settings).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("qr_str", "1BoatSLRHtKNngkdXEeobR76b53LETtpyT"));
        click(settings.findViewById(R.id.btn_comfrim));

        waitFor(settings::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(settings).getResultCode());
        assertEquals("1BoatSLRHtKNngkdXEeobR76b53LETtpyT", boss.btcAddresses.get(0));
        assertEquals(0.5, boss.btcRate, 0.0001);
        // The toggle set supportBTC to 1, while supportDrwaBTC stays 0.
        assertEquals(1, boss.supportBTC);
        assertEquals(0, boss.supportDrwaBTC);
        // back on the settings, the BTC row tells what is taken
        shadowOf(merchantSettings).receiveResult(btcIntent, shadowOf(settings).getResultCode(), shadowOf(settings).getResultIntent());
        assertEquals(merchantSettings.getString(R.string.supportRecharge),
                ((TextView) merchantSettings.findViewById(R.id.tv_isSupport)).getText().toString());
    }
}
