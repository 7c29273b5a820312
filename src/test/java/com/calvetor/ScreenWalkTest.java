package com.calvetor;

import static com.calvetor.StartTest.next;
import static com.calvetor.StartTest.register;
import static com.calvetor.StartTest.waitFor;
import static com.calvetor.activity.pai_pay.MerchantTestSupport.tapAt;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;

import com.calvetor.activity.MainActivity;
import com.calvetor.activity.other.LoginActivity;
import com.calvetor.activity.other.RegisterActivity;
import com.calvetor.activity.other.SplashActivity;
import com.calvetor.activity.other.WelcomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/**
 * The way in from the start on a phone of 360 x 740 dp, by touch alone: the intro, the login
 * screen, the register screen, each tab of the main screen and the Friends tab's menu. On each,
 * every control that the code listens to is larger than 0 px, lies on the screen (unless a
 * scroller holds it) and is what a finger at its middle reaches.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class ScreenWalkTest {

    private final List<String> faults = new ArrayList<>();

    @Before
    public void startServer() {
        StartTest.startStandIn();
        StubServer.reset();
    }

    @Test
    public void everyControlFromTheStartIsOnTheScreenAndTakesATouch() {
        register("walk001", "secret1", "13800000031");
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        SplashActivity splash = next(welcome, SplashActivity.class);
        ViewPager pager = (ViewPager) splash.findViewById(R.id.vp_splash);
        pager.setCurrentItem(pager.getAdapter().getCount() - 1, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertUsable("intro", splash.getWindow().getDecorView());
        touch(pager);

        LoginActivity login = next(splash, LoginActivity.class);
        assertUsable("login", login.getWindow().getDecorView());
        touch(login.findViewById(R.id.btnToRegister));
        assertUsable("register", next(login, RegisterActivity.class).getWindow().getDecorView());

        ((EditText) login.findViewById(R.id.etUserName)).setText("walk001");
        ((EditText) login.findViewById(R.id.etPassword)).setText("secret1");
        touch(login.findViewById(R.id.btnLogin));
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        MainActivity main = next(login, MainActivity.class);
        for (int tab : new int[] {R.id.tab_home, R.id.tab_exchange, R.id.tab_friend, R.id.tab_mine}) {
            touch(main.findViewById(tab));
            assertUsable(main.getResources().getResourceEntryName(tab), main.getWindow().getDecorView());
        }

        touch(main.findViewById(R.id.tab_friend));
        touch(main.findViewById(R.id.pop));
        assertUsable("friends menu", shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().getRootView());
        assertEquals(new ArrayList<String>(), faults);
    }

    /** A finger's tap at the middle of the view, given to its window as the system gives it. */
    private static void touch(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        tapAt(view.getRootView(), at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f);
    }

    /** Notes each control shown in the window that is 0 px, off the screen or out of a finger's reach. */
    private void assertUsable(String screen, View root) {
        check(screen + ": ", root, root);
    }

    private void check(String screen, View view, View root) {
        if (!view.isShown() || onAnotherPage(view)) {
            return;
        }
        if (view.hasOnClickListeners() || view instanceof EditText) {
            String name = view.getId() == View.NO_ID ? view.toString() : root.getResources().getResourceEntryName(view.getId());
            int[] at = new int[2];
            view.getLocationInWindow(at);
            if (view.getWidth() == 0 || view.getHeight() == 0) {
                faults.add(screen + name + " is 0 px");
            } else if (!scrolled(view) && (at[0] < 0 || at[1] < 0
                    || at[0] + view.getWidth() > root.getWidth() || at[1] + view.getHeight() > root.getHeight())) {
                faults.add(screen + name + " is off the screen");
            } else if (!scrolled(view)) {
                View reached = reached(root, at[0] + view.getWidth() / 2, at[1] + view.getHeight() / 2);
                if (reached != view && !within(reached, view) && !within(view, reached)) {
                    faults.add(screen + name + " is covered by " + reached);
                }
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                check(screen, ((ViewGroup) view).getChildAt(i), root);
            }
        }
    }

    /** The front-most view at that point of the window that takes a touch. */
    private static View reached(View view, int x, int y) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        if (!view.isShown() || x < at[0] || y < at[1] || x >= at[0] + view.getWidth() || y >= at[1] + view.getHeight()) {
            return null;
        }
        if (view instanceof ViewGroup) {
            for (int i = ((ViewGroup) view).getChildCount() - 1; i >= 0; i--) {
                View reached = reached(((ViewGroup) view).getChildAt(i), x, y);
                if (reached != null) {
                    return reached;
                }
            }
        }
        return view.isClickable() || view instanceof EditText ? view : null;
    }

    private static boolean within(View view, View group) {
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v == group) {
                return true;
            }
        }
        return false;
    }

    /** Held by a list or a scroll view, the user brings it on the screen. */
    private static boolean scrolled(View view) {
        for (Object p = view.getParent(); p instanceof View; p = ((View) p).getParent()) {
            if (p instanceof ScrollView || p instanceof HorizontalScrollView || p instanceof AbsListView) {
                return true;
            }
        }
        return false;
    }

    /** On a page of a pager other than the one it shows. */
    private static boolean onAnotherPage(View view) {
        for (View v = view; v.getParent() instanceof View; v = (View) v.getParent()) {
            if (v.getParent() instanceof ViewPager && v.getLeft() != ((ViewPager) v.getParent()).getScrollX()) {
                return true;
            }
        }
        return false;
    }
}
