/*
 * List adapter for explore reward records: each row shows the record's address, its reward amount
 * with a currency suffix, and its creation time. A ViewHolder stored as the row's tag keeps the
 * bound views, so recycled rows skip inflation and lookup.
 */
package com.calvetor.adapter.ar;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calvetor.R;
import com.calvetor.entitys.ar.ArExploreRecordInfo;
import com.calvetor.utils.AppUtils;

import java.util.List;

public class ArExploreListAdapter extends BaseAdapter {
	
	List<ArExploreRecordInfo.DataBean> items;
	Context context;

	public ArExploreListAdapter(Context context, List<ArExploreRecordInfo.DataBean> items) {
		this.context = context;
		this.items = items;
	}
	 
	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the index, not the record, matching getItemId.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		ViewHolder viewHolder;
		if (convertView == null) {
			 convertView = LayoutInflater.from(context).inflate(
					R.layout.item_ar_explore_record, null);
			 viewHolder = new ViewHolder(convertView);
			 convertView.setTag(viewHolder);
		}else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		ArExploreRecordInfo.DataBean dataBean = items.get(position);
		// With no address, tvPosition is cleared.
		if(!TextUtils.isEmpty(dataBean.address))
			viewHolder.tvPosition.setText(dataBean.address+"");
		else
			viewHolder.tvPosition.setText("");
		// currency must not be null, as equals is called on it; the code PAI is shown as the π
		// sign, and any other code is appended as written.
		if(dataBean.currency.equals("PAI"))
			viewHolder.tvReward.setText(AppUtils.getInstance().formatUpTo2Decimals(dataBean.getAmount) + "π");
        else
			viewHolder.tvReward.setText(AppUtils.getInstance().formatUpTo2Decimals(dataBean.getAmount) + dataBean.currency);
		// The pattern yields a four-digit year, month and day joined by dots, then 24-hour hours
		// and minutes.
		String date = AppUtils.getInstance().formatDate(dataBean.createAt, "yyyy.MM.dd HH:mm");
		viewHolder.tvTime.setText(date);
		// Only tvPosition, tvReward and tvTime are set; the other four holder views are not
		// touched here.
		return convertView;
	}

	static class ViewHolder {
		@Bind(R.id.iv_newImage)
		ImageView ivNewImage;
		@Bind(R.id.tv_time)
		TextView tvTime;
		@Bind(R.id.ll)
		LinearLayout ll;
		@Bind(R.id.tv_reward)
		TextView tvReward;
		@Bind(R.id.ll_1)
		LinearLayout ll1;
		@Bind(R.id.tv_position)
		TextView tvPosition;
		@Bind(R.id.iv_image)
		ImageView ivImage;

		ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}

}
