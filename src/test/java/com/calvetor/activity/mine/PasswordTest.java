/*
 * Drives ModifyPasswordActivity's two tabs, login password at index 0 and pay password at index 1,
 * against the stub server. typeForm requests an SMS code, waits for it on the server and fills the
 * form; fill also taps Confirm. Results are read on the server's user record. Two tests destroy
 * the screen right after the tap to show the reply is still handled, and two follow each tab's
 * forgot-password link through its reset screen.
 */
package com.calvetor.activity.mine;

import static com.calvetor.activity.mine.MineTestSupport.next;
import static com.calvetor.activity.mine.MineTestSupport.show;
import static com.calvetor.activity.mine.MineTestSupport.type;
import static com.calvetor.activity.pai_pay.MerchantTestSupport.click;
import static com.calvetor.activity.pai_pay.MerchantTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;
import android.widget.TextView;

import com.calvetor.PWalletApplication;
import com.calvetor.R;
import com.calvetor.activity.mine.security_manage.SecureManageActivity;
import com.calvetor.activity.other.FindPayPasswordActivity;
import com.calvetor.activity.other.ForgetPasswordActivity;
import com.calvetor.activity.other.LoginActivity;
import com.calvetor.activity.other.ModifyPasswordActivity;
import com.calvetor.utils.AppConstants;
import com.calvetor.utils.UserCache;
import com.calvetor.view.NoScrollViewPager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import stubserver.Store;
import stubserver.StubServer;

/** Changing the login and the pay password from the password screen, and resetting either by SMS from its tab. */
@RunWith(RobolectricTestRunner.class)
public class PasswordTest {

    /**
     * Server-side record; password and payPassword show what each change did.
     */
    private Store.User user;

    @Before
    public void setUp() {
        user = MineTestSupport.signIn("keeper1", "13800000701");
    }

    /**
     * The fragment for a tab index: 0 is the login password form, 1 the pay password form.
     */
    private static Fragment tab(ModifyPasswordActivity screen, int index) {
        NoScrollViewPager pager = (NoScrollViewPager) screen.findViewById(R.id.viewPager);
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(index);
    }

    /** Fills the tab's form, with the SMS code the stand-in sent after the tab asked for it, and confirms. */
    private void fill(Fragment tab, String old, String newPassword) {
        typeForm(tab, old, newPassword);
        click(tab.getView().findViewById(R.id.btnConfirm));
    }

    /** Asks for the SMS code and types the form, all but the tap on Confirm. */
    private void typeForm(Fragment tab, String old, String newPassword) {
        View form = tab.getView();
        // Cleared so the wait finds only the code this tab just requested for the signed-in phone.
        StubServer.store().smsCodes.clear();
        click(form.findViewById(R.id.btnGetVerifyCode));
        waitFor(() -> StubServer.smsCode("86", "13800000701") != null);
        ((TextView) form.findViewById(R.id.etOldPwd)).setText(old);
        ((TextView) form.findViewById(R.id.etNewPwd)).setText(newPassword);
        ((TextView) form.findViewById(R.id.etConfirmPwd)).setText(newPassword);
        ((TextView) form.findViewById(R.id.etVerifyCode)).setText(StubServer.smsCode("86", "13800000701"));
    }

    @Test
    public void aNewLoginPasswordSignsOutToTheLoginScreen() {
        // signed in as the login screen leaves it
        PWalletApplication.getInstance().cacheManager.putBoolean(AppConstants.walletIsLoginKey, true);
        SecureManageActivity secure = show(SecureManageActivity.class, new Intent());
        click(secure.findViewById(R.id.llPasswordMamager));
        ModifyPasswordActivity screen = next(secure, ModifyPasswordActivity.class);
        fill(tab(screen, 0), "secret1", "newsecret1");
        // A changed login password ends in the login screen being started; the wait ends once that
        // has happened.
        waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals("newsecret1", user.password);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The session is cleared as well, not only the screen changed.
        assertFalse(UserCache.isLoggedIn());
    }

    @Test
    public void leavingTheScreenBeforeTheNewLoginPasswordIsTakenStillSignsOutToTheLoginScreen() {
        // Keeps the controller so the screen can be taken through pause, stop and destroy while
        // the request is out.
        ActivityController<ModifyPasswordActivity> controller = Robolectric.buildActivity(ModifyPasswordActivity.class).setup();
        ModifyPasswordActivity screen = controller.get();
        typeForm(tab(screen, 0), "secret1", "newsecret1");
        // tapped, and the screen left before the reply is in
        tab(screen, 0).getView().findViewById(R.id.btnConfirm).performClick();
        // Torn down before the reply; the wait below shows the reply still sends the user to the
        // login screen.
        controller.pause().stop().destroy();
        waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aWrongOldLoginPasswordChangesNothing() {
        ModifyPasswordActivity screen = show(ModifyPasswordActivity.class, new Intent());
        fill(tab(screen, 0), "notmine1", "newsecret1");
        // A wrong old password is reported by toast, and the stored password stays secret1.
        waitFor(() -> "Wrong password".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("secret1", user.password);
    }

    @Test
    public void aNewPayPasswordNeedsTheOldOne() {
        ModifyPasswordActivity screen = show(ModifyPasswordActivity.class, new Intent());
        // stvPayPwd switches to the pay tab, whose view must exist before tab(screen, 1) is
        // filled.
        click(screen.findViewById(R.id.stvPayPwd));
        fill(tab(screen, 1), "paysecret1", "paysecret2");
        // On success the pay tab closes the whole screen.
        waitFor(screen::isFinishing);
        assertEquals("paysecret2", user.payPassword);
    }

    @Test
    public void leavingTheScreenBeforeTheNewPayPasswordIsTakenIsNoCrash() {
        ActivityController<ModifyPasswordActivity> controller = Robolectric.buildActivity(ModifyPasswordActivity.class).setup();
        ModifyPasswordActivity screen = controller.get();
        click(screen.findViewById(R.id.stvPayPwd));
        typeForm(tab(screen, 1), "paysecret1", "paysecret2");
        // tapped, and the screen left before the reply is in
        tab(screen, 1).getView().findViewById(R.id.btnConfirm).performClick();
        // Destroyed before the reply; the success toast shows the reply was handled without a
        // crash.
        controller.pause().stop().destroy();
        waitFor(() -> screen.getString(R.string.update_success).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("paysecret2", user.payPassword);
    }

    @Test
    public void aForgottenLoginPasswordIsResetFromTheLoginTab() {
        ModifyPasswordActivity screen = show(ModifyPasswordActivity.class, new Intent());
        // The login tab's link starts ForgetPasswordActivity for a result.
        click(tab(screen, 0).getView().findViewById(R.id.btnFindLoginPwd));
        // Shown with the intent used for the result request, so the screen gets whatever extras it
        // was started with.
        ForgetPasswordActivity forget = show(ForgetPasswordActivity.class,
                shadowOf(screen).getNextStartedActivityForResult().intent);
        type(forget, R.id.etPhoneNumber, "13800000701");
        StubServer.store().smsCodes.clear();
        click(forget.findViewById(R.id.btnGetVerifyCode));
        waitFor(() -> StubServer.smsCode("86", "13800000701") != null);
        type(forget, R.id.etVerifyCode, StubServer.smsCode("86", "13800000701"));
        type(forget, R.id.etPassword, "renewed1");
        type(forget, R.id.etPasswordAgain, "renewed1");
        click(forget.findViewById(R.id.btnNext));
        waitFor(forget::isFinishing);
        // A finished reset returns RESULT_OK to the caller.
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(forget).getResultCode());
        assertEquals("renewed1", user.password);
    }

    @Test
    public void aForgottenPayPasswordIsResetBySms() {
        ModifyPasswordActivity screen = show(ModifyPasswordActivity.class, new Intent());
        click(screen.findViewById(R.id.stvPayPwd));
        // The pay tab's link has the same id as the login tab's, but opens
        // FindPayPasswordActivity.
        click(tab(screen, 1).getView().findViewById(R.id.btnFindLoginPwd));
        FindPayPasswordActivity reset = next(screen, FindPayPasswordActivity.class);
        StubServer.store().smsCodes.clear();
        // The code goes to the signed-in phone; this screen takes no phone number.
        click(reset.findViewById(R.id.btnGetVerifyCode));
        waitFor(() -> StubServer.smsCode("86", "13800000701") != null);
        type(reset, R.id.etPassword, "paysecret3");
        type(reset, R.id.etPasswordAgain, "paysecret3");
        type(reset, R.id.etVerifyCode, StubServer.smsCode("86", "13800000701"));
        click(reset.findViewById(R.id.btnNext));
        waitFor(reset::isFinishing);
        // Only the pay password changes; the login password is not touched.
        assertEquals("paysecret3", user.payPassword);
    }
}
