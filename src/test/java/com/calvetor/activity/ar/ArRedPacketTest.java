/*
 * Drives the AR red-packet screens under Robolectric against the stub server, from hiding and
 * paying for a packet to claiming a share of it, listing it and opening its status screens. Before
 * each test the server starts and two users are registered: a hider holding 100 π and a finder.
 * packetOut brings a packet to the claimable state by creating it, paying for it, uploading its
 * picture and passing review. Screens are chained by building each activity from the intent the
 * previous one started, and results go back through receiveResult. Location comes from the
 * amap.location system property for AMap screens and from the shadow LocationManager for Google
 * screens.
 */
package com.calvetor.activity.ar;

import static com.calvetor.activity.mine.MineTestSupport.useAccount;
import static com.calvetor.activity.pai_pay.MerchantTestSupport.call;
import static com.calvetor.activity.pai_pay.MerchantTestSupport.click;
import static com.calvetor.activity.pai_pay.MerchantTestSupport.register;
import static com.calvetor.activity.pai_pay.MerchantTestSupport.rowTexts;
import static com.calvetor.activity.pai_pay.MerchantTestSupport.startServer;
import static com.calvetor.activity.pai_pay.MerchantTestSupport.tapAt;
import static com.calvetor.activity.pai_pay.MerchantTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DialogFragment;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import com.calvetor.PWalletApplication;
import com.calvetor.R;
import com.calvetor.activity.MainActivity;
import com.calvetor.activity.ar.amap.ArExploreMapActivity;
import com.calvetor.activity.ar.amap.NearAddressAMapActivity;
import com.calvetor.activity.ar.amap.NearArTreasureAMapActivity;
import com.calvetor.activity.ar.amap.SearchPlaceAMapActivity;
import com.calvetor.activity.ar.amap.SelectTreasureAddressAMapActivity;
import com.calvetor.activity.ar.google.ArExploreGoogleActivity;
import com.calvetor.activity.ar.google.NearAddressGoogleActivity;
import com.calvetor.activity.ar.google.NearArTreasureGoogleActivity;
import com.calvetor.activity.ar.google.SearchPlaceGoogleActivity;
import com.calvetor.activity.ar.google.SelectTreasureAddressGoogleActivity;
import com.calvetor.activity.heropost.HeroPostTest;
import com.calvetor.activity.other.WelcomeActivity;
import com.calvetor.activity.ar.redpackage.ArRedPackageDetailsActivity;
import com.calvetor.activity.ar.redpackage.ArRedPackageReceiveActivity;
import com.calvetor.activity.ar.redpackage.ArBoxSetActivity;
import com.calvetor.activity.other.PayActivity;
import com.calvetor.activity.mine.MineTestSupport;
import com.calvetor.entitys.ar.ArExploreInfo;
import com.calvetor.entitys.ar.ArTreasureInfo;
import com.calvetor.entitys.GoogleSearchInfo;
import com.calvetor.entitys.PayOrderParameters;
import com.calvetor.net.NetRequests;
import com.calvetor.utils.AppConstants;
import com.calvetor.view.SimpleDialog;
import com.common_library.pulltorefresh.PullToRefreshListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import stubserver.ArArea;
import stubserver.GoogleArea;
import stubserver.Store;
import stubserver.StubServer;

/**
 * AR red packets: one user hides a packet at a place, pays it and uploads its pictures; once the
 * pictures pass review, another user near the place whose AR app recognised one claims a share,
 * and sees it among the red packets found.
 */
@RunWith(RobolectricTestRunner.class)
public class ArRedPacketTest {

    /**
     * The place where every packetOut packet is hidden. Finder positions are offsets from it, and
     * one degree of latitude is about 111 km: LAT + 0.001 (about 111 m) is near enough to claim,
     * LAT + 0.05 (about 5.5 km) is refused as too far, and LAT + 0.5 falls outside the find map's
     * count.
     */
    private static final double LAT = 22.5431;
    private static final double LNG = 114.0579;

    /**
     * Owns and pays for the packets. Balances are read straight from these objects because the
     * stub's pay and review calls change the same Store.User instances.
     */
    private Store.User hider;
    /**
     * Claims shares. The tests expect its balance to be 0 before any claim, so each claimed share
     * shows up directly as its balance.
     */
    private Store.User finder;

    /**
     * Runs before every test. The hider's balance is set on the returned object instead of through
     * a request, so the paying tests can start from a known 100: one 10 π packet leaves 90, and an
     * 8 π one leaves 92.
     */
    @Before
    public void twoUsers() {
        // The device plays the found packet's sound.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        startServer();
        hider = register("hana0002", "13800000081");
        finder = register("fred0002", "13800000082");
        hider.piBalance = 100;
    }

    @Test
    public void aPacketHiddenForTwoAtFiveEachAsksToPayTenThenTakesItsPictures() throws Exception {
        useAccount("hana0002");
        Intent place = new Intent().putExtra("placeName", "Harbour gate")
                .putExtra("latitude", LAT).putExtra("longitude", LNG);
        ArBuryTreasureActivity hide = Robolectric.buildActivity(ArBuryTreasureActivity.class, place).setup().get();
        ((EditText) hide.findViewById(R.id.etCanGetPeople)).setText("2");
        ((EditText) hide.findViewById(R.id.etEveryMoney)).setText("5");
        assertEquals("10π", ((TextView) hide.findViewById(R.id.tvNeedPay)).getText().toString());
        click(hide.findViewById(R.id.btnEdit));
        // The end-date dialog is looked up by the empty tag it was added under. Its view only
        // exists once the click has shown it.
        DialogFragment date = (DialogFragment) hide.getFragmentManager().findFragmentByTag("");
        ((DatePicker) date.getView().findViewById(R.id.dp_date)).updateDate(2030, 4, 20);
        click(date.getView().findViewById(R.id.btn_confirm));
        click(hide.findViewById(R.id.btnNext));
        waitFor(() -> shadowOf(hide).peekNextStartedActivity() != null);

        // Taken as a for-result start because the hide screen waits for the payment outcome before
        // going on. The packet already exists on the server at this point, carrying the same
        // payment id as the order.
        Intent payIntent = shadowOf(hide).getNextStartedActivityForResult().intent;
        assertEquals(PayActivity.class.getName(), payIntent.getComponent().getClassName());
        PayOrderParameters order = (PayOrderParameters) payIntent.getSerializableExtra("payOrderParameters");
        assertEquals("10", order.getAmount());
        ArArea.Packet packet = ArArea.current().packets.get(0);
        assertEquals(order.getPaymentId(), packet.payId);
        assertEquals("2030-5-20", packet.endTime);
        // The area is changed directly under the store's lock, the same way packetOut does it. The
        // payment takes the order's 10 π from the hider, which the next assertion checks as 100 −
        // 10 = 90.
        synchronized (StubServer.store()) {
            assertTrue(ArArea.current().pay(packet.payId, hider));
        }
        assertEquals(90, hider.piBalance, 0.001);
        // Returning RESULT_OK to the hide screen makes it start the upload screen for this packet,
        // keyed by the extra giveRedPageId.
        shadowOf(hide).receiveResult(payIntent, Activity.RESULT_OK, null);

        Intent uploadIntent = shadowOf(hide).getNextStartedActivityForResult().intent;
        assertEquals(packet.id, uploadIntent.getLongExtra("giveRedPageId", 0));
        ArUploadingPictureActivity upload = Robolectric.buildActivity(ArUploadingPictureActivity.class, uploadIntent).setup().get();
        // With no picture added yet, Finish only shows the pleaseAddPicture toast and the screen
        // stays open.
        click(upload.findViewById(R.id.btnFinish));
        assertEquals(upload.getString(R.string.pleaseAddPicture), ShadowToast.getTextOfLatestToast());

        // Tapping the add slot selects it, and calling onPickPhoto directly starts the picker. The
        // picker is then answered with a file Uri of the PNG written by picture().
        click(upload.findViewById(R.id.addIdentifyPictureView).findViewById(R.id.ivAdd));
        upload.onPickPhoto();
        Intent pick = shadowOf(upload).getNextStartedActivityForResult().intent;
        shadowOf(upload).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture())));
        // The slot's tag is filled once the picked image has been handled. It later equals the
        // image name the server keeps on the packet.
        waitFor(() -> upload.addIdentifyPictureView.getTag() != null);
        click(upload.findViewById(R.id.btnFinish));
        waitFor(upload::isFinishing);
        // Status 1 is the state the stub gives a packet once its pictures are submitted. It is the
        // same point packetOut reaches just before review.
        assertEquals(1, packet.queryStatus);
        assertEquals(upload.addIdentifyPictureView.getTag(), packet.images);
    }

    @Test
    public void aRandomPacketAsksForTheTotalTypedUpToAHundredThousand() {
        useAccount("hana0002");
        Intent place = new Intent().putExtra("placeName", "Harbour gate").putExtra("latitude", LAT).putExtra("longitude", LNG);
        ArBuryTreasureActivity hide = Robolectric.buildActivity(ArBuryTreasureActivity.class, place).setup().get();
        ((RadioButton) hide.findViewById(R.id.rbRandomMoney)).setChecked(true);
        ((EditText) hide.findViewById(R.id.etCanGetPeople)).setText("3");
        ((EditText) hide.findViewById(R.id.etHideTreasureMoney)).setText("100001");
        click(hide.findViewById(R.id.btnNext));
        // The refusal happens locally, before any packet is created, so the packet checked
        // afterwards is index 0.
        assertEquals(hide.getString(R.string.errorAmount), ShadowToast.getTextOfLatestToast());

        ((EditText) hide.findViewById(R.id.etHideTreasureMoney)).setText("10");
        click(hide.findViewById(R.id.btnNext));
        waitFor(() -> shadowOf(hide).peekNextStartedActivity() != null);
        PayOrderParameters order = (PayOrderParameters) shadowOf(hide).getNextStartedActivityForResult().intent
                .getSerializableExtra("payOrderParameters");
        assertEquals("10", order.getAmount());
        // Type 1 marks a random packet on the server. The total is compared with a tolerance
        // because it is a double.
        assertEquals(1, ArArea.current().packets.get(0).type);
        assertEquals(10, ArArea.current().packets.get(0).total, 0.001);
    }

    @Test
    public void theUploadScreensExampleShowsASamplePictureLarge() {
        useAccount("hana0002");
        // An id is passed only so the upload screen has a packet to refer to; nothing is uploaded
        // here.
        ArUploadingPictureActivity upload = Robolectric.buildActivity(ArUploadingPictureActivity.class,
                new Intent().putExtra("giveRedPageId", 1L)).setup().get();
        click(upload.findViewById(R.id.tvClickLookPicture));
        RecognitionImageActivity examples = Robolectric.buildActivity(RecognitionImageActivity.class,
                shadowOf(upload).getNextStartedActivity()).setup().get();
        click(examples.findViewById(R.id.addIdentifyPictureView2));
        RecoginBigImageActivity big = Robolectric.buildActivity(RecoginBigImageActivity.class,
                shadowOf(examples).getNextStartedActivity()).setup().get();
        assertEquals(R.drawable.iv_example_big_image2,
                shadowOf(((ImageView) big.findViewById(R.id.image)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void aFinderNearThePacketClaimsItsShareAndSeesItAmongTheFinds() {
        ArArea.Packet packet = packetOut(2, 10);
        useAccount("fred0002");
        System.setProperty("amap.location", (LAT + 0.001) + "," + LNG);
        // The link is put in ArActivity's static pendingUrl before the activity is built, standing
        // in for what the AR app would hand over. The P parameter carries the packet's image code.
        ArActivity.pendingUrl = "pwallet://GetVRMine?P=" + ArArea.imageCode(packet) + "&AR=1&TIME=1&STATE=1";
        ArActivity claim = Robolectric.buildActivity(ArActivity.class).setup().get();
        // Confirming before the location reading arrives would have no position to claim from, so
        // the test waits for it first.
        waitFor(() -> claim.location != null);
        click(claim.findViewById(R.id.btn_confirm));
        waitFor(() -> claim.pageInfo != null);

        // The claim screen prints the share as a double, giving 5.0 π. The records list and the
        // detail screen format the same share as 5π.
        assertEquals("5.0 π", ((TextView) claim.findViewById(R.id.tv_2)).getText().toString());
        assertEquals(5, finder.piBalance, 0.001);

        ArExploreRecordActivity records = Robolectric.buildActivity(ArExploreRecordActivity.class).setup().get();
        ListView list = ((PullToRefreshListView) records.findViewById(R.id.listview)).getRefreshableView();
        // rowTexts joins each row's texts with | signs, so this matches a row that shows the
        // amount followed by the place name.
        waitFor(() -> list.getAdapter() != null && rowTexts(list).toString().contains("5π|Harbour gate"));
        list.performItemClick(null, 1, 1);
        Intent detailIntent = shadowOf(records).getNextStartedActivity();
        ArExploreDetailActivity detail = Robolectric.buildActivity(ArExploreDetailActivity.class, detailIntent).setup().get();
        TextView amount = (TextView) detail.findViewById(R.id.tvHideTreasureMoney);
        waitFor(() -> amount.getText().toString().equals("5π"));
    }

    @Test
    public void theArAppsLinkOpensTheClaimOnTheMainScreenOfAUserLoggedIn() {
        ArArea.Packet packet = packetOut(2, 10);
        useAccount("fred0002");
        // a returning user: past the intro and logged in
        PWalletApplication.getInstance().cacheManager.putInt("SPLASH_CHANGE_KEY", 9);
        PWalletApplication.getInstance().cacheManager.putBoolean(AppConstants.walletIsLoginKey, true);
        System.setProperty("amap.location", LAT + "," + LNG);
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("pwallet://GetVRMine?P=" + ArArea.imageCode(packet) + "&AR=1&TIME=1&STATE=1"));
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class, link).setup().get();
        // Advancing the main looper two seconds lets the welcome screen's delayed start run before
        // the next started activity is read.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        Intent toMain = shadowOf(welcome).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), toMain.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, toMain).setup().get();
        Intent toClaim = shadowOf(main).getNextStartedActivity();
        assertEquals(ArActivity.class.getName(), toClaim.getComponent().getClassName());

        ArActivity claim = Robolectric.buildActivity(ArActivity.class, toClaim).setup().get();
        waitFor(() -> claim.location != null);
        click(claim.findViewById(R.id.btn_confirm));
        waitFor(() -> claim.pageInfo != null);
        assertEquals(5, finder.piBalance, 0.001);
    }

    @Test
    public void aPacketGuardedByItsHidersPasswordIsClaimedOnlyWithIt() {
        ArArea.Packet packet = packetOut(1, 10);
        // the hider's password, saved on his screen (the next test)
        synchronized (StubServer.store()) {
            // Changed under the store lock, the same way the area is changed elsewhere in these
            // tests.
            ArArea.current().keys.put(hider, "open sesame");
        }

        useAccount("fred0002");
        ArActivity.pendingUrl = "pwallet://GetVRMine?P=" + ArArea.imageCode(packet);
        System.setProperty("amap.location", LAT + "," + LNG);
        ArActivity claim = Robolectric.buildActivity(ArActivity.class).setup().get();
        waitFor(() -> claim.location != null);
        click(claim.findViewById(R.id.btn_confirm));
        waitFor(() -> "Wrong red packet password".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, finder.piBalance, 0.001);

        // onConfirm is the claim screen's password entry. Calling it with the right password
        // succeeds, paying 10 and leaving the packet in status 8, the state also awaited elsewhere
        // once a packet's only share is taken.
        claim.onConfirm("open sesame");
        waitFor(() -> claim.pageInfo != null && claim.pageInfo.isSuccess());
        assertEquals(10, finder.piBalance, 0.001);
        assertEquals(8, packet.queryStatus);
    }

    @Test
    public void myRedPacketPasswordComesBackOnItsScreenAndOneOverFifteenCharactersIsNotSaved() {
        useAccount("hana0002");
        ArBoxSetActivity box = Robolectric.buildActivity(ArBoxSetActivity.class).setup().get();
        ((EditText) box.findViewById(R.id.et_order)).setText("open sesame");
        click(box.findViewById(R.id.btn_saveOrder));
        waitFor(() -> "open sesame".equals(ArArea.current().keys.get(hider)));

        ArBoxSetActivity again = Robolectric.buildActivity(ArBoxSetActivity.class).setup().get();
        EditText key = (EditText) again.findViewById(R.id.et_order);
        waitFor(() -> key.getText().toString().equals("open sesame"));
        // This value is sixteen characters long, one over the limit, so saving it only shows the
        // inputOrder toast and the stored password stays as before.
        key.setText("sixteen chars!!!");
        click(again.findViewById(R.id.btn_saveOrder));
        assertEquals(again.getString(R.string.inputOrder), ShadowToast.getTextOfLatestToast());
        assertEquals("open sesame", ArArea.current().keys.get(hider));
    }

    @Test
    public void aPacketIsNotClaimedFromFarAwayNorTwice() {
        ArArea.Packet packet = packetOut(2, 10);
        useAccount("fred0002");
        ArActivity.pendingUrl = "pwallet://GetVRMine?P=" + ArArea.imageCode(packet);
        System.setProperty("amap.location", (LAT + 0.05) + "," + LNG);
        ArActivity far = Robolectric.buildActivity(ArActivity.class).setup().get();
        waitFor(() -> far.location != null);
        click(far.findViewById(R.id.btn_confirm));
        waitFor(() -> "Move closer to the red packet".equals(ShadowToast.getTextOfLatestToast()));

        ArActivity.pendingUrl = "pwallet://GetVRMine?P=" + ArArea.imageCode(packet);
        System.setProperty("amap.location", LAT + "," + LNG);
        ArActivity near = Robolectric.buildActivity(ArActivity.class).setup().get();
        waitFor(() -> near.location != null);
        click(near.findViewById(R.id.btn_confirm));
        waitFor(() -> near.pageInfo != null);
        // pageInfo is cleared before the repeated confirm; the test then waits for the refusal
        // toast, not for a new page.
        near.pageInfo = null;
        click(near.findViewById(R.id.btn_confirm));
        waitFor(() -> "You have already taken this red packet".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(5, finder.piBalance, 0.001);
    }

    @Test
    public void aPacketWhosePicturesWereRefusedShowsWhyAndAbandoningItRefundsIt() {
        ArArea.Packet packet = packetOut(2, 10);
        ArArea.current().review(packet, false, "The pictures are too dark");
        Intent open = new Intent().putExtra("id", packet.id);
        ArDetailsHideTreasureFailActivity fail = Robolectric.buildActivity(ArDetailsHideTreasureFailActivity.class, open).setup().get();
        TextView reason = (TextView) fail.findViewById(R.id.tv_detail);
        waitFor(() -> reason.getText().toString().equals("The pictures are too dark"));
        assertEquals(90, hider.piBalance, 0.001);

        click(fail.findViewById(R.id.btnAbandonHideTreasure));
        // Abandoning asks for confirmation first, so nothing is refunded until the dialog is
        // accepted.
        MineTestSupport.confirmDialog(fail);
        waitFor(fail::isFinishing);
        assertEquals(100, hider.piBalance, 0.001);
        assertEquals(7, packet.queryStatus);
    }

    @Test
    public void theArTileOnHomeOpensTheHubOnceTheCompanionAppsInstallPromptIsCancelled() {
        useAccount("hana0002");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        arTile(main);
        SimpleDialog install = (SimpleDialog) main.getFragmentManager().findFragmentByTag("SimpleDialog");
        assertEquals(main.getString(R.string.pleaseInstall), ((TextView) install.getView().findViewById(R.id.sd_message)).getText().toString());
        click(install.getView().findViewById(R.id.sd_cancel));
        assertEquals(ArExploreMapActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void onGoogleMapsTheHubOpensFromHomeAndCountsAPacketOutNearMe() {
        packetOut(2, 10);
        StubServer.setIpArea(0);
        useAccount("fred0002");
        // Location permissions are granted up front, since the Google screens in these tests only
        // get locations through the shadow LocationManager.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        arTile(main);
        SimpleDialog install = (SimpleDialog) main.getFragmentManager().findFragmentByTag("SimpleDialog");
        click(install.getView().findViewById(R.id.sd_cancel));
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(ArExploreGoogleActivity.class.getName(), opened.getComponent().getClassName());

        ArExploreGoogleActivity hub = Robolectric.buildActivity(ArExploreGoogleActivity.class, opened).setup().get();
        // The looper is idled before and after the simulated location, so the hub's location
        // request is registered first and the update is then delivered.
        shadowOf(Looper.getMainLooper()).idle();
        Location here = new Location(LocationManager.NETWORK_PROVIDER);
        here.setLatitude(LAT + 0.001);
        here.setLongitude(LNG);
        shadowOf((LocationManager) hub.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
        shadowOf(Looper.getMainLooper()).idle();
        ((RadioButton) hub.findViewById(R.id.btnFind)).setChecked(true);
        TextView count = (TextView) hub.findViewById(R.id.tvTreasureNum);
        waitFor(() -> "1".equals(count.getText().toString()));
    }

    @Test
    public void onGoogleMapsTheFindTabOpenedBeforeTheFirstFixCountsThePacketsNearThatFix() {
        packetOut(2, 10);
        useAccount("fred0002");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        ArExploreGoogleActivity hub = Robolectric.buildActivity(ArExploreGoogleActivity.class).setup().get();
        ((RadioButton) hub.findViewById(R.id.btnFind)).setChecked(true);
        TextView count = (TextView) hub.findViewById(R.id.tvTreasureNum);
        waitFor(() -> "0".equals(count.getText().toString()));
        Location here = new Location(LocationManager.NETWORK_PROVIDER);
        here.setLatitude(LAT + 0.001);
        here.setLongitude(LNG);
        shadowOf((LocationManager) hub.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
        waitFor(() -> "1".equals(count.getText().toString()));
    }

    @Test
    public void myHiddenPacketsAreListedUnfinishedAndFinishedAndOpenTheirStatusScreens() {
        ArArea.Packet out = packetOut(1, 10);
        useAccount("fred0002");
        ArActivity.pendingUrl = "pwallet://GetVRMine?P=" + ArArea.imageCode(out);
        ArActivity claim = Robolectric.buildActivity(ArActivity.class).setup().get();
        waitFor(() -> claim.location != null);
        click(claim.findViewById(R.id.btn_confirm));
        waitFor(() -> out.queryStatus == 8);
        useAccount("hana0002");
        // In createArTreasure the total and finder count are strings, and longitude comes before
        // latitude. call returns the result handed to the callback.
        ArTreasureInfo unpaid = (ArTreasureInfo) call(cb -> NetRequests.createArTreasure("PAI", "4", "2",
                3, LNG, LAT, "Old pier", "", "", "", "ar", 1, cb));

        ArExploreMapActivity hub = Robolectric.buildActivity(ArExploreMapActivity.class).setup().get();
        // views returns the pager's grids in layout order: index 0 is the unfinished grid and
        // index 1 the finished one.
        List<GridView> grids = views(hub.findViewById(R.id.viewPager), GridView.class);
        GridView unfinished = grids.get(0);
        waitFor(() -> unfinished.getAdapter() != null && unfinished.getAdapter().getCount() == 1);
        unfinished.performItemClick(null, 0, 0);
        Intent detail = shadowOf(hub).getNextStartedActivity();
        assertEquals(ArDetailsToPayActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(unpaid.data.id, detail.getLongExtra("id", 0));

        // The finished grid is only loaded after switching tabs with stvFinish, so the test waits
        // on it after the click.
        click(hub.findViewById(R.id.stvFinish));
        GridView finished = grids.get(1);
        waitFor(() -> finished.getAdapter() != null && finished.getAdapter().getCount() == 1);
        finished.performItemClick(null, 0, 0);
        Intent finishedDetail = shadowOf(hub).getNextStartedActivity();
        assertEquals(ArDetailsFinishActivity.class.getName(), finishedDetail.getComponent().getClassName());
        ArDetailsFinishActivity done = Robolectric.buildActivity(ArDetailsFinishActivity.class, finishedDetail).setup().get();
        TextView place = (TextView) done.findViewById(R.id.tvHideTreasureAddress);
        waitFor(() -> place.getText().toString().equals("Harbour gate"));
        click(done.findViewById(R.id.btnAgainHideTreasure));
        assertEquals(SelectTreasureAddressAMapActivity.class.getName(),
                shadowOf(done).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aPacketToPayIsPaidFromItsStatusScreenAndThenWaitsForItsPictures() {
        useAccount("hana0002");
        ArTreasureInfo unpaid = (ArTreasureInfo) call(cb -> NetRequests.createArTreasure("PAI", "8", "2",
                3, LNG, LAT, "Old pier", "", "", "", "ar", 1, cb));
        ArExploreMapActivity hub = Robolectric.buildActivity(ArExploreMapActivity.class).setup().get();
        GridView unfinished = views(hub.findViewById(R.id.viewPager), GridView.class).get(0);
        waitFor(() -> unfinished.getAdapter() != null && unfinished.getAdapter().getCount() == 1);
        unfinished.performItemClick(null, 0, 0);
        ArDetailsToPayActivity toPay = Robolectric.buildActivity(ArDetailsToPayActivity.class,
                shadowOf(hub).getNextStartedActivity()).setup().get();
        TextView address = (TextView) toPay.findViewById(R.id.tvHideTreasureAddress);
        waitFor(() -> address.getText().toString().equals("Old pier"));

        click(toPay.findViewById(R.id.btnToPay));
        Intent payIntent = shadowOf(toPay).getNextStartedActivityForResult().intent;
        PayActivity pay = Robolectric.buildActivity(PayActivity.class, payIntent).setup().get();
        ((EditText) pay.findViewById(R.id.et_paymentPassword)).setText("paysecret1");
        click(pay.findViewById(R.id.commit_button));
        waitFor(pay::isFinishing);
        assertEquals(92, hider.piBalance, 0.001);
        shadowOf(toPay).receiveResult(payIntent, Activity.RESULT_OK, null);
        assertTrue(toPay.isFinishing());

        // The item only reaches status 3 once the hub has reloaded after payment, so the test
        // polls the adapter instead of reading it once.
        waitFor(() -> ((ArExploreInfo.DataBean) unfinished.getAdapter().getItem(0)).queryStatus == 3);
        unfinished.performItemClick(null, 0, 0);
        assertEquals(ArDetailsUploadingPictureActivity.class.getName(),
                shadowOf(hub).getNextStartedActivity().getComponent().getClassName());
        assertEquals(unpaid.data.id, ArArea.current().packets.get(0).id);
    }

    @Test
    public void aPacketIsHiddenAtAPlaceSearchedFromTheNearbyPlaces() {
        useAccount("hana0002");
        System.setProperty("amap.location", LAT + "," + LNG);
        ArExploreMapActivity hub = Robolectric.buildActivity(ArExploreMapActivity.class).setup().get();
        click(hub.findViewById(R.id.btnTreasure));
        Intent opened = shadowOf(hub).getNextStartedActivity();
        SelectTreasureAddressAMapActivity select = Robolectric.buildActivity(SelectTreasureAddressAMapActivity.class, opened).setup().get();
        // Next stays disabled until the select screen has a location reading.
        waitFor(select.findViewById(R.id.btnNext)::isEnabled);

        click(select.findViewById(R.id.btnAddress));
        Intent nearIntent = shadowOf(select).getNextStartedActivityForResult().intent;
        NearAddressAMapActivity near = Robolectric.buildActivity(NearAddressAMapActivity.class, nearIntent).setup().get();
        ListView places = (ListView) near.findViewById(R.id.listView);
        waitFor(() -> places.getAdapter().getCount() == 11);
        click(near.findViewById(R.id.ll_search));
        Intent searchIntent = shadowOf(near).getNextStartedActivityForResult().intent;
        // The location is moved about 222 m north before the search screen is built. That is why
        // the picked place's latitude comes back as LAT + 0.002.
        System.setProperty("amap.location", (LAT + 0.002) + "," + LNG);
        SearchPlaceAMapActivity search = Robolectric.buildActivity(SearchPlaceAMapActivity.class, searchIntent).setup().get();
        ((EditText) search.findViewById(R.id.et_place)).setText("Harbour gate");
        click(search.findViewById(R.id.btn_confirm));
        ListView tips = (ListView) search.findViewById(R.id.listView);
        waitFor(() -> tips.getAdapter().getCount() == 1);
        tips.performItemClick(null, 0, 0);
        shadowOf(near).receiveResult(searchIntent, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        waitFor(() -> places.getAdapter().getCount() == 11);
        places.performItemClick(null, 0, 0);
        shadowOf(select).receiveResult(nearIntent, shadowOf(near).getResultCode(), shadowOf(near).getResultIntent());
        assertEquals("Harbour gate", ((TextView) select.findViewById(R.id.tvTreasureAddress)).getText().toString());

        click(select.findViewById(R.id.btnNext));
        Intent bury = shadowOf(select).getNextStartedActivityForResult().intent;
        assertEquals(ArBuryTreasureActivity.class.getName(), bury.getComponent().getClassName());
        assertEquals("Harbour gate", bury.getStringExtra("placeName"));
        // Checked to within 0.00001 degrees, about a metre.
        assertEquals(LAT + 0.002, bury.getDoubleExtra("latitude", 0), 0.00001);
    }

    @Test
    public void onGoogleMapsTheNearbyPlacesAndAPlaceSearchListTheKeptPlacesAndOnePickedFillsTheForm() {
        GoogleArea.current().addPlace("Harbour gate", "1 Pier Road", LAT + 0.002, LNG);
        GoogleArea.current().addPlace("Lighthouse", "9 Cape Road", LAT + 0.5, LNG);
        useAccount("hana0002");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        ArExploreGoogleActivity hub = Robolectric.buildActivity(ArExploreGoogleActivity.class).setup().get();
        click(hub.findViewById(R.id.btnTreasure));
        SelectTreasureAddressGoogleActivity select = Robolectric.buildActivity(SelectTreasureAddressGoogleActivity.class,
                shadowOf(hub).getNextStartedActivity()).setup().get();
        // The looper is idled so the select screen's location request exists before the simulated
        // location arrives.
        shadowOf(Looper.getMainLooper()).idle();
        Location here = new Location(LocationManager.NETWORK_PROVIDER);
        here.setLatitude(LAT);
        here.setLongitude(LNG);
        shadowOf((LocationManager) select.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
        shadowOf(Looper.getMainLooper()).idle();

        click(select.findViewById(R.id.btnAddress));
        Intent nearIntent = shadowOf(select).getNextStartedActivityForResult().intent;
        NearAddressGoogleActivity near = Robolectric.buildActivity(NearAddressGoogleActivity.class, nearIntent).setup().get();
        ListView places = (ListView) near.findViewById(R.id.listView);
        waitFor(() -> places.getAdapter().getCount() == 2);
        assertEquals("Harbour gate", ((GoogleSearchInfo.ResultsBean) places.getAdapter().getItem(1)).name);
        click(near.findViewById(R.id.ll_search));
        Intent searchIntent = shadowOf(near).getNextStartedActivityForResult().intent;
        SearchPlaceGoogleActivity search = Robolectric.buildActivity(SearchPlaceGoogleActivity.class, searchIntent).setup().get();
        ((EditText) search.findViewById(R.id.et_place)).setText("lighthouse");
        click(search.findViewById(R.id.btn_confirm));
        ListView found = (ListView) search.findViewById(R.id.listView);
        waitFor(() -> found.getAdapter().getCount() == 1);
        found.performItemClick(null, 0, 0);
        shadowOf(near).receiveResult(searchIntent, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        waitFor(() -> places.getAdapter().getCount() == 2);
        places.performItemClick(null, 0, 0);
        shadowOf(select).receiveResult(nearIntent, shadowOf(near).getResultCode(), shadowOf(near).getResultIntent());
        assertEquals("Lighthouse 9 Cape Road", ((TextView) select.findViewById(R.id.tvTreasureAddress)).getText().toString());
    }

    @Test
    @Config(shadows = HeroPostTest.NamingGeocoder.class)
    public void onGoogleMapsAPacketIsHiddenAtAPlaceTappedOnTheMap() {
        StubServer.setIpArea(0);
        useAccount("hana0002");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        ArExploreGoogleActivity hub = Robolectric.buildActivity(ArExploreGoogleActivity.class).setup().get();
        click(hub.findViewById(R.id.btnTreasure));
        Intent opened = shadowOf(hub).getNextStartedActivity();
        assertEquals(SelectTreasureAddressGoogleActivity.class.getName(), opened.getComponent().getClassName());
        SelectTreasureAddressGoogleActivity select = Robolectric.buildActivity(SelectTreasureAddressGoogleActivity.class, opened).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Location here = new Location(LocationManager.NETWORK_PROVIDER);
        here.setLatitude(LAT);
        here.setLongitude(LNG);
        shadowOf((LocationManager) select.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
        TextView place = (TextView) select.findViewById(R.id.tvTreasureAddress);
        waitFor(() -> place.getText().toString().equals("22.5431, 114.0579"));
        // the first fix offers to recharge; the user declines
        SimpleDialog recharge = (SimpleDialog) select.getFragmentManager().findFragmentByTag("SimpleDialog");
        click(recharge.getView().findViewById(R.id.sd_cancel));

        View map = select.getFragmentManager().findFragmentById(R.id.frMap).getView();
        // The tap lands 80 px above the map's middle, which is north of the centred location. The
        // chosen point's latitude is therefore above LAT, and its geocoded name replaces the
        // coordinate text.
        tapAt(map, map.getWidth() / 2f, map.getHeight() / 2f - 80);
        waitFor(() -> select.findViewById(R.id.btnNext).isEnabled() && !place.getText().toString().equals("22.5431, 114.0579"));
        click(select.findViewById(R.id.btnNext));
        Intent bury = shadowOf(select).getNextStartedActivityForResult().intent;
        assertEquals(ArBuryTreasureActivity.class.getName(), bury.getComponent().getClassName());
        assertEquals(place.getText().toString(), bury.getStringExtra("placeName"));
        assertTrue(bury.getDoubleExtra("latitude", 0) > LAT);
    }

    @Test
    public void aPacketOutNearMeIsCountedOnTheFindMap() {
        packetOut(2, 10);
        // Setting latitude on the returned Packet changes the stub's copy directly; no request is
        // made.
        packetOut(1, 4).latitude = LAT + 0.5;
        useAccount("fred0002");
        System.setProperty("amap.location", (LAT + 0.001) + "," + LNG);
        ArExploreMapActivity hub = Robolectric.buildActivity(ArExploreMapActivity.class).setup().get();
        ((RadioButton) hub.findViewById(R.id.btnFind)).setChecked(true);
        TextView count = (TextView) hub.findViewById(R.id.tvTreasureNum);
        waitFor(() -> "1".equals(count.getText().toString()));
    }

    @Test
    public void thePacketsNearMeOpenedFromHomeAreMarkedAndAMarkerShowsItsPlace() {
        packetOut(2, 10);
        useAccount("fred0002");
        System.setProperty("amap.location", (LAT - 0.0005) + "," + (LNG - 0.0005));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tile(main, R.string.home_near_ar);
        NearArTreasureAMapActivity near = Robolectric.buildActivity(NearArTreasureAMapActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        // once the packets have come, its marker lies a few pixels from the middle, where the first
        // fix centred the map
        View map = near.findViewById(R.id.mapView);
        // The middle is tapped again on every poll, because the marker only exists once the
        // packets have loaded, and a tap before then opens nothing.
        waitFor(() -> {
            tapAt(map, map.getWidth() / 2f, map.getHeight() / 2f);
            PopupWindow shown = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            return shown != null && shown.isShowing();
        });
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals("Harbour gate", ((TextView) popup.getContentView().findViewById(R.id.tvAddress)).getText().toString());
    }

    @Test
    public void thePacketsNearMeWithNoFixCloseTheirRadar() {
        // With no location reading, the radar dialog must be closed within five seconds. The
        // system property outlives the test, so finally puts back a usable location for any later
        // code.
        System.setProperty("amap.location", "none");
        try {
            Robolectric.setupActivity(NearArTreasureAMapActivity.class);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5));
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        } finally {
            System.setProperty("amap.location", LAT + "," + LNG);
        }
    }

    @Test
    public void onGoogleMapsThePacketsNearMeCloseTheirRadarWhenLocationIsOff() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        NearArTreasureGoogleActivity near = Robolectric.setupActivity(NearArTreasureGoogleActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        shadowOf((LocationManager) near.getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(4));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aRedPacketLinkScannedOnTheMainScreenIsReceivedNearItsPlace() {
        ArArea.Packet packet = packetOut(2, 10);
        useAccount("fred0002");
        System.setProperty("amap.location", (LAT + 0.001) + "," + LNG);
        // the intent MainActivity opens for a scanned red packet link
        Intent link = new Intent().putExtra("url", "pwallet://GetVRMine?P=" + ArArea.imageCode(packet) + "&AR=1&TIME=1&STATE=1");
        ArRedPackageReceiveActivity receive = Robolectric.buildActivity(ArRedPackageReceiveActivity.class, link).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        click(receive.findViewById(R.id.ivRedPackage));
        waitFor(receive::isFinishing);
        ArRedPackageDetailsActivity details = Robolectric.buildActivity(ArRedPackageDetailsActivity.class,
                shadowOf(receive).getNextStartedActivity()).setup().get();
        assertEquals("5.0 π", ((TextView) details.findViewById(R.id.tvMoney)).getText().toString());
        assertEquals(5, finder.piBalance, 0.001);
    }


    /** A packet of the hider's, paid, its picture uploaded and passed by the operator. */
    private ArArea.Packet packetOut(int finders, double total) {
        useAccount("hana0002");
        ArTreasureInfo made = (ArTreasureInfo) call(cb -> NetRequests.createArTreasure("PAI", "" + total, "" + finders,
                3, LNG, LAT, "Harbour gate", "", "", "", "ar", 1, cb));
        // The server's message becomes the failure text if creation is refused.
        assertTrue(made.getMsg(), made.isSuccess());
        ArArea area = ArArea.current();
        // The packet just created is taken as the last in the area's list, which assumes packets
        // are appended in creation order.
        ArArea.Packet packet = area.packets.get(area.packets.size() - 1);
        synchronized (StubServer.store()) {
            try {
                assertTrue(area.pay(made.data.payId, hider));
            } catch (StubServer.Fail f) {
                throw new AssertionError(f);
            }
        }
        call(cb -> NetRequests.submitArUploadingPicture(made.data.id, "gate.jpg", "ar", 1, cb));
        // Passing review directly in the area stands in for the operator. It is what makes the
        // packet claimable and visible on find maps.
        area.review(packet, true, null);
        return packet;
    }

    /** Taps the AR tile of the Home grid and waits for the companion app's install prompt. */
    private static void arTile(MainActivity main) {
        tile(main, R.string.home_ar);
        // The prompt is a fragment tagged SimpleDialog; callers look it up by that tag after this
        // returns.
        waitFor(() -> main.getFragmentManager().findFragmentByTag("SimpleDialog") != null);
    }

    /** Taps the Home grid's tile of that name. */
    private static void tile(MainActivity main, int nameId) {
        // Every GridView under the window's decor view is searched. Each tile's view is built from
        // its adapter to read tv_name, and the last tile whose name matches wins. If no tile
        // matches, tiles stays null and the click throws a NullPointerException.
        String ar = main.getString(nameId);
        GridView tiles = null;
        int position = -1;
        for (GridView grid : views(main.getWindow().getDecorView(), GridView.class)) {
            for (int i = 0; grid.getAdapter() != null && i < grid.getAdapter().getCount(); i++) {
                TextView name = (TextView) grid.getAdapter().getView(i, null, grid).findViewById(R.id.tv_name);
                if (name != null && ar.equals(name.getText().toString())) {
                    tiles = grid;
                    position = i;
                }
            }
        }
        // The item click is sent with a null view, so only the grid's item listener sees position
        // and id.
        tiles.performItemClick(null, position, position);
    }


    /** The views of the type under the view, in the order they stand. */
    private static <T extends View> List<T> views(View view, Class<T> type) {
        List<T> found = new ArrayList<>();
        if (type.isInstance(view)) {
            found.add(type.cast(view));
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(views(((ViewGroup) view).getChildAt(i), type));
            }
        }
        return found;
    }

    private static File picture() throws Exception {
        // Writes an 8 × 8 PNG into the app's files directory and returns it, so the picker result
        // points at a readable image file. The quality value of 100 is ignored by PNG, which is
        // lossless.
        File picture = new File(org.robolectric.RuntimeEnvironment.getApplication().getFilesDir(), "gate.png");
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        return picture;
    }

    @Test
    public void aRedPacketLinkIsReceivedAtTheFixAfterAFailedOne() {
        ArArea.Packet packet = packetOut(2, 10);
        useAccount("fred0002");
        System.setProperty("amap.location", "none");
        Intent link = new Intent().putExtra("url", "pwallet://GetVRMine?P=" + ArArea.imageCode(packet) + "&AR=1&TIME=1&STATE=1");
        ArRedPackageReceiveActivity receive = Robolectric.buildActivity(ArRedPackageReceiveActivity.class, link).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        System.setProperty("amap.location", (LAT + 0.001) + "," + LNG);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        click(receive.findViewById(R.id.ivRedPackage));
        waitFor(receive::isFinishing);
        assertEquals(5, finder.piBalance, 0.001);
    }

    @Test
    public void payTappedOnAPacketWhoseDetailDidNotLoadOpensNoPayment() {
        useAccount("hana0002");
        ArDetailsToPayActivity toPay = Robolectric.buildActivity(ArDetailsToPayActivity.class,
                new Intent().putExtra("id", 999999L)).setup().get();
        waitFor(() -> ShadowToast.getLatestToast() != null);
        click(toPay.findViewById(R.id.btnToPay));
        assertEquals(null, shadowOf(toPay).getNextStartedActivity());
    }
}
