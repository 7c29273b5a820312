/*
 * After each edit, stores the trimmed keyword on the search screen, then either empties the
 * results or asks for a new search.
 */
package com.calvetor.activity.weibo;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

/**
 * Searches users by name as the keyword is typed; an empty keyword clears the list.
 */
class SearchTextWatcher implements TextWatcher {
    final ActivityWeiboSousuo activity;

    SearchTextWatcher(ActivityWeiboSousuo activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The keyword is trimmed first, so one made only of spaces clears the list instead of
        // searching. Every other edit sends a request.
        activity.keyword = s.toString().trim();
        if (TextUtils.isEmpty(activity.keyword)) {
            activity.results.clear();
            activity.adapter.notifyDataSetChanged();
        } else {
            activity.requestSearch();
        }
    }
}
