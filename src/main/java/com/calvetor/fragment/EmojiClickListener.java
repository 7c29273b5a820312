/*
 * Reports a tapped emoji cell by passing its displayed text to the fragment's callback. Taps are
 * dropped while no callback is set.
 */
package com.calvetor.fragment;

import android.view.View;
import android.widget.TextView;

class EmojiClickListener implements View.OnClickListener {
    final EmojiAdapter adapter;
    final TextView textView;

    EmojiClickListener(EmojiAdapter adapter, TextView textView) {
        this.adapter = adapter;
        this.textView = textView;
    }

    @Override
    public void onClick(View v) {
        if (this.adapter.fragment.callback != null) {
            this.adapter.fragment.callback.onExpressionChanged(this.textView.getText().toString());
        }
    }
}
