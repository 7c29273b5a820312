/*
 * Binds the title bar, the commit button, the friend list and the empty-state text into the
 * activity. Only commit gets a click listener, built from this binder and the target. unbind
 * clears the four fields.
 */
package com.calvetor.activity.heropost;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calvetor.R;
import com.calvetor.view.TitleBar;

public class HeroPostChooseFriendActivity$$ViewBinder<T extends com.calvetor.activity.heropost.HeroPostChooseFriendActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        View view;
        target.titleBar = finder.castView((View) finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'"), R.id.titleBar, "field 'titleBar'");
        // The message names both the field and the onClick method, because this one view serves
        // both.
        view = (View) finder.findRequiredView(source, R.id.commit, "field 'commit' and method 'onClick'");
        target.commit = finder.castView(view, R.id.commit, "field 'commit'");
        view.setOnClickListener(new HeroPostChooseFriendClickListener(this,target));
        // Row clicks on the list are not wired here; the activity sets its own item listener.
        target.listview = finder.castView((View) finder.findRequiredView(source, R.id.listview, "field 'listview'"), R.id.listview, "field 'listview'");
        target.tvEmpty = finder.castView((View) finder.findRequiredView(source, R.id.tv_empty, "field 'tvEmpty'"), R.id.tv_empty, "field 'tvEmpty'");
    }

    /**
     * Only the fields are nulled; the listener stays on the commit view.
     */
    @Override
    public void unbind(T target) {


        target.titleBar = null;
        target.commit = null;
        target.listview = null;
        target.tvEmpty = null;
    }
}
