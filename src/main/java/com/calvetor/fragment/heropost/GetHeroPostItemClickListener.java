/*
 * Opens the screen for using a hero post when a row of the GetHeroPost list is tapped, copying
 * that row's longitude, latitude, total, id and currency into the intent extras.
 */
package com.calvetor.fragment.heropost;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.calvetor.activity.heropost.UseHeroPostActivity;
import com.calvetor.entitys.heropost.HeroPostListInfo;

class GetHeroPostItemClickListener implements AdapterView.OnItemClickListener {
    final GetHeroPost target;

    GetHeroPostItemClickListener(GetHeroPost target) {
        this.target = target;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
       // The item index is position minus one, so a tap on position 1 reads dataList.get(0).
       HeroPostListInfo.DataBean itemData = target.dataList.get(position-1);
        Intent intent = new Intent(target.context, UseHeroPostActivity.class);
        intent.putExtra("longitude",itemData.longitude);
        intent.putExtra("latitude",itemData.latitude);
        intent.putExtra("total",itemData.total);
        intent.putExtra("heroCardId",itemData.id);
        intent.putExtra("currency",itemData.currency);
        target.startActivity(intent);
    }
}
