/*
 * Re-targets the intent it was started with to WelcomeActivity, keeping its action, extras and
 * data, starts that activity and closes itself.
 */
package com.calvetor.activity.other;

import android.app.Activity;
import android.os.Bundle;

import com.calvetor.R;

public class ReceiverActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_receiver);
        startActivity(getIntent().setClass(this, WelcomeActivity.class));
        finish();
    }

}
