/*
 * Binds each view of the post detail layout to the matching field of a WeiBoDetailActivity and
 * wires that activity's single onClick handler to eight of those views. bind looks up every view
 * by its resource id through the Finder, casts it to the field's type and assigns it, in layout
 * order. unbind sets the same 25 fields back to null. bind must run before the activity touches
 * any of these fields, and nothing should read them after unbind.
 */
package com.calvetor.activity.weibo;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calvetor.R;

/**
 * Typed on the activity so every field assignment and the onClick call compile against its
 * package-visible members.
 */
public class WeiBoDetailActivity$$ViewBinder<T extends WeiBoDetailActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * source is the object whose view tree is searched. The Finder decides how that search is
     * done, and target receives the results.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws when the id is missing from the tree, so a layout without any
        // one of these views fails here instead of leaving a null field.
        view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
        // castView converts the found View to the field's declared type and reports a mismatch
        // using the description string.
        target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
        // The description names both the field and the method, so an error message points at both
        // bindings that depend on this id.
        view = finder.findRequiredView(source, R.id.ivOtherHead, "field 'ivOtherHead' and method 'onClick'");
        target.ivOtherHead = finder.castView(view, R.id.ivOtherHead, "field 'ivOtherHead'");
        // Each clickable view gets its own debouncing listener, which drops a burst of rapid
        // repeat taps. Every listener forwards to the same target.onClick, which tells the views
        // apart by v.getId().
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                android.view.View v
            ) {
                target.onClick(v);
            }
        });
        // Views with no click binding, such as this one, are only assigned to their field.
        view = finder.findRequiredView(source, R.id.tvOtherName, "field 'tvOtherName'");
        target.tvOtherName = finder.castView(view, R.id.tvOtherName, "field 'tvOtherName'");
        view = finder.findRequiredView(source, R.id.tvOtherReply, "field 'tvOtherReply'");
        target.tvOtherReply = finder.castView(view, R.id.tvOtherReply, "field 'tvOtherReply'");
        view = finder.findRequiredView(source, R.id.tvOtherTime, "field 'tvOtherTime'");
        target.tvOtherTime = finder.castView(view, R.id.tvOtherTime, "field 'tvOtherTime'");
        view = finder.findRequiredView(source, R.id.otherGridView, "field 'otherGridView'");
        target.otherGridView = finder.castView(view, R.id.otherGridView, "field 'otherGridView'");
        view = finder.findRequiredView(source, R.id.ivMineHead, "field 'ivMineHead' and method 'onClick'");
        target.ivMineHead = finder.castView(view, R.id.ivMineHead, "field 'ivMineHead'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                android.view.View v
            ) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tvMineName, "field 'tvMineName'");
        target.tvMineName = finder.castView(view, R.id.tvMineName, "field 'tvMineName'");
        view = finder.findRequiredView(source, R.id.tvMineReply, "field 'tvMineReply'");
        target.tvMineReply = finder.castView(view, R.id.tvMineReply, "field 'tvMineReply'");
        view = finder.findRequiredView(source, R.id.tvMineTime, "field 'tvMineTime'");
        target.tvMineTime = finder.castView(view, R.id.tvMineTime, "field 'tvMineTime'");
        view = finder.findRequiredView(source, R.id.mineGridView, "field 'mineGridView'");
        target.mineGridView = finder.castView(view, R.id.mineGridView, "field 'mineGridView'");
        view = finder.findRequiredView(source, R.id.rlMine, "field 'rlMine' and method 'onClick'");
        target.rlMine = finder.castView(view, R.id.rlMine, "field 'rlMine'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                android.view.View v
            ) {
                target.onClick(v);
            }
        });
        // Here the field name differs from the id name (dnv_forward becomes dnvForward), so the
        // id, not the field name, is what must match the layout.
        view = finder.findRequiredView(source, R.id.dnv_forward, "field 'dnvForward' and method 'onClick'");
        target.dnvForward = finder.castView(view, R.id.dnv_forward, "field 'dnvForward'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                android.view.View v
            ) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.dnv_comment, "field 'dnvComment' and method 'onClick'");
        target.dnvComment = finder.castView(view, R.id.dnv_comment, "field 'dnvComment'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                android.view.View v
            ) {
                target.onClick(v);
            }
        });
        // rlFix gets no listener. The activity's onScroll moves it between llContainer1 and
        // llContainer2, and both containers are bound below.
        view = finder.findRequiredView(source, R.id.rlFix, "field 'rlFix'");
        target.rlFix = finder.castView(view, R.id.rlFix, "field 'rlFix'");
        view = finder.findRequiredView(source, R.id.dtvForward, "field 'dtvForward' and method 'onClick'");
        target.dtvForward = finder.castView(view, R.id.dtvForward, "field 'dtvForward'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                android.view.View v
            ) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.dtvComment, "field 'dtvComment' and method 'onClick'");
        target.dtvComment = finder.castView(view, R.id.dtvComment, "field 'dtvComment'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                android.view.View v
            ) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.dtvPraise, "field 'dtvPraise' and method 'onClick'");
        target.dtvPraise = finder.castView(view, R.id.dtvPraise, "field 'dtvPraise'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                android.view.View v
            ) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tvPraiseNum, "field 'tvPraiseNum'");
        target.tvPraiseNum = finder.castView(view, R.id.tvPraiseNum, "field 'tvPraiseNum'");
        view = finder.findRequiredView(source, R.id.ll_container1, "field 'llContainer1'");
        target.llContainer1 = finder.castView(view, R.id.ll_container1, "field 'llContainer1'");
        view = finder.findRequiredView(source, R.id.ll_container2, "field 'llContainer2'");
        target.llContainer2 = finder.castView(view, R.id.ll_container2, "field 'llContainer2'");
        // ptrDetail supplies the scroll view that the activity registers for scroll and refresh
        // callbacks, so it must be bound before initViews runs.
        view = finder.findRequiredView(source, R.id.ptrDetail, "field 'ptrDetail'");
        target.ptrDetail = finder.castView(view, R.id.ptrDetail, "field 'ptrDetail'");
        view = finder.findRequiredView(source, R.id.ll_detailTop, "field 'llDetailTop'");
        target.llDetailTop = finder.castView(view, R.id.ll_detailTop, "field 'llDetailTop'");
        view = finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
        target.viewPager = finder.castView(view, R.id.viewPager, "field 'viewPager'");
        // replyPopup is the last bound field. The activity registers itself as its ReplyListener
        // in initViews.
        view = finder.findRequiredView(source, R.id.replyPopup, "field 'replyPopup'");
        target.replyPopup = finder.castView(view, R.id.replyPopup, "field 'replyPopup'");
    }

    /**
     * Clears every field assigned in bind, in the same order. The click listeners set on the views
     * are not removed here; only the activity's references are dropped.
     */
    @Override public void unbind(T target) {
        target.titleBar = null;
        target.ivOtherHead = null;
        target.tvOtherName = null;
        target.tvOtherReply = null;
        target.tvOtherTime = null;
        target.otherGridView = null;
        target.ivMineHead = null;
        target.tvMineName = null;
        target.tvMineReply = null;
        target.tvMineTime = null;
        target.mineGridView = null;
        target.rlMine = null;
        target.dnvForward = null;
        target.dnvComment = null;
        target.rlFix = null;
        target.dtvForward = null;
        target.dtvComment = null;
        target.dtvPraise = null;
        target.tvPraiseNum = null;
        target.llContainer1 = null;
        target.llContainer2 = null;
        target.ptrDetail = null;
        target.llDetailTop = null;
        target.viewPager = null;
        target.replyPopup = null;
    }
}
