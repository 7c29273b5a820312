package com.calvetor.activity.friend.addfriend;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.calvetor.R;
import com.calvetor.view.TitleBar;

/**
 * A ButterKnife binder that fills AddFriendActivity's titleBar and listview from the layout and
 * nulls both again on unbind.
 */
public class AddFriendActivity$$ViewBinder<T extends AddFriendActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails when the id is missing from the layout, and the string names the
        // field in that error.
        view = (View) finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
        target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");  
        view = (View) finder.findRequiredView(source, R.id.listview, "field 'listview'");
        target.listview = finder.castView(view, R.id.listview, "field 'listview'");
    }
    @Override
    public void unbind(T target) {
        target.titleBar = null;
        target.listview = null;
    }

}
