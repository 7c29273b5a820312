/*
 * Drives the posts screens end to end under Robolectric against StubServer. Each test picks the
 * acting user with useAccount and seeds posts, comments and follows straight through NetRequests
 * via call. It then builds the screens, taps their views and waits with waitFor for the replies.
 * Robolectric only records the activities a screen starts, so the test builds each next screen
 * from the recorded intent and hands its result back with receiveResult. Server state is read back
 * through NetRequests or StubServer.store(). DevicePictures, registered under the "media"
 * authority, feeds the album screens picture files written by picture().
 */
package com.calvetor.activity.weibo;

import static com.calvetor.activity.mine.MineTestSupport.useAccount;
import static com.calvetor.activity.pai_pay.MerchantTestSupport.call;
import static com.calvetor.activity.pai_pay.MerchantTestSupport.click;
import static com.calvetor.activity.pai_pay.MerchantTestSupport.register;
import static com.calvetor.activity.pai_pay.MerchantTestSupport.texts;
import static com.calvetor.activity.pai_pay.MerchantTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.ContentProvider;
import android.content.Context;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.calvetor.R;
import com.calvetor.activity.other.ImageViewsActivity;
import com.calvetor.activity.weibo.publishpicture.LocalAlbumActivity;
import com.calvetor.activity.weibo.publishpicture.LocalAlbumDetailActivity;
import com.calvetor.activity.pai_pay.MerchantTestSupport;
import com.calvetor.entitys.AttentionOrFansListInfo;
import com.calvetor.entitys.weibo.PublishWeiBoInfo;
import com.calvetor.entitys.weibo.WeiBoCommentMessageInfo;
import com.calvetor.entitys.weibo.WeiBoGetCommentsInfo;
import com.calvetor.entitys.weibo.WeiBoStatisticsInfo;
import com.calvetor.entitys.weibo.WeibolistInfo;
import com.calvetor.net.NetRequests;
import com.calvetor.utils.BitmapUtils;
import com.common_library.pulltorefresh.PullToRefreshListView;
import com.calvetor.adapter.weibo.WeiboAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import stubserver.StubServer;

/**
 * The posts jobs from the posts screen, against the backend stand-in: publish, the feeds, a post's
 * detail with its comments, likes, reposts, follows, profiles, search and the messages.
 */
@RunWith(RobolectricTestRunner.class)
public class PostsTest {

    /**
     * Every test starts with the server started and two accounts registered. Tests that need a
     * third user, such as postByAnUnfollowedUser, register it themselves.
     */
    @Before
    public void startServer() {
        MerchantTestSupport.startServer();
        register("anna0001", "13800000061");
        register("bert0001", "13800000062");
    }

    @Test
    public void aPublishedPostShowsInTheAuthorsAndAnotherUsersHotFeed() {
        useAccount("anna0001");
        // Published through the request API before the screen opens, so anna's hot feed starts
        // with exactly one row.
        publish("Low tide at noon");
        ActivityController<WeiBoActivity> posts = Robolectric.buildActivity(WeiBoActivity.class).setup();
        WeiboAdapter annas = posts.get().hotFragment.adapter;
        waitFor(() -> annas.getCount() == 1);
        // btn_confirm on the posts screen starts the publish screen, which the next assertion
        // checks by class name.
        click(posts.get().findViewById(R.id.btn_confirm));
        Intent publishIntent = shadowOf(posts.get()).getNextStartedActivity();
        assertEquals(PublishNewDynamicActivity.class.getName(), publishIntent.getComponent().getClassName());

        PublishNewDynamicActivity publish = Robolectric.buildActivity(PublishNewDynamicActivity.class, publishIntent).setup().get();
        ((EditText) publish.findViewById(R.id.et_description)).setText("First light over the bay");
        click(publish.findViewById(R.id.btnPublish));
        waitFor(publish::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(publish).getResultCode());
        // Hands the publish screen's RESULT_OK back to the posts screen. Right after this, row 0
        // is still the older post, because the refresh this result triggers has not arrived yet.
        // Only the wait then sees the new post on top.
        shadowOf(posts.get()).receiveResult(publishIntent, Activity.RESULT_OK, null);
        assertTrue(row(annas, 0).contains("Low tide at noon"));
        waitFor(() -> annas.getCount() == 2);
        assertTrue(row(annas, 0).contains("First light over the bay"));

        // A fresh screen under bert0001 must show anna's post in his hot feed, with her name in
        // the row.
        useAccount("bert0001");
        WeiBoActivity other = Robolectric.setupActivity(WeiBoActivity.class);
        WeiboAdapter hot = other.hotFragment.adapter;
        waitFor(() -> hot.getCount() > 0);
        String row = row(hot, 0);
        assertTrue(row, row.contains("First light over the bay") && row.contains("anna0001"));
    }

    @Test
    public void followingAnAuthorFromTheHotFeedFillsTheFriendsFeedAndTellsTheAuthor() {
        // carl0001's post sits in the hot feed, but nobody follows carl, so the friends feed must
        // leave it out.
        postByAnUnfollowedUser();
        useAccount("anna0001");
        publish("Tide tables for the weekend");
        useAccount("bert0001");
        WeiBoActivity posts = Robolectric.setupActivity(WeiBoActivity.class);
        WeiboAdapter hot = posts.hotFragment.adapter;
        // Two rows, carl's and anna's. Row 0 holds the newest post, anna's, so its attention icon
        // is the one tapped.
        waitFor(() -> hot.getCount() == 2);
        click(rowView(hot, 0).findViewById(R.id.iv_attention));
        // Waits until row 0's follow value changes to 2, so the follow request has been answered
        // before the friends tab is opened.
        waitFor(() -> hot.dataList.get(0).weibo.follow == 2);

        click(posts.findViewById(R.id.stv_friends));
        WeiboAdapter friends = posts.friendsFragment.adapter;
        // Exactly one row: anna's post, now followed, shows and carl's does not.
        waitFor(() -> friends.getCount() == 1);
        assertTrue(row(friends, 0).contains("Tide tables for the weekend"));

        useAccount("anna0001");
        WeiBoActivity annas = Robolectric.setupActivity(WeiBoActivity.class);
        // anna's badge tvMsg shows once the screen has loaded her counts, and the new follower
        // counts as one.
        waitFor(() -> annas.tvMsg.getVisibility() == View.VISIBLE);
        assertEquals("1", annas.tvMsg.getText().toString());
        assertEquals(1, annas.followCount);
    }

    @Test
    public void aCommentWrittenOnThePostsDetailShowsThereAndInTheAuthorsMessages() {
        useAccount("anna0001");
        publish("Who else saw the comet?");
        useAccount("bert0001");
        WeiBoActivity posts = Robolectric.setupActivity(WeiBoActivity.class);
        WeiboAdapter hot = posts.hotFragment.adapter;
        waitFor(() -> hot.getCount() == 1);
        // Tapping the comment area of the feed row opens the post's detail screen.
        click(rowView(hot, 0).findViewById(R.id.ll_comment));
        Intent opened = shadowOf(posts).getNextStartedActivity();
        WeiBoDetailActivity detail = Robolectric.buildActivity(WeiBoDetailActivity.class, opened).setup().get();
        waitFor(() -> texts(detail.findViewById(R.id.ll_detailTop)).contains("Who else saw the comet?"));

        // dtvComment starts ReplyCommentActivity for a result, so the intent comes from the
        // for-result record.
        click(detail.findViewById(R.id.dtvComment));
        Intent commentIntent = shadowOf(detail).getNextStartedActivityForResult().intent;
        ReplyCommentActivity reply = Robolectric.buildActivity(ReplyCommentActivity.class, commentIntent).setup().get();
        // The hint is the reply string followed by the post author's name and a full-width colon.
        assertEquals(reply.getString(R.string.reply) + "anna0001：", ((EditText) reply.findViewById(R.id.et_reply)).getHint().toString());
        ((EditText) reply.findViewById(R.id.et_reply)).setText("Me, from the pier");
        click(reply.findViewById(R.id.btnConfirm));
        waitFor(reply::isFinishing);
        // Returns the reply screen's own result code to the detail screen, which then reloads its
        // comments.
        shadowOf(detail).receiveResult(commentIntent, shadowOf(reply).getResultCode(), null);
        waitFor(() -> texts(detail.getWindow().getDecorView()).contains("Me, from the pier"));

        useAccount("anna0001");
        // anna, as the post's author, finds bert's comment among her comment messages.
        CommentMeActivity messages = Robolectric.setupActivity(CommentMeActivity.class);
        waitFor(() -> texts(messages.getWindow().getDecorView()).contains("Me, from the pier"));
    }

    @Test
    public void aLikeTappedInTheFeedReachesThePostOnceTheTapsStop() {
        useAccount("anna0001");
        publish("Fresh bread on Main Street");
        useAccount("bert0001");
        WeiBoActivity posts = Robolectric.setupActivity(WeiBoActivity.class);
        WeiboAdapter hot = posts.hotFragment.adapter;
        waitFor(() -> hot.getCount() == 1);
        click(rowView(hot, 0).findViewById(R.id.ll_alike));
        // The feed row's praise count rises at once, before any request reaches the server.
        assertEquals(1, hot.dataList.get(0).statistics.praiseCount);

        // Moves the main looper's clock two seconds ahead so that any delayed task queued by the
        // tap runs. Only after that is the server's praise count expected to reach 1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        waitFor(() -> statistics(hot.dataList.get(0).weibo.id).praiseCount == 1);
    }

    @Test
    public void aRepostFromTheFeedCarriesTheSourceAndCountsOnIt() {
        useAccount("anna0001");
        publish("Lighthouse open day on Sunday");
        useAccount("bert0001");
        WeiBoActivity posts = Robolectric.setupActivity(WeiBoActivity.class);
        WeiboAdapter hot = posts.hotFragment.adapter;
        waitFor(() -> hot.getCount() == 1);
        // Kept so the repost's relaySourceId and the source's relayCount can be checked against
        // it.
        long source = hot.dataList.get(0).weibo.id;
        click(rowView(hot, 0).findViewById(R.id.ll_relay));
        Intent opened = shadowOf(posts).getNextStartedActivity();
        ForwardingActivity forward = Robolectric.buildActivity(ForwardingActivity.class, opened).setup().get();
        assertTrue(texts(forward.getWindow().getDecorView()).contains("Lighthouse open day on Sunday"));
        ((EditText) forward.findViewById(R.id.et_text)).setText("Count me in");
        click(forward.findViewById(R.id.btn_confirm));
        waitFor(forward::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(forward).getResultCode());

        // relayCount comes back as a String, hence "1" rather than 1.
        assertEquals("1", statistics(source).relayCount);
        // With the same arguments the first test uses for the feed, row 0 is now bert's repost,
        // carrying his text and the source id.
        WeibolistInfo feed = (WeibolistInfo) call(cb -> NetRequests.getWeiboList(2, 1, 20, "", 1, cb));
        assertEquals("Count me in", feed.data.get(0).weibo.blogContent);
        assertEquals(source, feed.data.get(0).weibo.relaySourceId);
    }

    @Test
    public void searchingAUserByNameOpensTheirProfileWithTheirPosts() {
        useAccount("anna0001");
        publish("Notes from the harbour");
        useAccount("bert0001");
        ActivityWeiboSousuo search = Robolectric.setupActivity(ActivityWeiboSousuo.class);
        ((EditText) search.findViewById(R.id.edittext_sousuo)).setText("anna");
        ListView list = (ListView) search.findViewById(R.id.listview);
        waitFor(() -> list.getAdapter().getCount() == 1);
        assertTrue(texts(list.getAdapter().getView(0, null, list)).contains("anna0001"));

        // Clicks the first child at position 0, and the search screen starts the user's profile
        // screen.
        list.performItemClick(list.getChildAt(0), 0, 0);
        Intent opened = shadowOf(search).getNextStartedActivity();
        OtherDynamicActivity profile = Robolectric.buildActivity(OtherDynamicActivity.class, opened).setup().get();
        waitFor(() -> texts(profile.getWindow().getDecorView()).contains("Notes from the harbour"));
    }

    @Test
    public void aReplyToACommentReachesItsWriterAndTheReplierCanDeleteIt() {
        useAccount("anna0001");
        long post = publish("Sunset at six");
        useAccount("bert0001");
        // bert comments on anna's post directly through the request API, so the detail screen
        // opens with one comment.
        call(cb -> NetRequests.replyComment(post, 0, 0, 0, "Lovely colours", "", 1, cb));

        useAccount("anna0001");
        WeiBoDetailActivity detail = openDetail(post);
        ListView comments = commentList(detail);
        waitFor(() -> comments.getAdapter().getCount() == 1);
        // Tapping a comment row opens the reply menu. Idling lets it show before btnReply is
        // looked up.
        comments.performItemClick(comments.getAdapter().getView(0, null, comments), 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        click(detail.findViewById(R.id.btnReply));
        Intent replyIntent = shadowOf(detail).getNextStartedActivityForResult().intent;
        ReplyCommentActivity reply = Robolectric.buildActivity(ReplyCommentActivity.class, replyIntent).setup().get();
        ((EditText) reply.findViewById(R.id.et_reply)).setText("Thank you");
        click(reply.findViewById(R.id.btnConfirm));
        waitFor(reply::isFinishing);
        shadowOf(detail).receiveResult(replyIntent, shadowOf(reply).getResultCode(), null);
        waitFor(() -> comments.getAdapter().getCount() == 2);
        // Row 0 is the new reply. It carries its text and the name of the comment's writer it
        // answers.
        String replyRow = texts(comments.getAdapter().getView(0, null, comments));
        assertTrue(replyRow, replyRow.contains("Thank you") && replyRow.contains("bert0001"));

        // Deletes row 0, the reply just written, leaving bert's original comment.
        deleteFirstComment(detail, comments);
        waitFor(() -> comments.getAdapter().getCount() == 1);

        useAccount("bert0001");
        // With the reply deleted, bert's comment messages hold nothing.
        WeiBoCommentMessageInfo messages = (WeiBoCommentMessageInfo) call(cb -> NetRequests.getCommentMessages(2, 1, 20, "", 1, cb));
        assertEquals(0, messages.data.size());
    }

    @Test
    public void thePostsOnlyCommentDeletedOnItsDetailLeavesTheList() {
        useAccount("anna0001");
        long post = publish("Sunset at six");
        call(cb -> NetRequests.replyComment(post, 0, 0, 0, "Lovely colours", "", 1, cb));
        WeiBoDetailActivity detail = openDetail(post);
        ListView comments = commentList(detail);
        waitFor(() -> comments.getAdapter().getCount() == 1);

        deleteFirstComment(detail, comments);
        waitFor(() -> comments.getAdapter().getCount() == 0);
    }

    @Test
    public void theCommentMenuOffersDeleteOnMyOwnCommentOnly() {
        useAccount("anna0001");
        long post = publish("Sunset at six");
        call(cb -> NetRequests.replyComment(post, 0, 0, 0, "Mine", "", 1, cb));
        useAccount("bert0001");
        call(cb -> NetRequests.replyComment(post, 0, 0, 0, "Bert's", "", 1, cb));

        useAccount("anna0001");
        WeiBoDetailActivity detail = openDetail(post);
        ListView comments = commentList(detail);
        waitFor(() -> comments.getAdapter().getCount() == 2);
        // For each of the two comments, the menu's Delete button must be visible only on anna's
        // own comment, "Mine", and gone on bert's. The row's text is the failure message.
        // btnCancel closes the menu before the next row is tapped.
        for (int i = 0; i < 2; i++) {
            View row = comments.getAdapter().getView(i, null, comments);
            comments.performItemClick(row, i, i);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(texts(row), texts(row).contains("Mine") ? View.VISIBLE : View.GONE,
                    detail.findViewById(R.id.btnDelete).getVisibility());
            click(detail.findViewById(R.id.btnCancel));
        }
    }

    @Test
    public void theReplyMenuHidesDeleteWhenToldTo() {
        // Builds the popup directly on the application context, with no screen, and toggles its
        // delete views both ways.
        com.calvetor.view.WeiBoReplyPopup popup = new com.calvetor.view.WeiBoReplyPopup(RuntimeEnvironment.getApplication());
        popup.hideDeleteViews();
        assertEquals(View.GONE, popup.findViewById(R.id.btnDelete).getVisibility());
        popup.showDeleteViews();
        assertEquals(View.VISIBLE, popup.findViewById(R.id.btnDelete).getVisibility());
    }

    @Test
    public void myPostsTabDeletesAPostThroughItsMenu() {
        useAccount("anna0001");
        publish("Old news");
        publish("Keep this");
        WeiBoActivity posts = Robolectric.setupActivity(WeiBoActivity.class);
        // stv_mine switches to the posts screen's own tab.
        click(posts.findViewById(R.id.stv_mine));
        ListView mine = (ListView) posts.findViewById(R.id.listview);
        // The tab's list has no adapter until its first reply arrives, so the null check comes
        // first.
        waitFor(() -> mine.getAdapter() != null && mine.getAdapter().getCount() == 2);
        // The post count on the tab reads 2, one for each post published above.
        assertTrue(texts(posts.findViewById(R.id.tv_dynamic)).equals("2"));

        // Position 1 is the older post, since the newest comes first.
        View oldRow = mine.getAdapter().getView(1, null, mine);
        assertTrue(texts(oldRow).contains("Old news"));
        click(oldRow.findViewById(R.id.ll_arrow));
        // The row's arrow opens a popup window whose list holds the post actions. Item 0 leads to
        // a confirm dialog.
        ListView menu = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.listView);
        menu.performItemClick(menu.getAdapter().getView(0, null, menu), 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        click(ShadowDialog.getLatestDialog().findViewById(R.id.sd_confirm));
        waitFor(() -> mine.getAdapter().getCount() == 1);
        assertTrue(texts(mine.getAdapter().getView(0, null, mine)).contains("Keep this"));
    }

    @Test
    public void aNewFollowerShowsInMyFollowersAndCanBeFollowedBack() {
        useAccount("bert0001");
        // bert follows anna by her server id before anna's screen loads, so her fan count starts
        // at 1.
        long anna = StubServer.store().user("anna0001").id;
        call(cb -> NetRequests.followUser(1, anna, "", 1, cb));

        useAccount("anna0001");
        WeiBoActivity posts = Robolectric.setupActivity(WeiBoActivity.class);
        click(posts.findViewById(R.id.stv_mine));
        waitFor(() -> texts(posts.findViewById(R.id.tv_fans)).equals("1"));
        // ll_fans starts MyFansActivity once the tab's data has arrived.
        click(posts.findViewById(R.id.ll_fans));
        Intent opened = shadowOf(posts).getNextStartedActivity();
        MyFansActivity fans = Robolectric.buildActivity(MyFansActivity.class, opened).setup().get();
        // The rows live in the pull-to-refresh view's inner ListView, so rowOf searches that list.
        ListView list = ((PullToRefreshListView) fans.findViewById(R.id.listview)).getRefreshableView();
        waitFor(() -> texts(fans.getWindow().getDecorView()).contains("bert0001"));

        View row = rowOf(list, "bert0001");
        click(row.findViewById(R.id.iv_attention));
        // Tapping bert's attention icon follows him back: anna's follow list, read with the same
        // arguments following() uses, must grow to one entry.
        waitFor(() -> ((AttentionOrFansListInfo) call(cb -> NetRequests.requestFollowList(1, (long) anna, 1, 20, "check", 1, cb))).data.size() == 1);
    }

    @Test
    public void myFollowersTappedBeforeMyPostsArriveOpenOnceTheyHave() {
        useAccount("anna0001");
        WeiBoActivity posts = Robolectric.setupActivity(WeiBoActivity.class);
        // Tapped at once, before the main looper delivers the tab's first reply.
        assertTrue(posts.findViewById(R.id.stv_mine).performClick());
        // This first tap, made before the tab's data arrives, must start no activity. Only after
        // the username shows does the same tap open the followers screen.
        click(posts.findViewById(R.id.ll_fans));
        assertTrue(shadowOf(posts).getNextStartedActivity() == null);
        waitFor(() -> texts(posts.findViewById(R.id.tv_username)).equals("anna0001"));
        click(posts.findViewById(R.id.ll_fans));
        assertEquals(MyFansActivity.class.getName(), shadowOf(posts).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aPicturePickedFromTheAlbumGoesUpWithThePostAndShowsInTheFeedAndTheViewer() throws Exception {
        // path is static and set before the provider is created, because Robolectric makes the
        // provider instance itself.
        DevicePictures.path = picture("harbour.png");
        Robolectric.setupContentProvider(DevicePictures.class, "media");

        useAccount("anna0001");
        PublishNewDynamicActivity publish = Robolectric.setupActivity(PublishNewDynamicActivity.class);
        android.widget.GridView grid = (android.widget.GridView) publish.findViewById(R.id.gridView);
        // The first grid cell of the publish screen starts the album for a result.
        click(grid.getAdapter().getView(0, null, grid).findViewById(R.id.item_grid_image));
        Intent albumIntent = shadowOf(publish).getNextStartedActivityForResult().intent;

        LocalAlbumDetailActivity album = Robolectric.buildActivity(LocalAlbumDetailActivity.class, albumIntent).setup().get();
        android.widget.GridView pictures = (android.widget.GridView) album.findViewById(R.id.gridview);
        // Two cells: cell 0, which in the camera test starts the camera, and the device's one
        // picture.
        waitFor(() -> pictures.getAdapter() != null && pictures.getAdapter().getCount() == 2);
        // Cell 1 is the harbour picture. album_finish then sets the album's result with the picked
        // path.
        click(pictures.getAdapter().getView(1, null, pictures).findViewById(R.id.imageView));
        click(album.findViewById(R.id.album_finish));
        shadowOf(publish).receiveResult(albumIntent, shadowOf(album).getResultCode(), shadowOf(album).getResultIntent());
        // The publish screen puts the picked picture into the static BitmapUtils.imageItems list,
        // which must then hold exactly one item.
        waitFor(() -> BitmapUtils.imageItems.size() == 1);

        ((EditText) publish.findViewById(R.id.et_description)).setText("The harbour at noon");
        click(publish.findViewById(R.id.btnPublish));
        waitFor(publish::isFinishing);

        WeibolistInfo feed = (WeibolistInfo) call(cb -> NetRequests.getWeiboList(2, 1, 20, "", 1, cb));
        // The post's imageList holds the uploaded file's key, which must be present in the
        // StubServer store's files.
        String key = feed.data.get(0).weibo.imageList;
        assertTrue(key, StubServer.store().files.containsKey(key));
        WeiBoActivity posts = Robolectric.setupActivity(WeiBoActivity.class);
        WeiboAdapter hot = posts.hotFragment.adapter;
        waitFor(() -> hot.getCount() == 1);
        View row = rowView(hot, 0);
        android.widget.GridView shown = (android.widget.GridView) row.findViewById(R.id.gv_picture0);
        assertEquals(View.VISIBLE, shown.getVisibility());

        // The thumbnail comes from the picture grid's adapter. shows() then waits until it holds
        // the 64-pixel upload rather than the 32-pixel placeholder.
        ImageView thumbnail = (ImageView) shown.getAdapter().getView(0, null, shown).findViewById(R.id.item_grid_image);
        waitFor(() -> shows(thumbnail));
        click(thumbnail);
        Intent viewer = shadowOf(posts).getNextStartedActivity();
        assertEquals(ImageViewsActivity.class.getName(), viewer.getComponent().getClassName());
        ImageViewsActivity big = Robolectric.buildActivity(ImageViewsActivity.class, viewer).setup().get();
        ViewPager pages = (ViewPager) big.findViewById(R.id.vp_img);
        // The viewer's first page must end up showing the same 64-pixel picture.
        waitFor(() -> shows((ImageView) pages.getChildAt(0)));
    }

    @Test
    public void aFolderTappedInTheAlbumShowsOnlyThatFoldersPicturesToPick() throws Exception {
        DevicePictures.path = picture("harbour.png");
        String receipt = picture("receipt.png");
        // setupContentProvider returns the created instance, so screenshot is set on the very
        // object that later answers queries.
        Robolectric.setupContentProvider(DevicePictures.class, "media").screenshot = receipt;

        LocalAlbumActivity folders = Robolectric.setupActivity(LocalAlbumActivity.class);
        ListView list = (ListView) folders.findViewById(R.id.local_album_list);
        waitFor(() -> list.getAdapter() != null);
        // The folder at position 2 reads "Screenshots(1)": the bucket name with its picture count.
        assertEquals("Screenshots(1)", texts(list.getAdapter().getView(2, null, list)));
        // A null view is passed, so the listener can rely only on the position, 2.
        list.performItemClick(null, 2, 0);
        Intent albumIntent = shadowOf(folders).getNextStartedActivityForResult().intent;
        LocalAlbumDetailActivity album = Robolectric.buildActivity(LocalAlbumDetailActivity.class, albumIntent).setup().get();
        android.widget.GridView pictures = (android.widget.GridView) album.findViewById(R.id.gridview);
        waitFor(() -> pictures.getAdapter() != null);
        // Two cells: one more than the folder's single picture, with the Camera folder's harbour
        // picture left out.
        assertEquals(2, pictures.getAdapter().getCount());

        click(pictures.getAdapter().getView(1, null, pictures).findViewById(R.id.imageView));
        click(album.findViewById(R.id.album_finish));
        // Only the receipt's path comes back under selectImageUrls, proving cell 1 held the
        // screenshot.
        assertEquals(java.util.Arrays.asList(receipt), shadowOf(album).getResultIntent().getStringArrayListExtra("selectImageUrls"));
        shadowOf(folders).receiveResult(albumIntent, shadowOf(album).getResultCode(), shadowOf(album).getResultIntent());
        // Once the album's result arrives, the folder list finishes too.
        assertTrue(folders.isFinishing());
    }

    /**
     * Whether the view shows the 64-pixel picture the device held (the placeholder is 32), 200 ms
     * on: Picasso hands its pictures over in batches that far apart.
     */
    private static boolean shows(ImageView view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        return view.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) view.getDrawable()).getBitmap().getWidth() == 64;
    }

    @Test
    public void aPhotoTakenWithTheCameraGoesUpWithThePost() throws Exception {
        // Reports external storage as mounted before any screen is built, since the album is asked
        // for the camera below.
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        DevicePictures.path = picture("harbour.png");
        Robolectric.setupContentProvider(DevicePictures.class, "media");
        useAccount("anna0001");
        PublishNewDynamicActivity publish = Robolectric.setupActivity(PublishNewDynamicActivity.class);
        android.widget.GridView grid = (android.widget.GridView) publish.findViewById(R.id.gridView);
        click(grid.getAdapter().getView(0, null, grid).findViewById(R.id.item_grid_image));
        Intent albumIntent = shadowOf(publish).getNextStartedActivityForResult().intent;
        LocalAlbumDetailActivity album = Robolectric.buildActivity(LocalAlbumDetailActivity.class, albumIntent).setup().get();
        android.widget.GridView pictures = (android.widget.GridView) album.findViewById(R.id.gridview);
        waitFor(() -> pictures.getAdapter() != null && pictures.getAdapter().getCount() > 0);

        // Cell 0 starts an ACTION_IMAGE_CAPTURE intent for a result, with the file to write under
        // EXTRA_OUTPUT.
        click(pictures.getAdapter().getView(0, null, pictures).findViewById(R.id.imageView));
        Intent camera = shadowOf(album).getNextStartedActivityForResult().intent;
        assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri output = camera.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT);
        // Writes a 64x64 PNG at the camera's output path, as a camera app would. The album then
        // gets RESULT_OK with no data.
        write(new File(output.getPath()));
        shadowOf(album).receiveResult(camera, Activity.RESULT_OK, null);
        // The album's result, now naming the photo, goes on to the publish screen.
        shadowOf(publish).receiveResult(albumIntent, shadowOf(album).getResultCode(), shadowOf(album).getResultIntent());
        waitFor(() -> BitmapUtils.imageItems.size() == 1);

        // No text is entered, so the photo alone is published.
        click(publish.findViewById(R.id.btnPublish));
        waitFor(publish::isFinishing);
        WeibolistInfo feed = (WeibolistInfo) call(cb -> NetRequests.getWeiboList(2, 1, 20, "check", 1, cb));
        String key = feed.data.get(0).weibo.imageList;
        assertTrue(key, StubServer.store().files.containsKey(key));
    }

    @Test
    public void aLikeOnACommentInThePostsDetailCounts() {
        useAccount("anna0001");
        long post = publish("Market day");
        useAccount("bert0001");
        call(cb -> NetRequests.replyComment(post, 0, 0, 0, "I'll bring apples", "", 1, cb));
        WeiBoDetailActivity detail = openDetail(post);
        ListView comments = commentList(detail);
        waitFor(() -> comments.getAdapter().getCount() == 1);
        View row = comments.getAdapter().getView(0, null, comments);
        // The praise count in the tapped comment row changes to "1" at once. The server's comment
        // then reaches 1 once its request lands.
        click(row.findViewById(R.id.llPraise));
        assertEquals("1", texts(row.findViewById(R.id.tvPraiseNum)));

        waitFor(() -> ((WeiBoGetCommentsInfo) call(cb -> NetRequests.getWeiboComments(post, 1, 20, "", 1, cb))).data.get(0).praiseCount == 1);
    }

    @Test
    public void theBadgeOpensTheMessagesWhereARepostOfMyPostShows() {
        useAccount("anna0001");
        long post = publish("Bake sale results");
        useAccount("bert0001");
        // bert reposts anna's post, passing its id as a string. That gives anna one repost message
        // and a badge of "1".
        call(cb -> NetRequests.publishWeibo("Well done all", "", "", 1, 2, String.valueOf(post), "", 1, cb));

        useAccount("anna0001");
        WeiBoActivity posts = Robolectric.setupActivity(WeiBoActivity.class);
        waitFor(() -> "1".equals(posts.tvMsg.getText().toString()));
        click(posts.findViewById(R.id.fl_msg));
        Intent opened = shadowOf(posts).getNextStartedActivity();
        DynamicMessageActivity kinds = Robolectric.buildActivity(DynamicMessageActivity.class, opened).setup().get();
        ListView list = (ListView) kinds.findViewById(R.id.listview);
        // Row 1 of the message kinds shows the repost count of 1.
        assertTrue(texts(list.getAdapter().getView(1, null, list)).contains("1"));

        // Tapping row 1 starts ForwardingMessageActivity for a result.
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        Intent messagesIntent = shadowOf(kinds).getNextStartedActivityForResult().intent;
        ForwardingMessageActivity messages = Robolectric.buildActivity(ForwardingMessageActivity.class, messagesIntent).setup().get();
        waitFor(() -> texts(messages.getWindow().getDecorView()).contains("Well done all"));
        // The repost message shows both bert's text and the reposted source's text.
        assertTrue(texts(messages.getWindow().getDecorView()).contains("Bake sale results"));
    }

    @Test
    public void theFriendsPostsScreenShowsThePostsOfWhomIFollow() {
        postByAnUnfollowedUser();
        useAccount("bert0001");
        long anna = StubServer.store().user("anna0001").id;
        // bert follows anna before she publishes, so only her new post belongs in his friends
        // screen, not carl's.
        call(cb -> NetRequests.followUser(1, anna, "", 1, cb));
        useAccount("anna0001");
        publish("Boats back by noon");
        useAccount("bert0001");
        FriendsDynamicActivity friends = Robolectric.setupActivity(FriendsDynamicActivity.class);
        waitFor(() -> friends.adapter.getCount() == 1);
        assertTrue(row(friends.adapter, 0).contains("Boats back by noon"));
    }

    @Test
    public void aLikeOfMyPostShowsAmongMyLikes() {
        useAccount("anna0001");
        long post = publish("Picnic photos");
        useAccount("bert0001");
        call(cb -> NetRequests.setWeiboOperation(post, 1, "", 1, cb));

        useAccount("anna0001");
        DynamicMessageActivity kinds = Robolectric.buildActivity(DynamicMessageActivity.class,
                new Intent().putExtra("praiseCount", 1)).setup().get();
        ListView list = (ListView) kinds.findViewById(R.id.listview);
        list.performItemClick(list.getAdapter().getView(3, null, list), 3, 3);
        Intent opened = shadowOf(kinds).getNextStartedActivityForResult().intent;
        PraiseMeActivity likes = Robolectric.buildActivity(PraiseMeActivity.class, opened).setup().get();
        waitFor(() -> texts(likes.getWindow().getDecorView()).contains("bert0001"));
        // The like shows the liker's name together with the text of the post that was liked.
        assertTrue(texts(likes.getWindow().getDecorView()).contains("Picnic photos"));
    }

    @Test
    public void aLongPressOnAPostsTextCopiesIt() {
        useAccount("anna0001");
        long post = publish("Ferry times: 7:10, 8:40");
        WeiBoDetailActivity detail = Robolectric.buildActivity(WeiBoDetailActivity.class,
                new Intent().putExtra("weiboId", post)).setup().get();
        View text = detail.findViewById(R.id.tvOtherReply);
        waitFor(() -> texts(text).equals("Ferry times: 7:10, 8:40"));
        // performLongClick returns true only if a long-click listener consumed it. The full text
        // must then be the clipboard's first item.
        assertTrue(text.performLongClick());
        ClipboardManager clipboard = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("Ferry times: 7:10, 8:40", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void publishingWaitsForTextOrAPicture() {
        useAccount("anna0001");
        PublishNewDynamicActivity publish = Robolectric.setupActivity(PublishNewDynamicActivity.class);
        EditText text = (EditText) publish.findViewById(R.id.et_description);
        View button = publish.findViewById(R.id.btnPublish);
        assertFalse(button.isEnabled());
        text.setText("Hello");
        assertTrue(button.isEnabled());
        // The counter reads the text's length over 140, so "Hello" gives "5/140". Clearing the
        // text disables publishing again.
        assertEquals("5/140", texts(publish.findViewById(R.id.tv_inputNum)));
        text.setText("");
        assertFalse(button.isEnabled());
    }

    @Test
    public void unfollowingFromTheFeedAsksFirst() {
        useAccount("bert0001");
        long anna = StubServer.store().user("anna0001").id;
        call(cb -> NetRequests.followUser(1, anna, "", 1, cb));
        useAccount("anna0001");
        publish("Quiet morning");
        useAccount("bert0001");
        WeiBoActivity posts = Robolectric.setupActivity(WeiBoActivity.class);
        WeiboAdapter hot = posts.hotFragment.adapter;
        waitFor(() -> hot.getCount() == 1);
        // The row already carries follow value 2 from bert's earlier follow, so the icon tap takes
        // the unfollow path with its dialog.
        assertEquals(2, hot.dataList.get(0).weibo.follow);

        click(rowView(hot, 0).findViewById(R.id.iv_attention));
        // Cancelling leaves the follow in place on the server.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.sd_cancel));
        assertEquals(1, following("bert0001"));
        click(rowView(hot, 0).findViewById(R.id.iv_attention));
        // Confirming unfollows: the row's value drops to 1 and bert follows no one.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.sd_confirm));
        waitFor(() -> hot.dataList.get(0).weibo.follow == 1);
        assertEquals(0, following("bert0001"));
    }

    @Test
    public void aRepostOfAPostDeletedMeanwhileIsRefusedWithTheReason() {
        useAccount("anna0001");
        long post = publish("Gone soon");
        useAccount("bert0001");
        WeibolistInfo feed = (WeibolistInfo) call(cb -> NetRequests.getWeiboList(2, 1, 20, "", 1, cb));
        // The repost screen is built from the feed's row data before the post is deleted. It still
        // shows the post, but the server no longer has it.
        ForwardingActivity forward = Robolectric.buildActivity(ForwardingActivity.class,
                new Intent().putExtra("WeibolistInfo.DataBean", feed.data.get(0))).setup().get();
        useAccount("anna0001");
        call(cb -> NetRequests.deleteWeibo(post, "", 1, cb));
        useAccount("bert0001");

        click(forward.findViewById(R.id.btn_confirm));
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        // The toast carries the server's reason, and the repost screen stays open.
        assertEquals("The post does not exist", ShadowToast.getTextOfLatestToast());
        assertFalse(forward.isFinishing());
    }

    /**
     * Publishes as the current useAccount user and returns the new post's id. A failed reply fails
     * the test with the server's message.
     */
    private static long publish(String text) {
        PublishWeiBoInfo info = (PublishWeiBoInfo) call(cb -> NetRequests.publishWeibo(text, "", "", 1, 1, "", "", 1, cb));
        assertTrue(info.getMsg(), info.isSuccess());
        return info.data.weibo.id;
    }

    /** A post in the hot feed by a user nobody follows, which no friends' feed may show. */
    private static void postByAnUnfollowedUser() {
        // carl0001 is registered here rather than in startServer, so only the tests that call this
        // have a third user.
        register("carl0001", "13800000063");
        useAccount("carl0001");
        publish("Nets mended on the pier");
    }

    /** How many users the account follows, as the stand-in keeps it. */
    private static int following(String name) {
        // Looks up the user's server id by name, then counts the entries of the follow list
        // fetched for that id.
        long id = StubServer.store().user(name).id;
        return ((AttentionOrFansListInfo) call(cb -> NetRequests.requestFollowList(1, id, 1, 20, "check", 1, cb))).data.size();
    }

    /** The detail's comment list (its forward list has the same id). */
    /** Taps the first comment row, then Delete and its confirm. */
    private static void deleteFirstComment(WeiBoDetailActivity detail, ListView comments) {
        comments.performItemClick(comments.getAdapter().getView(0, null, comments), 0, 0);
        // Idling lets the tap's menu show before btnDelete is looked up. btn_confirm belongs to
        // the confirm dialog Delete opens.
        shadowOf(Looper.getMainLooper()).idle();
        click(detail.findViewById(R.id.btnDelete));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm));
    }

    /** The post's detail screen, with the extras WeiboDetailFromIndexClickListener gives. */
    private static WeiBoDetailActivity openDetail(long post) {
        return Robolectric.buildActivity(WeiBoDetailActivity.class,
                new Intent().putExtra("weiboId", post).putExtra("fromIndex", 22)).setup().get();
    }

    /**
     * Finds the list by adapter type rather than by id, since findViewById returns only the first
     * view with a given id. Throws an AssertionError when no list has the comment adapter.
     */
    private static ListView commentList(Activity detail) {
        for (ListView list : listViews(detail.getWindow().getDecorView())) {
            if (list.getAdapter() instanceof com.calvetor.adapter.weibo.WeiBoDetailCommentAdapter) {
                return list;
            }
        }
        throw new AssertionError("no comment list");
    }

    /**
     * Collects the ListViews depth first in child order, without searching inside a ListView. A
     * plain view yields an empty list.
     */
    private static java.util.List<ListView> listViews(View view) {
        java.util.List<ListView> found = new java.util.ArrayList<>();
        if (view instanceof ListView) {
            found.add((ListView) view);
        } else if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                found.addAll(listViews(group.getChildAt(i)));
            }
        }
        return found;
    }

    /** The list's row that shows the text. */
    private static View rowOf(ListView list, String text) {
        // Builds each row fresh through the adapter rather than reading on-screen children, so
        // rows that were never laid out count too. Returns the first match, and throws when none
        // matches, including on an empty adapter.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            if (texts(row).contains(text)) {
                return row;
            }
        }
        throw new AssertionError("no row with " + text);
    }

    private static WeiBoStatisticsInfo.DataBean statistics(long id) {
        // Reads the post's counts from the server, not from any screen.
        return ((WeiBoStatisticsInfo) call(cb -> NetRequests.getWeiBoStatistics(id, "check", 1, cb))).data;
    }

    /** The feed's row as the list shows it. */
    private static View rowView(BaseAdapter adapter, int position) {
        // A throwaway FrameLayout is the parent, so the row is inflated detached from any list.
        // Its click listeners still run when it is tapped.
        return adapter.getView(position, null, new FrameLayout(RuntimeEnvironment.getApplication()));
    }

    /** The texts of the feed's row, as shown. */
    private static String row(BaseAdapter adapter, int position) {
        return texts(rowView(adapter, position));
    }

    /** A picture file in the app's files, as the camera or the device keeps one; its path. */
    private static String picture(String name) throws Exception {
        // Writes into the app's files directory and returns the absolute path, the form
        // DevicePictures hands out in its _data column.
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        write(file);
        return file.getAbsolutePath();
    }

    private static void write(File file) throws Exception {
        // The parent is created first because the camera's output path may point into a directory
        // that does not exist yet.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A 64x64 bitmap, the width shows() looks for. PNG is lossless, so the quality of 100
            // has no effect.
            Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** The device's picture store, holding one picture in Camera and, when given, one in Screenshots. */
    public static final class DevicePictures extends ContentProvider {
        /**
         * Static, so a test can set it before Robolectric creates the provider. screenshot is per
         * instance and set on the returned provider.
         */
        static String path;
        String screenshot;

        @Override
        public boolean onCreate() {
            // Returning true reports the provider as loaded.
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // Ignores the uri, projection, selection and sort order, so every query returns the
            // same rows. The Camera row always comes first, and the Screenshots row only when
            // screenshot is set.
            MatrixCursor cursor = new MatrixCursor(new String[]{"_id", "_data", "bucket_display_name", "orientation"});
            cursor.addRow(new Object[]{1, path, "Camera", 0});
            if (screenshot != null) {
                cursor.addRow(new Object[]{2, screenshot, "Screenshots", 0});
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Writes are not kept: insert returns no uri, and delete and update report zero rows.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void aFollowerIsFollowedBackFromTheBarOnTheirProfile() {
        useAccount("bert0001");
        long anna = StubServer.store().user("anna0001").id;
        call(cb -> NetRequests.followUser(1, anna, "", 1, cb));

        useAccount("anna0001");
        OtherDynamicActivity profile = Robolectric.buildActivity(OtherDynamicActivity.class,
                new Intent().putExtra("userAddress", StubServer.store().user("bert0001").address)).setup().get();
        // Waits until the profile's followState reads 4, so the relation has loaded before the
        // bottom bar is tapped.
        waitFor(() -> profile.followState == 4);
        click(profile.findViewById(R.id.ll_bottom));
        // Tapping the bar makes anna follow bert, so her follow list holds one entry.
        waitFor(() -> following("anna0001") == 1);
    }

    @Test
    public void aPictureTappedInARepostedPostOpensThatPostsPicturesAtIt() {
        useAccount("anna0001");
        // The pictures go in as the comma-separated "a.png,b.png".
        long post = ((PublishWeiBoInfo) call(cb -> NetRequests.publishWeibo("Two boats", "", "a.png,b.png", 1, 1, "", "", 1, cb))).data.weibo.id;
        useAccount("bert0001");
        call(cb -> NetRequests.publishWeibo("Nice ones", "", "", 1, 2, String.valueOf(post), "", 1, cb));

        useAccount("anna0001");
        ForwardingMessageActivity messages = Robolectric.setupActivity(ForwardingMessageActivity.class);
        ListView list = ((PullToRefreshListView) messages.findViewById(R.id.ptr_forwarding)).getRefreshableView();
        waitFor(() -> texts(messages.getWindow().getDecorView()).contains("Nice ones"));
        android.widget.GridView pictures = (android.widget.GridView) rowOf(list, "Nice ones").findViewById(R.id.gridView);
        // Clicks the second picture of the reposted post's grid, with a null view, at position 1.
        pictures.performItemClick(null, 1, 1);
        Intent viewer = shadowOf(messages).getNextStartedActivity();
        // The viewer gets the source post's pictures split into a list, with currentPos 1 matching
        // the picture tapped.
        assertEquals(java.util.Arrays.asList("a.png", "b.png"), viewer.getStringArrayListExtra("imageUrls"));
        assertEquals(1, viewer.getIntExtra("currentPos", -1));
    }
}
