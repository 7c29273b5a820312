package com.calvetor.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Image view that VolleyImageListener fills from a Volley image request: the default image when
 * the reply has no bitmap, the error image when the request fails, and the load listener told
 * either way.
 */
public class VolleyImageView extends ImageView {
    int defaultImageId;
    int errorImageId;
    LoadListener loadListener;

    public VolleyImageView(Context context) {
        super(context);
    }

    public VolleyImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface LoadListener {
        void onLoadComplete();

        void onLoadFailed();
    }
}
