/*
 * Opens the feedback detail screen for a tapped solved item, passing its id as a string and its
 * status, and waits for a result under request code 1.
 */
package com.calvetor.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.calvetor.activity.mine.QuestionFeedbackDetailActivity;

class SolvedItemClickListener implements AdapterView.OnItemClickListener{
  final SolvedFragment fragment;

  SolvedItemClickListener(SolvedFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    Intent intent = new Intent(fragment.context, QuestionFeedbackDetailActivity.class);
    // The list position is one ahead of feedbackList, so tapping position 3 reads index 2.
    intent.putExtra("id",""+fragment.feedbackList.get(position-1).id);
    intent.putExtra("status",fragment.feedbackList.get(position-1).status);
    fragment.startActivityForResult(intent,1);
  }
}
