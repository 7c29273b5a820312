/*
 * Lists one row per entry of the accounts list, styled by a currency taken from the global
 * parameters in UserCache. For each row, getView picks the Chinese or English currency list by the
 * current language and takes the entry at the same position. It sets that entry's icon, name and a
 * background chosen from the currency. The accounts list only sets the row count, and titles is
 * stored but not read here. Each currency list needs at least as many entries as accounts.
 */
package com.calvetor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calvetor.R;
import com.calvetor.entitys.AddAccountInfo;
import com.calvetor.entitys.GlobalParamInfo;
import com.calvetor.utils.CurrencyIcons;
import com.calvetor.utils.LanguageUtils;
import com.calvetor.utils.UserCache;
import com.calvetor.view.roundedimageview.RoundedImageView;

import java.util.List;

public class BankAccountManagerListAdapter extends BaseAdapter {
	LayoutInflater          inflater;
	List<List<AddAccountInfo.DataBean>> accounts;
	List<String> titles;
	Context                 context;
	/**
	 * Read when the adapter is created, before the constructor body runs. UserCache must already
	 * hold global parameters with data.currency set, or construction fails on the null.
	 */
	GlobalParamInfo globalParam               = UserCache.getGlobalParamInfo();
	List<GlobalParamInfo.CnBean> cnCurrencies = globalParam.data.currency.cn;
	List<GlobalParamInfo.EnBean> enCurrencies = globalParam.data.currency.en;


	public BankAccountManagerListAdapter(Context context, List<List<AddAccountInfo.DataBean>> list, List<String> titles) {
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		accounts = list;
		this.titles = titles;
		this.context = context;
	}

	@Override
	public int getCount() {
		// The row count comes from accounts, while getView indexes the currency lists by the same
		// position.
		return accounts.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the position itself, not a data object.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null ) {
			// A new row is inflated only when none is recycled; its holder is kept in the tag for
			// reuse.
			convertView = inflater.inflate(R.layout.item_bankaccount, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// The language "zh" selects the Chinese currency list; any other language uses the English
		// list.
		if (LanguageUtils.getLanguage().equals("zh")) {
			holder.iv.setImageResource(CurrencyIcons.getCnCurrencyIcon(cnCurrencies.get(position).showName));
			holder.tvCurrency.setText(cnCurrencies.get(position).showName);
			// The name is shown again in parentheses, e.g. "(USD)".
			holder.tv.setText("(" + cnCurrencies.get(position).showName + ")");

			// Each test matches either the Chinese name or the code. USD, CNY, TWD and HKD each
			// get their own background, PHP, RUB and JPY share shape_phpbg, and any other name
			// gets shape_rubbg.
			if ("美元".equals(cnCurrencies.get(position).showName) || "USD".equals(cnCurrencies.get(position).showName)) {
				holder.rela.setBackgroundResource(R.drawable.shape_usdbg);
			} else if ("人民币".equals(cnCurrencies.get(position).showName) || "CNY".equals(cnCurrencies.get(position).showName)) {
				holder.rela.setBackgroundResource(R.drawable.shape_cnybg);
			} else if ("台币".equals(cnCurrencies.get(position).showName) || "TWD".equals(cnCurrencies.get(position).showName)) {
				holder.rela.setBackgroundResource(R.drawable.shape_twdbg);
			} else if ("港币".equals(cnCurrencies.get(position).showName) || "HKD".equals(cnCurrencies.get(position).showName)) {
				holder.rela.setBackgroundResource(R.drawable.shape_hkdbg);
			} else if ("比索".equals(cnCurrencies.get(position).showName) || "PHP".equals(cnCurrencies.get(position).showName)) {
				holder.rela.setBackgroundResource(R.drawable.shape_phpbg);
			} else if ("卢布".equals(cnCurrencies.get(position).showName) || "RUB".equals(cnCurrencies.get(position).showName)) {
				holder.rela.setBackgroundResource(R.drawable.shape_phpbg);
			}else if ("日元".equals(cnCurrencies.get(position).showName) || "JPY".equals(cnCurrencies.get(position).showName)) {
				holder.rela.setBackgroundResource(R.drawable.shape_phpbg);
			} else {
				holder.rela.setBackgroundResource(R.drawable.shape_rubbg);
			}
		} else {
			// Same mapping as the Chinese branch, applied to the English list's showName.
			holder.iv.setImageResource(CurrencyIcons.getEnCurrencyIcon(enCurrencies.get(position).showName));
			holder.tvCurrency.setText(enCurrencies.get(position).showName);
			holder.tv.setText("(" + enCurrencies.get(position).showName + ")");
			if ("美元".equals(enCurrencies.get(position).showName) || "USD".equals(enCurrencies.get(position).showName)) {
				holder.rela.setBackgroundResource(R.drawable.shape_usdbg);
			} else if ("人民币".equals(enCurrencies.get(position).showName) || "CNY".equals(enCurrencies.get(position).showName)) {
				holder.rela.setBackgroundResource(R.drawable.shape_cnybg);
			} else if ("台币".equals(enCurrencies.get(position).showName) || "TWD".equals(enCurrencies.get(position).showName)) {
				holder.rela.setBackgroundResource(R.drawable.shape_twdbg);
			} else if ("港币".equals(enCurrencies.get(position).showName) || "HKD".equals(enCurrencies.get(position).showName)) {
				holder.rela.setBackgroundResource(R.drawable.shape_hkdbg);
			} else if ("比索".equals(enCurrencies.get(position).showName) || "PHP".equals(enCurrencies.get(position).showName)) {
				holder.rela.setBackgroundResource(R.drawable.shape_phpbg);
			} else if ("卢布".equals(enCurrencies.get(position).showName) || "RUB".equals(enCurrencies.get(position).showName)) {
				holder.rela.setBackgroundResource(R.drawable.shape_phpbg);
			}else if ("日元".equals(enCurrencies.get(position).showName) || "JPY".equals(enCurrencies.get(position).showName)) {
				holder.rela.setBackgroundResource(R.drawable.shape_phpbg);
			} else {
				holder.rela.setBackgroundResource(R.drawable.shape_rubbg);
			}
		}


		// The row is returned after every view has been reset, so recycled rows carry no old
		// currency styling.
		return convertView;
	}

	/**
	 * ButterKnife.bind fills these fields, and their ids must exist in item_bankaccount.
	 */
	static class ViewHolder {
		@Bind(R.id.img_head)
		RoundedImageView iv;
		@Bind(R.id.tv)
		TextView         tv;
		@Bind(R.id.tv_currency)
		TextView         tvCurrency;
		@Bind(R.id.rela)
		RelativeLayout   rela;

		ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}
}
