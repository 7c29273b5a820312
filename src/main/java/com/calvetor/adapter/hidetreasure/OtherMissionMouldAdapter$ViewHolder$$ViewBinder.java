/*
 * Binds the holder's tvMission field to the view with id tv_mission, failing if the layout lacks
 * it, and clears the field again on unbind.
 */
package com.calvetor.adapter.hidetreasure;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calvetor.R;

public class OtherMissionMouldAdapter$ViewHolder$$ViewBinder<T extends OtherMissionMouldAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_mission, "field 'tvMission'");
    target.tvMission = finder.castView(view, R.id.tv_mission, "field 'tvMission'");
  }

  @Override public void unbind(T target) {
    target.tvMission = null;
  }
}
