package com.calvetor.fragment.sharetrading;

import static com.calvetor.activity.pai_pay.MerchantTestSupport.call;
import static com.calvetor.activity.pai_pay.MerchantTestSupport.click;
import static com.calvetor.activity.pai_pay.MerchantTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.calvetor.R;
import com.calvetor.activity.pai_pay.MerchantTestSupport;
import com.calvetor.base.BaseActivity;
import com.calvetor.base.BaseFragment;
import com.calvetor.entitys.PiDepositRateInfo;
import com.calvetor.utils.UserCache;
import com.calvetor.view.PiDepositDialog;
import com.calvetor.view.SimpleDialog;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.ShareTradingArea;
import stubserver.Store;
import stubserver.StubServer;

/**
 * The π deposit pages (the deposit tabs' first pages): deposit π with the pay password and get the
 * address to pay to; buy π from the USD balance at the rate the wallet cached.
 */
@RunWith(RobolectricTestRunner.class)
public class PaiDepositFragmentsTest {

    /** Hosts one page as the deposit tabs do. */
    public static class Host extends BaseActivity {
        static BaseFragment page;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            FrameLayout root = new FrameLayout(this);
            root.setId(R.id.viewPager);
            setContentView(root);
            getSupportFragmentManager().beginTransaction().add(R.id.viewPager, page).commit();
        }
    }

    private Store.User user;

    @AfterClass
    public static void stopServer() {
        StubServer.stop();
    }

    @Before
    public void setUp() {
        MerchantTestSupport.startServer();
        user = MerchantTestSupport.register("pibuyer1", "13800000311");
        MerchantTestSupport.login("pibuyer1");
        // the rate the deposit screen fetches and caches on opening
        PiDepositRateInfo rate = (PiDepositRateInfo) call(cb -> com.calvetor.net.NetRequests.getDepositRate("piDepositRate", 1, cb));
        UserCache.saveDepositRateInfo(rate);
    }

    private Host open(BaseFragment page) {
        Host.page = page;
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        waitFor(() -> page.getView() != null);
        return host;
    }

    /** The pay password dialog the page opened: types the password and confirms. */
    private void enterPayPassword(Host host, String password) {
        PiDepositDialog dialog = (PiDepositDialog) host.getFragmentManager().findFragmentByTag("");
        host.getFragmentManager().executePendingTransactions();
        ((EditText) dialog.getView().findViewById(R.id.et_payPass)).setText(password);
        click(dialog.getView().findViewById(R.id.btn_confirm));
    }

    private SimpleDialog resultDialog(Host host) {
        host.getFragmentManager().executePendingTransactions();
        return (SimpleDialog) host.getFragmentManager().findFragmentByTag("SimpleDialog");
    }

    @Test
    public void depositPiGivesTheAddressToPayTo() {
        PaiDepositFragment page = new PaiDepositFragment();
        Host host = open(page);
        page.etAmount.setText("10");
        click(page.btnConfirm);
        enterPayPassword(host, "paysecret1");

        waitFor(() -> resultDialog(host) != null && resultDialog(host).getView() != null);
        ShareTradingArea.Deposit deposit = ShareTradingArea.current().deposits.get(0);
        assertEquals(10, deposit.amount, 0.001);
        assertEquals(6, deposit.depositType);
        assertTrue(MerchantTestSupport.texts(resultDialog(host).getView()).contains(deposit.address));
    }

    @Test
    public void buyPiTakesItsPriceFromTheUsdBalance() {
        user.usdBalance = 500;
        PaiBuyFragment page = new PaiBuyFragment();
        Host host = open(page);
        page.etAmount.setText("2");
        click(page.btnBuy);
        enterPayPassword(host, "paysecret1");

        waitFor(() -> user.piBalance > 0);
        assertEquals(2, user.piBalance, 0.001);
        assertEquals(500 - 2 * 500 / 6.5, user.usdBalance, 0.01);
    }

    @Test
    public void aWrongPayPasswordBuysNothing() {
        user.usdBalance = 500;
        PaiBuyFragment page = new PaiBuyFragment();
        Host host = open(page);
        page.etAmount.setText("2");
        click(page.btnBuy);
        enterPayPassword(host, "wrong1");

        waitFor(() -> resultDialog(host) != null && resultDialog(host).getView() != null);
        assertTrue(MerchantTestSupport.texts(resultDialog(host).getView()).contains("Wrong pay password"));
        assertEquals(0, user.piBalance, 0.001);
        assertEquals(500, user.usdBalance, 0.001);
    }
}
