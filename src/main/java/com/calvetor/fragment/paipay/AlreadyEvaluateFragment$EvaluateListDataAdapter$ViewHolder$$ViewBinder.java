package com.calvetor.fragment.paipay;

import android.view.View;

import com.calvetor.R;

/**
 * Fills a list row holder's four text fields from the views found by id in source, and clears them
 * in unbind. Each lookup and cast is paired with the field's name, so a missing or wrongly typed
 * view is reported by field. bind has to run before fillItem writes into the holder.
 */
public class AlreadyEvaluateFragment$EvaluateListDataAdapter$ViewHolder$$ViewBinder<T extends com.calvetor.fragment.paipay.AlreadyEvaluateFragment.EvaluateListDataAdapter.ViewHolder> implements butterknife.ButterKnife.ViewBinder<T> {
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
     * Only the holder's references are dropped; the row views keep whatever text fillItem last
     * set.
     */
    @Override public void unbind(T target) {
        target.tvTitle = null;
        target.tvTime = null;
        target.tvTradeType = null;
        target.tvMoney = null;
    }
}
