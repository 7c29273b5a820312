/*
 * Opens the feedback detail screen for a tapped unsolved item, passing its id as a string and its
 * status, and waits for a result under request code 1.
 */
package com.calvetor.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.calvetor.activity.mine.QuestionFeedbackDetailActivity;

class UnSolvedItemClickListener implements AdapterView.OnItemClickListener{
  final UnSolvedFragment fragment;

  UnSolvedItemClickListener(UnSolvedFragment fragment) {
    this.fragment = fragment;

  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    Intent intent = new Intent(fragment.context, QuestionFeedbackDetailActivity.class);
    // The list position is one ahead of feedbackList, so position 3 reads index 2.
    intent.putExtra("id",""+fragment.feedbackList.get(position-1).id);
    intent.putExtra("status",fragment.feedbackList.get(position-1).status);
    // A nonzero backup1 is passed once and then reset to 0 in the list. For example, backup1 5
    // goes with the first tap only, and later taps on that item omit the extra.
    if(fragment.feedbackList.get(position-1).backup1!=0){
      intent.putExtra("backup1",fragment.feedbackList.get(position-1).backup1);
      fragment.feedbackList.get(position-1).backup1 = 0;
    }
    fragment.startActivityForResult(intent,1);
  }
}
