/*
 * Reports a tap on the delete cell by sending the literal string "delete" to the fragment's
 * callback. The tap is ignored when no callback is set.
 */
package com.calvetor.fragment;

import android.view.View;

class EmojiDeleteClickListener implements View.OnClickListener {
    final EmojiAdapter adapter;

    EmojiDeleteClickListener(EmojiAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        if (this.adapter.fragment.callback != null) {
            this.adapter.fragment.callback.onExpressionChanged("delete");
        }
    }
}
