/*
 * Shows a bottom-anchored list picker in a full-screen PopupWindow. The constructor inflates
 * popup_list_select, wires the caller's adapter and item listener to a height-capped list, and
 * makes a tap on the root layout hide the popup. show plays an enter animation on the panel and
 * dims the backdrop. hide plays an exit animation, dismisses the window and clears the dim.
 */
package com.calvetor.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.calvetor.R;

public class SelectPopup {
  private CustomListView listView;
  private LinearLayout popupLayout;
  private RelativeLayout rootLayout;
  private PopupWindow popupWindow;
  private LayoutInflater inflater;
  private View contentView;
  private Adapter adapter;
  private AdapterView.OnItemClickListener itemClickListener;

  private Context context;

  public SelectPopup(Context context, Adapter adapter, AdapterView.OnItemClickListener itemClickListener) {
    this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    this.adapter = adapter;
    this.itemClickListener = itemClickListener;
    this.context = context;
    initPopup();
  }

  private void initPopup() {
    contentView = inflater.inflate(R.layout.popup_list_select, null);
    bindViews(contentView);

    popupWindow =
        new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT);
    popupWindow.setOutsideTouchable(true);
    popupWindow.setFocusable(true);
    // A background drawable together with outside-touchable and focusable lets the window close on
    // an outside touch or the back key.
    popupWindow.setBackgroundDrawable(new BitmapDrawable());
    popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
  }

  private void bindViews(View v) {
    listView = (CustomListView) v.findViewById(R.id.listView);
    popupLayout = (LinearLayout) v.findViewById(R.id.ll_popup);
    rootLayout = (RelativeLayout) v.findViewById(R.id.rl_root);

    // Caps the list at 315 dp, converted to pixels.
    listView.setLvMaxHeight(com.calvetor.utils.AppUtils.dpToPx(315.0F));
    // The cast means the adapter passed in must also be a ListAdapter.
    listView.setAdapter((ListAdapter) adapter);

    listView.setOnItemClickListener(itemClickListener);
    rootLayout.setOnClickListener(new PopupRootClickListener(this));
  }

  public void hide() {
    popupLayout.clearAnimation();
    popupLayout.startAnimation(com.calvetor.utils.AnimHelper.createHideAnimation());
    dismiss();
    rootLayout.setBackgroundColor(context.getResources().getColor(R.color.transparent));
  }

  public void show(View v) {
    // The isShowing guard keeps a second show call from replaying the animation or showing the
    // window twice.
    if (!popupWindow.isShowing()) {
      popupLayout.clearAnimation();
      popupLayout.startAnimation(com.calvetor.utils.AnimHelper.createShowAnimation());
      rootLayout.setBackgroundColor(Color.parseColor("#86222222"));
      // The window is anchored at the bottom of v's window with no offset; update applies the
      // current settings to the shown window.
      popupWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);
      popupWindow.update();
    }
  }

  public void dismiss() {
    if (popupWindow != null && popupWindow.isShowing()) {
      popupWindow.dismiss();
    }
  }
}
