package com.calvetor.activity.pai_pay;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.calvetor.PWalletApplication;
import com.calvetor.R;
import com.calvetor.activity.MainActivity;
import com.calvetor.base.BaseEntity;
import com.calvetor.net.NetRequests;
import com.calvetor.net.RequestCallback;
import com.zbar.lib.CaptureActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import stubserver.MerchantArea;
import stubserver.Store;
import stubserver.StubServer;

/**
 * The merchant-pay tests' common steps: the backend stand-in where the app's setting points, an
 * account registered and logged in through the app's own calls, and waiting for Volley's replies.
 */
public final class MerchantTestSupport {

    private MerchantTestSupport() {
    }

    /** Starts (or resets) the stand-in. */
    public static void startServer() {
        StubServer.start(Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.server_base_url)).getPort());
        StubServer.reset();
        TelephonyManager phone = (TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(phone).setDeviceId("355000000000022");
    }

    /** Registers an account through the app's calls; returns the stand-in's record of it. */
    public static Store.User register(String name, String phone) {
        call(cb -> NetRequests.sendSmsCode("86", phone, "register", "", 1, "sms", cb));
        BaseEntity registered = (BaseEntity) call(cb -> NetRequests.register("86", phone, name, "secret1",
                "paysecret1", 1, StubServer.smsCode("86", phone), "", 2, "register", cb));
        assertTrue(registered.getMsg(), registered.isSuccess());
        return StubServer.store().user(name);
    }

    /** Logs the account in as the login screen does, so its cookie goes with every later call. */
    public static void login(String name) {
        PWalletApplication.getInstance().cacheManager.putBoolean("IS_NOT_ADD_USER_COOKIE", false);
        BaseEntity user = (BaseEntity) call(cb -> NetRequests.login(name, "secret1", "", "login", 1, cb));
        assertTrue(user.getMsg(), user.isSuccess());
    }

    /** A merchant account with its shop registered at this point. */
    public static MerchantArea.Merchant merchant(String name, String phone, String shopName, String merType,
                                                 double latitude, double longitude) {
        Store.User owner = register(name, phone);
        return MerchantArea.current().addMerchant(owner.address, shopName, merType, latitude, longitude);
    }

    /** Sends one request and runs the main looper until Volley delivers its reply there. */
    public static Object call(Consumer<RequestCallback> request) {
        Reply reply = new Reply();
        request.accept(reply);
        waitFor(() -> reply.done);
        if (reply.error != null) {
            throw new AssertionError("request failed", reply.error);
        }
        return reply.reply;
    }

    /** Runs the main looper until the condition holds (Volley delivers there), 10 s at most. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Taps the view. ButterKnife's click listeners ignore a tap until the frame after the last one,
     * which a test's looper may never run; a tap made a frame later is what this stands for.
     */
    public static void click(View view) {
        try {
            java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        assertTrue(view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A finger's tap at a point of the view (a map's marker, a rating bar's star). */
    public static void tapAt(View view, float x, float y) {
        long now = android.os.SystemClock.uptimeMillis();
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The Friends tab's "+" menu, Scan: the scanner reads the code and the main screen opens what
     * it names; the intent of that screen.
     */
    public static Intent scan(MainActivity main, String code) {
        System.setProperty(CaptureActivity.SCAN_PROPERTY, code);
        click(main.findViewById(R.id.tab_friend));
        click(main.findViewById(R.id.pop));
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.popmenu4));
        Intent scanIntent = shadowOf(main).getNextStartedActivityForResult().intent;
        Activity scanner = Robolectric.buildActivity(CaptureActivity.class, scanIntent).setup().get();
        shadowOf(main).receiveResult(scanIntent, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        return shadowOf(main).getNextStartedActivity();
    }

    /** The texts of the list's rows, as shown. */
    public static List<String> rowTexts(ListView list) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            texts.add(texts(row));
        }
        return texts;
    }

    /** Every text under the view, joined by "|". */
    public static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder sb = new StringBuilder();
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                String t = texts(group.getChildAt(i));
                if (!t.isEmpty()) {
                    sb.append(sb.length() == 0 ? "" : "|").append(t);
                }
            }
        }
        return sb.toString();
    }

    private static class Reply implements RequestCallback {
        volatile boolean done;
        Object reply;
        VolleyError error;

        @Override
        public void onSuccess(Object reply, int requestType) {
            this.reply = reply;
            done = true;
        }

        @Override
        public void onError(VolleyError error, int requestType) {
            this.error = error;
            done = true;
        }
    }
}
