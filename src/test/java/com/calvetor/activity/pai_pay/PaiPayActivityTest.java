package com.calvetor.activity.pai_pay;

import static com.calvetor.activity.pai_pay.MerchantTestSupport.rowTexts;
import static com.calvetor.activity.pai_pay.MerchantTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.calvetor.R;
import com.calvetor.activity.shop.merchant.MerchantDetailActivity;
import com.calvetor.adapter.weibo.FragmentTabAdapter;
import com.calvetor.entitys.heromeeting.MerchantListInfo;
import com.common_library.pulltorefresh.PullToRefreshListView;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/** The merchant hub: its pages, and browsing, searching and opening the merchants of its second page. */
@RunWith(RobolectricTestRunner.class)
public class PaiPayActivityTest {

    @AfterClass
    public static void stopServer() {
        StubServer.stop();
    }

    @Before
    public void setUp() {
        MerchantTestSupport.startServer();
        MerchantTestSupport.merchant("teaowner", "13800000031", "Green Tea House", "1", 22.5431, 114.0579);
        MerchantTestSupport.merchant("noodleowner", "13800000032", "Noodle Bar", "2", 22.5440, 114.0590);
        MerchantTestSupport.register("buyer01", "13800000033");
        MerchantTestSupport.login("buyer01");
    }

    @Test
    public void allMerchantsAreListedSearchedAndOpened() {
        PaiPayActivity hub = Robolectric.buildActivity(PaiPayActivity.class).setup().get();
        ViewPager pager = (ViewPager) hub.findViewById(R.id.vp_viewpager);

        MerchantTestSupport.click(hub.findViewById(R.id.ll_allMerchant));

        assertEquals(1, pager.getCurrentItem());
        View page = ((FragmentTabAdapter) pager.getAdapter()).getItem(1).getView();
        ListView list = ((PullToRefreshListView) page.findViewById(R.id.listview)).getRefreshableView();
        waitFor(() -> rowTexts(list).toString().contains("Noodle Bar"));
        assertTrue(rowTexts(list).toString().contains("Green Tea House"));

        MerchantTestSupport.click(page.findViewById(R.id.ll_search));
        ((EditText) page.findViewById(R.id.et_search)).setText("Noodle");
        shadowOf(Looper.getMainLooper()).idle();
        MerchantTestSupport.click(page.findViewById(R.id.iv_search));
        ListView results = ((PullToRefreshListView) page.findViewById(R.id.listview)).getRefreshableView();
        waitFor(() -> !rowTexts(results).toString().contains("Green Tea House"));
        assertTrue(rowTexts(results).toString().contains("Noodle Bar"));

        results.performItemClick(results.getChildAt(1), 1, 1);

        Intent opened = shadowOf(hub).getNextStartedActivity();
        assertEquals(MerchantDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("Noodle Bar", ((MerchantListInfo.ListData) opened.getSerializableExtra("merchantInfo")).merchantName);
    }
}
