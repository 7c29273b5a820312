/*
 * Connects the goods-detail layout to GoodsDetailActivity. bind looks up eleven required views in
 * source and casts each to its field's type: the title bar, the image pager, the text fields, the
 * quantity adder, the cart row, the order button and the cart container. It also attaches click
 * listeners to the cart row and the order button. unbind clears all eleven fields.
 */
package com.calvetor.activity.shop.merchant;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calvetor.R;
import com.calvetor.view.GoodsAdderView;
import com.calvetor.view.ImagesViewPager;
import com.calvetor.view.TitleBar;

public class GoodsDetailActivity$$ViewBinder<T extends GoodsDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
    // This lookup, like the llCar cast below, passes an empty description, so an error for it
    // carries no field name.
    view = finder.findRequiredView(source, R.id.ivVp, "");
    target.ivVp = finder.castView(view, R.id.ivVp, "");
    view = finder.findRequiredView(source, R.id.tv_good_name, "field 'tvGoodName'");
    target.tvGoodName = finder.castView(view, R.id.tv_good_name, "field 'tvGoodName'");
    view = finder.findRequiredView(source, R.id.tv_amount, "field 'tvAmount'");
    target.tvAmount = finder.castView(view, R.id.tv_amount, "field 'tvAmount'");
    view = finder.findRequiredView(source, R.id.gav, "field 'gav'");
    target.gav = finder.castView(view, R.id.gav, "field 'gav'");
    view = finder.findRequiredView(source, R.id.tv_introduce, "field 'tvIntroduce'");
    target.tvIntroduce = finder.castView(view, R.id.tv_introduce, "field 'tvIntroduce'");
    view = finder.findRequiredView(source, R.id.tv_total_num, "field 'tvTotalNum'");
    target.tvTotalNum = finder.castView(view, R.id.tv_total_num, "field 'tvTotalNum'");
    // The cart row gets a GoodsDetailClickListener and the order button a GoodsDetailTapListener,
    // each built with this binder and the target.
    view = finder.findRequiredView(source, R.id.ll_car, "field 'llCar' and method 'onClick'");
    target.llCar = finder.castView(view, R.id.ll_car, "");
    ((View) view).setOnClickListener(new GoodsDetailClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_totalAmount, "field 'tvTotalAmount'");
    target.tvTotalAmount = finder.castView(view, R.id.tv_totalAmount, "field 'tvTotalAmount'");
    view = finder.findRequiredView(source, R.id.bt_order, "field 'btOrder' and method 'onClick'");
    target.btOrder = finder.castView(view, R.id.bt_order, "field 'btOrder'");
    ((View) view).setOnClickListener(new GoodsDetailTapListener(this, target));
    // fl_goodsCart is the container into which the activity adds, and from which it removes, the
    // shopping-cart fragment.
    view = finder.findRequiredView(source, R.id.fl_goodsCart, "field 'flGoodsCart'");
    target.flGoodsCart = finder.castView(view, R.id.fl_goodsCart, "field 'flGoodsCart'");
  }

  @Override
  public void unbind(T target) {
    // Runs once the activity is done with its views; any of these fields read afterwards is null.
    target.titleBar = null;
    target.ivVp = null;
    target.tvGoodName = null;
    target.tvAmount = null;
    target.gav = null;
    target.tvIntroduce = null;
    target.tvTotalNum = null;
    target.llCar = null;
    target.tvTotalAmount = null;
    target.btOrder = null;
    target.flGoodsCart = null;
  }
}
