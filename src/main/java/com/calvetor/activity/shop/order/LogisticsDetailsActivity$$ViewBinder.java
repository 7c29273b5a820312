/*
 * Binds LogisticsDetailsActivity's views by id through ButterKnife: five view fields, with
 * tv_no_data going into tvNoData, plus a click listener on the copy-number button.
 * findRequiredView fails with the quoted description when an id is absent, and castView checks
 * each view against its field type.
 */
package com.calvetor.activity.shop.order;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calvetor.R;
import com.calvetor.view.TitleBar;

public class LogisticsDetailsActivity$$ViewBinder<T extends LogisticsDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.titleBar = (TitleBar) finder.castView((View) finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'"), R.id.titleBar, "field 'titleBar'");
    target.tvLogisticsCompany = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvLogisticsCompany, "field 'tvLogisticsCompany'"), R.id.tvLogisticsCompany, "field 'tvLogisticsCompany'");
    target.tvLogisticsNumber = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvLogisticsNumber, "field 'tvLogisticsNumber'"), R.id.tvLogisticsNumber, "field 'tvLogisticsNumber'");
    target.listView = (ListView) finder.castView((View) finder.findRequiredView(source, R.id.listView, "field 'listView'"), R.id.listView, "field 'listView'");
    target.tvNoData = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_no_data, "field 'tvNoData'"), R.id.tv_no_data, "field 'tvNoData'");
    View view;
    view = (View) finder.findRequiredView(source, R.id.btnCopyNumber, "method 'onClick'");
    // The listener gets this binder and the activity. unbind below clears the five fields but
    // leaves this listener on the button.
    view.setOnClickListener(new LogisticsDetailsClickListener(this, target));
  }

  @Override public void unbind(T target) {
    target.titleBar = null;
    target.tvLogisticsCompany = null;
    target.tvLogisticsNumber = null;
    target.listView = null;
    target.tvNoData = null;
  }
}
