/*
 * Turns a tap on the reference mission list into a request to AddMissionActivity. The tapped
 * MissionModelInfo.RefBean's content and image list are copied into a fresh GuideInfo, which is
 * sent with the hero flag set.
 */
package com.calvetor.activity.heropost;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.calvetor.activity.treasure.hidetreasure.AddMissionActivity;
import com.calvetor.adapter.heropost.MissionModelInfo;
import com.calvetor.entitys.GuideInfo;

class HeroPostMissionRefItemListener implements AdapterView.OnItemClickListener {
    final HeroPostMissionActivity activity;

    HeroPostMissionRefItemListener(HeroPostMissionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        MissionModelInfo.RefBean refBean = activity.otherList
                .get(position);
        // Only content and imglist are copied; every other GuideInfo field keeps its default.
        GuideInfo guideInfo = new GuideInfo();
        guideInfo.content = refBean.content;
        guideInfo.imglist = refBean.imglist;
        Intent intent = new Intent(activity.context,
                AddMissionActivity.class);
        intent.putExtra("guideInfo", guideInfo);
        intent.putExtra("isHero", true);
        // Uses the same request code 1 as the own-mission listener, so both lists' results arrive
        // under one code.
        activity.startActivityForResult(intent, 1);
    }
}
