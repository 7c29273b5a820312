/*
 * Draws a radar: a background bitmap centred in the view and a sweep bitmap centred on top of it.
 * While searching is true, each onDraw rotates the canvas about the centre by angle, draws the
 * sweep, adds 3 degrees and invalidates, so the sweep turns one step per frame. When searching is
 * false the sweep is drawn unrotated and no further redraw is requested. setSearching resets angle
 * to 0 and invalidates, which starts or stops the loop. Both bitmaps are decoded in init, which
 * the constructor chain calls.
 */
package com.calvetor.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;

import com.calvetor.R;

import java.lang.ref.WeakReference;

public class SearchDevicesView extends View {
    private Context context;

    public static final String TAG = "SearchDevicesView";
    public static final boolean DEBUG = false;
    private Bitmap radarBackground;
    private Bitmap radarRotate;
    private Paint paint;
    @SuppressWarnings("unused")
    private Canvas canvas;
    private long duration = 1500;

    int[] colorDim = {123, 123, 123};
    int[] colorMid = {185, 255, 255};
    int[] colorLight = {223, 255, 255};
    int[] colorBright = {236, 255, 255};
    int[] colorPale = {243, 243, 250};



    private float angle = 0.0f;
    private boolean searching = false;

    /**
     * The handler reaches the view only through a weak reference, so queued messages do not keep
     * the view alive.
     */
    private Handler handler = new RadarHandler(this);

    public SearchDevicesView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        init();

    }

    /**
     * Static nested class, so it holds no implicit reference to the enclosing view.
     */
    private static class RadarHandler extends Handler {
        private WeakReference<SearchDevicesView> viewRef;

        public RadarHandler(SearchDevicesView view) {
            this.viewRef = new WeakReference<>(view);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            SearchDevicesView view = viewRef.get();
            // Messages that arrive after the view has been garbage collected are dropped.
            if (null != view) {
                view.dispatchMessage(msg);
            }

        }

    }

    private void dispatchMessage(Message msg) {
        int what = msg.what;



    }

    public boolean isSearching() {
        return searching;
    }

    public void setSearching(boolean searching) {
        this.searching = searching;
        // Resetting angle means each new search starts with the sweep at 0 degrees.
        this.angle = 0.0f;
        invalidate();
    }

    public SearchDevicesView(Context context) {
        this(context, null);
    }

    public SearchDevicesView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    private void init() {
        // The null checks stop init from decoding a bitmap that is already loaded.
        if (radarBackground == null)
            radarBackground = Bitmap.createBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.iv_radar_bg));

        if (radarRotate == null)
            radarRotate = Bitmap.createBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.iv_radar_rotate));

        paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(10);
        paint.setAntiAlias(true);

    }


    @Override
    @SuppressLint("DrawAllocation")
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Integer division centres the bitmap: in a 400x300 view, a 200x200 bitmap is drawn at
        // (100, 50).
        canvas.drawBitmap(radarBackground, getWidth() / 2 - radarBackground.getWidth() / 2, getHeight() / 2 - radarBackground.getHeight() / 2, null);

        if (searching) {
            // The rotation comes after the background is drawn, so only the sweep turns.
            canvas.rotate(angle, getWidth() / 2, getHeight() / 2);
            canvas.drawBitmap(radarRotate, getWidth() / 2 - radarRotate.getWidth() / 2, getHeight() / 2 - radarRotate.getHeight() / 2, null);
            // At 3 degrees per frame the sweep makes a full turn every 120 frames; angle keeps
            // growing and never wraps.
            angle += 3.0f;
        } else {
            canvas.drawBitmap(radarRotate, getWidth() / 2 - radarRotate.getWidth() / 2, getHeight() / 2 - radarRotate.getHeight() / 2, null);
        }

        if (searching) {
            // Invalidating from inside onDraw schedules the next frame, which keeps the sweep
            // turning until setSearching(false).
            invalidate();
        }
    }


}
