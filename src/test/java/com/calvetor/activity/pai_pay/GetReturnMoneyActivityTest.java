package com.calvetor.activity.pai_pay;

import static com.calvetor.activity.pai_pay.MerchantTestSupport.rowTexts;
import static com.calvetor.activity.pai_pay.MerchantTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.calvetor.R;
import com.calvetor.fragment.heromeeting.GetReturnMoneyActivity;
import com.common_library.pulltorefresh.PullToRefreshListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.MerchantArea;
import stubserver.Store;
import stubserver.StubServer;

/** Claiming the shopping cash-back into the balance, and the claim records. */
@RunWith(RobolectricTestRunner.class)
public class GetReturnMoneyActivityTest {

    private Store.User buyer;
    /**
     * The 20 order paid in setUp; the second test marks its cash-back claimed so only the small
     * orders count.
     */
    private MerchantArea.Order order;

    @Before
    public void setUp() {
        MerchantTestSupport.startServer();
        MerchantArea.Merchant shop = MerchantTestSupport.merchant("teaowner", "13800000071", "Green Tea House", "1", 22.5431, 114.0579);
        buyer = MerchantTestSupport.register("buyer05", "13800000072");
        MerchantTestSupport.login("buyer05");
        buyer.piBalance = 50;
        order = MerchantArea.current().payCode(shop, 20);
        // setUp declares no checked exception, so a refused payment is rethrown as an assertion
        // error and the test fails at setup.
        try {
            MerchantArea.current().pay(order.payId, buyer);
        } catch (StubServer.Fail e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void theCashBackIsClaimedIntoTheBalanceAndRecorded() {
        GetReturnMoneyActivity claim = Robolectric.buildActivity(GetReturnMoneyActivity.class).setup().get();
        TextView money = (TextView) claim.findViewById(R.id.tv_money);
        // The 20 order from setUp shows a cash-back of 2, a tenth of it; the screen fills the
        // value from a Volley reply, hence the wait.
        waitFor(() -> "2".equals(money.getText().toString()));
        assertTrue(claim.findViewById(R.id.btn_get).isEnabled());

        MerchantTestSupport.click(claim.findViewById(R.id.btn_get));

        waitFor(() -> "0".equals(money.getText().toString()));
        // 50 less the 20 paid is 30, and the 2 claimed brings it to 32.
        assertEquals(32.0, buyer.piBalance, 0.001);
        // With nothing left to claim, the button is off again.
        assertFalse(claim.findViewById(R.id.btn_get).isEnabled());

        // The title bar's right button starts the claim records, and the records screen is built
        // from that very intent.
        MerchantTestSupport.click(claim.findViewById(R.id.titleBarRightBtn));
        Intent opened = shadowOf(claim).getNextStartedActivity();
        assertEquals(GetRecordActivity.class.getName(), opened.getComponent().getClassName());
        GetRecordActivity records = Robolectric.buildActivity(GetRecordActivity.class, opened).setup().get();
        ListView list = ((PullToRefreshListView) records.findViewById(R.id.listview)).getRefreshableView();
        // The claim appears in the records as +2 once their reply is delivered.
        waitFor(() -> rowTexts(list).toString().contains("+2"));
    }

    @Test
    public void cashBackOfATenthOrLessCannotBeClaimed() {
        MerchantArea.Merchant kiosk = MerchantArea.current().addMerchant("kiosk", "Kiosk", "1", 22.5, 114.0);
        kiosk.defaultProfitRate = 0.01;
        MerchantArea.Order small = MerchantArea.current().payCode(kiosk, 5);
        try {
            MerchantArea.current().pay(small.payId, buyer);
            // Orders of 5 and 1 at a rate of 0.01 give 0.05 plus 0.01, a cash-back of 0.06.
            MerchantArea.current().pay(MerchantArea.current().payCode(kiosk, 1).payId, buyer);
        } catch (StubServer.Fail e) {
            throw new AssertionError(e);
        }
        // Marking the setUp order as claimed takes its 2 out of the total, so only the 0.06 is
        // shown.
        order.presentClaimed = true;

        GetReturnMoneyActivity claim = Robolectric.buildActivity(GetReturnMoneyActivity.class).setup().get();
        TextView money = (TextView) claim.findViewById(R.id.tv_money);
        waitFor(() -> "0.06".equals(money.getText().toString()));

        // 0.06 is within the tenth the test names, so the claim button stays off.
        assertFalse(claim.findViewById(R.id.btn_get).isEnabled());
    }
}
