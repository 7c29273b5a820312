/*
 * Tests the two viewer screens as other screens open them. The first test opens the web viewer
 * from the chain-pai screen's rules link, checks which page it loaded, checks that no title bar
 * shows, and checks that back closes it. The second publishes a post with two pictures, opens its
 * detail, taps the second picture, and checks the picture viewer's list, counter and page before
 * closing it.
 */
package com.calvetor.activity.other;

import static com.calvetor.activity.mine.MineTestSupport.next;
import static com.calvetor.activity.mine.MineTestSupport.show;
import static com.calvetor.activity.pai_pay.MerchantTestSupport.call;
import static com.calvetor.activity.pai_pay.MerchantTestSupport.click;
import static com.calvetor.activity.pai_pay.MerchantTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.TextView;

import com.calvetor.R;
import com.calvetor.activity.mine.MineTestSupport;
import com.calvetor.activity.pai_pay.ChainPaiActivity;
import com.calvetor.activity.weibo.WeiBoDetailActivity;
import com.calvetor.entitys.weibo.PublishWeiBoInfo;
import com.calvetor.net.NetRequests;
import com.calvetor.utils.AppUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;


/** The web page viewer and the picture viewer, as the screens that use them open them. */
@RunWith(RobolectricTestRunner.class)
public class ViewersTest {

    @Before
    public void setUp() {
        MineTestSupport.signIn("viewer01", "13800000851");
    }

    @Test
    public void aRulesLinkOpensItsPageWhichBackCloses() {
        ChainPaiActivity chainPai = show(ChainPaiActivity.class, new Intent());
        click(chainPai.findViewById(R.id.tvClickLookRuleDetails));
        WebViewActivity page = next(chainPai, WebViewActivity.class);

        WebView web = (WebView) page.findViewById(R.id.webView);
        // The address is read from the shadow WebView's last load, since no page renders in these
        // tests.
        assertEquals("http://www.appsite.example/doc/copairule/index_en.html", shadowOf(web).getLastLoadedUrl());
        // no title was given: no title bar
        assertEquals(View.GONE, page.findViewById(R.id.titleBar).getVisibility());
        // Back is sent straight to onKeyDown, so it is the screen's own key handling that has to
        // finish it.
        page.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(page.isFinishing());
    }

    @Test
    public void aPostsPictureOpensInThePictureViewerAtThatPicture() {
        // The two picture paths go as one comma-separated string, and the detail's grid is
        // expected to split them into two items.
        PublishWeiBoInfo post = (PublishWeiBoInfo) call(cb -> NetRequests.publishWeibo("Two views of the bay", "",
                "pic/bay1.png,pic/bay2.png", 1, 1, "", "", 1, cb));
        WeiBoDetailActivity detail = show(WeiBoDetailActivity.class, new Intent().putExtra("weiboId", post.data.weibo.id));
        GridView pictures = (GridView) detail.findViewById(R.id.otherGridView);
        // The grid fills once the post loads, so the tap waits for both items.
        waitFor(() -> pictures.getAdapter().getCount() == 2);

        // Position 1 is the second picture, so the viewer should open on it.
        pictures.performItemClick(null, 1, 1);
        ImageViewsActivity viewer = next(detail, ImageViewsActivity.class);
        // The viewer holds full image addresses built by AppUtils.getImageUrl from each path, in
        // the order they were posted.
        assertEquals(Arrays.asList(AppUtils.getImageUrl(false, "pic/bay1.png"), AppUtils.getImageUrl(false, "pic/bay2.png")),
                viewer.imgPaths);
        // The counter is one-based: index 1 of two pictures reads 2/2.
        assertEquals("2/2", ((TextView) viewer.findViewById(R.id.tv_num)).getText().toString());
        // The pager index is zero-based, unlike the counter.
        assertEquals(1, ((android.support.v4.view.ViewPager) viewer.findViewById(R.id.vp_img)).getCurrentItem());

        click(viewer.findViewById(R.id.button1));
        assertTrue(viewer.isFinishing());
    }
}
