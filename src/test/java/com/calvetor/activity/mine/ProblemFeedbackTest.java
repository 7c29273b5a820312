/*
 * Exercises the problem feedback flow under Robolectric against the stub server: sending a report,
 * following it up, marking it solved, attaching and removing pictures, and a list request the
 * server refuses. Reports are written in CommitQuestionActivity and listed by two fragments in a
 * NoScrollViewPager, with the unsolved tab at adapter position 0 and the solved tab at position 1.
 * Both lists are pull-to-refresh views, so the helpers below unwrap the inner ListView and skip
 * its header and footer rows. Several tests also call NetRequests directly through call, to set up
 * or read server state beside the UI, and picture state is kept in the static
 * BitmapUtils.imageItems list.
 */
package com.calvetor.activity.mine;

import static com.calvetor.activity.mine.MineTestSupport.next;
import static com.calvetor.activity.mine.MineTestSupport.show;
import static com.calvetor.activity.mine.MineTestSupport.type;
import static com.calvetor.activity.pai_pay.MerchantTestSupport.call;
import static com.calvetor.activity.pai_pay.MerchantTestSupport.click;
import static com.calvetor.activity.pai_pay.MerchantTestSupport.texts;
import static com.calvetor.activity.pai_pay.MerchantTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.widget.GridView;
import android.widget.ListView;

import com.calvetor.R;
import com.calvetor.activity.other.ImageDetailActivity;
import com.calvetor.entitys.FeedbackListInfo;
import com.calvetor.net.NetRequests;
import com.calvetor.utils.BitmapUtils;
import com.calvetor.utils.UserCache;
import com.common_library.pulltorefresh.PullToRefreshListView;
import com.calvetor.fragment.SolvedFragment;
import com.calvetor.fragment.UnSolvedFragment;
import com.calvetor.view.NoScrollViewPager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import stubserver.StubServer;

/** Reporting a problem (with a picture), following it up and marking it solved, from the feedback screen. */
@RunWith(RobolectricTestRunner.class)
public class ProblemFeedbackTest {

    @Before
    public void setUp() {
        // Each test runs signed in as this reporter.
        MineTestSupport.signIn("reporter1", "13800000501");
    }

    /**
     * Unwraps the ListView inside a tab's pull-to-refresh view; the tab must already have its
     * view.
     */
    private static ListView list(android.support.v4.app.Fragment tab) {
        return ((PullToRefreshListView) tab.getView().findViewById(R.id.listview)).getRefreshableView();
    }

    private static int rows(ListView list) {
        // Counts data rows only: with one header, one footer and one report, the adapter holds 3
        // items and this returns 1.
        return list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    private static android.view.View row(ListView list, int position) {
        // Positions are shifted by the header count, so position 0 is the first report and not a
        // header.
        return list.getAdapter().getView(list.getHeaderViewsCount() + position, null, list);
    }

    @Test
    public void aReportedProblemIsListedFollowedUpAndSolved() {
        ProblemFeedbackActivity feedback = show(ProblemFeedbackActivity.class, new Intent());
        NoScrollViewPager pager = (NoScrollViewPager) feedback.findViewById(R.id.viewPager);
        // Position 0 of the pager adapter is the unsolved tab, whose list the test watches.
        UnSolvedFragment unsolved = (UnSolvedFragment) ((android.support.v4.app.FragmentPagerAdapter) pager.getAdapter()).getItem(0);

        click(feedback.findViewById(R.id.btn_commit));
        CommitQuestionActivity commit = next(feedback, CommitQuestionActivity.class);
        type(commit, R.id.et_description, "The balance does not refresh");
        click(commit.findViewById(R.id.btn_confirm));
        // Sending asks for confirmation in a dialog, which the support helper accepts before the
        // screen finishes.
        MineTestSupport.confirmDialog(commit);
        waitFor(commit::isFinishing);

        ListView list = list(unsolved);
        // The new report shows up only after the list's asynchronous reload.
        waitFor(() -> rows(list) == 1);
        assertTrue(texts(row(list, 0)).contains("The balance does not refresh"));
        // the solved tab, looked at first, holds nothing yet
        click(feedback.findViewById(R.id.stv_solved));
        SolvedFragment solved = (SolvedFragment) ((android.support.v4.app.FragmentPagerAdapter) pager.getAdapter()).getItem(1);
        // The solved tab has no view until it is selected, so the test waits for its view and its
        // list's empty view before counting rows.
        waitFor(() -> solved.getView() != null && list(solved).getEmptyView() != null);
        assertEquals(0, rows(list(solved)));
        click(feedback.findViewById(R.id.stv_unSolved));

        // The row opens the question; a follow-up joins it and solving moves it to the solved tab.
        shadowOf(list).performItemClick(1);
        // The detail screen is started for result, so its intent is taken from that queue and the
        // screen is brought up by hand.
        Intent open = shadowOf(feedback).getNextStartedActivityForResult().intent;
        QuestionFeedbackDetailActivity detail = show(QuestionFeedbackDetailActivity.class, open);
        waitFor(() -> detail.feedbacks.size() == 1);

        click(detail.findViewById(R.id.btn_continue));
        CommitQuestionActivity reply = next(detail, CommitQuestionActivity.class);
        type(reply, R.id.et_description, "Still after a restart");
        click(reply.findViewById(R.id.btn_confirm));
        MineTestSupport.confirmDialog(reply);
        waitFor(reply::isFinishing);
        // A manual refresh reloads the thread, so the follow-up can be counted as its second
        // entry.
        detail.onRefresh(detail.listview);
        waitFor(() -> detail.feedbacks.size() == 2);
        assertEquals("Still after a restart", detail.feedbacks.get(1).content);

        // Marking the question solved finishes the detail screen, and the report is then expected
        // in the solved tab.
        click(detail.findViewById(R.id.btn_solved));
        waitFor(detail::isFinishing);

        click(feedback.findViewById(R.id.stv_solved));
        waitFor(() -> rows(list(solved)) == 1);
        assertTrue(texts(row(list(solved), 0)).contains("The balance does not refresh"));
    }

    @Test
    public void aListTheServerRefusesIsAskedForOnceAndItsMessageShownOnce() throws Exception {
        // Clearing every session under the store's lock makes the server refuse the signed-in
        // user's requests.
        synchronized (StubServer.store()) {
            StubServer.store().sessions.clear();
        }
        show(ProblemFeedbackActivity.class, new Intent());
        // After the first message shows, the half-second sleep and the looper idle give any
        // repeated request time to arrive before the count is checked to be exactly one.
        waitFor(() -> ShadowToast.shownToastCount() > 0);
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ShadowToast.shownToastCount());
    }

    @Test
    public void aQuestionSolvedMeanwhileLeavesTheUnsolvedTabOnItsNextRefresh() {
        // The report is created straight through NetRequests before the screen opens, so the
        // unsolved tab loads it at once.
        call(cb -> NetRequests.postComment(UserCache.getAddress(), "reporter1", "The balance does not refresh", "", "", 1, cb));
        ProblemFeedbackActivity feedback = show(ProblemFeedbackActivity.class, new Intent());
        NoScrollViewPager pager = (NoScrollViewPager) feedback.findViewById(R.id.viewPager);
        UnSolvedFragment unsolved = (UnSolvedFragment) ((android.support.v4.app.FragmentPagerAdapter) pager.getAdapter()).getItem(0);
        ListView list = list(unsolved);
        waitFor(() -> rows(list) == 1);

        // The report's id is read from the server list and the report is solved there, without
        // going through the open screen.
        FeedbackListInfo sent = (FeedbackListInfo) call(cb -> NetRequests.getFeedbackList(UserCache.getAddress(), 1, "", 1, cb));
        call(cb -> NetRequests.solveFeedback(sent.data.get(0).id, 1, cb));
        // onRefresh with null reloads the tab without a pull gesture, after which the row should
        // be gone.
        unsolved.onRefresh(null);
        waitFor(() -> rows(list) == 0);
    }

    @Test
    public void aPictureGoesUpWithTheReportAndCanBeViewedBeforeSending() throws Exception {
        ProblemFeedbackActivity feedback = show(ProblemFeedbackActivity.class, new Intent());
        click(feedback.findViewById(R.id.btn_commit));
        CommitQuestionActivity commit = next(feedback, CommitQuestionActivity.class);

        // the grid's add cell, the album, a picture picked: it is uploaded at once
        File picture = new File(RuntimeEnvironment.getApplication().getFilesDir(), "screen.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        GridView grid = (GridView) commit.findViewById(R.id.gridView);
        // With no pictures yet, cell 0 of the grid is the add cell; tapping it offers the album
        // button used next.
        grid.getAdapter().getView(0, null, grid).findViewById(R.id.item_grid_image).performClick();
        click(commit.findViewById(R.id.up_album));
        Intent pick = shadowOf(commit).getNextStartedActivityForResult().intent;
        shadowOf(commit).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // The picked picture is uploaded at once and recorded in BitmapUtils.imageItems; its
        // thumbnail path is the key the stub store files it under.
        waitFor(() -> BitmapUtils.imageItems.size() == 1);
        String uploaded = BitmapUtils.imageItems.get(0).getThumbnailPath();
        assertTrue(StubServer.store().files.containsKey(uploaded));

        // the picture's cell opens it in the image viewer
        grid.getAdapter().getView(0, null, grid).findViewById(R.id.item_grid_image).performClick();
        ImageDetailActivity viewer = next(commit, ImageDetailActivity.class);
        // The viewer's counter reads position over total, here one picture out of one.
        assertEquals("(1/1)", ((android.widget.TextView) viewer.findViewById(R.id.tv_num)).getText().toString());
        click(viewer.findViewById(R.id.ivBack));
        assertTrue(viewer.isFinishing());

        type(commit, R.id.et_description, "The chart is blank");
        click(commit.findViewById(R.id.btn_confirm));
        MineTestSupport.confirmDialog(commit);
        waitFor(commit::isFinishing);
        // Sending clears the static picture list, so the next report starts with no pictures.
        assertEquals(0, BitmapUtils.imageItems.size());

        FeedbackListInfo sent = (FeedbackListInfo) call(cb -> NetRequests.getFeedbackList(UserCache.getAddress(), 1, "", 1, cb));
        // The report keeps the uploaded path as its image URL.
        assertEquals(uploaded, sent.data.get(0).imageUrl);
    }

    @Test
    public void twoPicturesDeletedBeforeTheGridRedrawsBothGo() {
        ProblemFeedbackActivity feedback = show(ProblemFeedbackActivity.class, new Intent());
        click(feedback.findViewById(R.id.btn_commit));
        CommitQuestionActivity commit = next(feedback, CommitQuestionActivity.class);
        // imageItems is static and shared between screens, so it is cleared and filled here
        // directly with two items, with no upload.
        BitmapUtils.imageItems.clear();
        for (String name : new String[]{"first.png", "second.png"}) {
            com.calvetor.entitys.ImageItem item = new com.calvetor.entitys.ImageItem();
            item.setImagePath(name);
            item.setBitmap(Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888));
            BitmapUtils.imageItems.add(item);
        }
        GridView grid = (GridView) commit.findViewById(R.id.gridView);
        // Both delete views are taken before either is tapped, so the second keeps the binding it
        // had when the grid was last drawn.
        android.view.View first = grid.getAdapter().getView(0, null, grid).findViewById(R.id.iv_delete);
        android.view.View second = grid.getAdapter().getView(1, null, grid).findViewById(R.id.iv_delete);

        // the second cell's delete is tapped before the grid is drawn again after the first
        first.performClick();
        second.performClick();
        // Both pictures must be gone, whichever index the second delete view was bound to.
        assertEquals(0, BitmapUtils.imageItems.size());
    }
}
