/*
 * Exercises deposit and withdrawal orders between buyer31 and merchant1, whom setUp makes an
 * approved USD merchant holding 1000 π. Tests switch users with loginAs, which caches what the
 * start screens cache. Orders are created either through the screens or directly through
 * NetRequests with call, and the results are checked on the server's ShareTradingArea. The helpers
 * pickFirstInPopup, confirmLatestDialog, processing and shown reach into popups, dialogs, nested
 * pager fragments and detail pages. Many steps use waitFor because the screens fill in only after
 * their requests return.
 */
package com.calvetor.activity.sharetrading;

import static com.calvetor.activity.mine.MineTestSupport.next;
import static com.calvetor.activity.pai_pay.MerchantTestSupport.call;
import static com.calvetor.activity.pai_pay.MerchantTestSupport.click;
import static com.calvetor.activity.pai_pay.MerchantTestSupport.rowTexts;
import static com.calvetor.activity.pai_pay.MerchantTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.PopupWindow;

import com.calvetor.R;
import com.calvetor.activity.home.RechargeOrDrawActivity;
import com.calvetor.activity.mine.MineTestSupport;
import com.calvetor.activity.pai_pay.MerchantTestSupport;
import com.calvetor.base.BaseEntity;
import com.calvetor.entitys.GlobalParamInfo;
import com.calvetor.entitys.sharetransaction.CreateDepositOrderInfo;
import com.calvetor.entitys.sharetransaction.CreateWithdrawOrderInfo;
import com.calvetor.entitys.sharetransaction.QueryBossDetailInfo;
import com.calvetor.net.NetRequests;
import com.calvetor.utils.UserCache;
import com.calvetor.view.SimpleDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import stubserver.ShareTradingArea;
import stubserver.Store;
import stubserver.StubServer;

/**
 * Deposit orders: the user orders π and hands the order to a merchant; the user reports the
 * offline payment, the merchant finds the order and confirms it, which moves the π.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareTradingOrdersTest {

    /**
     * merchant1's server record; its piBalance starts at 1000 and drops by what the deposits he
     * confirms pay out.
     */
    private Store.User boss;
    /**
     * buyer31's server record; its piBalance receives confirmed deposits and is set by hand before
     * a withdrawal.
     */
    private Store.User user;

    @Before
    public void setUp() throws StubServer.Fail {
        MerchantTestSupport.startServer();
        StubServer.store().addCurrency("USD", "美元", "USD");
        // USD and Alipay are the only currency and pay method in the store, so pickFirstInPopup
        // selects them.
        StubServer.store().addPayMethod("支付宝", "Alipay");
        boss = MerchantTestSupport.register("merchant1", "13800000331");
        user = MerchantTestSupport.register("buyer31", "13800000332");
        // the merchant applied, paid the join fee and was approved
        MerchantTestSupport.login("merchant1");
        List<String[]> contacts = new ArrayList<>();
        contacts.add(new String[]{"QQ", "778899"});
        BaseEntity joined = (BaseEntity) call(cb -> NetRequests.joinShareTransaction("Bob", "86", "13800000331", "", "Road 1",
                "USD", "", "1.5", "2", contacts, "", 1, cb));
        // If the join fails, the server's message becomes the assertion's failure text.
        assertTrue(joined.getMsg(), joined.isSuccess());
        StubServer.setPaid(true);
        // The join fee is paid with billing set paid, then approval makes merchant1 a merchant who
        // can take orders.
        ShareTradingArea.current().pay(ShareTradingArea.current().bosses.get(0).payId, boss);
        ShareTradingArea.current().approve("merchant1");
        // 1000 π lets the merchant cover a 100 deposit, leaving the 900 asserted later.
        boss.piBalance = 1000;
    }

    /** Logs in as the start screens do: the balance, the start-up parameters and the merchant detail cached. */
    private static void loginAs(String name) {
        MineTestSupport.useAccount(name);
        UserCache.saveGlobalParamInfo((GlobalParamInfo) call(cb -> NetRequests.getGlobalParams(0, "globalParam", 1, cb)));
        QueryBossDetailInfo bossInfo = (QueryBossDetailInfo) call(cb -> NetRequests.getBossDetail(0, "bossDetail", 2, cb));
        // The merchant detail is cached only when the reply reports success, so a failed reply
        // leaves the cached detail as it was.
        if (bossInfo.isSuccess()) {
            UserCache.saveBossInfo(bossInfo);
        }
    }

    /** Taps the first row of the popup list that is showing. */
    private static void pickFirstInPopup() {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView list = (ListView) popup.getContentView().findViewById(R.id.listView);
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        // Runs queued main-looper work so that the row click's effects have landed before the next
        // step.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static void confirmLatestDialog() {
        // Clicks btn_confirm in the most recently shown Dialog, the confirm step after Report
        // paid, Confirm received and Cancel.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm));
    }

    @Test
    public void aDepositOrderIsHandedToAMerchant() {
        loginAs("buyer31");
        RechargeOrDrawActivity recharge = Robolectric.buildActivity(RechargeOrDrawActivity.class,
                new Intent().putExtra("pageIndex", 0)).setup().get();
        waitFor(() -> recharge.findViewById(R.id.et_amount) != null);
        ((EditText) recharge.findViewById(R.id.et_amount)).setText("100");
        click(recharge.findViewById(R.id.rl_chooseCurrency));
        pickFirstInPopup();
        click(recharge.findViewById(R.id.rl_payType));
        pickFirstInPopup();
        click(recharge.findViewById(R.id.btn_next));
        // The deposit page finishes only after the order is created, and then it starts the
        // merchant chooser.
        waitFor(recharge::isFinishing);

        ChooseShareTradingPersonActivity choose = next(recharge, ChooseShareTradingPersonActivity.class);
        ListView merchants = (ListView) choose.findViewById(R.id.listView);
        // merchant1 is the only merchant, so the chooser should list exactly one row.
        waitFor(() -> merchants.getAdapter().getCount() == 1);
        merchants.performItemClick(merchants.getAdapter().getView(0, null, merchants), 0, 0);
        // The row click adds the confirm dialog as a pending fragment transaction; executing it
        // first makes the tag lookup find the dialog.
        choose.getFragmentManager().executePendingTransactions();
        SimpleDialog confirm = (SimpleDialog) choose.getFragmentManager().findFragmentByTag("SimpleDialog");
        click(confirm.getView().findViewById(R.id.sd_confirm));
        waitFor(choose::isFinishing);

        ShareTradingArea.Order order = ShareTradingArea.current().orders.get(0);
        assertEquals(100, order.amount, 0.001);
        assertEquals("USD", order.currency);
        assertEquals(boss, order.boss.user);
    }

    @Test
    public void aDepositOrderUnder100IsRefused() {
        loginAs("buyer31");
        RechargeOrDrawActivity recharge = Robolectric.buildActivity(RechargeOrDrawActivity.class,
                new Intent().putExtra("pageIndex", 0)).setup().get();
        waitFor(() -> recharge.findViewById(R.id.et_amount) != null);
        ((EditText) recharge.findViewById(R.id.et_amount)).setText("99.99");
        click(recharge.findViewById(R.id.rl_chooseCurrency));
        pickFirstInPopup();
        click(recharge.findViewById(R.id.rl_payType));
        pickFirstInPopup();
        click(recharge.findViewById(R.id.btn_next));

        assertEquals(recharge.getString(R.string.canNotBeLessThan100), ShadowToast.getTextOfLatestToast());
        assertTrue(ShareTradingArea.current().orders.isEmpty());
    }

    @Test
    public void theMerchantFindsTheOrderAndConfirmsTheReportedPayment() {
        loginAs("buyer31");
        CreateDepositOrderInfo created = (CreateDepositOrderInfo) call(cb -> NetRequests.createDepositOrder("100", "USD", 2, "", "", "", 1, cb));
        // The server returns the order id as a string, and the detail intent and confirmBossTask
        // take it as an int.
        int orderId = Integer.parseInt(created.data.id);
        // Hands the order to the first Boss, merchant1, without going through the chooser.
        call(cb -> NetRequests.confirmBossTask(cb, orderId, ShareTradingArea.current().bosses.get(0).id, "", 1));

        // the user reports the offline payment on the order's page
        DepositOrderDetailActivity mine = Robolectric.buildActivity(DepositOrderDetailActivity.class,
                new Intent().putExtra("orderId", orderId)).setup().get();
        View paid = mine.findViewById(R.id.btn_confirmCash);
        // Waits until both the loaded order number and the button are showing, so the click acts
        // on this order's loaded state.
        waitFor(() -> shown(mine, orderId) && paid.getVisibility() == View.VISIBLE);
        click(paid);
        confirmLatestDialog();
        // Reporting the offline payment sets the order's confirmState to 2.
        waitFor(() -> ShareTradingArea.current().orders.get(0).confirmState == 2);

        // the merchant finds it by its number on his desk's search, among the orders handed to him
        CreateDepositOrderInfo other = (CreateDepositOrderInfo) call(cb -> NetRequests.createDepositOrder("200", "USD", 2, "", "", "", 1, cb));
        call(cb -> NetRequests.confirmBossTask(cb, Integer.parseInt(other.data.id), ShareTradingArea.current().bosses.get(0).id, "", 1));
        loginAs("merchant1");
        ShareTradingActivity desk = Robolectric.buildActivity(ShareTradingActivity.class).setup().get();
        click(desk.findViewById(R.id.btnSearch));
        OrderSearchActivity search = next(desk, OrderSearchActivity.class);
        ((EditText) search.findViewById(R.id.etSearch)).setText(String.valueOf(orderId));
        click(search.findViewById(R.id.ivSearch));
        ListView found = (ListView) search.findViewById(R.id.listView);
        // The adapter stays null until the first search result arrives, so it is checked before
        // counting rows.
        waitFor(() -> found.getAdapter() != null && found.getAdapter().getCount() == 1);
        found.performItemClick(found.getAdapter().getView(0, null, found), 0, 0);
        DepositOrderDetailActivity detail = next(search, DepositOrderDetailActivity.class);
        View received = detail.findViewById(R.id.btn_confirmCash);
        waitFor(() -> shown(detail, orderId) && received.getVisibility() == View.VISIBLE);
        click(received);
        confirmLatestDialog();

        // Waits for any payout, then checks the exact figures: the user goes from 0 to 100 and the
        // merchant from 1000 to 900.
        waitFor(() -> user.piBalance > 0);
        assertEquals(100, user.piBalance, 0.001);
        assertEquals(900, boss.piBalance, 0.001);
    }

    @Test
    public void theMerchantsDeskQueuesTheOrdersHandedToHim() {
        loginAs("buyer31");
        CreateDepositOrderInfo deposit = (CreateDepositOrderInfo) call(cb -> NetRequests.createDepositOrder("100", "USD", 2, "", "", "", 1, cb));
        int bossId = ShareTradingArea.current().bosses.get(0).id;
        call(cb -> NetRequests.confirmBossTask(cb, Integer.parseInt(deposit.data.id), bossId, "", 1));
        // 40 π covers the 40 withdrawal about to be created.
        user.piBalance = 40;
        CreateWithdrawOrderInfo withdrawal = (CreateWithdrawOrderInfo) call(cb -> NetRequests.createWithdrawOrder("40", "USD", "7", "", "", "", 1, cb));
        // Pays the withdrawal's cash payment order with the payment password, the step the
        // withdrawal screen's PayActivity performs.
        call(cb -> NetRequests.submitPayOrderRequest(withdrawal.data.cashPaymentOrder.payId, "paysecret1", "", "confirmPayment", 1, cb));
        call(cb -> NetRequests.confirmBossTask(cb, Integer.parseInt(withdrawal.data.id), bossId, "", 1));

        // Mine's share trading entry opens the desk of a merchant: the deposits he takes first
        loginAs("merchant1");
        ShareTradingActivity desk = Robolectric.buildActivity(ShareTradingActivity.class).setup().get();
        // Page 0 of the desk holds the deposits.
        ListView deposits = processing(desk, 0);
        waitFor(() -> rowTexts(deposits).stream().anyMatch(t -> t.contains(deposit.data.id)));
        // The order's row sits at position 1, as the orderId check on the started intent confirms.
        shadowOf(deposits).performItemClick(1);
        Intent detail = shadowOf(desk).getNextStartedActivity();
        assertEquals(DepositOrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(deposit.data.id, "" + detail.getExtras().get("orderId"));

        // The withdrawal radio button switches the desk's pager to page 1.
        desk.findViewById(R.id.rbtnDraw).performClick();
        ListView withdrawals = processing(desk, 1);
        waitFor(() -> rowTexts(withdrawals).stream().anyMatch(t -> t.contains(withdrawal.data.id)));
        shadowOf(withdrawals).performItemClick(1);
        detail = shadowOf(desk).getNextStartedActivity();
        assertEquals(WithdrawOrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The withdrawal detail is opened in the merchant's mode through the isBoss extra.
        assertTrue(detail.getBooleanExtra("isBoss", false));
    }

    @Test
    public void anOrderLeftWithoutAMerchantOffersOneAndIsCancelled() {
        loginAs("buyer31");
        // This order is never handed to a merchant, so its detail offers the choose-merchant
        // button.
        CreateDepositOrderInfo created = (CreateDepositOrderInfo) call(cb -> NetRequests.createDepositOrder("100", "USD", 2, "", "", "", 1, cb));
        int orderId = Integer.parseInt(created.data.id);
        DepositOrderDetailActivity detail = Robolectric.buildActivity(DepositOrderDetailActivity.class,
                new Intent().putExtra("orderId", orderId)).setup().get();
        View choose = detail.findViewById(R.id.btn_chooseAgency);
        waitFor(() -> shown(detail, orderId) && choose.getVisibility() == View.VISIBLE);
        click(choose);
        Intent chooser = shadowOf(detail).getNextStartedActivity();
        assertEquals(ChooseShareTradingPersonActivity.class.getName(), chooser.getComponent().getClassName());
        // The chooser gets the order's id, so a merchant picked there is attached to this existing
        // order.
        assertEquals(created.data.id, "" + chooser.getExtras().get("orderId"));

        click(detail.findViewById(R.id.btn_cancel));
        confirmLatestDialog();
        // Cancelling sets orderState to 3 on the server, and the page then hides its cancel
        // button.
        waitFor(() -> ShareTradingArea.current().orders.get(0).orderState == 3);
        waitFor(() -> detail.findViewById(R.id.btn_cancel).getVisibility() == View.GONE);
    }

    /** The processing list of the desk's deposit (0) or withdrawal (1) page. */
    private static ListView processing(ShareTradingActivity desk, int page) {
        // Tags follow the support FragmentPagerAdapter format; the same prefix is used for the
        // outer pager and the child pager inside each page.
        String tag = "android:switcher:" + R.id.viewPager + ":";
        waitFor(() -> desk.getSupportFragmentManager().findFragmentByTag(tag + page) != null);
        android.support.v4.app.Fragment orders = desk.getSupportFragmentManager().findFragmentByTag(tag + page);
        // The page fragment holds its own pager, whose position 0 is the processing list, so the
        // test waits for that child and its view.
        waitFor(() -> orders.getChildFragmentManager().findFragmentByTag(tag + 0) != null
                && orders.getChildFragmentManager().findFragmentByTag(tag + 0).getView() != null);
        View list = orders.getChildFragmentManager().findFragmentByTag(tag + 0).getView().findViewById(R.id.ptr_order);
        // The PullToRefreshListView wraps the real ListView, and getRefreshableView returns that
        // inner list.
        return ((com.common_library.pulltorefresh.PullToRefreshListView) list).getRefreshableView();
    }

    /** The order's detail has landed: its number is on the page. */
    private static boolean shown(DepositOrderDetailActivity detail, int orderId) {
        // The order number text changes only when the detail reply arrives, so a match means the
        // page has loaded this order.
        return String.valueOf(orderId).equals(((TextView) detail.findViewById(R.id.tv_orderId)).getText().toString());
    }

    @Test
    public void aSearchThatFindsNothingTakesTheRowsOfTheSearchBeforeOffTheList() {
        loginAs("buyer31");
        CreateDepositOrderInfo created = (CreateDepositOrderInfo) call(cb -> NetRequests.createDepositOrder("100", "USD", 2, "", "", "", 1, cb));
        call(cb -> NetRequests.confirmBossTask(cb, Integer.parseInt(created.data.id), ShareTradingArea.current().bosses.get(0).id, "", 1));
        loginAs("merchant1");
        OrderSearchActivity search = Robolectric.buildActivity(OrderSearchActivity.class).setup().get();
        ListView found = (ListView) search.findViewById(R.id.listView);
        ((EditText) search.findViewById(R.id.etSearch)).setText(created.data.id);
        click(search.findViewById(R.id.ivSearch));
        // getChildCount counts rows actually laid out in the list, so the wait proves a row is
        // drawn, not just counted by the adapter.
        waitFor(() -> found.getChildCount() == 1);

        ((EditText) search.findViewById(R.id.etSearch)).setText("999999");
        click(search.findViewById(R.id.ivSearch));
        // Searching for a number with no order must clear the earlier row from the screen, leaving
        // no children.
        waitFor(() -> found.getChildCount() == 0);
    }
}
