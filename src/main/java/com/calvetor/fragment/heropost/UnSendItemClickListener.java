/*
 * Opens the already-sent detail screen for a row tapped in HeroPostUnSend's list.
 * AppUtils.getIpArea() picks the AMap or the Google Maps activity, the only extra is heroCardId
 * taken from the fragment's dataList, and the fragment starts the activity. No isUnExplore extra
 * is sent here, unlike the unexplored list.
 */
package com.calvetor.fragment.heropost;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.calvetor.activity.heropost.amap.AlreadySendHeroPostAmapDetailActivity;
import com.calvetor.activity.heropost.google.AlreadySendHeroPostGoogleDetailActivity;
import com.calvetor.utils.AppUtils;

class UnSendItemClickListener implements AdapterView.OnItemClickListener{
    final HeroPostUnSend fragment;
    UnSendItemClickListener(HeroPostUnSend fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterview, View view, int position, long l)
    {
        // 1 opens the AMap detail screen, anything else the Google Maps one
        if(AppUtils.getIpArea() == 1)
        {
            Intent intent = new Intent(fragment.context, AlreadySendHeroPostAmapDetailActivity.class);
            // position maps to dataList index position - 1, so position 0 would throw
            // IndexOutOfBoundsException.
            intent.putExtra("heroCardId", fragment.dataList.get(position - 1).id);
            fragment.startActivity(intent);
        } else
        {
            // Same single extra as the AMap branch, so both detail screens read heroCardId alone.
            Intent intent1 = new Intent(fragment.context, AlreadySendHeroPostGoogleDetailActivity.class);
            intent1.putExtra("heroCardId", fragment.dataList.get(position - 1).id);
            fragment.startActivity(intent1);
        }
    }
}
