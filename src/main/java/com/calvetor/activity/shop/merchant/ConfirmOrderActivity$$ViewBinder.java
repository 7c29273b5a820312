/*
 * Attaches the confirm-order screen's views to its activity: bind looks up each required view by
 * id in source, casts it to the field's type and stores it, then puts click listeners on the
 * cancel and create-order buttons. unbind clears the same four fields so the activity no longer
 * holds the views.
 */
package com.calvetor.activity.shop.merchant;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.calvetor.R;
import com.calvetor.view.TitleBar;

public class ConfirmOrderActivity$$ViewBinder<T extends ConfirmOrderActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.lv_goods, "field 'lvGoods'");
    target.lvGoods = finder.castView(view, R.id.lv_goods, "field 'lvGoods'");
    // The third argument is only the text reported when the id is missing from source;
    // findRequiredView fails rather than returning null.
    view = finder.findRequiredView(source, R.id.btn_cancel, "field 'btCancel' and method 'onClick'");
    target.btCancel = finder.castView(view, R.id.btn_cancel, "field 'btCancel'");
    ((View) view).setOnClickListener(new ConfirmOrderClickListener(this, target));
    view = finder.findRequiredView(source, R.id.bt_createOrder, "field 'btCreateOrder' and method 'onClick'");
    target.btCreateOrder = finder.castView(view, R.id.bt_createOrder, "field 'btCreateOrder'");
    ((View) view).setOnClickListener(new ConfirmOrderTapListener(this, target));
  }

  @Override
  public void unbind(T target) {
    target.titleBar = null;
    target.lvGoods = null;
    target.btCancel = null;
    target.btCreateOrder = null;
  }
}
