/*
 * Supplies the text rows of the action popup, one per entry in the owning WeiboMineAadapter's
 * menuItems array.
 */
package com.calvetor.adapter.weibo;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.calvetor.R;

class PopupTextAdapter extends BaseAdapter {
    private final WeiboMineAadapter adapter;

    PopupTextAdapter(WeiboMineAadapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int getCount() {
        return adapter.menuItems.length;
    }

    @Override
    public Object getItem(int position) {
        // The position itself is returned as both item and id.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        PopupTextViewHolder holder;
        // Recycled rows reuse the holder stored in the view's tag. Only new rows inflate
        // common_small_textview and look up R.id.tv.
        if( view==null ){
            view = LayoutInflater.from( adapter.context).inflate(R.layout.common_small_textview,null);
            holder = new PopupTextViewHolder();

            holder.textView = (TextView) view.findViewById(R.id.tv);

            view.setTag(holder);
        }else{
            holder = (PopupTextViewHolder) view.getTag();
        }

        // The text is read from menuItems at the same index, matching the count from getCount.
        holder.textView.setText(adapter.menuItems[position]);

        return view;
    }

    class PopupTextViewHolder {
        TextView textView;
    }
}
