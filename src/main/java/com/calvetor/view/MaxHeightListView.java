/*
 * ListView whose height is capped at maxHeightDp, which is 300 dp unless changed, converted to
 * pixels by dpToPx.
 */
package com.calvetor.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

import com.calvetor.utils.AppUtils;

public class MaxHeightListView extends ListView {
	public MaxHeightListView(Context context) {
		super(context);
	}

	public MaxHeightListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	int maxHeightDp = 300;

	/**
	 * Does not request a layout itself; the new cap applies at the next measure.
	 */
	public MaxHeightListView setMaxHeightDp(int maxHeightDp) {
		this.maxHeightDp = maxHeightDp;
		return this;
	}

	public int getMaxHpx() {
		return AppUtils.getInstance().dpToPx(maxHeightDp);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Only the size is compared. An offered height above the cap is replaced by AT_MOST the
		// cap, whatever its mode was; a smaller one passes through unchanged.
		int listAllHeight = MeasureSpec.getSize(heightMeasureSpec);
		int maxH = AppUtils.getInstance().dpToPx(maxHeightDp);
		if (listAllHeight > maxH) {
			// 这个就是MeasureSpec
			heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxH, MeasureSpec.AT_MOST);
		}
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}
}
