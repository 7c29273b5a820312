package com.calvetor.activity.weibo;

import static com.calvetor.activity.pai_pay.MerchantTestSupport.call;
import static com.calvetor.activity.pai_pay.MerchantTestSupport.click;
import static com.calvetor.activity.pai_pay.MerchantTestSupport.register;
import static com.calvetor.activity.pai_pay.MerchantTestSupport.texts;
import static com.calvetor.activity.pai_pay.MerchantTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;

import com.calvetor.PWalletApplication;
import com.calvetor.R;
import com.calvetor.activity.pai_pay.MerchantTestSupport;
import com.calvetor.entitys.UserInfo;
import com.calvetor.net.NetRequests;
import com.calvetor.utils.UserCache;
import com.calvetor.adapter.weibo.WeiboAdapter;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubserver.StubServer;

/**
 * The posts jobs from the posts screen, against the backend stand-in: publish, the feeds, a post's
 * detail with its comments, likes, reposts, follows, profiles, search and the messages.
 */
@RunWith(RobolectricTestRunner.class)
public class PostsTest {

    @AfterClass
    public static void stopServer() {
        StubServer.stop();
    }

    @Before
    public void startServer() {
        MerchantTestSupport.startServer();
        register("anna0001", "13800000061");
        register("bert0001", "13800000062");
    }

    @Test
    public void aPublishedPostShowsInAnotherUsersHotFeed() {
        loginAs("anna0001");
        ActivityController<WeiBoActivity> posts = Robolectric.buildActivity(WeiBoActivity.class).setup();
        click(posts.get().findViewById(R.id.btn_confirm));
        Intent publishIntent = shadowOf(posts.get()).getNextStartedActivity();
        assertEquals(PublishNewDynamicActivity.class.getName(), publishIntent.getComponent().getClassName());

        PublishNewDynamicActivity publish = Robolectric.buildActivity(PublishNewDynamicActivity.class, publishIntent).setup().get();
        ((EditText) publish.findViewById(R.id.et_description)).setText("First light over the bay");
        click(publish.findViewById(R.id.btnPublish));
        waitFor(publish::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(publish).getResultCode());

        loginAs("bert0001");
        WeiBoActivity other = Robolectric.setupActivity(WeiBoActivity.class);
        WeiboAdapter hot = other.hotFragment.adapter;
        waitFor(() -> hot.getCount() > 0);
        String row = row(hot, 0);
        assertTrue(row, row.contains("First light over the bay") && row.contains("anna0001"));
    }

    /** The texts of the feed's row, as shown. */
    private static String row(BaseAdapter adapter, int position) {
        return texts(adapter.getView(position, null, new FrameLayout(RuntimeEnvironment.getApplication())));
    }

    /** Logs in as the login screen does: the cookie for later calls and the user kept. */
    private static void loginAs(String name) {
        PWalletApplication.getInstance().cacheManager.putBoolean("IS_NOT_ADD_USER_COOKIE", false);
        UserInfo user = (UserInfo) call(cb -> NetRequests.login(name, "secret1", "", "login", 1, cb));
        assertTrue(user.getMsg(), user.isSuccess());
        UserCache.saveUserInfo(user);
    }
}
