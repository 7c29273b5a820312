/*
 * Checks the cash-back order lists and their detail screens. setUp seeds one merchant and a
 * logged-in buyer who has already paid a 20 π order out of a 50 balance. ReturnTreasureMapActivity
 * keeps the buyer's page at pager position 0 and the merchant's at position 1; clicking a row
 * opens ReturnTreasureMapDetailActivity, whose pages list the cash-back records not yet returned
 * and returned. The last test swaps the cached session cookie to make the next page request fail.
 */
package com.calvetor.activity.pai_pay;

import static com.calvetor.activity.pai_pay.MerchantTestSupport.rowTexts;
import static com.calvetor.activity.pai_pay.MerchantTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.calvetor.PWalletApplication;
import com.calvetor.R;
import com.calvetor.adapter.FragmentListPagerAdapter;
import com.common_library.pulltorefresh.PullToRefreshListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.MerchantArea;
import stubserver.Store;
import stubserver.StubServer;

/** The cash-back orders: a paid order, its cash-back still to come for the buyer, and returned as the merchant sees it. */
@RunWith(RobolectricTestRunner.class)
public class ReturnTreasureMapActivityTest {

    private Store.User buyer;
    private MerchantArea.Order order;

    @Before
    public void setUp() {
        MerchantTestSupport.startServer();
        MerchantArea.Merchant shop = MerchantTestSupport.merchant("teaowner", "13800000071", "Green Tea House", "1", 22.5431, 114.0579);
        buyer = MerchantTestSupport.register("buyer05", "13800000072");
        MerchantTestSupport.login("buyer05");
        buyer.piBalance = 50;
        order = MerchantArea.current().payCode(shop, 20);
        try {
            // Paid on the server directly rather than through the pay screen; a StubServer.Fail
            // becomes an AssertionError so setUp stops the test instead of leaving the order
            // unpaid.
            MerchantArea.current().pay(order.payId, buyer);
        } catch (StubServer.Fail e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void aPaidOrderShowsAmongTheCashBackOrdersWithItsCashBackStillToCome() {
        ReturnTreasureMapActivity orders = Robolectric.buildActivity(ReturnTreasureMapActivity.class).setup().get();
        View userPage = ((FragmentListPagerAdapter) orders.viewPager.getAdapter()).getItem(0).getView();
        ListView list = ((PullToRefreshListView) userPage.findViewById(R.id.listview)).getRefreshableView();
        // The paid order's row shows its amount as "20π".
        waitFor(() -> rowTexts(list).toString().contains("20π"));

        list.performItemClick(list.getChildAt(1), 1, 1);

        Intent opened = shadowOf(orders).getNextStartedActivity();
        assertEquals(ReturnTreasureMapDetailActivity.class.getName(), opened.getComponent().getClassName());
        ReturnTreasureMapDetailActivity detail = Robolectric.buildActivity(ReturnTreasureMapDetailActivity.class, opened).setup().get();
        // The detail pager's first child is the not-returned page, where the 20π order's cash-back
        // is expected as "2π".
        View notReturned = detail.viewPager.getChildAt(0);
        ListView records = ((PullToRefreshListView) notReturned.findViewById(R.id.listview)).getRefreshableView();
        waitFor(() -> rowTexts(records).toString().contains("2π"));
    }

    @Test
    public void theMerchantSeesTheCashBackOfTheOrdersItSoldOnceItIsReturned() {
        // Marks the cash-back as returned before the merchant logs in, so the merchant's returned
        // page has a record to show.
        order.presentClaimed = true;
        MerchantTestSupport.login("teaowner");
        ReturnTreasureMapActivity orders = Robolectric.buildActivity(ReturnTreasureMapActivity.class).setup().get();

        // The merchant tab selects the page the adapter holds at position 1.
        MerchantTestSupport.click(orders.findViewById(R.id.stv_merchant));
        View merchantPage = ((FragmentListPagerAdapter) orders.viewPager.getAdapter()).getItem(1).getView();
        ListView list = ((PullToRefreshListView) merchantPage.findViewById(R.id.listview)).getRefreshableView();
        waitFor(() -> rowTexts(list).toString().contains("20π"));
        list.performItemClick(list.getChildAt(1), 1, 1);

        ReturnTreasureMapDetailActivity detail = Robolectric.buildActivity(ReturnTreasureMapDetailActivity.class,
                shadowOf(orders).getNextStartedActivity()).setup().get();
        MerchantTestSupport.click(detail.findViewById(R.id.stv_Return));
        // The returned page is found by its FragmentPagerAdapter tag, "android:switcher:<pager
        // id>:1".
        View returned = detail.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":1").getView();
        ListView records = ((PullToRefreshListView) returned.findViewById(R.id.listview)).getRefreshableView();
        waitFor(() -> rowTexts(records).toString().contains("2π"));
    }

    @Test
    public void aPullDownThatTheServerRefusesEndsTheRefresh() {
        ReturnTreasureMapActivity orders = Robolectric.buildActivity(ReturnTreasureMapActivity.class).setup().get();
        PullToRefreshListView pull = (PullToRefreshListView) ((FragmentListPagerAdapter) orders.viewPager.getAdapter())
                .getItem(0).getView().findViewById(R.id.listview);
        waitFor(() -> rowTexts(pull.getRefreshableView()).toString().contains("20π"));

        // the session has lapsed when the user pulls down: the stand-in refuses the page
        PWalletApplication.getInstance().cacheManager.putString("USER_COOKIE", "lapsed");
        // The pull-down started here must still leave the refreshing state even though its request
        // fails.
        pull.setRefreshing();

        waitFor(() -> !pull.isRefreshing());
    }
}
