/*
 * Drives the exchange tab's buy and sell pages under Robolectric, then checks the server's Store
 * and order book after each action. setUp starts the server and registers a seller holding 50 π
 * and a buyer holding 100 USD. The Store.User objects are the same records the server updates, so
 * the tests read balances straight off them after each deal. entrust places the counter order
 * through NetRequests before a screen is opened, side and page reach a page the way a user would,
 * and book rereads the order book. Each screen step is followed by waitFor, because its result
 * shows up only after the request completes.
 */
package com.calvetor.fragment.trade;

import static com.calvetor.activity.mine.MineTestSupport.useAccount;
import static com.calvetor.activity.pai_pay.MerchantTestSupport.call;
import static com.calvetor.activity.pai_pay.MerchantTestSupport.click;
import static com.calvetor.activity.pai_pay.MerchantTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ListView;

import com.calvetor.R;
import com.calvetor.activity.home.BillRecodeActivity;
import com.calvetor.activity.mine.OrderFinishedActivity;
import com.calvetor.activity.mine.OrderUnfinishedActivity;
import com.calvetor.activity.mine.TradeOrderDetailActivity;
import com.calvetor.activity.pai_pay.MerchantTestSupport;
import com.calvetor.base.BaseFragment;
import com.calvetor.entitys.EntrustListInfo;
import com.calvetor.entitys.TradePriceInfo;
import com.calvetor.fragment.ExchangeBookTest;
import com.calvetor.fragment.ExchangeFragment;
import com.calvetor.fragment.myorder.PaiTradeOrderingFragment;
import com.calvetor.net.NetRequests;
import com.common_library.pulltorefresh.PullToRefreshListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.ExchangeArea;
import stubserver.Store;

/**
 * The exchange tab's buy and sell pages (limit and market), the order book they feed, my open
 * orders and an order's cancel, my finished orders and an order's deals, a deal in the bills, the unlock a locked account asks, against the stand-in that keeps the entrusted orders.
 */
@RunWith(RobolectricTestRunner.class)
public class ExchangeTradeTest {

    private Store.User seller;
    private Store.User buyer;

    @Before
    public void setUp() {
        MerchantTestSupport.startServer();
        seller = MerchantTestSupport.register("seller1", "13800000411");
        buyer = MerchantTestSupport.register("buyer1", "13800000412");
        // Only these two balances are set. 50 π covers the seller's 4 and 10 π sales. 100 USD
        // covers the buyer's 20 USD limit order and 31 USD market buy, while the refusal test's
        // 200 USD order exceeds it.
        seller.piBalance = 50;
        buyer.usdBalance = 100;
    }

    /** An order the other side entrusted through the app's own call. */
    private static void entrust(String name, float amount, int eType, float price) {
        // entrust switches the session to name and leaves it there, which is why the tests call
        // useAccount again before opening a screen.
        useAccount(name);
        // The app's entrust request must succeed here. As the book assertions show, eType 2 from
        // seller1 rests on the sell side and eType 1 from buyer1 rests on the buy side.
        assertTrue(((com.calvetor.base.BaseEntity) call(cb -> NetRequests.entrust(amount, eType, price, "Entrust", 1, cb))).isSuccess());
    }

    /** The exchange tab's buy (0) or sell (1) side, chosen with its button as the user does. */
    private static <T extends BaseFragment> T side(int position) {
        ExchangeFragment exchange = ExchangeBookTest.exchangeTab();
        // Clicking the button is what moves the pager, and the assert checks that the click
        // selected the position.
        click(exchange.getView().findViewById(position == 0 ? R.id.btn_buy : R.id.btn_sell));
        assertEquals(position, ((android.support.v4.view.ViewPager) exchange.getView().findViewById(R.id.viewPager)).getCurrentItem());
        // The tab is looked up by its pager tag rather than created, so it is the instance the
        // pager shows. Waiting for both child pages lets callers take either the limit or the
        // market page without getting null.
        T tab = page(exchange, position);
        waitFor(() -> tab.getView() != null && page(tab, 0) != null && page(tab, 1) != null);
        return tab;
    }

    /** The buy or sell tab's page at the position (0 limit, 1 market). */
    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T page(BaseFragment tab, int position) {
        // FragmentPagerAdapter tags each page "android:switcher:<pager id>:<position>", so this
        // returns null until the page is attached. The unchecked cast to T fails at the caller's
        // assignment if that position holds another page type.
        return (T) tab.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":" + position);
    }

    private static TradePriceInfo.DataBean book() {
        // Each call makes a fresh request, so each assertion sees the book after the latest deal.
        return ((TradePriceInfo) call(cb -> NetRequests.getBookOffers(6, "bookOffer", 1, cb))).data;
    }

    @Test
    public void aLimitBuyShowsInTheBookAndMyOpenOrdersUntilCancelled() {
        useAccount("buyer1");
        BuyFragment tab = side(0);
        BuyLimitPriceFragment limit = page(tab, 0);
        limit.etBidPrice.setText("2");
        limit.etBidAmount.setText("10");
        click(limit.btnBuy);

        // A limit buy of 10 at 2 holds 2 × 10 = 20 USD, leaving 100 − 20 = 80, and rests on the
        // buy side at that price and amount.
        waitFor(() -> ExchangeArea.current().entrusts.size() == 1);
        assertEquals(80, buyer.usdBalance, 0.001);
        assertEquals("2.0", book().buy.get(0).price);
        assertEquals(10, book().buy.get(0).amount, 0.001);

        // the exchange tab's title button: my unfinished orders, on the π trade page
        ExchangeFragment exchange = (ExchangeFragment) tab.getParentFragment();
        // The host activity is taken before the click, since the started intent is recorded on it.
        android.app.Activity tabHost = exchange.getActivity();
        View ordersButton = exchange.getView().findViewById(R.id.titleBarRightBtn);
        assertEquals(View.VISIBLE, ordersButton.getVisibility());
        click(ordersButton);
        // Robolectric does not launch started activities, so the recorded intent is built into the
        // orders screen by hand.
        OrderUnfinishedActivity orders = Robolectric.buildActivity(OrderUnfinishedActivity.class,
                shadowOf(tabHost).getNextStartedActivity()).setup().get();
        Fragment open = orders.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":0");
        waitFor(() -> open.getView() != null);
        assertTrue(open instanceof PaiTradeOrderingFragment);
        ListView rows = ((PullToRefreshListView) open.getView().findViewById(R.id.listview)).getRefreshableView();
        // Rows are read from position 1, the first order row, so a count above 1 means the open
        // order has loaded. Its text must carry the id the server gave it.
        waitFor(() -> rows.getAdapter().getCount() > 1);
        String id = ExchangeArea.current().entrusts.get(0).id;
        assertTrue(MerchantTestSupport.texts(rows.getAdapter().getView(1, null, rows)).contains(id));

        // Clicking that row opens the order detail, where an open order shows the cancel button.
        rows.performItemClick(null, 1, 1);
        Intent intent = shadowOf(orders).getNextStartedActivity();
        assertEquals(TradeOrderDetailActivity.class.getName(), intent.getComponent().getClassName());
        TradeOrderDetailActivity detail = Robolectric.buildActivity(TradeOrderDetailActivity.class, intent).setup().get();
        assertEquals(View.VISIBLE, detail.findViewById(R.id.btn_cancel).getVisibility());
        click(detail.findViewById(R.id.btn_cancel));

        // Cancelling finishes the detail screen and returns the held 20 USD, bringing the balance
        // back to 100. It also empties the buy side and moves the order, with the same id, from
        // the list fetched with 1 to the list fetched with 2.
        waitFor(detail::isFinishing);
        assertEquals(100, buyer.usdBalance, 0.001);
        assertTrue(book().buy.isEmpty());
        EntrustListInfo stillOpen = (EntrustListInfo) call(cb -> NetRequests.getEntrustList(1, 10, 1, "ENTRUSTLIST", 1, cb));
        assertTrue(stillOpen.data.isEmpty());
        EntrustListInfo finished = (EntrustListInfo) call(cb -> NetRequests.getEntrustList(1, 10, 2, "ENTRUSTLIST", 1, cb));
        assertEquals(id, finished.data.get(0).id);
    }

    @Test
    public void aLimitBuysPriceTurnedToZeroDisablesBuy() {
        useAccount("buyer1");
        // Button enablement follows the fields: a price of 2 and an amount of 10 enable buy, and a
        // price of 0 disables it at once, without waiting for any reply.
        BuyLimitPriceFragment limit = page(side(0), 0);
        limit.etBidPrice.setText("2");
        limit.etBidAmount.setText("10");
        assertTrue(limit.btnBuy.isEnabled());
        limit.etBidPrice.setText("0");
        assertFalse(limit.btnBuy.isEnabled());
    }

    @Test
    public void aLockedAccountsBuyGoesThroughOnceThePayPasswordUnlocksIt() {
        // Marking the server record locked makes the buy ask for the pay password first.
        buyer.locked = true;
        useAccount("buyer1");
        BuyFragment tab = side(0);
        android.app.Activity host = tab.getActivity();
        BuyLimitPriceFragment limit = page(tab, 0);
        limit.etBidPrice.setText("2");
        limit.etBidAmount.setText("5");
        click(limit.btnBuy);

        // The unlock dialog is added to the platform fragment manager under tag "unlock".
        // Executing pending transactions makes sure its view exists before the password is typed.
        waitFor(() -> host.getFragmentManager().findFragmentByTag("unlock") != null);
        host.getFragmentManager().executePendingTransactions();
        View unlock = host.getFragmentManager().findFragmentByTag("unlock").getView();
        ((android.widget.EditText) unlock.findViewById(R.id.et_unlock_password)).setText("paysecret1");
        // Nothing is entrusted while the dialog waits. Confirming unlocks the account and then
        // places the order, holding 2 × 5 = 10 USD out of 100.
        assertTrue(ExchangeArea.current().entrusts.isEmpty());
        click(unlock.findViewById(R.id.tv_unlock_confirm));

        waitFor(() -> ExchangeArea.current().entrusts.size() == 1);
        assertFalse(buyer.locked);
        assertEquals(90, buyer.usdBalance, 0.001);
    }

    @Test
    public void aMarketBuyDealsWithTheLowestSellsAtTheirPrices() {
        // There are two resting sells, 10 at 2.5 and 4 at 3. Buying 12 π takes all 10 at 2.5 (25
        // USD) and 2 at 3 (6 USD), so the page quotes 31.0. The buyer ends with 12 π and 100 − 31
        // = 69 USD, the seller gets 31 USD, and 4 − 2 = 2 remain on the sell book.
        entrust("seller1", 10, 2, 2.5f);
        entrust("seller1", 4, 2, 3f);
        useAccount("buyer1");
        BuyFragment tab = side(0);
        BuyMarketPriceFragment market = page(tab, 1);
        market.etPrincipal.setText("12");

        // Buy is clicked only after the quote arrives, because the page's order value comes from a
        // request.
        waitFor(() -> market.tvOrderValue.getText().toString().equals("31.0"));
        click(market.btnBuy);

        waitFor(() -> buyer.piBalance > 0);
        assertEquals(12, buyer.piBalance, 0.001);
        assertEquals(69, buyer.usdBalance, 0.001);
        assertEquals(31, seller.usdBalance, 0.001);
        assertEquals(2, book().sell.get(0).amount, 0.001);
    }

    @Test
    public void aLimitSellMeetingABuyDealsAtTheBuysPrice() {
        // A resting buy of 10 at 2 meets a sell of 4 at 1.5, and the deal takes the buy's price.
        // The seller gets 4 × 2 = 8 USD and keeps 50 − 4 = 46 π, the buyer gets 4 π, and 6 stay on
        // the buy book.
        entrust("buyer1", 10, 1, 2f);
        useAccount("seller1");
        SellFragment tab = side(1);
        SellLimitPriceFragment limit = page(tab, 0);
        limit.etPrincipal.setText("1.5");
        limit.etAmount.setText("4");
        click(limit.btnBuy);

        waitFor(() -> seller.usdBalance > 0);
        assertEquals(8, seller.usdBalance, 0.001);
        assertEquals(46, seller.piBalance, 0.001);
        assertEquals(4, buyer.piBalance, 0.001);
        assertEquals(6, book().buy.get(0).amount, 0.001);

        // the seller's bills: the deal, after the π the sale held
        BillRecodeActivity bills = Robolectric.buildActivity(BillRecodeActivity.class).setup().get();
        ListView rows = ((PullToRefreshListView) bills.findViewById(R.id.listview)).getRefreshableView();
        // A count of 3 means two bill rows after position 0: the +8 USD deal at position 1, above
        // the earlier −4 π hold at position 2. Each row is labelled with its string resource.
        waitFor(() -> rows.getAdapter().getCount() == 3);
        String deal = MerchantTestSupport.texts(rows.getAdapter().getView(1, null, rows));
        assertTrue(deal, deal.contains(bills.getString(R.string.saleDealRecord)) && deal.contains("+8 USD"));
        String held = MerchantTestSupport.texts(rows.getAdapter().getView(2, null, rows));
        assertTrue(held, held.contains(bills.getString(R.string.saleOut)) && held.contains("-4 π"));
    }

    @Test
    public void aMarketSellDealsWithTheHighestBuy() {
        // Selling 10 into the single buy of 10 at 2 is quoted at 20.0, pays the seller 20 USD and
        // clears the buy side.
        entrust("buyer1", 10, 1, 2f);
        useAccount("seller1");
        SellFragment tab = side(1);
        SellMarketPriceFragment market = page(tab, 1);
        market.etAskAmount.setText("10");

        waitFor(() -> market.tvOrderValue.getText().toString().equals("20.0"));
        click(market.btnSell);

        waitFor(() -> seller.usdBalance > 0);
        assertEquals(20, seller.usdBalance, 0.001);
        assertEquals(10, buyer.piBalance, 0.001);
        assertTrue(book().buy.isEmpty());
    }

    @Test
    public void aMarketSellsChangedAmountWaitsForItsOwnPrice() {
        entrust("buyer1", 10, 1, 2f);
        useAccount("seller1");
        SellMarketPriceFragment market = page(side(1), 1);
        market.etAskAmount.setText("10");
        // Changing the amount from 10 to 4 disables sell until the quote for the new amount
        // arrives, 4 × 2 = 8.0. The sell therefore waits for the quote of the amount shown.
        waitFor(() -> market.btnSell.isEnabled());
        market.etAskAmount.setText("4");
        assertFalse(market.btnSell.isEnabled());
        waitFor(() -> market.tvOrderValue.getText().toString().equals("8.0"));
        assertTrue(market.btnSell.isEnabled());
    }

    @Test
    public void aDealtOrderIsAmongMyFinishedOrdersWithItsDeals() {
        // A sell of 10 at 2.5 and a buy of 4 at 3 deal 4 at the resting sell's 2.5, which finishes
        // the buy. entrust leaves buyer1 signed in, so the finished list is the buyer's and shows
        // one row after position 0.
        entrust("seller1", 10, 2, 2.5f);
        entrust("buyer1", 4, 1, 3f);

        OrderFinishedActivity finished = Robolectric.buildActivity(OrderFinishedActivity.class).setup().get();
        // The π exchange tab is chosen by its button before pager page 0 is read.
        click(finished.findViewById(R.id.stvPaiExchange));
        Fragment page = finished.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":0");
        waitFor(() -> page.getView() != null);
        ListView rows = ((PullToRefreshListView) page.getView().findViewById(R.id.listview)).getRefreshableView();
        waitFor(() -> rows.getAdapter().getCount() == 2);
        rows.performItemClick(null, 1, 1);

        TradeOrderDetailActivity detail = Robolectric.buildActivity(TradeOrderDetailActivity.class,
                shadowOf(finished).getNextStartedActivity()).setup().get();
        // A finished order has no cancel button, and its one deal shows the price 2.5 and π *4.0.
        assertEquals(View.GONE, detail.findViewById(R.id.btn_cancel).getVisibility());
        ListView deals = (ListView) detail.findViewById(R.id.list);
        waitFor(() -> deals.getAdapter().getCount() == 1);
        String deal = MerchantTestSupport.texts(deals.getAdapter().getView(0, null, deals));
        assertTrue(deal, deal.contains("2.5") && deal.contains("π *4.0"));
    }

    @Test
    public void anOrderBeyondTheBalanceOrTheBookIsRefused() {
        useAccount("buyer1");
        BuyFragment tab = side(0);
        BuyLimitPriceFragment limit = page(tab, 0);
        // 20 × 10 = 200 USD exceeds the buyer's 100, so the order is refused with the toast and
        // nothing is held or entrusted.
        limit.etBidPrice.setText("20");
        limit.etBidAmount.setText("10");
        click(limit.btnBuy);

        waitFor(() -> "Insufficient USD balance".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(ExchangeArea.current().entrusts.isEmpty());
        assertEquals(100, buyer.usdBalance, 0.001);

        // With an empty book, a market buy of 5 has no sells to quote against, so the page shows
        // the toast and keeps buy disabled.
        BuyMarketPriceFragment market = page(tab, 1);
        market.etPrincipal.setText("5");
        waitFor(() -> "Not enough orders to deal this amount".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(market.btnBuy.isEnabled());
    }
}
