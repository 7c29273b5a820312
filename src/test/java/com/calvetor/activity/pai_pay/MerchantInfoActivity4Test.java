/*
 * Checks that a merchant's information screen shows a buyer's comment. setUp has a buyer pay a 20
 * order, comments on it through the app's own request calls, and takes the merchant's entry from
 * the app's merchant list request. The test passes that entry as the screen's extra, switches to
 * the comments tab and opens the comment's detail screen.
 */
package com.calvetor.activity.pai_pay;

import static com.calvetor.activity.pai_pay.MerchantTestSupport.rowTexts;
import static com.calvetor.activity.pai_pay.MerchantTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.calvetor.R;
import com.calvetor.entitys.heromeeting.MerchantListInfo;
import com.calvetor.net.NetRequests;
import com.common_library.pulltorefresh.PullToRefreshListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.MerchantArea;
import stubserver.Store;
import stubserver.StubServer;

/** A merchant's information with the buyers' comments, and one comment read in full. */
@RunWith(RobolectricTestRunner.class)
public class MerchantInfoActivity4Test {

    private MerchantListInfo.ListData listed;

    @Before
    public void setUp() {
        MerchantTestSupport.startServer();
        MerchantArea.Merchant shop = MerchantTestSupport.merchant("teaowner", "13800000061", "Green Tea House", "1", 22.5431, 114.0579);
        Store.User buyer = MerchantTestSupport.register("buyer04", "13800000062");
        buyer.piBalance = 50;
        MerchantArea area = MerchantArea.current();
        MerchantArea.Order order = area.payCode(shop, 20);
        // Logging in here gives the later comment and list requests the buyer's cookie.
        MerchantTestSupport.login("buyer04");
        try {
            area.pay(order.payId, buyer);
        } catch (StubServer.Fail e) {
            throw new AssertionError(e);
        }
        // Sends the comment "Lovely tea" on the paid order through the app's request and waits for
        // its reply.
        MerchantTestSupport.call(cb -> NetRequests.sendComment(order.id, 0, "Lovely tea", 1, 5, "", "", "", cb));
        // Asks the app's merchant list request for the shop's entry, the object the information
        // screen takes as its extra.
        MerchantListInfo list = (MerchantListInfo) MerchantTestSupport.call(cb -> NetRequests.getMerchantList(1, 20, 0, "", "list", 1, cb));
        listed = list.data.pageData.list.get(0);
    }

    @Test
    public void theCommentsTabListsTheBuyersCommentsAndOpensOne() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MerchantInfoActivity4.class).putExtra("merchantInfo", listed);
        MerchantInfoActivity4 info = Robolectric.buildActivity(MerchantInfoActivity4.class, intent).setup().get();
        // The info tab shows the name carried by the passed entry.
        assertEquals("Green Tea House", ((TextView) info.infoFragment.getView().findViewById(R.id.tvMerchantName)).getText().toString());

        // Switching tabs makes the comments fragment load its list through Volley, hence the wait
        // below.
        MerchantTestSupport.click(info.findViewById(R.id.stv_merchantComment));
        ListView comments = ((PullToRefreshListView) info.commentFragment.getView().findViewById(R.id.listView)).getRefreshableView();
        waitFor(() -> rowTexts(comments).toString().contains("Lovely tea"));

        // Clicks the row at position 1, where the comment lies once the list has loaded.
        comments.performItemClick(comments.getChildAt(1), 1, 1);

        Intent opened = shadowOf(info).getNextStartedActivity();
        assertEquals(MerchantCommentDetailActivity.class.getName(), opened.getComponent().getClassName());
        MerchantCommentDetailActivity detail = Robolectric.buildActivity(MerchantCommentDetailActivity.class, opened).setup().get();
        // The detail screen shows the comment's text once its reply is delivered.
        waitFor(() -> "Lovely tea".equals(detail.tvComment.getText().toString()));
    }
}
