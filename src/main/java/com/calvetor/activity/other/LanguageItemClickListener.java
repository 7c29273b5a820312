/*
 * Records the tapped row as the language screen's selectedIndex and refreshes the list so the new
 * choice is drawn.
 */
package com.calvetor.activity.other;

import android.view.View;
import android.widget.AdapterView;

class LanguageItemClickListener implements android.widget.AdapterView.OnItemClickListener {
  final WalletLanguageActivity activity;

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    activity.selectedIndex = position;
    activity.languageAdapter.notifyDataSetChanged();
  }
  LanguageItemClickListener(WalletLanguageActivity activity) {
    this.activity = activity;
  }
}
