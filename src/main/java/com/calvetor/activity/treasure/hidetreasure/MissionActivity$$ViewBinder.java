/*
 * Binds MissionActivity's back button, title, new-mission button and two template lists to their
 * layout views by id. Debounced click listeners are attached to the back and new-mission views.
 * Both listeners call target.onClick(View) with the clicked view, so the activity tells them apart
 * by id.
 */
package com.calvetor.activity.treasure.hidetreasure;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calvetor.R;
import com.calvetor.view.NoScrollListView;

public class MissionActivity$$ViewBinder<T extends MissionActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description names both the field and the method, so an error for a missing id says which
    // binding needed it.
    view = finder.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'onClick'");
    target.btnBack = finder.castView(view, R.id.btnBack, "field 'btnBack'");
    // The debouncing base drops rapid repeat clicks, so a quick double tap on back or new-mission
    // runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_newMission, "field 'tvNewMission' and method 'onClick'");
    target.tvNewMission = finder.castView(view, R.id.tv_newMission, "field 'tvNewMission'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.listview_mineMission, "field 'listviewMineMission'");
    target.listviewMineMission = finder.castView(view, R.id.listview_mineMission, "field 'listviewMineMission'");
    view = finder.findRequiredView(source, R.id.listview_otherMission, "field 'listviewOtherMission'");
    target.listviewOtherMission = finder.castView(view, R.id.listview_otherMission, "field 'listviewOtherMission'");
  }

  /**
   * Unbinding clears the fields but leaves the click listeners set on the views.
   */
  @Override public void unbind(T target) {
    target.btnBack = null;
    target.tvTitle = null;
    target.tvNewMission = null;
    target.listviewMineMission = null;
    target.listviewOtherMission = null;
  }
}
