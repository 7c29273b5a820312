/*
 * Connects the search screen's layout views to the activity's fields and sends taps on the back
 * and search icons to its onClick method; unbind clears the same five fields.
 */
package com.calvetor.activity.sharetrading;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calvetor.R;

public class OrderSearchActivity$$ViewBinder<T extends OrderSearchActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws an exception naming the field if the id is not in the inflated
        // layout, so every id bound here must exist there.
        view = finder.findRequiredView(source, R.id.ivBack, "field 'mIvBack' and method 'onClick'");
        target.mIvBack = finder.castView(view, R.id.ivBack, "field 'mIvBack'");
        // The debouncing listener ignores a tap that comes too soon after another, so a double tap
        // does not run onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ivSearch, "field 'mIvSearch' and method 'onClick'");
        target.mIvSearch = finder.castView(view, R.id.ivSearch, "field 'mIvSearch'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mEtSearch = finder.castView((View) finder.findRequiredView(source, R.id.etSearch, "field 'mEtSearch'"), R.id.etSearch, "field 'mEtSearch'");
        target.mListView = finder.castView((View) finder.findRequiredView(source, R.id.listView, "field 'mListView'"), R.id.listView, "field 'mListView'");
        target.mTvEmpty = finder.castView((View) finder.findRequiredView(source, R.id.tvEmpty, "field 'mTvEmpty'"), R.id.tvEmpty, "field 'mTvEmpty'");
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields drops the activity's hold on these views once it is unbound.
        target.mIvBack = null;
        target.mIvSearch = null;
        target.mEtSearch = null;
        target.mListView = null;
        target.mTvEmpty = null;
    }
}
