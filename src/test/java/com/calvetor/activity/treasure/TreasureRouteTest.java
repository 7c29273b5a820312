/*
 * Checks under Robolectric that walking navigation to a treasure starts from the device's reported
 * location and not from the start point in the intent. The test sets the location property and
 * opens RoutePlanningActivity with start and end LatLng extras. It taps start navigation, then
 * builds AMapNaviActivity from the intent that tap recorded. Finally it reads the planned path
 * back from the application-wide AMapNavi instance.
 */
package com.calvetor.activity.treasure;

import static com.calvetor.activity.pai_pay.MerchantTestSupport.click;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.amap.api.maps.model.LatLng;
import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.model.NaviLatLng;
import com.calvetor.R;
import com.calvetor.activity.treasure.treasurehunt.amap.AMapNaviActivity;
import com.calvetor.activity.treasure.treasurehunt.amap.RoutePlanningActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** Navigating to a treasure on AMap: the route screen hands the way to the navigation screen, which plans it. */
@RunWith(RobolectricTestRunner.class)
public class TreasureRouteTest {

    @Test
    public void startingNavigationPlansTheWalkFromHereToTheTreasure() {
        // Where the device finds the user: the route starts there rather than where the map was.
        System.setProperty("amap.location", "22.5401,114.0579");
        // The intent's start latitude, 22.5431, differs from the property's 22.5401, so the path's
        // first point shows which of the two the planner used.
        Intent intent = new Intent().putExtra("startLatLng", new LatLng(22.5431, 114.0579))
                .putExtra("endLatLng", new LatLng(22.5451, 114.0579));
        RoutePlanningActivity route = Robolectric.buildActivity(RoutePlanningActivity.class, intent).setup().get();
        click(route.findViewById(R.id.btnStartNavi));

        Intent navi = shadowOf(route).getNextStartedActivity();
        assertEquals(AMapNaviActivity.class.getName(), navi.getComponent().getClassName());
        assertEquals(AMapNaviActivity.NaviWay.WALK, navi.getSerializableExtra("NAVI_WAY"));
        Robolectric.buildActivity(AMapNaviActivity.class, navi).setup();
        // Drains the main looper so that work queued while the navigation screen started has run
        // before the path is read.
        shadowOf(Looper.getMainLooper()).idle();

        List<NaviLatLng> way = AMapNavi.getInstance(RuntimeEnvironment.getApplication()).getNaviPath().getCoordList();
        // Expects two points: the start at the property's 22.5401 (not 22.5431) and the end at
        // 22.5451, each to within 1e-6.
        assertEquals(2, way.size());
        assertEquals(22.5401, way.get(0).getLatitude(), 1e-6);
        assertEquals(22.5451, way.get(1).getLatitude(), 1e-6);
    }
}
