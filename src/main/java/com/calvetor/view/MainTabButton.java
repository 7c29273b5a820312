/*
 * Tab button made of an icon, a label and a number badge. It keeps a selected flag, with one icon
 * and one text color for each state. select and deselect switch both the icon and the color.
 * setDrawable and setDrawable_h store the icon for their state and show it at once only if the
 * button is already in that state.
 */
package com.calvetor.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calvetor.R;

public class MainTabButton extends FrameLayout {
	@Bind(R.id.iv_tab)
	ImageView iv_tab;
	@Bind(R.id.tv_tab)
	TextView tv_tab;

	@Bind(R.id.numTV)
	NumTextView numTV;

	private Context context;

	/**
	 * Starts unselected, so the normal icon appears as soon as it is set. The label keeps the
	 * layout's color until select or deselect runs.
	 */
	private boolean selected = false;
	/**
	 * 0 means no icon was given, and select and deselect then leave the current image unchanged.
	 */
	private int normalDrawableRes = 0;
	private int selectedDrawableRes = 0;

	private int normalTextColor = 0;
	private int selectedTextColor = 0;

	public MainTabButton(Context context) {
		this(context, null);
	}

	public MainTabButton(Context context, AttributeSet attr) {
		this(context, attr, 0);
	}

	public MainTabButton(Context context, AttributeSet attr, int defStyleAttr) {
		super(context, attr, defStyleAttr);
		this.context = context;
		init(context);
	}

	private void init(Context context) {
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View convertView = inflater.inflate(R.layout.tab_content_view, this);
		// Inflating with this as root returns this button, so the views bound here fill the
		// button's own @Bind fields.
		ButterKnife.bind(convertView);

		normalTextColor = context.getResources().getColor(R.color.tab_text_nor);
		selectedTextColor = context.getResources().getColor(R.color.tab_text_sel);
	}

	public void setText(int tabNameId) {
		tv_tab.setText(context.getResources().getString(tabNameId));
	}

	public void setDrawable(int normalResId) {
		this.normalDrawableRes = normalResId;
		if (!selected) {
			iv_tab.setImageResource(normalResId);
		}
	}

	public void setDrawable_h(int selectedResId) {

		this.selectedDrawableRes = selectedResId;
		if (selected) {
			iv_tab.setImageResource(selectedResId);
		}

	}

	public void select() {
		selected = true;
		if (selectedDrawableRes != 0)
			iv_tab.setImageResource(selectedDrawableRes);
		tv_tab.setTextColor(selectedTextColor);
	}

	public void deselect() {
		selected = false;
		if (normalDrawableRes != 0)
			iv_tab.setImageResource(normalDrawableRes);
		tv_tab.setTextColor(normalTextColor);
	}

	public void setNum(int num){
		numTV.setNumber(num);
	}

}
