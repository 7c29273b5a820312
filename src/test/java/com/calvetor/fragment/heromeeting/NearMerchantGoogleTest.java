/*
 * Runs the nearby merchants page on the Google map. setUp sets the stub server's IP area and the
 * account and grants both location permissions, and the test feeds a simulated fix through the
 * shadow LocationManager. Once a single marker is placed, onScreen and mercatorY turn the
 * merchant's coordinates into a pixel of the map view so the tap lands on the marker. The dialog
 * then leads to the Google information screen.
 */
package com.calvetor.fragment.heromeeting;

import static com.calvetor.activity.pai_pay.MerchantTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.calvetor.R;
import com.calvetor.activity.mine.MineTestSupport;
import com.calvetor.activity.pai_pay.MerchantInformationGoogleActivity;
import com.calvetor.activity.pai_pay.MerchantTestSupport;
import com.calvetor.activity.pai_pay.PaiPayActivity;
import com.calvetor.adapter.weibo.FragmentTabAdapter;
import com.calvetor.view.NearMerchantDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/** The hub's first page outside the AMap area: the merchants around the user on the Google map. */
@RunWith(RobolectricTestRunner.class)
public class NearMerchantGoogleTest {

    @Before
    public void setUp() {
        MerchantTestSupport.startServer();
        // The tea house lies about 150 m from the simulated fix (0.0009° north, 0.0011° east), so
        // its marker sits off the map's centre. The far shop is a whole degree of latitude away.
        MerchantTestSupport.merchant("teaowner", "13800000141", "Green Tea House", "1", 22.5440, 114.0590);
        MerchantTestSupport.merchant("farowner", "13800000142", "Far Away Shop", "1", 23.5431, 114.0579);
        MerchantTestSupport.register("buyer14", "13800000143");
        StubServer.setIpArea(0);
        MineTestSupport.useAccount("buyer14");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    @Test
    public void aNearbyMerchantsMarkerOpensItsInformation() {
        PaiPayActivity hub = Robolectric.buildActivity(PaiPayActivity.class).setup().get();
        ViewPager pager = (ViewPager) hub.findViewById(R.id.vp_viewpager);
        NearMerchantGoogle page = (NearMerchantGoogle) ((FragmentTabAdapter) pager.getAdapter()).getItem(0);
        // Idling the main looper lets the page finish its start-up before the fix is delivered.
        shadowOf(Looper.getMainLooper()).idle();

        Location here = new Location(LocationManager.NETWORK_PROVIDER);
        here.setLatitude(22.5431);
        here.setLongitude(114.0579);
        LocationManager locations = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).simulateLocation(here);
        waitFor(() -> page.markerList.size() == 1);
        assertEquals("Green Tea House", page.sellers.get(0).merchantName);

        View map = page.getView().findViewById(R.id.fl_map);
        // The fix and zoom 14 are passed as the camera, so the tap hits the marker only if the
        // page's map is centred there at that zoom.
        float[] marker = onScreen(map, 22.5440, 114.0590, 22.5431, 114.0579, 14);
        MerchantTestSupport.tapAt(map, marker[0], marker[1]);
        NearMerchantDialog dialog = (NearMerchantDialog) hub.getFragmentManager().findFragmentByTag("merchantDialog");
        waitFor(() -> dialog.getView() != null);
        assertEquals("Green Tea House", ((TextView) dialog.getView().findViewById(R.id.tvMerchantName)).getText().toString());

        MerchantTestSupport.click(dialog.getView().findViewById(R.id.rlMerchantName));

        Intent opened = shadowOf(hub).getNextStartedActivity();
        assertEquals(MerchantInformationGoogleActivity.class.getName(), opened.getComponent().getClassName());
        MerchantInformationGoogleActivity info = Robolectric.buildActivity(MerchantInformationGoogleActivity.class, opened).setup().get();
        assertEquals("Green Tea House", ((TextView) info.findViewById(R.id.tvMerchantName)).getText().toString());
    }

    /** Where a point shows on a Web Mercator map of the view's size centred at the camera. */
    private static float[] onScreen(View map, double lat, double lng, double centreLat, double centreLng, int zoom) {
        // Gives the world's width in pixels: a 256 dp tile times 2^zoom, scaled by density. At
        // zoom 14 and density 1 that is 4,194,304 px.
        double world = 256 * Math.pow(2, zoom) * map.getResources().getDisplayMetrics().density;
        // Longitude maps linearly. The tea house's 0.0011° east gives 0.0011 / 360 × 4,194,304 ≈
        // 12.8 px right of centre at density 1.
        double x = map.getWidth() / 2.0 + (lng - centreLng) / 360 * world;
        // Mercator y falls going north, so the tea house's 0.0009° north comes out about 11.4 px
        // above centre at density 1.
        double y = map.getHeight() / 2.0 + (mercatorY(lat) - mercatorY(centreLat)) * world;
        return new float[] {(float) x, (float) y};
    }

    private static double mercatorY(double latitude) {
        double sin = Math.sin(Math.toRadians(latitude));
        // Gives normalised Web Mercator y: 0.5 at the equator, falling towards 0 northwards and
        // rising towards 1 southwards. It diverges at the poles, where sin is ±1.
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }
}
