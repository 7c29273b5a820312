/*
 * Tests appeals on a deposit order through the app's screens against the stub server. setUp signs
 * in the appealing user, registers a merchant and puts order 9001 between them into the server's
 * share-trading area, in the state where the user may appeal. The helpers open the order's detail
 * once a given button shows, add an album photo through the image grid, open the appeal detail,
 * and host one appeal list fragment in Host. The tests use these to check filing, when submit is
 * enabled, evidence from either party, cancelling and the outcome texts.
 */
package com.calvetor.activity.appeal;

import static com.calvetor.activity.mine.MineTestSupport.next;
import static com.calvetor.activity.mine.MineTestSupport.show;
import static com.calvetor.activity.mine.MineTestSupport.type;
import static com.calvetor.activity.pai_pay.MerchantTestSupport.click;
import static com.calvetor.activity.pai_pay.MerchantTestSupport.texts;
import static com.calvetor.activity.pai_pay.MerchantTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.calvetor.R;
import com.calvetor.activity.mine.MineTestSupport;
import com.calvetor.activity.pai_pay.MerchantTestSupport;
import com.calvetor.activity.sharetrading.DepositOrderDetailActivity;
import com.calvetor.base.BaseActivity;
import com.calvetor.fragment.myorder.AppealsOrderFinishFragment;
import com.calvetor.fragment.myorder.AppealsOrderFragment;
import com.calvetor.utils.BitmapUtils;
import com.common_library.pulltorefresh.PullToRefreshListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import stubserver.AppealArea;
import stubserver.ShareTradingArea;
import stubserver.Store;
import stubserver.StubServer;

/**
 * Appeals on a deposit order: filed with a reason, a remark and a photo, tracked, given more
 * evidence, cancelled, and listed among my unfinished and finished appeals.
 */
@RunWith(RobolectricTestRunner.class)
public class AppealTest {

    /** Hosts one appeal list page as the order screens' pagers do. */
    public static class Host extends BaseActivity {
        /**
         * Static so list() can set the fragment before Robolectric builds Host; each build adds
         * whatever page is set at that moment.
         */
        static android.support.v4.app.Fragment page;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            FrameLayout root = new FrameLayout(this);
            // The frame takes the id R.id.viewPager, the same container id the order screens'
            // pagers use, and the fragment is added into it.
            root.setId(R.id.viewPager);
            setContentView(root);
            getSupportFragmentManager().beginTransaction().add(R.id.viewPager, page).commit();
        }
    }

    private Store.User boss;
    private ShareTradingArea.Order order;

    @Before
    public void setUp() {
        MineTestSupport.signIn("appealer1", "13800000702");
        boss = MerchantTestSupport.register("appealboss1", "13800000701");
        ShareTradingArea.Boss merchant = new ShareTradingArea.Boss();
        merchant.user = boss;
        order = new ShareTradingArea.Order();
        // Id 9001 is what every helper and assertion looks up; the appealer is the order's user
        // and appealboss1 its merchant, so both sides see the same order.
        order.id = 9001;
        order.user = StubServer.store().user("appealer1");
        order.boss = merchant;
        order.amount = 50;
        order.currency = "USD";
        order.createAt = System.currentTimeMillis();
        // the user has reported the offline payment, which he may appeal against
        order.confirmState = 2;
        merchant.depositRate = "1";
        merchant.drawRate = "1";
        order.rate = "1";
        ShareTradingArea.current().orders.add(order);
        // imageItems is static and keeps photos between tests; clearing it lets addPhoto count
        // from zero and keeps earlier photos out of this test's appeal.
        BitmapUtils.imageItems.clear();
    }

    /** The deposit order's detail, once it has landed and offers the button. */
    private static DepositOrderDetailActivity orderDetail(int button) {
        DepositOrderDetailActivity detail = show(DepositOrderDetailActivity.class, new Intent().putExtra("orderId", 9001));
        // the buttons show before the order lands; its id comes with it
        waitFor(() -> "9001".equals(((android.widget.TextView) detail.findViewById(R.id.tv_orderId)).getText().toString())
                && detail.findViewById(button).getVisibility() == android.view.View.VISIBLE);
        return detail;
    }

    /** The appeal screen as the deposit order's detail opens it: its appeal button. */
    private static AppealActivity appealFromTheOrder() {
        DepositOrderDetailActivity detail = orderDetail(R.id.btn_appeal);
        click(detail.findViewById(R.id.btn_appeal));
        return next(detail, AppealActivity.class);
    }

    /** Adds a photo from the album through the grid's add cell, as the user picks one; waits for its upload. */
    private void addPhoto(Activity screen, String name) throws Exception {
        // The picture is written as a 32x32 PNG into the app's files dir, so the Uri handed back
        // points at a real file.
        File picture = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        int before = BitmapUtils.imageItems.size();
        GridView grid = (GridView) screen.findViewById(R.id.gridView);
        // The cell at position before, right after the existing photos, is taken to be the add
        // cell; clicking its image offers the album choice that is tapped next.
        grid.getAdapter().getView(before, null, grid).findViewById(R.id.item_grid_image).performClick();
        click(screen.findViewById(R.id.up_album));
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        // The picker started for a result is answered with the file's Uri; the wait then ends once
        // imageItems has grown by exactly one.
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        waitFor(() -> BitmapUtils.imageItems.size() == before + 1);
    }

    private AppealDetailActivity detail(boolean deposit) {
        // orderId goes as a String here, while the order detail takes an int; the wait needs an
        // adapter with at least one row, since the steps load asynchronously.
        AppealDetailActivity detail = show(AppealDetailActivity.class,
                new Intent().putExtra("orderId", "9001").putExtra("isDeposit", deposit));
        waitFor(() -> ((ListView) detail.findViewById(R.id.listView)).getAdapter() != null
                && ((ListView) detail.findViewById(R.id.listView)).getAdapter().getCount() > 0);
        return detail;
    }

    private static ListView list(android.support.v4.app.Fragment page) {
        Host.page = page;
        Robolectric.buildActivity(Host.class).setup();
        // After Host is set up, the page is marked visible to the user, as a pager does for its
        // shown page; the returned list is the ListView inside the pull-to-refresh wrapper.
        page.setUserVisibleHint(true);
        return ((PullToRefreshListView) page.getView().findViewById(R.id.ptr_order)).getRefreshableView();
    }

    private static int rows(ListView list) {
        // Header and footer views count in the adapter, so they are subtracted: one header, one
        // appeal and one footer give 3 - 1 - 1 = 1 row.
        return list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    @Test
    public void anAppealFiledWithAPhotoIsTrackedGivenEvidenceAndCancelled() throws Exception {
        AppealActivity appeal = appealFromTheOrder();
        appeal.findViewById(R.id.rb_notReceiveMoney).performClick();
        type(appeal, R.id.et_remark, "Paid by bank, not credited");
        addPhoto(appeal, "receipt.png");
        click(appeal.findViewById(R.id.btn_submit));
        waitFor(appeal::isFinishing);
        // The appeal screen needs the reason, remark and photo set above; submitting finishes it
        // with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(appeal).getResultCode());
        // the order's detail now follows the appeal
        DepositOrderDetailActivity order = orderDetail(R.id.btn_appealDetail);
        click(order.findViewById(R.id.btn_appealDetail));
        assertEquals("9001", next(order, AppealDetailActivity.class).getIntent().getStringExtra("orderId"));

        // my unfinished appeals list it; its row opens the appeal's steps with the photo
        AppealsOrderFragment unfinished = new AppealsOrderFragment();
        ListView open = list(unfinished);
        waitFor(() -> rows(open) == 1);
        // Data rows start after any header views, so the first appeal sits at
        // getHeaderViewsCount().
        assertTrue(texts(open.getAdapter().getView(open.getHeaderViewsCount(), null, open)).contains("9001"));
        assertTrue(texts(open.getAdapter().getView(open.getHeaderViewsCount(), null, open)).contains("Appealing"));
        shadowOf(open).performItemClick(open.getHeaderViewsCount());
        // unfinished.getActivity() is the Host that handled the click, so the started intent is
        // looked up there.
        AppealDetailActivity detail = next(unfinished.getActivity(), AppealDetailActivity.class);
        waitFor(() -> ((ListView) detail.findViewById(R.id.listView)).getAdapter() != null
                && ((ListView) detail.findViewById(R.id.listView)).getAdapter().getCount() == 1);
        ListView steps = (ListView) detail.findViewById(R.id.listView);
        View filed = steps.getAdapter().getView(0, null, steps);
        assertTrue(texts(filed).contains("Paid by bank, not credited"));
        // its photo opens full size
        GridView photos = (GridView) filed.findViewById(R.id.gridView);
        shadowOf(photos).performItemClick(0);
        AppealPhotoDetailActivity photo = next(detail, AppealPhotoDetailActivity.class);
        // The photo screen's image list must equal the imgList the server stored on the appeal's
        // first step.
        assertEquals(AppealArea.current().appeals.get(0).steps.get(0).get("imgList"),
                photo.getIntent().getStringArrayListExtra("imageUrls"));

        // more evidence from the detail's button
        BitmapUtils.imageItems.clear();
        // The clear just above empties the static imageItems so the evidence screen's grid starts
        // with no photo and addPhoto counts from zero.
        click(detail.findViewById(R.id.btn_submitAppeal));
        ProvideEvidenceActivity evidence = next(detail, ProvideEvidenceActivity.class);
        type(evidence, R.id.et_remark, "The bank's statement");
        addPhoto(evidence, "statement.png");
        click(evidence.findViewById(R.id.btn_submit));
        waitFor(evidence::isFinishing);
        // A fresh detail is opened because the earlier one loaded before the evidence; detail()
        // waits for only one row, so the second wait covers the new step.
        AppealDetailActivity again = detail(true);
        ListView againSteps = (ListView) again.findViewById(R.id.listView);
        waitFor(() -> againSteps.getAdapter().getCount() == 2);
        assertTrue(texts(againSteps.getAdapter().getView(1, null, againSteps)).contains("The bank's statement"));

        // cancelled by who filed it, it moves to the finished appeals
        click(again.findViewById(R.id.btn_cancelAppeal));
        // Cancelling goes through a confirm dialog; only its btn_confirm sends the cancel, after
        // which the detail finishes.
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.btn_confirm).performClick();
        waitFor(again::isFinishing);
        // On the server the cancelled appeal now carries a non-empty result.
        assertFalse(AppealArea.current().appeals.get(0).result.isEmpty());
        ListView finished = list(new AppealsOrderFinishFragment());
        waitFor(() -> rows(finished) == 1);
        assertFalse(texts(finished.getAdapter().getView(finished.getHeaderViewsCount(), null, finished)).contains("Appealing"));
        // A newly opened detail explains the outcome as "Appeal cancelled".
        assertEquals("Appeal cancelled", ((TextView) detail(true).findViewById(R.id.tv_orderExplain)).getText().toString());
    }

    @Test
    public void anAppealWaitsForARemarkAndAPhoto() throws Exception {
        AppealActivity appeal = appealFromTheOrder();
        type(appeal, R.id.et_remark, "Short by ten");
        // Submit stays disabled with only a remark and is enabled once a photo is added.
        assertFalse(appeal.findViewById(R.id.btn_submit).isEnabled());
        addPhoto(appeal, "receipt.png");
        assertTrue(appeal.findViewById(R.id.btn_submit).isEnabled());
        type(appeal, R.id.et_remark, "   ");
        // A remark of spaces only disables submit again, so blank text counts as no remark; the
        // last check shows nothing reached the server.
        assertFalse(appeal.findViewById(R.id.btn_submit).isEnabled());
        assertTrue(AppealArea.current().appeals.isEmpty());
    }

    @Test
    public void onlyWhoFiledAnAppealCanCancelIt() throws Exception {
        AppealActivity appeal = appealFromTheOrder();
        appeal.findViewById(R.id.rb_moneyWrong).performClick();
        // The chosen reason's label is kept to find it later on the merchant's evidence screen.
        String reason = ((android.widget.TextView) appeal.findViewById(R.id.rb_moneyWrong)).getText().toString();
        type(appeal, R.id.et_remark, "Short by ten");
        addPhoto(appeal, "receipt.png");
        click(appeal.findViewById(R.id.btn_submit));
        waitFor(appeal::isFinishing);

        // The app's session switches to the merchant on the same order, who may add evidence but
        // sees no cancel button.
        MineTestSupport.useAccount("appealboss1");
        AppealDetailActivity detail = detail(true);
        assertEquals(android.view.View.GONE, detail.findViewById(R.id.btn_cancelAppeal).getVisibility());
        // the other party can still add evidence, from the appeal or from his order's detail
        assertEquals(android.view.View.VISIBLE, detail.findViewById(R.id.btn_submitAppeal).getVisibility());
        DepositOrderDetailActivity his = orderDetail(R.id.btn_provideEvidence);
        click(his.findViewById(R.id.btn_provideEvidence));
        ProvideEvidenceActivity evidence = next(his, ProvideEvidenceActivity.class);
        assertTrue(texts(evidence.getWindow().getDecorView()).contains(reason));
        // Deciding appeal 9001 on the server with false makes a newly opened detail read "Appeal
        // rejected".
        AppealArea.current().decide(9001, false);
        assertEquals("Appeal rejected", ((TextView) detail(true).findViewById(R.id.tv_orderExplain)).getText().toString());
    }
}
