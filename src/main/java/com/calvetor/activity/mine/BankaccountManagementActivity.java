/*
 * Shows the user's accounts grouped by currency in a pull-to-refresh list. onCreate, onResume and
 * pull-to-refresh each request the full account list. A successful reply replaces accounts, caches
 * it under a per-user key and regroups it into the lists the adapter reads. A failure or error
 * ends the refresh and shows the empty view. Grouping follows the global currency list for the
 * current language, which initViews loads.
 */
package com.calvetor.activity.mine;

import android.os.Bundle;
import android.text.format.DateUtils;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.common_library.pulltorefresh.PullToRefreshBase;
import com.common_library.pulltorefresh.PullToRefreshListView;
import com.calvetor.R;
import com.calvetor.adapter.BankAccountManagerListAdapter;
import com.calvetor.base.BaseActivity;
import com.calvetor.entitys.AccountListInfo;
import com.calvetor.entitys.AddAccountInfo;
import com.calvetor.entitys.GlobalParamInfo;
import com.calvetor.net.ErrorMessages;
import com.calvetor.net.NetRequests;
import com.calvetor.net.RequestCallback;
import com.calvetor.utils.LanguageUtils;
import com.calvetor.utils.ToastUtils;
import com.calvetor.utils.UserCache;
import com.calvetor.view.TitleBar;

import java.util.ArrayList;
import java.util.List;

public class BankaccountManagementActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener, RequestCallback {
	/**
	 * Both request types are handled the same way in onSuccess; the type only marks where the
	 * request came from.
	 */
	private final int initialLoadType = 1;
	private final int refreshLoadType = 2;
	@Bind(R.id.titleBar)
	TitleBar titleBar;
	@Bind(R.id.accountListview)
	PullToRefreshListView accountListview;
	@Bind(R.id.tv_empty)
	TextView tvEmpty;

	List<AddAccountInfo.DataBean> accounts = new ArrayList<>();

	List<List<AddAccountInfo.DataBean>> groupedAccounts;
	List<String> groupTitles = new ArrayList<>();
	List<GlobalParamInfo.EnBean> enCurrencies;
	List<GlobalParamInfo.CnBean> cnCurrencies;
	BankAccountManagerListAdapter adapter;

	AdapterView.OnItemClickListener itemClickListener = new BankAccountItemClickListener(this);


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_bankaccount_management);
		ButterKnife.bind(this);
		startLoading();
		// onSuccess uses the adapter and grouping lists made in initViews, so the reply must
		// arrive after initViews returns.
		requestAccountList(initialLoadType);
		initViews();
	}

	/**
	 * Appends the list that onSuccess cached under the same key, without clearing accounts first.
	 * initViews must have run, because this regroups and notifies the adapter.
	 */
	public void loadCachedAccounts() {
		List<AddAccountInfo.DataBean> list = (List<AddAccountInfo.DataBean>) dataStore.getObject(UserCache.getAddress() + "BANKLIST");
		if (list != null) {
			accounts.addAll(list);
			groupAccounts();
			adapter.notifyDataSetChanged();
		}
	}

	public void requestAccountList(int type) {
		NetRequests.getAccountList("", "", 0, "accountList", type, this);
	}

	public void initViews() {
		titleBar.setOnBackListener(this);
		GlobalParamInfo globalParamInfo = UserCache.getGlobalParamInfo();
		if (LanguageUtils.getLanguage().equals("zh")) {
			// Only the list for the current language is loaded, and the other stays null.
			// groupAccounts checks the language again and reads the same one.
			cnCurrencies = globalParamInfo.data.currency.cn;
		} else {
			enCurrencies = globalParamInfo.data.currency.en;
		}
		// groupedAccounts and groupTitles are handed to the adapter once and afterwards only
		// changed in place.
		groupedAccounts = new ArrayList<>();
		accountListview.setOnRefreshListener(this);
		adapter = new BankAccountManagerListAdapter(context, groupedAccounts, groupTitles);
		accountListview.setAdapter(adapter);
		accountListview.setOnItemClickListener(itemClickListener);
	}

	// One group of accounts per currency, in the order of the global currency list
	public void groupAccounts() {
		groupedAccounts.clear();
		groupTitles.clear();
		List<AddAccountInfo.DataBean> childAccounts;
		if (LanguageUtils.getLanguage().equals("zh")) {
			// Each currency gets a group even if it is empty, and accounts whose currency is in no
			// list entry are left out. With currencies CNY, USD and accounts usd A, HKD B, the
			// groups are [] and [A], and B is not shown.
			for (int i = 0; i < cnCurrencies.size(); i++) {
				String targetCurrency = cnCurrencies.get(i).currency;
				childAccounts = new ArrayList<>();
				for (int j = 0; j < accounts.size(); j++) {
					if (targetCurrency.equalsIgnoreCase(accounts.get(j).currency)) {
						childAccounts.add(accounts.get(j));
					}
				}
				if (!groupedAccounts.isEmpty()) {
					groupedAccounts.add(childAccounts);
				} else {
					groupedAccounts.add(childAccounts);
				}
			}

		} else {
			for (int i = 0; i < enCurrencies.size(); i++) {
				String targetCurrency = enCurrencies.get(i).currency;
				childAccounts = new ArrayList<>();
				for (int j = 0; j < accounts.size(); j++) {
					if (targetCurrency.equalsIgnoreCase(accounts.get(j).currency)) {
						childAccounts.add(accounts.get(j));
					}
				}
				if (!groupedAccounts.isEmpty()) {
					groupedAccounts.add(childAccounts);
				} else {
					groupedAccounts.add(childAccounts);
				}
			}
		}
	}

	@Override
	public void onSuccess(Object object, int type) {
		hideLoadingDialog();
		AccountListInfo accountListInfo = (AccountListInfo) object;
		switch (type) {
			case initialLoadType:
			case refreshLoadType:
				if (accountListInfo.isSuccess()) {
					// The server list replaces the accounts, an empty one too; they are then saved
					// and regrouped.
					accounts.clear();
					accounts.addAll(accountListInfo.data.list);
					dataStore.putObject(UserCache.getAddress() + "BANKLIST", accounts);
					groupAccounts();
					accountListview.onRefreshComplete();
					adapter.notifyDataSetChanged();
				} else {
					// On a failed reply the shown accounts stay as they were; only the message and
					// the empty view appear.
					ToastUtils.showToast(accountListInfo.getMsg());
					accountListview.onRefreshComplete();
					accountListview.setEmptyView(tvEmpty);
				}
				break;
		}
	}

	@Override
	public void onError(VolleyError volleyError, int type) {
		hideLoadingDialog();
		accountListview.onRefreshComplete();
		accountListview.setEmptyView(tvEmpty);
		ToastUtils.showToast(ErrorMessages.getErrorMessage(volleyError, context));
	}

	@Override
	public void onRefresh(PullToRefreshBase refreshView) {
		// Shows the time of this refresh, with the date and abbreviated names, as the last-updated
		// label.
		String label = DateUtils.formatDateTime(context, System.currentTimeMillis(),
				DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE
						| DateUtils.FORMAT_ABBREV_ALL);
		refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
		requestAccountList(refreshLoadType);
	}

	@Override
	public void onTitleBarLeftClick(TitleBar titleBar) {
		super.onTitleBarLeftClick(titleBar);
		finish();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Reloads each time the screen returns to the front. On first open this runs right after
		// onCreate, so two list requests are sent.
		requestAccountList(refreshLoadType);
	}
}
