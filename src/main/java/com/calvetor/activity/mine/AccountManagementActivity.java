/*
 * Lists the stored accounts, lets the user remove entries while editing and add new ones, and
 * applies the result of an account switch. The account list is kept in dataStore under
 * ACCOUNT_MANAGEMENT_INFO: onResume copies it into accountList, and leaving the editing state
 * writes accountList back. Network results reach onSuccess, which posts the UserInfo to a Handler
 * so that handleSwitchResult runs from the message queue. That method either logs into the
 * switched account and restarts at MainActivity, or clears the session and goes to LoginActivity.
 */
package com.calvetor.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.calvetor.PWalletApplication;
import com.calvetor.R;
import com.calvetor.activity.MainActivity;
import com.calvetor.activity.other.AddAccountNewActivity;
import com.calvetor.activity.other.LoginActivity;
import com.calvetor.adapter.AccountManagementAdapter;
import com.calvetor.base.BaseActivity;
import com.calvetor.entitys.UserAccountEntity;
import com.calvetor.entitys.UserInfo;
import com.calvetor.net.ErrorMessages;
import com.calvetor.net.RequestCallback;
import com.calvetor.utils.AppConstants;
import com.calvetor.utils.ItemClickCallback;
import com.calvetor.utils.ToastUtils;
import com.calvetor.utils.UserCache;
import com.calvetor.view.TitleBar;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 账号管理
 */
public class AccountManagementActivity extends BaseActivity implements View.OnClickListener,
        RequestCallback, ItemClickCallback {

    /**
     * Message codes posted by onSuccess and read in handleSwitchResult.
     */
    private static final int MSG_SWITCH_SUCCESS = 1;
    private static final int MSG_SWITCH_FAILED = 2;
    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.accountListView)
    ListView ListView;
    private Button addAccountButton;
    private AccountManagementAdapter adapter;
    List<UserAccountEntity> accountList = new ArrayList<>();
    /**
     * In the true state the add button opens AddAccountNewActivity and the right button is
     * labelled edit; false is the editing state, where the button reads confirm and the add button
     * does nothing.
     */
    boolean editMode = true;

    /**
     * Name and address written into UserCache when a switch succeeds; both start empty.
     */
    String pendingAccountName = "";
    String pendingAddress = "";

    private Handler handler = new AccountHandler(this);

    private AdapterView.OnItemClickListener itemClickListener = new AccountItemClickListener(this);

    private void handleSwitchResult(Message ms) {

        hideLoadingDialog();
        // The message object is the UserInfo from onSuccess; when it is null neither branch acts
        // and only the loading dialog is hidden.
        UserInfo userInfo = (UserInfo) ms.obj;
        switch (ms.what) {
            case MSG_SWITCH_SUCCESS:
                if (userInfo != null) {
                    ToastUtils.showToast(context.getResources().getString(R.string.switchAccountSuccess));
                    // Old session data is cleared and the other tracked activities are finished
                    // first; this activity is taken off that list and finishes itself after the
                    // login flag, pendingAddress as user name, pendingAccountName as token and the
                    // user info are saved and MainActivity is started.
                    UserCache.clearUserSession();//清空数据
                    PWalletApplication.getInstance().removeActivity(this);//移除当前activity
                    PWalletApplication.getInstance().finishAllActivities();
                    appManager.put(AppConstants.walletIsLoginKey, true);
                    UserCache.setUserName(pendingAddress);//保存当前登陆的账户地址
                    UserCache.setLoginToken(pendingAccountName);//保存当前登陆的账户名
                    UserCache.saveUserInfo(userInfo);    //保存用户信息

                    startActivity(new Intent(context, MainActivity.class));
                    finish();
                }
                break;
            case MSG_SWITCH_FAILED:
                if (userInfo != null) {
                    ToastUtils.showToast(userInfo.getMsg());
                    // A failed switch also drops the session, but shows the server message and
                    // sends the user to LoginActivity.
                    UserCache.clearUserSession();//清空数据
                    PWalletApplication.getInstance().removeActivity(this);//移除当前activity
                    PWalletApplication.getInstance().finishAllActivities();
                    startActivity(new Intent(context, LoginActivity.class));
                    finish();
                }
                break;
            default:
                break;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_management);
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews() {
        titleBar.setOnBackListener(this);
        titleBar.setBtnListener(this);
        View footView = getLayoutInflater().inflate(R.layout.add_new_account, null);
        addAccountButton = (Button) footView.findViewById(R.id.btnAddNewAccount);
        addAccountButton.setOnClickListener(this);
        // The add button lives in a list footer, added before setAdapter as ListView required
        // before Android 4.4.
        ListView.addFooterView(footView);

        // The adapter shares accountList and reports delete taps back through this activity's
        // ItemClickCallback onClick.
        adapter = new AccountManagementAdapter(context, accountList, this);
        ListView.setAdapter(adapter);

        ListView.setOnItemClickListener(itemClickListener);
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            List list = (List) dataStore.get("ACCOUNT_MANAGEMENT_INFO");
            // A missing or empty stored list leaves accountList as it was; the right button is
            // shown only for two or more accounts, so with one stored account it is hidden.
            if (list != null && list.size() > 0) {
                accountList.clear();
                accountList.addAll(list);
                adapter.notifyDataSetChanged();
            }
            if (accountList.size() > 1) {
                titleBar.showRightButton();
            } else {
                titleBar.hideRightButton();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onTitleBarLeftClick(TitleBar titleBar) {
        super.onTitleBarLeftClick(titleBar);
        finish();
    }

    @Override
    public void onTitleBarTitleClick(TitleBar titleBar) {
        super.onTitleBarTitleClick(titleBar);
        // Toggles the mode; only leaving the editing state writes accountList to dataStore, so
        // deletions made while editing are stored for later onResume calls.
        if (editMode) {
            editMode = false;
            titleBar.setRightBtnText(getResources().getString(R.string.confirm));
        } else {
            editMode = true;
            dataStore.put("ACCOUNT_MANAGEMENT_INFO", accountList);
            titleBar.setRightBtnText(getResources().getString(R.string.edit));
        }
        adapter.setEditMode(editMode);
    }


    @Override
    public void onClick(View v, ViewGroup p, int itemPos, int viewId) {
        try {
            // Removes the tapped row; an out-of-range position is caught and logged, leaving the
            // list unchanged.
            UserAccountEntity delAccount = accountList.get(itemPos);
            accountList.remove(delAccount);
            adapter.notifyDataSetChanged();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onSuccess(Object response, int requestCode) {
        try {
            UserInfo userInfo = (UserInfo) response;
            // A response that is neither success nor failed posts no message.
            if (userInfo.isSuccess()) {
                handler.sendMessage(handler.obtainMessage(MSG_SWITCH_SUCCESS, userInfo));
            } else if (userInfo.isFailed()) {
                handler.sendMessage(handler.obtainMessage(MSG_SWITCH_FAILED, userInfo));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onError(VolleyError error, int requestCode) {
        hideLoadingDialog();
        try {
            ToastUtils.showToast(ErrorMessages.getErrorMessage(error, context));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        // The add button opens AddAccountNewActivity only outside the editing state.
        if (editMode) {
            startActivity(new Intent(context, AddAccountNewActivity.class));
        }
    }

    private class AccountHandler extends Handler {
        /**
         * The handler reaches the activity only through this reference and drops the message once
         * it has been cleared.
         */
        private WeakReference<AccountManagementActivity> activityRef;

        public AccountHandler(AccountManagementActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            AccountManagementActivity activity = activityRef.get();
            if (activity != null) {
                activity.handleSwitchResult(msg);
            }
        }
    }
}
