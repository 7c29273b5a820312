/*
 * Runs a 60-second countdown on a TextView. start builds a CountdownTask with timerKey, gives it
 * to the shared TaskScheduler with arguments 0 and 1000, and attaches a listener that redraws the
 * view. resume looks up a task by the same key and attaches a new listener, so a recreated screen
 * can take over a running countdown. The listeners read context, textView and formatter directly,
 * so those fields stay package-visible.
 */
package com.calvetor.utils;

import android.content.Context;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.calvetor.R;

import java.text.DecimalFormat;

/*
* 验证码的倒计时
*
* */
public class CodeCountdown {

    private static final int TOTAL_SECONDS = 60;
    /**
     * Pads to two digits, so 5 becomes "05" and 60 stays "60".
     */
    DecimalFormat formatter = new DecimalFormat("00");

    private CountdownTask timer;
    Context context;
    private String timerKey;
    TextView textView;

    public CodeCountdown(Context context, String timerKey, TextView textView) {
        this.context = context;
        this.timerKey = timerKey;
        this.textView = textView;
    }

    public void start() {
        timer = new CountdownTask(TOTAL_SECONDS, timerKey);
        timer.setListener(new CodeCountdownSimpleListener(this));

        TaskScheduler.getInstance().scheduleTask(timer, 0, 1000);
    }

    /**
     * Replaces the view's text with the count colored tab_text_sel, followed by an uncolored "s".
     */
    final void showSecondsText(String secondsText, TextView textView) {
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        SpannableString ss1 = new SpannableString(secondsText);
        ss1.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.tab_text_sel)), 0, secondsText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//设置颜色
        ssb.append(ss1);
        ssb.append("s");
        textView.setText(ssb);
    }

    /**
     * Does nothing when no task is registered under timerKey. Otherwise it disables the view at
     * once, before the next tick arrives.
     */
    public void resume() {
        if (TaskScheduler.getInstance().getTask(timerKey) != null) {
            textView.setEnabled(false);
            timer = (CountdownTask) TaskScheduler.getInstance().getTask(timerKey);
            timer.setListener(new CodeCountdownResourceListener(this));
        }
    }

    public void cancel() {
        TaskScheduler.getInstance().cancelTask(timerKey);
    }

}
