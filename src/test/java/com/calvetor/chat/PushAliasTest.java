/*
 * Checks the alias the app binds through JPushInterface, first at login and again at a later
 * launch. The test logs in through LoginActivity's form, then clears the alias and launches
 * WelcomeActivity with a cached splash value, and expects it to go on to MainActivity. Both times
 * the private static alias field is read by reflection through alias() and compared with the
 * user's id from StubServer.
 */
package com.calvetor.chat;

import static com.calvetor.chat.ChatStandIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import com.calvetor.PWalletApplication;
import com.calvetor.R;
import com.calvetor.activity.MainActivity;
import com.calvetor.activity.other.LoginActivity;
import com.calvetor.activity.other.WelcomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import cn.jpush.android.api.JPushInterface;
import stubserver.StubServer;

/**
 * The push alias (JPush stand-in): logging in binds it to the user's id, and a later launch of a
 * signed-in app binds it again (logging out clears it: the Mine tab's test).
 */
@RunWith(RobolectricTestRunner.class)
public class PushAliasTest {

    @Before
    public void startServer() {
        // Runs before every test, so each test starts with ChatStandIn started afresh.
        ChatStandIn.start();
    }

    @Test
    public void loggingInAndEachLaunchAfterBindTheAliasToMyId() {
        // The expected alias is the user's numeric id from StubServer, turned into a string.
        String id = "" + StubServer.store().user("alice001").id;
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.etUserName)).setText("alice001");
        ((EditText) login.findViewById(R.id.etPassword)).setText("secret1");
        login.findViewById(R.id.btnLogin).performClick();
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        // After the start is seen, idling the main looper runs work posted after it, so the alias
        // is read only once that work has run.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertEquals(id, alias());

        // The alias is reset to an empty string, so the second check proves the launch set it
        // again and it was not left over from the login.
        JPushInterface.setAliasAndTags(login, "", null, null);
        // 9 is stored under SPLASH_CHANGE_KEY before the launch; with it, the welcome screen is
        // expected to go on to MainActivity.
        PWalletApplication.getInstance().cacheManager.putInt("SPLASH_CHANGE_KEY", 9);
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // Looper time is advanced by two seconds, so delayed work posted by the welcome screen
        // runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(MainActivity.class.getName(), shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
        assertEquals(id, alias());
    }

    /** The alias the app last gave the push stand-in. */
    private static String alias() {
        try {
            java.lang.reflect.Field alias = JPushInterface.class.getDeclaredField("alias");
            alias.setAccessible(true);
            return (String) alias.get(null);
        } catch (ReflectiveOperationException e) {
            // A missing or unreadable field is turned into an AssertionError, so the test fails
            // and the reflection error is kept as its cause.
            throw new AssertionError(e);
        }
    }
}
