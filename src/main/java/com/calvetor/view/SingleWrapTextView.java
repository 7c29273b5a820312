/*
 * A single-line text view that shrinks its font on each layout until the text fits the view's
 * width or reaches a minimum size. paint mirrors currentTextSize and is used to measure the text,
 * and measureTextWidth sums the rounded-up width of each character. currentTextSize is only ever
 * lowered, so the text never grows back after it has shrunk.
 */
package com.calvetor.view;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

public class SingleWrapTextView extends TextView {

    /**
     * The value is in pixels, because it is compared with currentTextSize, which is applied as
     * COMPLEX_UNIT_PX.
     */
    private float  minTextSize    = 10;
    private Paint  paint          = new Paint();
    private int    viewWidth;
    /**
     * Field initializers run after the super constructor, so this captures the text size from XML,
     * in pixels.
     */
    private float  currentTextSize = this.getTextSize();

    public SingleWrapTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(currentTextSize);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The width includes padding, so text may still run into the padding.
        viewWidth = (right - left);

        // Shrink the text until it fits the width or reaches the minimum size
        while (measureTextWidth(paint, this.getText().toString()) > viewWidth) {
            if (currentTextSize > minTextSize) {
                currentTextSize--;
                paint.setTextSize(currentTextSize);
            } else break;
        }
        this.setTextSize(TypedValue.COMPLEX_UNIT_PX, currentTextSize);
    }

    private int measureTextWidth(Paint paint, String str) {
        int   iRet = 0;
        if (str != null && str.length() > 0) {
            int   len    = str.length();
            float[] widths = new float[len];
            paint.getTextWidths(str, widths);
            for (int j = 0; j < len; j++) {
                // Rounding each character up makes the total at least the true width; for example,
                // two widths of 5.2 add up to 12, not 10.4.
                iRet += (int) Math.ceil(widths[j]);
            }
        }
        return iRet;
    }

    private int dpToPx(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().scaledDensity;
        // Adding 0.5 before truncating rounds to the nearest pixel; for example, 7 at
        // scaledDensity 1.5 gives 10.5 + 0.5 = 11.
        return (int) (dp * scale + 0.5f);
    }

    public void setMinTextSize(float minTextSize) {
        // The new minimum takes effect at the next layout pass and does not enlarge text that has
        // already shrunk.
        this.minTextSize = dpToPx(this.getContext(), minTextSize);
    }

}
