/*
 * Binds the seven view fields of MyHeropostListAdapter.ViewHolder from a row view by resource id,
 * and clears them again. For each field, bind calls findRequiredView, which fails if the id is
 * missing from the row, then castView to convert the result to the field's type. Both calls
 * receive the quoted field name so an error can name it. unbind sets the same seven fields back to
 * null so the holder no longer keeps the row's views alive.
 */
package com.calvetor.adapter.heropost;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calvetor.R;

public class MyHeropostListAdapter$ViewHolder$$ViewBinder<T extends MyHeropostListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Lookup and cast stay paired field by field, sharing one local view variable across all seven
    // fields.
    view = finder.findRequiredView(source, R.id.tv_heroPostNum, "field 'tvHeroPostNum'");
    target.tvHeroPostNum = finder.castView(view, R.id.tv_heroPostNum, "field 'tvHeroPostNum'");
    view = finder.findRequiredView(source, R.id.ll_1, "field 'll1'");
    target.ll1 = finder.castView(view, R.id.ll_1, "field 'll1'");
    view = finder.findRequiredView(source, R.id.tv_heroPostValue, "field 'tvHeroPostValue'");
    target.tvHeroPostValue = finder.castView(view, R.id.tv_heroPostValue, "field 'tvHeroPostValue'");
    view = finder.findRequiredView(source, R.id.ll_2, "field 'll2'");
    target.ll2 = finder.castView(view, R.id.ll_2, "field 'll2'");
    view = finder.findRequiredView(source, R.id.ll_3, "field 'll3'");
    target.ll3 = finder.castView(view, R.id.ll_3, "field 'll3'");
    // The id and the field are both spelled tv_positon and tvPositon; they must match the layout
    // and the holder exactly.
    view = finder.findRequiredView(source, R.id.tv_positon, "field 'tvPositon'");
    target.tvPositon = finder.castView(view, R.id.tv_positon, "field 'tvPositon'");
    view = finder.findRequiredView(source, R.id.tv_state, "field 'tvState'");
    target.tvState = finder.castView(view, R.id.tv_state, "field 'tvState'");
  }

  @Override
  public void unbind(T target) {
    target.tvHeroPostNum = null;
    target.ll1 = null;
    target.tvHeroPostValue = null;
    target.ll2 = null;
    target.ll3 = null;
    target.tvPositon = null;
    target.tvState = null;
  }
}
