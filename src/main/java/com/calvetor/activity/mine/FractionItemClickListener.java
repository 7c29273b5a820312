/*
 * Opens AccelerateRecodeActivity for a tapped row of FractionActivity's list and passes that row's
 * childUserAddress as extra "userAddress". Position i indexes fractionItems directly, with no
 * offset.
 */
package com.calvetor.activity.mine;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class FractionItemClickListener implements AdapterView.OnItemClickListener {
    final FractionActivity activity;

    FractionItemClickListener(FractionActivity fractionActivity) {
        this.activity = fractionActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        Intent intent = new Intent(this.activity.context, AccelerateRecodeActivity.class);
        intent.putExtra("userAddress", this.activity.fractionItems.get(i).childUserAddress);
        this.activity.startActivity(intent);
    }
}
