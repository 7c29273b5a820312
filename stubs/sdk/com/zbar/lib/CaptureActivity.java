// Stand-in for the zbar QR scanner activity (no jar served).
package com.zbar.lib;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.FrameLayout;

/**
 * "Scans" the text its launching intent carries as extra "qr_str", or else the system property
 * "zbar.qr_str", and returns it as extra "qr_str" with RESULT_OK. With neither it shows an empty viewfinder
 * until the user goes back.
 */
public class CaptureActivity extends Activity {

    public static final String RESULT_EXTRA = "qr_str";
    public static final String SCAN_PROPERTY = "zbar.qr_str";

    /** A scan link handed in from outside (a pwallet://Scan deep link), waiting for the scanner to open. */
    public static String a;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new FrameLayout(this));
        String text = getIntent().getStringExtra(RESULT_EXTRA);
        if (TextUtils.isEmpty(text)) {
            text = System.getProperty(SCAN_PROPERTY);
        }
        if (!TextUtils.isEmpty(text)) {
            setResult(RESULT_OK, new Intent().putExtra(RESULT_EXTRA, text));
            finish();
        }
    }
}
