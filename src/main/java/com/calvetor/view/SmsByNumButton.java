/*
 * A button that requests a registration SMS code for the phone code and number set through its
 * setters, then shows a 60-step countdown. init gives it a Handler and a click listener, and
 * requestSmsCode sends its result to a callback that holds this button. While timer is non-null a
 * countdown is running: CountdownTask posts message 0 on each tick, and the handler updates the
 * label. The last tick, or detaching from the window, cancels the timer, resets the count,
 * restores the label and re-enables the button.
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

import java.lang.ref.WeakReference;
import java.util.Timer;
import java.util.TimerTask;

public class SmsByNumButton extends Button {

    public SmsByNumButton(Context context) {
        super(context);
        init();
    }

    Timer          timer;
    CountdownHandler handler;
    int countdown = 60;
    String originalText;
    String phoneCode;
    String phoneNumber;

    public SmsByNumButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Must be set before a request, since requestSmsCode reads it at call time.
     */
    public void setPhoneCode(String phoneCode) {
        this.phoneCode = phoneCode;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    private void init() {
        // The handler is bound to the constructing thread's Looper, normally the UI thread, so all
        // label changes run there.
        handler = new CountdownHandler(SmsByNumButton.this);
        // A label from the layout becomes the restore text; without one, the getVerifyCode string
        // is shown and is also used for every reset.
        if (!TextUtils.isEmpty(SmsByNumButton.this.getText())) {
            originalText = SmsByNumButton.this.getText().toString();
        } else {
            SmsByNumButton.this.setText(R.string.getVerifyCode);
        }
        this.setOnClickListener(new SmsByNumButtonClickListener(this));
    }

    final void requestSmsCode() {
        // Sends whatever phoneCode and phoneNumber hold at this moment, which is null for any
        // setter that was never called, with an empty user name and the "register" type.
        NetRequests.sendSmsCode(phoneCode,phoneNumber,"register", "", 1," ", new SmsByNumButtonCallback(this));
    }

    @Override
    protected void onDetachedFromWindow() {
        if (timer != null) {
            timer.cancel();
            timer = null;
            // Removing queued ticks prevents a late message from overwriting the restored label.
            handler.removeMessages(0);
            countdown = 60;
            if (originalText == null) {
                setText(R.string.getVerifyCode);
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
            // This runs on the Timer's thread, so it only posts a message; the handler makes the
            // changes on the UI thread.
            SmsByNumButton.this.handler.sendEmptyMessage(0);
        }
    }

    private class CountdownHandler extends Handler {

        CountdownHandler(SmsByNumButton button) {
            buttonRef = new WeakReference<SmsByNumButton>(button);
        }

        WeakReference<SmsByNumButton> buttonRef;

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            SmsByNumButton button = buttonRef.get();
            if(button != null) {
                // Trace: a count of 60 shows "60" and becomes 59, and so on until "1" is shown and
                // the count becomes 0. The following tick takes the reset branch.
                if (countdown > 0) {
                    SmsByNumButton.this.setText("" + countdown);
                    countdown--;
                } else {
                    // The count goes back to 60 so that the next countdown starts from the full
                    // value.
                    countdown = 60;
                    SmsByNumButton.this.timer.cancel();
                    SmsByNumButton.this.timer = null;
                    if(originalText == null) {
                        SmsByNumButton.this.setText(R.string.getVerifyCode);
                    } else {
                        SmsByNumButton.this.setText(originalText);
                    }
                    SmsByNumButton.this.setEnabled(true);
                }
            }else{
                SmsByNumButton.this.timer.cancel();
                SmsByNumButton.this.timer = null;
            }
        }
    }


}
