package com.calvetor.activity.pai_pay;

import static com.calvetor.activity.pai_pay.MerchantTestSupport.rowTexts;
import static com.calvetor.activity.pai_pay.MerchantTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static stubserver.StubServer.obj;

import android.content.Intent;
import android.view.View;

import com.calvetor.R;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.MerchantArea;
import stubserver.StubServer;

/** The chain-pai ranking and, from it, the reward rule. */
@RunWith(RobolectricTestRunner.class)
public class ChainPaiActivityTest {

    @AfterClass
    public static void stopServer() {
        StubServer.stop();
    }

    @Before
    public void setUp() {
        MerchantTestSupport.startServer();
        MerchantTestSupport.register("buyer07", "13800000091");
        MerchantTestSupport.login("buyer07");
        MerchantArea area = MerchantArea.current();
        area.chainPaiRanking.add(obj("userName", "alice", "userAddress", "addr-alice", "sumCount", 12));
        area.chainPaiRanking.add(obj("userName", "bob", "userAddress", "addr-bob", "sumCount", 7));
        area.rewardGifts.add(obj("s1", "10π", "s2", "1 set", "s3", "tea"));
    }

    @Test
    public void theRankingShowsAndTheRewardRuleOpensFromIt() {
        ChainPaiActivity chainPai = Robolectric.buildActivity(ChainPaiActivity.class).setup().get();

        waitFor(() -> "alice".equals(chainPai.tvUserName1.getText().toString()));
        assertEquals("bob", chainPai.tvUserName2.getText().toString());
        assertEquals(View.VISIBLE, chainPai.rlRankingList2.getVisibility());
        assertEquals(View.GONE, chainPai.rlRankingList3.getVisibility());

        MerchantTestSupport.click(chainPai.tvActivityAwardHint);

        Intent opened = shadowOf(chainPai).getNextStartedActivity();
        assertEquals(RewardActivity.class.getName(), opened.getComponent().getClassName());
        RewardActivity reward = Robolectric.buildActivity(RewardActivity.class, opened).setup().get();
        waitFor(() -> rowTexts(reward.listview).toString().contains("tea"));
        assertTrue(rowTexts(reward.listview).toString().contains("10π"));
    }
}
