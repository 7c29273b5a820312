/*
 * Pays a merchant's pay order by scanning its QR text from the main screen into PayActivity. setUp
 * seeds one merchant, a logged-in buyer holding 50 π and a pay order of 20 from that merchant. The
 * scan helper builds MainActivity, passes the code through MerchantTestSupport.scan and builds the
 * pay screen from the intent it started. Balances and order status are checked directly on the
 * server's objects, so the expected numbers follow from setUp: 50 minus 20 leaves the buyer 30.
 */
package com.calvetor.activity.pai_pay;

import static com.calvetor.activity.pai_pay.MerchantTestSupport.rowTexts;
import static com.calvetor.activity.pai_pay.MerchantTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.calvetor.R;
import com.calvetor.activity.MainActivity;
import com.calvetor.activity.other.PayActivity;
import com.calvetor.activity.shop.order.OrdermManagementActivity;
import com.calvetor.base.BaseFragment;
import com.common_library.pulltorefresh.PullToRefreshListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.MerchantArea;
import stubserver.Store;
import stubserver.StubServer;

/** Paying a merchant by scanning the QR code of its pay order, with the pay password; the order is then among my offline orders. */
@RunWith(RobolectricTestRunner.class)
public class QrPayTest {

    /**
     * The merchant's user on the server, looked up after merchant() creates it, so the amount paid
     * can be checked on its balance.
     */
    private Store.User owner;
    private Store.User buyer;
    private MerchantArea.Order order;

    @Before
    public void setUp() {
        MerchantTestSupport.startServer();
        MerchantArea.Merchant shop = MerchantTestSupport.merchant("teaowner", "13800000101", "Green Tea House", "1", 22.5431, 114.0579);
        owner = StubServer.store().user("teaowner");
        buyer = MerchantTestSupport.register("buyer08", "13800000102");
        MerchantTestSupport.login("buyer08");
        // Set straight on the server's user object after registering.
        buyer.piBalance = 50;
        // The order's code goes into the scanned text; its status is expected to be 0 until paid
        // and 1 after.
        order = MerchantArea.current().payCode(shop, 20);
    }

    @Test
    public void theScannedOrderIsPaidWithThePayPassword() {
        PayActivity pay = scan("pwallet://Pay?pipayCode=" + order.code);
        // The password is typed only once the order amount has been shown as "20.0".
        waitFor(() -> "20.0".equals(((TextView) pay.findViewById(R.id.tv_amount_partPayOder)).getText().toString()));

        ((EditText) pay.findViewById(R.id.et_paymentPassword)).setText("paysecret1");
        MerchantTestSupport.click(pay.findViewById(R.id.commit_button));

        // A correct password closes the pay screen; the buyer's 50 minus 20 leaves 30, and the
        // owner ends with 20.
        waitFor(pay::isFinishing);
        assertEquals(30.0, buyer.piBalance, 0.001);
        assertEquals(20.0, owner.piBalance, 0.001);
        assertEquals(1, order.status);

        // The paid order is among my offline orders
        OrdermManagementActivity orders = Robolectric.buildActivity(OrdermManagementActivity.class).setup().get();
        MerchantTestSupport.click(orders.findViewById(R.id.stv_offline));
        // FragmentPagerAdapter tags its fragments "android:switcher:<pager id>:<position>", so
        // position 1 is the offline tab just clicked.
        BaseFragment offline = (BaseFragment) orders.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.viewpager + ":1");
        ListView list = ((PullToRefreshListView) offline.rootView.findViewById(R.id.listview)).getRefreshableView();
        waitFor(() -> rowTexts(list).toString().contains("Green Tea House"));
        assertTrue(rowTexts(list).toString().contains(orders.getString(R.string.Completed)));
    }

    @Test
    public void aWrongPayPasswordPaysNothing() {
        PayActivity pay = scan("pwallet://Pay?pipayCode=" + order.code);
        waitFor(() -> "20.0".equals(((TextView) pay.findViewById(R.id.tv_amount_partPayOder)).getText().toString()));

        ((EditText) pay.findViewById(R.id.et_paymentPassword)).setText("wrong");
        MerchantTestSupport.click(pay.findViewById(R.id.commit_button));
        // A wrong password only brings the server's message as a toast: the screen stays open, the
        // balance stays 50 and the status stays 0.
        waitFor(() -> "Wrong pay password".equals(ShadowToast.getTextOfLatestToast()));

        assertFalse(pay.isFinishing());

        assertEquals(50.0, buyer.piBalance, 0.001);
        assertEquals(0, order.status);
    }

    @Test
    public void anUnknownPayCodeClosesThePayScreen() {
        // A code that matches no order must make the pay screen finish by itself.
        PayActivity pay = scan("pwallet://Pay?pipayCode=PIPAY0000000000");

        waitFor(pay::isFinishing);
    }

    /** The scanner opened from the Friends tab's "+" menu reads the code; the main screen opens the pay screen. */
    private static PayActivity scan(String qr) {
        Intent opened = MerchantTestSupport.scan(Robolectric.buildActivity(MainActivity.class).setup().get(), qr);
        assertEquals(PayActivity.class.getName(), opened.getComponent().getClassName());
        return Robolectric.buildActivity(PayActivity.class, opened).setup().get();
    }
}
