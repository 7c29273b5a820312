/*
 * Draws an animated radar: rings in a fill colour spread outward from a solid core circle while a
 * radar image spins over the centre. alphas and radii are parallel lists with one entry per ring.
 * Each onDraw pass draws every ring, fades it by one alpha step and grows it by one pixel. It adds
 * a ring when the newest one reaches maxWidth / diffuseWidth, drops the oldest once there are
 * seven, then draws the core, an optional core image and the rotated radar image. start sets
 * running and requests a frame, and each frame then requests the next until stop clears the flag.
 */
package com.calvetor.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.calvetor.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 波纹
 *
 */
public class DiffuseView extends View {

    private Paint paint;
    private int color = getResources().getColor(R.color.white);
    private int coreColor = getResources().getColor(R.color.tab_text_sel); // 中心原色
    private float coreRadius = 150; // 中心圆的半径
    private int diffuseWidth = 3;// 波纹间隔，值越大波纹越密
    /**
     * Growth in pixels beyond coreRadius at which a ring stops growing and fading.
     */
    private Integer maxWidth = 255;

    /**
     * Entry i here and entry i in radii describe the same ring; they are always added and removed
     * together, so both lists keep the same size, as onDraw requires.
     */
    private List<Integer> alphas = new ArrayList<Integer>();
    private List<Integer> radii = new ArrayList<Integer>();
    private Bitmap coreImage;
    private Bitmap radarImage;
    private boolean running = false;

    private float rotation = 0;

    public DiffuseView(Context context) {
        this(context, null);
    }

    public DiffuseView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public DiffuseView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // init runs before the attributes are read, so the radar image is scaled to a fixed 250 dp
        // no matter what the attributes say.
        init(context);
        // Each attribute read below falls back to the field's current value when it is absent.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DiffuseView, defStyle, 0);
        color = a.getColor(0, color);
        coreColor = a.getColor(1, coreColor);
        coreRadius = a.getFloat(3, coreRadius);
        diffuseWidth = a.getInt(5, diffuseWidth);
        maxWidth = a.getInt(4, maxWidth);
        int resourceId = a.getResourceId(2, -1);
        // A core image given as an attribute is scaled to 250 dp square, the same as the radar
        // image.
        if (resourceId != -1) {
            coreImage = scaleBitmap(Bitmap.createBitmap(BitmapFactory.decodeResource(context.getResources(), resourceId)), dpToPx(context,250), dpToPx(context,250));
        }
        a.recycle();
    }

    private void init(Context context) {
        // init paint
        paint = new Paint();
        paint.setAntiAlias(true);

        // init alpha
        alphas.add(255);

        // init radius
        radii.add(0);

        if (radarImage == null) {
            radarImage = scaleBitmap(Bitmap.createBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.iv_radar_rotate)), dpToPx(context,250), dpToPx(context,250));
        }
    }

    /**
     * Scales x and y by separate factors, so the aspect ratio is not kept; for example, 100x50
     * scaled to 250x250 uses factors 2.5 and 5.
     */
    public Bitmap scaleBitmap(Bitmap bitmap, int newWidth, int newHeight) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Matrix matrix = new Matrix();
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;
        matrix.postScale(scaleWidth, scaleHeight);
        return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
    }

    /**
     * Frames are requested only while the window has focus, so the onDraw loop stops when focus is
     * lost and needs another invalidate, such as from start, to run again.
     */
    @Override
    public void invalidate() {
        if (hasWindowFocus()) {
            super.invalidate();
        }
    }

    public int dpToPx(Context context, float dp) {
        // Adding 0.5 before truncating rounds to the nearest pixel; for example, 250 dp gives 500
        // px at density 2.0 and 375 px at 1.5.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    public void onDraw(Canvas canvas) {
        paint.setColor(color);

        for (int i = 0; i < alphas.size(); i++) {
            Integer alpha = alphas.get(i);
            paint.setAlpha(alpha);
            Integer radiu = radii.get(i);
            // Each ring's radius is the core radius plus its own growth, so every ring starts at
            // the core's edge.
            canvas.drawCircle(getWidth() / 2, getHeight() / 2, coreRadius + radiu, paint);
            // A ring stops changing once its alpha reaches 0 or its growth reaches maxWidth; with
            // the defaults of 255 and 255, both happen after 255 frames.
            if (alpha > 0 && radiu < maxWidth) {
                alphas.set(i, (alpha - 1));
                radii.set(i, (radiu + 1));
            }
        }

        // With the defaults, 255 / 3 = 85, so a new ring starts each time the newest one has grown
        // 85 px. Only the last ring is checked, and it must land exactly on that value.
        if (radii.get(radii.size() - 1) == maxWidth / diffuseWidth) {
            alphas.add(255);
            radii.add(0);
        }

        // Once there are seven entries the oldest is dropped, so no more than six rings carry over
        // to the next frame.
        if (radii.size() >= 7) {
            radii.remove(0);
            alphas.remove(0);
        }

        // draw core
        paint.setAlpha(255);
        paint.setColor(coreColor);
        canvas.drawCircle(getWidth() / 2, getHeight() / 2, coreRadius, paint);

        // draw core image
        if (coreImage != null) {
            canvas.drawBitmap(coreImage, getWidth() / 2 - coreImage.getWidth() / 2, getHeight() / 2 - coreImage.getHeight() / 2, paint);
        }

        // The canvas is rotated only after the rings and core are drawn, so only the radar image
        // spins, turning 4 degrees more each frame.
        canvas.rotate(rotation, getWidth() / 2, getHeight() / 2);
        canvas.drawBitmap(radarImage, getWidth() / 2 - radarImage.getWidth() / 2, getHeight() / 2 - radarImage.getHeight() / 2, null);
        rotation+=4;

        if (running) {
            invalidate();
        }
    }

    public void start() {
        running = true;
        // Resets the angle, so every start begins the sweep from the same position.
        rotation = 0;
        invalidate();
    }

    /**
     * Clears the flag only; the current frame finishes drawing, and onDraw then requests no
     * further frame.
     */
    public void stop() {
        running = false;
    }

    public boolean isRunning() {
        return running;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setCoreColor(int coreColor) {
        this.coreColor = coreColor;
    }

    /**
     * Unlike a core image given as an attribute, this one is drawn at its decoded size without
     * scaling, and no redraw is requested.
     */
    public void setCoreImage(int resId) {
        coreImage = BitmapFactory.decodeResource(getResources(), resId);
    }

    /**
     * Like the other setters, this only changes a field; the new value shows on the next frame
     * drawn.
     */
    public void setCoreRadius(int coreRadius) {
        this.coreRadius = coreRadius;
    }

    public void setDiffuseWidth(int diffuseWidth) {
        this.diffuseWidth = diffuseWidth;
    }

    public void setMaxWidth(int maxWidth) {
        this.maxWidth = maxWidth;
    }
}
