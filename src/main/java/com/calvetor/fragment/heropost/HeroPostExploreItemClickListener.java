/*
 * Opens the detail screen for a tapped HeroPostExplore row, choosing a map-specific activity by
 * AppUtils.getIpArea(); both branches pass the row's id as heroCardId and set isExplore to 1.
 */
package com.calvetor.fragment.heropost;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.calvetor.activity.heropost.amap.HeroPostAmapDetailActivity;
import com.calvetor.activity.heropost.google.HeroPostGoogleDetailActivity;
import com.calvetor.utils.AppUtils;

class HeroPostExploreItemClickListener implements AdapterView.OnItemClickListener {
    final HeroPostExplore target;

    HeroPostExploreItemClickListener(HeroPostExplore target) {
        this.target = target;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent;
        // Only an area value of 1 picks the Amap screen; 0 or any other value falls to the Google
        // screen. As in the other list listeners, position 1 maps to dataList index 0.
        if (AppUtils.getIpArea() == 1) {
            intent = new Intent(target.context, HeroPostAmapDetailActivity.class);
            intent.putExtra("heroCardId", target.dataList.get(position - 1).id);
            intent.putExtra("isExplore", 1);
            target.startActivity(intent);
        } else {
            intent = new Intent(target.context, HeroPostGoogleDetailActivity.class);
            intent.putExtra("heroCardId", target.dataList.get(position - 1).id);
            intent.putExtra("isExplore", 1);
            target.startActivity(intent);
        }
    }
}
