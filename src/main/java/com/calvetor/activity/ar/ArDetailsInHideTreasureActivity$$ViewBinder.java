/*
 * Connects the views of the hidden-treasure detail screen to its activity's fields, requiring each
 * id and casting each view to its field's type. bind fills eleven fields and unbind sets the same
 * eleven back to null. Only the picture view gets a click listener.
 */
package com.calvetor.activity.ar;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calvetor.R;
import com.calvetor.view.TitleBar;

public class ArDetailsInHideTreasureActivity$$ViewBinder<T extends com.calvetor.activity.ar.ArDetailsInHideTreasureActivity> implements ButterKnife.ViewBinder<T> {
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
    // This button is bound as a field only and gets no listener, unlike the abandon button in the
    // failure screen's binder.
    view = finder.findRequiredView(source, R.id.btnAbandonHideTreasure, "field 'btnAbandonHideTreasure'");
    target.btnAbandonHideTreasure = finder.castView(view, R.id.btnAbandonHideTreasure, "field 'btnAbandonHideTreasure'");
    view = finder.findRequiredView(source, R.id.addIdentifyPictureView, "field 'addIdentifyPictureView' and method 'onClick'");
    target.addIdentifyPictureView = finder.castView(view, R.id.addIdentifyPictureView, "field 'addIdentifyPictureView'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          // Calls the no-argument onClick, so the clicked view is not passed on; the debouncing
          // listener filters clicks that come in quick succession.
          target.onClick();
        }
      });
    view = finder.findRequiredView(source, R.id.tvArTreasureNumber, "field 'tvArTreasureNumber'");
    target.tvArTreasureNumber = finder.castView(view, R.id.tvArTreasureNumber, "field 'tvArTreasureNumber'");
    // The layout id iv_image maps to the field ivImage; a missing view stops bind here after all
    // the earlier fields are set.
    view = finder.findRequiredView(source, R.id.iv_image, "field 'ivImage'");
    target.ivImage = finder.castView(view, R.id.iv_image, "field 'ivImage'");
  }

  /**
   * Leaves the click listener on the picture view in place; only the field references are cleared.
   */
  @Override public void unbind(T target) {
    target.titleBar = null;
    target.tvHideTreasureAddress = null;
    target.tvDetailsAddress = null;
    target.tvHideTreasureMoney = null;
    target.tvCanExplorePeople = null;
    target.tvUpToDate = null;
    target.tvHideTreasureType = null;
    target.btnAbandonHideTreasure = null;
    target.addIdentifyPictureView = null;
    target.tvArTreasureNumber = null;
    target.ivImage = null;
  }
}
