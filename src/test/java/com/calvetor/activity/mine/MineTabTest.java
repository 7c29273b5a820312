/*
 * Tests the Mine tab of MainActivity against the stub server. setUp signs a user in, marks the
 * wallet as logged in, builds the main screen and taps the Mine tab, which must be page 3 of the
 * pager. Screen starts are checked by consuming the main activity's started intents one by one, so
 * each check sees the next start not yet checked. The tests cover the profile header and copy
 * button, the fixed entries and the ten-row list, and logging out or cancelling it, measured by
 * server sessions, UserCache and the push alias.
 */
package com.calvetor.activity.mine;

import static com.calvetor.activity.pai_pay.MerchantTestSupport.click;
import static com.calvetor.activity.pai_pay.MerchantTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.calvetor.PWalletApplication;
import com.calvetor.R;
import com.calvetor.activity.MainActivity;
import com.calvetor.activity.ar.redpackage.ArBoxSetActivity;
import com.calvetor.activity.heropost.HomeHeroPostActivity;
import com.calvetor.activity.mine.security_manage.SecureManageActivity;
import com.calvetor.activity.other.LoginActivity;
import com.calvetor.activity.other.WalletLanguageActivity;
import com.calvetor.activity.sharetrading.ShareTradingActivity;
import com.calvetor.fragment.MineFragment;
import com.calvetor.utils.AppConstants;
import com.calvetor.utils.UserCache;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import cn.jpush.android.api.JPushInterface;
import stubserver.Store;
import stubserver.StubServer;

/** The Mine tab of the main screen: who I am (my address copied with a tap), its entries, and logging out. */
@RunWith(RobolectricTestRunner.class)
public class MineTabTest {

    private Store.User user;
    /**
     * Built once per test and shared by the helpers, which read its pager and started intents.
     */
    private MainActivity main;

    @Before
    public void setUp() {
        user = MineTestSupport.signIn("minetab1", "13800000801");
        user.isboss = 1;
        // Sets the logged-in flag the login screen would leave, before MainActivity is built.
        PWalletApplication.getInstance().cacheManager.putBoolean(AppConstants.walletIsLoginKey, true);
        // setup() runs create, start and resume, so the tab views exist when the tab is tapped.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.tab_mine));
    }

    private View mine() {
        android.support.v4.view.ViewPager pager = (android.support.v4.view.ViewPager) main.findViewById(R.id.viewPager);
        // Fails here if the tab tap did not move the pager to the Mine page.
        assertEquals(3, pager.getCurrentItem());
        // The test relies on getItem(3) returning the fragment instance whose view is on screen.
        return ((MineFragment) ((FragmentPagerAdapter) pager.getAdapter()).getItem(3)).getView();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private void opens(View view, Class<? extends Activity> screen) {
        click(view);
        assertStarted(screen);
    }

    private void assertStarted(Class<? extends Activity> screen) {
        Intent started = shadowOf(main).getNextStartedActivity();
        // A missing start maps to null, so the assertion fails with a message instead of a
        // NullPointerException.
        assertEquals(screen.getName(), started == null ? null : started.getComponent().getClassName());
    }

    @Test
    public void theTabShowsMeAndEachEntryOpensItsScreen() {
        View mine = mine();
        assertEquals("minetab1", text(mine, R.id.tv_username));
        assertEquals(user.address, text(mine, R.id.tv_address));
        // The phone is shown with its phone code in brackets before the number.
        assertEquals("(+86)13800000801", text(mine, R.id.tv_phone));
        click(mine.findViewById(R.id.tv_copy));
        // The copy button puts the full address on the system clipboard.
        assertEquals(user.address, ((ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE)).getText().toString());

        opens(mine.findViewById(R.id.ll_info), PersonalDataActivity.class);
        opens(mine.findViewById(R.id.ll_unFinish), OrderUnfinishedActivity.class);
        opens(mine.findViewById(R.id.ll_finish), OrderFinishedActivity.class);

        // Entries in list order: the adapter count must equal this length, and row i's label must
        // equal the string array's item i.
        Class<?>[] entries = {MyQRActivity.class, ArBoxSetActivity.class, BankaccountManagementActivity.class,
                ShareTradingActivity.class, SetActivity.class, ProblemFeedbackActivity.class,
                WalletLanguageActivity.class, FractionActivity.class, SecureManageActivity.class,
                HomeHeroPostActivity.class};
        ListView list = (ListView) mine.findViewById(R.id.mine_listview);
        assertEquals(entries.length, list.getAdapter().getCount());
        String[] names = main.getResources().getStringArray(R.array.mineString);
        for (int i = 0; i < entries.length; i++) {
            View row = list.getAdapter().getView(i, null, list);
            assertEquals(names[i], text(row, R.id.tv_name));
            // Each item click must start exactly the matching screen, which assertStarted consumes
            // before the next row.
            list.performItemClick(row, i, i);
            assertStarted(entries[i].asSubclass(Activity.class));
        }
    }

    @Test
    public void loggingOutAfterConfirmingEndsTheSessionAndReturnsToLogin() {
        // Gives the push service an alias first, so clearing it on logout can be seen.
        JPushInterface.setAliasAndTags(main, String.valueOf(user.id), null, null);
        // Counted before logout, since other sessions for this user may already exist.
        int sessions = sessions();
        click(mine().findViewById(R.id.btn_logout));
        // Logout first asks in a Dialog; nothing ends until it is confirmed.
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        assertEquals(main.getString(R.string.loginOutPrompt), text(ask.getWindow().getDecorView(), R.id.tv_message));

        click(ask.findViewById(R.id.btn_confirm));
        // The login screen starting marks the logout reply as handled.
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);

        assertStarted(LoginActivity.class);
        assertTrue(main.isFinishing());
        assertFalse(UserCache.isLoggedIn());
        // Logging out removes exactly one server session for this user.
        assertEquals(sessions - 1, sessions());
        // The push alias is cleared on logout.
        assertEquals("", alias());
    }

    @Test
    public void cancellingTheLogoutQuestionKeepsMeSignedIn() {
        int sessions = sessions();
        click(mine().findViewById(R.id.btn_logout));
        Dialog ask = ShadowDialog.getLatestDialog();
        click(ask.findViewById(R.id.btn_cancel));

        // Cancelling starts nothing, so the intent queue stays empty.
        assertNull(shadowOf(main).getNextStartedActivity());
        assertFalse(main.isFinishing());
        assertTrue(UserCache.isLoggedIn());
        assertEquals(sessions, sessions());
    }

    /** My sessions at the stand-in. */
    private int sessions() {
        // Counts session-map entries whose value is this very user object, compared by identity.
        return (int) StubServer.store().sessions.values().stream().filter(u -> u == user).count();
    }

    /** The alias the app last gave the push stand-in. */
    private static String alias() {
        try {
            // Reads JPushInterface's private static alias field; null is passed to get because the
            // field is static.
            java.lang.reflect.Field alias = JPushInterface.class.getDeclaredField("alias");
            alias.setAccessible(true);
            return (String) alias.get(null);
        } catch (ReflectiveOperationException e) {
            // Any reflective failure fails the test instead of being swallowed.
            throw new AssertionError(e);
        }
    }
}
