/*
 * Binds the back image, the title, the new-mission text and the two mission lists into the
 * activity. The back image and the new-mission text each get a click listener built from this
 * binder and the target. The two lists are bound without listeners, and unbind clears all five
 * fields.
 */
package com.calvetor.activity.heropost;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calvetor.R;
import com.calvetor.view.NoScrollListView;

public class HeroPostMissionActivity$$ViewBinder<T extends com.calvetor.activity.heropost.HeroPostMissionActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        View view;
        // The description covers both the field and the onClick method that use this view.
        view = (View) finder.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'onClick'");
        target.btnBack = finder.castView(view, R.id.btnBack, "field 'btnBack'");
        view.setOnClickListener(new HeroPostMissionClickListener1(this,target));
        target.tvTitle = finder.castView((View) finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'"), R.id.tvTitle, "field 'tvTitle'");
        view = (View) finder.findRequiredView(source, R.id.tv_newMission, "field 'tvNewMission' and method 'onClick'");
        target.tvNewMission = finder.castView(view, R.id.tv_newMission, "field 'tvNewMission'");
        view.setOnClickListener(new HeroPostMissionClickListener2(this,target));
        // The item listeners for both lists are set by the activity, not here.
        target.listviewMineMission = finder.castView((View) finder.findRequiredView(source, R.id.listview_mineMission, "field 'listviewMineMission'"), R.id.listview_mineMission, "field 'listviewMineMission'");
        target.listviewOtherMission = finder.castView((View) finder.findRequiredView(source, R.id.listview_otherMission, "field 'listviewOtherMission'"), R.id.listview_otherMission, "field 'listviewOtherMission'");
    }

    /**
     * Only the fields are nulled; the click listeners stay on their views.
     */
    @Override
    public void unbind(T target) {

        target.btnBack = null;
        target.tvTitle = null;
        target.tvNewMission = null;
        target.listviewMineMission = null;
        target.listviewOtherMission = null;
    }
}
