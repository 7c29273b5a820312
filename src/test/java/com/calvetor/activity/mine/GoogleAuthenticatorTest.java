/*
 * Tests the Google Authenticator screens against the stub server. Switching the toggle opens an
 * unlock dialog, fragment tag "unlock", where the pay password decides whether the server hands
 * out a secret, shown as text and as a QR code. BindGoogleActivity then takes a TOTP code computed
 * from that secret. The tests cover binding, a wrong password and a cancel, which turn the toggle
 * back off, and a reset through a dialog tagged "1" that needs pay password and SMS code. Results
 * are checked both on the server record and in the cached balance info.
 */
package com.calvetor.activity.mine;

import static com.calvetor.activity.mine.MineTestSupport.next;
import static com.calvetor.activity.mine.MineTestSupport.show;
import static com.calvetor.activity.mine.MineTestSupport.type;
import static com.calvetor.activity.pai_pay.MerchantTestSupport.call;
import static com.calvetor.activity.pai_pay.MerchantTestSupport.click;
import static com.calvetor.activity.pai_pay.MerchantTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.calvetor.R;
import com.calvetor.activity.mine.security_manage.SecureManageActivity;
import com.calvetor.entitys.BalanceInfo;
import com.calvetor.net.NetRequests;
import com.calvetor.utils.UserCache;
import com.calvetor.view.UnLockDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.Store;
import stubserver.StubServer;
import stubserver.Totp;

/** Google Authenticator from the security centre: switched on with the pay password and bound with its code. */
@RunWith(RobolectricTestRunner.class)
public class GoogleAuthenticatorTest {

    /**
     * Server-side record; its googleSecret and openGoogleCode fields show what the server did.
     */
    private Store.User user;

    @Before
    public void setUp() {
        user = MineTestSupport.signIn("guard1", "13800000801");
    }

    /** Switches the toggle and unlocks with the pay password typed in the dialog it opens. */
    private static void switchWith(GoogleVerificationCodeActivity screen, String payPassword) {
        ((ToggleButton) screen.findViewById(R.id.tbn_ds)).performClick();
        // The toggle opens the dialog as a fragment, so the test waits until it is added before
        // typing into it.
        waitFor(() -> screen.getFragmentManager().findFragmentByTag("unlock") != null);
        UnLockDialog unlock = (UnLockDialog) screen.getFragmentManager().findFragmentByTag("unlock");
        ((TextView) unlock.getView().findViewById(R.id.et_unlock_password)).setText(payPassword);
        click(unlock.getView().findViewById(R.id.tv_unlock_confirm));
    }

    @Test
    public void switchedOnWithThePayPasswordAndBoundWithTheAuthenticatorsCode() {
        SecureManageActivity secure = show(SecureManageActivity.class, new Intent());
        click(secure.findViewById(R.id.llGoogleAuthenticatorCode));
        GoogleVerificationCodeActivity screen = next(secure, GoogleVerificationCodeActivity.class);

        switchWith(screen, "paysecret1");
        TextView secret = (TextView) screen.findViewById(R.id.btn_googleNum);
        // The secret text arrives with the server's reply; an empty text means it is not in yet.
        waitFor(() -> secret.getText().length() > 0);
        // The shown secret is exactly the one the server stored for this user.
        assertEquals(user.googleSecret, secret.getText().toString());
        assertNotNull(((ImageView) screen.findViewById(R.id.iv_qrCode)).getDrawable());

        click(screen.findViewById(R.id.btn_commit));
        BindGoogleActivity bind = next(screen, BindGoogleActivity.class);
        // Computes the current code from the shown secret and Unix time in seconds (milliseconds /
        // 1000), as the authenticator app would.
        type(bind, R.id.et_googleCode, Totp.code(secret.getText().toString(), System.currentTimeMillis() / 1000));
        click(bind.findViewById(R.id.btn_next));
        waitFor(bind::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(bind).getResultCode());
        // Binding sets openGoogleCode to 2 on the server and in the cached balance the rest of the
        // app reads.
        assertEquals(2, user.openGoogleCode);
        assertEquals(2, UserCache.getBalanceInfo().data.user.openGoogleCode);
    }

    @Test
    public void aWrongPayPasswordOrACancelHandsOutNoSecretAndTurnsTheSwitchAndTheDialogOff() {
        GoogleVerificationCodeActivity screen = show(GoogleVerificationCodeActivity.class, new Intent());
        ToggleButton toggle = (ToggleButton) screen.findViewById(R.id.tbn_ds);
        switchWith(screen, "notmine1");
        // A rejected pay password turns the toggle back off once the reply is handled.
        waitFor(() -> !toggle.isChecked());
        // No secret was created on the server.
        assertNull(user.googleSecret);
        assertNull(screen.getFragmentManager().findFragmentByTag("unlock"));

        toggle.performClick();
        waitFor(() -> screen.getFragmentManager().findFragmentByTag("unlock") != null);
        // Cancel is tapped on a newly opened dialog, since the earlier one was dismissed.
        click(((UnLockDialog) screen.getFragmentManager().findFragmentByTag("unlock")).getView().findViewById(R.id.tv_unlock_cancel));
        // Cancelling turns the toggle off at once, with no server reply to wait for.
        assertFalse(toggle.isChecked());
        assertNull(screen.getFragmentManager().findFragmentByTag("unlock"));

        // After a failure and a cancel, the right pay password still works, so neither left the
        // screen stuck.
        switchWith(screen, "paysecret1");
        waitFor(() -> user.googleSecret != null);
        assertTrue(toggle.isChecked());
    }

    @Test
    public void aResetWithThePayPasswordAndTheSmsCodeUnbindsIt() {
        // Plants an already-bound state on the server with SMS verification on, so the screen
        // opens in bound state.
        user.googleSecret = "JBFHX9CSUMMI2IFV";
        user.openGoogleCode = 2;
        user.openMobileCode = 2;
        // Refreshes the cached balance from the server, since the screen reads these flags from
        // the cache, not the server record.
        UserCache.saveBalanceInfo((BalanceInfo) call(cb -> NetRequests.getBalance("getBalance", 1, cb)));
        GoogleVerificationCodeActivity screen = show(GoogleVerificationCodeActivity.class, new Intent());

        click(screen.findViewById(R.id.btn_reset));
        // The reset button shows GoogleResetDialog under tag "1".
        waitFor(() -> screen.getFragmentManager().findFragmentByTag("1") != null);
        View dialog = ((GoogleResetDialog) screen.getFragmentManager().findFragmentByTag("1")).getView();
        // Cleared so the wait below sees only the code the dialog's button requests.
        StubServer.store().smsCodes.clear();
        click(dialog.findViewById(R.id.sbt_verifyCode));
        waitFor(() -> StubServer.smsCode("86", "13800000801") != null);
        ((TextView) dialog.findViewById(R.id.et_payPass)).setText("paysecret1");
        ((TextView) dialog.findViewById(R.id.et_SmsCode)).setText(StubServer.smsCode("86", "13800000801"));
        click(dialog.findViewById(R.id.btn_confirm));
        // the screen takes the reply: the cached flag the pay screen reads is off too
        waitFor(() -> UserCache.getBalanceInfo().data.user.openGoogleCode == 3);
        // Reset sets openGoogleCode to 3 on the server and drops the secret.
        assertEquals(3, user.openGoogleCode);
        assertNull(user.googleSecret);
    }
}
