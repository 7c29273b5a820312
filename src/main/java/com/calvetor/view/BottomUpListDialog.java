/*
 * Builds a titleless dialog whose only content is a white ListView, then docks its window at the
 * bottom, full width and as tall as the list. Row taps go to a listener object built from this
 * dialog, which keeps the caller's listener in itemClickListener. show2 and showDialog both only
 * show the dialog.
 */
package com.calvetor.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * A list that rises from the bottom of the screen; tapping a row tells the listener and closes
 * the dialog.
 */
public class BottomUpListDialog extends Dialog {
    final AdapterView.OnItemClickListener itemClickListener;

    public BottomUpListDialog(Context context, ListAdapter adapter, AdapterView.OnItemClickListener itemClickListener) {
        super(context);
        this.itemClickListener = itemClickListener;
        // This must come before setContentView, or requesting the feature fails.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        ListView listView = new ListView(context);
        listView.setBackgroundColor(Color.WHITE);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new BottomUpListDialogItemClickListener(this));
        setContentView(listView);
        Window window = getWindow();
        // A transparent window background leaves only the list's own white showing.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void show2() {
        show();
    }

    public void showDialog() {
        show();
    }
}
