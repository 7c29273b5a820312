/*
 * Runs the screen's start-up effects: onCreate restarts WaBaoSuccessService and schedules
 * StopWaBaoRunnable on handler for six seconds later, and each onResume posts frameRunnable on
 * animHandler to step through frameResIds. handler reaches the activity only through a
 * WeakReference before passing messages to onMessage.
 */
package com.calvetor.activity.treasure.treasurehunt;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calvetor.R;
import com.calvetor.base.BaseActivity;
import com.calvetor.service.WaBaoSuccessService;

import java.lang.ref.WeakReference;

public class WaBaoSuccessActivity extends BaseActivity {
    @Bind(R.id.iv_success)
    ImageView ivSuccess;

    /**
     * 6 * 1000 = 6000 ms between onCreate and the scheduled StopWaBaoRunnable.
     */
    private final int delayMillis = 6 * 1000;
    private Bitmap bitmap = null;
    private AnimationDrawable animationDrawable;

    private Handler handler = new WeakActivityHandler(this);

    private void onMessage(Message msg) {
        switch (msg.what) {
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wa_bao_success);
        ButterKnife.bind(this);
        startSuccessEffect();
    }

    private void startSuccessEffect() {
        restartWaBaoService();
        handler.postDelayed(new StopWaBaoRunnable(this), delayMillis);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so coming back to the screen posts frameRunnable again.
        startFrameAnimation();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void restartWaBaoService() {
        Intent intent = new Intent(this, WaBaoSuccessService.class);
        // Stopping before starting means a running instance is stopped first and a fresh start
        // follows.
        stopService(intent);

        startService(intent);
    }

    /**
     * Stops the same service restartWaBaoService started; package-visible so other classes of this
     * package can call it.
     */
    final void stopWaBaoService() {
        stopService(new Intent(this, WaBaoSuccessService.class));
    }

    boolean stopped = false;
    /**
     * Created with no Looper argument, so it uses the looper of the thread that builds the
     * activity, and frameRunnable runs there.
     */
    Handler animHandler = new Handler();

    int frameIndex = 0;
    /**
     * The twelve frames frameIndex steps through, using the odd-numbered wabao_anim drawables 1 to
     * 23.
     */
    int[] frameResIds = new int[] {
            R.drawable.wabao_anim1,
            R.drawable.wabao_anim3,
            R.drawable.wabao_anim5,
            R.drawable.wabao_anim7,
            R.drawable.wabao_anim9,
            R.drawable.wabao_anim11,
            R.drawable.wabao_anim13,
            R.drawable.wabao_anim15,
            R.drawable.wabao_anim17,
            R.drawable.wabao_anim19,
            R.drawable.wabao_anim21,
            R.drawable.wabao_anim23
    };

    Runnable frameRunnable = new FrameRunnable(this);

    void startFrameAnimation() {
        animHandler.post(frameRunnable);
    }

    private class WeakActivityHandler extends Handler {
        private WeakReference<WaBaoSuccessActivity> activityRef;

        public WeakActivityHandler(WaBaoSuccessActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }


        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            WaBaoSuccessActivity activity = activityRef.get();
            // A null reference means the activity is gone, so the message is dropped.
            if (activity != null) {
                activity.onMessage(msg);
            }
        }
    }
}
