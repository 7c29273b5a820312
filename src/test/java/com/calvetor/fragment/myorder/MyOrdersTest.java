/*
 * Tests the unfinished and finished order screens against the stub server's share trading,
 * exchange and appeal areas. Each test plants data in those areas for the user that setUp signs in
 * and opens a screen with MineTestSupport.show. It then finds the pull-to-refresh list with a row
 * containing an order's id, using listWith and rowOf, clicks that row and checks the detail screen
 * it starts. The lookups rebuild rows from each list's adapter, so they work on adapter positions
 * rather than on the rows drawn.
 */
package com.calvetor.fragment.myorder;

import static com.calvetor.activity.mine.MineTestSupport.next;
import static com.calvetor.activity.mine.MineTestSupport.show;
import static com.calvetor.activity.pai_pay.MerchantTestSupport.call;
import static com.calvetor.activity.pai_pay.MerchantTestSupport.click;
import static com.calvetor.activity.pai_pay.MerchantTestSupport.texts;
import static com.calvetor.activity.pai_pay.MerchantTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.support.v4.view.ViewPager;

import com.calvetor.R;
import com.calvetor.activity.MainActivity;
import com.calvetor.activity.appeal.AppealDetailActivity;
import com.calvetor.activity.mine.MineTestSupport;
import com.calvetor.activity.mine.OrderFinishedActivity;
import com.calvetor.activity.mine.OrderUnfinishedActivity;
import com.calvetor.activity.mine.TradeOrderDetailActivity;
import com.calvetor.activity.sharetrading.DepositOrderDetailActivity;
import com.calvetor.net.NetRequests;
import com.common_library.pulltorefresh.PullToRefreshListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import stubserver.ExchangeArea;
import stubserver.ShareTradingArea;
import stubserver.Store;
import stubserver.StubServer;

/**
 * My orders from the Mine tab's unfinished and finished links: π trade orders, deposit and withdrawal orders, and
 * the appeals on them.
 */
@RunWith(RobolectricTestRunner.class)
public class MyOrdersTest {

    private Store.User user;

    @Before
    public void setUp() {
        user = MineTestSupport.signIn("orderer1", "13800000901");
    }

    /**
     * Builds a 20 USD order with the given id, direction and state for the signed-in user and adds
     * it to the current share trading area, where the screens' requests find it. withdraw true
     * makes it a withdrawal; the tests use state 1 for unfinished and 2 for finished.
     */
    private ShareTradingArea.Order order(int id, boolean withdraw, int state) {
        ShareTradingArea.Order o = new ShareTradingArea.Order();
        o.id = id;
        o.withdraw = withdraw;
        o.user = user;
        o.amount = 20;
        o.currency = "USD";
        o.orderState = state;
        o.createAt = System.currentTimeMillis();
        ShareTradingArea.current().orders.add(o);
        return o;
    }

    /** The shown order lists (the pages' pull-to-refresh lists) that hold a row with the text. */
    private static ListView listWith(Activity screen, String text) {
        return listWith(screen.getWindow().getDecorView(), text);
    }

    private static ListView listWith(View root, String text) {
        List<ListView> found = new ArrayList<>();
        // Searches again until a matching list appears, since the pages fill their lists after
        // their requests return. The first list found in depth-first order of the view tree is
        // returned.
        waitFor(() -> {
            found.clear();
            collect(root, text, found);
            return !found.isEmpty();
        });
        return found.get(0);
    }

    private static void collect(View view, String text, List<ListView> found) {
        if (view instanceof PullToRefreshListView) {
            ListView list = ((PullToRefreshListView) view).getRefreshableView();
            // Rows are built by the adapter with no recycled view, so rows out of sight count too,
            // and the null check skips a list with no adapter yet. A ListView's adapter includes
            // its header and footer positions.
            for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
                if (texts(list.getAdapter().getView(i, null, list)).contains(text)) {
                    found.add(list);
                    // A match ends the search in this list, and the return also skips this view's
                    // children.
                    return;
                }
            }
        }
        // Any other container, including a pull-to-refresh view with no match, is searched child
        // by child.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), text, found);
            }
        }
    }

    /**
     * Returns the first adapter position whose row contains the text, the position
     * performItemClick takes; headers count as positions too.
     */
    private static int rowOf(ListView list, String text) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (texts(list.getAdapter().getView(i, null, list)).contains(text)) {
                return i;
            }
        }
        // If no row matches, the test fails with the text it looked for.
        throw new AssertionError("no row " + text);
    }

    @Test
    public void anUnfinishedDepositOrderIsListedAndOpensItsDetail() {
        order(7001, false, 1);
        // the Mine tab's unfinished orders link
        MainActivity main = show(MainActivity.class, new Intent());
        click(main.findViewById(R.id.tab_mine));
        // Pager pages are tagged android:switcher:<pager id>:<position>, so position 3 is the Mine
        // tab's page, whose ll_unFinish is the unfinished orders link.
        click(main.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":3")
                .getView().findViewById(R.id.ll_unFinish));
        OrderUnfinishedActivity orders = next(main, OrderUnfinishedActivity.class);
        ListView deposits = listWith(orders, "7001");
        shadowOf(deposits).performItemClick(rowOf(deposits, "7001"));
        Intent detail = shadowOf(orders).getNextStartedActivity();
        assertEquals(DepositOrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        // Prefixing an empty string compares the id as text, whatever type the extra holds.
        assertEquals("7001", "" + detail.getExtras().get("orderId"));
    }

    @Test
    public void aDepositOrderFinishedMeanwhileLeavesTheUnfinishedListOnARefresh() {
        ShareTradingArea.Order o = order(7004, false, 1);
        OrderUnfinishedActivity orders = show(OrderUnfinishedActivity.class, new Intent());
        ListView deposits = listWith(orders, "7004");
        // The order is finished on the server while the list still shows it, so only the refresh
        // started below can drop it.
        o.orderState = 2;
        ((PullToRefreshListView) deposits.getParent().getParent()).setRefreshing();
        // Header and footer rows stay, so a count equal to them means no data row is left.
        waitFor(() -> deposits.getAdapter().getCount() == deposits.getHeaderViewsCount() + deposits.getFooterViewsCount());
    }

    @Test
    public void aFinishedWithdrawalIsListedOnTheFinishedWithdrawPage() {
        order(7002, true, 2);
        OrderFinishedActivity orders = show(OrderFinishedActivity.class, new Intent());
        // stv_withdraw switches the finished screen to its withdrawals before the search.
        click(orders.findViewById(R.id.stv_withdraw));
        // The check here is that listWith finds a list holding 7002.
        listWith(orders, "7002");
    }

    @Test
    public void aCancelledPiTradeIsListedAmongMyFinishedOrdersAndOpensItsDetail() {
        user.usdBalance = 100;
        // A 10 π bid at 2 uses 20 of the 100 USD. Its id is read back from the exchange area, and
        // removeOrder then cancels it, so it lands among the finished orders.
        call(cb -> NetRequests.entrust(10, 1, 2, "Entrust", 1, cb));
        String id = ExchangeArea.current().entrusts.get(0).id;
        call(cb -> NetRequests.removeOrder(id, "TRADECALCEL", 2, cb));

        OrderFinishedActivity orders = show(OrderFinishedActivity.class, new Intent());
        click(orders.findViewById(R.id.stvPaiExchange));
        ListView trades = listWith(orders, id);
        shadowOf(trades).performItemClick(rowOf(trades, id));
        TradeOrderDetailActivity detail = next(orders, TradeOrderDetailActivity.class);
        assertEquals(id, ((android.widget.TextView) detail.findViewById(R.id.tv_orderId)).getText().toString());
    }

    @Test
    public void theAppealsTabListsMyAppealAndOpensItsSteps() {
        ShareTradingArea.Order o = order(7003, false, 1);
        // The appeal is built by hand on order 7003 with one step, so the detail's step list must
        // show exactly one row.
        stubserver.AppealArea.Appeal appeal = new stubserver.AppealArea.Appeal();
        appeal.orderId = 7003;
        appeal.order = o;
        appeal.requester = user;
        appeal.createAt = System.currentTimeMillis();
        appeal.steps.add(StubServer.obj("msg", "Appeal filed", "colorMsg", "Not credited", "imgList", new ArrayList<>()));
        stubserver.AppealArea.current().appeals.add(appeal);

        OrderUnfinishedActivity orders = show(OrderUnfinishedActivity.class, new Intent());
        click(orders.findViewById(R.id.stvAppeals));
        // the order also stands on the share trading page, which the pager keeps: look on the shown page
        ViewPager pager = (ViewPager) orders.findViewById(R.id.viewPager);
        View page = orders.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.viewPager + ":" + pager.getCurrentItem()).getView();
        ListView appeals = listWith(page, "7003");
        shadowOf(appeals).performItemClick(rowOf(appeals, "7003"));
        AppealDetailActivity detail = next(orders, AppealDetailActivity.class);
        ListView steps = (ListView) detail.findViewById(R.id.listView);
        waitFor(() -> steps.getAdapter().getCount() == 1);
    }
}
