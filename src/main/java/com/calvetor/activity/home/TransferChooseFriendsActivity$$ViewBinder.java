/*
 * Connects TransferChooseFriendsActivity's title bar, list and commit button to its layout,
 * requiring each id to exist. Commit clicks pass through a debouncing listener to the no-argument
 * onClick, and unbind sets the three fields back to null.
 */
package com.calvetor.activity.home;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calvetor.R;
import com.calvetor.view.TitleBar;

public class TransferChooseFriendsActivity$$ViewBinder<T extends TransferChooseFriendsActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
        target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
        view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
        target.listview = finder.castView(view, R.id.listview, "field 'listview'");
        view = finder.findRequiredView(source, R.id.commit, "field 'commit' and method 'onClick'");
        target.commit = finder.castView(view, R.id.commit, "field 'commit'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                // The target's onClick takes no view, so the clicked view p0 is not passed on.
                target.onClick();
            }
        });
    }

    @Override public void unbind(T target) {
        target.titleBar = null;
        target.listview = null;
        target.commit = null;
    }
}
