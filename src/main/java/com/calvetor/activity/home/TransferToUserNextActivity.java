/*
 * Shows the second step of a transfer to another user. The screen has the recipient's name, phone
 * and avatar from the "pps" extra, an amount field, a currency chooser and the current balance.
 * Confirming builds PaymentParameters from the amount text and currency and starts PayActivity for
 * a result. A RESULT_OK coming back is passed on to this screen's caller, and this screen then
 * closes. Network callbacks only hide the loading dialog and show a toast.
 */
package com.calvetor.activity.home;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.calvetor.R;
import com.calvetor.activity.other.PayActivity;
import com.calvetor.base.BaseActivity;
import com.calvetor.base.BaseEntity;
import com.calvetor.entitys.BalanceInfo;
import com.calvetor.entitys.PaymentParameters;
import com.calvetor.entitys.TransferUserParams;
import com.calvetor.net.ErrorMessages;
import com.calvetor.net.RequestCallback;
import com.calvetor.utils.AppUtils;
import com.calvetor.utils.ToastUtils;
import com.calvetor.utils.UserCache;
import com.calvetor.view.TitleBar;
import com.calvetor.view.roundedimageview.RoundedImageView;

import java.util.UUID;

/**
 * 转账---个人
 */
public class TransferToUserNextActivity extends BaseActivity implements RequestCallback {

  @Bind(R.id.titleBar)
  TitleBar titleBar;
  @Bind(R.id.img_head)
  RoundedImageView imgHead;
  @Bind(R.id.tv_username)
  TextView tvUsername;
  @Bind(R.id.tv_email)
  TextView tvEmail;
  @Bind(R.id.rela_top)
  LinearLayout relaTop;
  @Bind(R.id.tv_transCurrency)
  TextView tvTransCurrency;
  @Bind(R.id.ll_choose)
  LinearLayout llChoose;
  @Bind(R.id.et_amount)
  EditText etAmount;
  @Bind(R.id.ll_)
  LinearLayout ll;
  @Bind(R.id.tv_balanceType)
  TextView tvBalanceType;
  @Bind(R.id.tv_balance)
  TextView tvBalance;
  @Bind(R.id.ll_balance)
  LinearLayout llBalance;

  @Bind(R.id.unMatch)
  TextView unMatch;
  @Bind(R.id.btn_confirm)
  Button btnConfirm;

  String nickName;
  String address;
  /**
   * Read from UserCache when the activity object is constructed, before onCreate, so it reflects
   * the cache at that moment.
   */
  BalanceInfo balanceInfo = UserCache.getBalanceInfo();
  double piBalance, usdBalance;
  /**
   * currency starts as "PAI" and is the value startPayment sends. Nothing in this class reassigns
   * it.
   */
  String amountText, currency = "PAI";
  String[] currencies = { "\u03c0", "USD" };
  String currencyLabel;
  double amountValue;
  TransferUserParams transferParams;
  String amountRatio;

  String typedAmount;

  /**
   * Created with the activity itself so the watcher can reach its fields. It is registered on
   * etAmount in initView.
   */
  TextWatcher amountWatcher = new TransferToUserAmountWatcher(this);

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_tranfer_to_user_next);
    // Binding has to come before initView, which reads the bound views.
    ButterKnife.bind(TransferToUserNextActivity.this);

    initView();
  }

  @Override
  public void onTitleBarLeftClick(TitleBar titleBar) {
    super.onTitleBarLeftClick(titleBar);
    finish();
  }

  public void initView() {

    titleBar.setOnBackListener(this);
    etAmount.addTextChangedListener(amountWatcher);

    // This read sits outside the try block, so a missing "pps" extra makes the lines below fail
    // uncaught.
    transferParams = (TransferUserParams) getIntent().getSerializableExtra("pps");
    address = transferParams.address;
    nickName = transferParams.nickName;
    tvUsername.setText(transferParams.nickName);
    tvEmail.setText(transferParams.phone);
    AppUtils.loadRoundHead(transferParams.address, imgHead);

    // If balanceInfo or its nested data is null, piBalance and usdBalance stay 0.0 and the balance
    // views keep their layout text.
    try {
      piBalance = balanceInfo.data.account.piBalance;
      usdBalance = balanceInfo.data.account.usdBalance;
      tvBalanceType.setText(getString(R.string.my_paiBalance));
      tvBalance.setText(AppUtils.getInstance().formatUpTo4DecimalsStr(balanceInfo.data.account.piBalance + ""));

    } catch (Exception e) {
      e.printStackTrace();
    }

  }

  @Override
  public void onError(VolleyError volleyError, int action) {
    hideLoadingDialog();
    ToastUtils.showToast(ErrorMessages.getErrorMessage(volleyError, context));
  }

  @Override
  public void onSuccess(Object response, int action) {
    hideLoadingDialog();
    // Only action 1 is handled. Any other action just hides the loading dialog.
    switch (action) {
      case 1:
        BaseEntity accountInfo = (BaseEntity) response;
        if (accountInfo.isSuccess()) {
          ToastUtils.showToast("SUCCESS");
        } else {
          ToastUtils.showToast(accountInfo.getMsg());

        }
        break;

    }
  }

  @OnClick({ R.id.btn_confirm, R.id.ll_choose })
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.btn_confirm:

        startPayment();

        break;
      case R.id.ll_choose:
        // A new popup is built on each tap and shown 20 pixels left of and above the chooser's
        // lower-left corner.
        PopupWindow popupWindow = createCurrencyPopup();
        popupWindow.showAsDropDown(llChoose, -20, -20);
        break;
    }
  }

  public void startPayment() {
    Intent intent = new Intent(this, PayActivity.class);
    // The amount is taken as raw text from etAmount. A new random UUID is generated on every call,
    // so each confirm tap sends a different value in that slot.
    PaymentParameters paymentParameters = new PaymentParameters(currency, etAmount.getText().toString(), "", "1", "",
            "", UUID.randomUUID().toString(), address, "", "");

    intent.putExtra("nickName", nickName);
    intent.putExtra("paymentParameters", paymentParameters);
    startActivityForResult(intent, 1);

  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Any request code counts. A RESULT_OK closes this screen and reports OK to its own caller,
    // while other results leave it open.
    if (resultCode == Activity.RESULT_OK) {
      setResult(Activity.RESULT_OK);
      finish();
    }
  }

  public PopupWindow createCurrencyPopup() {
    View product_operate_layout = LayoutInflater.from(context).inflate(R.layout.common_listview, null);
    PopupWindow payPopwindow = new PopupWindow(product_operate_layout, ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT);

    ListView listView = (ListView) product_operate_layout.findViewById(R.id.listView);
    // The item listener gets the popup so it can dismiss it after a pick.
    listView.setOnItemClickListener(new TransferToUserCurrencyItemClickListener(this, payPopwindow));
    listView.setAdapter(new TransferToUserCurrencyAdapter(this));

    payPopwindow.setOutsideTouchable(true);
    // A background drawable is set so that the outside touches enabled above can dismiss the
    // window. Being non-focusable, the popup leaves input focus with the activity.
    payPopwindow.setBackgroundDrawable(new BitmapDrawable());
    payPopwindow.setFocusable(false);
    return payPopwindow;

  }
}
