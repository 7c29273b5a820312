/*
 * Opens AddMissionActivity for request code 1 with the GuideInfo in mineAdapter's guideList at the
 * tapped position.
 */
package com.calvetor.activity.treasure.hidetreasure;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.calvetor.entitys.GuideInfo;

/**
 * 任务列表 - item点击事件
 *
 */
class MissionGuideItemClickListener implements AdapterView.OnItemClickListener {
    final MissionActivity activity;

    MissionGuideItemClickListener(MissionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position is used as the index with no offset, so row 0 maps to guideList.get(0).
        GuideInfo guideInfo = activity.mineAdapter.guideList.get(position);
        Intent intent = new Intent(activity.context, AddMissionActivity.class).putExtra("guideInfo", guideInfo);
        activity.startActivityForResult(intent, 1);
    }
}
