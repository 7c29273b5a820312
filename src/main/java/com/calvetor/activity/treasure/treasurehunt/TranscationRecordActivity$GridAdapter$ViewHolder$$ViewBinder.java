/*
 * Fills the filter grid cell holder's text field from the row view passed as source, and clears it
 * on unbind. The holder's constructor starts this by calling ButterKnife.bind(this, view) on each
 * newly inflated cell.
 */
package com.calvetor.activity.treasure.treasurehunt;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.R;

public class TranscationRecordActivity$GridAdapter$ViewHolder$$ViewBinder<T extends TranscationRecordActivity.GridAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.tvText = finder.castView((View) finder.findRequiredView(source, R.id.tv_text, "field 'tvText'"), R.id.tv_text, "field 'tvText'");
    }

    @Override
    public void unbind(T target) {
        target.tvText = null;
    }
}
