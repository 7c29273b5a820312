/*
 * Abstract base for support-library fragments that inflate a layout once, bind it with ButterKnife
 * and load data lazily. onCreateView reuses rootView and calls initViews. The first time the page
 * is both visible and has a view, lazyLoad runs, either from setUserVisibleHint or from
 * onActivityCreated. Loading uses a LoadingDialog2 with the same one-second tick timeout as
 * BaseActivity, and onStop and onDestroy end it.
 */
package com.calvetor.base;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.common_library.pulltorefresh.PullToRefreshListView;
import com.calvetor.PWalletApplication;
import com.calvetor.image.LocalDataStore;
import com.calvetor.utils.AppUtils;
import com.calvetor.utils.Logger;
import com.calvetor.utils.SharedPrefsHelper;
import com.calvetor.view.LoadingDialog2;

public abstract class BaseFragment extends Fragment {
    /**
     * Application context from AppUtils, not the host; getContext below returns the host.
     */
    public Context context;
    public BaseActivity activity;
    public LoadingDialog2 dialog;
    public SharedPrefsHelper appManager;
    protected LocalDataStore dataStore;
    /**
     * dataStore under the name some pages use.
     */
    protected LocalDataStore cache;
    /**
     * Set by lazyLoad; while it is false, every change of the hint to visible loads again.
     */
    public boolean dataLoaded;
    public View rootView;
    private boolean viewCreated;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            this.activity = (BaseActivity) activity;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = AppUtils.getInstance().getContext();
        dataStore = cache = LocalDataStore.getInstance(context);
        appManager = PWalletApplication.getInstance().cacheManager;
    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root survives view recreation, so the layout is inflated only once for each fragment
        // instance.
        if (rootView == null) {
            rootView = inflater.inflate(getLayoutId(), container, false);
        }
        ViewGroup parent = (ViewGroup) rootView.getParent();
        // A reused root may still sit in its old container, and a view that has a parent cannot be
        // handed back to be added again.
        if (parent != null) {
            parent.removeView(rootView);
        }
        // Binding and initViews run on every view creation, whether the root is reused or not.
        ButterKnife.bind(this, rootView);
        initViews(rootView);
        viewCreated = true;
        return rootView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The view must exist so lazyLoad can touch bound widgets; a visible hint that arrives
        // before onCreateView is picked up by onActivityCreated instead.
        if (isVisibleToUser && viewCreated && !dataLoaded) {
            lazyLoad();
        }
    }
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Covers a page that is already visible when it is created; this path does not check
        // dataLoaded.
        if (getUserVisibleHint()) {
            lazyLoad();
        }
    }
    /**
     * The host activity (this support library's Fragment has no getContext).
     */
    public Context getContext() {
        return getActivity();
    }


    protected abstract void initViews(View view);
    protected abstract int getLayoutId();
    public String getResString(int id) {
        return context.getResources().getString(id);
    }
    public int getResColor(int id) {
        return context.getResources().getColor(id);
    }


    /**
     * An override that neither calls super nor sets dataLoaded loads again on every visible hint.
     */
    protected void lazyLoad() {
        dataLoaded = true;
    }
    public void onEventMainThread(BaseEvent event) {

    }

    private void showLoadingDialog() {
        try {
            if (dialog == null && activity != null) {
                // The dialog comes from LoadingDialog2's factory, then back presses and outside
                // touches are barred from cancelling it.
                dialog = LoadingDialog2.show(activity);
                dialog.setCanceledOnTouchOutside(false);
                dialog.setCancelable(false);
                if (!activity.isFinishing()) {
                    dialog.show();

                }

                dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                    }
                });
            } else if (!dialog.isShowing() && activity != null && !activity.isFinishing()) {
                dialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    private void scheduleTimeout() {
        // Captured so ticks from an earlier startLoading stop once a newer call has run.
        final int generation = timeoutGeneration;
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if(loading && generation == timeoutGeneration) {
                    Logger.logObject("seconds=" + waitSeconds);
                    // Same count as BaseActivity: hidden on the 21st tick, about 21 seconds after
                    // startLoading.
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
    int waitSeconds;
    private int timeoutGeneration;
    boolean loading;
    public void startLoading() {
        waitSeconds=0;
        timeoutGeneration++;
        loading=true;
        showLoadingDialog();
        scheduleTimeout();
    }
    public void hideLoadingDialog(){
        loading=false;
        try {
            if(dialog==null){
            }else {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        }catch (Exception e){
            e.printStackTrace();

        }

    }
    public LoadingDialog2 getLoadingDialog() {
        return dialog;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Hiding also clears loading, so a pending tick stops as well.
        hideLoadingDialog();
    }

    public void scrollToTopAndRefresh(final PullToRefreshListView myListView) {
        ListView mLastRefreshedView = myListView.getRefreshableView();
        mLastRefreshedView.setSelectionAfterHeaderView();
        myListView.postDelayed(new Runnable() {
            @Override
            public void run() {
                myListView.setRefreshing(true);
            }
        }, 500);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops a pending tick from running after the fragment is destroyed.
        loading=false;
    }
}
