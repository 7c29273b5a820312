/*
 * Listener that start attaches to a new countdown. Each tick disables and grays the view and shows
 * the two-digit seconds. On finish it restores the tab_text_sel color, shows getCode_again and
 * enables the view again.
 */
package com.calvetor.utils;

import com.calvetor.R;

class CodeCountdownSimpleListener implements CountdownTask.CountdownListener {
    final CodeCountdown countdown;

    CodeCountdownSimpleListener(CodeCountdown codeCountdown) {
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
        this.countdown.textView.setEnabled(false);
        this.countdown.textView.setTextColor(this.countdown.context.getResources().getColor(R.color.text_gray_99));
        // For secondsLeft 7 this gives "07s". The next call sets the same text again with the
        // digits colored.
        this.countdown.textView.setText(this.countdown.formatter.format(secondsLeft) + "s");
        this.countdown.showSecondsText(this.countdown.formatter.format(secondsLeft), this.countdown.textView);
    }
}
