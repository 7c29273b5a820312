/*
 * Runs the login screen: the username and password fields decide whether the login button is
 * enabled, and a login button press checks the password length and sends a network request whose
 * reply comes back through the RequestCallback methods. On success the account's name, token and
 * user info are cached, the account is merged into a stored account list, and MainActivity
 * replaces this screen. onResume refills the username from the cache, and the loading dialog
 * started before the request is hidden in both callbacks.
 */
package com.calvetor.activity.other;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.calvetor.R;
import com.calvetor.activity.MainActivity;
import com.calvetor.base.BaseActivity;
import com.calvetor.entitys.UserAccountEntity;
import com.calvetor.entitys.UserInfo;
import com.calvetor.net.ErrorMessages;
import com.calvetor.net.NetRequests;
import com.calvetor.net.RequestCallback;
import com.calvetor.utils.AliasManager;
import com.calvetor.utils.AppConstants;
import com.calvetor.utils.AppUtils;
import com.calvetor.utils.ToastUtils;
import com.calvetor.utils.UserCache;
import com.calvetor.view.ClearEditText;

import java.util.ArrayList;
import java.util.List;

/**
 * Login View
 */
public class LoginActivity extends BaseActivity implements RequestCallback {
    @Bind(R.id.loginRoot) LinearLayout loginRoot;
    @Bind(R.id.scrollView) ScrollView scrollView;
    @Bind(R.id.etUserName) ClearEditText etUserName;
    @Bind(R.id.etPassword) ClearEditText etPassword;
    @Bind(R.id.btnLogin) Button btnLogin;
    @Bind(R.id.ivShowPwd) ImageView ivShowPwd;
    /**
     * Tracks whether the password is shown as plain text; it starts false to match the masked
     * field and is flipped on each ivShowPwd click.
     */
    private boolean passwordVisible = false;
    private List<UserAccountEntity> accountList=new ArrayList<UserAccountEntity>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);

        setupListeners();
    }

    private void setupListeners() {
        etUserName.addTextChangedListener(textWatcher);
        etPassword.addTextChangedListener(textWatcher);
        AppUtils.scrollOnLayoutChange(loginRoot, scrollView, 130);
        // The button starts disabled, since both fields are empty when the screen opens.
        AppUtils.getInstance().setButtonEnabled(btnLogin, false);
    }

    /**
     * Is complete input?
     * @return show input data is or not complete over
     */
    final boolean validateInput() {
        // Both fields must be non-empty, checked without trimming, so a username of spaces only
        // still counts as filled; the button state is set on every call so it follows the latest
        // text.
        if(TextUtils.isEmpty(etUserName.getText().toString())){
            AppUtils.getInstance().setButtonEnabled(btnLogin,false);
            return false;
        }else if(TextUtils.isEmpty(etPassword.getText().toString())){
            AppUtils.getInstance().setButtonEnabled(btnLogin, false);
            return false;
        }
        AppUtils.getInstance().setButtonEnabled(btnLogin, true);
        return true;
    }

    /**
     * Built as a field initializer, so it exists before onCreate calls setupListeners, where the
     * same watcher is attached to both text fields.
     */
    private TextWatcher textWatcher = new LoginTextWatcher(this);

    private void attemptLogin() {
        String userName = etUserName.getText().toString(),
                password = etPassword.getText().toString();

        // A password shorter than six characters, for example "abc12" with length 5, only shows a
        // toast; no request is sent and no loading state starts.
        if (password.length() < 6) {
            ToastUtils.showToast(getString(R.string.passwordPrompt));
            return;
        }

        startLoading();
        appManager.putBoolean("IS_NOT_ADD_USER_COOKIE", false);
        NetRequests.login(userName, password, "", "login", 1, this);
    }

    @OnClick({R.id.ivShowPwd, R.id.tvForgetPwd, R.id.btnLogin, R.id.btnToRegister})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivShowPwd:
                String pwd = etPassword.getText().toString().trim();
                if (!passwordVisible) {
                    passwordVisible = true;
                    ivShowPwd.setImageResource(R.drawable.iv_password_hide);
                    etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    // The cursor is placed at the trimmed text's length after the transformation
                    // change, so with "abc  " it lands at 3, before the trailing spaces.
                    etPassword.setSelection(pwd.length());
                } else {
                    passwordVisible = false;
                    ivShowPwd.setImageResource(R.drawable.iv_password_show);
                    etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    etPassword.setSelection(pwd.length());
                }
                break;
            case R.id.tvForgetPwd:
                toForgetPwd();
                break;
            case R.id.btnLogin:
                attemptLogin();
                break;
            case R.id.btnToRegister:
                toRegister();
                break;
        }
    }

    private void toForgetPwd() {
        startActivity(new Intent(context, ForgetPasswordActivity.class));
    }

    private void toRegister() {
        startActivity(new Intent(context, RegisterActivity.class));
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume, so a username cached by an earlier login is filled in; an empty
        // cached name leaves whatever the field already holds.
        String accountName = UserCache.getUserName().trim();
        if (TextUtils.isEmpty(accountName)) return;

        etUserName.setText(accountName);
        etUserName.setSelection(etUserName.getText().toString().length());
    }

    @Override
    public void onSuccess(Object json, int what) {
        try {
            UserInfo userInfo = (UserInfo) json;

            // Token and user info are cached before MainActivity starts, and finish removes the
            // login screen so back does not return to it.
            if (userInfo.isSuccess()) {
                ToastUtils.showToast(context.getResources().getString(R.string.loginSuccess));
                appManager.putBoolean(AppConstants.walletIsLoginKey, true);
                UserCache.setUserName(userInfo.data.user.username);
                UserCache.setLoginToken(userInfo.data.appLoginToken);
                UserCache.saveUserInfo(userInfo);
                saveAccount(userInfo);
                AliasManager aliasManager = new AliasManager();
                aliasManager.setAlias(""+userInfo.data.user.id);
                startActivity(new Intent(context, MainActivity.class));
                finish();
            } else if (userInfo.isFailed()) {
                ToastUtils.showToast(userInfo.getMsg());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        hideLoadingDialog();
    }

    @Override
    public void onError(VolleyError error, int what) {
        // The dialog is hidden before the message is built, so an exception from ErrorMessages
        // cannot leave it showing.
        hideLoadingDialog();
        try {
            ToastUtils.showToast(ErrorMessages.getErrorMessage(error, context));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Merges the logged-in account into the stored list: an entry with the same username has its
     * token, phone and address updated in place and the list is written back at once; otherwise
     * the stored entries are copied and a new entry appended. For example, stored [a, b] with
     * login b saves [a, b] with b refreshed, while login c saves [a, b, c]. If reading the stored
     * entries throws, the method still appends and saves the new entry.
     */
    private void saveAccount(UserInfo userInfo) {
        List<UserAccountEntity> local = (List<UserAccountEntity>) dataStore.getObject("ACCOUNT_MANAGEMENT_INFO");
        try {
            if (local != null && local.size() > 0) {
                for (UserAccountEntity ual : local) {
                    if (userInfo.data.user.username.equals(ual.getUserName())) {
                        ual.setToken(userInfo.data.appLoginToken);
                        ual.setUserName(userInfo.data.user.username);
                        ual.setPhoneNumber(userInfo.data.user.mobile);
                        ual.setAddress(userInfo.data.user.address);
                        dataStore.putObject("ACCOUNT_MANAGEMENT_INFO", local);
                        return;
                    }
                }
                accountList.addAll(local);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        UserAccountEntity ent = new UserAccountEntity();
        ent.setUserName(userInfo.data.user.username);
        ent.setPhoneNumber(userInfo.data.user.mobile);
        ent.setAddress(userInfo.data.user.address);
        ent.setToken(userInfo.data.appLoginToken);
        accountList.add(ent);
        dataStore.putObject("ACCOUNT_MANAGEMENT_INFO", accountList);
    }
}
