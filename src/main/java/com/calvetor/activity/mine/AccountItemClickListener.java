/*
 * Switches the signed-in account when a row of the account list is tapped in edit mode, by sending
 * a login request built from that row's username and token.
 */
package com.calvetor.activity.mine;

import android.view.View;
import android.widget.AdapterView;

import com.calvetor.entitys.UserAccountEntity;
import com.calvetor.net.NetRequests;
import com.calvetor.utils.UserCache;

 class AccountItemClickListener implements AdapterView.OnItemClickListener {
    final AccountManagementActivity activity;
    AccountItemClickListener(AccountManagementActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        try {
            // Taps outside edit mode do nothing, and so does a tap on the account already signed
            // in, matched by username.
            if(activity.editMode){
                UserAccountEntity userAccountEntity=activity.accountList.get(position);
                if(!UserCache.getUserInfo().data.user.username.equals(
                        userAccountEntity.getUserName())){
                    // The token goes into pendingAccountName and the username into pendingAddress,
                    // and both are set before the request is sent.
                    activity.pendingAccountName=userAccountEntity.getToken();
                    activity.pendingAddress=userAccountEntity.getUserName();
                    activity.startLoading();
                    activity.appManager.putBoolean("IS_NOT_ADD_USER_COOKIE",
                            false);
                    // The password is empty and the token carries the login, with request code 1.
                    // A null cached user or a bad position throws and ends in the catch.
                    NetRequests.login(userAccountEntity.getUserName(), "",
                            userAccountEntity.getToken(), "accountLogin", 1, activity);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
