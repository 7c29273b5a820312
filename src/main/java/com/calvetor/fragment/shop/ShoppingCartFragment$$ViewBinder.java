/*
 * Links ShoppingCartFragment's vTop, llDeleteAll and lvGoods to their layout views. It gives v_top
 * and ll_delete_all click listeners that both call the fragment's onClick. unbind clears all three
 * fields.
 */
package com.calvetor.fragment.shop;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.R;

public class ShoppingCartFragment$$ViewBinder<T extends ShoppingCartFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.v_top, "field 'vTop' and method 'onClick'");
    // vTop is kept as a plain View, so no cast is needed.
    target.vTop = view;
    // The listener holds the binder and the target so each click can be passed on to
    // target.onClick.
    view.setOnClickListener(new TopBarClickListener(this, target));
    view = finder.findRequiredView(source, R.id.ll_delete_all, "field 'llDeleteAll' and method 'onClick'");
    target.llDeleteAll = finder.castView(view, R.id.ll_delete_all, "field 'llDeleteAll'");
    view.setOnClickListener(new DeleteAllClickListener(this, target));
    view = finder.findRequiredView(source, R.id.lv_goods, "field 'lvGoods'");
    target.lvGoods = finder.castView(view, R.id.lv_goods, "field 'lvGoods'");
  }

  @Override public void unbind(T target) {
    target.vTop = null;
    target.llDeleteAll = null;
    target.lvGoods = null;
  }
}
