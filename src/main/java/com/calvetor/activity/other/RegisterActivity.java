/*
 * Runs the registration screen: the user picks a calling code in PhoneCodeActivity, asks for an
 * SMS code, fills in name, passwords and code, and submits. onCreate sets the layout, binds views
 * with ButterKnife and only then calls initViews, which sets up listeners, the countdown and the
 * dialog, so those are usable only after that order. Network calls go through NetRequests with
 * this activity as callback, and onSuccess tells the replies apart by the request-type number
 * passed in. The account check writes userNameExists, which submitRegister reads to refuse a taken
 * name; a successful registration shows a ConfirmDialog whose confirm closes the activity.
 */
package com.calvetor.activity.other;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.calvetor.R;
import com.calvetor.base.BaseActivity;
import com.calvetor.entitys.CheckAccountInfo;
import com.calvetor.entitys.RegisterInfo;
import com.calvetor.net.ErrorMessages;
import com.calvetor.net.NetRequests;
import com.calvetor.net.RequestCallback;
import com.calvetor.utils.AppUtils;
import com.calvetor.utils.CodeCountdown;
import com.calvetor.utils.Logger;
import com.calvetor.utils.ToastUtils;
import com.calvetor.utils.UserCache;
import com.calvetor.view.ClearEditText;
import com.calvetor.view.ConfirmDialog;
import com.calvetor.view.MyRadioButton;
import com.calvetor.view.TitleBar;

public class RegisterActivity extends BaseActivity  implements RequestCallback, ConfirmDialog.ConfirmCallback {

	@Bind(R.id.scrollView)
	ScrollView scrollView;
	@Bind(R.id.registerRoot)
	LinearLayout registerRoot;
	@Bind(R.id.titleBar)
	TitleBar titleBar;
	@Bind(R.id.BtnPhoneCode)
	Button BtnPhoneCode;
	@Bind(R.id.etUserName)
	ClearEditText etUserName;
	@Bind(R.id.etPhoneNumber)
	ClearEditText etPhoneNumber;
	@Bind(R.id.etPassword)
	ClearEditText etPassword;
	@Bind(R.id.ivShowPwd)
	ImageView ivShowPwd;
	@Bind(R.id.etPayPwd)
	ClearEditText etPayPwd;
	@Bind(R.id.etVerifyCode)
	ClearEditText etVerifyCode;
	@Bind(R.id.btnGetVerifyCode)
	Button btnGetVerifyCode;
	@Bind(R.id.btnConfirm)
	Button btnConfirm;
	@Bind(R.id.rb_man)
	MyRadioButton rbMan;
	@Bind(R.id.rb_woman)
	MyRadioButton rbWoman;
	@Bind(R.id.rgSex)
	RadioGroup rgSex;

	/**
	 * Created once in initViews and reused; this activity is its callback, so onConfirm runs when
	 * the user confirms.
	 */
	private ConfirmDialog confirmDialog;



	/**
	 * Value 1 is the result code for PhoneCodeActivity and also the literal type of the SMS
	 * request; onSuccess has cases only for 2 and 3, so a successful SMS reply is not acted on
	 * there.
	 */
	private static final int REQUEST_PHONE_CODE = 1;
	private static final int REQUEST_SECOND = 2;
	private static final int REQUEST_THIRD = 3;

	/**
	 * Starts false, matching the password field's hidden state; each tap on ivShowPwd flips it.
	 */
	private boolean passwordVisible = false;
	/**
	 * Set only by the REQUEST_THIRD reply: true when the check succeeds, false when it fails,
	 * unchanged otherwise.
	 */
	private boolean userNameExists = false;
	/**
	 * 验证码倒计时
	 */
	private CodeCountdown verifyCodeTimer;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_register);
		ButterKnife.bind(this);
		initViews();
	}

	private void initViews() {
		titleBar.setOnBackListener(this);
		etUserName.setOnFocusChangeListener(userNameFocusListener);
		// The countdown is given the get-code button, and onTitleBarLeftClick cancels it.
		verifyCodeTimer = new CodeCountdown(context, "RegisterActivity", btnGetVerifyCode);
		rgSex.setOnCheckedChangeListener(sexCheckListener);
		// Done after the group listener is attached, so the default choice is made with that
		// listener already in place.
		rbMan.setChecked(true);
		confirmDialog = new ConfirmDialog();
		confirmDialog.setCallback(this);
	}

	@Override
	public void onTitleBarLeftClick(TitleBar titleBar) {
		super.onTitleBarLeftClick(titleBar);
		// Cancels the SMS countdown after the base class has handled the title-bar back click.
		verifyCodeTimer.cancel();
	}

	@Override
	public void onError(VolleyError error, int requestType) {
		// Any request type ends up here: the loading dialog is hidden and the error text shown;
		// exceptions are only printed.
		try{
			hideLoadingDialog();
			ToastUtils.showToast(ErrorMessages.getErrorMessage(error, context));
		}catch (Exception e){
			e.printStackTrace();
		}
	}

	@Override
	public void onConfirm() {
		finish();
	}

	@OnClick({R.id.ivShowPwd, R.id.btnConfirm,  R.id.BtnPhoneCode ,R.id.btnGetVerifyCode})
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.btnGetVerifyCode:
				requestVerifyCode();
				break;
			case R.id.ivShowPwd:
				// The trimmed length is used only to put the cursor back after the transformation
				// changes; for "abc  " it lands at 3, before the trailing spaces.
				String pwd = etPassword.getText().toString().trim();
				if (!passwordVisible) {
					// 显示密码
					passwordVisible = true;
					ivShowPwd.setImageResource(R.drawable.iv_password_hide);
					etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
					etPassword.setSelection(pwd.length());
				} else {
					// 隐藏密码
					passwordVisible = false;
					ivShowPwd.setImageResource(R.drawable.iv_password_show);
					etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
					etPassword.setSelection(pwd.length());
				}
				break;
			case R.id.btnConfirm:// 注册提交
				submitRegister();
				break;

			case R.id.BtnPhoneCode:
				// The chosen code comes back in onActivityResult under REQUEST_PHONE_CODE.
				startActivityForResult(new Intent(this,PhoneCodeActivity.class),REQUEST_PHONE_CODE);
				break;
		}
	}


	/**
	 * 获取验证码
	 */
	private void requestVerifyCode() {
		// Returns without a request if the calling code or phone number is empty, or if the button
		// text is only one character such as "+" (then code is empty).
		String phoneCode = BtnPhoneCode.getText().toString().trim();
		if (TextUtils.isEmpty(phoneCode))
			return;
		String phoneNumber = etPhoneNumber.getText().toString().trim();
		if (TextUtils.isEmpty(phoneNumber))
			return;
		String code = phoneCode.substring(1, phoneCode.length());
		if (TextUtils.isEmpty(code))
			return;
		// The countdown starts before the request is sent, so it runs even if the request later
		// fails.
		verifyCodeTimer.start();
		NetRequests.sendSmsCode(code, phoneNumber,"register","", 1,"sendSmsCode",this);
	}


	/**
	 * 注册提交
	 */
	private void submitRegister() {
		// Checks run in order and the first failure shows its message and returns: letters and
		// digits only, name not taken, name of at least 6 characters, both passwords of at least
		// 6, and the two passwords different. For example, "abc12" passes the first check and
		// stops at the length check. Phone number and verification code are not checked here.
		String userName = etUserName.getText().toString().trim();
		String phoneCode = BtnPhoneCode.getText().toString().trim();
		// This strips the '+' in the same way as requestVerifyCode, so "+86" becomes "86".
		String phoneCodeAdd = phoneCode.substring(1, phoneCode.length());
		String telNumber = etPhoneNumber.getText().toString().trim();
		String password = etPassword.getText().toString().trim();
		String payPwd = etPayPwd.getText().toString().trim();
		String verifyCode = etVerifyCode.getText().toString().trim();
		// Only this first check also puts an error mark on the name field.
		if (!(AppUtils.getInstance().isAlphanumeric(userName))) {
			ToastUtils.showToast(context.getResources().getString(R.string.userNameNotCN));
			etUserName.setError(context.getResources().getString(R.string.userNameNotCN));
			return;
		}
		if ( userNameExists ) {
			ToastUtils.showToast(context.getResources().getString(R.string.userNameExit));
			return;
		}

		if (userName.length() < 6) {
			ToastUtils.showToast(getString(R.string.userNamePrompt));
			return;
		}

		if (password.length() < 6) {
			ToastUtils.showToast(getString(R.string.passwordPrompt));
			return;
		}

		if (payPwd.length() < 6) {
			ToastUtils.showToast(getString(R.string.passwordPrompt));
			return;
		}


		// Equal login and pay passwords are refused, so both must be at least 6 characters and
		// differ.
		if (password.equals(payPwd)) {
			ToastUtils.showToast(context.getResources().getString(R.string.passwordNotEqualsPay));
			return;
		}
		// The loading dialog is hidden again in onSuccess or onError.
		startLoading();
		// Sent as REQUEST_SECOND. accountType keeps its value of 1 unless something else
		// changes it.
		NetRequests.register(phoneCodeAdd,telNumber,userName, password, payPwd,accountType, verifyCode,"", REQUEST_SECOND,"register",this);

	}

	/**
	 * check account
	 */
	final void checkAccountExists(){
		// An empty name sends nothing, and userNameExists keeps its last value.
		String account = etUserName.getText().toString().trim();
		if (TextUtils.isEmpty(account))return;
		NetRequests.checkAccount( account ,"checkAccount",REQUEST_THIRD,this);
	}


	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only a successful result from the calling-code picker changes the button; other results
		// are ignored.
		if (requestCode == REQUEST_PHONE_CODE && resultCode == RESULT_OK) {
			String phoneCode = data.getStringExtra("code");
			if (!TextUtils.isEmpty(phoneCode)){
				// The '+' is added here so that requestVerifyCode and submitRegister can strip it. An empty
				// code leaves the button unchanged.
				String newCode = "+" + phoneCode;
				BtnPhoneCode.setText(newCode);
			}
		}
	}


	/**
	 * Passed unchanged to NetRequests.register.
	 */
	int accountType = 1;
	/**
	 * Field initializers run during construction, before onCreate, so both listeners already exist
	 * when initViews attaches them.
	 */
	RadioGroup.OnCheckedChangeListener sexCheckListener = new RegisterGenderChangeListener(this);

	private View.OnFocusChangeListener userNameFocusListener = new RegisterFocusChangeListener(this);

	/**
	 * Picks the branch by request type; a result of the wrong class or any other exception inside
	 * a branch is caught and printed.
	 */
	@Override
	public void onSuccess(Object result, int requestType) {
		switch (requestType) {
			case REQUEST_SECOND:
				try{
					hideLoadingDialog();
					RegisterInfo info = (RegisterInfo)result;
					final boolean isSuccess = info.isSuccess();
					if (isSuccess){
						// The name is read from the field again when the reply arrives, so it is
						// what is shown and cached, even if edited after submitting.
						final String userName = etUserName.getText().toString().trim();
						showRegisterSuccess(userName);
						UserCache.setUserName( userName);
					}else if (info.isFailed()){
						ToastUtils.showToast(info.getMsg());
					}
				}catch (Exception e){
					e.printStackTrace();
				}
				break;
			case REQUEST_THIRD:
				try{
					hideLoadingDialog();
					CheckAccountInfo info = (CheckAccountInfo)result;
					final boolean isSuccess = info.isSuccess();
					// Here success of the check means the account already exists, so the name is
					// marked and blocked.
					if (isSuccess){
						ToastUtils.showToast(context.getResources().getString(R.string.userNameExit));
						etUserName.setError(context.getResources().getString(R.string.userNameExit));
						userNameExists = true;
					}else if (info.isFailed()){
						// A failed check clears the flag and only logs the server's message.
						userNameExists = false;
						Logger.fatal(info.getMsg());
					}
				}catch (Exception e){
					e.printStackTrace();
				}
				break;
		}
	}

	private void showRegisterSuccess(String userName){
		confirmDialog.show(getFragmentManager(),"registerSuccess");
		// The message is the yourAccounts text, the name, then the RegistSuccess text; for
		// "alice1" that is those two strings around "alice1".
		confirmDialog.setMessage(getStringRes(R.string.yourAccounts) + userName + getStringRes(R.string.RegistSuccess) );
	}

	private String getStringRes(int resId){
		return context.getResources().getString(resId);
	}

}
