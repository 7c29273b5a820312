/*
 * Copies each view of the publish layout into the matching field of the target activity and
 * attaches a click listener to the publish button. bind must run, through ButterKnife.bind, before
 * the activity reads any of these fields. unbind sets the same six fields back to null. Each view
 * is looked up with findRequiredView, so a layout lacking one of these ids makes binding fail. The
 * field name in each description string is used for that error message.
 */
package com.calvetor.activity.weibo;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calvetor.R;
import com.calvetor.view.NoScrollGridView;
import com.calvetor.view.TitleBar;
import com.calvetor.view.UploadPopupView;

public class PublishNewDynamicActivity$$ViewBinder<T extends com.calvetor.activity.weibo.PublishNewDynamicActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.et_description, "field 'etDescription'");
    target.etDescription = finder.castView(view, R.id.et_description, "field 'etDescription'");
    view = finder.findRequiredView(source, R.id.tv_inputNum, "field 'tvInputNum'");
    target.tvInputNum = finder.castView(view, R.id.tv_inputNum, "field 'tvInputNum'");
    view = finder.findRequiredView(source, R.id.gridView, "field 'gridView'");
    target.gridView = finder.castView(view, R.id.gridView, "field 'gridView'");
    // This one view is both stored in btnPublish and given the click listener, so its description
    // names the field and the method. The listener is attached to the same view object after the
    // field has been assigned.
    view = finder.findRequiredView(source, R.id.btnPublish, "field 'btnPublish' and method 'onClick'");
    target.btnPublish = finder.castView(view, R.id.btnPublish, "field 'btnPublish'");
    view.setOnClickListener(new PublishDynamicClickListener(this, target));
    view = finder.findRequiredView(source, R.id.uploadView, "field 'uploadView'");
    target.uploadView = finder.castView(view, R.id.uploadView, "field 'uploadView'");
  }

  /**
   * Only the field references are cleared here; the click listener set on the button during bind
   * is left in place.
   */
  @Override public void unbind(T target) {
    target.titleBar = null;
    target.etDescription = null;
    target.tvInputNum = null;
    target.gridView = null;
    target.btnPublish = null;
    target.uploadView = null;
  }
}
