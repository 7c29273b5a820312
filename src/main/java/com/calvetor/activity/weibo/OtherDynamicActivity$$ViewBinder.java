/*
 * Binds five views of OtherDynamicActivity's layout to its fields by id and sends debounced taps
 * on the bottom bar to its no-argument onClick; unbind clears the same five fields.
 */
package com.calvetor.activity.weibo;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.common_library.pulltorefresh.PullToRefreshListView;
import com.calvetor.R;

public class OtherDynamicActivity$$ViewBinder<T extends OtherDynamicActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each view is looked up by id and then cast to the field's type; a missing id or a view
        // of another type makes bind fail, with the quoted field name in the message.
        view = (View) finder.findRequiredView(source, R.id.listview, "field 'listview'");
        target.listview = (PullToRefreshListView) finder.castView(view, R.id.listview, "field 'listview'");
        view = (View) finder.findRequiredView(source, R.id.tv_empty, "field 'tvEmpty'");
        target.tvEmpty = (TextView) finder.castView(view, R.id.tv_empty, "field 'tvEmpty'");
        view = (View) finder.findRequiredView(source, R.id.iv_attention, "field 'ivAttention'");
        target.ivAttention = (ImageView) finder.castView(view, R.id.iv_attention, "field 'ivAttention'");
        view = (View) finder.findRequiredView(source, R.id.tv_attentionState, "field 'tvAttentionState'");
        target.tvAttentionState = (TextView) finder.castView(view, R.id.tv_attentionState, "field 'tvAttentionState'");
        view = (View) finder.findRequiredView(source, R.id.ll_bottom, "field 'llBottom' and method 'onClick'");
        target.llBottom = (LinearLayout) finder.castView(view, R.id.ll_bottom, "field 'llBottom'");
        // The listener goes on the same view that became llBottom, and the debouncing wrapper
        // drops taps that follow each other too quickly.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the bound fields are cleared; the header views found by hand in initViews are not
        // touched.
        target.listview = null;
        target.tvEmpty = null;
        target.ivAttention = null;
        target.tvAttentionState = null;
        target.llBottom = null;
    }
}
