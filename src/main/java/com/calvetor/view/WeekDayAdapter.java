/*
 * Renders the week-day rows of ChooseWeekDayDialog from two parallel arrays on the dialog:
 * weekDayNames holds the labels and pendingDays the choices. In pendingDays, 0 means chosen and
 * any other value means not chosen. Each row gets its own WeekDayItemClickListener, which flips
 * the entry in place and toggles the check mark without refreshing the list.
 */
package com.calvetor.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.calvetor.R;

class WeekDayAdapter extends BaseAdapter {
  final ChooseWeekDayDialog dialog;

  WeekDayAdapter(ChooseWeekDayDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public int getCount() {
    // The row count follows pendingDays, but rows also read weekDayNames by position, so that
    // array must be at least this long.
    return dialog.pendingDays.length;
  }

  @Override
  public Object getItem(int position) {
    return position;
  }

  @Override
  public long getItemId(int position) {
    return position;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup viewgroup) {
    // A new row is inflated on every call and convertView is ignored, so each row carries its own
    // listener bound to its position.
    convertView = LayoutInflater.from(dialog.getActivity()).inflate(R.layout.item_week_day, null);

    TextView textView = (TextView) convertView.findViewById(R.id.tv_day);	// dayTextView
    ImageView imageView = (ImageView) convertView.findViewById(R.id.iv_check);
    View view = convertView.findViewById(R.id.viewLine);
    textView.setText(dialog.weekDayNames[position]);

    // Because rows are never reused, rows other than these two keep the layout's default text
    // color without being reset.
    if (position == 0 || position == dialog.weekDayNames.length - 1) {	// first & last day
      textView.setTextColor(dialog.getResources().getColor(R.color.red));
    }

    if (dialog.pendingDays[position] == 0) {	// selected
      imageView.setVisibility(View.VISIBLE);
    } else {							// not selected
      imageView.setVisibility(View.INVISIBLE);
    }

    if (position == dialog.weekDayNames.length - 1) {	// last item
      view.setVisibility(View.GONE);
    } else {
      view.setVisibility(View.VISIBLE);
    }

    convertView.setOnClickListener(new WeekDayItemClickListener(this, position, imageView));
    return convertView;
  }
}
