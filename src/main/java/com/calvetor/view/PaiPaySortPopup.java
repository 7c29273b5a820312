/*
 * A full-width, focusable dropdown popup that shows sort labels in a grid, with one label
 * highlighted and a shade view inside its content. Grid taps go through PaiPayItemClickListener,
 * which moves the highlight and forwards to the caller's OnItemSelectedCallback. Both shade taps
 * and dismissal route to dropdownCallback.closeDropdown through PaiPayShadeClickListener and
 * PaiPayDismissListener, so setDropdownCallback has to be called before the popup is shown.
 * Callers can also set the highlight directly through selectItem.
 */
package com.calvetor.view;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.calvetor.R;
import com.calvetor.utils.OnItemSelectedCallback;

public class PaiPaySortPopup extends PopupWindow {

    private boolean focusable = false;

    private String[] sortItems;
    private Context context;
    private GridView gridView;
    private TextView titleView;
    View shadeView;
    private View contentView;
    private OnItemSelectedCallback itemCallback;
    /**
     * Package-visible so the shade and dismiss listeners can call it. It is null until
     * setDropdownCallback runs.
     */
    PaiPayDropdownCallback dropdownCallback;

    /**
     * closeDropdown can be called twice for one close: once from a shade tap and again from the
     * dismissal that follows.
     */
    public interface PaiPayDropdownCallback {
        public void closeDropdown();
    }

    public PaiPaySortPopup(Context context, String[] sort, OnItemSelectedCallback callBack) {
        super(context);
        this.sortItems = sort;
        this.context = context;
        this.itemCallback = callBack;

        contentView = LayoutInflater.from(context).inflate(R.layout.layout_paipay__dropdown, null);
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(true);
        setBackgroundDrawable(new BitmapDrawable());
        // Focusable, so the popup takes key focus and the back key dismisses it, which also
        // triggers closeDropdown.
        setFocusable(true);


        gridView = (GridView) contentView.findViewById(R.id.gv_sort);
        // A shade tap only calls closeDropdown. It does not dismiss the popup itself, so closing is
        // left to the callback.
        shadeView = contentView.findViewById(R.id.tv_shalde);
        shadeView.setOnClickListener(new PaiPayShadeClickListener(this));

        // The adapter is assigned before the item listener is attached, since that listener reads
        // the sortAdapter field on every tap.
        sortAdapter = new PaiPaySortAdapter();
        gridView.setAdapter(sortAdapter);
        gridView.setOnItemClickListener(new PaiPayItemClickListener(this, callBack));
        setOnDismissListener(new PaiPayDismissListener(this));
    }

    /**
     * Sets the highlight from code, for example to restore an earlier choice when the popup is
     * reopened. This is the same path a grid tap takes, but the item callback is not fired.
     */
    public void selectItem(int position) {
        sortAdapter.setSelectedPosition(position);
    }

    public void setDropdownCallback(PaiPayDropdownCallback dropdownCallback) {
        this.dropdownCallback = dropdownCallback;
    }


    PaiPaySortAdapter sortAdapter;

    public class PaiPaySortAdapter extends BaseAdapter {
        /**
         * Defaults to 0, so the first label starts highlighted. The value is not checked against
         * the label count.
         */
        private int selectedPosition = 0;

        public void setSelectedPosition(int position) {
            selectedPosition = position;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {

            // One cell per label, so an empty array shows an empty grid.
            return sortItems.length;
        }

        @Override
        public Object getItem(int arg0) {

            // Returns the boxed position rather than the label text.
            return arg0;
        }

        @Override
        public long getItemId(int arg0) {

            return arg0;
        }

        @Override
        public View getView(int arg0, View arg1, ViewGroup arg2) {

            PaiPaySortViewHolder holder;
            // A null convert view means a fresh cell. It is inflated and its TextView is cached in
            // the tag, and recycled cells reuse that holder.
            if (arg1 == null) {
                holder = new PaiPaySortViewHolder();
                arg1 = LayoutInflater.from(context).inflate(R.layout.item_pai_pay, null);
                holder.textView = (TextView) arg1.findViewById(R.id.tv_sort);
                arg1.setTag(holder);
            } else {
                holder = (PaiPaySortViewHolder) arg1.getTag();
            }
            holder.textView.setText(sortItems[arg0]);

            // Each branch resets both the colour and the background, because recycled cells keep
            // their previous style. Unselected cells use grey backgrounds with dark text.
            if (selectedPosition == arg0) {
                holder.textView.setTextColor(context.getResources().getColor(R.color.white));
                holder.textView.setBackgroundResource(R.drawable.shape_corners_yellow_bg);
            } else {
                holder.textView.setBackgroundResource(R.drawable.shape_corners_grey_bg);
                holder.textView.setTextColor(context.getResources().getColor(R.color.text_black_1a));
            }

            return arg1;
        }

        class PaiPaySortViewHolder {
            TextView textView;
        }

    }
}
