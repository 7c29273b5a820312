package com.calvetor.activity.other;

import static com.calvetor.activity.mine.MineTestSupport.next;
import static com.calvetor.activity.mine.MineTestSupport.show;
import static com.calvetor.activity.mine.MineTestSupport.type;
import static com.calvetor.activity.pai_pay.MerchantTestSupport.click;
import static com.calvetor.activity.pai_pay.MerchantTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import com.calvetor.R;
import com.calvetor.activity.pai_pay.MerchantTestSupport;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.Store;
import stubserver.StubServer;

/** Registering from the login screen's link: name, phone with its SMS code, login and pay passwords. */
@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

    @AfterClass
    public static void stopServer() {
        StubServer.stop();
    }

    @Before
    public void setUp() {
        MerchantTestSupport.startServer();
    }

    private RegisterActivity fill(String name, String password, String payPassword) {
        LoginActivity login = show(LoginActivity.class, new Intent());
        click(login.findViewById(R.id.btnToRegister));
        RegisterActivity register = next(login, RegisterActivity.class);
        type(register, R.id.etUserName, name);
        type(register, R.id.etPhoneNumber, "13800001201");
        click(register.findViewById(R.id.btnGetVerifyCode));
        waitFor(() -> StubServer.smsCode("86", "13800001201") != null);
        type(register, R.id.etVerifyCode, StubServer.smsCode("86", "13800001201"));
        type(register, R.id.etPassword, password);
        type(register, R.id.etPayPwd, payPassword);
        click(register.findViewById(R.id.btnConfirm));
        return register;
    }

    @Test
    public void aNewAccountIsRegisteredAndCanLogIn() {
        RegisterActivity register = fill("newcomer1", "secret1", "paysecret1");
        waitFor(() -> register.getFragmentManager().findFragmentByTag("registerSuccess") != null);
        Store.User user = StubServer.store().user("newcomer1");
        assertEquals("13800001201", user.mobile);
        assertEquals("secret1", user.password);
        assertEquals("paysecret1", user.payPassword);
    }

    @Test
    public void aPayPasswordLikeTheLoginPasswordIsRefused() {
        RegisterActivity register = fill("newcomer2", "secret1", "secret1");
        assertEquals(register.getString(R.string.passwordNotEqualsPay), ShadowToast.getTextOfLatestToast());
        assertNull(StubServer.store().user("newcomer2"));
        assertEquals(null, register.getFragmentManager().findFragmentByTag("registerSuccess"));
    }
}
