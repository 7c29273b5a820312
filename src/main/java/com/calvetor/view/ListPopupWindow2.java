/*
 * Shows a list of strings in a 100 dp-wide popup and highlights the entry matching the anchor text
 * view's current text. The constructor inflates the layout and sizes the window, then wires
 * ListPopupAdapter for the rows and PopupItemClickListener for taps. The anchor and the list are
 * shared with the adapter by reference, so the adapter reads whatever text and entries they hold
 * when rows are drawn.
 */
package com.calvetor.view;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.calvetor.R;
import com.calvetor.utils.AppUtils;

import java.util.ArrayList;

public class ListPopupWindow2 extends PopupWindow {

    /** Context */
    Context context;
    ArrayList<String> items;
    /** Text view whose current text marks the highlighted item */
    TextView anchorView;
    View contentView;
    ListView listView;
    BaseAdapter adapter;
    String selectedText;

    public ListPopupWindow2(Context context, TextView anchorView, ArrayList<String> items) {
        this.context = context;
        this.items = items;
        this.anchorView = anchorView;
        contentView = LayoutInflater.from(this.context).inflate(R.layout.common_listview, null);
        setContentView(contentView);

        AppUtils.getInstance();
        setWidth(AppUtils.dpToPx(100.0F));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(true);
        // A non-null background, together with setOutsideTouchable, lets touches outside dismiss
        // the popup on older Android releases.
        setBackgroundDrawable(new BitmapDrawable());
        // The popup is not focusable, so the underlying screen keeps key focus.
        setFocusable(false);
        listView = (ListView) contentView.findViewById(R.id.listView);
        adapter = new ListPopupAdapter(this, items);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new PopupItemClickListener(this, items));
    }


}
