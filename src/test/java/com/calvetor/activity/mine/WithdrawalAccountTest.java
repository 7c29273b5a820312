/*
 * Tests the withdrawal account screens under Robolectric against the stub wallet: a single account
 * form, the per-currency add list with its delete mode, the kind names shown in Chinese, and a
 * scanned BTC address. Each form returns the new account as JSON in its result intent, and the
 * test passes that result back to AddAccountActivity itself with receiveResult. Every check reads
 * WalletArea's account list, whose indexes follow the order in which accounts were bound.
 */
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
import android.view.View;
import android.widget.ListView;

import com.calvetor.R;
import com.calvetor.entitys.AddAccountInfo;
import com.calvetor.entitys.GlobalParamInfo;
import com.calvetor.net.NetRequests;
import com.calvetor.utils.UserCache;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import stubserver.Store;
import stubserver.StubServer;
import stubserver.WalletArea;

/**
 * Withdrawal accounts: a form takes its account only once each field is filled, and the account is
 * kept; each kind bound from a currency's accounts, and one deleted there; a scanned BTC address.
 */
@RunWith(RobolectricTestRunner.class)
public class WithdrawalAccountTest {

    /**
     * Stub record of the signed-in user, compared by identity with each kept account's owner.
     */
    private Store.User user;

    @Before
    public void setUp() {
        user = MineTestSupport.signIn("payee1", "13800000611");
    }

    @Test
    public void anAlipayAccountTypedOnItsFormIsKeptAndHandedBack() {
        // The currency extra becomes the kept account's currency.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BindAlipayActivity.class).putExtra("currency", "CNY");
        BindAlipayActivity form = show(BindAlipayActivity.class, intent);
        type(form, R.id.ali_account, "payee@example.com");
        // The commit button stays disabled until both the account field and the name field hold
        // text.
        assertFalse(form.zfbCommit.isEnabled());
        type(form, R.id.ali_username, "Li Lei");
        click(form.zfbCommit);

        waitFor(form::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        // The form hands the created account back as a JSON string extra, which is parsed here
        // with Gson.
        AddAccountInfo added = new Gson().fromJson(shadowOf(form).getResultIntent().getStringExtra("addAccountInfo"), AddAccountInfo.class);
        assertEquals("payee@example.com", added.data.accountNumber);
        WalletArea.Account kept = WalletArea.current().accounts.get(0);
        // Type 2 is the code the Alipay form's account is kept with.
        assertTrue(kept.user == user && kept.accountType == 2 && "CNY".equals(kept.currency) && "Li Lei".equals(kept.realName));
    }

    /** Picks the kind on the currency's add list, fills its form and brings the account back. */
    private static void bind(AddAccountActivity screen, int kind, Class<? extends Activity> formType, int commit,
                             int[] fields, String... values) {
        // Tapping add opens the kind dialog, where the position given as kind picks the form to
        // open.
        click(screen.llAdd);
        ListView kinds = (ListView) screen.addTypeDialog.findViewById(R.id.bind_list);
        kinds.performItemClick(null, kind, kind);
        // peek leaves the started intent queued, so next can still bring the form up, and keeps it
        // so the result can be answered later.
        Intent started = shadowOf(screen).peekNextStartedActivity();
        Activity form = MineTestSupport.next(screen, formType);
        for (int i = 0; i < fields.length; i++) {
            // fields and values are paired by index, so values must be at least as long as fields.
            type(form, fields[i], values[i]);
        }
        click(form.findViewById(commit));
        waitFor(form::isFinishing);
        // The form's result is delivered back to the add screen by hand, against the original
        // request intent.
        shadowOf(screen).receiveResult(started, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
    }

    @Test
    public void eachKindOfAccountIsBoundFromItsFormAndDeleted() {
        // The kinds are added to the stub store as pay methods in this order, which sets each
        // one's position in the add list.
        String[] kinds = {"Bank Card", "WeChat", "PayPal", "\u03c0 Empire"};
        for (String kind : kinds) {
            StubServer.store().addPayMethod(kind, kind);
        }
        StubServer.store().addCurrency("CNY", "\u4eba\u6c11\u5e01", "CNY");
        // Global parameters are fetched from the stub server and cached, so the add list can build
        // its kinds from them.
        UserCache.saveGlobalParamInfo((GlobalParamInfo) call(cb -> NetRequests.getGlobalParams(0, "globalParams", 1, cb)));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddAccountActivity.class)
                .putExtra("currency", "CNY").putExtra("titleCurrency", "CNY");
        AddAccountActivity screen = show(AddAccountActivity.class, intent);

        bind(screen, 0, BindCardActivity.class, R.id.commit, new int[]{R.id.et_bankName, R.id.et_accountNum,
                R.id.et_holderName}, "Bank of Test", "6222000011112222", "Li Lei");
        int[] nameAndAccount = {R.id.we_account, R.id.we_username};
        bind(screen, 1, BindWechatActivity.class, R.id.weChat_commit, nameAndAccount, "lilei_wx", "Li Lei");
        bind(screen, 2, BindPayPalActivity.class, R.id.weChat_commit, nameAndAccount, "lilei@example.com", "Li Lei");
        bind(screen, 3, BindPaikeActivity.class, R.id.weChat_commit, nameAndAccount, "Plilei", "Li Lei");

        // Four accounts bound give four rows.
        assertEquals(4, screen.listview.getAdapter().getCount());
        List<WalletArea.Account> kept = WalletArea.current().accounts;
        assertEquals("6222000011112222 lilei_wx lilei@example.com Plilei",
                kept.get(0).accountNumber + " " + kept.get(1).accountNumber + " " + kept.get(2).accountNumber + " " + kept.get(3).accountNumber);
        // Type codes kept per form: 1 for the bank card, 3 for WeChat, 4 for PayPal and 5 for the
        // fourth kind.
        assertEquals("1 3 4 5", kept.get(0).accountType + " " + kept.get(1).accountType + " " + kept.get(2).accountType + " " + kept.get(3).accountType);
        assertEquals("Bank of Test", kept.get(0).bankName);

        // the currency's accounts opened again from the accounts screen: its edit button shows each row's delete
        BankaccountManagementActivity accounts = show(BankaccountManagementActivity.class, new Intent());
        waitFor(() -> accounts.accounts.size() == 4);
        // The click at position 1 opens an AddAccountActivity for a currency's accounts.
        accounts.accountListview.getRefreshableView().performItemClick(null, 1, 1);
        AddAccountActivity again = MineTestSupport.next(accounts, AddAccountActivity.class);
        View edit = again.findViewById(R.id.titleBarRightBtn);
        assertEquals(View.VISIBLE, edit.getVisibility());
        // Tapping edit shows each row's delete; row 1 is the WeChat account, type 3, which is
        // removed from both the list and the store.
        click(edit);
        View row = again.listview.getAdapter().getView(1, null, again.listview);
        click(row.findViewById(R.id.iv_delete));
        waitFor(() -> again.listview.getAdapter().getCount() == 3);
        assertEquals(3, kept.size());
        assertTrue(kept.stream().noneMatch(a -> a.accountType == 3));
    }

    @Test
    public void inChineseTheCnyKindsAreTheChineseNamesAndOpenTheirForms() {
        StubServer.store().addPayMethod("\u652f\u4ed8\u5b9d", "Alipay");
        StubServer.store().addCurrency("CNY", "\u4eba\u6c11\u5e01", "CNY");
        UserCache.saveGlobalParamInfo((GlobalParamInfo) call(cb -> NetRequests.getGlobalParams(0, "globalParams", 1, cb)));
        // The language preference is set to zh before the screen opens, so the kind names come in
        // their Chinese form.
        RuntimeEnvironment.getApplication().getSharedPreferences("language_setting", 0).edit().putString("lname", "zh").commit();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddAccountActivity.class)
                .putExtra("currency", "CNY").putExtra("titleCurrency", "CNY");
        AddAccountActivity screen = show(AddAccountActivity.class, intent);

        click(screen.llAdd);
        // Only the stored Chinese name is offered for CNY, and its entry opens the Alipay form.
        assertEquals("[\u652f\u4ed8\u5b9d]", screen.addTypes.toString());
        ((ListView) screen.addTypeDialog.findViewById(R.id.bind_list)).performItemClick(null, 0, 0);
        MineTestSupport.next(screen, BindAlipayActivity.class);
    }

    @Test
    public void aScannedBtcAddressIsAddedToTheBtcAccounts() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddAccountActivity.class)
                .putExtra("currency", "BTC").putExtra("titleCurrency", "BTC");
        AddAccountActivity screen = show(AddAccountActivity.class, intent);
        click(screen.llAdd);
        // For BTC, add goes through a confirm dialog straight to the scanner instead of a kind
        // list.
        MineTestSupport.confirmDialog(screen);
        Intent scan = shadowOf(screen).getNextStartedActivity();
        assertEquals(com.zbar.lib.CaptureActivity.class.getName(), scan.getComponent().getClassName());
        // The scanner's result carries the address in the qr_str extra.
        shadowOf(screen).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("qr_str", "1BoatSLRHtKNngkdXEeobR76b53LETtpyT"));

        waitFor(() -> screen.listview.getAdapter().getCount() == 1);
        WalletArea.Account kept = WalletArea.current().accounts.get(0);
        // Type 6 is the code kept for the scanned BTC address.
        assertTrue(kept.accountType == 6 && "BTC".equals(kept.currency) && "1BoatSLRHtKNngkdXEeobR76b53LETtpyT".equals(kept.accountNumber));
    }
}
