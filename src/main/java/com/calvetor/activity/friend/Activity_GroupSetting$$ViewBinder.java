/*
 * ButterKnife binder for Activity_GroupSetting. bind looks up each view by id in source, casts it
 * to the field's type and stores it on target; findRequiredView fails with the quoted field
 * description if an id is missing from the layout. btn_clear and btn_exit also get debounced click
 * listeners that forward to target.onClick. unbind sets every bound field back to null.
 */
package com.calvetor.activity.friend;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calvetor.R;
import com.calvetor.view.NoScrollGridView;
import com.calvetor.view.TitleBar;

public class Activity_GroupSetting$$ViewBinder<T extends Activity_GroupSetting> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.titleBar = finder.castView((View)finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'"), R.id.titleBar, "field 'titleBar'");
    target.tvGroupName = finder.castView((View)finder.findRequiredView(source, R.id.tv_groupName, "field 'tvGroupName'"), R.id.tv_groupName, "field 'tvGroupName'");
    target.tvRemarks = finder.castView((View)finder.findRequiredView(source, R.id.tv_Remarks, "field 'tvRemarks'"), R.id.tv_Remarks, "field 'tvRemarks'");
    target.ivEdit = finder.castView((View)finder.findRequiredView(source, R.id.iv_edit, "field 'ivEdit'"), R.id.iv_edit, "field 'ivEdit'");
    target.llRemark = finder.castView((View)finder.findRequiredView(source, R.id.ll_remark, "field 'llRemark'"), R.id.ll_remark, "field 'llRemark'");
    target.tvGroupNumber = finder.castView((View)finder.findRequiredView(source, R.id.tv_groupNumber, "field 'tvGroupNumber'"), R.id.tv_groupNumber, "field 'tvGroupNumber'");
    target.gv = finder.castView((View)finder.findRequiredView(source, R.id.gv, "field 'gv'"), R.id.gv, "field 'gv'");
    // Reused for the two buttons, which need both a field and a click listener, so each one is
    // looked up once.
    View view;
    view = (View)finder.findRequiredView(source, R.id.btn_clear, "field 'btnClear' and method 'onClick'");
    target.btnClear = finder.castView(view, R.id.btn_clear, "field 'btnClear'");
    // DebouncingOnClickListener ignores repeat taps that come right after one it has just
    // accepted, so one quick double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both buttons go to the same onClick, which must tell them apart by view id.
        target.onClick(p0);
      }
    });
    view = (View)finder.findRequiredView(source, R.id.btn_exit, "field 'btnExit' and method 'onClick'");
    target.btnExit = finder.castView(view, R.id.btn_exit, "field 'btnExit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared; the listeners set in bind stay on the views.
    target.titleBar = null;
    target.tvGroupName = null;
    target.tvRemarks = null;
    target.ivEdit = null;
    target.llRemark = null;
    target.tvGroupNumber = null;
    target.gv = null;
    target.btnClear = null;
    target.btnExit = null;
  }
}
