/*
 * A button that requests an SMS code for the cached user name and shows a 60-step countdown. init
 * gives it a Handler and a click listener, and requestSmsCode sends its result to a callback that
 * holds this button. While timer is non-null a countdown is running: CountdownTask posts message 0
 * on each tick, and the handler shows the remaining seconds. The last tick, or detaching from the
 * window, cancels the timer, resets the count, restores the label and re-enables the button.
 */
package com.calvetor.view;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.Button;

import com.calvetor.R;
import com.calvetor.net.NetRequests;
import com.calvetor.utils.UserCache;

import java.lang.ref.WeakReference;
import java.util.Timer;
import java.util.TimerTask;

public class SmsButton extends Button {

    public SmsButton(Context context) {
        super(context);
        init();
    }

    Timer          timer;
    CountdownHandler handler;
    int countdown = 60;
    String originalText;

    public SmsButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // A Handler built without a Looper uses the constructing thread's Looper, which for a view
        // is normally the UI thread, so text updates happen there.
        handler = new CountdownHandler(SmsButton.this);
        // originalText is kept only when the layout supplied a label; otherwise it stays null and
        // every reset falls back to the Send string.
        if (!TextUtils.isEmpty(SmsButton.this.getText())) {
            originalText = SmsButton.this.getText().toString();
        } else {
            SmsButton.this.setText(R.string.Send);
        }
        this.setOnClickListener(new SmsButtonClickListener(this));
    }

    final void requestSmsCode() {
        NetRequests.sendSmsCode(null,null,"code", UserCache.getUserName(), 1," ", new SmsButtonCallback
                (this));
    }

    @Override
    protected void onDetachedFromWindow() {
        if (timer != null) {
            timer.cancel();
            timer = null;
            // Dropping queued ticks stops a pending message from changing the text after this
            // reset.
            handler.removeMessages(0);
            countdown = 60;
            if (originalText == null) {
                setText(R.string.Send);
            } else {
                setText(originalText);
            }
            setEnabled(true);
        }
        super.onDetachedFromWindow();
    }

    class CountdownTask extends TimerTask{
        @Override
        public void run() {
            // Timer tasks run on the Timer's own thread, so the task only posts a message and
            // leaves the text changes to the handler.
            SmsButton.this.handler.sendEmptyMessage(0);
        }
    }

    private class CountdownHandler extends Handler {

        CountdownHandler(SmsButton button) {
            buttonRef = new WeakReference<SmsButton>(button);
        }

        WeakReference<SmsButton> buttonRef;

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            SmsButton button = buttonRef.get();
            if(button != null) {
                // Trace: at 60 the button shows "60" and the count drops to 59, and so on down to
                // "1", when it drops to 0; the next tick resets it. A full run therefore takes 61
                // ticks.
                if (countdown > 0) {
                    SmsButton.this.setText("" + countdown);
                    countdown--;
                } else {
                    countdown = 60;
                    SmsButton.this.timer.cancel();
                    SmsButton.this.timer = null;
                    if(originalText == null) {
                        SmsButton.this.setText(R.string.Send);
                    } else {
                        SmsButton.this.setText(originalText);
                    }
                    SmsButton.this.setEnabled(true);
                }
            }else{
                SmsButton.this.timer.cancel();
                SmsButton.this.timer = null;
            }
        }
    }


}
