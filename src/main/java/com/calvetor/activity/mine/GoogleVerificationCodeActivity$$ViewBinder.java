/*
 * Connects GoogleVerificationCodeActivity's ten view fields to its layout and routes three
 * buttons' clicks into the activity's onClick. bind runs from ButterKnife.bind(this) in onCreate,
 * after setContentView. Each lookup throws if its id is missing, so the layout must contain all
 * ten ids. unbind clears the fields but leaves the click listeners on the views.
 */
package com.calvetor.activity.mine;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calvetor.R;
import com.calvetor.view.TitleBar;

public class GoogleVerificationCodeActivity$$ViewBinder<T extends GoogleVerificationCodeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.tbn_ds, "field 'tbnDs'");
    target.tbnDs = finder.castView(view, R.id.tbn_ds, "field 'tbnDs'");
    view = finder.findRequiredView(source, R.id.iv_qrCode, "field 'ivQrCode'");
    target.ivQrCode = finder.castView(view, R.id.iv_qrCode, "field 'ivQrCode'");
    view = finder.findRequiredView(source, R.id.btn_googleNum, "field 'btnGoogleNum'");
    target.btnGoogleNum = finder.castView(view, R.id.btn_googleNum, "field 'btnGoogleNum'");
    // The message names both the field and the method, so a missing button reports both bindings.
    view = finder.findRequiredView(source, R.id.btn_copyCode, "field 'btnCopyCode' and method 'onClick'");
    target.btnCopyCode = finder.castView(view, R.id.btn_copyCode, "field 'btnCopyCode'");
    // DebouncingOnClickListener ignores further clicks until the main thread's next frame, so a
    // quick double tap runs onClick once. doClick passes the clicked view on, so onClick can
    // switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same forwarding as for the copy button; onClick tells the three buttons apart by id.
    view = finder.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onClick'");
    target.btnCommit = finder.castView(view, R.id.btn_commit, "field 'btnCommit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_qrCode, "field 'llQrCode'");
    target.llQrCode = finder.castView(view, R.id.ll_qrCode, "field 'llQrCode'");
    view = finder.findRequiredView(source, R.id.ll_hide, "field 'llHide'");
    target.llHide = finder.castView(view, R.id.ll_hide, "field 'llHide'");
    view = finder.findRequiredView(source, R.id.btn_reset, "field 'btnReset' and method 'onClick'");
    target.btnReset = finder.castView(view, R.id.btn_reset, "field 'btnReset'");
    // The third button wired to onClick, matching the three ids in its @OnClick list.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_firstOpen, "field 'llFirstOpen'");
    target.llFirstOpen = finder.castView(view, R.id.ll_firstOpen, "field 'llFirstOpen'");
  }

  @Override
  public void unbind(T target) {
    // Nulls all ten fields; the DebouncingOnClickListener instances stay on the views and still
    // hold target.
    target.titleBar = null;
    target.tbnDs = null;
    target.ivQrCode = null;
    target.btnGoogleNum = null;
    target.btnCopyCode = null;
    target.btnCommit = null;
    target.llQrCode = null;
    target.llHide = null;
    target.btnReset = null;
    target.llFirstOpen = null;
  }
}
