package com.calvetor.activity.ar;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/**
 * Opens ArExploreDetailActivity for a tapped exploration record, passing that record's id under
 * the extra key getRedEnvelopeId.
 */
class ArExploreRecordItemClickListener implements AdapterView.OnItemClickListener {
  final ArExploreRecordActivity activity;

  ArExploreRecordItemClickListener(ArExploreRecordActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    Intent intent = new Intent(activity.context, ArExploreDetailActivity.class);
    // The list position is shifted down by one before records is indexed, so position 1 opens
    // records.get(0) and position 2 opens records.get(1).
    intent.putExtra("getRedEnvelopeId", activity.records.get(position - 1).id);
    activity.startActivity(intent);
  }
}
