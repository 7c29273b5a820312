/*
 * Binds the evaluation screen's title bar, three tab labels, their underline views and the pager
 * to fields of a MyEvaluateActivity, and nulls them again in unbind.
 */
package com.calvetor.activity.pai_pay;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.R;

public class MyEvaluateActivity$$ViewBinder<T extends MyEvaluateActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
    // Each tab label gets its own click listener built from this binder and the target, and its
    // description ties the label to method onClick.
    view = finder.findRequiredView(source, R.id.tvMenuText1, "field 'tvMenuText1' and method 'onClick'");
    target.tvMenuText1 = finder.castView(view, R.id.tvMenuText1, "field 'tvMenuText1'");
    view.setOnClickListener(new MyEvaluateClickListenerOne(this, target));
    // The underline fields are plain View, so they are stored without a cast step.
    target.vMenu1 = finder.findRequiredView(source, R.id.vMenu1, "field 'vMenu1'");
    view = finder.findRequiredView(source, R.id.tvMenuText2, "field 'tvMenuText2' and method 'onClick'");
    target.tvMenuText2 = finder.castView(view, R.id.tvMenuText2, "field 'tvMenuText2'");
    view.setOnClickListener(new MyEvaluateClickListenerTwo(this, target));
    target.vMenu2 = finder.findRequiredView(source, R.id.vMenu2, "field 'vMenu2'");
    view = finder.findRequiredView(source, R.id.tvMenuText3, "field 'tvMenuText3' and method 'onClick'");
    target.tvMenuText3 = finder.castView(view, R.id.tvMenuText3, "field 'tvMenuText3'");
    view.setOnClickListener(new MyEvaluateClickListenerThree(this, target));
    target.vMenu3 = finder.findRequiredView(source, R.id.vMenu3, "field 'vMenu3'");
    view = finder.findRequiredView(source, R.id.viewPager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.viewPager, "field 'mViewPager'");
  }

  /**
   * Clears every field set in bind, so both methods must keep listing the same fields.
   */
  @Override public void unbind(T target) {
    target.titleBar = null;
    target.tvMenuText1 = null;
    target.vMenu1 = null;
    target.tvMenuText2 = null;
    target.vMenu2 = null;
    target.tvMenuText3 = null;
    target.vMenu3 = null;
    target.mViewPager = null;
  }
}
