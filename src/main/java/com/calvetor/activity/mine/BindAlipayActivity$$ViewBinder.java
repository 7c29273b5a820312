/*
 * Attaches the Alipay binding screen's views to the target by id: the title bar, the account,
 * holder name and currency inputs, and the commit button. Each view is cast to its field type. The
 * commit button also gets a click listener that calls the target's no-argument onClick, and unbind
 * nulls all five fields.
 */
package com.calvetor.activity.mine;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calvetor.R;
import com.calvetor.view.TitleBar;

public class BindAlipayActivity$$ViewBinder<T extends BindAlipayActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
        target.titleBar = (TitleBar) finder.castView(view, R.id.titleBar, "field 'titleBar'");
        view = (View) finder.findRequiredView(source, R.id.ali_account, "field 'aliAccount'");
        target.aliAccount = (EditText) finder.castView(view, R.id.ali_account, "field 'aliAccount'");
        view = (View) finder.findRequiredView(source, R.id.ali_username, "field 'aliUsername'");
        target.aliUsername = (EditText) finder.castView(view, R.id.ali_username, "field 'aliUsername'");
        view = (View) finder.findRequiredView(source, R.id.ed_currency, "field 'edCurrency'");
        target.edCurrency = (EditText) finder.castView(view, R.id.ed_currency, "field 'edCurrency'");
        // The commit button is bound both as a field and as a click source. Its id must therefore
        // be a Button in the layout, or the cast fails.
        view = (View) finder.findRequiredView(source, R.id.zfb_commit, "field 'zfbCommit' and method 'onClick'");
        target.zfbCommit = (Button) finder.castView(view, R.id.zfb_commit, "field 'zfbCommit'");
        // Debounced so that a quick double tap submits only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.titleBar = null;
        target.aliAccount = null;
        target.aliUsername = null;
        target.edCurrency = null;
        target.zfbCommit = null;
    }
}
