/*
 * Drives the buyer's delivery-address screens against the stub shop store: the list, the edit
 * form, the detail page and the list's choose mode. Each test signs a fresh buyer in, often seeds
 * addresses through MerchantShopTest.saveAddress, opens a screen with show or showList, acts on
 * rows and buttons, and then checks both the screens and shop().addresses. Results between screens
 * are passed by hand with receiveResult where a screen waits for one.
 */
package com.calvetor.activity.shop;

import static com.calvetor.activity.mine.MineTestSupport.confirmDialog;
import static com.calvetor.activity.mine.MineTestSupport.next;
import static com.calvetor.activity.mine.MineTestSupport.show;
import static com.calvetor.activity.mine.MineTestSupport.signIn;
import static com.calvetor.activity.pai_pay.MerchantTestSupport.waitFor;
import static com.calvetor.activity.shop.ShopTestSupport.row;
import static com.calvetor.activity.shop.ShopTestSupport.shop;
import static com.calvetor.activity.shop.ShopTestSupport.tap;
import static com.calvetor.activity.shop.ShopTestSupport.tapRow;
import static com.calvetor.activity.shop.ShopTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.calvetor.R;
import com.calvetor.activity.shop.address.AddressDetailActivity;
import com.calvetor.activity.shop.address.AddressEditActivity;
import com.calvetor.activity.shop.address.AddressManageActivity;
import com.calvetor.entitys.shop.AddressManageInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.ShopArea;
import stubserver.Store;

/**
 * The delivery addresses: add, edit, delete, set the default, view and choose one, from the
 * address list.
 */
@RunWith(RobolectricTestRunner.class)
public class AddressTest {

    /**
     * The buyer signed in before each test; the addresses saved by the tests belong to this
     * account.
     */
    Store.User buyer;

    @Before
    public void signInBuyer() {
        buyer = signIn("amy0001", "13800000101");
    }

    @Test
    public void addsAnAddressFromTheList() {
        // A plain intent carries no optionType extra, unlike showList.
        AddressManageActivity list = show(AddressManageActivity.class, new Intent());
        tap(list, R.id.btnAddReceiveAddress);
        // Peeked rather than taken, so next can still open the edit screen; the intent is kept to
        // deliver the edit's result back.
        Intent asked = shadowOf(list).peekNextStartedActivity();
        AddressEditActivity edit = next(list, AddressEditActivity.class);

        // The form has no phone-code field filled here, yet the saved address below carries "86".
        fill(edit, "Amy Lin", "13900000001", "518000", "China", "Shenzhen", "1 Harbour Road");
        tap(edit, R.id.titleBarRightBtn);
        waitFor(edit::isFinishing);
        // The list only reloads once the edit's result reaches it.
        shadowOf(list).receiveResult(asked, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());

        ListView rows = (ListView) list.findViewById(R.id.listView);
        waitFor(() -> rows.getCount() == 1);
        assertEquals("Amy Lin", text(row(rows, 0), R.id.tvPeopleName));
        ShopArea.Address saved = shop().addresses.get(0);
        assertEquals("86", saved.phoneCode);
        assertEquals("1 Harbour Road", saved.realAddress);
        // As the only address, the new one is saved with defaultFlag 2.
        assertEquals(2, saved.defaultFlag);
    }

    @Test
    public void anAddressNeedsEveryField() {
        AddressEditActivity edit = show(AddressEditActivity.class, new Intent());

        // Every field but the postcode is filled, so the postcode check is the one that fails.
        fill(edit, "Amy Lin", "13900000001", "", "China", "Shenzhen", "1 Harbour Road");
        tap(edit, R.id.titleBarRightBtn);

        assertEquals(edit.getString(R.string.pleaseInputPostcode), ShadowToast.getTextOfLatestToast());
        // The failed check stops the form before anything is sent.
        assertTrue(shop().addresses.isEmpty());
    }

    @Test
    public void editsAnAddress() {
        MerchantShopTest.saveAddress("Amy Lin", "1 Harbour Road");
        AddressManageActivity list = showList(0);

        // Each row carries its own edit, delete and default controls, found inside the row view.
        row(listView(list), 0).findViewById(R.id.tvEditAddress).performClick();
        AddressEditActivity edit = next(list, AddressEditActivity.class);
        // The form opens pre-filled with the row's address.
        assertEquals("Amy Lin", ((EditText) edit.findViewById(R.id.etReceivingName)).getText().toString());
        ((EditText) edit.findViewById(R.id.etMerchantDetailAddress)).setText("2 Hill Street");
        tap(edit, R.id.titleBarRightBtn);
        waitFor(edit::isFinishing);

        // Still one address: saving an opened address updates it rather than adding a new one.
        assertEquals(1, shop().addresses.size());
        assertEquals("2 Hill Street", shop().addresses.get(0).realAddress);
    }

    @Test
    public void deletesAnAddressAndTheNextBecomesTheDefault() {
        MerchantShopTest.saveAddress("Amy Lin", "1 Harbour Road");
        MerchantShopTest.saveAddress("Bo Lin", "2 Hill Street");
        AddressManageActivity list = showList(0);

        row(listView(list), 0).findViewById(R.id.tvDelete).performClick();
        // Deleting asks first; confirmDialog accepts.
        confirmDialog(list);
        waitFor(() -> listView(list).getCount() == 1);

        assertEquals(list.getString(R.string.deleteSuccess), ShadowToast.getTextOfLatestToast());
        assertEquals(1, shop().addresses.size());
        assertEquals("Bo Lin", shop().addresses.get(0).realName);
        // Deleting the first address leaves the second, which now carries defaultFlag 2.
        assertEquals(2, shop().addresses.get(0).defaultFlag);
    }

    @Test
    public void setsTheDefaultAddress() {
        MerchantShopTest.saveAddress("Amy Lin", "1 Harbour Road");
        MerchantShopTest.saveAddress("Bo Lin", "2 Hill Street");
        AddressManageActivity list = showList(0);

        // Row 1 is the second address, Bo Lin.
        row(listView(list), 1).findViewById(R.id.cbSetDefault).performClick();
        waitFor(() -> list.getString(R.string.settingSucceed).equals(ShadowToast.getTextOfLatestToast()));

        // After setting the default, the list shows Bo Lin first, while the store keeps its saved
        // order: index 1 is flagged 2 and index 0 is back to 1.
        assertEquals("Bo Lin", text(row(listView(list), 0), R.id.tvPeopleName));
        assertEquals(2, shop().addresses.get(1).defaultFlag);
        assertEquals(1, shop().addresses.get(0).defaultFlag);
    }

    @Test
    public void opensAnAddressFromTheList() {
        MerchantShopTest.saveAddress("Amy Lin", "1 Harbour Road");
        AddressManageActivity list = showList(0);

        tapRow(listView(list), 0);
        AddressDetailActivity detail = next(list, AddressDetailActivity.class);
        // The detail arrives asynchronously; an empty name means it has not landed yet.
        waitFor(() -> !text(detail, R.id.tvReceivingName).isEmpty());

        assertEquals("Amy Lin", text(detail, R.id.tvReceivingName));
        // The stored phone code "86" is shown with a leading plus.
        assertEquals("+86", text(detail, R.id.BtnPhoneCode));
        assertEquals("1 Harbour Road", text(detail, R.id.tvMerchantDetailAddress));
    }

    @Test
    public void editBeforeTheAddressHasLoadedOpensNothing() {
        // No address is passed, so the detail never has one to edit.
        AddressDetailActivity detail = show(AddressDetailActivity.class, new Intent());

        tap(detail, R.id.titleBarRightBtn);

        assertNull(shadowOf(detail).getNextStartedActivity());
    }

    @Test
    public void choosingAnAddressReturnsIt() {
        MerchantShopTest.saveAddress("Amy Lin", "1 Harbour Road");
        // In choose mode a row tap returns the address instead of opening its detail.
        AddressManageActivity list = showList(AddressManageActivity.selectOptionType);

        tapRow(listView(list), 0);

        assertTrue(list.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
        // The address comes back as a Serializable extra under the key
        // "AddressManageInfo.DataBean".
        AddressManageInfo.DataBean chosen = (AddressManageInfo.DataBean) shadowOf(list).getResultIntent()
                .getSerializableExtra("AddressManageInfo.DataBean");
        assertEquals("Amy Lin", chosen.realName);
        assertNull(shadowOf(list).getNextStartedActivity());
    }

    @Test
    public void anAddressDeletedMeanwhileCannotBeEdited() {
        MerchantShopTest.saveAddress("Amy Lin", "1 Harbour Road");
        AddressManageActivity list = showList(0);
        row(listView(list), 0).findViewById(R.id.tvEditAddress).performClick();
        AddressEditActivity edit = next(list, AddressEditActivity.class);
        // Removed from the stub store behind the open form, so the save finds no such address.
        shop().addresses.clear();

        tap(edit, R.id.titleBarRightBtn);
        waitFor(() -> "Address not found".equals(ShadowToast.getTextOfLatestToast()));

        // The form stays open after the failed save, so the buyer's input is kept.
        assertTrue(!edit.isFinishing());
    }

    /**
     * optionType 0 opens the plain list; waits until at least one row has loaded.
     */
    private static AddressManageActivity showList(int optionType) {
        AddressManageActivity list = show(AddressManageActivity.class, new Intent().putExtra("optionType", optionType));
        waitFor(() -> listView(list).getCount() > 0);
        return list;
    }

    private static ListView listView(Activity list) {
        return (ListView) list.findViewById(R.id.listView);
    }

    /**
     * Fills the form's six text fields in screen order; an empty string leaves that field blank
     * for the form's checks.
     */
    private static void fill(AddressEditActivity edit, String name, String phone, String postcode, String country,
                             String district, String street) {
        ((EditText) edit.findViewById(R.id.etReceivingName)).setText(name);
        ((EditText) edit.findViewById(R.id.etContactPhone)).setText(phone);
        ((EditText) edit.findViewById(R.id.etPostcode)).setText(postcode);
        ((EditText) edit.findViewById(R.id.etTheirCountry)).setText(country);
        ((EditText) edit.findViewById(R.id.etHisLocation)).setText(district);
        ((EditText) edit.findViewById(R.id.etMerchantDetailAddress)).setText(street);
    }
}
