/*
 * A ButterKnife binder for SendAddFriendMsgActivity that fills titleBar, etMsg and btnConfirm and
 * nulls them on unbind. It also attaches a SendAddFriendClickListener to the confirm button.
 */
package com.calvetor.activity.friend.addfriend;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.calvetor.R;
import com.calvetor.view.TitleBar;

public class SendAddFriendMsgActivity$$ViewBinder<T extends SendAddFriendMsgActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
        target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");  
        view = (View) finder.findRequiredView(source, R.id.et_msg, "field 'etMsg'");
        target.etMsg = finder.castView(view, R.id.et_msg, "field 'etMsg'");  
        // The description string names both the field and the onClick method, because this view
        // also receives the click listener below.
        view = (View) finder.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onClick'");
        target.btnConfirm = finder.castView(view, R.id.btn_confirm, "field 'btnConfirm'");  
        // The listener is attached to the view just found for btn_confirm and is given the target
        // activity. unbind leaves this listener in place.
        view.setOnClickListener(new SendAddFriendClickListener(this, target));
    }
    @Override
    public void unbind(T target) {
        target.titleBar = null;
        target.etMsg = null;
        target.btnConfirm = null;
    }

}
