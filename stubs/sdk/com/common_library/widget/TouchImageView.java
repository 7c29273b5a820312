// Stand-in for common_library's TouchImageView (no jar served): an ImageView that pinch-zooms and pans.
package com.common_library.widget;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

public class TouchImageView extends ImageView {

    private static final float MIN_ZOOM = 1f;
    private static final float MAX_ZOOM = 4f;

    private final Matrix matrix = new Matrix();
    private ScaleType fitType;
    private float zoom = 1f;
    // Focus of the zoom, as a fraction of the drawable's width and height.
    private float focusX = 0.5f;
    private float focusY = 0.5f;
    private ScaleGestureDetector scaleDetector;
    private float lastX;
    private float lastY;

    public TouchImageView(Context context) {
        super(context);
        init(context);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        if (fitType == null) {
            fitType = ScaleType.FIT_CENTER;
        }
        super.setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // The pinch's own focus point is ignored here, so the zoom keeps the current
                // focusX, focusY centred; the library's view scales about the point between the
                // fingers instead.
                zoom = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom * detector.getScaleFactor()));
                applyMatrix();
                return true;
            }
        });
    }

    @Override
    public void setScaleType(ScaleType type) {
        if (type == ScaleType.MATRIX) {
            return;
        }
        // FIT_START and FIT_END are accepted here and fitted like FIT_CENTER by applyMatrix; the
        // library's view throws UnsupportedOperationException for them.
        fitType = type;
        if (scaleDetector != null) {
            zoom = 1f;
            focusX = 0.5f;
            focusY = 0.5f;
            applyMatrix();
        }
    }

    @Override
    public ScaleType getScaleType() {
        return fitType;
    }

    public float getCurrentZoom() {
        return zoom;
    }

    /** Zooms to scale (1 = the fit of scaleType) with the point focusX, focusY (fractions of the image) centred. */
    public void setZoom(float scale, float focusX, float focusY, ScaleType scaleType) {
        setScaleType(scaleType);
        zoom = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, scale));
        this.focusX = focusX;
        this.focusY = focusY;
        applyMatrix();
    }

    /** Whether the zoomed image can move further in that direction (negative: towards its left edge). */
    public boolean canPanHorizontally(int direction) {
        RectF rect = imageRect();
        if (rect == null) {
            return false;
        }
        return direction < 0 ? rect.left < -0.5f : rect.right > getWidth() + 0.5f;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        applyMatrix();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        applyMatrix();
    }

    /**
     * Only pinch and one-finger drag are handled in this stub; the library's view also zooms on a
     * double tap and keeps panning after a fling.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(zoom > MIN_ZOOM);
                break;
            case MotionEvent.ACTION_MOVE:
                if (!scaleDetector.isInProgress() && zoom > MIN_ZOOM) {
                    panBy(event.getX() - lastX, event.getY() - lastY);
                }
                lastX = event.getX();
                lastY = event.getY();
                break;
            default:
                break;
        }
        super.onTouchEvent(event);
        return true;
    }

    private void panBy(float dx, float dy) {
        Drawable d = getDrawable();
        RectF rect = imageRect();
        if (d == null || rect == null) {
            return;
        }
        focusX -= dx / rect.width();
        focusY -= dy / rect.height();
        applyMatrix();
    }

    private RectF imageRect() {
        Drawable d = getDrawable();
        if (d == null || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0) {
            return null;
        }
        RectF rect = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        matrix.mapRect(rect);
        return rect;
    }

    /** Fits the drawable as fitType does, zooms it about the focus and keeps it over the view. */
    private void applyMatrix() {
        Drawable d = getDrawable();
        int vw = getWidth();
        int vh = getHeight();
        if (d == null || vw == 0 || vh == 0 || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0) {
            return;
        }
        float dw = d.getIntrinsicWidth();
        float dh = d.getIntrinsicHeight();
        float fit;
        if (fitType == ScaleType.CENTER_CROP) {
            fit = Math.max(vw / dw, vh / dh);
        } else if (fitType == ScaleType.CENTER) {
            fit = 1f;
        } else if (fitType == ScaleType.CENTER_INSIDE) {
            fit = Math.min(1f, Math.min(vw / dw, vh / dh));
        } else {
            fit = Math.min(vw / dw, vh / dh);
        }
        float scale = fit * zoom;
        float sw = dw * scale;
        float sh = dh * scale;
        float tx = sw <= vw ? (vw - sw) / 2 : clamp(vw / 2f - focusX * sw, vw - sw, 0);
        float ty = sh <= vh ? (vh - sh) / 2 : clamp(vh / 2f - focusY * sh, vh - sh, 0);
        focusX = sw <= vw ? 0.5f : (vw / 2f - tx) / sw;
        focusY = sh <= vh ? 0.5f : (vh / 2f - ty) / sh;
        matrix.setScale(scale, scale);
        matrix.postTranslate(tx, ty);
        setImageMatrix(matrix);
    }

    private static float clamp(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }
}
