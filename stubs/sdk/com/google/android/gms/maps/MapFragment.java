// Stand-in for Google Maps' MapFragment (SDK not served).
package com.google.android.gms.maps;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A platform fragment whose view draws nothing and turns taps and drags into map events.
 */
public class MapFragment extends Fragment {

    private final GoogleMap map = new GoogleMap();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        MapSurface surface = new MapSurface(inflater.getContext(), map);
        map.setHost(surface);
        return surface;
    }

    /** Hands the map to the callback on the main thread. */
    public void getMapAsync(final OnMapReadyCallback callback) {
        // Posted at once, whether or not the view exists yet; the real fragment calls back only
        // when its map is ready.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onMapReady(map);
            }
        });
    }

    private static final class MapSurface extends FrameLayout {
        private final GoogleMap map;
        private float downX;
        private float downY;
        private boolean dragging;

        MapSurface(Context context, GoogleMap map) {
            super(context);
            this.map = map;
        }

        /**
         * Only taps and one-finger drags reach the map in this stub; the real map also zooms on
         * pinch and double tap.
         */
        @Override
        public boolean onTouchEvent(MotionEvent event) {
            float dx = event.getX() - downX;
            float dy = event.getY() - downY;
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = event.getX();
                    downY = event.getY();
                    dragging = false;
                    break;
                case MotionEvent.ACTION_MOVE:
                    dragging |= Math.hypot(dx, dy) > ViewConfiguration.get(getContext()).getScaledTouchSlop();
                    if (dragging) {
                        map.onDrag(dx, dy);
                        downX = event.getX();
                        downY = event.getY();
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    if (!dragging) {
                        map.onTap(event.getX(), event.getY());
                    }
                    break;
                default:
                    break;
            }
            return true;
        }
    }
}
