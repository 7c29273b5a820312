/*
 * Binds ArDetailsFinishRefundActivity's annotated view fields to its layout, wires the re-hide
 * button to onClick, and clears the fields on unbind. It follows the same lookup-then-cast pattern
 * as the other finish screen's binder, but binds tvClickLookPicture, a text view, where that
 * binder binds an image view.
 */
package com.calvetor.activity.ar;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.R;

public class ArDetailsFinishRefundActivity$$ViewBinder<T extends ArDetailsFinishRefundActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup throws with the quoted field description if the id is missing from source, and
    // castView throws if the view is not of the field's type, so the layout must contain all ten
    // ids.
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
    view = finder.findRequiredView(source, R.id.tvClickLookPicture, "field 'tvClickLookPicture'");
    target.tvClickLookPicture = finder.castView(view, R.id.tvClickLookPicture, "field 'tvClickLookPicture'");
    view = finder.findRequiredView(source, R.id.btnAgainHideTreasure, "field 'btnAgainHideTreasure' and method 'onClick'");
    target.btnAgainHideTreasure = finder.castView(view, R.id.btnAgainHideTreasure, "field 'btnAgainHideTreasure'");
    // Only this view gets a listener. The debouncing wrapper drops further clicks until the main
    // thread has finished handling the current one, then calls target.onClick with no arguments.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(android.view.View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.tvArTreasureNumber, "field 'tvArTreasureNumber'");
    target.tvArTreasureNumber = finder.castView(view, R.id.tvArTreasureNumber, "field 'tvArTreasureNumber'");
  }

  /**
   * Nulls the same ten fields set in bind and leaves the button listener in place.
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
    target.btnAgainHideTreasure = null;
    target.tvArTreasureNumber = null;
  }
}
