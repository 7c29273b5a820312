/*
 * Listener that resume attaches to an already running countdown. Each tick disables and grays the
 * view and shows the padded seconds. On finish it restores the tab_text_sel color, shows
 * getCode_again and re-enables the view.
 */
package com.calvetor.utils;

import com.calvetor.R;

class CodeCountdownResourceListener implements CountdownTask.CountdownListener {
    final CodeCountdown countdown;

    CodeCountdownResourceListener(CodeCountdown codeCountdown) {
        this.countdown = codeCountdown;
    }

    @Override
    public void onFinish() {
        this.countdown.textView.setTextColor(this.countdown.context.getResources().getColor(R.color.tab_text_sel));
        this.countdown.textView.setText(this.countdown.context.getResources().getString(R.string.getCode_again));
        this.countdown.textView.setEnabled(true);
    }

    @Override
    public void onTick(long secondsLeft) {
        // The view is disabled again on every tick so it cannot be pressed while the count runs.
        this.countdown.textView.setEnabled(false);
        this.countdown.textView.setTextColor(this.countdown.context.getResources().getColor(R.color.text_gray_99));
        this.countdown.textView.setText(this.countdown.formatter.format(secondsLeft) + this.countdown.context.getResources().getString(R.string.seconds_later_getCodeAgain));
        this.countdown.showSecondsText(this.countdown.formatter.format(secondsLeft), this.countdown.textView);
    }
}
