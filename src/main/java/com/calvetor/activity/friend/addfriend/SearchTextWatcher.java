/*
 * Mirrors the typed search text into the activity's resultText and shows searchLayout only while
 * that text is non-empty. The before-change and after-change callbacks do nothing.
 */
package com.calvetor.activity.friend.addfriend;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

class SearchTextWatcher implements TextWatcher {
    final private SearchFriendsActivity activity;


    SearchTextWatcher(SearchFriendsActivity activity){
        this.activity = activity;
    }
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        activity.resultText.setText(s);
        // TextUtils.isEmpty treats null and zero length alike, so clearing the field hides the
        // layout.
        if (TextUtils.isEmpty(s)) {
            activity.searchLayout.setVisibility(View.GONE);
        } else {
            activity.searchLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
