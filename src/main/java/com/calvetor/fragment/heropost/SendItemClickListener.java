package com.calvetor.fragment.heropost;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.calvetor.activity.heropost.amap.AlreadySendHeroPostAmapDetailActivity;
import com.calvetor.activity.heropost.google.AlreadySendHeroPostGoogleDetailActivity;
import com.calvetor.utils.AppUtils;

/**
 * Opens the detail screen for an already sent hero post. Both branches pass the same heroCardId
 * extra; only the target activity differs.
 */
class SendItemClickListener implements AdapterView.OnItemClickListener{
    final HeroPostSend fragment;
    SendItemClickListener(HeroPostSend fragment)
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
            // List positions run one ahead of dataList, so position maps to index position - 1. A
            // click at position 0 would throw IndexOutOfBoundsException.
            intent.putExtra("heroCardId", fragment.dataList.get(position - 1).id);
            fragment.startActivity(intent);
        } else
        {
            Intent intent1 = new Intent(fragment.context, AlreadySendHeroPostGoogleDetailActivity.class);
            intent1.putExtra("heroCardId", fragment.dataList.get(position - 1).id);
            fragment.startActivity(intent1);
        }
    }
}
