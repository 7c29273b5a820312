/*
 * Renders the receive screen for a signed-in user, decodes its QR bitmap with ZXing, and checks
 * the payload and labels beside it.
 */
package com.calvetor.activity.mine;

import static com.calvetor.activity.mine.MineTestSupport.show;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.calvetor.R;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.Store;

/** My receive QR code: the code a payer scans carries "sk||" and my address, beside my name and phone. */
@RunWith(RobolectricTestRunner.class)
public class MyQRActivityTest {

    @Test
    public void theQrCodeCarriesMyAddress() throws Exception {
        // Signs in so the screen can read the name, phone and address from the cache.
        Store.User user = MineTestSupport.signIn("payee1", "13800001001");
        MyQRActivity screen = show(MyQRActivity.class, new Intent());

        Bitmap qr = ((BitmapDrawable) ((ImageView) screen.findViewById(R.id.iv_qr)).getDrawable()).getBitmap();
        // ZXing's RGBLuminanceSource takes packed ARGB pixels row by row, so the array is width ×
        // height long.
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        // HybridBinarizer turns the pixels to black and white before QRCodeReader decodes them; an
        // unreadable code throws, failing the test.
        String text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText();
        assertEquals("sk||" + user.address, text);
        assertEquals("payee1", ((TextView) screen.findViewById(R.id.tv_userName)).getText().toString());
        // Here the phone is shown as "+86 " followed by the number, unlike the Mine tab's
        // bracketed form.
        assertEquals("+86 13800001001", ((TextView) screen.findViewById(R.id.tv_phone)).getText().toString());
    }
}
