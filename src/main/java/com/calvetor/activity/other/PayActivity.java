/*
 * Shows a payment confirmation screen and submits it once the user has entered a payment password
 * plus, where the account requires one, a Google or SMS code. initData reads the intent extras
 * that decide the kind of payment (a transfer, an order, a treasure payment, or a pi or stock pay
 * code), and reads the cached balance info to decide which single code field applies. initView
 * then hides unused code rows and fills the summary rows; for pay codes it starts an order lookup
 * whose callback receives this activity. updateCommitButton enables commit only when every
 * required field has text, and onClick routes a commit to submitPaymentParameters for transfers or
 * to submitPayOrder for the other kinds.
 */
package com.calvetor.activity.other;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvetor.R;
import com.calvetor.base.BaseActivity;
import com.calvetor.entitys.BuryMineInfo;
import com.calvetor.entitys.PayDownLineOrderInfo;
import com.calvetor.entitys.PayOrderParameters;
import com.calvetor.entitys.PayStockOrderInfo;
import com.calvetor.entitys.PaymentParameters;
import com.calvetor.net.NetRequests;
import com.calvetor.utils.AppUtils;
import com.calvetor.utils.Logger;
import com.calvetor.utils.ToastUtils;
import com.calvetor.utils.UserCache;
import com.calvetor.view.TitleBar;
import com.calvetor.view.roundedimageview.RoundedImageView;

public class PayActivity extends BaseActivity {
	@Bind(R.id.titleBar)
	TitleBar titleBar;
	@Bind(R.id.et_paymentPassword)
	EditText etPaymentPassword;
	@Bind(R.id.btn_forgetPass)
	Button btnForgetPass;
	@Bind(R.id.ll_paymentPassword)
	LinearLayout llPaymentPassword;
	@Bind(R.id.et_googleCode)
	EditText etGoogleCode;
	@Bind(R.id.ll_googleCode)
	LinearLayout llGoogleCode;
	@Bind(R.id.et_sms)
	EditText etSms;
	@Bind(R.id.ll_sms)
	LinearLayout llSms;
	@Bind(R.id.commit_button)
	Button commitButton;
	@Bind(R.id.view_line1)
	View viewLine1;
	@Bind(R.id.view_line2)
	View viewLine2;
	@Bind(R.id.view_line3)
	View viewLine3;
	@Bind(R.id.tv_amount_partPayment)
	TextView tvAmountPartPayment;
	@Bind(R.id.tv_currency_partPayment)
	TextView tvCurrencyPartPayment;
	@Bind(R.id.iv_partPayment)
	RoundedImageView ivPartPayment;
	@Bind(R.id.tv_nickname_partPayment)
	TextView tvNicknamePartPayment;
	@Bind(R.id.tv_address_partPayment)
	TextView tvAddressPartPayment;
	@Bind(R.id.ll_partPayment)
	LinearLayout llPartPayment;
	@Bind(R.id.ll_partPayOder)
	LinearLayout llPartPayOder;
	@Bind(R.id.tv_amount_partPayOder)
	TextView tvAmountPartPayOder;
	@Bind(R.id.tv_currency_partPayOder)
	TextView tvCurrencyPartPayOder;
	@Bind(R.id.tv_type_partPayOder)
	TextView tvTypePartPayOder;
	/**
	 * 转账参数
	 */
	PaymentParameters paymentParameters;
	/**
	 * 支付订单参数
	 */
	PayOrderParameters payOrderParameters;
	/**
	 * 藏宝图 支付参数
	 */
	BuryMineInfo buryMineInfo;
	/**
	 * pi二维码
	 */
	String pipayCode;
	/**
	 * 股权二维码
	 */
	String stockpayCode;
	/**
	 * Order details for a pi pay code; submitPayOrder takes data.payId from it whenever pipayCode
	 * is set, so it must be filled before a commit in that case.
	 */
	PayDownLineOrderInfo payDownLineOrderInfo;
	/**
	 * Stock order details; when non-null, its data.payId overrides any payId chosen earlier in
	 * submitPayOrder.
	 */
	PayStockOrderInfo payStockOrderInfo;
	/**
	 * 款项去向
	 */
	String nickName;

	/**
	 * 谷歌验证码是否可用
	 */
	boolean googleCodeEnabled = false;
	/**
	 * 短信验证码是否可用
	 */
	boolean mobileCodeEnabled = false;

	/**
	 * One watcher instance is shared by all three input fields.
	 */
	TextWatcher textWatcher;
	/**
	 * Resubmits after a network error, read and counted by the pay callbacks.
	 */
	int counter;
	int fromIndex;
	int mode = 0;

	@Override
	protected void onCreate (Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_pay);
		ButterKnife.bind(this);

		initData();
		initView();
	}

	/**
	 * Fills the payment fields straight from the intent; any of them may be null, and the null
	 * checks in initView and onClick decide which rows and requests apply.
	 */
	private void initData (){
		fromIndex = getIntent().getIntExtra("fromIndex", 0);
		paymentParameters = (PaymentParameters) getIntent().getSerializableExtra("paymentParameters");
		payOrderParameters = (PayOrderParameters) getIntent().getSerializableExtra("payOrderParameters");
		nickName = getIntent().getStringExtra("nickName");
		buryMineInfo = (BuryMineInfo) getIntent().getSerializableExtra("buryMineInfo");
		pipayCode = getIntent().getStringExtra("pipayCode");
		stockpayCode = getIntent().getStringExtra("stockpayCode");

		// Any failure while reading the cached user, such as missing balance data, shows a
		// parameter error and finishes the activity.
		try {
			// A flag value of 2 turns the matching code on; any other value leaves it off.
			if (UserCache.getBalanceInfo().data.user.openGoogleCode == 2) {
				googleCodeEnabled = true;
			}
			if (UserCache.getBalanceInfo().data.user.openMobileCode == 2) {
				//谷歌验证码和短信验证码只能存在一种，优选谷歌验证码
				if (!googleCodeEnabled) {
					mobileCodeEnabled = true;
				}
			}
		} catch (Exception e) {
			ToastUtils.showToast(R.string.ParamsError);
			finish();
		}
	}

	private void initView (){
		titleBar.setOnBackListener(this);
		textWatcher = new PayInputWatcher(this);
		etPaymentPassword.addTextChangedListener(textWatcher);
		etGoogleCode.addTextChangedListener(textWatcher);
		etSms.addTextChangedListener(textWatcher);

		// Rows for codes not in use are hidden, so at most one code field stays visible.
		if (!googleCodeEnabled) {
			llGoogleCode.setVisibility(View.GONE);
		}
		if (!mobileCodeEnabled) {
			llSms.setVisibility(View.GONE);
		}

		if (paymentParameters != null) {
			// The currency code PAI is shown as the π symbol; any other code is shown as given.
			// The order row below follows the same rule.
			if(paymentParameters.currency.equals("PAI")){
				tvCurrencyPartPayment.setText("π");
			}else {
				tvCurrencyPartPayment.setText(paymentParameters.currency);
			}
			llPartPayment.setVisibility(View.VISIBLE);
			tvAmountPartPayment.setText(paymentParameters.amount);
			tvNicknamePartPayment.setText(nickName);
			AppUtils.loadRoundHead(paymentParameters.desAccount, ivPartPayment);
			tvAddressPartPayment.setText(paymentParameters.desAccount);
		}
		if (payOrderParameters != null) {
			llPartPayOder.setVisibility(View.VISIBLE);
			tvTypePartPayOder.setText(payOrderParameters.getTitle() + "");
			tvAmountPartPayOder.setText(payOrderParameters.getAmount());
			if(payOrderParameters.getCurrency().equals("PAI")){
				tvCurrencyPartPayOder.setText("π");
			}else {
				tvCurrencyPartPayOder.setText(payOrderParameters.getCurrency());
			}
		}
		if (buryMineInfo != null) {
			llPartPayOder.setVisibility(View.VISIBLE);
			tvTypePartPayOder.setText(R.string.hideTreasure);
			// The treasure total is numeric and goes through formatFixed2 before display; this
			// branch always shows its currency as π.
			tvAmountPartPayOder.setText(AppUtils.getInstance().formatFixed2(buryMineInfo.data.total));
			tvCurrencyPartPayOder.setText("π");

		}
		// Each pay code shows the loading indicator and starts a network lookup whose callback is
		// handed this activity.
		if (pipayCode != null) {
			startLoading();
			Logger.debug("xxxxxxxxxx", pipayCode);
			NetRequests.getPipayOrder(pipayCode, new PayDownLineOrderCallback(this));
		}
		if (stockpayCode != null) {
			startLoading();
			NetRequests.getStockpayOrder(stockpayCode, new PayStockOrderCallback(this));
		}
	}

	/**
	 * 密码及所需验证码都已填写时才可提交
	 */
	final void updateCommitButton (){
		// Checks run in order: an empty password disables first, then an empty Google code only if
		// that code is enabled, then an empty SMS code only if that is enabled. For example,
		// password "1234" with SMS enabled and an empty SMS field keeps the button disabled.
		if (TextUtils.isEmpty(etPaymentPassword.getText())) {
			commitButton.setEnabled(false);
		} else if (googleCodeEnabled && TextUtils.isEmpty(etGoogleCode.getText())) {
			commitButton.setEnabled(false);
		} else if (mobileCodeEnabled && TextUtils.isEmpty(etSms.getText())) {
			commitButton.setEnabled(false);
		} else {
			commitButton.setEnabled(true);
		}
	}

	public static String sharedString;

	/**
	 * Only the commit button does anything here; the forget-password id falls to default and is
	 * ignored.
	 */
	@OnClick({R.id.commit_button, R.id.btn_forgetPass})
	public void onClick (View view){
		switch (view.getId()) {
			case R.id.commit_button:
				if (paymentParameters != null) {
					paymentParameters.tradePwd = etPaymentPassword.getText().toString();
					paymentParameters.tradepassword = etPaymentPassword.getText().toString();
					// The two code fields are joined because at most one is visible; for example,
					// Google code "123456" with an empty SMS field gives "123456".
					paymentParameters.mobileCode = etGoogleCode.getText().toString() + etSms.getText().toString();
					submitPaymentParameters();
				}
				if (payOrderParameters != null) {
					submitPayOrder();
				}
				if (buryMineInfo != null) {
					submitPayOrder();
				}
				if (pipayCode != null) {
					submitPayOrder();
				}
				if (stockpayCode != null) {
					submitPayOrder();
				}
				break;
			default:
				break;
		}
	}


	/**
	 * 请求转账接口
	 */
	final void submitPaymentParameters (){
		// Rejects zero, negative and unparseable amounts: "0" or "-5" fail the check, while "abc"
		// or a null amount throws and is caught. Each case shows the same toast and starts no
		// request.
		try {
			if (Double.valueOf(Double.parseDouble(paymentParameters.amount)) <= 0) {
				ToastUtils.showToast(R.string.amountIsNotValid);
				return;
			}
		} catch (Exception e) {
			ToastUtils.showToast(R.string.amountIsNotValid);
			return;
		}
		startLoading();

		// Loading starts only after validation passes; the result goes to PayResultCallback along
		// with this activity.
		NetRequests.submitPaymentRequest(paymentParameters, "", 1, new PayResultCallback(this));
	}

	/**
	 * 请求支付接口
	 */
	final void submitPayOrder (){
		// payId is picked by checks in a fixed order, each later match overwriting an earlier one;
		// for example, with both an order and treasure info present, the treasure payId is sent.
		String payId = null;
		if (payOrderParameters != null) {
			try {
				if (Double.valueOf(Double.parseDouble(payOrderParameters.getAmount())) <= 0) {
					ToastUtils.showToast(R.string.amountIsNotValid);
					return;
				}
			} catch (Exception e) {
				ToastUtils.showToast(R.string.amountIsNotValid);
				return;
			}
			payId = payOrderParameters.getPaymentId();
		}
		if (buryMineInfo != null) {
			// A missing data object throws inside the try and is reported as an invalid amount.
			try {
				if (buryMineInfo.data.total <= 0) {
					ToastUtils.showToast(R.string.amountIsNotValid);
					return;
				}
			} catch (Exception e) {
				ToastUtils.showToast(R.string.amountIsNotValid);
				return;
			}
			payId = buryMineInfo.data.payId;
		}
		if (pipayCode != null) {
			payId = payDownLineOrderInfo.data.payId;
		}
		if (payStockOrderInfo != null) {
			payId = payStockOrderInfo.data.payId;
		}
		startLoading();
		String paymentPassword = etPaymentPassword.getText().toString();
		// The Google and SMS codes are joined the same way as for transfers and sent as the
		// verification code.
		String smsCode = etGoogleCode.getText().toString() + etSms.getText().toString();
		NetRequests.submitPayOrderRequest(payId, paymentPassword, smsCode, "tag", 2, new PaymentCallback(this));
	}


}
