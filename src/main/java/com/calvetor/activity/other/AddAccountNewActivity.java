/*
 * Adds another account to a locally kept account list. The confirm button is enabled only when
 * both the phone and password fields have text. Confirming sends a login request, and a successful
 * UserInfo reply is appended to the list stored in dataStore under ACCOUNT_MANAGEMENT_INFO. The
 * activity is its own RequestCallback, so onSuccess and onError close the loading dialog that
 * submitAccount opens. Duplicates are checked twice: before the request against the typed text,
 * and after it against the returned username.
 */
package com.calvetor.activity.other;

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
import com.calvetor.base.BaseActivity;
import com.calvetor.entitys.UserAccountEntity;
import com.calvetor.entitys.UserInfo;
import com.calvetor.net.ErrorMessages;
import com.calvetor.net.NetRequests;
import com.calvetor.net.RequestCallback;
import com.calvetor.utils.AppUtils;
import com.calvetor.utils.ToastUtils;
import com.calvetor.view.ClearEditText;
import com.calvetor.view.TitleBar;

import java.util.ArrayList;
import java.util.List;

public class AddAccountNewActivity extends BaseActivity implements RequestCallback {
    @Bind(R.id.btnConfirm)
    Button btnAddNewAccount;
    @Bind(R.id.ivShowPwd)
    ImageView ivShowPwd;
    @Bind(R.id.loginRoot)
    LinearLayout loginRoot;
    @Bind(R.id.scrollView)
    ScrollView scrollView;
    @Bind(R.id.etPhoneNumber)
    ClearEditText etPhoneNumber;
    @Bind(R.id.etPassword)
    ClearEditText etPassword;
    @Bind(R.id.titleBar)
    TitleBar titleBar;

    /**
     * True while the password is shown as plain text; it starts hidden and flips on each tap of
     * ivShowPwd.
     */
    private boolean passwordVisible = false;
    /**
     * Working list that saveAccount fills with the stored accounts and then the new entry before
     * writing it back to dataStore.
     */
    private List<UserAccountEntity> accountList = new ArrayList<>();
    /**
     * One watcher instance, added to both input fields in initViews.
     */
    private TextWatcher textWatcher = new InputTextWatcher(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_new_account);
        // Must run after setContentView and before initViews, which uses the bound fields.
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews() {
        titleBar.setOnBackListener(this);
        etPhoneNumber.addTextChangedListener(textWatcher);
        etPassword.addTextChangedListener(textWatcher);
        // Starts disabled because both fields are empty when first shown; updateButtonState
        // enables it once both have text.
        AppUtils.getInstance().setButtonEnabled(btnAddNewAccount, false);
    }

    /**
     * 默认不可点击，手机号和密码都填写后才可点击
     */
    final boolean updateButtonState() {
        // The phone field is checked first. Only when both fields are non-empty does the method
        // return true and enable the button. Whitespace counts as text, so a field holding a
        // single space passes.
        if (TextUtils.isEmpty(etPhoneNumber.getText().toString())) {
            AppUtils.getInstance().setButtonEnabled(btnAddNewAccount, false);
            return false;
        } else if (TextUtils.isEmpty(etPassword.getText().toString())) {
            AppUtils.getInstance().setButtonEnabled(btnAddNewAccount, false);
            return false;
        } else {
            AppUtils.getInstance().setButtonEnabled(btnAddNewAccount, true);
            return true;
        }
    }

    private void submitAccount() {
        String phoneNumber = etPhoneNumber.getText().toString();
        String password = etPassword.getText().toString();
        // The duplicate check runs before the length check, so an existing account gets the exists
        // message even when its password is short.
        if (isAccountExists(phoneNumber)) {
            ToastUtils.showToast(getResources().getString(R.string.accountExists));
        } else if (password.length() < 6) {
            ToastUtils.showToast(getString(R.string.passwordPrompt));//密码长度不足6位
        } else {
            // The loading dialog opened here is closed by whichever of onSuccess or onError the
            // request calls back.
            startLoading();
            NetRequests.login(phoneNumber, password, "", "login", 1, this);
        }
    }

    @OnClick({R.id.ivShowPwd, R.id.btnConfirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivShowPwd:
                //显示/ 影藏密码
                String pwd = etPassword.getText().toString().trim();
                if (!passwordVisible) {
                    passwordVisible = true;
                    ivShowPwd.setImageResource(R.drawable.iv_password_hide);
                    // Plain text swaps in the hide icon; setSelection then puts the cursor back at
                    // the end after the transformation change.
                    etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    etPassword.setSelection(pwd.length());
                } else {
                    passwordVisible = false;
                    ivShowPwd.setImageResource(R.drawable.iv_password_show);
                    etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    etPassword.setSelection(pwd.length());
                }
                break;
            case R.id.btnConfirm:
                submitAccount();
                break;
        }
    }

    /* 判断该账号是否存在*/
    private boolean isAccountExists(String account) {
        // The stored list is read fresh on each call. If the key is absent, the list is null, the
        // size call throws, and the catch leads to false, so a first-ever account never counts as
        // existing.
        List<UserAccountEntity> accountList = (List<UserAccountEntity>) dataStore.get("ACCOUNT_MANAGEMENT_INFO");
        try {
            if (accountList.size() > 0) {
                for (UserAccountEntity userAccountEntity : accountList) {
                    // The typed text is compared exactly with each stored user name, with case and
                    // spaces included.
                    if (account.equals(userAccountEntity.getUserName())) {
                        return true;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public void onSuccess(Object result, int requestType) {
        // The dialog is closed first so that it goes away even when the cast or the field reads
        // below throw.
        hideLoadingDialog();
        try {
            // A result that is not a UserInfo makes this cast throw; the catch only logs it, and
            // the user stays on this screen.
            UserInfo userInfo = (UserInfo) result;
            if (userInfo.isSuccess()) {
                //保存账号
                saveAccount(userInfo);
                // The screen closes after a successful login whether or not saveAccount actually
                // added an entry.
                finish();
            } else if (userInfo.isFailed()) {
                ToastUtils.showToast(userInfo.getMsg());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(VolleyError error, int requestType) {
        hideLoadingDialog();
        try {
            // The catch keeps a failure while building the message from escaping the callback; in
            // that case the user sees no toast.
            String errorMessage = ErrorMessages.getErrorMessage(error, context);
            ToastUtils.showToast(errorMessage);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //保存账号
    private void saveAccount(UserInfo userInfo) {
        // This is the same lookup as in isAccountExists. A null list throws at size and skips
        // straight to creating the entry, so the list saved then holds only the new account.
        List<UserAccountEntity> accountList = (List<UserAccountEntity>) dataStore.get("ACCOUNT_MANAGEMENT_INFO");
        try {
            if (accountList.size() > 0) {
                for (UserAccountEntity userAccountEntity : accountList) {
                    // If the username returned by the server is already stored, the method returns
                    // without saving, and the stored list stays unchanged.
                    if (userInfo.data.user.username.equals(userAccountEntity.getUserName())) {
                        return;
                    }
                }
                // Stored entries are copied only after the full scan finds no match, so old
                // accounts come first and the new one last, e.g. [A, B] becomes [A, B, C].
                this.accountList.addAll(accountList);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        //保存当前账号
        UserAccountEntity entity = new UserAccountEntity();
        entity.setUserName(userInfo.data.user.username);
        entity.setPhoneNumber(userInfo.data.user.mobile);
        entity.setAddress(userInfo.data.user.address);
        entity.setToken(userInfo.data.appLoginToken);
        this.accountList.add(entity);
        // Writes this activity's list under the same key that isAccountExists reads.
        dataStore.put("ACCOUNT_MANAGEMENT_INFO", this.accountList);

    }
}
