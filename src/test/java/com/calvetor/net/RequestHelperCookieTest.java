/*
 * Logs in against StubServer through NetRequests and then inspects UserCache and the server's
 * store, to check how RequestHelper handles the session cookie and what its blocking postForm and
 * postFiles calls deliver. setUp starts the server and registers carol01, and the post tests sign
 * in first through MerchantTestSupport.login. The cache flag IS_NOT_ADD_USER_COOKIE decides
 * whether a login's cookie is stored.
 */
package com.calvetor.net;

import static com.calvetor.activity.pai_pay.MerchantTestSupport.call;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.calvetor.PWalletApplication;
import com.calvetor.activity.pai_pay.MerchantTestSupport;
import com.calvetor.entitys.BalanceInfo;
import com.calvetor.entitys.UserInfo;
import com.calvetor.utils.UserCache;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import stubserver.StubServer;

/**
 * RequestHelper's cookie rule against the backend stand-in: the login reply's cookie is kept only
 * when the login screen asked for it, and is sent on every later call. Also what its blocking
 * form and file posts carry.
 */
@RunWith(RobolectricTestRunner.class)
public class RequestHelperCookieTest {

    @Before
    public void startServer() {
        MerchantTestSupport.startServer();
        MerchantTestSupport.register("carol01", "13800000011");
    }

    @Test
    public void theCookieOfTheLoginAskedForIsKeptOnceAndSentOnTheNextCall() {
        // Setting IS_NOT_ADD_USER_COOKIE to false makes this login store the reply's cookie. The
        // second login, made after the balance call, must leave the stored cookie unchanged.
        PWalletApplication.getInstance().cacheManager.putBoolean("IS_NOT_ADD_USER_COOKIE", false);
        UserInfo user = (UserInfo) call(cb -> NetRequests.login("carol01", "secret1", "", "login", 1, cb));
        String cookie = UserCache.getCookie();
        BalanceInfo balance = (BalanceInfo) call(cb -> NetRequests.getBalance("balance", 1, cb));
        call(cb -> NetRequests.login("carol01", "secret1", "", "login", 1, cb));

        assertTrue(user.isSuccess());
        // The kept cookie is the server's session cookie, and the balance call succeeds with it,
        // which shows it was sent.
        assertTrue(cookie, cookie.startsWith(StubServer.SESSION_COOKIE + "="));
        assertTrue(balance.getMsg(), balance.isSuccess());
        assertEquals(cookie, UserCache.getCookie());
    }

    @Test
    public void aLoginNotAskedForKeepsNoCookieSoTheNextCallIsRefused() {
        // With the flag left unset, the login succeeds but UserCache still returns a single space,
        // so the balance call carries no session and fails.
        UserInfo user = (UserInfo) call(cb -> NetRequests.login("carol01", "secret1", "", "login", 1, cb));
        BalanceInfo balance = (BalanceInfo) call(cb -> NetRequests.getBalance("balance", 1, cb));

        assertTrue(user.isSuccess());
        assertEquals(" ", UserCache.getCookie());
        assertTrue(balance.isFailed());
    }

    @Test
    public void aFormValueWithAnAmpersandArrivesWhole() throws Exception {
        MerchantTestSupport.login("carol01");
        // The ampersand has to be encoded in the form body, since an unencoded one would split the
        // value into another field.
        RequestHelper.postForm(ApiConfig.UPDATE_NICK_NAME, Collections.singletonMap("nickName", "Tom & Jerry"));

        assertEquals("Tom & Jerry", StubServer.store().user("carol01").nickname);
    }

    @Test
    public void aTextFieldBesideAFileArrivesUnderItsName() throws Exception {
        MerchantTestSupport.login("carol01");
        // A text field sent in the same multipart post as a file must reach the server under its
        // own name.
        RequestHelper.postFiles(voice(), ApiConfig.UPDATE_NICK_NAME, Collections.singletonMap("nickName", "Amy Lin"));

        assertEquals("Amy Lin", StubServer.store().user("carol01").nickname);
    }

    @Test
    public void aReplyOfFilesPostedKeepsItsChineseText() throws Exception {
        MerchantTestSupport.login("carol01");
        StubServer.store().user("carol01").nickname = "李雷";

        // The reply is read back as text, and the nickname must come back as the same Chinese
        // characters, not garbled by a wrong charset.
        String reply = RequestHelper.postFiles(voice(), ApiConfig.BALANCE, new HashMap<>());

        assertTrue(reply, reply.contains("\"nickname\":\"李雷\""));
    }

    /** A short recording to send beside the fields. */
    private static ArrayList<File> voice() throws Exception {
        // Four bytes are enough. The file goes in the app's files directory and is wrapped in an
        // ArrayList because postFiles takes one.
        File voice = new File(RuntimeEnvironment.getApplication().getFilesDir(), "hello.amr");
        Files.write(voice.toPath(), new byte[]{1, 2, 3, 4});
        return new ArrayList<>(Collections.singletonList(voice));
    }
}
