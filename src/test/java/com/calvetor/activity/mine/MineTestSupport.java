package com.calvetor.activity.mine;

import static com.calvetor.activity.pai_pay.MerchantTestSupport.call;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.calvetor.R;
import com.calvetor.activity.pai_pay.MerchantTestSupport;
import com.calvetor.view.SimpleDialog;
import com.calvetor.entitys.BalanceInfo;
import com.calvetor.entitys.UserInfo;
import com.calvetor.net.NetRequests;
import com.calvetor.utils.UserCache;

import org.robolectric.Robolectric;

import stubserver.Store;
import stubserver.StubServer;

/**
 * The Mine screens' tests' common steps: an account registered and signed in as the login screen
 * does it (its profile and balance cached), and moving from screen to screen.
 */
public final class MineTestSupport {

    private MineTestSupport() {
    }

    /** A fresh stand-in and an account signed in, with login password secret1 and pay password paysecret1. */
    public static Store.User signIn(String name, String phone) {
        MerchantTestSupport.startServer();
        Store.User user = MerchantTestSupport.register(name, phone);
        useAccount(name);
        return user;
    }

    /** Signs a registered account in (password secret1), its profile and balance cached. */
    public static void useAccount(String name) {
        MerchantTestSupport.login(name);
        UserInfo info = (UserInfo) call(cb -> NetRequests.login(name, "secret1", "", "login", 1, cb));
        UserCache.setUserName(name);
        UserCache.saveUserInfo(info);
        UserCache.saveBalanceInfo((BalanceInfo) call(cb -> NetRequests.getBalance("getBalance", 1, cb)));
    }

    public static <T extends Activity> T show(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The activity the given one started, shown as the system would. */
    public static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started from " + from.getClass().getSimpleName(), intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return show(expected, intent);
    }

    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** Taps the confirm button of the dialog the activity shows (straight to its handler, as the shop's tests do). */
    public static void confirmDialog(Activity activity) {
        MerchantTestSupport.waitFor(() -> activity.getFragmentManager().findFragmentByTag("SimpleDialog") != null);
        SimpleDialog dialog = (SimpleDialog) activity.getFragmentManager().findFragmentByTag("SimpleDialog");
        dialog.onClick(dialog.getView().findViewById(R.id.sd_confirm));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The SMS code the stand-in sent to the user's phone. */
    public static String smsCode(Store.User user) {
        String code = StubServer.smsCode(user.phoneCode, user.mobile);
        assertTrue("no SMS code sent", code != null);
        return code;
    }
}
