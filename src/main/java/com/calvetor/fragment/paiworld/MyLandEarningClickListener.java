/*
 * Click listener for the footer link in MyLandFragment's income list. It starts
 * YesEarningRecordActivity from the fragment's context and passes no extras.
 */
package com.calvetor.fragment.paiworld;

import android.content.Intent;
import android.view.View;

import com.calvetor.activity.paiworld.YesEarningRecordActivity;

class MyLandEarningClickListener implements View.OnClickListener {
    final MyLandFragment fragment;

    MyLandEarningClickListener(MyLandFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(fragment.context, YesEarningRecordActivity.class);
        fragment.startActivity(intent);
    }
}
