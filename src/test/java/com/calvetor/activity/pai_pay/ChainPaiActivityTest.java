/*
 * Tests the chain-pai screen. setUp starts the stub server, registers and logs in a buyer, and
 * fills the merchant area with two ranking entries, one reward gift row and a chain-pai round
 * starting now with 30 minutes left. The tests check that the ranking and countdown show and that
 * the reward hint opens the reward list. They check that joining first asks to install the
 * chain-pai app and, once a package with a main activity is registered, launches it. They also
 * check that the install question survives the screen being recreated.
 */
package com.calvetor.activity.pai_pay;

import static com.calvetor.activity.pai_pay.MerchantTestSupport.rowTexts;
import static com.calvetor.activity.pai_pay.MerchantTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static stubserver.StubServer.obj;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.view.View;

import com.calvetor.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPackageManager;

import stubserver.MerchantArea;
import stubserver.StubServer;

/** The chain-pai ranking and, from it, the reward rule and joining in the chain-pai app. */
@RunWith(RobolectricTestRunner.class)
public class ChainPaiActivityTest {

    @Before
    public void setUp() {
        MerchantTestSupport.startServer();
        MerchantTestSupport.register("buyer07", "13800000091");
        MerchantTestSupport.login("buyer07");
        MerchantArea area = MerchantArea.current();
        // alice at 12 ranks first and bob at 7 second; with just two entries, the third ranking
        // row is expected to be hidden.
        area.chainPaiRanking.add(obj("userName", "alice", "userAddress", "addr-alice", "sumCount", 12));
        area.chainPaiRanking.add(obj("userName", "bob", "userAddress", "addr-bob", "sumCount", 7));
        area.rewardGifts.add(obj("s1", "10π", "s2", "1 set", "s3", "tea"));
        // Starting now with 30 minutes left makes the countdown begin at, or just under, the full
        // half hour.
        area.chainPaiStartDate = System.currentTimeMillis();
        area.chainPaiMinutesLeft = 30;
    }

    @Test
    public void theRankingShowsAndTheRewardRuleOpensFromIt() {
        ChainPaiActivity chainPai = Robolectric.buildActivity(ChainPaiActivity.class).setup().get();

        waitFor(() -> "alice".equals(chainPai.tvUserName1.getText().toString()));
        assertEquals("bob", chainPai.tvUserName2.getText().toString());
        assertEquals(View.VISIBLE, chainPai.rlRankingList2.getVisibility());
        assertEquals(View.GONE, chainPai.rlRankingList3.getVisibility());
        // the countdown runs from the half hour the operator gave
        assertTrue(chainPai.tvActivityCountDown1.getText().toString().matches("30:00|29:5\\d"));

        MerchantTestSupport.click(chainPai.tvActivityAwardHint);

        Intent opened = shadowOf(chainPai).getNextStartedActivity();
        assertEquals(RewardActivity.class.getName(), opened.getComponent().getClassName());
        // The reward screen is built from the captured intent, since started activities are not
        // run here.
        RewardActivity reward = Robolectric.buildActivity(RewardActivity.class, opened).setup().get();
        // Waits for the gift row to load, then checks that the same row also holds its first
        // value.
        waitFor(() -> rowTexts(reward.listview).toString().contains("tea"));
        assertTrue(rowTexts(reward.listview).toString().contains("10π"));
    }

    @Test
    public void joiningAsksToInstallTheChainPaiAppAndOpensItOnceInstalled() {
        ChainPaiActivity chainPai = Robolectric.buildActivity(ChainPaiActivity.class).setup().get();

        MerchantTestSupport.click(chainPai.btnImmediatelyParticipation);
        // With no chain-pai package installed, the click adds the dialog tagged SimpleDialog
        // instead of starting anything.
        assertNotNull(chainPai.getFragmentManager().findFragmentByTag("SimpleDialog"));

        // The package, its application info and a main activity with an ACTION_MAIN filter are all
        // registered so the package manager can resolve a launch for it.
        PackageInfo app = new PackageInfo();
        app.packageName = "com.yoyo.pai";
        app.applicationInfo = new ApplicationInfo();
        app.applicationInfo.packageName = app.packageName;
        ShadowPackageManager packages = shadowOf(chainPai.getPackageManager());
        packages.installPackage(app);
        ComponentName main = new ComponentName("com.yoyo.pai", "com.yoyo.pai.MainActivity");
        packages.addActivityIfNotPresent(main);
        packages.addIntentFilterForActivity(main, new IntentFilter(Intent.ACTION_MAIN));
        MerchantTestSupport.click(chainPai.btnImmediatelyParticipation);

        // The second click, with the package present, is expected to start that main activity.
        assertEquals(main, shadowOf(chainPai).getNextStartedActivity().getComponent());
    }

    @Test
    public void theInstallQuestionStaysWhenTheScreenTurns() {
        ActivityController<ChainPaiActivity> chainPai = Robolectric.buildActivity(ChainPaiActivity.class).setup();
        MerchantTestSupport.click(chainPai.get().btnImmediatelyParticipation);

        // recreate destroys the screen and builds it again, so the dialog is expected to be
        // restored under the same tag by the fragment manager.
        chainPai.recreate();

        assertNotNull(chainPai.get().getFragmentManager().findFragmentByTag("SimpleDialog"));
    }
}
