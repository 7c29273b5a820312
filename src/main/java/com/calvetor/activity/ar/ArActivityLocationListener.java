/*
 * Captures the first non-null location fix for ArActivity. It stores latitude at index 0 and
 * longitude at index 1 of a new array on the activity, saves that array through AppUtils, and then
 * unregisters the listener so no further fixes arrive. Status and provider callbacks do nothing.
 */
package com.calvetor.activity.ar;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

import com.calvetor.utils.AppUtils;

class ArActivityLocationListener implements LocationListener {
  final ArActivity activity;

  ArActivityLocationListener(ArActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onLocationChanged(Location location) {
    /**如果定位到经纬度，则关闭监听*/
    if (location != null) {
      activity.location = new double[]{location.getLatitude(), location.getLongitude()};

      AppUtils.saveLocation(activity.location);

      // Updates are removed before the fields are nulled, because once locationManager is null the
      // registration could no longer be cancelled.
      activity.locationManager.removeUpdates(activity.locationListener);
      activity.locationManager = null;
      activity.locationListener = null;
    }
  }

  @Override
  public void onStatusChanged(String s, int i, Bundle bundle) {

  }

  @Override
  public void onProviderEnabled(String s) {
  }

  @Override
  public void onProviderDisabled(String s) {

  }
}
