/*
 * Butter Knife binder for WeiBoMessageActivity. bind finds each required view in source by id,
 * casts it into the matching target field, and attaches a separate listener class to each of the
 * four clickable views; unbind nulls the same eleven fields. findRequiredView fails if the layout
 * lacks an id, and the quoted description names the field or method involved.
 */
package com.calvetor.activity.weibo;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.R;

public class WeiBoMessageActivity$$ViewBinder<T extends WeiBoMessageActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // view is reused for each clickable view, so the view stored in the field is the same one
        // that receives the listener.
        View view;
        view = finder.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onClick'");
        target.ivBack= finder.castView(view, R.id.ivBack, "field 'ivBack'");
        view.setOnClickListener(new WeiBoMessageClickListener(this, target));
        // Views that are not clickable are found and cast in one expression without going through
        // view.
        target.stvForwarding= finder.castView(finder.findRequiredView(source, R.id.stv_forwarding, "field 'stvForwarding'"), R.id.stv_forwarding, "field 'stvForwarding'");
        target.tvForwardingMsg= finder.castView(finder.findRequiredView(source, R.id.tvForwardingMsg, "field 'tvForwardingMsg'"), R.id.tvForwardingMsg, "field 'tvForwardingMsg'");
        view = finder.findRequiredView(source, R.id.fl_forwarding, "field 'flForwarding' and method 'onClick'");
        target.flForwarding= finder.castView(view, R.id.fl_forwarding, "field 'flForwarding'");
        view.setOnClickListener(new WeiBoMessageClickListener2(this, target));
        target.stvComment= finder.castView(finder.findRequiredView(source, R.id.stv_comment, "field 'stvComment'"), R.id.stv_comment, "field 'stvComment'");
        target.tvCommentMsg= finder.castView(finder.findRequiredView(source, R.id.tvCommentMsg, "field 'tvCommentMsg'"), R.id.tvCommentMsg, "field 'tvCommentMsg'");
        view = finder.findRequiredView(source, R.id.fl_comment, "field 'flComment' and method 'onClick'");
        target.flComment= finder.castView(view, R.id.fl_comment, "field 'flComment'");
        view.setOnClickListener(new WeiBoMessageClickListener3(this, target));
        target.viewPager= finder.castView(finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'"), R.id.viewPager, "field 'viewPager'");
        // The field stvContactMe is filled from the id stv_callMe; the field name and the id
        // differ.
        target.stvContactMe= finder.castView(finder.findRequiredView(source, R.id.stv_callMe, "field 'stvContactMe'"), R.id.stv_callMe, "field 'stvContactMe'");
        target.tvCallMeMsg= finder.castView(finder.findRequiredView(source, R.id.tvCallMeMsg, "field 'tvCallMeMsg'"), R.id.tvCallMeMsg, "field 'tvCallMeMsg'");
        view = finder.findRequiredView(source, R.id.fl_callMe, "field 'flCallMe' and method 'onClick'");
        target.flCallMe= finder.castView(view, R.id.fl_callMe, "field 'flCallMe'");
        view.setOnClickListener(new WeiBoMessageClickListener4(this, target));
    }

    @Override
    public void unbind(T target) {
        // Only the fields are cleared here; the click listeners set in bind stay on the views.
        target.ivBack = null;
        target.stvForwarding = null;
        target.tvForwardingMsg = null;
        target.flForwarding = null;
        target.stvComment = null;
        target.tvCommentMsg = null;
        target.flComment = null;
        target.viewPager = null;
        target.stvContactMe = null;
        target.tvCallMeMsg = null;
        target.flCallMe = null;
    }
}
