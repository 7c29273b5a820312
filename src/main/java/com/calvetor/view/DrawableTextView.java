/*
 * A TextView with one compound drawable, whose size and side come from XML attributes, drawn with
 * text and icon centred horizontally as one block. The constructor reads the drawable, width,
 * height and position. applyDrawable then sizes the drawable with setBounds and places it on one
 * side. onDraw measures the text and shifts the canvas so the block sits in the middle before the
 * normal text drawing runs.
 */
package com.calvetor.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

import com.calvetor.R;

public class DrawableTextView extends TextView {

    /**
     * Default icon size in pixels, used when the attributes are absent; setBounds uses these
     * values rather than the drawable's own size.
     */
    private int drawableWidth = 20;
    private int drawableHeight = 20;
    private Drawable drawable;
    private int drawablePosition;


    public DrawableTextView(Context context) {
        this(context, null);
    }

    public DrawableTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DrawableTextView(Context context, AttributeSet attrs,
                            int defStyle) {
        super(context, attrs, defStyle);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.DrawableTextView);
        drawableWidth = array.getDimensionPixelSize(2, drawableWidth);
        drawableHeight = array.getDimensionPixelSize(1, drawableHeight);
        drawable = array.getDrawable(0);
        // The position defaults to 1, which is DrawablePosition.LEFT.
        drawablePosition = array.getInt(3, 1);
        array.recycle();
        applyDrawable();
    }

    public void applyDrawable() {
        if (drawable != null) {
            drawable.setBounds(0, 0, drawableWidth, drawableHeight);
            // A position outside 1 to 4 sets nothing, and the view keeps whatever compound
            // drawables it already had.
            switch (drawablePosition) {
                case DrawablePosition.LEFT:
                    setCompoundDrawables(drawable, null, null, null);
                    break;
                case DrawablePosition.TOP:
                    setCompoundDrawables(null, drawable, null, null);
                    break;
                case DrawablePosition.RIGHT:
                    setCompoundDrawables(null, null, drawable, null);
                    break;
                case DrawablePosition.BOTTOM:
                    setCompoundDrawables(null, null, null, drawable);
                    break;
            }
        }
    }

    public void setDrawable(int drawableid) {
        // Ids of 0 or less are ignored and keep the current drawable; a new drawable gets the
        // stored size and position.
        if (drawableid > 0) {
            this.drawable = getResources().getDrawable(drawableid);
            applyDrawable();
            invalidate();
        }
    }


    @Override
    protected void onDraw(Canvas canvas) {
        Drawable[] drawables = getCompoundDrawables();
        if (drawables != null) {
            Drawable left = drawables[0];
            float textWidth = getPaint().measureText(this.getText().toString());
            int padding = getCompoundDrawablePadding();
            if (left != null) {
                // Centres text and icon as one block, e.g. width 200, text 80, icon 20, padding
                // 10: body 110, shift 45. The bounds width is used, not the intrinsic width.
                float bodyWidth = textWidth + left.getBounds().width() + padding;
                canvas.translate((getWidth() - bodyWidth) / 2, 0);
            }

            // applyDrawable fills only one side, so for drawables set by this class at most one of
            // these four shifts applies.
            Drawable top = drawables[1];
            if (top != null) {
                float bodyWidth = textWidth + top.getIntrinsicWidth() + padding;
                canvas.translate((getWidth() - bodyWidth) / 2, 0);
            }

            Drawable right = drawables[2];
            if (right != null) {
                float bodyWidth = textWidth + right.getIntrinsicWidth() + padding;
                canvas.translate((getWidth() - bodyWidth) / 2, 0);
            }

            Drawable bottom = drawables[3];
            if (bottom != null) {
                float bodyWidth = textWidth + bottom.getIntrinsicWidth() + padding;
                canvas.translate((getWidth() - bodyWidth) / 2, 0);
            }

        }
        // The normal text drawing runs on the shifted canvas, so text and icon move together.
        super.onDraw(canvas);
    }

    /**
     * These values match the integers of the position attribute read in the constructor.
     */
    public class DrawablePosition {
        public final static int LEFT = 1;
        public final static int TOP = 2;
        public final static int RIGHT = 3;
        public final static int BOTTOM = 4;
    }
}
