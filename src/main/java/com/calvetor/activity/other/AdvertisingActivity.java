/*
 * Full-screen advert shown from a bitmap kept in dataStore. It closes when the skip button is
 * tapped or when a TurnEvent with action 65 arrives, and it runs a JumpCountDownTimer built with
 * 4000 ms in total and 1000 ms ticks. The activity registers on the EventBus in initView and
 * unregisters in onDestroy, which also cancels the timer and recycles the bitmap.
 */
package com.calvetor.activity.other;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvetor.R;
import com.calvetor.base.BaseActivity;
import com.calvetor.base.BaseEvent;
import com.calvetor.event.TurnEvent;

import de.greenrobot.event.EventBus;

public class AdvertisingActivity extends BaseActivity {
    @Bind(R.id.ivAdvertising)
    ImageView ivAdvertising;
    @Bind(R.id.btnJump)
    Button btnJump;
    private Bitmap advertisingBitmap;
    private CountDownTimer countDownTimer = new JumpCountDownTimer(this,4000L,1000L);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_advertising);
        ButterKnife.bind(this);
        initView();
    }

    private void initView(){
        EventBus.getDefault().register(this);
        advertisingBitmap = dataStore.getBitmap("advertisingBitmap");
        // Without a stored bitmap, the image view keeps whatever the layout gives it.
        if (advertisingBitmap != null){
            ivAdvertising.setImageBitmap(advertisingBitmap);
        }
    }

    @Override
    public void onEventMainThread(BaseEvent event) {
        if ((event instanceof TurnEvent))
        {
            TurnEvent turnEvent = (TurnEvent)event;
            switch (turnEvent.getAction())
            {
                // Only action 65 is handled; other TurnEvent actions and other event types are
                // ignored.
                case 65:
                    finish();
                    break;
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // start is called on every resume, so each return to the screen sets the countdown's end a
        // full four seconds ahead.
        countDownTimer.start();
    }

    @OnClick(R.id.btnJump)
    public void onClick() {  finish(); }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back press is consumed; repeats from a held key and all other keys go to
        // the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0))
            return true;//屏蔽返回键
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        //移除打点器的回调函数
        if ( countDownTimer != null) {
            // Cancelling stops further timer callbacks once the activity is destroyed.
            countDownTimer.cancel();
            countDownTimer = null;
        }
        if (advertisingBitmap != null){
            // Recycling releases the bitmap's pixel memory now instead of waiting for collection,
            // so nothing may draw it afterwards.
            advertisingBitmap.recycle();
            System.gc();
        }
    }

}
