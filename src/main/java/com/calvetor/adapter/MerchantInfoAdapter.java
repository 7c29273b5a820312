/*
 * Feeds merchant entries to an Android list view from the public merchantList, which callers fill
 * directly; the row count follows the list's size. For each row, getView inflates
 * fragment_merchantinfo unless a recycled view is passed in. It caches a ViewHolder in the view's
 * tag, then writes the detailed address and description. It also hands the merchant's image URLs
 * to the ImagesViewPager.
 */
package com.calvetor.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calvetor.R;
import com.calvetor.entitys.heromeeting.MerchantListInfo;
import com.calvetor.view.ImagesViewPager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MerchantInfoAdapter<T> extends BaseAdapter {
	/**
	 * 商家列表
	 */
	public List<MerchantListInfo.ListData> merchantList = new ArrayList<MerchantListInfo.ListData>();
	Context context;

	public MerchantInfoAdapter(Context context) {
		super();
		this.context = context;
	}

	@Override
	public int getCount() {
		return merchantList.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the boxed position, not the ListData entry, so callers of getItem get an
		// Integer.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// Inflation and ButterKnife binding run only for a new row; a recycled row reuses the
		// holder stored in its tag.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.fragment_merchantinfo, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		holder.tvDetail.setText(merchantList.get(position).detailedAddress);
		holder.tvIntroduce.setText(merchantList.get(position).merDesc);
		// merImgList is one comma-separated string, so "a.jpg,b.jpg" becomes two URLs. A null or
		// empty value yields an empty array without calling split.
		final String[] urls = TextUtils.isEmpty(merchantList.get(position).merImgList)
				? new String[0] : merchantList.get(position).merImgList.split(",");
		// Images are set only when at least one URL exists; for example "," splits into zero
		// elements and leaves the pager untouched.
		if (!TextUtils.isEmpty(merchantList.get(position).merImgList) && urls.length > 0) {
			holder.ivPg.setUrls(Arrays.asList(urls));
		}
		return convertView;
	}

	static class ViewHolder {
		@Bind(R.id.tv_detail)
		TextView tvDetail;
		@Bind(R.id.ll_detailAddress)
		LinearLayout llDetailAddress;
		@Bind(R.id.ll_evaluate)
		LinearLayout llEvaluate;
		@Bind(R.id.tv_introduce)
		TextView tvIntroduce;
		@Bind(R.id.ivPg)
		ImagesViewPager ivPg;

		ViewHolder(View context) {
			ButterKnife.bind(this, context);
		}
	}
}
