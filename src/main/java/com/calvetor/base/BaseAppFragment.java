/*
 * Base for platform (android.app) fragments hosted by a BaseActivity. It keeps the host, the
 * application context and the shared prefs helper, and shows a non-cancelable loading dialog on
 * the host. Unlike the activity version, startLoading has no timeout, so the dialog stays up until
 * hideLoadingDialog runs.
 */
package com.calvetor.base;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import com.calvetor.PWalletApplication;
import com.calvetor.utils.AppUtils;
import com.calvetor.utils.SharedPrefsHelper;
import com.calvetor.view.LoadingDialog;

public class BaseAppFragment extends Fragment {

    public Context context;
    public BaseActivity activity;
    public LoadingDialog loadingDialog;


    protected SharedPrefsHelper appManager;
    protected AppUtils contextHolder;


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // If the host is not a BaseActivity, the cast failure is printed and activity stays
            // null, so the loading dialog is never created.
            this.activity = (BaseActivity) activity;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = AppUtils.getInstance().getContext();
        // The same cacheManager instance that BaseActivity exposes as appManager.
        appManager = PWalletApplication.getInstance().cacheManager;
        contextHolder = AppUtils.getInstance();
    }

    public void onEventMainThread(BaseEvent event) {

    }

    public void showLoadingDialog() {
        try {
            // The first call builds the dialog on the host and shows it unless the host is
            // finishing; later calls only show the existing one again.
            if (loadingDialog == null&&activity!=null) {
                loadingDialog = new LoadingDialog(activity);
                loadingDialog.setCancelable(false);
                if (!activity.isFinishing()) {
                    loadingDialog.showDialog();

                }

                loadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                    }
                });
            } else if (!loadingDialog.isShowing() && activity!=null &&!activity.isFinishing() ) {
                loadingDialog.showDialog();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public void startLoading() {
        showLoadingDialog();
    }
    public void hideLoadingDialog(){

        try {
            if(loadingDialog==null){
            }else {
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            }
        }catch (Exception e){
            e.printStackTrace();

        }

    }
    public LoadingDialog getLoadingDialog() {
        return loadingDialog;
    }
}
