/*
 * Binds the seven text views of a shared-transaction order row (order number, time, order type,
 * nickname, remark, currency and amount) onto a ShareTransactionOrdersAdapter.ViewHolder. Unbind
 * resets all seven to null.
 */
package com.calvetor.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calvetor.R;

public class ShareTransactionOrdersAdapter$ViewHolder$$ViewBinder<T extends ShareTransactionOrdersAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each call finds the view by id inside source and then casts it to the field's type. A
    // missing id or a view of the wrong type ends bind with an error carrying the quoted field
    // name.
    view = finder.findRequiredView(source, R.id.tv_orderNum, "field 'tvOrderNum'");
    target.tvOrderNum = finder.castView(view, R.id.tv_orderNum, "field 'tvOrderNum'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_orderType, "field 'tvOrderType'");
    target.tvOrderType = finder.castView(view, R.id.tv_orderType, "field 'tvOrderType'");
    view = finder.findRequiredView(source, R.id.tv_nickName, "field 'tvNickName'");
    target.tvNickName = finder.castView(view, R.id.tv_nickName, "field 'tvNickName'");
    view = finder.findRequiredView(source, R.id.tv_remark, "field 'tvRemark'");
    target.tvRemark = finder.castView(view, R.id.tv_remark, "field 'tvRemark'");
    view = finder.findRequiredView(source, R.id.tv_currency, "field 'tvCurrency'");
    target.tvCurrency = finder.castView(view, R.id.tv_currency, "field 'tvCurrency'");
    view = finder.findRequiredView(source, R.id.tv_amount, "field 'tvAmount'");
    target.tvAmount = finder.castView(view, R.id.tv_amount, "field 'tvAmount'");
  }

  /**
   * After unbind the holder no longer references any view of the row.
   */
  @Override public void unbind(T target) {
    target.tvOrderNum = null;
    target.tvTime = null;
    target.tvOrderType = null;
    target.tvNickName = null;
    target.tvRemark = null;
    target.tvCurrency = null;
    target.tvAmount = null;
  }
}
