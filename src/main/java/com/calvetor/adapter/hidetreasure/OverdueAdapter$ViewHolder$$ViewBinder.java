/*
 * Binds the holder's three fields to the views with ids img_head, tv_propsName and tv_deadline,
 * failing if any of them is missing. On unbind it sets all three back to null so the holder no
 * longer references the views.
 */
package com.calvetor.adapter.hidetreasure;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calvetor.R;

public class OverdueAdapter$ViewHolder$$ViewBinder<T extends OverdueAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_head, "field 'imgHead'");
    target.imgHead = finder.castView(view, R.id.img_head, "field 'imgHead'");
    view = finder.findRequiredView(source, R.id.tv_propsName, "field 'tvPropsName'");
    target.tvPropsName = finder.castView(view, R.id.tv_propsName, "field 'tvPropsName'");
    view = finder.findRequiredView(source, R.id.tv_deadline, "field 'tvDeadline'");
    target.tvDeadline = finder.castView(view, R.id.tv_deadline, "field 'tvDeadline'");
  }

  @Override public void unbind(T target) {
    target.imgHead = null;
    target.tvPropsName = null;
    target.tvDeadline = null;
  }
}
