/*
 * Opens the public number list when the bound view is clicked. Unlike the sibling listeners, the
 * intent uses the fragment's context field rather than its activity field.
 */
package com.calvetor.fragment;

import android.content.Intent;
import android.view.View;

import com.calvetor.activity.publicnumber.PublicNumberListActivity;

class ConversationPublicNumberClickListener implements View.OnClickListener{
  final ConversationPageFragment fragment;

  ConversationPublicNumberClickListener(ConversationPageFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.startActivity(new Intent(fragment.context, PublicNumberListActivity.class));
  }

}
