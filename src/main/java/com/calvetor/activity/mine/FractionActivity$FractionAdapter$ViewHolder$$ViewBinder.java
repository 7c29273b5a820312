/*
 * Fills a list row's ViewHolder from one inflated item layout and empties it again. The ViewHolder
 * constructor triggers bind through ButterKnife.bind(this, view), so source is the row view rather
 * than an activity. Each of the nine fields is looked up by id and cast to its declared type. A
 * missing id throws instead of leaving a null field.
 */
package com.calvetor.activity.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calvetor.R;
import com.calvetor.view.roundedimageview.RoundedImageView;

public class FractionActivity$FractionAdapter$ViewHolder$$ViewBinder<T extends FractionActivity.FractionAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_head, "field 'imgHead'");
    target.imgHead = finder.castView(view, R.id.img_head, "field 'imgHead'");
    view = finder.findRequiredView(source, R.id.tv_username, "field 'tvUsername'");
    target.tvUsername = finder.castView(view, R.id.tv_username, "field 'tvUsername'");
    // The id R.id.ll_ feeds the field named ll. The message string names the field, so a missing
    // view is reported by its field name.
    view = finder.findRequiredView(source, R.id.ll_, "field 'll'");
    target.ll = finder.castView(view, R.id.ll_, "field 'll'");
    // viewline is declared as a plain View, so the found view is stored without a cast.
    view = finder.findRequiredView(source, R.id.viewline, "field 'viewline'");
    target.viewline = view;
    view = finder.findRequiredView(source, R.id.tv_day, "field 'tvDay'");
    target.tvDay = finder.castView(view, R.id.tv_day, "field 'tvDay'");
    view = finder.findRequiredView(source, R.id.ll_todaytime, "field 'llTodaytime'");
    target.llTodaytime = finder.castView(view, R.id.ll_todaytime, "field 'llTodaytime'");
    view = finder.findRequiredView(source, R.id.tv_allday, "field 'tvAllday'");
    target.tvAllday = finder.castView(view, R.id.tv_allday, "field 'tvAllday'");
    view = finder.findRequiredView(source, R.id.ll_alltime, "field 'llAlltime'");
    target.llAlltime = finder.castView(view, R.id.ll_alltime, "field 'llAlltime'");
    view = finder.findRequiredView(source, R.id.ll_fraction_item, "field 'llFractionItem'");
    target.llFractionItem = finder.castView(view, R.id.ll_fraction_item, "field 'llFractionItem'");
  }

  @Override
  public void unbind(T target) {
    target.imgHead = null;
    target.tvUsername = null;
    target.ll = null;
    target.viewline = null;
    target.tvDay = null;
    target.llTodaytime = null;
    target.tvAllday = null;
    target.llAlltime = null;
    target.llFractionItem = null;
  }
}
