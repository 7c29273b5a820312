/*
 * Binds the views of UseHeroPostActivity's layout to the activity's fields and wires the five
 * clickable views to listener objects. For each field, bind looks the view up by id, casts it to
 * the field's type and assigns it. The quoted description string is the text ButterKnife puts in
 * the error it throws when a required view is missing or has the wrong type. unbind clears the
 * same eighteen fields, so after it the activity must not touch those views. Adding a view means
 * adding it to both methods and giving it a matching @Bind field in the activity.
 */
package com.calvetor.activity.heropost;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calvetor.R;
import com.calvetor.view.NoScrollGridView;
import com.calvetor.view.TitleBar;
import com.calvetor.view.WriteHeroExpandView;

public class UseHeroPostActivity$$ViewBinder<T extends UseHeroPostActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs once the layout is inflated. The activity calls it through ButterKnife.bind(this) after
   * setContentView. A missing or wrongly typed view aborts binding with an exception that names
   * the field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws instead of returning null, so every id below must exist in the
    // inflated layout.
    view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.tvPlace, "field 'tvPlace'");
    target.tvPlace = finder.castView(view, R.id.tvPlace, "field 'tvPlace'");
    // For clickable views the description also names the onClick method, so a missing view reports
    // both the field and the handler.
    view = finder.findRequiredView(source, R.id.ivLocation, "field 'ivLocation' and method 'onClick'");
    target.ivLocation = finder.castView(view, R.id.ivLocation, "field 'ivLocation'");
    // The listener goes on the same View just found, before the local variable is reused for the
    // next id. Each listener is built with this binder and the target activity.
    view.setOnClickListener(
        new UseHeroPostClickListener1(this,target)
    );
    view = finder.findRequiredView(source, R.id.etDetailAddress, "field 'etDetailAddress'");
    target.etDetailAddress = finder.castView(view, R.id.etDetailAddress, "field 'etDetailAddress'");
    view = finder.findRequiredView(source, R.id.tvAsOfDate, "field 'tvAsOfDate'");
    target.tvAsOfDate = finder.castView(view, R.id.tvAsOfDate, "field 'tvAsOfDate'");
    view = finder.findRequiredView(source, R.id.llAsOfDate, "field 'llAsOfDate'");
    target.llAsOfDate = finder.castView(view, R.id.llAsOfDate, "field 'llAsOfDate'");
    // dtvCurrency is a plain TextView field, yet it is wired for clicks like the buttons.
    view = finder.findRequiredView(source, R.id.dtvCurrency, "field 'dtvCurrency' and method 'onClick'");
    target.dtvCurrency = finder.castView(view, R.id.dtvCurrency, "field 'dtvCurrency'");
    view.setOnClickListener(
        new UseHeroPostClickListener2(this,target)
    );
    view = finder.findRequiredView(source, R.id.tvAllToPay, "field 'tvAllToPay'");
    target.tvAllToPay = finder.castView(view, R.id.tvAllToPay, "field 'tvAllToPay'");
    view = finder.findRequiredView(source, R.id.tvTask, "field 'tvTask'");
    target.tvTask = finder.castView(view, R.id.tvTask, "field 'tvTask'");
    view = finder.findRequiredView(source, R.id.btnAddTask, "field 'btnAddTask' and method 'onClick'");
    target.btnAddTask = finder.castView(view, R.id.btnAddTask, "field 'btnAddTask'");
    view.setOnClickListener(
        new UseHeroPostClickListener3(this,target)
    );
    view = finder.findRequiredView(source, R.id.tvFixFriendsNum, "field 'tvFixFriendsNum'");
    target.tvFixFriendsNum = finder.castView(view, R.id.tvFixFriendsNum, "field 'tvFixFriendsNum'");
    view = finder.findRequiredView(source, R.id.tvFriendsNum, "field 'tvFriendsNum'");
    target.tvFriendsNum = finder.castView(view, R.id.tvFriendsNum, "field 'tvFriendsNum'");
    view = finder.findRequiredView(source, R.id.tvAlreadyChoose, "field 'tvAlreadyChoose'");
    target.tvAlreadyChoose = finder.castView(view, R.id.tvAlreadyChoose, "field 'tvAlreadyChoose'");
    // gridView is cast to NoScrollGridView, the type the activity declares for it.
    view = finder.findRequiredView(source, R.id.gridView, "field 'gridView'");
    target.gridView = finder.castView(view, R.id.gridView, "field 'gridView'");
    view = finder.findRequiredView(source, R.id.btnConfirm, "field 'btnConfirm' and method 'onClick'");
    target.btnConfirm = finder.castView(view, R.id.btnConfirm, "field 'btnConfirm'");
    view.setOnClickListener(
        new UseHeroPostClickListener4(this,target)
    );
    view = finder.findRequiredView(source, R.id.writeHeroPopup, "field 'writeHeroPopup'");
    target.writeHeroPopup = finder.castView(view, R.id.writeHeroPopup, "field 'writeHeroPopup'");
    // The layout id uses an underscore (tv_timeEdit) while the field is tvTimeEdit. The field name
    // in the message comes from the code, not the id.
    view = finder.findRequiredView(source, R.id.tv_timeEdit, "field 'tvTimeEdit' and method 'onClick'");
    target.tvTimeEdit = finder.castView(view, R.id.tv_timeEdit, "field 'tvTimeEdit'");
    view.setOnClickListener(
        new UseHeroPostClickListener5(this,target)
    );
    view = finder.findRequiredView(source, R.id.tvAmount, "field 'tvAmount'");
    target.tvAmount = finder.castView(view, R.id.tvAmount, "field 'tvAmount'");
  }

  /**
   * Sets each field bound above back to null so the activity no longer holds its views. The list
   * must stay in step with bind.
   */
  @Override public void unbind(T target) {
    target.titleBar = null;
    target.tvPlace = null;
    target.ivLocation = null;
    target.etDetailAddress = null;
    target.tvAsOfDate = null;
    target.llAsOfDate = null;
    target.dtvCurrency = null;
    target.tvAllToPay = null;
    target.tvTask = null;
    target.btnAddTask = null;
    target.tvFixFriendsNum = null;
    target.tvFriendsNum = null;
    target.tvAlreadyChoose = null;
    target.gridView = null;
    target.btnConfirm = null;
    target.writeHeroPopup = null;
    target.tvTimeEdit = null;
    target.tvAmount = null;
  }
}
