package com.calvetor.chat;

import static com.calvetor.chat.ChatStandIn.befriend;
import static com.calvetor.chat.ChatStandIn.chat;
import static com.calvetor.chat.ChatStandIn.friendsTab;
import static com.calvetor.chat.ChatStandIn.login;
import static com.calvetor.chat.ChatStandIn.rows;
import static com.calvetor.chat.ChatStandIn.unread;
import static com.calvetor.chat.ChatStandIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;

import com.calvetor.PWalletApplication;
import com.calvetor.R;
import com.calvetor.activity.friend.expression.ExpressionManageActivity;
import com.calvetor.activity.friend.talk.TalkActivity;
import com.calvetor.database.ExpressionDao;
import com.calvetor.entitys.EmojiCodes;
import com.calvetor.entitys.FriendInfo;
import com.calvetor.entitys.TalkMsgInfo;
import com.calvetor.image.GifLoader;
import com.calvetor.image.GifStreamSaver;
import com.calvetor.image.ImageLoader2;
import com.calvetor.utils.ImageFileUtils;
import com.calvetor.utils.voice.AudioFileStore;
import com.calvetor.utils.voice.AudioRecordButton;
import com.calvetor.utils.voice.AudioRecorder;
import com.calvetor.view.GifView;
import com.common_library.pulltorefresh.PullToRefreshListView;
import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.time.Duration;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import stubserver.ChatArea;
import stubserver.StubServer;

/**
 * What the chat sends besides text: a voice message held on the record button, a picture from the
 * album, a sticker from a pack added through the face panel; each goes up to the file stand-in and
 * reaches the friend. A picture sent while the server is out stays in the chat to send again.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatMediaTest {

    @Before
    public void startServer() {
        ChatStandIn.start();
    }

    @Test
    public void aVoiceMessageHeldOnTheRecordButtonGoesUpAndReachesTheFriend() throws Exception {
        TalkActivity chat = chatWithBob();
        // ivVoice switches the input bar to the record button.
        chat.findViewById(R.id.ivVoice).performClick();
        AudioRecordButton hold = (AudioRecordButton) chat.findViewById(R.id.arBtnVoice);

        // A touch down followed by a long click starts a recording; the file it writes is read
        // back from the recorder's shared instance.
        hold.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN));
        hold.performLongClick();
        // the microphone fills the recording
        Files.write(new File(AudioRecorder.getInstance(null).getCurrentFilePath()).toPath(), new byte[]{1, 2, 3, 4});
        // The hold lasts at least 1.5 s of real time, so the duration sent with the message
        // reaches the 1 that is checked below.
        long released = System.currentTimeMillis() + 1500;
        waitFor(() -> System.currentTimeMillis() > released);
        hold.dispatchTouchEvent(touch(MotionEvent.ACTION_UP));

        TalkMsgInfo sent = sent(chat);
        assertEquals(2, sent.messageType);
        assertTrue(StubServer.store().files.containsKey(sent.message));
        TalkMsgInfo got = received();
        assertEquals(sent.message, got.message);
        assertTrue(got.data, Float.parseFloat(got.data) >= 1);
        // Bob's chat fetches it for the player (his phone has no copy of Alice's recording)
        new File(new AudioFileStore().musicDir + got.message).delete();
        // received() left the app logged in as Bob, so this opens Bob's own chat, which has to
        // download the recording again.
        friendsTab();
        chat(unread().shipList.get(0));
        // The download is complete once the file holds the four bytes written above.
        waitFor(() -> new File(new AudioFileStore().musicDir + got.message).length() == 4);
    }

    @Test
    public void aPictureChosenFromTheAlbumGoesUpAndReachesTheFriend() throws Exception {
        TalkActivity chat = chatWithBob();

        sendAPictureFromTheAlbum(chat);

        TalkMsgInfo sent = sent(chat);
        // Type 5 is a picture, and imgUrl is the key under which the upload landed in the store.
        assertEquals(5, sent.messageType);
        assertTrue(StubServer.store().files.containsKey(sent.imgUrl));
        assertEquals(sent.imgUrl, received().imgUrl);
    }

    @Test
    public void aPictureSentWithTheServerOutStaysInTheChatToSendAgain() throws Exception {
        TalkActivity chat = chatWithBob();
        // The server is stopped only after the chat has opened, so just the picture's upload
        // fails.
        StubServer.stop();

        sendAPictureFromTheAlbum(chat);

        // State 5 is the state the failed picture stays in; the wait allows up to 20 s for the
        // failed request.
        waitFor(() -> chat.messages.size() == 1 && chat.messages.get(0).state == 5, 20);
        assertEquals(5, chat.messages.get(0).messageType);
    }

    @Test
    public void aStickerPackAddedFromTheFacePanelShowsItsStickersOneTappedIsSentAndRemovedItGoes() {
        String files = StubServer.baseUrl() + "/files/";
        ChatArea.current().addStickerPack("Cats", files + "cats.png", files + "cat1.gif", files + "cat2.gif");
        TalkActivity chat = chatWithBob();
        // ivFace opens the face panel, and its iv_setting button starts the pack manager for a
        // result.
        chat.findViewById(R.id.ivFace).performClick();

        chat.findViewById(R.id.iv_setting).performClick();
        // The same Intent is used to build the manager and, later, to hand its result back to the
        // chat.
        Intent manage = shadowOf(chat).getNextStartedActivityForResult().intent;
        ExpressionManageActivity packs = Robolectric.buildActivity(ExpressionManageActivity.class, manage).setup().get();
        ListView list = ((PullToRefreshListView) packs.findViewById(R.id.listView)).getRefreshableView();
        waitFor(() -> rows(list).getCount() == 1);
        // The button on the single row installs the pack; ExpressionDao then lists it once the
        // install is done.
        rows(list).getView(0, null, list).findViewById(R.id.button).performClick();
        ExpressionDao installed = new ExpressionDao(RuntimeEnvironment.getApplication());
        waitFor(() -> !installed.getInstalledPackages().isEmpty());
        packs.onBackPressed();
        // onBackPressed set the manager's result, and passing it to the chat makes the chat reload
        // its packs.
        shadowOf(chat).receiveResult(manage, shadowOf(packs).getResultCode(), shadowOf(packs).getResultIntent());
        GridView groups = (GridView) chat.findViewById(R.id.groupGridView);
        // Two groups, the built-in emoji and Cats; choosing position 1 shows the pack's two
        // stickers.
        assertEquals(2, groups.getAdapter().getCount());
        groups.performItemClick(null, 1, 1);
        GridView stickers = (GridView) chat.findViewById(R.id.gridView);
        assertEquals(2, stickers.getAdapter().getCount());
        // Tapping the first sticker sends cat1.gif.
        stickers.getAdapter().getView(0, null, stickers).performClick();
        TalkMsgInfo sent = sent(chat);

        // removed again, the pack leaves the panel, which goes back to the emoji
        chat.findViewById(R.id.iv_setting).performClick();
        // The second round clicks the same row button, which this time removes the installed pack.
        Intent again = shadowOf(chat).getNextStartedActivityForResult().intent;
        ExpressionManageActivity packsAgain = Robolectric.buildActivity(ExpressionManageActivity.class, again).setup().get();
        ListView listAgain = ((PullToRefreshListView) packsAgain.findViewById(R.id.listView)).getRefreshableView();
        waitFor(() -> rows(listAgain).getCount() == 1);
        rows(listAgain).getView(0, null, listAgain).findViewById(R.id.button).performClick();
        packsAgain.onBackPressed();
        shadowOf(chat).receiveResult(again, shadowOf(packsAgain).getResultCode(), shadowOf(packsAgain).getResultIntent());
        assertEquals(1, groups.getAdapter().getCount());
        // The emoji grid shows one more cell than there are emoji codes.
        assertEquals(EmojiCodes.androidEmojis.length + 1, stickers.getAdapter().getCount());

        // Type 22 is a sticker, and it is sent as the sticker's own URL, with no new upload.
        assertEquals(22, sent.messageType);
        assertEquals(files + "cat1.gif", sent.imgUrl);
        assertEquals(files + "cat1.gif", received().imgUrl);
    }

    @Test
    public void aGifTwoViewsWaitForShowsInBothOnceItArrives() {
        // A name of its own each run, so that a rerun finds no file cached by the run before.
        String name = "wave" + System.nanoTime() + ".gif";
        // Six bytes are enough here, since the test checks only that the view is redrawn.
        StubServer.store().files.put(name, "GIF89a".getBytes());
        String url = StubServer.baseUrl() + "/files/" + name;
        GifView first = new GifView(RuntimeEnvironment.getApplication());
        GifView second = new GifView(RuntimeEnvironment.getApplication());
        // The flags are cleared so that only a redraw caused by the loads below counts.
        shadowOf(first).clearWasInvalidated();
        shadowOf(second).clearWasInvalidated();
        GifLoader.load(url, first);
        // The second load asks for the same URL while the first download is still running, so it
        // has to wait for that download.
        GifLoader.load(url, second);
        waitFor(() -> shadowOf(first).wasInvalidated());
        assertTrue(shadowOf(second).wasInvalidated());
    }

    @Test
    public void aGifStillDownloadingIsNotShownHalfWritten() throws Exception {
        CountDownLatch rest = new CountDownLatch(1);
        // Port 0 lets the system pick a free port. The handler announces 12 bytes, sends 6,
        // flushes, and then holds until the latch opens or 20 s pass before sending the other 6.
        HttpServer slow = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        slow.createContext("/", exchange -> {
            exchange.sendResponseHeaders(200, 12);
            exchange.getResponseBody().write("GIF89a".getBytes());
            exchange.getResponseBody().flush();
            try {
                rest.await(20, TimeUnit.SECONDS);
            } catch (InterruptedException ignored) {
            }
            exchange.getResponseBody().write("GIF89a".getBytes());
            exchange.close();
        });
        slow.start();
        String url = "http://127.0.0.1:" + slow.getAddress().getPort() + "/wave" + System.nanoTime() + ".gif";
        GifView first = new GifView(RuntimeEnvironment.getApplication());
        GifView second = new GifView(RuntimeEnvironment.getApplication());
        shadowOf(second).clearWasInvalidated();
        GifLoader.load(url, first);
        // After a second, the first download is stuck halfway, with only the first 6 bytes in.
        long halfway = System.currentTimeMillis() + 1000;
        waitFor(() -> System.currentTimeMillis() > halfway);
        GifLoader.load(url, second);
        // A load that starts during the download must not draw the half-written file.
        assertFalse(shadowOf(second).wasInvalidated());
        rest.countDown();
        // With the rest of the bytes sent, the waiting view is drawn.
        waitFor(() -> shadowOf(second).wasInvalidated());
        slow.stop(0);
    }

    @Test
    public void aGifStillBeingSavedIsNotShownHalfWritten() throws Exception {
        String url = StubServer.baseUrl() + "/files/wave" + System.nanoTime() + ".gif";
        // The pipe gives the saver 4 bytes and then nothing until it is closed, so saveStream
        // blocks on its own thread while the file is half saved.
        PipedOutputStream feed = new PipedOutputStream();
        PipedInputStream saved = new PipedInputStream(feed);
        feed.write("GIF8".getBytes());
        // The cache directory has to exist before the saver writes into it.
        ImageFileUtils.ensureCacheDir();
        new Thread(() -> GifStreamSaver.saveStream(saved, url)).start();
        long halfway = System.currentTimeMillis() + 1000;
        waitFor(() -> System.currentTimeMillis() > halfway);
        GifView view = new GifView(RuntimeEnvironment.getApplication());
        shadowOf(view).clearWasInvalidated();
        GifLoader.load(url, view);
        // A load of the URL during the save must not show the partial file.
        assertFalse(shadowOf(view).wasInvalidated());
        // Closing the pipe ends the stream, which lets the saver thread finish.
        feed.close();
    }

    @Test
    public void anImageTwoViewsWaitForShowsInBothOnceItArrives() {
        // A unique name, as in the GIF tests, so that no cache kept by an earlier run answers the
        // load.
        String name = "face" + System.nanoTime() + ".png";
        StubServer.store().files.put(name, "PNG".getBytes());
        String url = StubServer.baseUrl() + "/files/" + name;
        ImageView first = new ImageView(RuntimeEnvironment.getApplication());
        ImageView second = new ImageView(RuntimeEnvironment.getApplication());
        ImageLoader2.loadWithPlaceholder(url, first, 0);
        ImageLoader2.loadWithPlaceholder(url, second, 0);
        // Picasso hands its pictures over in batches 200 ms apart.
        waitFor(() -> {
            // Each round moves the main looper's clock on by 200 ms, so Picasso's batched
            // deliveries come through.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return first.getDrawable() != null && second.getDrawable() != null;
        });
    }

    @Test
    public void aGifViewLoadedAgainWithAnotherUrlWhileWaitingShowsTheNewOne() {
        String first = "wave" + System.nanoTime() + ".gif";
        String second = "wave" + System.nanoTime() + ".gif";
        StubServer.store().files.put(first, "GIF89a".getBytes());
        StubServer.store().files.put(second, "GIF89a".getBytes());
        GifView view = new GifView(RuntimeEnvironment.getApplication());
        shadowOf(view).clearWasInvalidated();
        GifLoader.load(StubServer.baseUrl() + "/files/" + first, view);
        // The second load replaces the first while the first is still pending, and the view still
        // has to be drawn with the new one.
        GifLoader.load(StubServer.baseUrl() + "/files/" + second, view);
        waitFor(() -> shadowOf(view).wasInvalidated());
    }

    @Test
    public void anImageViewLoadedAgainWithAnotherUrlWhileWaitingShowsTheNewOne() {
        String first = "face" + System.nanoTime() + ".png";
        String second = "face" + System.nanoTime() + ".png";
        StubServer.store().files.put(first, "PNG".getBytes());
        StubServer.store().files.put(second, "PNG".getBytes());
        ImageView view = new ImageView(RuntimeEnvironment.getApplication());
        ImageLoader2.loadWithPlaceholder(StubServer.baseUrl() + "/files/" + first, view, 0);
        ImageLoader2.loadWithPlaceholder(StubServer.baseUrl() + "/files/" + second, view, 0);
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return view.getDrawable() != null;
        });
    }

    @Test
    public void aGifThatWasNotThereYetShowsOnTheNextLoad() {
        String name = "wave" + System.nanoTime() + ".gif";
        String url = StubServer.baseUrl() + "/files/" + name;
        GifView view = new GifView(RuntimeEnvironment.getApplication());
        shadowOf(view).clearWasInvalidated();
        GifLoader.load(url, view);
        // The failed download empties the view.
        waitFor(() -> shadowOf(view).wasInvalidated());
        // Once the file exists and the flag is cleared, a fresh load of the same URL has to draw
        // the view.
        StubServer.store().files.put(name, "GIF89a".getBytes());
        shadowOf(view).clearWasInvalidated();
        GifLoader.load(url, view);
        waitFor(() -> shadowOf(view).wasInvalidated());
    }

    @Test
    public void anImageThatWasNotThereYetShowsOnTheNextLoad() {
        String name = "face" + System.nanoTime() + ".png";
        String url = StubServer.baseUrl() + "/files/" + name;
        ImageView view = new ImageView(RuntimeEnvironment.getApplication());
        ImageLoader2.loadWithPlaceholder(url, view, 0);
        // A fixed second lets the first request fail, since an ImageView gives no flag to wait on.
        long failed = System.currentTimeMillis() + 1000;
        waitFor(() -> System.currentTimeMillis() > failed);
        StubServer.store().files.put(name, "PNG".getBytes());
        ImageLoader2.loadWithPlaceholder(url, view, 0);
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return view.getDrawable() != null;
        });
    }

    /**
     * Opens the chat as Alice after the Friends tab's sync has stored Bob, which chat() waits for.
     */
    private static TalkActivity chatWithBob() {
        login("alice001");
        FriendInfo bob = befriend("bob00001");
        friendsTab();
        return chat(bob);
    }

    /** Picks a picture through the add panel's album item, as the user sends one. */
    private static void sendAPictureFromTheAlbum(TalkActivity chat) throws Exception {
        // A blank 64 by 64 PNG in the app's files directory stands as the album picture.
        File picture = new File(RuntimeEnvironment.getApplication().getFilesDir(), "harbour.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        chat.findViewById(R.id.ivAdd).performClick();
        chat.findViewById(R.id.talk_tools_item1).performClick();
        // Item 1 of the add panel's dialog is the album choice, which starts a pick for a result.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        Intent album = shadowOf(chat).getNextStartedActivityForResult().intent;
        // The file's URI comes back as the picked picture, which sets off the send.
        shadowOf(chat).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
    }

    /** The one message of the chat, once the server took it. */
    private static TalkMsgInfo sent(TalkActivity chat) {
        // Waits up to 20 s for the upload and the send.
        waitFor(() -> chat.messages.size() == 1 && chat.messages.get(0).state == 1, 20);
        return chat.messages.get(0);
    }

    /** What Bob got. */
    private static TalkMsgInfo received() {
        // Alice's screens are closed before Bob logs in and his unread list is read.
        PWalletApplication.getInstance().finishAllActivities();
        login("bob00001");
        return unread().unReadMsg.data.get(0);
    }

    private static MotionEvent touch(int action) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are both now, at point (5, 5) inside the button, with no meta
        // state.
        return MotionEvent.obtain(now, now, action, 5, 5, 0);
    }
}
