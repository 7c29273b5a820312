/*
 * Turns a tap on the user's own mission list into a request to AddMissionActivity. The tapped
 * MissionModelInfo.MyBean's content and image list are copied into a fresh GuideInfo, which is
 * sent along with a hero flag.
 */
package com.calvetor.activity.heropost;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.calvetor.activity.treasure.hidetreasure.AddMissionActivity;
import com.calvetor.adapter.heropost.MissionModelInfo;
import com.calvetor.entitys.GuideInfo;

class HeroPostMissionItemListener implements AdapterView.OnItemClickListener {
    final HeroPostMissionActivity activity;

    HeroPostMissionItemListener(HeroPostMissionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        MissionModelInfo.MyBean myBean = activity.mineList
                .get(position);
        GuideInfo guideInfo = new GuideInfo();
        guideInfo.content = myBean.content;
        guideInfo.imglist = myBean.imglist;
        Intent intent = new Intent(activity.context,
                AddMissionActivity.class);
        // putExtra accepts this object only because GuideInfo is Serializable or Parcelable, so
        // that type must stay one of them.
        intent.putExtra("guideInfo", guideInfo);
        intent.putExtra("isHero", true);
        // Request code 1 is also used by the reference-list listener, so results from both lists
        // return under one code.
        activity.startActivityForResult(intent, 1);
    }
}
