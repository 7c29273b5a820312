/*
 * Connects SendHeroPostDetailActivity to its layout by finding 22 views by id and assigning each
 * to the activity field of the same role. Five of them, the currency label, the add-task button,
 * the confirm button, the location icon and the edit button, also get click listeners that forward
 * to the activity's single onClick. unbind sets the same 22 fields back to null. A view missing
 * from the layout, or one whose type does not match its field, makes binding fail during onCreate
 * rather than later at first use.
 */
package com.calvetor.activity.heropost;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calvetor.R;

public class SendHeroPostDetailActivity$$ViewBinder<T extends com.calvetor.activity.heropost.SendHeroPostDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is not in the inflated layout, and the quoted text names
    // the field in that error.
    view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    // castView converts the found View to the field's declared type, so a layout element of
    // another class makes binding fail here.
    target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.tvPlace, "field 'tvPlace'");
    target.tvPlace = finder.castView(view, R.id.tvPlace, "field 'tvPlace'");
    view = finder.findRequiredView(source, R.id.etDetailAddress, "field 'etDetailAddress'");
    target.etDetailAddress = finder.castView(view, R.id.etDetailAddress, "field 'etDetailAddress'");
    view = finder.findRequiredView(source, R.id.tvAsOfDate, "field 'tvAsOfDate'");
    target.tvAsOfDate = finder.castView(view, R.id.tvAsOfDate, "field 'tvAsOfDate'");
    view = finder.findRequiredView(source, R.id.llAsOfDate, "field 'llAsOfDate'");
    target.llAsOfDate = finder.castView(view, R.id.llAsOfDate, "field 'llAsOfDate'");
    view = finder.findRequiredView(source, R.id.etAmount, "field 'etAmount'");
    target.etAmount = finder.castView(view, R.id.etAmount, "field 'etAmount'");
    // The description mentions 'onClick' because this view also gets a listener below; the views
    // bound without that wording get none.
    view = finder.findRequiredView(source, R.id.dtvCurrency, "field 'dtvCurrency' and method 'onClick'");
    target.dtvCurrency = finder.castView(view, R.id.dtvCurrency, "field 'dtvCurrency'");
    // Each listener is a DebouncingOnClickListener, so a rapid double tap reaches onClick once
    // instead of, for example, submitting twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvAllToPay, "field 'tvAllToPay'");
    target.tvAllToPay = finder.castView(view, R.id.tvAllToPay, "field 'tvAllToPay'");
    view = finder.findRequiredView(source, R.id.tvTask, "field 'tvTask'");
    target.tvTask = finder.castView(view, R.id.tvTask, "field 'tvTask'");
    view = finder.findRequiredView(source, R.id.btnAddTask, "field 'btnAddTask' and method 'onClick'");
    target.btnAddTask = finder.castView(view, R.id.btnAddTask, "field 'btnAddTask'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvFriendsNum, "field 'tvFriendsNum'");
    target.tvFriendsNum = finder.castView(view, R.id.tvFriendsNum, "field 'tvFriendsNum'");
    view = finder.findRequiredView(source, R.id.gridView, "field 'gridView'");
    target.gridView = finder.castView(view, R.id.gridView, "field 'gridView'");
    view = finder.findRequiredView(source, R.id.btnConfirm, "field 'btnConfirm' and method 'onClick'");
    target.btnConfirm = finder.castView(view, R.id.btnConfirm, "field 'btnConfirm'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.writeHeroPopup, "field 'writeHeroPopup'");
    target.writeHeroPopup = finder.castView(view, R.id.writeHeroPopup, "field 'writeHeroPopup'");
    view = finder.findRequiredView(source, R.id.cbSendHeroCard, "field 'cbSendHeroCard'");
    target.cbSendHeroCard = finder.castView(view, R.id.cbSendHeroCard, "field 'cbSendHeroCard'");
    view = finder.findRequiredView(source, R.id.ivLocation, "field 'ivLocation' and method 'onClick'");
    target.ivLocation = finder.castView(view, R.id.ivLocation, "field 'ivLocation'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btnEdit, "field 'btnEdit' and method 'onClick'");
    target.btnEdit = finder.castView(view, R.id.btnEdit, "field 'btnEdit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.etHeroLimit, "field 'etHeroLimit'");
    target.etHeroLimit = finder.castView(view, R.id.etHeroLimit, "field 'etHeroLimit'");
    // The layout id ll_heroLimit differs from the field name llHeroLimit; the binding goes by id,
    // so renaming either side means updating this pair.
    view = finder.findRequiredView(source, R.id.ll_heroLimit, "field 'llHeroLimit'");
    target.llHeroLimit = finder.castView(view, R.id.ll_heroLimit, "field 'llHeroLimit'");
    view = finder.findRequiredView(source, R.id.tvFixFriendsNum, "field 'tvFixFriendsNum'");
    target.tvFixFriendsNum = finder.castView(view, R.id.tvFixFriendsNum, "field 'tvFixFriendsNum'");
    view = finder.findRequiredView(source, R.id.tvAlreadyChoose, "field 'tvAlreadyChoose'");
    target.tvAlreadyChoose = finder.castView(view, R.id.tvAlreadyChoose, "field 'tvAlreadyChoose'");
    view = finder.findRequiredView(source, R.id.viewHeroLimit, "field 'viewHeroLimit'");
    // viewHeroLimit is declared as a plain View, so no castView step is needed.
    target.viewHeroLimit = view;
  }

  @Override
  public void unbind(T target) {
    // Clearing every bound field lets the views be released along with the activity; the list must
    // stay in step with the fields assigned in bind.
    target.titleBar = null;
    target.tvPlace = null;
    target.etDetailAddress = null;
    target.tvAsOfDate = null;
    target.llAsOfDate = null;
    target.etAmount = null;
    target.dtvCurrency = null;
    target.tvAllToPay = null;
    target.tvTask = null;
    target.btnAddTask = null;
    target.tvFriendsNum = null;
    target.gridView = null;
    target.btnConfirm = null;
    target.writeHeroPopup = null;
    target.cbSendHeroCard = null;
    target.ivLocation = null;
    target.btnEdit = null;
    target.etHeroLimit = null;
    target.llHeroLimit = null;
    target.tvFixFriendsNum = null;
    target.tvAlreadyChoose = null;
    target.viewHeroLimit = null;
  }
}
