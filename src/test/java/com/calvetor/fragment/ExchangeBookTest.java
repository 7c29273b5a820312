/*
 * Checks the main screen's exchange tab against the stub server. setUp registers a seller and a
 * buyer, funds them, and places one ask and one bid through NetRequests.entrust. The test then
 * opens the tab, moves the main looper's clock on so the tab's polling picks up new bids, and taps
 * a sell price to fill the limit buy form.
 */
package com.calvetor.fragment;

import static com.calvetor.activity.pai_pay.MerchantTestSupport.call;
import static com.calvetor.activity.pai_pay.MerchantTestSupport.click;
import static com.calvetor.activity.pai_pay.MerchantTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.EditText;

import com.calvetor.R;
import com.calvetor.activity.MainActivity;
import com.calvetor.activity.pai_pay.MerchantTestSupport;
import com.calvetor.base.BaseEntity;
import com.calvetor.entitys.BalanceInfo;
import com.calvetor.net.NetRequests;
import com.calvetor.utils.UserCache;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import stubserver.Store;

/** The exchange tab: the order book it polls, and a sell price tapped there going to the limit buy page. */
@RunWith(RobolectricTestRunner.class)
public class ExchangeBookTest {

    private Store.User seller;

    @Before
    public void setUp() {
        MerchantTestSupport.startServer();
        seller = MerchantTestSupport.register("seller2", "13800000711");
        Store.User buyer = MerchantTestSupport.register("buyer2", "13800000712");
        // The seller's 50 π and the buyer's 100 USD cover the orders placed here and in the test:
        // 10 π offered at 2.5, and bids costing 10, 6.6 and 2.1 USD.
        seller.piBalance = 50;
        buyer.usdBalance = 100;
        MerchantTestSupport.login("seller2");
        // As the test's asserts show, eType 2 lands on the ask side and eType 1 on the bid side.
        entrust(10, 2, 2.5f);
        MerchantTestSupport.login("buyer2");
        entrust(5, 1, 2f);
        // The buyer stays logged in, and the balance fetched for the buyer is cached in UserCache.
        UserCache.saveBalanceInfo((BalanceInfo) call(cb -> NetRequests.getBalance("getBalance", 1, cb)));
    }

    /** The main screen's exchange tab, tapped as the user does. */
    public static ExchangeFragment exchangeTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.tab_exchange));
        ViewPager pager = (ViewPager) main.findViewById(R.id.viewPager);
        // Item 1 of the pager's adapter is the exchange tab; fields are touched only after its
        // view exists.
        ExchangeFragment tab = (ExchangeFragment) ((FragmentPagerAdapter) pager.getAdapter()).getItem(1);
        waitFor(() -> tab.getView() != null);
        return tab;
    }

    private static void entrust(float amount, int eType, float price) {
        assertTrue(((BaseEntity) call(cb -> NetRequests.entrust(amount, eType, price, "Entrust", 1, cb))).isSuccess());
    }

    @Test
    public void theBookShowsBothSidesKeepsUpAndATappedSellPriceFillsTheLimitBuy() {
        ExchangeFragment tab = exchangeTab();

        waitFor(() -> tab.askList.size() == 1 && tab.bidList.size() == 1);
        // The last price shows with two decimals, while the bid row holds the string "2.0".
        assertEquals("2.50", tab.tvPrice.getText().toString());
        assertEquals(10, tab.askList.get(0).amount, 0.001);
        assertEquals("2.0", tab.bidList.get(0).price);

        entrust(3, 1, 2.2f);
        // Moving the clock on by 2 s lets the tab's polling fetch the book again. The new 2.2 bid
        // then heads the bid list, above 2.0.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        waitFor(() -> tab.bidList.size() == 2);
        assertEquals("2.2", tab.bidList.get(0).price);
        entrust(1, 1, 2.1f);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        waitFor(() -> tab.bidList.size() == 3);

        // btnSell shows the sell side, so list item 0 is the 2.50 ask. Tapping it switches the
        // tab's inner pager to page 0, the limit buy, with that price filled in.
        click(tab.btnSell);
        tab.listView.performItemClick(null, 0, 0);
        waitFor(() -> tab.viewPager.getCurrentItem() == 0);
        EditText limitPrice = (EditText) tab.getView().findViewById(R.id.et_bidPrice);
        assertEquals("2.50", limitPrice.getText().toString());
    }
}
