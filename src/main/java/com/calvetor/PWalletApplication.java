/*
 * Holds process-wide state reached through the static getInstance(). onCreate stores the instance
 * and gives AppUtils its Context before it builds the preferences helper and the local data store,
 * so until onCreate has run getInstance() returns null and those two fields are null. Activities
 * register themselves in a list that finishAllActivities closes in one sweep. Network calls share
 * one Volley queue, built on first use and cancellable by tag. A version-check result can be
 * parked here for a later screen to read.
 */
package com.calvetor;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.calvetor.entitys.CheckVersionInfo;
import com.calvetor.image.LocalDataStore;
import com.calvetor.utils.AppUtils;
import com.calvetor.utils.SharedPrefsHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The application: the global Context of the utils, net and database classes, the open
 * activities, the Volley queue and a pending version notice.
 */
public class PWalletApplication extends Application {

    private static PWalletApplication instance;

    public SharedPrefsHelper cacheManager;
    public LocalDataStore appStore;

    private final List<Activity> activities = new ArrayList<>();
    private RequestQueue requestQueue;
    private CheckVersionInfo versionInfo;

    public static PWalletApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        AppUtils.getInstance().setContext(this);
        cacheManager = new SharedPrefsHelper(this);
        appStore = LocalDataStore.getInstance(this);
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    public void finishAllActivities() {
        // Iterates over a copy so that a removeActivity call during the sweep cannot change the
        // list under the loop; clear then drops whatever entries are left.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        activities.clear();
    }

    public RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this);
        }
        return requestQueue;
    }

    /**
     * An empty tag tags nothing, so only requests given a real tag cancel each other.
     */
    public <T> void addToRequestQueue(Request<T> request, String tag) {
        if (!TextUtils.isEmpty(tag)) {
            request.setTag(tag);
        }
        getRequestQueue().add(request);
    }

    public void cancelPendingRequests(Object tag) {
        // Cancelling before any request was added does nothing, rather than building a queue just
        // to empty it.
        if (requestQueue != null) {
            requestQueue.cancelAll(tag);
        }
    }

    public CheckVersionInfo getVersionInfo() {
        return versionInfo;
    }

    public void setVersionInfo(CheckVersionInfo versionInfo) {
        this.versionInfo = versionInfo;
    }
}
