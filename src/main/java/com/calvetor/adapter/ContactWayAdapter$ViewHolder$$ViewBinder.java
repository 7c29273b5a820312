package com.calvetor.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calvetor.R;

/**
 * Fills a ContactWayAdapter.ViewHolder from a row view. iv_contactWay and tv_contactWay are looked
 * up as required views and cast into ivContactWay (ImageView) and tvContactWay (TextView). unbind
 * nulls both fields so the holder no longer refers to the row.
 */
public class ContactWayAdapter$ViewHolder$$ViewBinder<T extends ContactWayAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_contactWay, "field 'ivContactWay'");
    target.ivContactWay = finder.castView(view, R.id.iv_contactWay, "field 'ivContactWay'");
    view = finder.findRequiredView(source, R.id.tv_contactWay, "field 'tvContactWay'");
    target.tvContactWay = finder.castView(view, R.id.tv_contactWay, "field 'tvContactWay'");
  }

  @Override public void unbind(T target) {
    target.ivContactWay = null;
    target.tvContactWay = null;
  }
}
