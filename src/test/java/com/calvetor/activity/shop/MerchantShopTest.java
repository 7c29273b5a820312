/*
 * Drives a merchant's shop screen against the stub shop store: the goods list by category, a goods
 * item's detail, the cart kept by ShoppingCartUtils under the merchant's id, and an online order
 * confirmed from the cart. openShop gives the merchant two categories, Apple at 2.50 under Fruit
 * and Tea at 4.00 under Drinks, and captures the merchant info the shop screen is opened with.
 * Tests that change the merchant rebuild info before showShop, since the screen reads the captured
 * copy. saveAddress is static and also seeds addresses for the other shop tests.
 */
package com.calvetor.activity.shop;

import static com.calvetor.activity.mine.MineTestSupport.confirmDialog;
import static com.calvetor.activity.mine.MineTestSupport.next;
import static com.calvetor.activity.mine.MineTestSupport.show;
import static com.calvetor.activity.mine.MineTestSupport.signIn;
import static com.calvetor.activity.pai_pay.MerchantTestSupport.call;
import static com.calvetor.activity.pai_pay.MerchantTestSupport.waitFor;
import static com.calvetor.activity.shop.ShopTestSupport.merchant;
import static com.calvetor.activity.shop.ShopTestSupport.merchantInfo;
import static com.calvetor.activity.shop.ShopTestSupport.row;
import static com.calvetor.activity.shop.ShopTestSupport.shop;
import static com.calvetor.activity.shop.ShopTestSupport.tap;
import static com.calvetor.activity.shop.ShopTestSupport.tapRow;
import static com.calvetor.activity.shop.ShopTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.calvetor.R;
import com.calvetor.activity.shop.address.AddressManageActivity;
import com.calvetor.activity.shop.merchant.ConfirmOrderActivity;
import com.calvetor.activity.shop.merchant.GoodsDetailActivity;
import com.calvetor.activity.shop.merchant.MerchantDetailActivity;
import com.calvetor.activity.shop.order.OnlineOrderDetailActivity;
import com.calvetor.base.BaseEntity;
import com.calvetor.entitys.heromeeting.MerchantListInfo;
import com.calvetor.entitys.shop.AddressManageInfo;
import com.calvetor.net.NetRequests;
import com.calvetor.utils.ShoppingCartUtils;
import com.common_library.pulltorefresh.PullToRefreshListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import stubserver.MerchantArea;
import stubserver.ShopArea;

/**
 * A merchant's shop: its goods by category, a goods item's detail, the cart, and an online order
 * placed from the cart.
 */
@RunWith(RobolectricTestRunner.class)
public class MerchantShopTest {

    /**
     * Stub merchant; tests change its courier fee and free-delivery flag, then rebuild info from
     * it.
     */
    MerchantArea.Merchant merchant;
    /**
     * The merchant info passed in the shop screen's "merchantInfo" extra; it is a snapshot,
     * rebuilt whenever the merchant changes.
     */
    MerchantListInfo.ListData info;

    @Before
    public void openShop() {
        signIn("ben0001", "13800000102");
        merchant = merchant("Corner Shop");
        // Fruit is added first, so it is the category the shop shows on opening.
        ShopArea.Category fruit = shop().addCategory(merchant, "Fruit");
        ShopArea.Category drinks = shop().addCategory(merchant, "Drinks");
        shop().addProduct(fruit, "Apple", "2.50", "10");
        // Tea is given stock "0".
        shop().addProduct(drinks, "Tea", "4.00", "0");
        info = merchantInfo(merchant);
    }

    @Test
    public void browsesTheGoodsOfEachCategory() {
        MerchantDetailActivity shop = showShop();
        // Goods rows start at position 1 of this list, so 1 is the first item.
        assertEquals("Apple", goodsName(shop, 1));

        // Row 1 of the category list is Drinks.
        tapRow((ListView) shop.findViewById(R.id.lv_type), 1);
        // Waits for Drinks' goods to replace Fruit's; a count of 2 is Tea's one row plus position
        // 0.
        waitFor(() -> goods(shop).getCount() == 2 && "Tea".equals(goodsName(shop, 1)));

        assertEquals("Corner Shop", text(shop, R.id.tv_name));
    }

    @Test
    public void addsAGoodsItemToTheCartFromItsDetail() {
        MerchantDetailActivity shop = showShop();
        row(goods(shop), 1).performClick();
        GoodsDetailActivity detail = next(shop, GoodsDetailActivity.class);
        assertEquals("Apple", text(detail, R.id.tv_good_name));

        // Two taps on + put 2 apples in the cart: 2 × 2.50 = 5.00.
        tap(detail, R.id.tv_add);
        tap(detail, R.id.tv_add);

        assertEquals("2", text(detail, R.id.tv_total_num));
        assertEquals("5.00", text(detail, R.id.tv_totalAmount));
        // The cart is stored under the merchant's id as a string; the stored line carries the 2.
        assertEquals(2, ShoppingCartUtils.loadCart("" + merchant.id).get(0).num);
        // The shop screen behind the detail shows the same count.
        assertEquals("2", text(shop, R.id.tv_total_num));
    }

    @Test
    public void clearsTheCart() {
        MerchantDetailActivity shop = showShop();
        addOne(shop);
        // Opens the cart, whose rows are in the shop's cartFragment.
        tap(shop, R.id.ll_car);
        ListView cart = (ListView) shop.cartFragment.getView().findViewById(R.id.lv_goods);
        assertEquals(1, cart.getCount());

        tap(shop, R.id.ll_delete_all);
        // Clearing asks first; confirmDialog accepts.
        confirmDialog(shop);

        assertTrue(ShoppingCartUtils.loadCart("" + merchant.id).isEmpty());
        assertEquals(View.GONE, shop.findViewById(R.id.tv_total_num).getVisibility());
        assertEquals("0.00", text(shop, R.id.tv_totalAmount));
        // Clearing also closes the cart, dropping the fragment.
        assertNull(shop.cartFragment);
    }

    @Test
    public void theCartOpensAgainAfterTheScreenTurns() {
        // Built through a controller rather than show, so the activity can be recreated as if the
        // screen turned.
        ActivityController<MerchantDetailActivity> shop = Robolectric.buildActivity(MerchantDetailActivity.class,
                new Intent().putExtra("merchantInfo", info)).setup();
        waitFor(() -> goods(shop.get()).getCount() > 1);
        addOne(shop.get());
        tap(shop.get(), R.id.ll_car);

        // recreate rebuilds the activity; get() afterwards returns the new instance.
        shop.recreate();
        // Lets the rebuilt screen finish its pending work before the cart is tapped.
        ShopTestSupport.idle();
        tap(shop.get(), R.id.ll_car);

        // The new instance's cart still holds the apple added before the rebuild.
        assertEquals(1, ((ListView) shop.get().cartFragment.getView().findViewById(R.id.lv_goods)).getCount());
    }

    @Test
    public void placesAnOrderForTheCartWithTheDefaultAddress() {
        saveAddress("Amy Lin", "1 Harbour Road");
        // Rebuilding info after changing the fee gives the shop screen the new fee.
        merchant.courierFee = "1.5";
        info = merchantInfo(merchant);
        MerchantDetailActivity shop = showShop();
        addOne(shop);
        addOne(shop);

        ConfirmOrderActivity confirm = confirmOrder(shop);
        assertEquals("Amy Lin", text(confirm, R.id.tv_name));
        // 2 apples × 2.50 = 5.00 plus the 1.5 courier fee gives 6.50.
        assertEquals("6.50", text(confirm, R.id.tv_orderTotalAmount));
        tap(confirm, R.id.bt_createOrder);
        // Creating the order is asynchronous; wait until the order page has been started.
        waitFor(() -> shadowOf(confirm).peekNextStartedActivity() != null);
        OnlineOrderDetailActivity order = next(confirm, OnlineOrderDetailActivity.class);
        waitFor(() -> !text(order, R.id.tv_AllAmount).isEmpty());

        // The order page shows the same 6.50 total and 1.5 fee with four decimals, the fee with a
        // π suffix.
        assertEquals("6.5000", text(order, R.id.tv_AllAmount));
        assertEquals("1.5000\u03c0", text(order, R.id.tv_PostageAmounr));
        // The address shows as country, district and street joined with no separators.
        assertEquals("China" + "Shenzhen" + "1 Harbour Road", text(order, R.id.tv_address));
        assertEquals(order.getString(R.string.waitPay), text(order, R.id.tv_state));
        ShopArea.Order placed = shop().orders.get(0);
        assertEquals(2, placed.lines.get(0).num);
        assertEquals("Amy Lin", placed.realname);
        // Placing the order empties this merchant's cart.
        assertTrue(ShoppingCartUtils.loadCart("" + merchant.id).isEmpty());
    }

    @Test
    public void anotherAddressChosenOnTheConfirmationReceivesTheOrder() {
        saveAddress("Amy Lin", "1 Harbour Road");
        saveAddress("Bo Chan", "2 Hill Street");
        MerchantDetailActivity shop = showShop();
        addOne(shop);
        ConfirmOrderActivity confirm = confirmOrder(shop);
        // The first saved address is the default, so the confirmation starts with it.
        assertEquals("Amy Lin", text(confirm, R.id.tv_name));

        tap(confirm, R.id.rl_address);
        // The confirmation waits for a result, so the address list is opened from its intent and
        // its result is delivered back by hand.
        Intent choose = shadowOf(confirm).getNextStartedActivityForResult().intent;
        AddressManageActivity addresses = show(AddressManageActivity.class, choose);
        ListView rows = (ListView) addresses.findViewById(R.id.listView);
        waitFor(() -> rows.getCount() == 2);
        // Row 1 is Bo Chan, the second address saved.
        tapRow(rows, 1);
        shadowOf(confirm).receiveResult(choose, shadowOf(addresses).getResultCode(), shadowOf(addresses).getResultIntent());
        assertEquals("Bo Chan", text(confirm, R.id.tv_name));
        tap(confirm, R.id.bt_createOrder);
        // the address list's start is still on record; the placed order's page comes after it
        waitFor(() -> OnlineOrderDetailActivity.class.getName()
                .equals(shadowOf(confirm).peekNextStartedActivity().getComponent().getClassName()));

        assertEquals("Bo Chan", shop().orders.get(0).realname);
        assertEquals("ChinaShenzhen2 Hill Street", shop().orders.get(0).receiptAddress);
    }

    @Test
    public void aMerchantWithFreeDeliveryChargesNone() {
        saveAddress("Amy Lin", "1 Harbour Road");
        merchant.courierFee = "1.5";
        // With free delivery, the 1.5 fee is left out of the total.
        merchant.freeMailFlag = 1;
        info = merchantInfo(merchant);
        MerchantDetailActivity shop = showShop();
        addOne(shop);

        // One apple at 2.50 and no fee gives 2.50.
        assertEquals("2.50", text(confirmOrder(shop), R.id.tv_orderTotalAmount));
    }

    @Test
    public void anEmptyCartCannotBeOrdered() {
        MerchantDetailActivity shop = showShop();

        // With nothing in the cart, Order shows a toast and opens nothing.
        tap(shop, R.id.bt_order);

        assertEquals(shop.getString(R.string.GoodsCartIsNull), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(shop).getNextStartedActivity());
    }

    @Test
    public void withoutAnAddressTheBuyerChoosesOneBeforeConfirming() {
        MerchantDetailActivity shop = showShop();
        addOne(shop);

        // With no address saved, Order asks first; accepting opens the address list in choose mode
        // instead of the confirmation.
        tap(shop, R.id.bt_order);
        confirmDialog(shop);
        Intent choose = shadowOf(shop).getNextStartedActivity();
        assertEquals(AddressManageActivity.class.getName(), choose.getComponent().getClassName());
        assertEquals(AddressManageActivity.selectOptionType, choose.getIntExtra("optionType", 0));

        saveAddress("Amy Lin", "1 Harbour Road");
        // The address is saved after the list opened, then read back through the app's own list
        // call, page 1 with one entry.
        AddressManageInfo chosen = (AddressManageInfo) call(cb -> NetRequests.getAddressManageList("", "", 1, 1, cb));
        // Handing the shop a chosen address as the list's result makes it open the confirmation
        // straight away.
        shadowOf(shop).receiveResult(choose, Activity.RESULT_OK,
                new Intent().putExtra("AddressManageInfo.DataBean", chosen.data.get(0)));
        ConfirmOrderActivity confirm = next(shop, ConfirmOrderActivity.class);

        assertEquals("Amy Lin", text(confirm, R.id.tv_name));
    }

    /** Taps Order and waits for the default address to open the order's confirmation. */
    private static ConfirmOrderActivity confirmOrder(MerchantDetailActivity shop) {
        tap(shop, R.id.bt_order);
        // The confirmation opens only after the default address has been fetched, so the start is
        // awaited.
        waitFor(() -> shadowOf(shop).peekNextStartedActivity() != null);
        return next(shop, ConfirmOrderActivity.class);
    }

    private MerchantDetailActivity showShop() {
        MerchantDetailActivity shop = show(MerchantDetailActivity.class, new Intent().putExtra("merchantInfo", info));
        // A count above 1 means at least one goods row has loaded after position 0.
        waitFor(() -> goods(shop).getCount() > 1);
        return shop;
    }

    /** Taps + on the first goods row. */
    private static void addOne(MerchantDetailActivity shop) {
        row(goods(shop), 1).findViewById(R.id.tv_add).performClick();
        // Lets the cart update reach the screens before the caller checks them.
        ShopTestSupport.idle();
    }

    private static ListView goods(MerchantDetailActivity shop) {
        // The goods list sits inside a pull-to-refresh wrapper; the inner ListView holds the rows.
        return ((PullToRefreshListView) shop.findViewById(R.id.lv_goods)).getRefreshableView();
    }

    private static String goodsName(MerchantDetailActivity shop, int position) {
        return text(row(goods(shop), position), R.id.tv_good_name);
    }

    /**
     * Saves an address for the signed-in account through the app's own request, always with phone
     * code "86", the same phone, postcode 518000, China and Shenzhen; fails with the server's
     * message if the save is refused.
     */
    static void saveAddress(String name, String street) {
        BaseEntity saved = (BaseEntity) call(cb -> NetRequests.saveAddress(name, "86", "13900000001", "518000",
                "China", "Shenzhen", street, "", 1, "", cb));
        assertTrue(saved.getMsg(), saved.isSuccess());
    }
}
