/*
 * Fills a list of share-trading offers, one row per list entry. getView recycles or inflates a
 * row, then bindItem writes the avatar, name, amount, currency, rate, credit stars, divider and
 * pay method. The deposit flag given at construction chooses which rate every row shows.
 * setCreditStars rebuilds the star images in the row's credit container each time a row is bound.
 */
package com.calvetor.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calvetor.R;
import com.calvetor.entitys.sharetransaction.ChooseShareTradingInfo;
import com.calvetor.utils.AppUtils;
import com.calvetor.view.roundedimageview.RoundedImageView;

import java.util.List;

public class ChooseShareTradingAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	private List<ChooseShareTradingInfo.DataBean.ListBean> beans;
	/**
	 * Fixed for the adapter's life: true shows depositRate and false shows drawRate.
	 */
	private boolean deposit;
	Context context;

	public ChooseShareTradingAdapter(Context context, List<ChooseShareTradingInfo.DataBean.ListBean> beans, boolean deposit) {
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.beans = beans;
		this.deposit = deposit;
		this.context = context;
	}

	@Override
	public int getCount() {
		// Equal to the list size, so an empty list gives 0 rows.
		return beans.size() > 0 ? beans.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return beans.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		// With no recycled row, a new one is inflated and its holder kept in the tag.
		if (null == convertView) {
			convertView = inflater.inflate(R.layout.item_choose_share_trading, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// Every field is rewritten because recycled rows still hold the previous offer.
		bindItem(holder, position);
		return convertView;
	}

	private void bindItem(ViewHolder holder, int position) {
		ChooseShareTradingInfo.DataBean.ListBean bean = beans.get(position);
		// The avatar is loaded from radarAddress into the round image view.
		AppUtils.loadRoundHead(bean.radarAddress, holder.rivHead);
		holder.tvName.setText(bean.username);
		holder.tvAmount.setText(bean.payAmount + "");
		holder.tvCurrency.setText(bean.payCurrency);
		// A credit level above 0 gives that many stars, e.g. "3" gives 3. Zero or less gives 1
		// star, so every row shows at least one.
		if (AppUtils.parseIntSafe(bean.creditLevel) > 0) {
			setCreditStars(AppUtils.parseIntSafe(bean.creditLevel), holder.llCredit);
		} else {
			setCreditStars(1 , holder.llCredit);
		}

		if (deposit) {
			// The rate is shown with a percent sign, e.g. 1.5 gives "1.5%".
			holder.tvRate.setText(bean.depositRate + "%");
		} else {
			holder.tvRate.setText(bean.drawRate + "%");
		}

		// Only the first row hides its top divider.
		if (position == 0) {
			holder.viewLine.setVisibility(View.GONE);
		} else {
			holder.viewLine.setVisibility(View.VISIBLE);
		}
		// The label and value are shown or hidden together, so an empty payBand leaves no stray
		// label.
		if (!TextUtils.isEmpty(bean.payBand)) {
			holder.tvFixPayMethod.setVisibility(View.VISIBLE);
			holder.tvPayMethod.setVisibility(View.VISIBLE);
			holder.tvPayMethod.setText(bean.payBand);
		} else {
			holder.tvFixPayMethod.setVisibility(View.GONE);
			holder.tvPayMethod.setVisibility(View.GONE);
		}
	}

	/**
	 * Clears llCredit, then adds starCount star images. starCount must not be negative, since it
	 * sizes the array; bindItem always passes at least 1.
	 */
	public void setCreditStars(int starCount, LinearLayout llCredit) {
		ImageView[] view = new ImageView[starCount];
		if (llCredit.getChildCount() != 0) {
			// Old stars are removed first because a recycled row's container still holds the
			// previous count.
			llCredit.removeAllViewsInLayout();
		}
		for (int i = 0; i < starCount; i++) {
			ImageView pointView = new ImageView(context);
			//设置初始布局
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(35, 35);
			// Sizes are raw pixels: each star is 35 by 35 with a 10 right margin and a 2 top
			// margin.
			params.rightMargin = 10;
			params.topMargin = 2;
			pointView.setLayoutParams(params);

			pointView.setBackgroundResource(R.drawable.pic_star);
			view[i] = pointView;
			llCredit.addView(view[i]);
		}
	}

	class ViewHolder {
		@Bind(R.id.view_line)
		View             viewLine;
		@Bind(R.id.riv_head)
		RoundedImageView rivHead;
		@Bind(R.id.tv_currency)
		TextView         tvCurrency;
		@Bind(R.id.tv_amount)
		TextView         tvAmount;
		@Bind(R.id.tv_fix_amount)
		TextView         tvFixAmount;
		@Bind(R.id.tv_name)
		TextView         tvName;
		@Bind(R.id.tv_rate)
		TextView         tvRate;
		@Bind(R.id.tv_fix_rate)
		TextView         tvFixRate;
		@Bind(R.id.tv_fix_credit)
		TextView         tvFixCredit;
		@Bind(R.id.ll_credit)
		LinearLayout     llCredit;
		@Bind(R.id.rl_content)
		RelativeLayout   rlContent;
		@Bind(R.id.tvFixPayMethod)
		TextView         tvFixPayMethod;
		@Bind(R.id.tvPayMethod)
		TextView         tvPayMethod;
		ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}
}
