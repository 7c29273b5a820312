/*
 * Connects WeiBoMineFragment's view fields to views found under source by resource id, and sends
 * clicks on the three count rows to the fragment's onClick(View). bind must run before any of
 * these fields is read, and unbind nulls all fourteen fields that bind sets, so the fragment keeps
 * no views after teardown. Each view is found with findRequiredView and cast to the field's type,
 * and the quoted text names the field in the failure message.
 */
package com.calvetor.fragment.weibo;

import android.view.View;

import com.calvetor.R;

public class WeiBoMineFragment$$ViewBinder<T extends WeiBoMineFragment> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * source is the root view that the fragment passes to ButterKnife.bind in onCreateView. A view
   * missing from that layout makes findRequiredView throw instead of leaving the field null.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.image_bg, "field 'imageBg'");
    target.imageBg = finder.castView(view, R.id.image_bg, "field 'imageBg'");
    view = finder.findRequiredView(source, R.id.image_head, "field 'imageHead'");
    target.imageHead = finder.castView(view, R.id.image_head, "field 'imageHead'");
    view = finder.findRequiredView(source, R.id.iv_attention, "field 'ivAttention'");
    target.ivAttention = finder.castView(view, R.id.iv_attention, "field 'ivAttention'");
    view = finder.findRequiredView(source, R.id.rela_top, "field 'relaTop'");
    target.relaTop = finder.castView(view, R.id.rela_top, "field 'relaTop'");
    view = finder.findRequiredView(source, R.id.tv_dynamic, "field 'tvDynamic'");
    target.tvDynamic = finder.castView(view, R.id.tv_dynamic, "field 'tvDynamic'");
    // The message names both the field and the method because this view also gets a click
    // listener, so a missing view reports both bindings.
    view = finder.findRequiredView(source, R.id.ll_dynamic, "field 'llDynamic' and method 'onClick'");
    target.llDynamic = finder.castView(view, R.id.ll_dynamic, "field 'llDynamic'");
    // The debouncing listener drops clicks that come in quick succession, so a double tap opens
    // the target screen only once.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        // p0 is the clicked row. The one-argument onClick overload switches on its id to pick the
        // screen to open.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_attention, "field 'tvAttention'");
    target.tvAttention = finder.castView(view, R.id.tv_attention, "field 'tvAttention'");
    view = finder.findRequiredView(source, R.id.ll_attention, "field 'llAttention' and method 'onClick'");
    target.llAttention = finder.castView(view, R.id.ll_attention, "field 'llAttention'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_fans, "field 'tvFans'");
    target.tvFans = finder.castView(view, R.id.tv_fans, "field 'tvFans'");
    view = finder.findRequiredView(source, R.id.ll_fans, "field 'llFans' and method 'onClick'");
    target.llFans = finder.castView(view, R.id.ll_fans, "field 'llFans'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
    target.listview = finder.castView(view, R.id.listview, "field 'listview'");
    view = finder.findRequiredView(source, R.id.tv_empty, "field 'tvEmpty'");
    target.tvEmpty = finder.castView(view, R.id.tv_empty, "field 'tvEmpty'");
    view = finder.findRequiredView(source, R.id.pullScrollView, "field 'pullScrollView'");
    target.pullScrollView = finder.castView(view, R.id.pullScrollView, "field 'pullScrollView'");
    view = finder.findRequiredView(source, R.id.tv_username, "field 'tvUsername'");
    target.tvUsername = finder.castView(view, R.id.tv_username, "field 'tvUsername'");
  }

  /**
   * Called from the fragment's onDestroyView. It clears each reference so the destroyed view tree
   * is not held through these fields.
   */
  @Override public void unbind(T target) {
    target.imageBg = null;
    target.imageHead = null;
    target.ivAttention = null;
    target.relaTop = null;
    target.tvDynamic = null;
    target.llDynamic = null;
    target.tvAttention = null;
    target.llAttention = null;
    target.tvFans = null;
    target.llFans = null;
    target.listview = null;
    target.tvEmpty = null;
    target.pullScrollView = null;
    target.tvUsername = null;
  }
}
