/*
 * Keeps the friend adapter's selection cap in step with the hero limit field. On every text change
 * it parses etHeroLimit again and passes the result to friendAdapter.setMaxCount.
 */
package com.calvetor.activity.heropost;

import android.text.Editable;
import android.text.TextWatcher;

import com.calvetor.utils.AppUtils;

class SendHeroPostDetailTextWatcher implements TextWatcher {
    final SendHeroPostDetailActivity activity;

    SendHeroPostDetailTextWatcher(SendHeroPostDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before,
                              int count) {
        // The field is read again here rather than taken from s, and only onTextChanged does any
        // work.
        String limit = activity.etHeroLimit.getText().toString();
        int limitNum = AppUtils.parseIntSafe(limit);
        // A limit above zero caps selection, so "3" gives a cap of 3; any other parsed value lifts
        // the cap to Integer.MAX_VALUE.
        if (limitNum > 0) {
            activity.friendAdapter.setMaxCount(AppUtils.parseIntSafe(limit));
        } else {
            activity.friendAdapter.setMaxCount(Integer.MAX_VALUE);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
