package com.calvetor.activity.pai_pay;

import static com.calvetor.activity.pai_pay.MerchantTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.calvetor.R;
import com.calvetor.activity.MainActivity;
import com.calvetor.activity.other.PayActivity;
import com.zbar.lib.CaptureActivity;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.MerchantArea;
import stubserver.StubServer;

/**
 * Paying a merchant by scanning the QR code of its pay order: the scanned code opens the pay
 * screen with the order. (The payment itself is the wallet's CONFIRM_PAYMENT, which has no
 * stand-in yet.)
 */
@RunWith(RobolectricTestRunner.class)
public class QrPayTest {

    private MerchantArea.Order order;

    @AfterClass
    public static void stopServer() {
        StubServer.stop();
    }

    @Before
    public void setUp() {
        MerchantTestSupport.startServer();
        MerchantArea.Merchant shop = MerchantTestSupport.merchant("teaowner", "13800000101", "Green Tea House", "1", 22.5431, 114.0579);
        MerchantTestSupport.register("buyer08", "13800000102");
        MerchantTestSupport.login("buyer08");
        order = MerchantArea.current().payCode(shop, 20);
    }

    @After
    public void tearDown() {
        System.clearProperty(CaptureActivity.SCAN_PROPERTY);
    }

    @Test
    public void theScannedOrderOpensOnThePayScreenWithItsAmount() {
        PayActivity pay = scan("pwallet://Pay?pipayCode=" + order.code);

        waitFor(() -> "20.0".equals(((TextView) pay.findViewById(R.id.tv_amount_partPayOder)).getText().toString()));
        assertEquals(View.VISIBLE, pay.findViewById(R.id.ll_partPayOder).getVisibility());
        assertEquals(0, order.status);
    }

    @Test
    public void anUnknownPayCodeClosesThePayScreen() {
        PayActivity pay = scan("pwallet://Pay?pipayCode=PIPAY0000000000");

        waitFor(pay::isFinishing);
    }

    /** The scanner opened from the main screen reads the code; the main screen opens the pay screen. */
    private static PayActivity scan(String qr) {
        System.setProperty(CaptureActivity.SCAN_PROPERTY, qr);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.startActivityForResult(new Intent(main, CaptureActivity.class), 301);
        Intent scanIntent = shadowOf(main).getNextStartedActivityForResult().intent;
        Activity scanner = Robolectric.buildActivity(CaptureActivity.class, scanIntent).setup().get();
        shadowOf(main).receiveResult(scanIntent, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), opened.getComponent().getClassName());
        return Robolectric.buildActivity(PayActivity.class, opened).setup().get();
    }
}
