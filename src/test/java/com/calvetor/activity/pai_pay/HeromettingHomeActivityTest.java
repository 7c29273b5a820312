/*
 * Taps each tile of the hero-meeting home and checks which screen it starts. It then builds the
 * discovery page from the intent its tile started and checks that page's two buttons the same way.
 */
package com.calvetor.activity.pai_pay;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.calvetor.R;
import com.calvetor.activity.heropost.HomeHeroPostActivity;
import com.calvetor.activity.treasure.hidetreasure.HideTreasureHomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The hero-meeting home's tiles, and the discovery page's ways on. */
@RunWith(RobolectricTestRunner.class)
public class HeromettingHomeActivityTest {

    @Test
    public void eachTileOpensItsScreen() {
        HeromettingHomeActivity home = Robolectric.buildActivity(HeromettingHomeActivity.class).setup().get();

        assertEquals(HomeHeroPostActivity.class.getName(), tap(home, R.id.ll_heropost).getComponent().getClassName());
        assertEquals(ChainPaiActivity.class.getName(), tap(home, R.id.ll_chainpai).getComponent().getClassName());
        Intent discovery = tap(home, R.id.ll_discovery);
        assertEquals(DiscoveryWorldActivity.class.getName(), discovery.getComponent().getClassName());

        // Built from the started intent, so the discovery page gets whatever extras its tile put
        // there.
        DiscoveryWorldActivity world = Robolectric.buildActivity(DiscoveryWorldActivity.class, discovery).setup().get();
        assertEquals(HideTreasureHomeActivity.class.getName(), tap(world, R.id.btn_goHide).getComponent().getClassName());
        assertEquals(TreasureMapIntroduceActivity.class.getName(), tap(world, R.id.tv_introduce).getComponent().getClassName());
    }

    /**
     * Clicks the view through the shared click helper, which idles the main looper, and returns
     * the screen's next started intent. Each call takes that intent off the queue, so every tile
     * is tapped and checked before the next one.
     */
    private static Intent tap(Activity screen, int id) {
        MerchantTestSupport.click(screen.findViewById(id));
        return shadowOf(screen).getNextStartedActivity();
    }
}
