package com.calvetor.activity.mine;

import static com.calvetor.activity.mine.MineTestSupport.show;
import static com.calvetor.activity.mine.MineTestSupport.type;
import static com.calvetor.activity.pai_pay.MerchantTestSupport.call;
import static com.calvetor.activity.pai_pay.MerchantTestSupport.click;
import static com.calvetor.activity.pai_pay.MerchantTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.calvetor.R;
import com.calvetor.entitys.AddAccountInfo;
import com.calvetor.entitys.GlobalParamInfo;
import com.calvetor.net.NetRequests;
import com.calvetor.utils.UserCache;
import com.google.gson.Gson;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.Store;
import stubserver.StubServer;
import stubserver.WalletArea;

/** Withdrawal accounts: a form takes its account only once each field is filled, and the account is kept. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawalAccountTest {

    private Store.User user;

    @AfterClass
    public static void stopServer() {
        StubServer.stop();
    }

    @Before
    public void setUp() {
        user = MineTestSupport.signIn("payee1", "13800000611");
    }

    @Test
    public void anAlipayAccountTypedOnItsFormIsKeptAndHandedBack() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BindAlipayActivity.class).putExtra("currency", "CNY");
        BindAlipayActivity form = show(BindAlipayActivity.class, intent);
        type(form, R.id.ali_account, "payee@example.com");
        assertFalse(form.zfbCommit.isEnabled());
        type(form, R.id.ali_username, "Li Lei");
        click(form.zfbCommit);

        waitFor(form::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        AddAccountInfo added = new Gson().fromJson(shadowOf(form).getResultIntent().getStringExtra("addAccountInfo"), AddAccountInfo.class);
        assertEquals("payee@example.com", added.data.accountNumber);
        WalletArea.Account kept = WalletArea.current().accounts.get(0);
        assertTrue(kept.user == user && kept.accountType == 2 && "CNY".equals(kept.currency) && "Li Lei".equals(kept.realName));
    }

    @Test
    public void theAccountsScreenOpensACurrencysAccounts() {
        StubServer.store().addCurrency("CNY", "\u4eba\u6c11\u5e01", "CNY");
        UserCache.saveGlobalParamInfo((GlobalParamInfo) call(cb -> NetRequests.getGlobalParams(0, "globalParams", 1, cb)));
        call(cb -> NetRequests.addAccount("6222000011112222", "Bank of Test", "", "", "", "", "", "Li Lei", "1", "",
                "", "CNY", "", "ADDCARD", 1, cb));

        BankaccountManagementActivity accounts = show(BankaccountManagementActivity.class, new Intent());
        waitFor(() -> accounts.accounts.size() == 1);
        accounts.accountListview.getRefreshableView().performItemClick(null, 1, 1);
        Intent opened = shadowOf(accounts).getNextStartedActivity();
        assertEquals(AddAccountActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("CNY", opened.getStringExtra("currency"));
        assertTrue(opened.getStringExtra("list").contains("6222000011112222"));
    }
}
