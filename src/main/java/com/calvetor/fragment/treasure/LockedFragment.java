/*
 * Fragment showing a paged, pull-to-refresh list of map entries along with a summed total and an
 * entry count. Lazy loading requests page 1 with request code 5. Pulling down reloads page 1 with
 * code 6, and pulling up asks for the next page with code 7. onSuccess and onError switch on that
 * code, and updateList applies each page to dataList, which the inner Adapter renders. A
 * successful first-page result is written to the cache. On a failed or unsuccessful response the
 * page index is rolled back and the cached list is shown if no rows are present.
 */
package com.calvetor.fragment.treasure;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.common_library.pulltorefresh.ILoadingLayout;
import com.common_library.pulltorefresh.PullToRefreshBase;
import com.common_library.pulltorefresh.PullToRefreshListView;
import com.calvetor.R;
import com.calvetor.base.BaseFragment;
import com.calvetor.entitys.MyMapListInfo;
import com.calvetor.entitys.OrderRequest;
import com.calvetor.net.ErrorMessages;
import com.calvetor.net.NetRequests;
import com.calvetor.net.RequestCallback;
import com.calvetor.utils.AppUtils;
import com.calvetor.utils.ToastUtils;
import com.calvetor.utils.UserCache;
import com.calvetor.view.TitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered as its own refresh listener and as the callback for every request, so all three
 * request codes come back through onSuccess or onError.
 */
public class LockedFragment extends BaseFragment implements PullToRefreshBase.OnRefreshListener2, RequestCallback {


	Adapter adapter;
	@Bind(R.id.listview)
	PullToRefreshListView listview;
	@Bind(R.id.tv_empty)
	TextView tvEmpty;

	@Bind(R.id.titleBar)
	TitleBar titleBar;

	@Bind(R.id.tv_allMoney)
	TextView tvAllMoney;
	@Bind(R.id.tv_sizes)
	TextView tvSizes;
	@Bind(R.id.ll_treasureSize)
	LinearLayout llTreasureSize;


	/**
	 * Single backing list for the adapter. updateList replaces it or appends to it, loadCachedList
	 * fills it only when it is empty, and updateList caches it after a first-page load.
	 */
	List<MyMapListInfo.Data> dataList = new ArrayList<MyMapListInfo.Data>();


	/**
	 * Stay 0 unless the fragment arguments supply latitude and longitude; requestMapList sends
	 * whatever values these hold.
	 */
	double latitude = 0;
	double longitude = 0;

	/**
	 * Holds the page index, the page size and the current request code. initViews must create it
	 * before requestMapList runs, because requestMapList dereferences it.
	 */
	OrderRequest request;

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_already_unlocked;
	}

	@Override
	protected void initViews(View view) {

		// Sets Mode.BOTH so that the pull-down and pull-up gestures both reach this listener.
		initRefreshLabels();
		initRequest();
		listview.setOnRefreshListener(this);
		adapter = new Adapter();
		listview.setAdapter(adapter);


		Bundle bundle = getArguments();
		if (bundle != null) {
			latitude = bundle.getDouble("latitude", 0);
			longitude = bundle.getDouble("longitude", 0);
		}
	}

	@Override
	public void lazyLoad() {
		super.lazyLoad();

		// Starts with request code 5 and page 1, as set in initRequest.
		startLoading();
		requestMapList();

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = super.onCreateView(inflater, container, savedInstanceState);
		// Fills the @Bind fields from the created view through the generated binder; onDestroyView
		// undoes this.
		ButterKnife.bind(this, view);
		return view;
	}

	/**
	 * Shows the cached list while no rows are shown, or the empty view otherwise or when nothing
	 * is cached.
	 */
	public void loadCachedList() {
		// Same key that updateList writes. The cached items are added only while dataList is empty.
		List<MyMapListInfo.Data> data = (List<MyMapListInfo.Data>) cache.getAsObject(UserCache.getAddress() + "MYMAPNOTUNLOCKEDLIST");
		if (data != null && dataList.isEmpty()) {

			dataList.addAll(data);
			adapter.notifyDataSetChanged();

		} else {

			listview.setEmptyView(tvEmpty);
		}
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		ButterKnife.unbind(this);
	}

	private void initRefreshLabels() {
		Resources res = context.getResources();
		listview.setMode(PullToRefreshBase.Mode.BOTH);

		String refreshingStr = res.getString(R.string.refreshing);
		String pullStr = res.getString(R.string.pull_to_refresh);
		String releaseLabelStr = res.getString(R.string.release_to_refresh);
		// The (true, false) proxy targets only the top header labels, and the (false, true) proxy
		// below targets only the bottom footer labels.
		ILoadingLayout startLabels = listview.getLoadingLayoutProxy(true, false);
		startLabels.setRefreshingLabel(refreshingStr);
		// 初始拉的时候
		startLabels.setPullLabel(pullStr);
		// 当滑到可以刷新时
		startLabels.setReleaseLabel(releaseLabelStr);

		String loadStr = res.getString(R.string.loading);
		String upLoadStr = res.getString(R.string.up_load_more);
		String releazeStr = res.getString(R.string.release_load);
		ILoadingLayout endLabels = listview.getLoadingLayoutProxy(false, true);
		endLabels.setRefreshingLabel(loadStr);
		endLabels.setPullLabel(upLoadStr);
		endLabels.setReleaseLabel(releazeStr);

		listview.setOnRefreshListener(this);
	}

	public void requestMapList() {
		// The page index, the page size and the request code come from request; onSuccess and
		// onError use the code to tell a first load, a refresh and a load-more apart.
		NetRequests.getMyMapList(longitude, latitude, 1, 0, request.getPageIndex(), request.getPageSize(), "ALREADYUNLOCKEDLIST",
				request.getRequestCode(), this);
	}

	/**
	 * 上啦加载
	 */
	@Override
	public void onPullUpToRefresh(PullToRefreshBase pullToRefreshBase) {
		// The page is advanced before the request. If that page comes back empty, updateList steps
		// it back; if the request fails, onSuccess or onError does.
		request.setPageIndex(request.getPageIndex() + 1);
		// Code 7 marks a load-more, so results are appended and the page is rolled back on
		// failure.
		request.setRequestCode(7);
		requestMapList();
	}

	/**
	 * 下拉刷新
	 */
	@Override
	public void onPullDownToRefresh(PullToRefreshBase pullToRefreshBase) {
		// Code 6 resets to page 1, so updateList replaces the list rather than appending.
		request.setRequestCode(6);
		request.setPageIndex(1);
		requestMapList();
	}

	@Override
	public void onSuccess(Object data, int requestCode) {
		hideLoadingDialog();

		// Only codes 5, 6 and 7 are handled; any other code just hides the loading dialog.
		switch (requestCode) {
			case 5:
			case 6:
			case 7:
				MyMapListInfo info = (MyMapListInfo) data;
				if (info.isSuccess()) {

					switch (requestCode) {
						case 5:
						case 6:
							// The total is formatted to at most two decimals, and the count shows
							// the size of this page, since a first load or refresh replaces the
							// whole list.
							tvAllMoney.setText(AppUtils.getInstance().formatUpTo2DecimalsStr(info.mapData.locksumtotal));
							if (info.data.size() > 0) {
								llTreasureSize.setVisibility(View.VISIBLE);
								tvSizes.setText("" + info.data.size());
							} else {
								llTreasureSize.setVisibility(View.GONE);
							}
							updateList(info.data, false);
							break;

						case 7:

							if (info.data.size() > 0) {
								llTreasureSize.setVisibility(View.VISIBLE);
								// Computed before updateList appends, so with 20 rows shown and 5
								// new ones the count reads 25.
								tvSizes.setText("" + (dataList.size() + info.data.size()));
							} else {
								llTreasureSize.setVisibility(View.VISIBLE);
							}
							updateList(info.data, true);

							break;
					}
				} else {
					// A server-side failure on a load-more undoes the page advance from
					// onPullUpToRefresh, so the next pull asks for the same page again.
					if (requestCode == 7) {
						request.setPageIndex(request.getPageIndex() - 1);
					}
					listview.onRefreshComplete();
					loadCachedList();
					ToastUtils.showToast(info.getMsg());
				}


		}
	}

	private void initRequest() {
		request = new OrderRequest();
		// Starts at page 1 with 20 rows per page.
		request.setPageIndex(1);
		request.setPageSize(20);
		request.setHasNetData(false);
		request.setRequestCode(5);
		request.setOrderState(0);
	}

	@Override
	public void onError(VolleyError error, int requestCode) {
		hideLoadingDialog();
		listview.onRefreshComplete();
		// The empty view appears only if loadCachedList finds nothing to show.
		listview.setEmptyView(tvEmpty);
		if (requestCode == 7) {
			request.setPageIndex(request.getPageIndex() - 1);
		}
		loadCachedList();
		ToastUtils.showToast(ErrorMessages.getErrorMessage(error, context));
	}

	public class Adapter extends BaseAdapter {

		@Override
		public int getCount() {
			return dataList.size();
		}

		@Override
		public Object getItem(int position) {
			return position;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			ViewHolder holder;
			// Recycled rows reuse the holder stored in the tag, so the views are bound only once
			// per inflated row.
			if (convertView == null) {
				convertView = LayoutInflater.from(context).inflate(R.layout.item_notunlocked, null);
				holder = new ViewHolder(convertView);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}

			MyMapListInfo.Data data = dataList.get(position);

			// Division by -1000 turns milliseconds into seconds and flips the sign, so a negative
			// surplusTime yields a positive count.
			long time = data.surplusTime / -1000L;

			// Example: surplusTime -90061000 gives 90061 seconds, which is 1 day and 3661 seconds
			// left over, and so 1 hour and 1 minute.
			long day = time / (24 * 60 * 60);// 天
			long hour = (time - (day * 24 * 60 * 60)) / (60 * 60);//小时
			long minute = (time - (day * 24 * 60 * 60) - (hour * 60 * 60)) / 60;//分钟


			holder.tvDay.setText("" + day);
			holder.tvHour.setText("" + hour);
			holder.tvMinute.setText("" + minute);

			holder.tv_number.setText("" + data.id);
			holder.tvPosition.setText(AppUtils.getInstance().formatDate(data.showUnlockTime, "yyyy.MM.dd  HH:mm"));
			// everytotal is turned into a string for the formatter, and the result is shown with
			// two decimals at most and a " π" suffix.
			holder.tvValue.setText(AppUtils.getInstance().formatUpTo2DecimalsStr(""+data.everytotal) + " π");

			return convertView;
		}

		class ViewHolder {
			@Bind(R.id.tv_position)
			TextView tvPosition;
			@Bind(R.id.tv_number)
			TextView tv_number;
			@Bind(R.id.ll_1)
			LinearLayout ll1;
			@Bind(R.id.tv_value)
			TextView tvValue;
			@Bind(R.id.tv_line)
			TextView tvLine;
			@Bind(R.id.leftTime)
			TextView leftTime;
			@Bind(R.id.tv_day)
			TextView tvDay;
			@Bind(R.id.day)
			TextView day;
			@Bind(R.id.tv_hour)
			TextView tvHour;
			@Bind(R.id.hour)
			TextView hour;
			@Bind(R.id.tv_minute)
			TextView tvMinute;
			@Bind(R.id.ll_right)
			LinearLayout llRight;
			@Bind(R.id.rela_top)
			RelativeLayout relaTop;

			/**
			 * Binds the thirteen row views through the generated holder binder; the adapter calls
			 * this only for newly inflated rows.
			 */
			ViewHolder(View view) {
				ButterKnife.bind(this, view);
			}
		}
	}

	private void updateList(List<MyMapListInfo.Data> dataList2, boolean loadMore) {
		// For a load-more that returns nothing, the page index goes back so the next pull asks for
		// the same page again. A refresh that returns nothing empties the list.
		if (dataList2 == null || dataList2.isEmpty()) {
			if (loadMore) {
				ToastUtils.showToast(getString(R.string.updata_finish));
				request.setPageIndex(request.getPageIndex() - 1);
			} else {
				dataList.clear();
			}
		} else {
			if (loadMore) {
				dataList.addAll(dataList2);
			} else {
				dataList.clear();
				dataList.addAll(dataList2);
				// Only a first-page result is cached, under the key that loadCachedList reads.
				cache.put(UserCache.getAddress() + "MYMAPNOTUNLOCKEDLIST", dataList);
			}
			// Set after any non-empty page, whether it came from a first load, a refresh or a
			// load-more.
			request.setHasNetData(true);
		}


		// These three steps run on every outcome, so the refresh indicator always stops and the
		// empty view stays attached for when dataList is empty.
		adapter.notifyDataSetChanged();
		listview.onRefreshComplete();
		listview.setEmptyView(tvEmpty);

	}


}
