/*
 * Wires the views of a TreasureMapDetailGoogleActivity layout into the activity's fields and
 * attaches click listeners, then clears those fields on unbind. bind looks up each view by
 * resource id in the given source through the ButterKnife Finder, casts it to the field's type and
 * assigns it. For the six clickable views it also sets a listener object built from this binder
 * and the target. unbind nulls the same fields, so the target must not use them after it runs.
 */
package com.calvetor.activity.treasure.treasurehunt.google;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calvetor.R;
import com.calvetor.view.StarBar;
import com.calvetor.view.TitleBar;
import com.calvetor.view.TreasureUpExpandView;

/**
 * The type parameter lets the binder fill any subclass of the activity. The fields it writes have
 * no access modifier in the activity, so they are package-visible, and the binder must stay in the
 * same package to reach them.
 */
public class TreasureMapDetailGoogleActivity$$ViewBinder<T extends TreasureMapDetailGoogleActivity>
  implements ButterKnife.ViewBinder<T>
{
  /**
   * Every lookup goes through findRequiredView, so a missing id stops binding with an error that
   * quotes the field description. castView likewise names the field when the view has the wrong
   * class. If binding fails partway, the fields assigned before the failure stay set.
   */
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source)
  {
    target.titleBar = ((TitleBar)finder.castView((View)finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'"), R.id.titleBar, "field 'titleBar'"));
    target.tvNumber = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tvNumber, "field 'tvNumber'"), R.id.tvNumber, "field 'tvNumber'"));
    target.tvPositionName = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tvPositionName, "field 'tvPositionName'"), R.id.tvPositionName, "field 'tvPositionName'"));
    target.tvAddress = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tvAddress, "field 'tvAddress'"), R.id.tvAddress, "field 'tvAddress'"));
    target.tvValue = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tvValue, "field 'tvValue'"), R.id.tvValue, "field 'tvValue'"));
    // For clickable views the found View is kept in the shared local, so one object gets both the
    // typed field and the listener. The description names the onClick method as well as the field.
    View view = (View)finder.findRequiredView(source, R.id.btnTaskDetail, "field 'btnTaskDetail' and method 'onClick'");
    target.btnTaskDetail = ((Button)finder.castView(view, R.id.btnTaskDetail, "field 'btnTaskDetail'"));
    // Each clickable view gets its own listener class, built with this binder and the target. The
    // same pattern repeats below for btnContact, btnMore, ivFindTreasure, ivWaitConfirm and
    // rlGoHere.
    view.setOnClickListener(new MapDetailFirstClickListener(this, target));
    target.tvFixTask = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_fix_task, "field 'tvFixTask'"), R.id.tv_fix_task, "field 'tvFixTask'"));
    target.tvTask = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tvTask, "field 'tvTask'"), R.id.tvTask, "field 'tvTask'"));
    target.tvWeeksTime = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tvWeeksTime, "field 'tvWeeksTime'"), R.id.tvWeeksTime, "field 'tvWeeksTime'"));
    target.tvHoursTime = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tvHoursTime, "field 'tvHoursTime'"), R.id.tvHoursTime, "field 'tvHoursTime'"));
    view = (View)finder.findRequiredView(source, R.id.btnContact, "field 'btnContact' and method 'onClick'");
    target.btnContact = ((Button)finder.castView(view, R.id.btnContact, "field 'btnContact'"));
    view.setOnClickListener(new MapDetailSecondClickListener(this, target));
    view = (View)finder.findRequiredView(source, R.id.btnMore, "field 'btnMore' and method 'onClick'");
    target.btnMore = ((Button)finder.castView(view, R.id.btnMore, "field 'btnMore'"));
    view.setOnClickListener(new MapDetailThirdClickListener(this, target));
    view = (View)finder.findRequiredView(source, R.id.ivFindTreasure, "field 'ivFindTreasure' and method 'onClick'");
    target.ivFindTreasure = ((ImageView)finder.castView(view, R.id.ivFindTreasure, "field 'ivFindTreasure'"));
    view.setOnClickListener(new MapDetailFourthClickListener(this, target));
    view = (View)finder.findRequiredView(source, R.id.ivWaitConfirm, "field 'ivWaitConfirm' and method 'onClick'");
    target.ivWaitConfirm = ((ImageView)finder.castView(view, R.id.ivWaitConfirm, "field 'ivWaitConfirm'"));
    view.setOnClickListener(new TreasureMapClickDelegate1(this, target));
    target.upExpandView = ((TreasureUpExpandView)finder.castView((View)finder.findRequiredView(source, R.id.upExpandView, "field 'upExpandView'"), R.id.upExpandView, "field 'upExpandView'"));
    target.treasureMain = ((FrameLayout)finder.castView((View)finder.findRequiredView(source, R.id.treasureMain, "field 'treasureMain'"), R.id.treasureMain, "field 'treasureMain'"));
    // viewLine is declared as a plain View, so it is assigned without a castView step.
    target.viewLine = ((View)finder.findRequiredView(source, R.id.viewLine, "field 'viewLine'"));
    view = (View)finder.findRequiredView(source, R.id.rl_goHere, "field 'rlGoHere' and method 'onClick'");
    // The field name rlGoHere differs from the resource id rl_goHere, as do several others such as
    // tvFixTask and llContact. The error descriptions use the field name, the lookups use the id.
    target.rlGoHere = ((RelativeLayout)finder.castView(view, R.id.rl_goHere, "field 'rlGoHere'"));
    view.setOnClickListener(new TreasureMapClickDelegate2(this, target));
    target.tvFiValue = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tvFiValue, "field 'tvFiValue'"), R.id.tvFiValue, "field 'tvFiValue'"));
    target.realEvaluate = ((RelativeLayout)finder.castView((View)finder.findRequiredView(source, R.id.real_Evaluate, "field 'realEvaluate'"), R.id.real_Evaluate, "field 'realEvaluate'"));
    target.llBottom = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.ll_bottom, "field 'llBottom'"), R.id.ll_bottom, "field 'llBottom'"));
    target.llContact = ((RelativeLayout)finder.castView((View)finder.findRequiredView(source, R.id.ll_contact, "field 'llContact'"), R.id.ll_contact, "field 'llContact'"));
    target.tvEvaluate = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_evaluate, "field 'tvEvaluate'"), R.id.tv_evaluate, "field 'tvEvaluate'"));
    target.mStarBar = ((StarBar)finder.castView((View)finder.findRequiredView(source, R.id.starBar, "field 'mStarBar'"), R.id.starBar, "field 'mStarBar'"));
    target.tvHideDetailAddress = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_hideDetailAddress, "field 'tvHideDetailAddress'"), R.id.tv_hideDetailAddress, "field 'tvHideDetailAddress'"));
  }
  
  /**
   * Nulls each of the 25 fields bind assigned, in the same order, so the activity drops its view
   * references. Click listeners set on the views in bind are not removed here.
   */
  @Override
  public void unbind(T target)
  {
    target.titleBar = null;
    target.tvNumber = null;
    target.tvPositionName = null;
    target.tvAddress = null;
    target.tvValue = null;
    target.btnTaskDetail = null;
    target.tvFixTask = null;
    target.tvTask = null;
    target.tvWeeksTime = null;
    target.tvHoursTime = null;
    target.btnContact = null;
    target.btnMore = null;
    target.ivFindTreasure = null;
    target.ivWaitConfirm = null;
    target.upExpandView = null;
    target.treasureMain = null;
    target.viewLine = null;
    target.rlGoHere = null;
    target.tvFiValue = null;
    target.realEvaluate = null;
    target.llBottom = null;
    target.llContact = null;
    target.tvEvaluate = null;
    target.mStarBar = null;
    target.tvHideDetailAddress = null;
  }
}
