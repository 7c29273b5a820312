/*
 * Binds the four clickable rows and the count text of SendHeroPost by id, gives each row its own
 * click listener object built from this binder and the target, and sets all five fields to null on
 * unbind.
 */
package com.calvetor.fragment.heropost;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.R;

public class SendHeroPost$$ViewBinder<T extends SendHeroPost> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description names onClick, which the target's @OnClick lists for all four row ids; a
    // missing id or a wrong view type fails here with that text.
    view = finder.findRequiredView(source, R.id.ll_get, "field 'llGet' and method 'onClick'");
    target.llGet = finder.castView(view, R.id.ll_get, "field 'llGet'");
    view.setOnClickListener(
      new SendHeroPostFirstClickListener(this, target)
      );
    view = finder.findRequiredView(source, R.id.ll_mine, "field 'llMine' and method 'onClick'");
    target.llMine = finder.castView(view, R.id.ll_mine, "field 'llMine'");
    view.setOnClickListener(
      new SendHeroPostSecondClickListener(this, target)
      );
    view = finder.findRequiredView(source, R.id.ll_sendHeroPost, "field 'llSendHeroPost' and method 'onClick'");
    target.llSendHeroPost = finder.castView(view, R.id.ll_sendHeroPost, "field 'llSendHeroPost'");
    view.setOnClickListener(
      new SendHeroPostThirdClickListener(this, target)
      );
    view = finder.findRequiredView(source, R.id.ll_waitToConfrim, "field 'llWaitToConfrim' and method 'onClick'");
    target.llWaitToConfrim = finder.castView(view, R.id.ll_waitToConfrim, "field 'llWaitToConfrim'");
    view.setOnClickListener(
      new SendHeroPostFourthClickListener(this, target)
      );
    // tvNum gets no listener; it is written only by onSuccess in SendHeroPost.
    view = finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'");
    target.tvNum = finder.castView(view, R.id.tv_num, "field 'tvNum'");
  }

  @Override
  public void unbind(T target) {
    target.llGet = null;
    target.llMine = null;
    target.llSendHeroPost = null;
    target.llWaitToConfrim = null;
    target.tvNum = null;
  }
}
