/*
 * Drives the two-step phone change against the stub server. AlterPhotoActivity confirms the old
 * number with its SMS code and the pay password, then starts BindNewMobileActivity, which binds
 * the new number with that number's own code. Each code is read from the server's sent codes after
 * the tap that requests it, and success is checked both on the server record and in UserCache. The
 * second test shows a wrong pay password reported inline on the first screen, which stays open.
 */
package com.calvetor.activity.mine;

import static com.calvetor.activity.mine.MineTestSupport.next;
import static com.calvetor.activity.mine.MineTestSupport.show;
import static com.calvetor.activity.mine.MineTestSupport.type;
import static com.calvetor.activity.pai_pay.MerchantTestSupport.click;
import static com.calvetor.activity.pai_pay.MerchantTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.calvetor.R;
import com.calvetor.activity.mine.security_manage.AlterPhotoActivity;
import com.calvetor.activity.mine.security_manage.BindNewMobileActivity;
import com.calvetor.activity.mine.security_manage.SecureManageActivity;
import com.calvetor.utils.UserCache;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.Store;
import stubserver.StubServer;

/** Changing the bound phone from the security centre: the old phone's code and the pay password, then the new phone's code. */
@RunWith(RobolectricTestRunner.class)
public class ChangePhoneTest {

    /**
     * Server-side record of the signed-in user; its mobile field shows whether the change reached
     * the server.
     */
    private Store.User user;

    @Before
    public void setUp() {
        user = MineTestSupport.signIn("mover1", "13800000901");
    }

    @Test
    public void theNewPhoneIsBoundAfterTheOldOneIsConfirmed() {
        SecureManageActivity secure = show(SecureManageActivity.class, new Intent());
        click(secure.findViewById(R.id.llAlterPhoto));
        AlterPhotoActivity old = next(secure, AlterPhotoActivity.class);
        assertEquals("13800000901", ((TextView) old.findViewById(R.id.tvPhoto)).getText().toString());
        // With no code or pay password typed yet, Next starts disabled.
        assertFalse(old.findViewById(R.id.btnNext).isEnabled());

        // Clearing sent codes means the wait below succeeds only on the code this tap requests,
        // not one left from earlier. "86" is the phone code, as MineTestSupport.smsCode passes
        // user.phoneCode.
        StubServer.store().smsCodes.clear();
        click(old.findViewById(R.id.sbt_verifyCode));
        waitFor(() -> StubServer.smsCode("86", "13800000901") != null);
        type(old, R.id.et_verifyCode, StubServer.smsCode("86", "13800000901"));
        type(old, R.id.etPayPassword, "paysecret1");
        click(old.findViewById(R.id.btnNext));
        // The old-phone screen finishes once the server accepts code and pay password, having
        // started the bind screen that next picks up.
        waitFor(old::isFinishing);

        BindNewMobileActivity bind = next(old, BindNewMobileActivity.class);
        type(bind, R.id.et_newMobile, "13900000902");
        // No clearing here: no earlier code exists for the new number, so any code found was sent
        // by this tap.
        click(bind.findViewById(R.id.sbt_verifyCode));
        waitFor(() -> StubServer.smsCode("86", "13900000902") != null);
        type(bind, R.id.et_verifyCode, StubServer.smsCode("86", "13900000902"));
        click(bind.findViewById(R.id.btn_commit));
        waitFor(bind::isFinishing);
        assertEquals("13900000902", user.mobile);
        // The cached mobile is updated too, not only the server's record.
        assertEquals("13900000902", UserCache.getMobile());
    }

    @Test
    public void aWrongPayPasswordIsShownAndKeepsTheOldPhone() {
        AlterPhotoActivity old = show(AlterPhotoActivity.class, new Intent());
        StubServer.store().smsCodes.clear();
        click(old.findViewById(R.id.sbt_verifyCode));
        waitFor(() -> StubServer.smsCode("86", "13800000901") != null);
        type(old, R.id.et_verifyCode, StubServer.smsCode("86", "13800000901"));
        type(old, R.id.etPayPassword, "notmine1");
        click(old.findViewById(R.id.btnNext));
        TextView hint = (TextView) old.findViewById(R.id.tvPasswordErrorHint);
        // The error appears in tvPasswordErrorHint rather than as a toast; the wait ends when its
        // text matches.
        waitFor(() -> "Wrong pay password".equals(hint.getText().toString()));
        assertEquals(View.VISIBLE, hint.getVisibility());
        // Nothing proceeds on a rejected pay password, so the user stays on the first step with
        // the old phone.
        assertFalse(old.isFinishing());
    }
}
