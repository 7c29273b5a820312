/*
 * Wires TreasureDetailGoogleActivity's fourteen view fields. bind fetches each view by id through
 * the ButterKnife finder, casts it to the field's declared type and stores it on the target. Three
 * of them, the pay button, the detail text and the rating row, also get debounced listeners that
 * route back into the activity's onClick methods. unbind sets the same fields back to null.
 */
package com.calvetor.activity.treasure.treasurehunt.google;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calvetor.R;
import com.calvetor.view.StarBar;
import com.calvetor.view.TitleBar;

public class TreasureDetailGoogleActivity$$ViewBinder<T extends com.calvetor.activity.treasure.treasurehunt.google.TreasureDetailGoogleActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws, naming the field from the description string, when the id is absent
    // from the layout set in onCreate. So every id here must exist in that layout.
    view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    // castView casts to the field's type, so a layout widget of another class fails here rather
    // than at first use.
    target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.tv_place2, "field 'tvPlace2'");
    target.tvPlace2 = finder.castView(view, R.id.tv_place2, "field 'tvPlace2'");
    view = finder.findRequiredView(source, R.id.tv_treasureValue, "field 'tvTreasureValue'");
    target.tvTreasureValue = finder.castView(view, R.id.tv_treasureValue, "field 'tvTreasureValue'");
    view = finder.findRequiredView(source, R.id.tv_mission, "field 'tvMission'");
    target.tvMission = finder.castView(view, R.id.tv_mission, "field 'tvMission'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.btn_pay, "field 'btnPay' and method 'onClick'");
    target.btnPay = finder.castView(view, R.id.btn_pay, "field 'btnPay'");
    // PayButtonClickListener calls onClick(View), whose btn_pay case launches payment.
    view.setOnClickListener(
      new PayButtonClickListener(this, target)
    );
    view = finder.findRequiredView(source, R.id.tv_detail, "field 'tvDetail' and method 'onClick'");
    target.tvDetail = finder.castView(view, R.id.tv_detail, "field 'tvDetail'");
    // DetailButtonClickListener shares that onClick(View); its tv_detail case shows the task
    // dialog.
    view.setOnClickListener(
      new DetailButtonClickListener(this, target)
    );
    view = finder.findRequiredView(source, R.id.fl_map, "field 'flMap'");
    target.flMap = finder.castView(view, R.id.fl_map, "field 'flMap'");
    view = finder.findRequiredView(source, R.id.tv_place1, "field 'tvPlace1'");
    target.tvPlace1 = finder.castView(view, R.id.tv_place1, "field 'tvPlace1'");
    view = finder.findRequiredView(source, R.id.tv_average, "field 'tvAverage'");
    target.tvAverage = finder.castView(view, R.id.tv_average, "field 'tvAverage'");
    view = finder.findRequiredView(source, R.id.starBar, "field 'starBar'");
    target.starBar = finder.castView(view, R.id.starBar, "field 'starBar'");
    view = finder.findRequiredView(source, R.id.tv_comment, "field 'tvComment'");
    target.tvComment = finder.castView(view, R.id.tv_comment, "field 'tvComment'");
    view = finder.findRequiredView(source, R.id.real_comment, "field 'realComment' and method 'onClick'");
    target.realComment = finder.castView(view, R.id.real_comment, "field 'realComment'");
    // RealCommentClickListener calls the no-argument onClick instead, so this row opens
    // TreasureMoreDetailActivity rather than going through the view switch.
    view.setOnClickListener(
      new RealCommentClickListener(this, target)
    );
    view = finder.findRequiredView(source, R.id.tv_hideDetailAddress, "field 'tvHideDetailAddress'");
    target.tvHideDetailAddress = finder.castView(view, R.id.tv_hideDetailAddress, "field 'tvHideDetailAddress'");
  }

  /**
   * Resets all fourteen fields bound above; listeners set on the views are not removed here.
   */
  @Override
  public void unbind(T target) {
    target.titleBar = null;
    target.tvPlace2 = null;
    target.tvTreasureValue = null;
    target.tvMission = null;
    target.tvTime = null;
    target.btnPay = null;
    target.tvDetail = null;
    target.flMap = null;
    target.tvPlace1 = null;
    target.tvAverage = null;
    target.starBar = null;
    target.tvComment = null;
    target.realComment = null;
    target.tvHideDetailAddress = null;
  }
}
