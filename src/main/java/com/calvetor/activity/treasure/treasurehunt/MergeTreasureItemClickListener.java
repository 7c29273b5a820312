package com.calvetor.activity.treasure.treasurehunt;

import android.view.View;
import android.widget.AdapterView;

import com.calvetor.utils.AppUtils;

class MergeTreasureItemClickListener implements AdapterView.OnItemClickListener {

    final MergeTreasureActivity activity;

    MergeTreasureItemClickListener(MergeTreasureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long l) {
        // Row position is dataList index position - 1. The shown total is mergeMapValue +
        // everytotal through add2, for example 1.5 + 2.25 = 3.75π. Any selection enables the merge
        // button.
        activity.adapter.setSelectedPosition(position - 1);
        activity.treasureId = activity.dataList.get(position - 1).id;
        double everytotal = activity.dataList.get(position - 1).everytotal;
        double total = AppUtils.add2(activity.mergeMapValue, everytotal);
        activity.tvMergeTotal.setText(AppUtils.getInstance().formatUpTo2DecimalsStr("" + total) + "π");
        AppUtils.getInstance().setButtonEnabled(activity.btnMerge, true);
    }
}
