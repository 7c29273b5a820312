package com.calvetor.activity.pai_pay;

import static com.calvetor.activity.pai_pay.MerchantTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;
import android.widget.GridView;

import com.calvetor.R;
import com.calvetor.activity.mine.MineTestSupport;
import com.calvetor.utils.BitmapUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import stubserver.MerchantArea;
import stubserver.StubServer;

/** Complaining about a merchant, with a photo, from its information screen. */
@RunWith(RobolectricTestRunner.class)
public class MerchantFeedBackActivityTest {

    /**
     * The complained-about shop; its name, address and position go into the information screen's
     * intent.
     */
    private MerchantArea.Merchant shop;

    @Before
    public void setUp() {
        MerchantTestSupport.startServer();
        shop = MerchantTestSupport.merchant("teaowner", "13800000051", "Green Tea House", "1", 22.5431, 114.0579);
        MerchantTestSupport.register("buyer03", "13800000052");
        // as the login screen keeps it: an upload's file name reads the account's address there
        MineTestSupport.useAccount("buyer03");
        // Both are held on the class rather than on a screen, so they are reset before each test.
        BitmapUtils.imageItems.clear();
        BitmapUtils.imageCount = 0;
    }

    @Test
    public void aComplaintReachesTheBackendWithTheMerchantsAddress() throws Exception {
        MerchantFeedBackActivity feedback = coldTeaWithAPhoto();
        // The photo's thumbnail path is the value the complaint's image list should carry, so it
        // is read before sending.
        String photoKey = BitmapUtils.imageItems.get(0).getThumbnailPath();
        MerchantTestSupport.click(feedback.findViewById(R.id.btn_confirm));

        waitFor(feedback::isFinishing);
        assertEquals(1, MerchantArea.current().complaints.size());
        MerchantArea.Complaint complaint = MerchantArea.current().complaints.get(0);
        // The complaint names the merchant by the address that openFeedback passed to the
        // information screen.
        assertEquals(shop.sourceUserAddress, complaint.merchantAddress);
        assertEquals("The tea was cold", complaint.content);
        assertEquals(photoKey, complaint.imgList);
    }

    @Test
    public void theNextComplaintStartsWithoutTheLastOnesPhotos() throws Exception {
        MerchantFeedBackActivity first = coldTeaWithAPhoto();
        MerchantTestSupport.click(first.findViewById(R.id.btn_confirm));
        waitFor(first::isFinishing);

        MerchantFeedBackActivity second = openFeedback();
        // only the add cell
        assertEquals(1, ((GridView) second.findViewById(R.id.gridView)).getAdapter().getCount());
        ((EditText) second.findViewById(R.id.et_description)).setText("The staff were rude");
        MerchantTestSupport.click(second.findViewById(R.id.btn_confirm));
        waitFor(second::isFinishing);
        // With no photo, the image list arrives as an empty string.
        assertEquals("", MerchantArea.current().complaints.get(1).imgList);
    }

    @Test
    public void aRefusedComplaintKeepsItsTextAndPhotosToSendAgain() throws Exception {
        MerchantFeedBackActivity feedback = coldTeaWithAPhoto();
        String photoKey = BitmapUtils.imageItems.get(0).getThumbnailPath();
        // the session ran out on the server
        StubServer.store().sessions.clear();
        MerchantTestSupport.click(feedback.findViewById(R.id.btn_confirm));

        waitFor(() -> "Please log in first".equals(ShadowToast.getTextOfLatestToast()));
        // The refused send leaves the screen open with its text and its one photo, ready to send
        // again.
        assertFalse(feedback.isFinishing());
        assertEquals("The tea was cold", ((EditText) feedback.findViewById(R.id.et_description)).getText().toString());
        assertEquals(1, BitmapUtils.imageItems.size());

        // Restores the account through the same helper setUp used, so the second send is accepted.
        MineTestSupport.useAccount("buyer03");
        MerchantTestSupport.click(feedback.findViewById(R.id.btn_confirm));
        waitFor(feedback::isFinishing);
        assertEquals("The tea was cold", MerchantArea.current().complaints.get(0).content);
        // The resend carries the original text and the same photo key.
        assertEquals(photoKey, MerchantArea.current().complaints.get(0).imgList);
    }

    @Test
    public void withoutADescriptionNothingIsSent() {
        MerchantFeedBackActivity feedback = openFeedback();

        ((EditText) feedback.findViewById(R.id.et_description)).setText("");
        MerchantTestSupport.click(feedback.findViewById(R.id.btn_confirm));

        assertFalse(feedback.findViewById(R.id.btn_confirm).isEnabled());
        assertFalse(feedback.isFinishing());
        assertTrue(MerchantArea.current().complaints.isEmpty());
    }

    /** Adds a photo from the album through the grid's add cell, as the user picks one; waits for its upload. */
    private static void addPhotoFromTheAlbum(MerchantFeedBackActivity feedback) throws Exception {
        // Writes a 32 by 32 PNG into the app's files folder to serve as the picked picture.
        File picture = new File(RuntimeEnvironment.getApplication().getFilesDir(), "cold-tea.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        GridView grid = (GridView) feedback.findViewById(R.id.gridView);
        // Clicks the image of cell 0, the add cell, on a view built from the grid's adapter.
        grid.getAdapter().getView(0, null, grid).findViewById(R.id.item_grid_image).performClick();
        // Clicking up_album starts the picker for a result, which is taken from the shadow next.
        MerchantTestSupport.click(feedback.findViewById(R.id.up_album));
        Intent pick = shadowOf(feedback).getNextStartedActivityForResult().intent;
        // Returns the file's URI as the picker's OK result; the screen uploads it, and the wait
        // ends when the photo list holds one item.
        shadowOf(feedback).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        waitFor(() -> BitmapUtils.imageItems.size() == 1);
    }

    /** The complaint screen with "The tea was cold" typed and a photo picked from the album. */
    private MerchantFeedBackActivity coldTeaWithAPhoto() throws Exception {
        MerchantFeedBackActivity feedback = openFeedback();
        ((EditText) feedback.findViewById(R.id.et_description)).setText("The tea was cold");
        addPhotoFromTheAlbum(feedback);
        return feedback;
    }

    /** The merchant's information screen, as the merchant's page opens it, and its complain button. */
    private MerchantFeedBackActivity openFeedback() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MerchantInformationAmpActivity.class)
                .putExtra("merchantName", shop.merchantName)
                .putExtra("sourceUserAddress", shop.sourceUserAddress)
                .putExtra("latitude", shop.latitude)
                .putExtra("longitude", shop.longitude);
        // Built with the same extras the merchant's page passes; its title bar right button must
        // then start the complaint screen.
        MerchantInformationAmpActivity info = Robolectric.buildActivity(MerchantInformationAmpActivity.class, intent).setup().get();
        MerchantTestSupport.click(info.findViewById(R.id.titleBarRightBtn));
        Intent opened = shadowOf(info).getNextStartedActivity();
        assertEquals(MerchantFeedBackActivity.class.getName(), opened.getComponent().getClassName());
        // The complaint screen is built from the intent the information screen started, so it gets
        // whatever that screen passed on.
        return Robolectric.buildActivity(MerchantFeedBackActivity.class, opened).setup().get();
    }
}
