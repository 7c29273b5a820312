/*
 * Walks from the settings screen into the help guide. It checks that each of the guide's two rows
 * opens a page whose web view loads the matching English guide: recharge for the first row and
 * treasure for the second.
 */
package com.calvetor.activity.home;

import static com.calvetor.activity.mine.MineTestSupport.next;
import static com.calvetor.activity.mine.MineTestSupport.show;
import static com.calvetor.activity.pai_pay.MerchantTestSupport.click;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.calvetor.R;
import com.calvetor.activity.mine.MineTestSupport;
import com.calvetor.activity.mine.SetActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


/** The help from the settings: how to recharge, and how to share a treasure, each on its page. */
@RunWith(RobolectricTestRunner.class)
public class HelpGuideTest {

    @Test
    public void theHelpRowsOpenTheRechargeAndTheTreasureGuides() {
        MineTestSupport.signIn("reader01", "13800000631");
        SetActivity settings = show(SetActivity.class, new Intent());
        // The help row starts HelpGuideActivity, and next picks it up as the activity the settings
        // screen started.
        click(settings.findViewById(R.id.ll_help));
        HelpGuideActivity help = next(settings, HelpGuideActivity.class);

        click(help.llHowToUse);
        HelpGuildIntroduceActivity recharge = next(help, HelpGuildIntroduceActivity.class);
        // The shadow reports the last URL the web view was asked to load, so the check needs no
        // network.
        assertEquals("https://www.helpdocs.example/doc/helpme/recharge_en.html", shadowOf(recharge.webView).getLastLoadedUrl());
        // The same help screen serves both rows, and each click starts its own introduce activity.
        click(help.llHide);
        HelpGuildIntroduceActivity treasure = next(help, HelpGuildIntroduceActivity.class);
        assertEquals("https://www.helpdocs.example/doc/helpme/treasure_en.html", shadowOf(treasure.webView).getLastLoadedUrl());
    }
}
