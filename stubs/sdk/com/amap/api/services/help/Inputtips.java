// Stand-in for AMap's Inputtips (SDK not served).
package com.amap.api.services.help;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * The typed text comes back as one tip at the device's position (system property "amap.location", as
 * AMapLocationClient reads it).
 */
public class Inputtips {

    public interface InputtipsListener {
        void onGetInputtips(List<Tip> tips, int resultCode);
    }

    private final InputtipsQuery query;
    private InputtipsListener listener;

    public Inputtips(Context context, InputtipsQuery query) {
        this.query = query;
    }

    public void setInputtipsListener(InputtipsListener listener) {
        this.listener = listener;
    }

    /**
     * The SDK sends the keyword to AMap's tip service and returns the places it suggests; this
     * stub makes no request, echoes the keyword as the only tip and always reports success.
     */
    public void requestInputtipsAsyn() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                List<Tip> tips = new ArrayList<>();
                String[] at = System.getProperty("amap.location", "22.543099,114.057868").split(",");
                if (!TextUtils.isEmpty(query.keyword) && at.length == 2) {
                    try {
                        tips.add(new Tip(query.keyword, new LatLonPoint(Double.parseDouble(at[0].trim()),
                                Double.parseDouble(at[1].trim()))));
                    } catch (NumberFormatException e) {
                        // no position, no tip
                    }
                }
                if (listener != null) {
                    listener.onGetInputtips(tips, AMapException.CODE_AMAP_SUCCESS);
                }
            }
        });
    }
}
