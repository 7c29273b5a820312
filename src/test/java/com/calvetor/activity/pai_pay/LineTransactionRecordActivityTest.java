/*
 * Checks the offline transaction records screen. setUp has the buyer pay a 12.5 order at a shop
 * and leaves a second 7 order unpaid, so the list should hold the paid one alone. The second test
 * adds twenty 1 orders at another shop and makes a pull-up fail on a lapsed cookie. It then
 * restores the cookie and checks that the retry loads the next page rather than the one after it.
 */
package com.calvetor.activity.pai_pay;

import static com.calvetor.activity.pai_pay.MerchantTestSupport.rowTexts;
import static com.calvetor.activity.pai_pay.MerchantTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;

import com.calvetor.PWalletApplication;
import com.calvetor.R;
import com.calvetor.utils.UserCache;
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

/** The offline transaction records: the merchant orders the user paid, and no others. */
@RunWith(RobolectricTestRunner.class)
public class LineTransactionRecordActivityTest {

    private MerchantArea.Order paid;
    /**
     * This order is created but never paid; the first test's count of 1 shows it stays out of the
     * list.
     */
    private MerchantArea.Order unpaid;

    @Before
    public void setUp() throws StubServer.Fail {
        MerchantTestSupport.startServer();
        MerchantArea.Merchant shop = MerchantTestSupport.merchant("teaowner", "13800000081", "Green Tea House", "1", 22.5431, 114.0579);
        Store.User buyer = MerchantTestSupport.register("buyer06", "13800000082");
        MerchantTestSupport.login("buyer06");
        buyer.piBalance = 50;
        paid = MerchantArea.current().payCode(shop, 12.5);
        MerchantArea.current().pay(paid.payId, buyer);
        unpaid = MerchantArea.current().payCode(shop, 7);
    }

    @Test
    public void thePaidOrderIsListed() {
        LineTransactionRecordActivity records = Robolectric.buildActivity(LineTransactionRecordActivity.class).setup().get();
        ListView list = ((PullToRefreshListView) records.findViewById(R.id.listview)).getRefreshableView();

        // Reads the activity's records field directly; it fills once the Volley reply reaches the
        // main looper.
        waitFor(() -> !records.records.isEmpty());

        assertEquals(1, records.records.size());
        assertEquals(paid.id, records.records.get(0).id);
        assertTrue(rowTexts(list).toString().contains("12.5π"));
        // the cash-back column: a tenth of the order
        assertTrue(rowTexts(list).toString().contains("1.25π"));
    }

    @Test
    public void aPullUpThatFailsDoesNotSkipThePageOnTheNextPullUp() throws StubServer.Fail {
        MerchantArea.Merchant cakes = MerchantTestSupport.merchant("cakeowner", "13800000083", "Cake Corner", "1", 22.5431, 114.0579);
        Store.User buyer = StubServer.store().user("buyer06");
        // Raised so that all twenty 1 orders can be paid.
        buyer.piBalance = 100;
        for (int i = 0; i < 20; i++) {
            MerchantArea.current().pay(MerchantArea.current().payCode(cakes, 1).payId, buyer);
        }
        LineTransactionRecordActivity records = Robolectric.buildActivity(LineTransactionRecordActivity.class).setup().get();
        // Twenty rows arrive on the first load, and the 12.5 order from setUp is not yet among
        // them.
        waitFor(() -> records.records.size() == 20);

        // the session has lapsed when the user pulls up: the stand-in refuses the page
        String cookie = UserCache.getCookie();
        PWalletApplication.getInstance().cacheManager.putString("USER_COOKIE", "lapsed");
        records.onPullUpToRefresh(null);
        waitFor(() -> "Please log in first".equals(ShadowToast.getTextOfLatestToast()));

        // Puts the saved cookie back before the retry.
        PWalletApplication.getInstance().cacheManager.putString("USER_COOKIE", cookie);
        records.onPullUpToRefresh(null);
        // The retry brings a 21st record, the setUp order at index 20, so the failed pull-up did
        // not move the page on.
        waitFor(() -> records.records.size() == 21);
        assertEquals(paid.id, records.records.get(20).id);
    }
}
