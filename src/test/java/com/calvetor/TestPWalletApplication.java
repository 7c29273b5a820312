package com.calvetor;

import android.os.Environment;

import com.amap.api.location.AMapLocationClient;
import com.android.volley.RequestQueue;
import com.zbar.lib.CaptureActivity;

import org.robolectric.TestLifecycleApplication;
import org.robolectric.shadows.ShadowEnvironment;

import de.greenrobot.event.EventBus;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * The application under test (robolectric.properties). Every test gets a new application and
 * with it a new Volley queue, while the main looper stays: a reply still on its way when a test
 * ends would be delivered in the next one. Its requests are cancelled as the test ends, so none is.
 * The screens of a test are never destroyed and stay on the default event bus, where they would
 * take the next test's events (and clear its shopping cart for it): each test gets a new bus.
 * The screens' own polling threads stop once their activity finishes: as a test ends, the
 * activities it opened are finished. The location and the scanned code a test gave the stand-ins
 * are forgotten with it. Its phone's storage is mounted, as a phone's is: the code that keeps the
 * start-up ad's picture there would otherwise write it beside the working directory.
 */
public class TestPWalletApplication extends PWalletApplication implements TestLifecycleApplication {

    private RequestQueue used;

    @Override
    public RequestQueue getRequestQueue() {
        return used = super.getRequestQueue();
    }

    @Override
    public void beforeTest(Method method) {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }

    @Override
    public void prepareTest(Object test) {
    }

    @Override
    public void afterTest(Method method) {
        finishAllActivities();
        System.clearProperty(AMapLocationClient.LOCATION_PROPERTY);
        System.clearProperty(CaptureActivity.SCAN_PROPERTY);
        if (used != null) {
            used.cancelAll(request -> true);
            used.stop();
        }
        try {
            Field bus = EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
