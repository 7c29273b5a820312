/*
 * Fills a list of appeal orders, one row per entry in the list passed to the constructor. getView
 * reuses a recycled row's holder or inflates a new row, then bindItem rewrites every view from the
 * order at that position. The shown user name depends on the logged-in address from UserCache, so
 * rows can change after a login change once they are rebound. The adapter keeps the caller's list
 * reference, so changes to that list appear on the next redraw.
 */
package com.calvetor.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calvetor.R;
import com.calvetor.entitys.AppealOrderInfo;
import com.calvetor.utils.AppUtils;
import com.calvetor.utils.UserCache;

import java.util.List;

public class AppealOrderAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	/**
	 * Shared with the caller; getCount, getItem and bindItem all index into it.
	 */
	private List<AppealOrderInfo.DataBean.ListBean> orders;
	private Context context;

	public AppealOrderAdapter(Context context, List<AppealOrderInfo.DataBean.ListBean> orders) {
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.context = context;
		this.orders = orders;
	}


	@Override
	public int getCount() {
		// Both branches give the list size, so an empty list yields 0 rows.
		return orders.size() > 0 ? orders.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		// The position must be in range; the list's own bounds check applies.
		return orders.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The row position doubles as its id, so ids are not stable across list changes.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		// A null convertView means no recycled row exists, so a new one is inflated and its holder
		// stored in the tag; otherwise the tag holds the holder made earlier.
		if (convertView == null ) {
			convertView = inflater.inflate(R.layout.item_appeal_order, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// Every view is rewritten on each call because a recycled row still shows the previous
		// order's data.
		bindItem(holder, position);
		return convertView;
	}

	private void bindItem(ViewHolder holder, int position) {
		AppealOrderInfo.DataBean.ListBean bean = orders.get(position);
		// The pattern puts month and day first, then year and a 24-hour time, e.g. "03-15 2021
		// 14:05".
		String time = AppUtils.getInstance().formatDate(bean.createAt, "MM-dd yyyy HH:mm");
		holder.tvOrderTime.setText(time);
		// Appending "" turns the numeric id into text.
		holder.tvOrderId.setText(bean.id + "");
		holder.tvOrderMoney.setText(AppUtils.getInstance().formatPlainNumber(bean.orderTotal));
		holder.tvOrderCurrency.setText(bean.orderCurreny);

		// aType 1 shows the deposit label on a blue shape, and 2 shows the withdraw label on a
		// green shape.
		switch (bean.aType) {
			case 1:
				holder.tvOrderName.setText(context.getResources().getString(R.string.deposit));
				holder.tvOrderName.setBackgroundResource(R.drawable.shape_corners_blue_2dp);
				break;
			case 2:
				holder.tvOrderName.setText(context.getResources().getString(R.string.withdraw));
				holder.tvOrderName.setBackgroundResource(R.drawable.shape_corners_green_2dp);
				break;
		}

		// Shows the other party. If the logged-in address made the request, desUsername is shown;
		// otherwise reqUsername is. With no logged-in address or an empty name, the name view is
		// left empty.
		String loginAddress = UserCache.getAddress();
		// Cleared first so a recycled row never keeps the previous order's name when no branch
		// below sets one.
		holder.tvUserName.setText("");
		if (!TextUtils.isEmpty(loginAddress)) {
			if (loginAddress.equals(bean.reqAddress)) {
				if (!TextUtils.isEmpty(bean.desUsername)) {
					holder.tvUserName.setText(bean.desUsername);
				}
			} else {
				if (!TextUtils.isEmpty(bean.reqUsername)) {
					holder.tvUserName.setText(bean.reqUsername);
				}
			}
		}

		// An empty result means the appeal is still open and shows in gray. "ReqSuccess" shows the
		// win text and "DesSuccess" the defeated text, both in the selected tab color.
		if (TextUtils.isEmpty(bean.result)) {
			holder.tvOrderExplain.setText(context.getResources().getString(R.string.appealing));
			holder.tvOrderExplain.setTextColor(context.getResources().getColor(R.color.text_gray_99));
		} else if ("ReqSuccess".equals(bean.result)) {
			holder.tvOrderExplain.setText(context.getResources().getString(R.string.appealWin));
			holder.tvOrderExplain.setTextColor(context.getResources().getColor(R.color.tab_text_sel));
		} else if ("DesSuccess".equals(bean.result)) {
			holder.tvOrderExplain.setText(context.getResources().getString(R.string.appealDefeated));
			holder.tvOrderExplain.setTextColor(context.getResources().getColor(R.color.tab_text_sel));
		}
		// The divider is hidden on the first row only, so dividers appear only between rows.
		if (position == 0 ) {
			holder.viewLine.setVisibility(View.GONE);
		} else {
			holder.viewLine.setVisibility(View.VISIBLE);
		}
	}

	static class ViewHolder {
		@Bind(R.id.view_line)
		View         viewLine;
		@Bind(R.id.tvOrderName)
		TextView     tvOrderName;
		@Bind(R.id.tv_orderTime)
		TextView     tvOrderTime;
		@Bind(R.id.tv_fix_orderId)
		TextView     tvFixOrderId;
		@Bind(R.id.tv_orderId)
		TextView     tvOrderId;
		@Bind(R.id.tv_orderCurrency)
		TextView     tvOrderCurrency;
		@Bind(R.id.tv_orderMoney)
		TextView     tvOrderMoney;
		@Bind(R.id.tv_userName)
		TextView     tvUserName;
		@Bind(R.id.tv_orderExplain)
		TextView     tvOrderExplain;
		ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}
}
