/*
 * A full-width dropdown popup that lists sort labels as a grid of cells, with one cell
 * highlighted. A tap goes through MerchantSortItemClickListener, which moves the highlight in the
 * adapter and forwards the click to the caller's OnItemSelectedCallback. Dismissal goes through
 * MerchantSortDismissListener to dismissCallback. So setDismissCallback has to be called before
 * the popup can be dismissed, or that call throws.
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

public class MerchantSortPopup extends PopupWindow {


    private String[] sortItems;
    private Context context;
    private GridView gridView;
    private TextView titleView;
    private View contentView;

    private OnItemSelectedCallback itemCallback;

    private boolean dismissed = false;

    /**
     * Package-visible so the dismiss listener can read it. It stays null until setDismissCallback
     * is called.
     */
    MerchantDropdownCallback dismissCallback;

    public MerchantSortPopup(Context context, String[] sort, OnItemSelectedCallback callBack) {
        super(context);
        this.sortItems = sort;
        this.context = context;
        this.itemCallback = callBack;


        contentView = LayoutInflater.from(context).inflate(R.layout.layout_merchant_dropdown, null);
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(true);
        setBackgroundDrawable(new BitmapDrawable());
        // The popup is not focusable, so key events, including back, stay with the window
        // underneath rather than closing the dropdown.
        setFocusable(false);


        gridView = (GridView) contentView.findViewById(R.id.gv_sort);

        // The adapter is created before the item listener is attached, because that listener
        // reaches it through the sortAdapter field.
        sortAdapter = new MerchantSortAdapter2();
        gridView.setAdapter(sortAdapter);
        gridView.setOnItemClickListener(new MerchantSortItemClickListener(this, callBack));
        setOnDismissListener(new MerchantSortDismissListener(this));
    }

    public void setDismissCallback(MerchantDropdownCallback dismissCallback) {
        this.dismissCallback = dismissCallback;
    }

    public interface MerchantDropdownCallback {
        public void onDropdownDismissed();
    }


    MerchantSortAdapter2 sortAdapter;

    class MerchantSortAdapter2 extends BaseAdapter {
        /**
         * Starts at 0, so the first label is highlighted before any tap. Positions are not
         * range-checked.
         */
        private int selectedPosition = 0;

        public void setSelectedPosition(int position) {
            selectedPosition = position;
            // Redrawing all cells clears the old highlight and applies the new one.
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {

            // The cell count is the length of the label array, so a null array fails here.
            return sortItems.length;
        }

        @Override
        public Object getItem(int position) {

            // Returns the position itself, boxed, rather than the label string.
            return position;
        }

        @Override
        public long getItemId(int position) {

            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup arg2) {

            MerchantSortViewHolder holder;
            // New cells are inflated once and keep their TextView in a tag, so recycled cells skip
            // the lookup.
            if (convertView == null) {
                holder = new MerchantSortViewHolder();
                convertView = LayoutInflater.from(context).inflate(R.layout.item_dropdown_merchantsort, null);
                holder.textView = (TextView) convertView.findViewById(R.id.tv_sort);
                convertView.setTag(holder);
            } else {
                holder = (MerchantSortViewHolder) convertView.getTag();
            }
            holder.textView.setText(sortItems[position]);

            // Both branches set both the text colour and the background, because a recycled cell
            // still carries the styling from its last position.
            if (selectedPosition == position) {
                holder.textView.setTextColor(context.getResources().getColor(R.color.white));
                holder.textView.setBackgroundResource(R.drawable.shape_corners_yellow_bg);
            } else {
                holder.textView.setBackgroundResource(R.drawable.shape_corners_white_bg_line_grey);
                holder.textView.setTextColor(context.getResources().getColor(R.color.text_gray_99));
            }

            return convertView;
        }

        class MerchantSortViewHolder {
            TextView textView;
        }

    }


}
