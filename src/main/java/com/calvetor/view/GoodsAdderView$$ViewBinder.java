/*
 * Looks up GoodsAdderView's minus, count and plus views by id, stores them in its fields and puts
 * click listeners on the minus and plus views; unbind clears those fields again.
 */
package com.calvetor.view;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.R;

public class GoodsAdderView$$ViewBinder<T extends com.calvetor.view.GoodsAdderView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description when the id is missing from the view tree,
    // so the layout must contain all three ids.
    view = finder.findRequiredView(source, R.id.tv_reduce, "field 'tvReduce' and method 'onClick'");
    target.tvReduce = finder.castView(view, R.id.tv_reduce, "field 'tvReduce'");
    view.setOnClickListener(new GoodsAdderClick1(this, target));
    view = finder.findRequiredView(source, R.id.tv_goodsNum, "field 'tvGoodsNum'");
    target.tvGoodsNum = finder.castView(view, R.id.tv_goodsNum, "field 'tvGoodsNum'");
    view = finder.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onClick'");
    target.tvAdd = finder.castView(view, R.id.tv_add, "field 'tvAdd'");
    view.setOnClickListener(new GoodsAdderClick2(this, target));
  }

  @Override public void unbind(T target) {
    target.tvReduce = null;
    target.tvGoodsNum = null;
    target.tvAdd = null;
  }
}
