/*
 * Opens a hero post detail screen when a row in HeroPostUnExplore's list is tapped.
 * AppUtils.getIpArea() picks the AMap or the Google Maps activity; either way the tapped row's id
 * is read from the fragment's dataList and sent as heroCardId together with isUnExplore set to 1,
 * and the fragment starts the activity.
 */
package com.calvetor.fragment.heropost;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.calvetor.activity.heropost.amap.HeroPostAmapDetailActivity;
import com.calvetor.activity.heropost.google.HeroPostGoogleDetailActivity;
import com.calvetor.utils.AppUtils;

class UnExploreItemClickListener implements AdapterView.OnItemClickListener{
    final HeroPostUnExplore fragment;
    UnExploreItemClickListener(HeroPostUnExplore fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterview, View view, int position, long l)
    {
        // 1 opens the AMap detail screen, anything else the Google Maps one
        if(AppUtils.getIpArea() == 1)
        {
            Intent intent = new Intent(fragment.context, HeroPostAmapDetailActivity.class);
            // Both branches put the same two extras, only in a different order, so each detail
            // screen receives the same keys.
            intent.putExtra("isUnExplore", 1);
            // position maps to dataList index position - 1. Position 0 would throw
            // IndexOutOfBoundsException.
            intent.putExtra("heroCardId", fragment.dataList.get(position - 1).id);
            fragment.startActivity(intent);
        } else
        {
            Intent intent1 = new Intent(fragment.context, HeroPostGoogleDetailActivity.class);
            intent1.putExtra("heroCardId", fragment.dataList.get(position - 1).id);
            intent1.putExtra("isUnExplore", 1);
            fragment.startActivity(intent1);
        }
    }
}
