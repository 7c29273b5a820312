/*
 * Binds the merchant page's layout views into MerchantDetailActivity's fields and wires its three
 * tappable areas to debounced listeners that all call the activity's onClick. bind looks up each
 * required view by id in the source and casts it to the field's widget type. A missing id or wrong
 * type therefore fails at bind time, and the quoted text names the field in the error. unbind
 * drops every view reference bind stored, so the activity no longer holds the views.
 */
package com.calvetor.activity.shop.merchant;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.common_library.pulltorefresh.PullToRefreshListView;
import com.calvetor.R;
import com.calvetor.view.TitleBar;

public class MerchantDetailActivity$$ViewBinder<T extends MerchantDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs when the activity calls ButterKnife.bind(this) in onCreate, after setContentView. Each
   * lookup is independent, so the order of the steps does not matter.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    target.titleBar = (TitleBar) finder.castView(view, R.id.titleBar, "field 'titleBar'");
    view = (View) finder.findRequiredView(source, R.id.iv_head, "field 'ivHead'");
    target.ivHead = (ImageView) finder.castView(view, R.id.iv_head, "field 'ivHead'");
    view = (View) finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = (TextView) finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = (View) finder.findRequiredView(source, R.id.tv_introduce, "field 'tvIntroduce'");
    target.tvIntroduce = (TextView) finder.castView(view, R.id.tv_introduce, "field 'tvIntroduce'");
    // The description names both a field and a method because this view also gets a click
    // listener.
    view = (View) finder.findRequiredView(source, R.id.ll_info, "field 'llInfo' and method 'onClick'");
    target.llInfo = (LinearLayout) finder.castView(view, R.id.ll_info, "field 'llInfo'");
    // Taps on the info row go through MerchantInfoClickListener to onClick, which opens the
    // merchant information screen.
    view.setOnClickListener(new MerchantInfoClickListener(this, target));
    view = (View) finder.findRequiredView(source, R.id.lv_type, "field 'lvType'");
    target.lvType = (ListView) finder.castView(view, R.id.lv_type, "field 'lvType'");
    view = (View) finder.findRequiredView(source, R.id.lv_goods, "field 'lvGoods'");
    target.lvGoods = (PullToRefreshListView) finder.castView(view, R.id.lv_goods, "field 'lvGoods'");
    view = (View) finder.findRequiredView(source, R.id.ll_car, "field 'llCar' and method 'onClick'");
    target.llCar = (RelativeLayout) finder.castView(view, R.id.ll_car, "");
    // Taps on the cart area reach onClick, which shows or hides the cart panel.
    view.setOnClickListener(new CartClickListener(this, target));
    view = (View) finder.findRequiredView(source, R.id.tv_totalAmount, "field 'tvTotalAmount'");
    target.tvTotalAmount = (TextView) finder.castView(view, R.id.tv_totalAmount, "field 'tvTotalAmount'");
    view = (View) finder.findRequiredView(source, R.id.bt_order, "field 'btOrder' and method 'onClick'");
    target.btOrder = (Button) finder.castView(view, R.id.bt_order, "field 'btOrder'");
    // The order button's taps reach onClick, which checks that the cart is not empty before
    // placing an order.
    view.setOnClickListener(new OrderButtonClickListener(this, target));
    view = (View) finder.findRequiredView(source, R.id.tv_total_num, "field 'tvTotalNum'");
    target.tvTotalNum = (TextView) finder.castView(view, R.id.tv_total_num, "field 'tvTotalNum'");
    view = (View) finder.findRequiredView(source, R.id.fl_goodsCart, "field 'flGoodsCart'");
    target.flGoodsCart = (FrameLayout) finder.castView(view, R.id.fl_goodsCart, "field 'flGoodsCart'");
    view = (View) finder.findRequiredView(source, R.id.ll_noGoods, "field 'llNoGoods'");
    target.llNoGoods = (LinearLayout) finder.castView(view, R.id.ll_noGoods, "field 'llNoGoods'");
    // ll_noGood is a different view from ll_noGoods. The activity shows ll_noGoods when the
    // merchant has no categories and gives ll_noGood to the goods loader as its empty view.
    view = (View) finder.findRequiredView(source, R.id.ll_noGood, "field 'llNoGood'");
    target.llNoGood = (LinearLayout) finder.castView(view, R.id.ll_noGood, "field 'llNoGood'");
  }

  /**
   * Only the activity's references are cleared here. The listeners set in bind stay attached to
   * the views themselves.
   */
  @Override public void unbind(T target) {
    target.titleBar = null;
    target.ivHead = null;
    target.tvName = null;
    target.tvIntroduce = null;
    target.llInfo = null;
    target.lvType = null;
    target.lvGoods = null;
    target.llCar = null;
    target.tvTotalAmount = null;
    target.btOrder = null;
    target.tvTotalNum = null;
    target.flGoodsCart = null;
    target.llNoGoods = null;
    target.llNoGood = null;
  }
}
