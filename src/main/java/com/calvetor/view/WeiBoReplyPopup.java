/*
 * A frame layout overlay with reply, delete and cancel buttons over a dimmable background. show
 * and hide run AnimHelper animations on llPopup, set the backdrop colour and visibility, and track
 * the state in shown, so repeat calls do nothing. Button taps go to the ReplyListener, and a tap
 * on the background only hides the overlay.
 */
package com.calvetor.view;

import com.calvetor.base.BaseFrameLayout;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvetor.R;
import com.calvetor.utils.AnimHelper;

public class WeiBoReplyPopup extends BaseFrameLayout {

  @Bind(R.id.btnReply) Button btnReply;
  @Bind(R.id.lineReply) View lineReply;
  @Bind(R.id.btnDelete) Button btnDelete;
  @Bind(R.id.btnCancel) Button btnCancel;
  @Bind(R.id.llPopup) LinearLayout llPopup;
  @Bind(R.id.rlReply) RelativeLayout rlReply;

  /**
   * Starts false, so the first show call always runs even if the layout is already visible.
   */
  private boolean shown;
  private Context context;
  private ReplyListener listener;

  public void setReplyListener(ReplyListener listener) {
    this.listener = listener;
  }

  public interface ReplyListener {
    void onCancel();
    void onReplyClick();
    void onDeleteClick();
  }

  public WeiBoReplyPopup(Context context) {
    this(context, null);
  }

  public WeiBoReplyPopup(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public WeiBoReplyPopup(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    this.context = context;
    initView();
  }

  private void initView() {
    View view = LayoutInflater.from(context).inflate(R.layout.popup_weibo_reply, this);
    // inflate with this as the root returns this layout, so binding it fills the @Bind fields
    // through its view binder.
    ButterKnife.bind(view);
  }

  public void hide() {
    if (true == shown) {
      shown = false;
      llPopup.clearAnimation();
      llPopup.startAnimation(AnimHelper.createHideAnimation());
      rlReply.setBackgroundColor(context.getResources().getColor(R.color.transparent));
      // INVISIBLE rather than GONE, so the layout keeps its size in its parent.
      setVisibility(View.INVISIBLE);
    }
  }

  public void show() {
    if (false == shown) {
      shown = true;
      llPopup.clearAnimation();
      llPopup.startAnimation(AnimHelper.createShowAnimation());
      rlReply.setBackgroundColor(Color.parseColor("#86222222"));
      setVisibility(View.VISIBLE);
    }
  }

  public boolean isPopupShown() {
    return shown;
  }

  /**
   * Hides the delete button and its divider line through goneView; showDeleteViews reverses this.
   */
  public void hideDeleteViews() {
    goneView(btnDelete);
    goneView(lineReply);
  }

  public void showDeleteViews() {
    showView(btnDelete);
    showView(lineReply);
  }

  @OnClick({R.id.btnCancel, R.id.btnReply, R.id.rlReply, R.id.btnDelete})
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.btnCancel:
        // listener is called without a null check, so setReplyListener must run before any button
        // is tapped; the overlay does not hide itself on these choices.
        listener.onCancel();
        break;
      case R.id.btnReply:
        listener.onReplyClick();
        break;
      case R.id.btnDelete:
        listener.onDeleteClick();
        break;
      case R.id.rlReply:
        hide();
        break;
    }
  }
}
