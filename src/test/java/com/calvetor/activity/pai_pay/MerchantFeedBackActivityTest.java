package com.calvetor.activity.pai_pay;

import static com.calvetor.activity.pai_pay.MerchantTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.calvetor.R;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.MerchantArea;
import stubserver.StubServer;

/** Complaining about a merchant from its information screen. */
@RunWith(RobolectricTestRunner.class)
public class MerchantFeedBackActivityTest {

    private MerchantArea.Merchant shop;

    @AfterClass
    public static void stopServer() {
        StubServer.stop();
    }

    @Before
    public void setUp() {
        MerchantTestSupport.startServer();
        shop = MerchantTestSupport.merchant("teaowner", "13800000051", "Green Tea House", "1", 22.5431, 114.0579);
        MerchantTestSupport.register("buyer03", "13800000052");
        MerchantTestSupport.login("buyer03");
    }

    @Test
    public void aComplaintReachesTheBackendWithTheMerchantsAddress() {
        MerchantFeedBackActivity feedback = openFeedback();

        ((EditText) feedback.findViewById(R.id.et_description)).setText("The tea was cold");
        MerchantTestSupport.click(feedback.findViewById(R.id.btn_confirm));

        waitFor(feedback::isFinishing);
        assertEquals(1, MerchantArea.current().complaints.size());
        MerchantArea.Complaint complaint = MerchantArea.current().complaints.get(0);
        assertEquals(shop.sourceUserAddress, complaint.merchantAddress);
        assertEquals("The tea was cold", complaint.content);
    }

    @Test
    public void withoutADescriptionNothingIsSent() {
        MerchantFeedBackActivity feedback = openFeedback();

        ((EditText) feedback.findViewById(R.id.et_description)).setText("");
        MerchantTestSupport.click(feedback.findViewById(R.id.btn_confirm));

        assertFalse(feedback.findViewById(R.id.btn_confirm).isEnabled());
        assertFalse(feedback.isFinishing());
        assertTrue(MerchantArea.current().complaints.isEmpty());
    }

    /** The merchant's information screen, as the merchant's page opens it, and its complain button. */
    private MerchantFeedBackActivity openFeedback() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MerchantInformationAmpActivity.class)
                .putExtra("merchantName", shop.merchantName)
                .putExtra("sourceUserAddress", shop.sourceUserAddress)
                .putExtra("latitude", shop.latitude)
                .putExtra("longitude", shop.longitude);
        MerchantInformationAmpActivity info = Robolectric.buildActivity(MerchantInformationAmpActivity.class, intent).setup().get();
        MerchantTestSupport.click(info.findViewById(R.id.titleBarRightBtn));
        Intent opened = shadowOf(info).getNextStartedActivity();
        assertEquals(MerchantFeedBackActivity.class.getName(), opened.getComponent().getClassName());
        return Robolectric.buildActivity(MerchantFeedBackActivity.class, opened).setup().get();
    }
}
