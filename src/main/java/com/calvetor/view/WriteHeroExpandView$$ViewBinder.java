/*
 * Binds WriteHeroExpandView's views from a source view and clears them on unbind. llPopup is bound
 * without a listener; rlHero, btnPai and btnUsd each get their field set and a click listener that
 * forwards to the view's onClick.
 */
package com.calvetor.view;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.R;

public class WriteHeroExpandView$$ViewBinder<T extends WriteHeroExpandView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    // Each lookup uses findRequiredView, so a layout lacking any of these four ids makes bind fail
    // with the quoted field description.
    target.llPopup = finder.castView((View) finder.findRequiredView(source, R.id.llPopup, "field 'llPopup'"), R.id.llPopup, "field 'llPopup'");
    View view;
    view = finder.findRequiredView(source, R.id.rlHero, "field 'rlHero' and method 'onClick'");
    target.rlHero = finder.castView(view, R.id.rlHero, "field 'rlHero'");
    view.setOnClickListener(new WriteHeroExpandViewClickListener1(this, target));
    view = finder.findRequiredView(source, R.id.btnPai, "field 'btnPai' and method 'onClick'");
    target.btnPai = finder.castView(view, R.id.btnPai, "field 'btnPai'");
    view.setOnClickListener(new WriteHeroExpandViewClickListener2(this, target));
    view = finder.findRequiredView(source, R.id.btnUsd, "field 'btnUsd' and method 'onClick'");
    target.btnUsd = finder.castView(view, R.id.btnUsd, "field 'btnUsd'");
    view.setOnClickListener(new WriteHeroExpandViewClickListener3(this, target));
  }

  @Override public void unbind(T target) {
    target.llPopup = null;
    target.rlHero = null;
    target.btnPai = null;
    target.btnUsd = null;
  }
}
