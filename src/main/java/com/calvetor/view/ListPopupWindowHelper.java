/*
 * Shows a list, fed by the caller's adapter and item-click listener, in a wrap-content popup
 * anchored to a view. The constructor inflates and pre-measures the content once. showPopup then
 * places the popup either as a dropdown below the anchor or at screen coordinates just above it,
 * and dismissPopup or getPopupWindow give callers control of the same PopupWindow instance.
 */
package com.calvetor.view;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.calvetor.R;

/**
 * 显示列表的PopupWindow
 */
public class ListPopupWindowHelper {
    public static final int MODE_BELOW = 0;
    public static final int MODE_ABOVE = 1;
    PopupWindow popupWindow;
    Activity activity;
    LinearLayout contentView;
    ListView listView;
    BaseAdapter adapter;

    public ListPopupWindowHelper(Activity activity, BaseAdapter adapter,
                                 AdapterView.OnItemClickListener clickItem) {
        this.adapter = adapter;
        this.activity = activity;
        contentView = (LinearLayout) LayoutInflater.from(activity).inflate(
                R.layout.mylistpopupwindow, null);
        listView = (ListView) contentView.findViewById(R.id.listview);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(clickItem);
        // Measuring with unspecified specs gives the content a measured height up front, which
        // showAbove uses to lift the popup by its own height.
        contentView.measure(0, 0);
        popupWindow = new PopupWindow(contentView,
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // A non-null background lets outside touches and the back key dismiss the popup, together
        // with the focusable and outside-touchable settings.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
    }

    public void dismissPopup() {
        popupWindow.dismiss();
    }

    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    public void showPopup(View v, int mode) {
        int[] xy = new int[2];
        v.getLocationOnScreen(xy);
        WindowManager windowManager = activity.getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        int height = display.getHeight();
        // Only MODE_BELOW selects the dropdown; every other value, not just MODE_ABOVE, shows the
        // popup above the anchor.
        if (mode == MODE_BELOW) {
            showBelow(v);
        } else {
            showAbove(v);
        }
    }

    private void showBelow(View v) {
        popupWindow.setAnimationStyle(R.style.popWindow_anim_style);
        popupWindow.showAsDropDown(v);
    }

    private void showAbove(View v) {
        int[] location = new int[2];
        v.getLocationOnScreen(location);
        int x = location[0];
        // The popup's top is the anchor's top minus the popup height. For example, an anchor at y
        // 500 and a popup 300 high give y 200.
        int y = location[1]
                - popupWindow.getContentView().getMeasuredHeight();
        popupWindow.setAnimationStyle(R.style.popWindow_anim_2_style);
        // A negative y is clamped to 0. An anchor at y 100 with a 300-high popup would give -200,
        // so the popup pins to the screen top and overlaps the anchor.
        y = y > 0 ? y : 0;
        popupWindow.showAtLocation(v, Gravity.NO_GRAVITY, x, y);
    }

}
