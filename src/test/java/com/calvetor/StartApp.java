package com.calvetor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.calvetor.activity.other.LoginActivity;
import com.calvetor.activity.other.SplashActivity;
import com.calvetor.activity.other.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

import stubserver.StubServer;

/**
 * The start command (see README): the launcher under Robolectric with the backend stand-in
 * running. The app's own chain goes on (first run: Welcome, the intro, whose last page it taps,
 * the login screen); given -Dstart.user and -Dstart.password it registers that account through
 * the app's register call, then types them and taps Log in. It prints each screen it reaches
 * (activity and visible texts) and saves a PNG of the last one (-Dstart.png, default start.png).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class StartApp {

    @Test
    public void start() throws Exception {
        StartTest.startStandIn();
        try {
            Activity screen = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
            show(screen);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            screen = follow(screen);
            show(screen);
            if (screen instanceof SplashActivity) {
                ViewPager pager = (ViewPager) screen.findViewById(R.id.vp_splash);
                pager.setCurrentItem(pager.getAdapter().getCount() - 1);
                shadowOf(Looper.getMainLooper()).idle();
                pager.getChildAt(0).performClick();
                screen = follow(screen);
                show(screen);
            }
            String user = System.getProperty("start.user", "");
            if (screen instanceof LoginActivity && !user.isEmpty()) {
                String password = System.getProperty("start.password", "");
                StartTest.register(user, password, "13900000000");
                ((EditText) screen.findViewById(R.id.etUserName)).setText(user);
                ((EditText) screen.findViewById(R.id.etPassword)).setText(password);
                int toasts = ShadowToast.shownToastCount();
                screen.findViewById(R.id.btnLogin).performClick();
                Activity login = screen;
                StartTest.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null
                        || ShadowToast.shownToastCount() > toasts);
                screen = follow(screen);
                // The tabs load their data from the stand-in.
                Thread.sleep(500);
                shadowOf(Looper.getMainLooper()).idle();
                show(screen);
            }
            save(screen, new File(System.getProperty("start.png", "start.png")));
        } finally {
            StubServer.stop();
        }
    }

    /** The screen the given one started, if any; else the same one. */
    private static Activity follow(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            return from;
        }
        try {
            Class<? extends Activity> next =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity screen = Robolectric.buildActivity(next, intent).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            return screen;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void show(Activity screen) {
        System.out.println("== " + screen.getClass().getName());
        texts(screen.getWindow().getDecorView());
    }

    /** The texts on screen: pages a pager keeps beside the current one don't count. */
    private static void texts(View view) {
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView) {
            TextView tv = (TextView) view;
            if (tv.getText().length() > 0) {
                System.out.println("   " + tv.getText());
            } else if (tv.getHint() != null) {
                System.out.println("   [" + tv.getHint() + "]");
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                texts(group.getChildAt(i));
            }
        }
    }

    private static void save(Activity screen, File file) throws Exception {
        View root = screen.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved " + file.getAbsolutePath());
    }
}
