/*
 * Copies the search text into SearchResultActivity's result line from within onTextChanged. The
 * line therefore shows the new text before any afterTextChanged listener runs, and an emptied
 * field empties the line.
 */
package com.calvetor.activity.friend.search;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Mirrors the typed text into the result line under the search field.
 */
class SearchTextWatcher implements TextWatcher {
    final SearchResultActivity activity;

    SearchTextWatcher(SearchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        activity.tvSearchResult.setText(s);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
