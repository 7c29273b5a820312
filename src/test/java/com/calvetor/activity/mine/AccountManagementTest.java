/*
 * Exercises the saved-accounts screen against the stub server. setUp clears the locally saved
 * account list, registers a second user, and logs the owner in through the login screen so the
 * owner becomes the only saved account; that order keeps earlier tests' accounts out of the list.
 * addSecond drives the add-account screen from the footer and returns the same screen, refreshed,
 * so calls can be chained. The tests check the listed rows, switching to the second account (local
 * cache and server session), deleting in edit mode, a rejected password, and a saved login the
 * server no longer accepts.
 */
package com.calvetor.activity.mine;

import static com.calvetor.activity.mine.MineTestSupport.next;
import static com.calvetor.activity.mine.MineTestSupport.show;
import static com.calvetor.activity.mine.MineTestSupport.type;
import static com.calvetor.activity.pai_pay.MerchantTestSupport.call;
import static com.calvetor.activity.pai_pay.MerchantTestSupport.click;
import static com.calvetor.activity.pai_pay.MerchantTestSupport.rowTexts;
import static com.calvetor.activity.pai_pay.MerchantTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import com.calvetor.PWalletApplication;
import com.calvetor.R;
import com.calvetor.activity.MainActivity;
import com.calvetor.activity.other.AddAccountNewActivity;
import com.calvetor.activity.other.LoginActivity;
import com.calvetor.entitys.BalanceInfo;
import com.calvetor.image.LocalDataStore;
import com.calvetor.net.NetRequests;
import com.calvetor.utils.UserCache;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import stubserver.Store;

/** Saved accounts: adding another one, switching to it, and what happens when its login is no longer good. */
@RunWith(RobolectricTestRunner.class)
public class AccountManagementTest {

    /**
     * Server-side record of the second account; tests read its address and id, and one changes its
     * loginToken on the server.
     */
    private Store.User other;

    @Before
    public void setUp() {
        // Starts a fresh server and caches the owner's profile and balance, but the saved-account
        // list lives in LocalDataStore and is not reset by this.
        MineTestSupport.signIn("owner001", "13800000821");
        // The saved accounts outlive a test, as they outlive a session.
        LocalDataStore.getInstance(PWalletApplication.getInstance()).remove("ACCOUNT_MANAGEMENT_INFO");
        // Only creates the account on the server: it is neither signed in nor saved, so the list
        // still starts with the owner alone.
        other = com.calvetor.activity.pai_pay.MerchantTestSupport.register("second01", "13800000822");

        // Logging in on the login screen keeps the account among the saved ones.
        LoginActivity login = show(LoginActivity.class, new Intent());
        type(login, R.id.etUserName, "owner001");
        type(login, R.id.etPassword, "secret1");
        click(login.findViewById(R.id.btnLogin));
        // The login screen starting its next activity marks the login reply as handled and the
        // owner as saved; peek leaves that intent in place.
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
    }

    private static ListView list(AccountManagementActivity accounts) {
        return (ListView) accounts.findViewById(R.id.accountListView);
    }

    /** The saved accounts' rows (name and phone), the footer left out. */
    private static java.util.List<String> rows(AccountManagementActivity accounts) {
        // Each row comes back as "name|phone", e.g. "owner001|13800000821", with the footer as the
        // last entry.
        java.util.List<String> rows = rowTexts(list(accounts));
        // Drops the footer: two accounts plus footer give three entries and subList(0, 2). The
        // list must hold at least the footer, or the end index becomes -1.
        return rows.subList(0, rows.size() - 1);
    }

    /** From the accounts screen's footer: another account's name and password. */
    private static AccountManagementActivity addSecond(AccountManagementActivity accounts, String password) {
        // The footer's add button must start AddAccountNewActivity; next asserts that and shows
        // it.
        click(accounts.findViewById(R.id.btnAddNewAccount));
        AddAccountNewActivity add = next(accounts, AddAccountNewActivity.class);
        type(add, R.id.etPhoneNumber, "second01");
        type(add, R.id.etPassword, password);
        // Counts toasts before confirming, so the wait below can tell a new toast apart from
        // earlier ones.
        int toasts = ShadowToast.shownToastCount();
        click(add.findViewById(R.id.btnConfirm));
        // Waits for either outcome: the add screen finishing on success, or a fresh toast such as
        // the wrong-password message.
        waitFor(() -> add.isFinishing() || ShadowToast.shownToastCount() > toasts);
        // Called directly in place of returning to the screen; the row checks that follow rely on
        // the list being reread here.
        accounts.onResume();
        return accounts;
    }

    @Test
    public void anAddedAccountIsSavedAndSwitchingToItSignsItIn() {
        SetActivity settings = show(SetActivity.class, new Intent());
        // ll_2 on the settings screen is the entry that must open the accounts screen.
        click(settings.findViewById(R.id.ll_2));
        AccountManagementActivity accounts = next(settings, AccountManagementActivity.class);
        assertEquals(Arrays.asList("owner001|13800000821"), rows(accounts));

        addSecond(accounts, "secret1");
        assertEquals(Arrays.asList("owner001|13800000821", "second01|13800000822"), rows(accounts));
        // Saving another account leaves the signed-in user unchanged.
        assertEquals("owner001", UserCache.getUserInfo().data.user.username);

        // Position 1 is the second row, second01.
        list(accounts).performItemClick(null, 1, 1);
        waitFor(accounts::isFinishing);
        assertEquals(MainActivity.class.getName(),
                shadowOf(accounts).getNextStartedActivity().getComponent().getClassName());
        assertTrue(UserCache.isLoggedIn());
        assertEquals("second01", UserCache.getUserName());
        assertEquals(other.address, UserCache.getAddress());
        // A request made with the current session now returns the second user's id, so the server
        // session switched as well as the local cache.
        BalanceInfo balance = (BalanceInfo) call(cb -> NetRequests.getBalance("getBalance", 1, cb));
        assertEquals(other.id, balance.data.user.id);
    }

    @Test
    public void anAccountDeletedInEditModeIsForgottenOnConfirm() {
        // addSecond returns the screen it was given, so it is built and filled in one expression.
        AccountManagementActivity accounts = addSecond(show(AccountManagementActivity.class, new Intent()), "secret1");
        // The first tap on the title bar's right button enters edit mode, which shows the delete
        // icons.
        click(accounts.findViewById(R.id.titleBarRightBtn));
        // Builds row 1's view through the adapter and taps its delete icon, removing second01 from
        // the screen only.
        list(accounts).getAdapter().getView(1, null, list(accounts)).findViewById(R.id.ivDelete).performClick();
        // The second tap confirms the edit; only then is the deletion stored.
        click(accounts.findViewById(R.id.titleBarRightBtn));

        // A fresh screen reads the stored list, which shows the deletion outlived the first
        // screen.
        AccountManagementActivity again = show(AccountManagementActivity.class, new Intent());
        assertEquals(Arrays.asList("owner001|13800000821"), rows(again));
    }

    @Test
    public void aWrongPasswordSavesNoAccount() {
        AccountManagementActivity accounts = addSecond(show(AccountManagementActivity.class, new Intent()), "notmine1");

        assertEquals("Wrong account or password", ShadowToast.getTextOfLatestToast());
        // The rejected account never reaches the list.
        assertEquals(Arrays.asList("owner001|13800000821"), rows(accounts));
    }

    @Test
    public void aSavedLoginThatNoLongerHoldsGoesBackToTheLoginScreen() {
        AccountManagementActivity accounts = addSecond(show(AccountManagementActivity.class, new Intent()), "secret1");
        // Changing the server's token for second01 makes its saved login invalid, so switching to
        // it must fail.
        other.loginToken = "elsewhere";

        list(accounts).performItemClick(null, 1, 1);
        waitFor(accounts::isFinishing);

        assertEquals(LoginActivity.class.getName(),
                shadowOf(accounts).getNextStartedActivity().getComponent().getClassName());
        // The failed switch also clears the current sign-in, not just opening the login screen.
        assertFalse(UserCache.isLoggedIn());
    }
}
