/*
 * Binds ArDetailsFinishActivity's annotated view fields to its inflated layout, wires the re-hide
 * button to the activity's click handler, and clears those fields again on unbind. bind looks up
 * each id in source, casts the view to the field's type and stores it on target. unbind sets the
 * same ten fields to null.
 */
package com.calvetor.activity.ar;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.R;

public class ArDetailsFinishActivity$$ViewBinder<T extends ArDetailsFinishActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws, naming the quoted field, when the id is absent from source, so
    // every view here must exist in the layout. castView likewise throws if the view's class does
    // not match the field type.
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
    view = finder.findRequiredView(source, R.id.addIdentifyPictureView, "field 'addIdentifyPictureView'");
    target.addIdentifyPictureView = finder.castView(view, R.id.addIdentifyPictureView, "field 'addIdentifyPictureView'");
    view = finder.findRequiredView(source, R.id.btnAgainHideTreasure, "field 'btnAgainHideTreasure' and method 'onClick'");
    target.btnAgainHideTreasure = finder.castView(view, R.id.btnAgainHideTreasure, "field 'btnAgainHideTreasure'");
    // The listener goes on the same view just stored in btnAgainHideTreasure. The debouncing
    // wrapper ignores further clicks until the main thread has handled the current one, so a fast
    // double tap opens only one picker.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(android.view.View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.tvArTreasureNumber, "field 'tvArTreasureNumber'");
    target.tvArTreasureNumber = finder.castView(view, R.id.tvArTreasureNumber, "field 'tvArTreasureNumber'");
  }

  /**
   * Only the fields are cleared and the click listener stays on the button view, so code in target
   * that reads these fields after this call gets null.
   */
  @Override public void unbind(T target) {
    target.titleBar = null;
    target.tvHideTreasureAddress = null;
    target.tvDetailsAddress = null;
    target.tvHideTreasureMoney = null;
    target.tvCanExplorePeople = null;
    target.tvUpToDate = null;
    target.tvHideTreasureType = null;
    target.addIdentifyPictureView = null;
    target.btnAgainHideTreasure = null;
    target.tvArTreasureNumber = null;
  }
}
