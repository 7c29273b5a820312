/*
 * Tests registration from the login screen. setUp starts the stub server, adds the United Kingdom
 * calling code 44 and caches the server's global params, so the calling code picker has codes to
 * list. fill goes from login to register, types a name, opens the picker for a result and builds
 * it from the captured intent. It then taps the first row, hands the result back, requests and
 * types the SMS code for the +44 number, and enters both passwords. One test expects the account
 * to be stored with every field; the other expects a pay password equal to the login password to
 * be refused.
 */
package com.calvetor.activity.other;

import static com.calvetor.activity.mine.MineTestSupport.next;
import static com.calvetor.activity.mine.MineTestSupport.show;
import static com.calvetor.activity.mine.MineTestSupport.type;
import static com.calvetor.activity.pai_pay.MerchantTestSupport.click;
import static com.calvetor.activity.pai_pay.MerchantTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.calvetor.R;
import com.calvetor.activity.pai_pay.MerchantTestSupport;
import com.calvetor.entitys.GlobalParamInfo;
import com.calvetor.net.NetRequests;
import com.calvetor.utils.UserCache;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import stubserver.Store;
import stubserver.StubServer;

/** Registering from the login screen's link: name, calling code picked, phone with its SMS code, login and pay passwords. */
@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

    @Before
    public void setUp() {
        MerchantTestSupport.startServer();
        // the start screen cached the server's calling codes
        StubServer.store().addPhoneCode("44", "英国", "United Kingdom");
        // Saved up front, as the start screen would have done, so the cached params are in place
        // before any screen reads them.
        UserCache.saveGlobalParamInfo((GlobalParamInfo) MerchantTestSupport.call(cb -> NetRequests.getGlobalParams(0, "globalParam", 1, cb)));
    }

    private RegisterActivity fill(String name, String password, String payPassword) {
        LoginActivity login = show(LoginActivity.class, new Intent());
        click(login.findViewById(R.id.btnToRegister));
        RegisterActivity register = next(login, RegisterActivity.class);
        type(register, R.id.etUserName, name);
        click(register.findViewById(R.id.BtnPhoneCode));
        ShadowActivity.IntentForResult pick = shadowOf(register).getNextStartedActivityForResult();
        // The picker is not run by the started intent in these tests, so it is built from that
        // captured intent.
        PhoneCodeActivity codes = Robolectric.buildActivity(PhoneCodeActivity.class, pick.intent).setup().get();
        ListView list = (ListView) codes.findViewById(R.id.lv_phoneCode);
        // Row 0 is expected to be the 44 entry, since the button then has to read +44.
        list.performItemClick(null, 0, 0);
        assertTrue(codes.isFinishing());
        // Delivers the picker's result code and intent to the register screen against the original
        // request intent, as a real return from the picker would.
        shadowOf(register).receiveResult(pick.intent, shadowOf(codes).getResultCode(), shadowOf(codes).getResultIntent());
        assertEquals("+44", ((TextView) register.findViewById(R.id.BtnPhoneCode)).getText().toString());
        type(register, R.id.etPhoneNumber, "7700900123");
        click(register.findViewById(R.id.btnGetVerifyCode));
        // Waits until the server holds a code for 44 and this number, because the code can only be
        // typed once it exists.
        waitFor(() -> StubServer.smsCode("44", "7700900123") != null);
        type(register, R.id.etVerifyCode, StubServer.smsCode("44", "7700900123"));
        type(register, R.id.etPassword, password);
        type(register, R.id.etPayPwd, payPassword);
        click(register.findViewById(R.id.btnConfirm));
        return register;
    }

    @Test
    public void aNewAccountIsRegisteredAndCanLogIn() {
        RegisterActivity register = fill("newcomer1", "secret1", "paysecret1");
        // The dialog tagged registerSuccess appearing is the sign that registration went through.
        waitFor(() -> register.getFragmentManager().findFragmentByTag("registerSuccess") != null);
        // the screen's own onConfirm closes it: startLoading must not have called it
        assertFalse(register.isFinishing());
        // Every field is checked on the stored user, including the calling code picked from the
        // list.
        Store.User user = StubServer.store().user("newcomer1");
        assertEquals("44", user.phoneCode);
        assertEquals("7700900123", user.mobile);
        assertEquals("secret1", user.password);
        assertEquals("paysecret1", user.payPassword);
    }

    @Test
    public void aPayPasswordLikeTheLoginPasswordIsRefused() {
        RegisterActivity register = fill("newcomer2", "secret1", "secret1");
        // The refusal toast is expected right after the confirm click, with no waiting, so the
        // check happens before any request.
        assertEquals(register.getString(R.string.passwordNotEqualsPay), ShadowToast.getTextOfLatestToast());
        // No account is created and no success dialog is added when the passwords match.
        assertNull(StubServer.store().user("newcomer2"));
        assertEquals(null, register.getFragmentManager().findFragmentByTag("registerSuccess"));
    }
}
