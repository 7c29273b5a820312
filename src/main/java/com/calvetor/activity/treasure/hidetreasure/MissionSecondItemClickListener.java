/*
 * Opens AddMissionActivity with the GuideInfo at the tapped position of otherAdapter's guideList.
 * It uses request code 1, the same code as the mineAdapter list, so the result alone does not show
 * which list started it.
 */
package com.calvetor.activity.treasure.hidetreasure;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.calvetor.entitys.GuideInfo;

class MissionSecondItemClickListener implements AdapterView.OnItemClickListener {
    final MissionActivity activity;

    MissionSecondItemClickListener(MissionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        GuideInfo guideInfo = activity.otherAdapter.guideList.get(position);
        Intent intent = new Intent(activity.context, AddMissionActivity.class).putExtra("guideInfo", guideInfo);
        activity.startActivityForResult(intent, 1);
    }
}
