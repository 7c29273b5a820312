/*
 * Drives the merchant hub through Robolectric against a server started before each test, holding
 * two merchants (Green Tea House of type "1" and Noodle Bar of type "2") and a logged-in buyer.
 * Tests reach the hub either from the home grid or by building it directly. They switch pager
 * pages by clicking tab views and read merchant rows out of the ListView inside each page's
 * pull-to-refresh view. Each test builds its own activities. The two pull-up tests share a helper
 * that leaves the All merchants page with "Noodle" typed but not yet searched.
 */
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
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.amap.api.maps.model.LatLng;
import com.calvetor.R;
import com.calvetor.activity.MainActivity;
import com.calvetor.activity.shop.address.AddressManageActivity;
import com.calvetor.activity.shop.order.OrdermManagementActivity;
import com.calvetor.activity.treasure.treasurehunt.amap.RoutePlanningActivity;
import com.calvetor.entitys.HomeItem;
import com.calvetor.fragment.heromeeting.AllMerchantAmap;
import com.calvetor.fragment.heromeeting.GetReturnMoneyActivity;
import com.calvetor.net.NetRequests;
import com.calvetor.activity.shop.merchant.MerchantDetailActivity;
import com.calvetor.adapter.weibo.FragmentTabAdapter;
import com.calvetor.entitys.heromeeting.MerchantListInfo;
import com.common_library.pulltorefresh.PullToRefreshListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.MerchantArea;

/** The merchant hub from the home screen: its Mine page, browsing, searching, sorting and opening the merchants of its second page, and a merchant's information. */
@RunWith(RobolectricTestRunner.class)
public class PaiPayActivityTest {

    /**
     * Kept so the information test can give the Noodle Bar an address and check its coordinates,
     * 22.5440 and 114.0590, in the route intent.
     */
    private MerchantArea.Merchant noodles;

    @Before
    public void setUp() {
        MerchantTestSupport.startServer();
        // The type "2" given to the Noodle Bar is what the sort and information tests expect to be
        // shown as the shopping type.
        MerchantTestSupport.merchant("teaowner", "13800000031", "Green Tea House", "1", 22.5431, 114.0579);
        noodles = MerchantTestSupport.merchant("noodleowner", "13800000032", "Noodle Bar", "2", 22.5440, 114.0590);
        MerchantTestSupport.register("buyer01", "13800000033");
        // Logged in last, so every screen the tests build acts as this buyer.
        MerchantTestSupport.login("buyer01");
    }

    @Test
    public void theHomeTileOpensTheHubWhoseMineTabOpensItsScreens() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        GridView grid = (GridView) main.findViewById(R.id.gridView);
        // Clicks every grid tile whose icon name is the paiPay string; if no tile matches, no
        // activity starts and the next step fails on a null intent.
        for (int i = 0; i < grid.getCount(); i++) {
            if (((HomeItem) grid.getItemAtPosition(i)).getIconNameId() == R.string.paiPay) {
                grid.performItemClick(null, i, i);
            }
        }
        // The intent MainActivity started is reused to build the hub, so the hub opens with
        // whatever extras the home tile put in.
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(PaiPayActivity.class.getName(), opened.getComponent().getClassName());
        PaiPayActivity hub = Robolectric.buildActivity(PaiPayActivity.class, opened).setup().get();
        ViewPager pager = (ViewPager) hub.findViewById(R.id.vp_viewpager);

        // Clicking the Mine tab must move the pager to page 2.
        MerchantTestSupport.click(hub.findViewById(R.id.ll_mine));

        assertEquals(2, pager.getCurrentItem());
        // The Mine menu is read from the fragment the pager adapter holds at position 2.
        ListView menu = (ListView) ((FragmentTabAdapter) pager.getAdapter()).getItem(2).getView().findViewById(R.id.listview);
        Class<?>[] screens = {ReturnTreasureMapActivity.class, GetReturnMoneyActivity.class,
                OrdermManagementActivity.class, AddressManageActivity.class};
        // Each menu row i must start screens[i]; getNextStartedActivity takes started intents off
        // a queue one at a time, so each check sees only the row just clicked.
        for (int i = 0; i < screens.length; i++) {
            shadowOf(menu).performItemClick(i);
            assertEquals(screens[i].getName(), shadowOf(hub).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void allMerchantsAreListedSearchedAndOpened() {
        PaiPayActivity hub = Robolectric.buildActivity(PaiPayActivity.class).setup().get();
        ViewPager pager = (ViewPager) hub.findViewById(R.id.vp_viewpager);

        MerchantTestSupport.click(hub.findViewById(R.id.ll_allMerchant));

        // All merchants is page 1; its merchant rows live in the ListView wrapped by the
        // pull-to-refresh view.
        assertEquals(1, pager.getCurrentItem());
        View page = ((FragmentTabAdapter) pager.getAdapter()).getItem(1).getView();
        ListView list = ((PullToRefreshListView) page.findViewById(R.id.listview)).getRefreshableView();
        // The first rows arrive only after the page opens, so the test waits for one merchant
        // before asserting the other.
        waitFor(() -> rowTexts(list).toString().contains("Noodle Bar"));
        assertTrue(rowTexts(list).toString().contains("Green Tea House"));

        // ll_search shows the search box; the main looper is idled after typing so work posted by
        // the text change runs before the search icon is clicked.
        MerchantTestSupport.click(page.findViewById(R.id.ll_search));
        ((EditText) page.findViewById(R.id.et_search)).setText("Noodle");
        shadowOf(Looper.getMainLooper()).idle();
        MerchantTestSupport.click(page.findViewById(R.id.iv_search));
        ListView results = ((PullToRefreshListView) page.findViewById(R.id.listview)).getRefreshableView();
        // Green Tea House must drop out while the Noodle Bar stays, since only the Noodle Bar's
        // name contains "Noodle".
        waitFor(() -> !rowTexts(results).toString().contains("Green Tea House")
                && rowTexts(results).toString().contains("Noodle Bar"));

        // Opening the remaining row must start MerchantDetailActivity with that merchant as the
        // serializable "merchantInfo" extra.
        results.performItemClick(results.getChildAt(1), 1, 1);

        Intent opened = shadowOf(hub).getNextStartedActivity();
        assertEquals(MerchantDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("Noodle Bar", ((MerchantListInfo.ListData) opened.getSerializableExtra("merchantInfo")).merchantName);
    }

    @Test
    public void emptyingTheBoxAfterASearchWithNoHitListsEveryMerchantAgain() {
        PaiPayActivity hub = Robolectric.buildActivity(PaiPayActivity.class).setup().get();
        MerchantTestSupport.click(hub.findViewById(R.id.ll_allMerchant));
        ViewPager pager = (ViewPager) hub.findViewById(R.id.vp_viewpager);
        View page = ((FragmentTabAdapter) pager.getAdapter()).getItem(1).getView();
        ListView list = ((PullToRefreshListView) page.findViewById(R.id.listview)).getRefreshableView();
        waitFor(() -> rowTexts(list).toString().contains("Green Tea House"));

        MerchantTestSupport.click(page.findViewById(R.id.ll_search));
        EditText box = (EditText) page.findViewById(R.id.et_search);
        // "Zebra Crossing" matches neither merchant, so the list is expected to lose Green Tea
        // House once the search runs.
        box.setText("Zebra Crossing");
        MerchantTestSupport.click(page.findViewById(R.id.iv_search));
        waitFor(() -> !rowTexts(list).toString().contains("Green Tea House"));
        // The box is cleared without clicking search again; that alone must bring both merchants
        // back.
        box.setText("");

        waitFor(() -> rowTexts(list).toString().contains("Green Tea House")
                && rowTexts(list).toString().contains("Noodle Bar"));
    }

    @Test
    public void aSearchAfterAPullUpListsOnlyItsHits() {
        View page = allMerchantsPulledUpWithNoodleTyped();
        ListView list = ((PullToRefreshListView) page.findViewById(R.id.listview)).getRefreshableView();
        // Here the search icon is clicked; the next test leaves the click out and expects the
        // typed text alone to filter the list after the pull-up.
        MerchantTestSupport.click(page.findViewById(R.id.iv_search));

        waitFor(() -> !rowTexts(list).toString().contains("Green Tea House")
                && rowTexts(list).toString().contains("Noodle Bar"));
    }

    @Test
    public void aSearchTypedAfterAPullUpListsOnlyItsHits() {
        View page = allMerchantsPulledUpWithNoodleTyped();
        ListView list = ((PullToRefreshListView) page.findViewById(R.id.listview)).getRefreshableView();

        waitFor(() -> !rowTexts(list).toString().contains("Green Tea House")
                && rowTexts(list).toString().contains("Noodle Bar"));
    }

    @Test
    public void aSortListsOnlyMerchantsOfThatType() {
        PaiPayActivity hub = Robolectric.buildActivity(PaiPayActivity.class).setup().get();
        MerchantTestSupport.click(hub.findViewById(R.id.ll_allMerchant));
        ViewPager pager = (ViewPager) hub.findViewById(R.id.vp_viewpager);
        View page = ((FragmentTabAdapter) pager.getAdapter()).getItem(1).getView();
        ListView list = ((PullToRefreshListView) page.findViewById(R.id.listview)).getRefreshableView();
        waitFor(() -> rowTexts(list).toString().contains("Green Tea House"));

        // The sort button shows a popup window, and its grid is taken from the latest popup
        // Robolectric recorded.
        MerchantTestSupport.click(page.findViewById(R.id.ll_allMerchantSort));
        GridView sorts = (GridView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.gv_sort);
        // Sort item 2 must keep only the Noodle Bar, of type "2", and set the sort label to the
        // shopping type string.
        shadowOf(sorts).performItemClick(2);

        // the list empties before the sorted page lands
        waitFor(() -> !rowTexts(list).toString().contains("Green Tea House")
                && rowTexts(list).toString().contains("Noodle Bar"));
        assertEquals(hub.getString(R.string.merchantTypeShopping), ((TextView) page.findViewById(R.id.tv_sort)).getText().toString());
    }

    @Test
    public void aMerchantsShopShowsItsInformationAndTheRouteToIt() {
        // Set before the list request so the address is part of the merchant data handed to the
        // detail screen.
        noodles.merchantAddress = "8 Noodle Lane";
        // The first entry of a "Noodle" search becomes the "merchantInfo" extra, the same extra
        // the list click puts in the intent.
        MerchantListInfo list = (MerchantListInfo) MerchantTestSupport.call(cb -> NetRequests.getMerchantList(1, 20, 0,
                "Noodle", "ALLMERCHANT", 1, cb));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MerchantDetailActivity.class)
                .putExtra("merchantInfo", list.data.pageData.list.get(0));
        MerchantDetailActivity shop = Robolectric.buildActivity(MerchantDetailActivity.class, intent).setup().get();

        // The information screen built from the started intent must show the merchant's name,
        // shopping type and the address set above.
        MerchantTestSupport.click(shop.findViewById(R.id.ll_info));
        Intent opened = shadowOf(shop).getNextStartedActivity();
        assertEquals(MerchantInformationAmpActivity.class.getName(), opened.getComponent().getClassName());
        MerchantInformationAmpActivity info = Robolectric.buildActivity(MerchantInformationAmpActivity.class, opened).setup().get();
        assertEquals("Noodle Bar", ((TextView) info.findViewById(R.id.tvMerchantName)).getText().toString());
        assertEquals(info.getString(R.string.merchantTypeShopping), ((TextView) info.findViewById(R.id.tv_type)).getText().toString());
        assertEquals("8 Noodle Lane", ((TextView) info.findViewById(R.id.tv_address)).getText().toString());

        // The go-address button must start route planning with "endLatLng" equal to the
        // coordinates given in setUp, within 1e-9.
        MerchantTestSupport.click(info.findViewById(R.id.ll_goAddress));

        Intent route = shadowOf(info).getNextStartedActivity();
        assertEquals(RoutePlanningActivity.class.getName(), route.getComponent().getClassName());
        LatLng end = route.getParcelableExtra("endLatLng");
        assertEquals(22.5440, end.latitude, 1e-9);
        assertEquals(114.0590, end.longitude, 1e-9);
    }

    /** Opens All merchants, pulls up past its last page, then types "Noodle" in its search box; returns the page. */
    private static View allMerchantsPulledUpWithNoodleTyped() {
        PaiPayActivity hub = Robolectric.buildActivity(PaiPayActivity.class).setup().get();
        MerchantTestSupport.click(hub.findViewById(R.id.ll_allMerchant));
        ViewPager pager = (ViewPager) hub.findViewById(R.id.vp_viewpager);
        AllMerchantAmap all = (AllMerchantAmap) ((FragmentTabAdapter) pager.getAdapter()).getItem(1);
        View page = all.getView();
        ListView list = ((PullToRefreshListView) page.findViewById(R.id.listview)).getRefreshableView();
        waitFor(() -> rowTexts(list).toString().contains("Green Tea House"));
        // The pull-up is called directly on the fragment with a null view; the updata_finish toast
        // marks that it went past the last page before anything is typed.
        all.onPullUpToRefresh(null);
        waitFor(() -> hub.getString(R.string.updata_finish).equals(ShadowToast.getTextOfLatestToast()));

        // The search box is opened and filled but not submitted, so each caller decides whether to
        // click the search icon.
        MerchantTestSupport.click(page.findViewById(R.id.ll_search));
        ((EditText) page.findViewById(R.id.et_search)).setText("Noodle");
        return page;
    }
}
