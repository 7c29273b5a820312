/*
 * Opens the detail screen for a hero post tapped in the waiting-to-confirm list. The target
 * activity is chosen by AppUtils.getIpArea(): a result of 1 selects HeroPostAmapDetailActivity,
 * and any other value selects HeroPostGoogleDetailActivity.
 */
package com.calvetor.activity.heropost;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.calvetor.activity.heropost.amap.HeroPostAmapDetailActivity;
import com.calvetor.activity.heropost.google.HeroPostGoogleDetailActivity;
import com.calvetor.utils.AppUtils;

class WaitToConfirmHeroPostItemListener implements AdapterView.OnItemClickListener {
    final WatiToConfrimHeroPostActivity activity;

    WaitToConfirmHeroPostItemListener(WatiToConfrimHeroPostActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (AppUtils.getIpArea() == 1) {
            Intent intent = new Intent(
                    activity.context,
                    HeroPostAmapDetailActivity.class);
            // Row positions are one ahead of heroPosts indices, so tapping position 1 opens
            // heroPosts[0].
            intent.putExtra("heroCardId", activity.heroPosts.get(position - 1)
                    .id);
            // Both branches send the same two extras, heroCardId and detailType 1; only the target
            // class differs.
            intent.putExtra("detailType", 1);
            activity.startActivity(intent);
        } else {
            Intent intent = new Intent(activity.context,
                    HeroPostGoogleDetailActivity.class);
            intent.putExtra("detailType", 1);
            intent.putExtra("heroCardId", activity.heroPosts.get(position - 1)
                    .id);
            activity.startActivity(intent);
        }
    }
}
