/*
 * Tests the π deposit and π buy pages against the stub server's share trading area. Deposit tests
 * open the deposit screen on its π tab, reach a page through the tab's child fragment manager,
 * fill it, pick rows in the screen's chooser and confirm in the pay password dialog. They then
 * check the deposit the server recorded and the screen or dialog that follows. Buy tests put a
 * PaiBuyFragment into Host, a bare activity, and check the balances the stub user ends with. The
 * expected amounts follow a factor of 6.5 on the rate setUp caches: 10 gives 65, 20 gives 130.00
 * and 0.14 gives 0.91.
 */
package com.calvetor.fragment.sharetrading;

import static com.calvetor.activity.pai_pay.MerchantTestSupport.call;
import static com.calvetor.activity.pai_pay.MerchantTestSupport.click;
import static com.calvetor.activity.pai_pay.MerchantTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.calvetor.R;
import com.calvetor.activity.home.RechargeOrDrawActivity;
import com.calvetor.activity.paideposit.OtherDepositActivity;
import com.calvetor.activity.paideposit.PiDepositListActivity;
import com.calvetor.view.CommonChooseDialogFragment;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.calvetor.activity.pai_pay.MerchantTestSupport;
import com.calvetor.base.BaseActivity;
import com.calvetor.base.BaseFragment;
import com.calvetor.entitys.PiDepositRateInfo;
import com.calvetor.utils.UserCache;
import com.calvetor.view.PiDepositDialog;
import com.calvetor.view.SimpleDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.ShareTradingArea;
import stubserver.Store;

/**
 * The π deposit pages: from the deposit screen's π tab, deposit π with the pay password and get the
 * address to pay to, or deposit through Alipay and get the QR code to pay; buy π from the USD
 * balance at the rate the wallet cached (its page, which no screen hosts, in a host of its own).
 */
@RunWith(RobolectricTestRunner.class)
public class PaiDepositFragmentsTest {

    /** Hosts one page as the deposit tabs do. */
    public static class Host extends BaseActivity {
        /**
         * Is set before each Host is built and read in its onCreate. Being static, it carries over
         * between tests until open sets it again.
         */
        static BaseFragment page;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            FrameLayout root = new FrameLayout(this);
            // The frame takes the viewPager id so the page can be added into it by that id.
            root.setId(R.id.viewPager);
            setContentView(root);
            getSupportFragmentManager().beginTransaction().add(R.id.viewPager, page).commit();
        }
    }

    private Store.User user;

    @Before
    public void setUp() {
        MerchantTestSupport.startServer();
        // register returns the stub server's user record, which the buy tests fund and later read
        // balances from.
        user = MerchantTestSupport.register("pibuyer1", "13800000311");
        MerchantTestSupport.login("pibuyer1");
        // the rate the deposit screen fetches and caches on opening
        PiDepositRateInfo rate = (PiDepositRateInfo) call(cb -> com.calvetor.net.NetRequests.getDepositRate("piDepositRate", 1, cb));
        UserCache.saveDepositRateInfo(rate);
    }

    private Host open(BaseFragment page) {
        // The page must be set before building, because onCreate adds whatever page holds.
        Host.page = page;
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        // Waiting for the page's view lets tests use its fields right away.
        waitFor(() -> page.getView() != null);
        return host;
    }

    /** The pay password dialog the page opened: types the password and confirms. */
    private void enterPayPassword(Host host, String password) {
        PiDepositDialog dialog = (PiDepositDialog) host.getFragmentManager().findFragmentByTag("");
        // Pending transactions are run so the dialog's view exists before its fields are set.
        host.getFragmentManager().executePendingTransactions();
        ((EditText) dialog.getView().findViewById(R.id.et_payPass)).setText(password);
        click(dialog.getView().findViewById(R.id.btn_confirm));
    }

    private SimpleDialog resultDialog(Host host) {
        // Running pending transactions first lets a dialog just shown be found. The result is null
        // while none is shown, and callers poll on that.
        host.getFragmentManager().executePendingTransactions();
        return (SimpleDialog) host.getFragmentManager().findFragmentByTag("SimpleDialog");
    }

    /** The deposit screen on its π deposit tab, as the home grid's deposit entry opens it there. */
    private static RechargeOrDrawActivity piDepositTab() {
        RechargeOrDrawActivity recharge = Robolectric.buildActivity(RechargeOrDrawActivity.class).setup().get();
        click(recharge.findViewById(R.id.stv_paiDeposit));
        return recharge;
    }

    /** The tab's page at the position (0 π deposit, 1 WeChat or Alipay). */
    @SuppressWarnings("unchecked")
    private static <T extends BaseFragment> T depositPage(RechargeOrDrawActivity recharge, int position) {
        String tag = "android:switcher:" + R.id.viewPager + ":";
        // Position 2 of the screen's pager is the π tab. Its own pages sit in the tab's child
        // fragment manager under tags built with the same viewPager id, and the wait covers both
        // the page's creation and its view.
        BaseFragment tab = (BaseFragment) recharge.getSupportFragmentManager().findFragmentByTag(tag + 2);
        waitFor(() -> tab.getChildFragmentManager().findFragmentByTag(tag + position) != null
                && tab.getChildFragmentManager().findFragmentByTag(tag + position).getView() != null);
        return (T) tab.getChildFragmentManager().findFragmentByTag(tag + position);
    }

    /** Picks the row of the chooser the screen shows. */
    private static void choose(RechargeOrDrawActivity recharge, int row) {
        // Running pending transactions lets the chooser just requested be found under its
        // chooseDialog tag.
        recharge.getFragmentManager().executePendingTransactions();
        CommonChooseDialogFragment chooser = (CommonChooseDialogFragment) recharge.getFragmentManager().findFragmentByTag("chooseDialog");
        ListView rows = (ListView) chooser.getView().findViewById(R.id.listView);
        shadowOf(rows).performItemClick(row);
        // Idling the main looper lets the choice's posted work reach the screen before the next
        // step.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void depositPiGivesTheAddressToPayTo() {
        RechargeOrDrawActivity recharge = piDepositTab();
        PaiDepositFragment page = depositPage(recharge, 0);
        page.etAmount.setText("10");
        click(page.btnConfirm);
        recharge.getFragmentManager().executePendingTransactions();
        PiDepositDialog dialog = (PiDepositDialog) recharge.getFragmentManager().findFragmentByTag("");
        ((EditText) dialog.getView().findViewById(R.id.et_payPass)).setText("paysecret1");
        click(dialog.getView().findViewById(R.id.btn_confirm));

        // Once the result dialog has a view, the request has returned, so the recorded deposit can
        // be checked against the dialog's text, which must include its address.
        waitFor(() -> recharge.getFragmentManager().findFragmentByTag("SimpleDialog") != null
                && recharge.getFragmentManager().findFragmentByTag("SimpleDialog").getView() != null);
        ShareTradingArea.Deposit deposit = ShareTradingArea.current().deposits.get(0);
        assertEquals(10, deposit.amount, 0.001);
        assertEquals(6, deposit.depositType);
        assertTrue(MerchantTestSupport.texts(recharge.getFragmentManager().findFragmentByTag("SimpleDialog").getView())
                .contains(deposit.address));
    }

    @Test
    public void aPiDepositStartsOnUsdAtTheRate() {
        RechargeOrDrawActivity recharge = piDepositTab();
        PaiDepositFragment page = depositPage(recharge, 0);
        page.etAmount.setText("10");
        // At the cached rate, 10 shows as 65 in the mark before anything is confirmed.
        assertTrue(page.tvMark.getText().toString().contains("65"));
        click(page.btnConfirm);
        recharge.getFragmentManager().executePendingTransactions();
        PiDepositDialog dialog = (PiDepositDialog) recharge.getFragmentManager().findFragmentByTag("");
        ((EditText) dialog.getView().findViewById(R.id.et_payPass)).setText("paysecret1");
        click(dialog.getView().findViewById(R.id.btn_confirm));

        waitFor(() -> !ShareTradingArea.current().deposits.isEmpty());
        // With no currency chosen, the deposit goes in USD.
        assertEquals("USD", ShareTradingArea.current().deposits.get(0).currency);
    }

    @Test
    public void theCurrencyRowOffersTheAccelerateCard() {
        RechargeOrDrawActivity recharge = piDepositTab();
        PaiDepositFragment page = depositPage(recharge, 0);
        click(page.llChooseCurrency);

        // The currency row opens a popup list. Its row 1 is the accelerate card, whose name then
        // shows in tvCurrency.
        assertTrue(page.currencyPopup.isShowing());
        ListView rows = (ListView) page.currencyPopup.getContentView().findViewById(R.id.listView);
        shadowOf(rows).performItemClick(1);
        assertEquals(recharge.getString(R.string.AccelerateCard), page.tvCurrency.getText().toString());
    }

    @Test
    public void anAlipayDepositShowsTheQrCodeToPay() throws Exception {
        RechargeOrDrawActivity recharge = piDepositTab();
        click(recharge.findViewById(R.id.llDepositMode));
        choose(recharge, 1);
        AliOrWeiXinDepositFragment page = depositPage(recharge, 1);
        // the rate lands, then the amount shows its CNY cost
        waitFor(() -> ((TextView) page.getView().findViewById(R.id.tvDepositLave)).length() > 0);
        ((EditText) page.getView().findViewById(R.id.etAmount)).setText("20");
        click(page.getView().findViewById(R.id.llDepositMode));
        // The page's own mode control opens a chooser that choose finds on the screen's fragment
        // manager, like the screen-level one above.
        choose(recharge, 1);
        click(page.getView().findViewById(R.id.btnNext));

        // The next screen starts after the deposit request returns, so the test polls for it
        // before taking it.
        waitFor(() -> shadowOf(recharge).peekNextStartedActivity() != null);
        Intent next = shadowOf(recharge).getNextStartedActivity();
        assertEquals(OtherDepositActivity.class.getName(), next.getComponent().getClassName());
        ShareTradingArea.Deposit deposit = ShareTradingArea.current().deposits.get(0);
        assertEquals(8, deposit.depositType);
        assertEquals(20, deposit.amount, 0.001);
        assertEquals("USD", deposit.currency);
        OtherDepositActivity qrScreen = Robolectric.buildActivity(OtherDepositActivity.class, next).setup().get();
        // 20 at a factor of 6.5 shows as 130.00 on the QR screen.
        assertEquals("130.00", ((TextView) qrScreen.findViewById(R.id.tvAmount)).getText().toString());
        // The QR image is read back into ARGB pixels and decoded with ZXing, and the decoded text
        // must be the deposit's address.
        Bitmap qr = ((BitmapDrawable) ((ImageView) qrScreen.findViewById(R.id.ivQrCode)).getDrawable()).getBitmap();
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        assertEquals(deposit.address, new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText());
    }

    @Test
    public void anAlipayDepositCostsItsExactCents() {
        RechargeOrDrawActivity recharge = piDepositTab();
        AliOrWeiXinDepositFragment page = depositPage(recharge, 1);
        waitFor(() -> page.tvDepositLave.length() > 0);
        page.etAmount.setText("0.14");
        // The prompt ends with the cost to the cent: 0.14 at 6.5 is 0.91.
        assertTrue(page.tvPrompt.getText().toString().endsWith(" 0.91CNY"));
        click(page.llDepositMode);
        choose(recharge, 1);
        click(page.btnNext);

        waitFor(() -> shadowOf(recharge).peekNextStartedActivity() != null);
        // The same 0.91 goes on to the next screen as its amount extra.
        assertEquals("0.91", shadowOf(recharge).getNextStartedActivity().getStringExtra("amount"));
    }

    @Test
    public void aPiDepositCostsItsExactCents() {
        PaiDepositFragment page = depositPage(piDepositTab(), 0);
        page.etAmount.setText("0.14");
        assertTrue(page.tvMark.getText().toString().endsWith(" 0.91"));
    }

    @Test
    public void aDepositAboveWhatIsLeftTodayIsRefused() {
        // A day's limit of 50 makes the 60 typed below too much; the tvDepositLave wait lets the
        // page's figure load before typing.
        ShareTradingArea.current().singleDayLargest = 50;
        RechargeOrDrawActivity recharge = piDepositTab();
        click(recharge.findViewById(R.id.llDepositMode));
        choose(recharge, 1);
        AliOrWeiXinDepositFragment page = depositPage(recharge, 1);
        waitFor(() -> ((TextView) page.getView().findViewById(R.id.tvDepositLave)).length() > 0);
        ((EditText) page.getView().findViewById(R.id.etAmount)).setText("60");
        click(page.getView().findViewById(R.id.llDepositMode));
        choose(recharge, 0);
        click(page.getView().findViewById(R.id.btnNext));

        // The refusal is a toast, checked straight after the click, and no deposit reaches the
        // server.
        assertEquals(recharge.getString(R.string.depositFailPrompt), ShadowToast.getTextOfLatestToast());
        assertTrue(ShareTradingArea.current().deposits.isEmpty());
    }

    @Test
    public void buyPiTakesItsPriceFromTheUsdBalance() {
        // 500 USD funds the buy. The expected spend is 2 × 500 / 6.5 ≈ 153.85, which leaves about
        // 346.15.
        user.usdBalance = 500;
        PaiBuyFragment page = new PaiBuyFragment();
        Host host = open(page);
        page.etAmount.setText("2");
        click(page.btnBuy);
        enterPayPassword(host, "paysecret1");

        // Waits for the π to land on the stub user before checking both balances.
        waitFor(() -> user.piBalance > 0);
        assertEquals(2, user.piBalance, 0.001);
        assertEquals(500 - 2 * 500 / 6.5, user.usdBalance, 0.01);
        // the success dialog goes on to the deposit records
        waitFor(() -> resultDialog(host) != null && resultDialog(host).getView() != null);
        click(resultDialog(host).getView().findViewById(R.id.sd_confirm));
        assertEquals(PiDepositListActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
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
        // The server's error text shows in the result dialog, and both balances stay as set.
        assertTrue(MerchantTestSupport.texts(resultDialog(host).getView()).contains("Wrong pay password"));
        assertEquals(0, user.piBalance, 0.001);
        assertEquals(500, user.usdBalance, 0.001);
    }
}
