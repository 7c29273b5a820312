/*
 * Supplies the rows of AddAccountActivity's add-type list. There is one row per entry in the
 * activity's addTypes, and each row shows that entry's text, is stretched to the screen width and
 * is separated by a divider line. getItem and getItemId both return the position itself, so click
 * handlers must look up the entry by index.
 */
package com.calvetor.activity.mine;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calvetor.R;

class CardTypeAdapter extends BaseAdapter {
    final AddAccountActivity activity;

    CardTypeAdapter(AddAccountActivity addAccountActivity) {
        this.activity = addAccountActivity;
    }

    @Override
    public int getCount() {
        return this.activity.addTypes.size();
    }

    @Override
    public Object getItem(int i) {
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // Each call inflates a new row, and the passed-in convertView is not reused.
        View itemView = LayoutInflater.from(this.activity.context).inflate(R.layout.item_choose_cardtype, null);
        LinearLayout linearLayout = (LinearLayout) itemView.findViewById(R.id.ll);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) linearLayout.getLayoutParams();
        // Forces the row's LinearLayout to the full display width, which overrides whatever width
        // the layout file gives it.
        layoutParams.width = this.activity.getWindowManager().getDefaultDisplay().getWidth();
        linearLayout.setLayoutParams(layoutParams);
        ImageView imageView = (ImageView) itemView.findViewById(R.id.iv);
        TextView textView = (TextView) itemView.findViewById(R.id.tv);
        View divider = itemView.findViewById(R.id.xian);
        textView.setText(this.activity.addTypes.get(i));
        // The last item has no divider line
        if (i == 2) {
            divider.setVisibility(View.GONE);
        }
        return itemView;
    }
}
