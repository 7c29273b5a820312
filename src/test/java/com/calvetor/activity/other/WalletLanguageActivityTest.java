/*
 * Tests that a language chosen from the Me tab is stored and that the app restarts in it. The test
 * signs in, sets two cache values, builds the main screen and opens the Me tab's language row. It
 * picks the second language and confirms, then checks the stored name. It follows the welcome
 * screen to a new main screen after two seconds of main-looper time, and reads the tab labels,
 * home tiles and Me rows in Chinese.
 */
package com.calvetor.activity.other;

import static com.calvetor.activity.mine.MineTestSupport.next;
import static com.calvetor.activity.pai_pay.MerchantTestSupport.click;
import static com.calvetor.activity.pai_pay.MerchantTestSupport.rowTexts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.calvetor.PWalletApplication;
import com.calvetor.R;
import com.calvetor.activity.MainActivity;
import com.calvetor.activity.mine.MineTestSupport;
import com.calvetor.utils.AppConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** Changing the language from Me: the choice is kept and the app starts again from its launcher, in that language. */
@RunWith(RobolectricTestRunner.class)
public class WalletLanguageActivityTest {

    @Test
    public void aChosenLanguageIsKeptAndTheAppStartsAgainInIt() {
        MineTestSupport.signIn("lang0001", "13800000901");
        // Both cache values are set before the first screen is built and remain for the restarted
        // app.
        PWalletApplication.getInstance().cacheManager.putInt("SPLASH_CHANGE_KEY", 9);
        PWalletApplication.getInstance().cacheManager.putBoolean(AppConstants.walletIsLoginKey, true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.tab_mine));
        ((ListView) main.findViewById(R.id.mine_listview)).performItemClick(null, 6, 6);

        WalletLanguageActivity screen = next(main, WalletLanguageActivity.class);
        ListView list = (ListView) screen.findViewById(R.id.language_listview);
        assertEquals("简体中文", rowTexts(list).get(1));
        // The shadow's performItemClick selects row 1, Simplified Chinese, through the list's own
        // click path.
        shadowOf(list).performItemClick(1);
        click(screen.findViewById(R.id.btn_confirm));

        // The choice is stored as zh under lname in the language_setting preferences.
        assertEquals("zh", PWalletApplication.getInstance().getSharedPreferences("language_setting", Context.MODE_PRIVATE)
                .getString("lname", ""));
        assertTrue(screen.isFinishing());
        WelcomeActivity welcome = next(screen, WelcomeActivity.class);
        // Two seconds of main-looper time are run so that the welcome screen's delayed start of
        // the main screen happens.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        MainActivity restarted = next(welcome, MainActivity.class);

        // Every label is followed by |, so each expected string ends with one.
        String tabs = "";
        for (int tab : new int[]{R.id.tab_home, R.id.tab_exchange, R.id.tab_friend, R.id.tab_mine}) {
            tabs += ((TextView) restarted.findViewById(tab).findViewById(R.id.tv_tab)).getText() + "|";
        }
        assertEquals("首页|交易|好友|我|", tabs);
        GridView tiles = (GridView) restarted.findViewById(R.id.gridView);
        String names = "";
        for (int i = 0; i < tiles.getCount(); i++) {
            // Each tile is built through the adapter's getView, because a grid that has not been
            // laid out may hold no child views.
            names += ((TextView) tiles.getAdapter().getView(i, null, tiles).findViewById(R.id.tv_name)).getText() + "|";
        }
        assertEquals("转账|充值提现|账单|动态|AR 宝藏|藏宝|寻宝|英雄会|π 支付|π 世界|地址转账|附近 AR 宝藏|线下支付|我的评价|红包记录|", names);
        click(restarted.findViewById(R.id.tab_mine));
        assertEquals("[我的二维码, AR 宝箱设置, 钱包账户, 共享交易, 设置, 意见反馈, 语言, π 碎片, 安全中心, 英雄帖]",
                rowTexts((ListView) restarted.findViewById(R.id.mine_listview)).toString());
    }
}
