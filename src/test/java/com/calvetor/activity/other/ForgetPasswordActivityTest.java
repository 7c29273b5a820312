/*
 * Tests resetting a forgotten login password from the login screen's link. fill goes from login to
 * the reset screen, requests an SMS code for the registered phone, and types either the code the
 * stub server sent or a given one. It then enters the new password twice and presses next. The
 * tests check whether the stored password changed and whether the screen closed.
 */
package com.calvetor.activity.other;

import static com.calvetor.activity.mine.MineTestSupport.next;
import static com.calvetor.activity.mine.MineTestSupport.show;
import static com.calvetor.activity.mine.MineTestSupport.type;
import static com.calvetor.activity.pai_pay.MerchantTestSupport.click;
import static com.calvetor.activity.pai_pay.MerchantTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import com.calvetor.R;
import com.calvetor.activity.pai_pay.MerchantTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.Store;
import stubserver.StubServer;

/** A forgotten login password reset by SMS from the login screen's link. */
@RunWith(RobolectricTestRunner.class)
public class ForgetPasswordActivityTest {

    private Store.User user;

    @Before
    public void setUp() {
        MerchantTestSupport.startServer();
        user = MerchantTestSupport.register("forgetful1", "13800001101");
        // Emptying the stored codes means the wait in fill can only be met by a code sent after
        // the button press.
        StubServer.store().smsCodes.clear();
    }

    private ForgetPasswordActivity fill(String code) {
        LoginActivity login = show(LoginActivity.class, new Intent());
        click(login.findViewById(R.id.tvForgetPwd));
        ForgetPasswordActivity forget = next(login, ForgetPasswordActivity.class);
        type(forget, R.id.etPhoneNumber, "13800001101");
        click(forget.findViewById(R.id.btnGetVerifyCode));
        waitFor(() -> StubServer.smsCode("86", "13800001101") != null);
        // null means the real code is read back from the server; any other string is typed as
        // given.
        type(forget, R.id.etVerifyCode, code == null ? StubServer.smsCode("86", "13800001101") : code);
        type(forget, R.id.etPassword, "renewed1");
        type(forget, R.id.etPasswordAgain, "renewed1");
        click(forget.findViewById(R.id.btnNext));
        return forget;
    }

    @Test
    public void theSmsCodeSetsANewLoginPassword() {
        ForgetPasswordActivity forget = fill(null);
        // The screen finishing is taken as success, and the stored password must then be the new
        // one.
        waitFor(forget::isFinishing);
        assertEquals("renewed1", user.password);
    }

    @Test
    public void anotherCodeChangesNothing() {
        ForgetPasswordActivity forget = fill("000000x");
        waitFor(() -> "Wrong verification code".equals(ShadowToast.getTextOfLatestToast()));
        // With a code other than the one sent, the password is expected to stay as registered and
        // the screen to stay open.
        assertEquals("secret1", user.password);
        assertFalse(forget.isFinishing());
    }
}
