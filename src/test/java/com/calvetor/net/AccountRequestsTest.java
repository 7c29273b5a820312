package com.calvetor.net;

import static com.calvetor.activity.pai_pay.MerchantTestSupport.register;
import static com.calvetor.activity.pai_pay.MerchantTestSupport.call;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.Uri;
import android.telephony.TelephonyManager;

import com.calvetor.PWalletApplication;
import com.calvetor.R;
import com.calvetor.entitys.BalanceInfo;
import com.calvetor.entitys.RegisterInfo;
import com.calvetor.entitys.SmsCodeInfo;
import com.calvetor.entitys.UserInfo;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


import stubserver.StubServer;

/**
 * An account's way through the app's own NetRequests calls against the backend stand-in: the SMS
 * code, register, log in, read the balance; and the logins and registrations it refuses.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountRequestsTest {

    @AfterClass
    public static void stopServer() {
        StubServer.stop();
    }

    @Before
    public void startServer() {
        StubServer.start(Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.server_base_url)).getPort());
        StubServer.reset();
        TelephonyManager phone = (TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(phone).setDeviceId("355000000000033");
    }

    @Test
    public void aRegisteredAccountLogsInAndReadsItsBalance() {
        SmsCodeInfo sent = (SmsCodeInfo) call(cb -> NetRequests.sendSmsCode("86", "13800000033", "register", "", 1, "sms", cb));
        assertTrue(sent.isSuccess());
        RegisterInfo registered = (RegisterInfo) call(cb -> NetRequests.register("86", "13800000033", "dave0001",
                "secret1", "paysecret1", 1, StubServer.smsCode("86", "13800000033"), "", 2, "register", cb));
        assertTrue(registered.getMsg(), registered.isSuccess());
        StubServer.store().user("dave0001").piBalance = 12.5;
        StubServer.setIpArea(2);

        PWalletApplication.getInstance().cacheManager.putBoolean("IS_NOT_ADD_USER_COOKIE", false);
        UserInfo user = (UserInfo) call(cb -> NetRequests.login("dave0001", "secret1", "", "login", 1, cb));
        BalanceInfo balance = (BalanceInfo) call(cb -> NetRequests.getBalance("getBalance", 1, cb));

        assertTrue(user.getMsg(), user.isSuccess());
        assertEquals(registered.data.address, user.data.user.address);
        assertTrue(balance.getMsg(), balance.isSuccess());
        assertEquals(12.5, balance.data.account.piBalance, 0);
        assertEquals(2, balance.data.ipArea);
        assertEquals(registered.data.id, balance.data.user.id);
    }

    @Test
    public void aWrongPasswordIsRefusedAndLeavesNoSession() {
        register("erin0001", "13800000034");

        PWalletApplication.getInstance().cacheManager.putBoolean("IS_NOT_ADD_USER_COOKIE", false);
        UserInfo user = (UserInfo) call(cb -> NetRequests.login("erin0001", "wrong99", "", "login", 1, cb));
        BalanceInfo balance = (BalanceInfo) call(cb -> NetRequests.getBalance("getBalance", 1, cb));

        assertTrue(user.isFailed());
        assertFalse(user.getMsg().isEmpty());
        assertTrue(balance.isFailed());
    }

    @Test
    public void theSavedLoginTokenLogsInWithoutThePassword() {
        register("fred0001", "13800000035");
        UserInfo first = (UserInfo) call(cb -> NetRequests.login("fred0001", "secret1", "", "login", 1, cb));

        UserInfo byToken = (UserInfo) call(cb -> NetRequests.login("fred0001", "", first.data.appLoginToken, "accountLogin", 1, cb));
        UserInfo byWrongToken = (UserInfo) call(cb -> NetRequests.login("fred0001", "", "not-the-token", "accountLogin", 1, cb));

        assertTrue(byToken.getMsg(), byToken.isSuccess());
        assertTrue(byWrongToken.isFailed());
    }

    @Test
    public void aRegistrationWithAnotherCodeIsRefused() {
        call(cb -> NetRequests.sendSmsCode("86", "13800000036", "register", "", 1, "sms", cb));
        String wrong = "000000".equals(StubServer.smsCode("86", "13800000036")) ? "111111" : "000000";

        RegisterInfo registered = (RegisterInfo) call(cb -> NetRequests.register("86", "13800000036", "gina0001",
                "secret1", "paysecret1", 1, wrong, "", 2, "register", cb));

        assertTrue(registered.isFailed());
    }
}
