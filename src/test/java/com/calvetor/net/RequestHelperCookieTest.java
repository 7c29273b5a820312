package com.calvetor.net;

import static com.calvetor.activity.pai_pay.MerchantTestSupport.call;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import com.calvetor.PWalletApplication;
import com.calvetor.R;
import com.calvetor.base.BaseEntity;
import com.calvetor.entitys.BalanceInfo;
import com.calvetor.entitys.UserInfo;
import com.calvetor.utils.UserCache;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

import stubserver.StubServer;

/**
 * RequestHelper's cookie rule against the backend stand-in: the login reply's cookie is kept only
 * when the login screen asked for it, and is sent on every later call.
 */
@RunWith(RobolectricTestRunner.class)
public class RequestHelperCookieTest {

    @AfterClass
    public static void stopServer() {
        StubServer.stop();
    }

    /** The stand-in listens where the app's one setting points. */
    @Before
    public void startServer() {
        StubServer.start(Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.server_base_url)).getPort());
        StubServer.reset();
        register("carol01", "secret1", "13800000011");
    }

    @Test
    public void theCookieOfTheLoginAskedForIsKeptOnceAndSentOnTheNextCall() {
        PWalletApplication.getInstance().cacheManager.putBoolean("IS_NOT_ADD_USER_COOKIE", false);
        UserInfo user = (UserInfo) call(cb -> login(cb));
        String cookie = UserCache.getCookie();
        BalanceInfo balance = (BalanceInfo) call(cb -> RequestHelper.sendRequest(BalanceInfo.class, cb, ApiConfig.BALANCE, "balance", 1, false));
        call(cb -> login(cb));

        assertTrue(user.isSuccess());
        assertTrue(cookie, cookie.startsWith(StubServer.SESSION_COOKIE + "="));
        assertTrue(balance.getMsg(), balance.isSuccess());
        assertEquals(cookie, UserCache.getCookie());
    }

    @Test
    public void aLoginNotAskedForKeepsNoCookieSoTheNextCallIsRefused() {
        UserInfo user = (UserInfo) call(cb -> login(cb));
        BalanceInfo balance = (BalanceInfo) call(cb -> RequestHelper.sendRequest(BalanceInfo.class, cb, ApiConfig.BALANCE, "balance", 1, false));

        assertTrue(user.isSuccess());
        assertEquals(" ", UserCache.getCookie());
        assertTrue(balance.isFailed());
    }

    /** A login to ApiConfig.LOGIN, with the account fields of NetRequests.login. */
    private static void login(RequestCallback callback) {
        Map<String, String> params = new HashMap<>();
        params.put("username", "carol01");
        params.put("password", "secret1");
        RequestHelper.sendRequestWithParams(UserInfo.class, callback, ApiConfig.LOGIN, params, "login", 1, false);
    }

    /** An account made through the backend's SMS-code and register calls. */
    private static void register(String name, String password, String phone) {
        Map<String, String> sms = new HashMap<>();
        sms.put("json", "{\"phoneCode\":\"86\",\"phoneNumber\":\"" + phone + "\",\"type\":\"register\"}");
        call(cb -> RequestHelper.sendRequestWithParams(BaseEntity.class, cb, ApiConfig.SMS_CODE, sms, "sms", 1, false));
        Map<String, String> form = new HashMap<>();
        form.put("phoneCode", "86");
        form.put("phoneNumber", phone);
        form.put("username", name);
        form.put("password", password);
        form.put("verifyCode", StubServer.smsCode("86", phone));
        BaseEntity registered = (BaseEntity) call(cb -> RequestHelper.sendRequestWithParams(BaseEntity.class, cb, ApiConfig.REGISTER, form, "register", 1, false));
        assertTrue(registered.getMsg(), registered.isSuccess());
    }
}
