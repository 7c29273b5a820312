/*
 * Drives the app's first-run launch chain under Robolectric against the stub server. Each test
 * registers an account through the app's own network calls. startAndLogin then walks Welcome, the
 * intro pager and the login screen, and next() turns each intent an activity started into a built
 * activity, so a test can follow the chain to the main tabs, a deep link's screen or an error
 * toast. Volley delivers replies on the main looper, so every wait goes through waitFor, which
 * idles that looper until a condition holds. startStandIn, register, next and waitFor are
 * package-visible; StartApp also calls startStandIn, register and waitFor.
 */
package com.calvetor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.telephony.TelephonyManager;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.calvetor.activity.MainActivity;
import com.calvetor.activity.ar.redpackage.ArRedPackageReceiveActivity;
import com.calvetor.activity.other.AdvertisingActivity;
import com.calvetor.activity.other.ContactFromQRActivity;
import com.calvetor.activity.other.LoginActivity;
import com.calvetor.activity.other.PayActivity;
import com.calvetor.activity.other.ReceiverActivity;
import com.calvetor.activity.other.SplashActivity;
import com.calvetor.activity.other.WelcomeActivity;
import com.calvetor.activity.weibo.WeiBoActivity;
import com.calvetor.base.BaseEntity;
import com.calvetor.entitys.HomeItem;
import com.calvetor.image.LocalDataStore;
import com.calvetor.net.NetRequests;
import com.calvetor.net.RequestCallback;
import com.calvetor.utils.AppUtils;
import com.zbar.lib.CaptureActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.MiscArea;
import stubserver.StubServer;

/**
 * The start: the launcher's chain on a first run (Welcome, the intro pages, the login screen) to
 * the main screen, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * Runs before each test: startStandIn brings the server up, then StubServer.reset() is called
     * so every test starts from the server's reset state.
     */
    @Before
    public void startServer() {
        startStandIn();
        StubServer.reset();
    }

    /** The backend stand-in, where the app's one server setting points; and the phone's IMEI. */
    static void startStandIn() {
        // The port is read from the app's server_base_url string, so the stub listens where the
        // app's requests go; a URL without an explicit port would give -1 from Uri.getPort().
        StubServer.start(Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.server_base_url)).getPort());
        TelephonyManager phone = (TelephonyManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.TELEPHONY_SERVICE);
        // A fixed device id is set on the shadow TelephonyManager so app code that reads the
        // phone's IMEI gets a value under Robolectric.
        shadowOf(phone).setDeviceId("355000000000011");
    }

    @Test
    public void firstRunGoesThroughTheIntroAndLoginToHomeWithTheBalanceAndItsGrid() {
        register("alice01", "secret1", "13800000001");
        // The balance is set directly on the server's stored user after registering, so the home
        // screen's balance request returns 12.5.
        StubServer.store().user("alice01").piBalance = 12.5;

        Activity login = startAndLogin("alice01", "secret1");
        MainActivity main = next(login, MainActivity.class);

        assertEquals(main.getString(R.string.tab_home),
                ((TextView) main.findViewById(R.id.tab_home).findViewById(R.id.tv_tab)).getText().toString());
        TextView balance = (TextView) main.findViewById(R.id.tv_piBalance);
        // The balance text fills in asynchronously; the check only requires it to end with "
        // 12.5", so any label the app puts before the amount is allowed.
        waitFor(() -> balance.getText().toString().endsWith(" 12.5"));

        GridView grid = (GridView) main.findViewById(R.id.gridView);
        // The posts tile is found by its string id rather than its position, so reordering the
        // grid doesn't break this check; the click is expected to start WeiBoActivity.
        for (int i = 0; i < grid.getCount(); i++) {
            if (((HomeItem) grid.getItemAtPosition(i)).getIconNameId() == R.string.home_posts) {
                grid.performItemClick(null, i, i);
            }
        }
        assertEquals(WeiBoActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void eachHomeTileOpensItsScreenAndTheMapsFollowTheIpArea() {
        register("ivan001", "secret1", "13800000008");
        // The server reports IP area 0; the wait below makes sure the app has picked it up before
        // any tile is tapped, because the map tiles' target screens depend on it.
        StubServer.setIpArea(0);
        MainActivity main = next(startAndLogin("ivan001", "secret1"), MainActivity.class);
        waitFor(() -> AppUtils.getIpArea() == 0);

        GridView grid = (GridView) main.findViewById(R.id.gridView);
        List<String> opened = new ArrayList<>();
        for (int i = 0; i < grid.getCount(); i++) {
            // The started intent is popped right after each click, so each click's intent is
            // paired with its own tile; a tile that starts no activity is recorded as "(dialog)".
            grid.performItemClick(null, i, i);
            Intent started = shadowOf(main).getNextStartedActivity();
            opened.add(started == null ? "(dialog)" : started.getComponent().getShortClassName());
        }
        // Short class names are relative to the app package, hence the leading dot; the order
        // follows the grid's item order, and the fifth tile is the one that starts nothing.
        assertEquals(Arrays.asList(".activity.home.HometTansferActivity", ".activity.home.RechargeOrDrawActivity",
                ".activity.home.BillRecodeActivity", ".activity.weibo.WeiBoActivity", "(dialog)",
                ".activity.treasure.hidetreasure.HideTreasureHomeActivity",
                ".activity.treasure.treasurehunt.google.FindTreasureGoogleActivity",
                ".activity.pai_pay.HeromettingHomeActivity", ".activity.pai_pay.PaiPayActivity",
                ".activity.paiworld.PaiWorldActivity", ".activity.home.TransferOtherActivity",
                ".activity.ar.google.NearArTreasureGoogleActivity", ".activity.pai_pay.LineTransactionRecordActivity",
                ".activity.pai_pay.MyEvaluateActivity", ".activity.redpackage.RedPackageRecordActivity"), opened);
    }

    @Test
    public void theNextLaunchAfterLoginGoesStraightToTheTabs() {
        register("fred001", "secret1", "13800000005");
        next(startAndLogin("fred001", "secret1"), MainActivity.class);

        // A second launch in the same test, after a login: this time Welcome is expected to start
        // MainActivity directly, skipping the intro and the login screen.
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // idleFor advances the paused main looper's clock by two seconds so Welcome's delayed
        // start can run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        next(welcome, MainActivity.class);
    }

    @Test
    public void anAdAnOperatorPutsUpShowsOverTheTabsOnTheNextStartUntilSkipped() {
        register("hana001", "secret1", "13800000007");
        ByteArrayOutputStream picture = new ByteArrayOutputStream();
        // A 30x20 PNG is served as ad "7"; its width is checked later to prove the ad screen shows
        // this exact picture.
        Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, picture);
        MiscArea.current().addAd("7", picture.toByteArray());
        LocalDataStore store = LocalDataStore.getInstance(RuntimeEnvironment.getApplication());
        // the app keeps a fetched list for an hour, and this store outlives each test
        store.remove("advertising");
        try {
            next(startAndLogin("hana001", "secret1"), MainActivity.class);
            // Waits until the app has stored the fetched ad info after login; only then does the
            // next launch have an ad to show.
            waitFor(() -> store.getObject("advertisingInfo") != null);

            WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            // The chain on the second launch: Welcome starts MainActivity, which then starts
            // AdvertisingActivity over the tabs.
            AdvertisingActivity ad = next(next(welcome, MainActivity.class), AdvertisingActivity.class);

            ImageView image = (ImageView) ad.findViewById(R.id.ivAdvertising);
            assertEquals(30, ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth());
            ad.findViewById(R.id.btnJump).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(ad.isFinishing());
        } finally {
            store.remove("advertising");
            store.remove("advertisingInfo");
        }
    }

    @Test
    public void aWrongPasswordIsReportedOnTheLoginScreen() {
        register("bob0001", "secret1", "13800000002");

        Activity login = startAndLogin("bob0001", "wrong99");

        // startAndLogin returns once either a toast or a started activity appears; a failed login
        // must give the toast and start nothing.
        assertEquals("Wrong account or password", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void aPayLinkOpensThePayScreenWithItsCodeOnceLoggedIn() {
        register("carl001", "secret1", "13800000003");
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("pwallet://Pay?pipayCode=M123"));
        ReceiverActivity receiver = Robolectric.buildActivity(ReceiverActivity.class, link).setup().get();

        MainActivity main = next(startAndLogin(next(receiver, WelcomeActivity.class), "carl001", "secret1"),
                MainActivity.class);

        Intent pay = shadowOf(main).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("M123", pay.getStringExtra("pipayCode"));
    }

    @Test
    public void aScannedRedPacketLinkOpensItsReceiveScreen() {
        String packet = "pwallet://GetVRMine?P=K1&AR=7&TIME=1&STATE=1";
        Intent receive = scanFromALink("dora001", "13800000004", packet);

        assertEquals(ArRedPackageReceiveActivity.class.getName(), receive.getComponent().getClassName());
        // The whole scanned string, query included, is passed on unchanged in the url extra.
        assertEquals(packet, receive.getStringExtra("url"));
    }

    @Test
    public void aScannedReceiveCodeOpensThatUsersCard() {
        Intent card = scanFromALink("gina001", "13800000006", "sk||P0123456789");

        assertEquals(ContactFromQRActivity.class.getName(), card.getComponent().getClassName());
        // For a code of the form sk||<address>, only the part after the separator arrives as the
        // address extra.
        assertEquals("P0123456789", card.getStringExtra("address"));
    }

    /** A scan link opens the app; after login the scanner returns the code; what the app opens. */
    private Intent scanFromALink(String name, String phone, String code) {
        register(name, "secret1", phone);
        // A scan deep link given straight to Welcome; after login MainActivity is expected to open
        // CaptureActivity for a result.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("pwallet://Scan?dislocation=QRcode"));
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class, link).setup().get();
        MainActivity main = next(startAndLogin(welcome, name, "secret1"), MainActivity.class);

        ShadowActivity.IntentForResult scan = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(CaptureActivity.class.getName(), scan.intent.getComponent().getClassName());
        // receiveResult hands the code to MainActivity's onActivityResult under the qr_str extra,
        // as the scanner would; whatever MainActivity starts in response is returned.
        shadowOf(main).receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra("qr_str", code));
        return shadowOf(main).getNextStartedActivity();
    }

    private Activity startAndLogin(String name, String password) {
        return startAndLogin(Robolectric.buildActivity(WelcomeActivity.class).setup().get(), name, password);
    }

    /** Welcome on a first run, the intro's last page tapped, then the user types and taps Log in. */
    private Activity startAndLogin(WelcomeActivity welcome, String name, String password) {
        // Welcome starts the intro only after a delay, so two seconds of main-looper time run
        // before next() looks for it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        SplashActivity splash = next(welcome, SplashActivity.class);

        ViewPager pager = (ViewPager) splash.findViewById(R.id.vp_splash);
        // Jumps to the last intro page and idles so the pager lays it out; child 0 of the pager is
        // then clicked, and the login screen must start from that click.
        pager.setCurrentItem(pager.getAdapter().getCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        pager.getChildAt(0).performClick();
        LoginActivity login = next(splash, LoginActivity.class);

        ((EditText) login.findViewById(R.id.etUserName)).setText(name);
        ((EditText) login.findViewById(R.id.etPassword)).setText(password);
        // The toast count is read before the click so the wait can tell a new toast (a failed
        // login) from earlier ones, while a started activity means success.
        int toasts = ShadowToast.shownToastCount();
        login.findViewById(R.id.btnLogin).performClick();
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null
                || ShadowToast.shownToastCount() > toasts);
        // The login activity is returned without following it, so a caller either checks the toast
        // or picks the next screen with next().
        return login;
    }

    /** An account made through the app's own SMS-code and register calls. */
    static void register(String name, String password, String phone) {
        Reply sms = new Reply();
        // Registration takes two calls: the SMS code is requested first so the server holds a code
        // for this phone, then StubServer.smsCode reads it back for the register call.
        NetRequests.sendSmsCode("86", phone, "register", "", 1, "", sms);
        waitFor(() -> sms.reply != null);
        Reply registered = new Reply();
        // The pay password is "pay" followed by the login password, e.g. "paysecret1" for
        // "secret1".
        NetRequests.register("86", phone, name, password, "pay" + password, 1,
                StubServer.smsCode("86", phone), "", 2, "", registered);
        waitFor(() -> registered.reply != null);
        // Each wait ends on either outcome; this assertion then requires a BaseEntity reply that
        // reports success.
        assertTrue(((BaseEntity) registered.reply).isSuccess());
    }

    /** The activity the given one started, built and shown as the system would. */
    static <T extends Activity> T next(Activity from, Class<T> expected) {
        // Pops the next intent the activity started, fails with the starter's name if there is
        // none, and checks that it names the expected class.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started from " + from.getClass().getSimpleName(), intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        // The new activity is built with that same intent and run through setup(), so it gets the
        // extras and reaches the resumed, visible state.
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /** Runs the main looper until the condition holds (Volley delivers its replies there). */
    static void waitFor(BooleanSupplier condition) {
        // Polls for up to 10 seconds of wall-clock time; the condition is checked first, so one
        // that already holds returns without idling the looper.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            // Each round idles the main looper so queued Volley deliveries run, then sleeps 10 ms
            // so the network threads can progress.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Keeps whichever arrives, the parsed reply or the VolleyError, in one field, so waiting for a
     * non-null value covers both outcomes; requestType is ignored.
     */
    static class Reply implements RequestCallback {
        Object reply;

        @Override
        public void onSuccess(Object reply, int requestType) {
            this.reply = reply;
        }

        @Override
        public void onError(VolleyError error, int requestType) {
            this.reply = error;
        }
    }
}
