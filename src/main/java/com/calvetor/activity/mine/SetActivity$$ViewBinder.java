/*
 * Connects SetActivity to its layout by finding each bound field's required view id in source and
 * casting it to the field's type. The ll_3 and ll_help views also get click listeners built from
 * this binder and the target. ButterKnife's findRequiredView throws when an id is absent, so bind
 * fails on the first view the layout lacks. unbind clears the ten fields that bind assigns.
 */
package com.calvetor.activity.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.ButterKnife;

import com.calvetor.R;
import com.calvetor.view.TitleBar;

public class SetActivity$$ViewBinder<T extends SetActivity> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.tv_treasureSound, "field 'tvTreasureSound'");
    target.tvTreasureSound = finder.castView(view, R.id.tv_treasureSound, "field 'tvTreasureSound'");
    view = finder.findRequiredView(source, R.id.tb_treasureSound, "field 'tbTreasureSound'");
    target.tbTreasureSound = finder.castView(view, R.id.tb_treasureSound, "field 'tbTreasureSound'");
    view = finder.findRequiredView(source, R.id.ll_treasureSound, "field 'llTreasureSound'");
    target.llTreasureSound = finder.castView(view, R.id.ll_treasureSound, "field 'llTreasureSound'");
    view = finder.findRequiredView(source, R.id.ll_2, "field 'll2'");
    target.ll2 = finder.castView(view, R.id.ll_2, "field 'll2'");
    view = finder.findRequiredView(source, R.id.tv_about, "field 'tvAbout'");
    target.tvAbout = finder.castView(view, R.id.tv_about, "field 'tvAbout'");
    view = finder.findRequiredView(source, R.id.tb_autoSearch, "field 'tbAutoSearch'");
    target.tbAutoSearch = finder.castView(view, R.id.tb_autoSearch, "field 'tbAutoSearch'");
    view = finder.findRequiredView(source, R.id.ll_autoSearch, "field 'llAutoSearch'");
    target.llAutoSearch = finder.castView(view, R.id.ll_autoSearch, "field 'llAutoSearch'");
    view = finder.findRequiredView(source, R.id.ll_4, "field 'll4'");
    target.ll4 = finder.castView(view, R.id.ll_4, "field 'll4'");
    // ll_3 is both stored in a field and given a click listener, so one lookup serves both and its
    // description names both uses.
    view = finder.findRequiredView(source, R.id.ll_3, "field 'll3' and method 'onClick'");
    target.ll3 = finder.castView(view, R.id.ll_3, "field 'll3'");
    view.setOnClickListener(new SetClickListener(this, target));
    // ll_help has no field and only receives a listener, so unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.ll_help, "method 'onClick'");
    view.setOnClickListener(new SetClickListener2(this, target));
  }

  /**
   * Only the field references are cleared here; the listeners set in bind stay on their views.
   */
  @Override public void unbind(T target) {
    target.titleBar = null;
    target.tvTreasureSound = null;
    target.tbTreasureSound = null;
    target.llTreasureSound = null;
    target.ll2 = null;
    target.tvAbout = null;
    target.tbAutoSearch = null;
    target.llAutoSearch = null;
    target.ll4 = null;
    target.ll3 = null;
  }
}
