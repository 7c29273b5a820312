/*
 * Fills a grid with one text cell for each entry of EmojiCodes.androidEmojis, plus one delete cell
 * at the end. Each cell gets a click listener that reports back through the owning
 * FaceToolFragment's callback.
 */
package com.calvetor.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.calvetor.R;
import com.calvetor.entitys.EmojiCodes;

class EmojiAdapter extends BaseAdapter {
    final FaceToolFragment fragment;

    EmojiAdapter(FaceToolFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getCount() {
        // The extra slot is the delete cell. With 20 emojis this returns 21, and position 20 is
        // the delete cell.
        return EmojiCodes.androidEmojis.length + 1;
    }

    @Override
    public Object getItem(int position) {
        return Integer.valueOf(position);
    }

    @Override
    public long getItemId(int position) {
        return (long) position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        TextView tv;
        // The last cell is the delete button
        if (position == EmojiCodes.androidEmojis.length) {
            // The delete cell shows no emoji text. Its listener sends a fixed marker instead of an
            // emoji.
            view = LayoutInflater.from(this.fragment.getActivity()).inflate(R.layout.item_emoji_delete, null);
            view.setOnClickListener(new EmojiDeleteClickListener(this));
        } else {
            view = LayoutInflater.from(this.fragment.getActivity()).inflate(R.layout.item_emoji_textview, null);
            tv = (TextView) view.findViewById(R.id.tv_emoji);
            tv.setText(EmojiCodes.androidEmojis[position]);
            // The listener reads the text back from tv when clicked, so what is sent is exactly
            // what the cell shows.
            view.setOnClickListener(new EmojiClickListener(this, tv));
        }
        return view;
    }
}
