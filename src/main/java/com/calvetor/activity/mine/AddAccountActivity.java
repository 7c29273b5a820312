/*
 * Manages the accounts of one currency, which comes from the launching intent. The account list
 * also comes from the intent as JSON, or else from a server request whose reply is filtered by
 * currency. Every server call reports back through onSuccess or onError with a request type: 1 for
 * delete, 2 for list and 3 for a QR-scanned add. That type picks the branch that changes the
 * shared accounts list and refreshes the adapter. Adding opens a bind screen chosen from a
 * per-currency list of labels, or a dialog for BTC, and an account returned by that screen is
 * appended in onActivityResult.
 */
package com.calvetor.activity.mine;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.calvetor.R;
import com.calvetor.adapter.AddCardListAdapter;
import com.calvetor.base.BaseActivity;
import com.calvetor.base.BaseEntity;
import com.calvetor.entitys.AccountListInfo;
import com.calvetor.entitys.AddAccountInfo;
import com.calvetor.net.ErrorMessages;
import com.calvetor.net.NetRequests;
import com.calvetor.net.RequestCallback;
import com.calvetor.utils.ItemClickCallback;
import com.calvetor.utils.LanguageUtils;
import com.calvetor.utils.Logger;
import com.calvetor.utils.ToastUtils;
import com.calvetor.utils.UserCache;
import com.calvetor.view.SimpleDialog;
import com.calvetor.view.TitleBar;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class AddAccountActivity extends BaseActivity implements RequestCallback, ItemClickCallback {
	@Bind(R.id.titleBar)
	TitleBar titleBar;
	@Bind(R.id.ll_add)
	LinearLayout llAdd;
	@Bind(R.id.listview)
	ListView listview;

	/**
	 * currency drives the filtering and the add types and must be present, since initData calls
	 * equalsIgnoreCase on it. titleCurrency is only used in the title.
	 */
	String currency, titleCurrency;
	String selectedAccountId;
	int accountType;
	int selectedPosition;

	/**
	 * True while the list is in delete mode. It also stops the list reply from setting the right
	 * button to the edit label.
	 */
	boolean editMode = false;

	int[] icons = {R.drawable.tixian_yhk, R.drawable.ic_wechat, R.drawable.tixian_zfb};
	List<String> addTypes = new ArrayList<>();
	AddCardListAdapter adapter;

	/**
	 * accounts is the list the adapter shows, and every branch edits it in place. allAccounts
	 * keeps each list reply unfiltered.
	 */
	List<AddAccountInfo.DataBean> accounts = new ArrayList<>();
	List<AddAccountInfo.DataBean> allAccounts = new ArrayList<>();
	AlertDialog addTypeDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_receival_addaccount);
		// Views must be bound before initData, which sets the title and the adapter on them.
		ButterKnife.bind(this);
		titleBar.setOnBackListener(this);
		titleBar.setBtnListener(this);
		initData();
	}

	@Override
	public void onTitleBarTitleClick(TitleBar titleBar) {
		super.onTitleBarTitleClick(titleBar);
		if (editMode) {
			titleBar.setRightBtnText(getResources().getString(R.string.edit));
			editMode = false;
			llAdd.setVisibility(View.VISIBLE);
			adapter.setDeleteMode(editMode);
		} else {
			editMode = true;
			adapter.setDeleteMode(editMode);
			llAdd.setVisibility(View.GONE);
			titleBar.setRightBtnText(getResources().getString(R.string.confirm));
		}
	}

	/**
	 * The reply arrives as request type 2 and fills accounts.
	 */
	public void loadAccountList() {
		startLoading();
		NetRequests.getAccountList("", "", 0, "accountList", 2, this);
	}

	@Override
	public void onClick(View view, ViewGroup viewGroup, int position, int type) {
		selectedAccountId = accounts.get(position).id;
		selectedPosition = position;
		deleteAccount();
	}

	public void deleteAccount() {
		startLoading();
		NetRequests.getTradeOrderDetail(selectedAccountId, "DELETE_ACCOUNT", 1, this);
	}

	@Override
	public void onError(VolleyError error, int requestType) {
		try {
			hideLoadingDialog();
			ToastUtils.showToast(ErrorMessages.getErrorMessage(error, context));
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}


	@Override
	public void onSuccess(Object object, int requestType) {
		hideLoadingDialog();
		AddAccountInfo addAccountInfo;
		AccountListInfo accountListInfo;
		// A reply whose isSuccess is false changes nothing and shows no message.
		if (((BaseEntity) object).isSuccess()) {
			switch (requestType) {
				case 1:
					accounts.remove(selectedPosition);
					adapter.notifyDataSetChanged();
					break;
				case 2:
					accountListInfo = (AccountListInfo) object;
					// Each server account whose currency matches this screen's, ignoring case, is
					// copied into accounts. With currency usd and server currencies USD, CNY, Usd,
					// two accounts are added.
					allAccounts.addAll(accountListInfo.data.list);
					for (int i = 0; i < allAccounts.size(); i++) {
						if (allAccounts.get(i).currency.equalsIgnoreCase(currency)) {
							accounts.add(allAccounts.get(i));
						}
					}
					// The edit label is set only when there is something to edit and delete mode
					// is off.
					if (accounts.size() > 0 && !editMode) {
						titleBar.setRightBtnText(getResources().getString(R.string.edit));
					}
					adapter.notifyDataSetChanged();
					break;
				case 3:
					addAccountInfo = (AddAccountInfo) object;
					if (addAccountInfo.isSuccess()) {
						// The new account goes into the adapter's own list, which is then redrawn.
						adapter.accounts.add(addAccountInfo.data);
						adapter.notifyDataSetChanged();
					} else {
						ToastUtils.showToast(addAccountInfo.getMsg());
					}
					break;
			}
		}

	}

	public void initData() {
		currency = getIntent().getStringExtra("currency");
		titleCurrency = getIntent().getStringExtra("titleCurrency");
		accountType = getIntent().getIntExtra("type", 0);
		titleBar.setTitleText(titleCurrency + getString(R.string.management));
		// A non-empty list extra replaces accounts with the parsed JSON, and no request is made.
		// Otherwise accounts stays empty until the type 2 reply fills it.
		String list = getIntent().getStringExtra("list");
		Type type = new AddAccountTypeToken(this).getType();
		if (!TextUtils.isEmpty(list)) {
			accounts = new Gson().fromJson(list, type);
		} else {
			loadAccountList();
		}
		if (accounts.size() == 0) {
			titleBar.setRightBtnText("");
		}
		// The adapter is created after accounts may have been replaced. It therefore holds the
		// same list object that the success and result handlers change later.
		adapter = new AddCardListAdapter(context, accounts, this);
		listview.setAdapter(adapter);
		listview.setOnItemClickListener(cardItemListener);
		// Only CNY, USD and HKD fill addTypes; any other currency leaves addTypes empty.
		if (currency.equalsIgnoreCase("CNY")) {
			loadCnyAddTypes();
		} else if (currency.equalsIgnoreCase("USD")) {
			loadUsdAddTypes();
		} else if (currency.equalsIgnoreCase("HKD")) {
			loadHkdAddTypes();
		}
	}

	@Override
	public void onTitleBarLeftClick(TitleBar titleBar) {
		super.onTitleBarLeftClick(titleBar);
		finish();
	}

	// Adds the account read from a scanned QR code
	public void requestAddCard(String number) {
		startLoading();
		// Sends this screen's currency and the cached user name. The reply is handled as request
		// type 3.
		NetRequests.addAccount(number, "", "", "", "", "", "", UserCache.getUserName(), "6", "",
				"", currency, "", "ADDCARD", 3, this);
	}

	AdapterView.OnItemClickListener cardItemListener = new AccountItemClickListener2(this);


	/**
	 * Forwards the row index chosen in the add-type dialog.
	 */
	AdapterView.OnItemClickListener addTypeItemListener = new AdapterView.OnItemClickListener() {
		@Override
		public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
			onAddTypeSelected(i);
		}
	};

	@OnClick(R.id.ll_add)
	public void onClick() {
		// BTC: choose between typing the address and scanning a QR code
		if ("BTC".equalsIgnoreCase(currency)) {
			new SimpleDialog(activity)
					.setTitle(getString(R.string.addBTC))
					.setMessage(getString(R.string.btcPath))
					.setCancelText(getString(R.string.addbyhand))
					.setConfirmText(getString(R.string.scanerQr))
					.setConfirmListener(new ScanQrClickListener(this))
					.setCancelListener(new ShowAddressDialogListener(this))
					.show();
			return;
		}

		// Other currencies get a bottom dialog listing the add types. The dialog is shown before
		// its window content is replaced, so the custom list layout takes the place of the default
		// one. It is kept in a field so the selection handler can dismiss it.
		addTypeDialog = new AlertDialog.Builder(this).create();
		addTypeDialog.show();
		View popView = LayoutInflater.from(context).inflate(R.layout.listview_radius, null);
		ListView listView = (ListView) popView.findViewById(R.id.bind_list);
		CardTypeAdapter adapter = new CardTypeAdapter(this);
		listView.setAdapter(adapter);
		addTypeDialog.getWindow().setContentView(popView);
		addTypeDialog.getWindow().setGravity(Gravity.BOTTOM);
		listView.setOnItemClickListener(addTypeItemListener);
	}

	/**
	 * Dismisses the dialog and opens the bind screen whose Chinese or English label matches the
	 * chosen type. Each screen has its own request code: bank card 1, WeChat 2, Alipay 3, π Empire
	 * 4, PayPal 5. For example, 'Bank card' from the HKD list matches 'Bank Card' ignoring case
	 * and opens BindCardActivity with code 1. A label that matches none opens nothing.
	 */
	void onAddTypeSelected(int which) {
		addTypeDialog.dismiss();
		addTypeDialog = null;
		Logger.event("addType=" + addTypes.get(which));
		if (addTypes.get(which).equals("银行卡") || addTypes.get(which).equalsIgnoreCase("Bank Card")) {
			Intent intent = new Intent(context, BindCardActivity.class);
			intent.putExtra("currency", currency);
			startActivityForResult(intent, 1);
		} else if (addTypes.get(which).equalsIgnoreCase("PayPal")) {
			Intent intent = new Intent(context, BindPayPalActivity.class);
			intent.putExtra("currency", currency);
			startActivityForResult(intent, 5);
		} else if (addTypes.get(which).equals("支付宝") || addTypes.get(which).equalsIgnoreCase("Alipay")) {
			Intent intent = new Intent(context, BindAlipayActivity.class);
			intent.putExtra("currency", currency);
			startActivityForResult(intent, 3);
		} else if (addTypes.get(which).equals("微信") || addTypes.get(which).equalsIgnoreCase("WeChat")) {
			Intent intent = new Intent(context, BindWechatActivity.class);
			intent.putExtra("currency", currency);
			startActivityForResult(intent, 2);
		} else if (addTypes.get(which).equals("派克帝国") || addTypes.get(which).equalsIgnoreCase("π Empire")) {
			Intent intent = new Intent(context, BindPaikeActivity.class);
			intent.putExtra("currency", currency);
			startActivityForResult(intent, 4);
		}
	}

	/**
	 * Picks the bind screen by position instead of by label: 0 bank card, 1 WeChat, 2 Alipay. Any
	 * other index only dismisses the dialog. addTypeDialog must be set, since it is dereferenced
	 * first.
	 */
	void openBindActivityByIndex(int which) {
		addTypeDialog.dismiss();
		addTypeDialog = null;
		Intent intent = null;
		switch (which) {
			case 0:
				intent = new Intent(context, BindCardActivity.class);
				intent.putExtra("currency", currency);
				startActivityForResult(intent, 1);
				break;
			case 1:
				intent = new Intent(context, BindWechatActivity.class);
				intent.putExtra("currency", currency);
				startActivityForResult(intent, 2);
				break;
			case 2:
				intent = new Intent(context, BindAlipayActivity.class);
				intent.putExtra("currency", currency);
				startActivityForResult(intent, 3);
				break;
		}
	}


	private void loadCnyAddTypes() {
		try {
			List<String> payMethods = UserCache.getCnyPayMethods();
			// The cached methods replace addTypes only when the list is non-empty. A null or empty
			// list, or an exception, leaves addTypes as it was.
			if (payMethods != null && payMethods.size() > 0) {
				addTypes.clear();
				addTypes.addAll(payMethods);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void loadHkdAddTypes() {
		// HKD offers only a bank card, labelled in the current language.
		String typeStr = "";
		if (LanguageUtils.getLanguage().equals("zh")) {
			typeStr = "银行卡";
		} else {
			typeStr = "Bank card";
		}
		addTypes.clear();
		addTypes.add(typeStr);
	}

	private void loadUsdAddTypes() {
		try {
			// Uses the same replace rule as the CNY list, fed from the cached method names.
			List<String> payMethods = UserCache.getCnyPayMethodNames();
			if (payMethods != null && payMethods.size() > 0) {
				addTypes.clear();
				addTypes.addAll(payMethods);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only RESULT_OK is handled; other result codes are ignored.
		switch (resultCode) {
			case RESULT_OK:
				// Any bind screen that returns an addAccountInfo JSON extra has its account
				// appended to the shown list.
				String addAccountInfoStr = data.getStringExtra("addAccountInfo");
				if (!TextUtils.isEmpty(addAccountInfoStr)) {
					AddAccountInfo addAccountInfo = new Gson().fromJson(addAccountInfoStr, AddAccountInfo.class);
					accounts.add(addAccountInfo.data);
					adapter.notifyDataSetChanged();
				}
				// 101: result of the QR scanner
				if (requestCode == 101) {
					String result = data.getStringExtra("qr_str");
					if (!TextUtils.isEmpty(result)) {
						requestAddCard(result);
					}
				}
				break;
		}
	}
}
