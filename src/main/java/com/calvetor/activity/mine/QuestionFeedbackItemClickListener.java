/*
 * Opens QuestionFeedbackDetailActivity for the tapped feedback, passing its id as a string and its
 * status, and waits for a result under request code 1.
 */
package com.calvetor.activity.mine;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class QuestionFeedbackItemClickListener implements AdapterView.OnItemClickListener {
    final QuestionFeedBackActivity activity;

    QuestionFeedbackItemClickListener(QuestionFeedBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(activity.context, QuestionFeedbackDetailActivity.class);
        // position - 1 skips one leading list row, so position 1 maps to feedbacks entry 0, and a
        // tap at position 0 would ask for index -1.
        intent.putExtra("id", activity.feedbacks.get(position - 1).id + "");
        intent.putExtra("status", activity.feedbacks.get(position - 1).status);
        activity.startActivityForResult(intent, 1);
    }
}
