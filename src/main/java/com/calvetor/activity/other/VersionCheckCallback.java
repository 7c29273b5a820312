/*
 * Handles the welcome screen's version-check reply. On success it compares the server's
 * versionCode with that of the installed package and stores the reply on the application object
 * when the server's is newer; otherwise it shows the server's message in a toast.
 */
package com.calvetor.activity.other;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.android.volley.VolleyError;
import com.calvetor.PWalletApplication;
import com.calvetor.R;
import com.calvetor.entitys.CheckVersionInfo;
import com.calvetor.net.RequestCallback;
import com.calvetor.utils.ToastUtils;

class VersionCheckCallback implements RequestCallback {
  final WelcomeActivity activity;

  @Override
  public void onSuccess(Object o, int method) {
    CheckVersionInfo vesion = (CheckVersionInfo) o;
    if (vesion.isSuccess()) {
      try {
        PackageInfo packageInfo = activity.context.getPackageManager()
                .getPackageInfo(activity.context.getPackageName(), 0);
        int versionCode = packageInfo.versionCode;
        // Remember the info only when the server offers a newer version
        if (vesion.data.versionCode > versionCode) {
          ((PWalletApplication) activity.getApplication()).setVersionInfo(vesion);
        }
      } catch (PackageManager.NameNotFoundException nameNotFoundException) {
        // If the package lookup fails, the error is only logged and no version info is stored.
        nameNotFoundException.printStackTrace();
      }
    } else {
      // The toast joins the localized failure text and the server's message with a comma.
      ToastUtils.showToast(
              activity.getString(R.string.CheckVersionFailed) + "," + vesion.getMsg());
    }
  }

  @Override
  public void onError(VolleyError error, int method) {

  }
  VersionCheckCallback(WelcomeActivity activity) {
    this.activity = activity;
  }
}
