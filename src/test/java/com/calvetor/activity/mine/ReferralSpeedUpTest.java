/*
 * Checks the referral speed-up screens against speed-up records seeded in the stub wallet:
 * FractionActivity lists each referred user with the days they gave, and tapping a row opens
 * AccelerateRecodeActivity with that user's records.
 */
package com.calvetor.activity.mine;

import static com.calvetor.activity.mine.MineTestSupport.next;
import static com.calvetor.activity.mine.MineTestSupport.show;
import static com.calvetor.activity.pai_pay.MerchantTestSupport.texts;
import static com.calvetor.activity.pai_pay.MerchantTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.calvetor.activity.pai_pay.MerchantTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.Store;
import stubserver.WalletArea;

/** Referral speed-up: the users I referred with the days each gave, and one's records. */
@RunWith(RobolectricTestRunner.class)
public class ReferralSpeedUpTest {

    @Test
    public void eachReferredUsersDaysAreListedAndOpenTheirRecords() {
        Store.User parent = MineTestSupport.signIn("parent01", "13800000621");
        Store.User child = MerchantTestSupport.register("child001", "13800000622");
        // Two records for one child: 2 days, moved three days into the past, then 1.5 days now,
        // which makes a total of 3.5.
        WalletArea.current().expedite(parent, child, 2).createAt -= 3L * 24 * 3600 * 1000;
        WalletArea.current().expedite(parent, child, 1.5);

        FractionActivity fraction = show(FractionActivity.class, new Intent());
        waitFor(() -> fraction.fractionItems.size() == 1);
        // The today figure counts only the 1.5-day record, because the 2-day one is dated three
        // days back.
        assertEquals("1.5", fraction.tvAllToDay.getText().toString());
        String row = texts(fraction.fractionListView.getAdapter().getView(0, null, fraction.fractionListView));
        assertTrue(row, row.contains("child001") && row.contains("3.5") && row.contains("1.5"));

        fraction.fractionListView.performItemClick(null, 0, 0);
        AccelerateRecodeActivity records = next(fraction, AccelerateRecodeActivity.class);
        waitFor(() -> records.recordList.size() == 2);
        assertEquals("3.5", records.tvAllDay.getText().toString());
        // The 1.5-day record, the newer of the two, is expected first.
        assertEquals(1.5, records.recordList.get(0).expediteDay, 0.001);
    }
}
