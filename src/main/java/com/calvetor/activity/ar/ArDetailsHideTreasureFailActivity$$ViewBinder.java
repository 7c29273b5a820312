/*
 * Connects the views of the hide-treasure failure screen to the fields of its activity and wires
 * three of them to that activity's onClick. bind looks up each view by id in source, casts it to
 * the field's type and stores it in the target. unbind later sets all twelve of those fields back
 * to null. The description strings passed with each id appear only in the errors raised when a
 * view is missing or has the wrong type.
 */
package com.calvetor.activity.ar;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calvetor.R;
import com.calvetor.view.TitleBar;

public class ArDetailsHideTreasureFailActivity$$ViewBinder<T extends com.calvetor.activity.ar.ArDetailsHideTreasureFailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required, so bind stops with an error at the first id the layout lacks. The
   * fields after that one stay unset, so the order here decides which fields are already filled
   * when that happens.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.tvHideTreasureAddress, "field 'tvHideTreasureAddress'");
    target.tvHideTreasureAddress = finder.castView(view, R.id.tvHideTreasureAddress, "field 'tvHideTreasureAddress'");
    view = finder.findRequiredView(source, R.id.tvDetailsAddress, "field 'tvDetailsAddress'");
    target.tvDetailsAddress = finder.castView(view, R.id.tvDetailsAddress, "field 'tvDetailsAddress'");
    view = finder.findRequiredView(source, R.id.tvHideTreasureMoney, "field 'tvHideTreasureMoney'");
    target.tvHideTreasureMoney = finder.castView(view, R.id.tvHideTreasureMoney, "field 'tvHideTreasureMoney'");
    view = finder.findRequiredView(source, R.id.tvCanExplorePeople, "field 'tvCanExplorePeople'");
    target.tvCanExplorePeople = finder.castView(view, R.id.tvCanExplorePeople, "field 'tvCanExplorePeople'");
    view = finder.findRequiredView(source, R.id.tvUpToDate, "field 'tvUpToDate'");
    target.tvUpToDate = finder.castView(view, R.id.tvUpToDate, "field 'tvUpToDate'");
    view = finder.findRequiredView(source, R.id.tvHideTreasureType, "field 'tvHideTreasureType'");
    target.tvHideTreasureType = finder.castView(view, R.id.tvHideTreasureType, "field 'tvHideTreasureType'");
    view = finder.findRequiredView(source, R.id.tvClickLookPicture, "field 'tvClickLookPicture' and method 'onClick'");
    target.tvClickLookPicture = finder.castView(view, R.id.tvClickLookPicture, "field 'tvClickLookPicture'");
    // The debouncing listener drops a click that arrives before ButterKnife re-enables clicks on
    // the next frame. It passes the clicked view on, so onClick can switch on its id; the two
    // buttons below are wired the same way.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btnAbandonHideTreasure, "field 'btnAbandonHideTreasure' and method 'onClick'");
    target.btnAbandonHideTreasure = finder.castView(view, R.id.btnAbandonHideTreasure, "field 'btnAbandonHideTreasure'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btnAgainUploadingPicture, "field 'btnAgainUploadingPicture' and method 'onClick'");
    target.btnAgainUploadingPicture = finder.castView(view, R.id.btnAgainUploadingPicture, "field 'btnAgainUploadingPicture'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // The layout id uses underscores while the field is camel case; the description string carries
    // the field name, not the id.
    view = finder.findRequiredView(source, R.id.tv_detail, "field 'tvDetail'");
    target.tvDetail = finder.castView(view, R.id.tv_detail, "field 'tvDetail'");
    view = finder.findRequiredView(source, R.id.tvArTreasureNumber, "field 'tvArTreasureNumber'");
    target.tvArTreasureNumber = finder.castView(view, R.id.tvArTreasureNumber, "field 'tvArTreasureNumber'");
  }

  /**
   * Clears only the field references; the click listeners set in bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.titleBar = null;
    target.tvHideTreasureAddress = null;
    target.tvDetailsAddress = null;
    target.tvHideTreasureMoney = null;
    target.tvCanExplorePeople = null;
    target.tvUpToDate = null;
    target.tvHideTreasureType = null;
    target.tvClickLookPicture = null;
    target.btnAbandonHideTreasure = null;
    target.btnAgainUploadingPicture = null;
    target.tvDetail = null;
    target.tvArTreasureNumber = null;
  }
}
