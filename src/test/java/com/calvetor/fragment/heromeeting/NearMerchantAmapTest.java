/*
 * Opens the hub with the AMap location client given a fixed position. It waits for the nearby page
 * to mark only the merchant at that spot, taps the marker at the map's centre, and follows the
 * merchant dialog to the AMap information screen.
 */
package com.calvetor.fragment.heromeeting;

import static com.calvetor.activity.pai_pay.MerchantTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.amap.api.location.AMapLocationClient;
import com.calvetor.R;
import com.calvetor.activity.pai_pay.MerchantInformationAmpActivity;
import com.calvetor.activity.pai_pay.MerchantTestSupport;
import com.calvetor.activity.pai_pay.PaiPayActivity;
import com.calvetor.adapter.weibo.FragmentTabAdapter;
import com.calvetor.view.NearMerchantDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


/** The hub's first page: the merchants around the user on the map, and one of them opened. */
@RunWith(RobolectricTestRunner.class)
public class NearMerchantAmapTest {

    @Before
    public void setUp() {
        // The location property puts the user at the tea house's own coordinates. The far shop
        // sits one degree of latitude north, about 111 km away, and must get no marker.
        System.setProperty(AMapLocationClient.LOCATION_PROPERTY, "22.5431,114.0579");
        MerchantTestSupport.startServer();
        MerchantTestSupport.merchant("teaowner", "13800000041", "Green Tea House", "1", 22.5431, 114.0579);
        MerchantTestSupport.merchant("farowner", "13800000042", "Far Away Shop", "1", 23.5431, 114.0579);
        MerchantTestSupport.register("buyer02", "13800000043");
        MerchantTestSupport.login("buyer02");
    }

    @Test
    public void aNearbyMerchantsMarkerOpensItsInformation() {
        PaiPayActivity hub = Robolectric.buildActivity(PaiPayActivity.class).setup().get();
        ViewPager pager = (ViewPager) hub.findViewById(R.id.vp_viewpager);
        // Item 0 of the hub pager's adapter is the map page; the test reads its markerList and
        // sellers directly.
        NearMerchantAmap page = (NearMerchantAmap) ((FragmentTabAdapter) pager.getAdapter()).getItem(0);

        waitFor(() -> page.markerList.size() == 1);
        assertEquals("Green Tea House", page.sellers.get(0).merchantName);

        // The merchant stands where the user does, at the middle of the map the first fix centred.
        View map = page.getView().findViewById(R.id.mapView);
        MerchantTestSupport.tapAt(map, map.getWidth() / 2f, map.getHeight() / 2f);
        // The marker tap shows a NearMerchantDialog under the merchantDialog tag. Its view comes
        // once the dialog is created, hence the wait.
        NearMerchantDialog dialog = (NearMerchantDialog) hub.getFragmentManager().findFragmentByTag("merchantDialog");
        waitFor(() -> dialog.getView() != null);
        assertEquals("Green Tea House", ((TextView) dialog.getView().findViewById(R.id.tvMerchantName)).getText().toString());

        MerchantTestSupport.click(dialog.getView().findViewById(R.id.rlMerchantName));

        // Tapping the name row starts the information screen. The recorded intent then builds that
        // screen, which must show the same merchant.
        Intent opened = shadowOf(hub).getNextStartedActivity();
        assertEquals(MerchantInformationAmpActivity.class.getName(), opened.getComponent().getClassName());
        MerchantInformationAmpActivity info = Robolectric.buildActivity(MerchantInformationAmpActivity.class, opened).setup().get();
        assertEquals("Green Tea House", ((TextView) info.findViewById(R.id.tvMerchantName)).getText().toString());
    }
}
