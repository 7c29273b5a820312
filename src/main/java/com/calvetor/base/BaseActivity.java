/*
 * Base screen for the app. On creation it registers with the application, applies the saved
 * language, wires up the shared prefs and local store, and shows any pending version-update dialog
 * once. It also runs a loading dialog with a self-stopping timeout: startLoading shows the dialog
 * and starts one-second ticks, and the ticks hide it after about 21 seconds unless
 * hideLoadingDialog or onDestroy clears the alive flag first. Title-bar back clicks close the
 * screen. The fragment-tag handling lets platform fragments inflate next to support ones.
 */
package com.calvetor.base;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.util.AttributeSet;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListView;

import com.common_library.pulltorefresh.PullToRefreshListView;
import com.calvetor.PWalletApplication;
import com.calvetor.R;
import com.calvetor.entitys.CheckVersionInfo;
import com.calvetor.image.LocalDataStore;
import com.calvetor.utils.AppUtils;
import com.calvetor.utils.KeyboardUtils;
import com.calvetor.utils.LanguageUtils;
import com.calvetor.utils.Logger;
import com.calvetor.utils.SharedPrefsHelper;
import com.calvetor.view.CheckVersionDialog;
import com.calvetor.view.LoadingDialog;
import com.calvetor.view.TitleBar;

public class BaseActivity extends FragmentActivity implements  TitleBar.OnBackListener ,TitleBar.OnBackListener2, TitleBar.OnTitleBarTitleClickListener {

    /**
     * Application context from AppUtils, not this activity; getResString and getResColor go
     * through it.
     */
    public Context context;
    public BaseActivity activity;
    protected LocalDataStore dataStore;
    /**
     * The same store and prefs under the names some screens use.
     */
    protected LocalDataStore cache, cacheManager;
    /**
     * appManager, sharedPrefs and settingsStore all point at the application's single
     * cacheManager, assigned together in onCreate.
     */
    protected SharedPrefsHelper sharedPrefs, settingsStore;




    /**
     * Created on the first showLoadingDialog and reused after that; null until then.
     */
    public LoadingDialog loadingDialog;


    public SharedPrefsHelper appManager;
    protected AppUtils contextHolder;



    /**
     * The support library takes every fragment tag of a layout for one of its own Fragments; a
     * platform Fragment there (the Google map's MapFragment) is left to the platform, which adds it.
     */
    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        if ("fragment".equals(name)) {
            // Reads android:name, the fragment class named by the layout tag.
            String fragmentClass = attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "name");
            try {
                // Returning null hands the tag back to the platform inflater; a class name that
                // fails to load is printed and falls through to the support library.
                if (fragmentClass != null && android.app.Fragment.class.isAssignableFrom(Class.forName(fragmentClass))) {
                    return null;
                }
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        return super.onCreateView(name, context, attrs);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with removeActivity in onDestroy, so the application's list holds only screens
        // that have not been destroyed.
        PWalletApplication.getInstance().addActivity(this);
        context = AppUtils.getInstance().getContext();
        // Runs right after super.onCreate, so the locale is in place before any layout a subclass
        // inflates after calling super.
        setLanguage();
        appManager = sharedPrefs = settingsStore = PWalletApplication.getInstance().cacheManager;
        contextHolder = AppUtils.getInstance();
        dataStore = cache = cacheManager = LocalDataStore.getInstance(context);
        activity = this;
        // Passing false adds no window flag and leaves the status bar as it is.
        setTranslucentStatus(false);

        showVersionDialog();
        alive=true;
    }

    private void showVersionDialog() {
        CheckVersionInfo info = ((PWalletApplication) getApplication()).getVersionInfo();
        if (info != null) {
            ((PWalletApplication) getApplication()).setVersionInfo(null);
            CheckVersionDialog dialog = new CheckVersionDialog();
            // The message is the expired-version text followed by the url carried in the info.
            dialog.setMessage(getString(R.string.VersionExpired) + info.data.url);
            // A required update makes the dialog non-cancelable, so back cannot dismiss it.
            if (info.data.mustUpdate) {
                dialog.setCancelable(false);
            }
            dialog.show(getFragmentManager(),"");
        }
    }

    /**
     * 设置语言
     */
    private void setLanguage() {
        // The language name saved under language_setting is applied to this activity's resources.
        String lname = PWalletApplication.getInstance().getSharedPreferences("language_setting", Context.MODE_PRIVATE).getString("lname", "");
        LanguageUtils.setLanguage(getResources(), lname);
    }
    /**
     * 状态栏透明
     */
    @TargetApi(19)
    public void setTranslucentStatus(boolean translucent) {
        // The translucent flag exists only from KitKat (API 19) on; older systems and a false
        // argument change nothing.
        if (translucent && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    @TargetApi(14)
    public void setRootFitsSystemWindows(boolean able){

        if (able&&Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH){
            // Needs a view with id rootMain in the current content, so it must run after the
            // layout is set.
            findViewById(R.id.rootMain).setFitsSystemWindows(true);
        }
    }

    public String getResString(int id) {
        return context.getResources().getString(id);
    }

    public int getResColor(int id) {
        Logger.logObject("getColorResources===========================" + id);
        return context.getResources().getColor(id);
    }

    public void onEventMainThread(BaseEvent event) {

    }
    private void showLoadingDialog() {
        try {
            if (loadingDialog == null) {
                loadingDialog = new LoadingDialog(this);
                loadingDialog.setCancelable(false);
                // A finishing activity cannot show a dialog, so the dialog is still built but
                // showing is skipped.
                if (!isFinishing()) {

                    loadingDialog.showDialog();

                }

                loadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                    }
                });
            } else if (!loadingDialog.isShowing() && !isFinishing() && !loadingDialog.isAdded()) {
                // A reused dialog is shown again only when it is not already up and not added, so
                // it is never added twice.
                loadingDialog.showDialog();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public void startLoading() {
        // Resetting the count and raising the generation gives each call a fresh window: a second
        // call made 15 seconds in waits another full 21 seconds.
        waitSeconds=0;
        alive=true;
        timeoutGeneration++;
        showLoadingDialog();
        scheduleTimeout();
    }
    int waitSeconds;
    boolean alive;
    /**
     * Raised by each startLoading; ticks scheduled under an earlier value stop.
     */
    private int timeoutGeneration;
    private void scheduleTimeout() {
        // Captured so a tick can tell whether startLoading ran again after the tick was posted.
        final int generation = timeoutGeneration;
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Worked count: ticks 1 to 20 see waitSeconds 0 to 19 and reschedule; tick 21 sees
                // 20 and hides the dialog, about 21 seconds after startLoading.
                if(alive && generation == timeoutGeneration) {
                    Logger.logObject("seconds=" + waitSeconds);
                    if (waitSeconds < 20) {
                        waitSeconds++;
                        scheduleTimeout();
                    } else {
                        hideLoadingDialog();
                    }
                }
            }
        }, 1 * 1000);
    }
    public void hideLoadingDialog(){
        // Clearing alive ends any pending tick chain at its next run.
        alive=false;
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
    @Override
    protected void onDestroy() {
        super.onDestroy();
        PWalletApplication.getInstance().removeActivity(this);
        // Stops the timeout tick so it does not reach into the dialog of a destroyed activity.
        alive=false;
    }

    @Override
    public void onTitleBarLeftClick(TitleBar titleBar) {
        // The keyboard goes down before finish so it does not stay over the next screen.
        KeyboardUtils.hideKeyboard(titleBar);
        finish();
    }

    @Override
    public void onTitleBarTitleClick(TitleBar titleBar) {

    }

    @Override
    public void onTitleBarRightClick(TitleBar titleBar) {

    }



    public void hideKeyboard() {
        KeyboardUtils.hideKeyboard(getWindow().getDecorView());
    }

    public void scrollToTopAndRefresh(final PullToRefreshListView myListView) {
        // Jumps to the first row below the header, then starts the refresh 500 ms later on the
        // list's own queue, so the jump comes first.
        ListView mLastRefreshedView = myListView.getRefreshableView();
        mLastRefreshedView.setSelectionAfterHeaderView();
        myListView.postDelayed(new Runnable() {
            @Override
            public void run() {
                myListView.setRefreshing(true);

            }
        }, 500);
    }

}
