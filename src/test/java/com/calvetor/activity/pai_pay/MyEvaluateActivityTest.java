/*
 * Walks a buyer's evaluation of a paid order. setUp has the buyer pay a 20 order, so the waiting
 * tab lists it. The first test opens it, gives four stars with a tap, types text, adds an album
 * photo and confirms, then finds it on the evaluated tab and opens its detail. The second test
 * leaves the stars unset and checks that nothing is sent. The evaluation screen is started for a
 * result, and its photo goes through BitmapUtils' class-level list, which setUp empties.
 */
package com.calvetor.activity.pai_pay;

import static com.calvetor.activity.pai_pay.MerchantTestSupport.rowTexts;
import static com.calvetor.activity.pai_pay.MerchantTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import com.calvetor.R;
import com.calvetor.activity.mine.MineTestSupport;
import com.calvetor.activity.weibo.publishpicture.LocalAlbumDetailActivity2;
import com.calvetor.activity.weibo.publishpicture.LocalImageHelper;
import com.calvetor.utils.BitmapUtils;
import com.common_library.pulltorefresh.PullToRefreshListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import stubserver.MerchantArea;
import stubserver.Store;
import stubserver.StubServer;

/** My evaluations: a paid order waits for one, is evaluated with stars, text and a photo, then reads as evaluated. */
@RunWith(RobolectricTestRunner.class)
public class MyEvaluateActivityTest {

    /**
     * The paid order; its comment stays null until an evaluation is accepted, then holds the
     * stars, text and image.
     */
    private MerchantArea.Order order;

    @Before
    public void setUp() throws StubServer.Fail {
        MerchantTestSupport.startServer();
        MerchantArea.Merchant shop = MerchantTestSupport.merchant("teaowner", "13800000111", "Green Tea House", "1", 22.5431, 114.0579);
        Store.User buyer = MerchantTestSupport.register("buyer09", "13800000112");
        // as the login screen keeps it: an upload's file name reads the account's address there
        MineTestSupport.useAccount("buyer09");
        buyer.piBalance = 50;
        order = MerchantArea.current().payCode(shop, 20);
        MerchantArea.current().pay(order.payId, buyer);
        // The photo list is kept on the class, so it is emptied before each test.
        BitmapUtils.imageItems.clear();
    }

    @Test
    public void aPaidOrderIsEvaluatedAndThenReadAmongTheEvaluatedOnes() throws Exception {
        MyEvaluateActivity mine = Robolectric.buildActivity(MyEvaluateActivity.class).setup().get();
        EvaluateOrderActivity evaluate = openFirstWaiting(mine);

        View stars = evaluate.findViewById(R.id.starBar);
        // A tap at 3.5 fifths of the bar's width, 0.7 of it, falls within the fourth star's span
        // of 0.6 to 0.8, so four stars are set.
        MerchantTestSupport.tapAt(stars, stars.getWidth() * 3.5f / 5, 1);
        ((EditText) evaluate.findViewById(R.id.etEvaluateContent)).setText("Lovely tea");
        addPhotoFromTheAlbum(evaluate);
        MerchantTestSupport.click(evaluate.findViewById(R.id.btnConfirm));

        waitFor(evaluate::isFinishing);
        // The screen was started for a result and reports OK back to the list.
        assertEquals(Activity.RESULT_OK, shadowOf(evaluate).getResultCode());
        assertEquals(4, order.comment.star);
        assertEquals("Lovely tea", order.comment.content);
        // The comment's image field is the uploaded photo's thumbnail path, the same value as
        // BitmapUtils' first item.
        assertEquals(BitmapUtils.imageItems.get(0).getThumbnailPath(), order.comment.imgurls);

        // tvMenuText2 switches to the evaluated tab, whose fragment loads its list through Volley.
        MerchantTestSupport.click(mine.findViewById(R.id.tvMenuText2));
        ListView evaluated = list(mine.alreadyFragment.getView());
        waitFor(() -> rowTexts(evaluated).toString().contains("Green Tea House"));
        evaluated.performItemClick(evaluated.getChildAt(1), 1, 1);
        Intent opened = shadowOf(mine).getNextStartedActivity();
        MerchantCommentDetailActivity detail = Robolectric.buildActivity(MerchantCommentDetailActivity.class, opened).setup().get();
        waitFor(() -> "Lovely tea".equals(detail.tvComment.getText().toString()));
    }

    @Test
    public void anEvaluationWithoutStarsIsNotSent() {
        MyEvaluateActivity mine = Robolectric.buildActivity(MyEvaluateActivity.class).setup().get();
        EvaluateOrderActivity evaluate = openFirstWaiting(mine);

        ((EditText) evaluate.findViewById(R.id.etEvaluateContent)).setText("Lovely tea");
        MerchantTestSupport.click(evaluate.findViewById(R.id.btnConfirm));

        assertEquals(evaluate.getString(R.string.giveStarEvaluate), ShadowToast.getTextOfLatestToast());
        assertNull(order.comment);
    }

    /**
     * Waits for the waiting tab to list the shop and clicks its row at position 1. It then builds
     * the evaluation screen from the intent started for a result, so the screen has a result to
     * set.
     */
    private static EvaluateOrderActivity openFirstWaiting(MyEvaluateActivity mine) {
        ListView waiting = list(mine.waitFragment.getView());
        waitFor(() -> rowTexts(waiting).toString().contains("Green Tea House"));
        waiting.performItemClick(waiting.getChildAt(1), 1, 1);
        Intent intent = shadowOf(mine).getNextStartedActivityForResult().intent;
        assertEquals(EvaluateOrderActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(EvaluateOrderActivity.class, intent).setup().get();
    }

    /** Picks a photo in the album the grid's add cell opens, as the album returns it; waits for its upload. */
    private static void addPhotoFromTheAlbum(EvaluateOrderActivity evaluate) throws Exception {
        File picture = new File(RuntimeEnvironment.getApplication().getFilesDir(), "tea.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        GridView grid = (GridView) evaluate.findViewById(R.id.nsgvEvaluateImg);
        // Clicks the image of cell 0, the add cell, which starts the album for a result.
        grid.getAdapter().getView(0, null, grid).findViewById(R.id.item_grid_image).performClick();
        Intent album = shadowOf(evaluate).getNextStartedActivityForResult().intent;
        assertEquals(LocalAlbumDetailActivity2.class.getName(), album.getComponent().getClassName());
        ArrayList<String> picked = new ArrayList<>();
        picked.add(picture.getAbsolutePath());
        // The album helper's result flag is set to true before the OK result is delivered.
        LocalImageHelper.getInstance().setResultOk(true);
        // The returned intent lists the picture's path as selected and no paths as deleted; the
        // wait below ends once the upload adds it to the photo list.
        shadowOf(evaluate).receiveResult(album, Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra("selectImageUrls", picked)
                .putStringArrayListExtra("deleteImageUrls", new ArrayList<>()));
        waitFor(() -> BitmapUtils.imageItems.size() == 1);
    }

    /**
     * Returns the inner ListView of a tab's pull-to-refresh list.
     */
    private static ListView list(View page) {
        return ((PullToRefreshListView) page.findViewById(R.id.listView)).getRefreshableView();
    }

    /** A tap on the star bar at the given star of five. */
}
