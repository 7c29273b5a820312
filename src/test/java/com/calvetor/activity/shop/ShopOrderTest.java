/*
 * Drives the buyer's shop orders against the stub server: the order list with its online and
 * offline tabs and state filter, and the detail pages for each kind of order. openShop signs in a
 * buyer, gives the merchant one Apple product at 2.50 and saves one address, which becomes the
 * default. Online orders are placed through the app's own create call by order, offline ones by
 * the merchant's pay code scanned through offlineOrder. Payments go through PayActivity, whose
 * result the test delivers back to the detail page by hand, and checks read both the screens and
 * the stub store's order status and the buyer's balance.
 */
package com.calvetor.activity.shop;

import static com.calvetor.activity.mine.MineTestSupport.confirmDialog;
import static com.calvetor.activity.mine.MineTestSupport.next;
import static com.calvetor.activity.mine.MineTestSupport.show;
import static com.calvetor.activity.mine.MineTestSupport.signIn;
import static com.calvetor.activity.pai_pay.MerchantTestSupport.call;
import static com.calvetor.activity.pai_pay.MerchantTestSupport.tapAt;
import static com.calvetor.activity.pai_pay.MerchantTestSupport.waitFor;
import static com.calvetor.activity.shop.ShopTestSupport.merchant;
import static com.calvetor.activity.shop.ShopTestSupport.row;
import static com.calvetor.activity.shop.ShopTestSupport.shop;
import static com.calvetor.activity.shop.ShopTestSupport.tap;
import static com.calvetor.activity.shop.ShopTestSupport.tapRow;
import static com.calvetor.activity.shop.ShopTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import com.calvetor.R;
import com.calvetor.activity.other.PayActivity;
import com.calvetor.activity.shop.order.LogisticsDetailsActivity;
import com.calvetor.activity.shop.order.OfflineOrderDetailActivity;
import com.calvetor.activity.shop.order.OnlineOrderDetailActivity;
import com.calvetor.activity.shop.order.OrdermManagementActivity;
import com.calvetor.activity.shop.order.ReceivingInfoActivity;
import com.calvetor.base.BaseFragment;
import com.calvetor.entitys.shop.AddressManageInfo;
import com.calvetor.entitys.shop.CreateOnLineOrderInfo;
import com.calvetor.entitys.shop.GoodInfo;
import com.calvetor.entitys.shop.GoodRequestInfo;
import com.calvetor.net.NetRequests;
import com.common_library.pulltorefresh.PullToRefreshListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import stubserver.MerchantArea;
import stubserver.ShopArea;
import stubserver.Store;
import stubserver.StubServer;

/**
 * My shop orders: the list and its filter, an online order's payment, cancel and receipt, its
 * parcel and receiving info, and an offline order's payment, cancel and delete.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopOrderTest {

    /**
     * Stub users and merchant whose balance and orders the tests read and set directly.
     */
    Store.User buyer;
    MerchantArea.Merchant merchant;
    /**
     * The only product; order builds every online order from its id.
     */
    ShopArea.Product apple;

    @Before
    public void openShop() {
        buyer = signIn("cai0001", "13800000103");
        merchant = merchant("Corner Shop");
        apple = shop().addProduct(shop().addCategory(merchant, "Fruit"), "Apple", "2.50", "10");
        // The one saved address, used as every online order's delivery address.
        MerchantShopTest.saveAddress("Amy Lin", "1 Harbour Road");
    }

    @Test
    public void paysAnOnlineOrderThroughThePayScreen() {
        buyer.piBalance = 20;
        // 2 apples at 2.50 come to 5.00 π.
        long id = order(2);
        OnlineOrderDetailActivity detail = showOrder(id);

        tap(detail, R.id.btn_payOrder);
        Intent payIntent = shadowOf(detail).getNextStartedActivityForResult().intent;
        PayActivity pay = pay(payIntent, "paysecret1");
        // The pay screen shows online amounts with four decimals.
        assertEquals("5.0000", text(pay, R.id.tv_amount_partPayOder));
        waitFor(pay::isFinishing);
        // The detail was waiting for the payment's result; delivering it closes the detail.
        shadowOf(detail).receiveResult(payIntent, shadowOf(pay).getResultCode(), null);

        assertTrue(detail.isFinishing());
        // 20 less the 5 paid leaves 15.
        assertEquals(15, buyer.piBalance, 0.0001);
        OnlineOrderDetailActivity paid = showOrder(id);
        assertEquals(paid.getString(R.string.waitGoods), text(paid, R.id.tv_state));
    }

    @Test
    public void listsMyOrdersAndFiltersThemByState() {
        order(1);
        long cancelled = order(2);
        // Cancels the second order through the app's own call; the stub order's status then reads
        // 3, as after a cancel from its page.
        call(cb -> NetRequests.updateOrderFlag(cancelled, 3, 2, cb));
        OrdermManagementActivity orders = show(OrdermManagementActivity.class, new Intent());
        ListView list = list(orders, 0);
        // Two orders give 3 rows; the list counts one row besides its orders.
        waitFor(() -> list.getCount() == 3);

        tap(orders, R.id.btn_filter);
        GridView filters = (GridView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.gv_sort);
        // Filter 1 leaves 2 rows, one order, and the assertion shows it is the unpaid one.
        tapRow(filters, 1);
        waitFor(() -> list.getCount() == 2);

        // Row 1 is the first order row.
        assertEquals(orders.getString(R.string.waitPay), text(row(list, 1), R.id.tv_state));
    }

    @Test
    public void cancelsAnUnpaidOrder() {
        OnlineOrderDetailActivity detail = showOrder(order(1));

        tap(detail, R.id.btn_cancelOrder);
        confirmDialog(detail);
        // Cancelling finishes the page with RESULT_OK so the list behind it can refresh.
        waitFor(detail::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
        assertEquals(3, shop().orders.get(0).status);
    }

    @Test
    public void confirmsReceiptOfADeliveredOrderWithoutAsking() {
        long id = order(1);
        // Shipping on the stub side makes the order show the wait-for-receipt controls.
        shop().ship(shop().orders.get(0), "SF Express", "SF1234", "Picked up");
        OnlineOrderDetailActivity detail = showOrder(id);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_waitReceived).getVisibility());

        // Confirming receipt goes out straight away, with no confirmation dialog to accept.
        tap(detail, R.id.btn_Confirm);
        waitFor(detail::isFinishing);

        // The stub order's status becomes 5.
        assertEquals(5, shop().orders.get(0).status);
    }

    @Test
    public void aDeletedOrderLeavesMyOrders() {
        long id = order(1);
        // A cancelled order is the one that shows Delete.
        call(cb -> NetRequests.updateOrderFlag(id, 3, 2, cb));
        OnlineOrderDetailActivity detail = showOrder(id);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.btn_delete).getVisibility());

        tap(detail, R.id.btn_delete);
        confirmDialog(detail);
        waitFor(detail::isFinishing);

        OrdermManagementActivity orders = show(OrdermManagementActivity.class, new Intent());
        // The empty view is set once the reload has finished, so waiting on it avoids reading a
        // list still loading.
        waitFor(() -> list(orders, 0).getEmptyView() != null);
        // A count of 1 is the list's extra row only, so no order is left.
        assertEquals(1, list(orders, 0).getCount());
    }

    @Test
    public void tracksTheParcelOfADeliveredOrder() {
        long id = order(1);
        ShopArea.Order placed = shop().orders.get(0);
        shop().ship(placed, "SF Express", "SF1234", "Picked up");
        // Shipping adds the "Picked up" step; this adds a second.
        shop().addStep(placed, "Out for delivery");
        OnlineOrderDetailActivity detail = showOrder(id);

        tap(detail, R.id.rl_logistics);
        LogisticsDetailsActivity parcel = next(detail, LogisticsDetailsActivity.class);
        ListView steps = (ListView) parcel.findViewById(R.id.listView);
        // Two steps, the latest at row 0.
        waitFor(() -> steps.getCount() == 2);

        assertEquals("SF1234", text(parcel, R.id.tvLogisticsNumber));
        assertEquals("Out for delivery", text(row(steps, 0), R.id.tvState));
    }

    @Test
    public void showsWhereTheOrderIsDelivered() {
        OnlineOrderDetailActivity detail = showOrder(order(1));

        tap(detail, R.id.rl_postageInfo);
        ReceivingInfoActivity info = next(detail, ReceivingInfoActivity.class);

        assertEquals("Amy Lin", text(info, R.id.tv_receivePeople));
        assertEquals("518000", text(info, R.id.tv_code));
        // The receiving info repeats the saved address, with country, district and street joined.
        assertEquals("ChinaShenzhen1 Harbour Road", text(info, R.id.tv_hisLocation));
    }

    @Test
    public void cancelsAndDeletesAnOfflineOrderFromTheOfflineTab() {
        MerchantArea.Order scanned = offlineOrder(30);
        OrdermManagementActivity orders = show(OrdermManagementActivity.class, new Intent());
        tap(orders, R.id.stv_offline);
        ListView list = list(orders, 1);
        // The offline list also counts one row besides its orders, so 2 means the one scanned
        // order.
        waitFor(() -> list.getCount() == 2);

        tapRow(list, 1);
        OfflineOrderDetailActivity detail = next(orders, OfflineOrderDetailActivity.class);
        // The offline page has no loaded marker, so the test waits for its pay controls to appear.
        waitFor(() -> detail.findViewById(R.id.ll_waitPay).getVisibility() == View.VISIBLE);
        assertEquals(detail.getString(R.string.waitPay), text(detail, R.id.tv_state));
        tap(detail, R.id.btn_cancelOrder);
        confirmDialog(detail);
        waitFor(detail::isFinishing);
        // Cancelling leaves the stub order at status 3, and the cancelled order offers Delete on
        // reopening.
        assertEquals(3, scanned.status);

        OfflineOrderDetailActivity again = showOffline(scanned.id);
        waitFor(() -> again.findViewById(R.id.btn_delete).getVisibility() == View.VISIBLE);
        tap(again, R.id.btn_delete);
        confirmDialog(again);
        waitFor(again::isFinishing);
        // Deleting moves it to status 10.
        assertEquals(10, scanned.status);
    }

    @Test
    public void paysAnOfflineOrderThroughThePayScreen() {
        buyer.piBalance = 50;
        MerchantArea.Order scanned = offlineOrder(30);
        OfflineOrderDetailActivity detail = showOffline(scanned.id);
        waitFor(() -> detail.findViewById(R.id.ll_waitPay).getVisibility() == View.VISIBLE);

        tap(detail, R.id.btn_payOrder);
        Intent payIntent = shadowOf(detail).getNextStartedActivityForResult().intent;
        PayActivity pay = pay(payIntent, "paysecret1");
        // Offline amounts are shown as plain numbers: "30", not "30.0000".
        assertEquals("30", text(pay, R.id.tv_amount_partPayOder));
        waitFor(pay::isFinishing);
        shadowOf(detail).receiveResult(payIntent, shadowOf(pay).getResultCode(), null);

        assertTrue(detail.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
        // 50 less the 30 paid leaves 20.
        assertEquals(20, buyer.piBalance, 0.0001);
        OfflineOrderDetailActivity paid = showOffline(scanned.id);
        // The state is read only once the page has loaded and shows it completed.
        waitFor(() -> paid.getString(R.string.Completed).equals(text(paid, R.id.tv_state)));
    }

    @Test
    public void anOfflineOrderShowsOnlyItsOwnImages() {
        offlineOrder(30);
        OrdermManagementActivity orders = show(OrdermManagementActivity.class, new Intent());
        tap(orders, R.id.stv_offline);
        ListView list = list(orders, 1);
        waitFor(() -> list.getCount() == 2);

        // The offline order has no images, so its row's grid is empty.
        assertEquals(0, ((GridView) row(list, 1).findViewById(R.id.gridView)).getCount());
    }

    @Test
    public void aPullDownTheServerDoesNotAnswerEndsTheRefreshOnEitherTab() {
        offlineOrder(30);
        order(1);
        OrdermManagementActivity orders = show(OrdermManagementActivity.class, new Intent());
        ListView online = list(orders, 0);
        waitFor(() -> online.getCount() == 2);
        tap(orders, R.id.stv_offline);
        ListView list = list(orders, 1);
        waitFor(() -> list.getCount() == 2);
        // Two levels up from the inner list is its pull-to-refresh wrapper.
        PullToRefreshListView pull = (PullToRefreshListView) list.getParent().getParent();
        PullToRefreshListView onlinePull = (PullToRefreshListView) online.getParent().getParent();

        // With the server stopped, the refresh requests fail, and both wrappers must still end
        // their refresh.
        StubServer.stop();
        pull.setRefreshing();
        onlinePull.setRefreshing();

        waitFor(() -> !pull.isRefreshing() && !onlinePull.isRefreshing());
    }

    @Test
    public void aTapWhileAnotherStateLoadsStillShowsThatStateOnEitherTab() {
        offlineOrder(30);
        order(1);
        OrdermManagementActivity orders = show(OrdermManagementActivity.class, new Intent());
        // Runs the same check on the online tab, then the offline tab.
        for (int tab = 0; tab < 2; tab++) {
            tap(orders, tab == 0 ? R.id.stv_online : R.id.stv_offline);
            ListView list = list(orders, tab);
            waitFor(() -> list.getCount() == 2);
            // Kept so the tap below lands where the order row stood before the filter reload.
            View shown = row(list, 1);
            tap(orders, R.id.btn_filter);
            GridView filters = (GridView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                    .getContentView().findViewById(R.id.gv_sort);

            // Picks the unpaid filter directly on the grid, then taps the row while that reload is
            // still pending.
            shadowOf(filters).performItemClick(1);
            tapAt(list, shown.getLeft() + 10, shown.getTop() + 10);

            // After the reload settles, the list still shows the one order, in the unpaid state.
            waitFor(() -> list.getCount() == 2);
            assertEquals(orders.getString(R.string.waitPay), text(row(list, 1), R.id.tv_state));
        }
    }

    /** The pay screen the intent opens, with the pay password typed and Pay tapped. */
    private static PayActivity pay(Intent intent, String password) {
        // Fails here if the intent opens any screen but the pay screen.
        assertEquals(PayActivity.class.getName(), intent.getComponent().getClassName());
        PayActivity pay = show(PayActivity.class, intent);
        ((EditText) pay.findViewById(R.id.et_paymentPassword)).setText(password);
        // Paying runs asynchronously after this tap; callers wait for the screen to finish.
        tap(pay, R.id.commit_button);
        return pay;
    }

    /** An online order of num apples to the saved address, placed through the app's own call. */
    private long order(int num) {
        GoodInfo goods = new GoodInfo();
        goods.id = apple.id;
        goods.num = num;
        ArrayList<GoodRequestInfo> lines = new ArrayList<>();
        // The request line is built from a GoodInfo holding the product id and count.
        lines.add(goods.getGoodRequestInfo(""));
        // The first address on page 1, size 1, is the one saved in openShop.
        AddressManageInfo addresses = (AddressManageInfo) call(cb -> NetRequests.getAddressManageList("", "", 1, 1, cb));
        CreateOnLineOrderInfo created = (CreateOnLineOrderInfo) call(cb ->
                NetRequests.createOnLineOrder(lines, addresses.data.get(0).id, cb));
        assertTrue(created.getMsg(), created.isSuccess());
        // The server returns the new order's id as a string.
        return Long.parseLong(created.data.id);
    }

    /** An offline order: the merchant's pay code for an amount, scanned by the buyer (the app's call). */
    private MerchantArea.Order offlineOrder(double amount) {
        // The merchant's pay code creates the stub order; scanning it through the app's call makes
        // it the signed-in buyer's order.
        MerchantArea.Order scanned = MerchantArea.current().payCode(merchant, amount);
        call(cb -> NetRequests.getPipayOrder(scanned.code, cb));
        return scanned;
    }

    private static OnlineOrderDetailActivity showOrder(long id) {
        OnlineOrderDetailActivity detail = show(OnlineOrderDetailActivity.class, new Intent().putExtra("id", id));
        // Waits for the order number, which shows that the detail has loaded.
        waitFor(() -> !text(detail, R.id.tv_orderNun).isEmpty());
        return detail;
    }

    private static OfflineOrderDetailActivity showOffline(long id) {
        // Does not wait; callers wait on the control they need.
        return show(OfflineOrderDetailActivity.class, new Intent().putExtra("id", id));
    }

    /** The order list of a tab (0 online, 1 offline). */
    private static ListView list(OrdermManagementActivity orders, int tab) {
        // The tab's page fragment is found by its pager tag built from the pager id and tab index;
        // the rows are in the ListView inside its pull-to-refresh wrapper.
        BaseFragment page = (BaseFragment) orders.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.viewpager + ":" + tab);
        return ((PullToRefreshListView) page.rootView.findViewById(R.id.listview)).getRefreshableView();
    }
}
