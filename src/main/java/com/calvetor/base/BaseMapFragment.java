/*
 * Abstract support-fragment base like BaseFragment, for pages that need savedInstanceState in
 * their view setup: initViews is optional and receives the bundle. It inflates its layout once,
 * reuses the root, and runs lazyLoad the first time the page is visible after its view exists. Its
 * loading dialog has no timeout and stays up until hideLoadingDialog runs or the fragment stops.
 */
package com.calvetor.base;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.common_library.pulltorefresh.PullToRefreshListView;
import com.calvetor.PWalletApplication;
import com.calvetor.image.LocalDataStore;
import com.calvetor.utils.AppUtils;
import com.calvetor.utils.SharedPrefsHelper;
import com.calvetor.view.LoadingDialog2;

public abstract class BaseMapFragment extends Fragment {
    /**
     * Application context from AppUtils; sharedPrefs is the application's cacheManager, set in
     * onCreate.
     */
    protected Context context;
    protected BaseActivity activity;
    public LoadingDialog2 dialog;
    protected SharedPrefsHelper sharedPrefs;
    protected LocalDataStore dataStore;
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
        dataStore = LocalDataStore.getInstance(context);
        sharedPrefs = PWalletApplication.getInstance().cacheManager;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A freshly inflated root has no parent because attachToRoot is false, so only a reused
        // root is detached.
        if (rootView == null) {
            rootView = inflater.inflate(getLayoutId(), container, false);
        } else {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        }
        ButterKnife.bind(this, rootView);
        // The bundle is the one passed to this view creation, null when there is no saved state.
        initViews(rootView, savedInstanceState);
        viewCreated = true;
        return rootView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The view must exist for bound widgets; a hint that arrives before it is handled by
        // onActivityCreated.
        if (isVisibleToUser && viewCreated && !dataLoaded) {
            lazyLoad();
        }
    }
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Does not check dataLoaded, so a page that is visible loads here each time its activity
        // is created.
        if (getUserVisibleHint()) {
            lazyLoad();
        }
    }
    protected abstract int getLayoutId();


    /**
     * An override that neither calls super nor sets dataLoaded loads again on every visible hint.
     */
    public void lazyLoad() {
        dataLoaded = true;
    }

    public void initViews(View view, Bundle savedInstanceState) {
    }

    public void onEventMainThread(BaseEvent event) {

    }

    public void showLoadingDialog() {
        try {
            if (dialog == null && activity != null) {
                // Created on the host and barred from cancelling by back or outside touch; later
                // calls reuse it.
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
    public void startLoading() {
        showLoadingDialog();
    }
    public void hideLoadingDialog(){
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
        // Hides the dialog whenever the page stops, so it does not outlast the screen.
        hideLoadingDialog();
    }

    public void scrollToTopAndRefresh(final PullToRefreshListView myListView) {
        ListView mLastRefreshedView = myListView.getRefreshableView();
        mLastRefreshedView.setSelectionAfterHeaderView();
        // Starts the refresh 500 ms after the jump to the top, posted on the list's own queue.
        myListView.postDelayed(new Runnable() {
            @Override
            public void run() {
                myListView.setRefreshing(true);
            }
        }, 500);

    }
}
