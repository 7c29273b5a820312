package com.calvetor.activity.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import com.calvetor.PWalletApplication;
import com.calvetor.R;
import com.calvetor.activity.pai_pay.MerchantTestSupport;
import com.calvetor.entitys.BalanceInfo;
import com.calvetor.entitys.UserInfo;
import com.calvetor.entitys.heromeeting.MerchantListInfo;
import com.calvetor.net.NetRequests;
import com.calvetor.net.RequestCallback;
import com.calvetor.utils.UserCache;
import com.calvetor.view.SimpleDialog;

import org.robolectric.Robolectric;

import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import stubserver.MerchantArea;
import stubserver.ShopArea;
import stubserver.Store;
import stubserver.StubServer;

/**
 * What the shop's tests share: the backend stand-in with a signed-in buyer and a merchant whose
 * goods its back office entered, and the steps a user takes on the screens.
 */
final class ShopTestSupport {

    private ShopTestSupport() {
    }

    /** A fresh backend stand-in and a buyer signed in as the login screen does it. */
    static Store.User signIn(String name, String phone) {
        MerchantTestSupport.startServer();
        MerchantTestSupport.register(name, phone);
        PWalletApplication.getInstance().cacheManager.putBoolean("IS_NOT_ADD_USER_COOKIE", false);
        UserInfo user = (UserInfo) call(cb -> NetRequests.login(name, "secret1", "", "login", 1, cb));
        assertTrue(user.getMsg(), user.isSuccess());
        UserCache.setUserName(user.data.user.username);
        UserCache.saveUserInfo(user);
        BalanceInfo balance = (BalanceInfo) call(cb -> NetRequests.getBalance("getBalance", 1, cb));
        UserCache.saveBalanceInfo(balance);
        return StubServer.store().user(name);
    }

    /** A merchant registered by an operator for a seller account of its own. */
    static MerchantArea.Merchant merchant(String name) {
        return MerchantArea.current().addMerchant("Pseller" + name.hashCode(), name, "1", 22.5, 114.0);
    }

    /** The merchant as the app's merchant list hands it to the shop screens. */
    static MerchantListInfo.ListData merchantInfo(MerchantArea.Merchant merchant) {
        MerchantListInfo list = (MerchantListInfo) call(cb -> NetRequests.getMerchantList(1, 20, 0,
                merchant.merchantName, "", 1, cb));
        assertTrue(list.getMsg(), list.isSuccess());
        return list.data.pageData.list.get(0);
    }

    static ShopArea shop() {
        return ShopArea.current();
    }

    /** The activity shown with the intent. */
    static <T extends Activity> T show(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /** The activity the given one started, built and shown as the system would. */
    static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started from " + from.getClass().getSimpleName(), intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return show(expected, intent);
    }

    static void tap(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertNotNull("no view to tap", view);
        view.performClick();
        idle();
    }

    /**
     * Taps the confirm button of the dialog the activity shows. The tap goes straight to the
     * dialog's click handler: ButterKnife's debounce re-enables clicks with a runnable posted to
     * the button, which Robolectric drops when the dialog's window goes, and would leave every later
     * tap ignored.
     */
    static void confirmDialog(Activity activity) {
        waitFor(() -> activity.getFragmentManager().findFragmentByTag("SimpleDialog") != null);
        SimpleDialog dialog = (SimpleDialog) activity.getFragmentManager().findFragmentByTag("SimpleDialog");
        dialog.onClick(dialog.getView().findViewById(R.id.sd_confirm));
        idle();
    }

    static void tapRow(AbsListView list, int position) {
        idle();
        shadowOf(list).performItemClick(position);
        idle();
    }

    /** The row view at a list position (the list lays out its rows on idle). */
    static View row(ListView list, int position) {
        idle();
        View row = list.getChildAt(position - list.getFirstVisiblePosition());
        assertNotNull("no row " + position, row);
        return row;
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (Volley delivers its replies there). */
    static void waitFor(BooleanSupplier condition) {
        MerchantTestSupport.waitFor(condition);
    }

    /** Sends one request and waits for its reply. */
    static Object call(Consumer<RequestCallback> request) {
        return MerchantTestSupport.call(request);
    }
}
