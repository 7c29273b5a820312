/*
 * Supplies one text row per string to the list in ListPopupWindow2. The row whose text equals the
 * anchor view's current text is colored tab_text_sel and the others text_black_1a. Rows are
 * recycled through a ViewHolder kept in the view's tag.
 */
package com.calvetor.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.calvetor.R;
import com.calvetor.utils.AppUtils;

import java.util.ArrayList;

class ListPopupAdapter extends BaseAdapter {
    final ListPopupWindow2 popup;
    final ArrayList items;

    ListPopupAdapter(ListPopupWindow2 popup, ArrayList items) {
        this.popup = popup;
        this.items = items;
    }

    @Override
    public int getCount() {
        // The count comes from the popup's list, while rows read the constructor's list;
        // ListPopupWindow2 passes the same list to both, which keeps them in step.
        return popup.items.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the position itself rather than the string.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewgroup) {
        ViewHolder viewholder;
        if(view == null) {
            view = LayoutInflater.from(popup.context).inflate(R.layout.common_textview, null);
            viewholder = new ViewHolder();
            viewholder.textView = (TextView) view.findViewById(R.id.tv);
            view.setTag(viewholder);
        } else {
            viewholder = (ViewHolder) view.getTag();
        }
        // Without an anchor view, a recycled row keeps whatever text color it had before.
        if(popup.anchorView != null) {
            if(popup.anchorView.getText().toString().equals(items.get(i))) {
                viewholder.textView.setTextColor(AppUtils.getColorCompat( R.color.tab_text_sel));
            } else {
                viewholder.textView.setTextColor(AppUtils.getColorCompat( R.color.text_black_1a));
            }
        }
        viewholder.textView.setText((CharSequence)items.get(i));
        return view;
    }

    class ViewHolder {
        TextView textView;
    }
}
