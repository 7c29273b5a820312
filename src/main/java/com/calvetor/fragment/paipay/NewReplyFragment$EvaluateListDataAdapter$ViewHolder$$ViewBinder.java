package com.calvetor.fragment.paipay;

import android.view.View;

import com.calvetor.R;

/**
 * Fills a row holder's tvTitle, tvTime, tvTradeType and tvMoney from the views with matching ids
 * in source, and clears them in unbind. Each lookup carries the field's name, so a missing or
 * mistyped view is reported by field. The holder must be bound before fillItem writes into it.
 */
public class NewReplyFragment$EvaluateListDataAdapter$ViewHolder$$ViewBinder<T extends com.calvetor.fragment.paipay.NewReplyFragment.EvaluateListDataAdapter.ViewHolder> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.tvTime, "field 'tvTime'");
        target.tvTime = finder.castView(view, R.id.tvTime, "field 'tvTime'");
        view = finder.findRequiredView(source, R.id.tvTradeType, "field 'tvTradeType'");
        target.tvTradeType = finder.castView(view, R.id.tvTradeType, "field 'tvTradeType'");
        view = finder.findRequiredView(source, R.id.tvMoney, "field 'tvMoney'");
        target.tvMoney = finder.castView(view, R.id.tvMoney, "field 'tvMoney'");
    }

    /**
     * Only the holder's references are cleared; the row views keep their last text.
     */
    @Override public void unbind(T target) {
        target.tvTitle = null;
        target.tvTime = null;
        target.tvTradeType = null;
        target.tvMoney = null;
    }
}
